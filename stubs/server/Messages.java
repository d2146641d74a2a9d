// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): system messages. Other areas leave one
 * for a user when something concerns them (an application, an audit, a reminder, an answer);
 * the message list, unread count, read and delete read and change them.
 */
final class Messages {

    private Messages() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // type 0 or empty: all.
        .get("sys/getMessageByTypeAndStatus", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId"), type = r.s("type");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec m : st.find("messages", m -> m.s("userId").equals(me) && (type.isEmpty() || "0".equals(type) || m.s("type").equals(type))))
                rows.add(obj("id", m.s("id"), "type", m.s("type"), "message", m.s("message"), "createDatetime", m.s("createDatetime"),
                        "isRead", m.s("isRead"), "funcType", m.s("funcType"), "urlOrId", m.s("urlOrId"), "moduleType", m.s("moduleType"),
                        "taskId", m.s("taskId"), "taskType", m.s("taskType"), "mentorId", m.s("mentorId"), "menteeId", m.s("menteeId")));
            Map<String, Object> p = page(r, rows, "messageList");
            return obj("totalPage", p.get("totalPage"), "messageList", p.get("messageList"));
        })
        .get("task/readSysMessageById", r -> {
            mine(st, r).put("isRead", "1");
            return obj();
        })
        .get("task/delSysMessageById", r -> {
            st.remove("messages", mine(st, r).s("id"));
            return obj();
        })
        .get("sys/getNewMessage", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            return obj("newMessageNum", String.valueOf(st.find("messages", m -> m.s("userId").equals(me) && "0".equals(m.s("isRead"))).size()));
        });
    }

    static Store.Rec mine(Store st, Api.Req r) {
        Store.Rec m = st.get("messages", r.any("messageId", "id"));
        if (m == null || !m.s("userId").equals(r.me())) throw refuse("消息不存在");
        return m;
    }

    /**
     * Leaves a message for a user. moduleType 1 (apprentice application) and 2 (task sign-up)
     * open that screen in the app; anything else is a plain text message.
     */
    static void notify(Store st, String to, String moduleType, String text, String taskId, String mentorId, String menteeId) {
        if (to == null || to.isEmpty()) return;
        boolean func = "1".equals(moduleType) || "2".equals(moduleType);
        Store.Rec task = st.get("tasks", taskId);
        st.put("messages", Store.rec("userId", to, "type", func ? "1" : "2", "funcType", func ? "2" : "", "moduleType", func ? moduleType : "",
                "message", text, "isRead", "0", "taskId", taskId, "taskType", task == null ? "" : task.s("type"), "mentorId", mentorId, "menteeId", menteeId,
                "urlOrId", func ? menteeId : ""));
    }
}
