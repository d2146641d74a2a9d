// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;

/**
 * Stand-in for the app's backend (see BackendServer): installs every area's routes and holds the
 * views of a user record that several areas answer with (UserObj, UserObject, mentor rows).
 */
final class Areas {

    private Areas() {}

    static void install(BackendServer s) {
        Accounts.install(s);
        Users.install(s);
        Tasks.install(s);
        Questions.install(s);
        Discover.install(s);
        Plans.install(s);
        Messages.install(s);
        Chat.install(s);
        Sys.install(s);
    }

    /** question.UserObj, plan CreateUserInfoBean, question.PReplyUserObj. */
    static Map<String, Object> userObj(Store.Rec u) {
        if (u == null) return obj();
        return obj("id", u.s("id"), "name", u.s("name"), "nickname", u.s("nickname"),
                "headimgUrl", u.s("headimgUrl"), "isMentor", u.s("isMentor"), "rank", u.s("rank"));
    }

    /** user.UserObject (also chat.ChatMember-like rows). */
    static Map<String, Object> userObject(Store.Rec u) {
        Map<String, Object> m = userObj(u);
        if (u == null) return m;
        m.put("userId", u.s("id"));
        m.put("company", u.s("company"));
        m.put("job", u.s("job"));
        m.put("jobTitle", u.s("jobTitle"));
        return m;
    }

    static String fans(Store st, String userId) { return String.valueOf(st.where("follows", "objId", userId).size()); }

    static String follows(Store st, String userId) { return String.valueOf(st.where("follows", "userId", userId).size()); }

    static boolean following(Store st, final String me, final String obj) {
        return !st.find("follows", new Store.Test() {
            public boolean ok(Store.Rec f) { return f.s("userId").equals(me) && f.s("objId").equals(obj); }
        }).isEmpty();
    }

    /** Accepted apprentices of a mentor. */
    static List<Store.Rec> mentees(Store st, final String mentorId) {
        return st.find("applies", new Store.Test() {
            public boolean ok(Store.Rec a) {
                return "mentor".equals(a.s("kind")) && a.s("mentorId").equals(mentorId) && "2".equals(a.s("applyStatus"));
            }
        });
    }

    /** The mentor application of me to mentorId, or null. */
    static Store.Rec mentorApply(Store st, final String me, final String mentorId) {
        List<Store.Rec> l = st.find("applies", new Store.Test() {
            public boolean ok(Store.Rec a) {
                return "mentor".equals(a.s("kind")) && a.s("mentorId").equals(mentorId) && a.s("userId").equals(me);
            }
        });
        return l.isEmpty() ? null : l.get(0);
    }

    /** main.UserGetMentorListByTypeAndPageModel.MentorListBean / user.UserGetRelationUserInfos.UserListBean. */
    static Map<String, Object> mentorRow(Store st, Store.Rec u, String me) {
        Map<String, Object> m = userObject(u);
        m.remove("userId");
        Store.Rec apply = mentorApply(st, me, u.s("id"));
        m.put("fansNum", fans(st, u.s("id")));
        m.put("menteesNum", String.valueOf(mentees(st, u.s("id")).size()));
        m.put("hasFollow", following(st, me, u.s("id")) ? "1" : "2");      // the app: 1 followed, 2 not
        m.put("hasTask", Api.bool(!st.where("tasks", "userId", u.s("id")).isEmpty()));
        m.put("applyStatus", apply == null ? "6" : apply.s("applyStatus"));   // the app: 6 not applied
        return m;
    }

    /** Users whose name, nickname, company or job contains the word. */
    static List<Store.Rec> usersMatching(Store st, final String word, final boolean mentorsOnly) {
        return st.find("users", new Store.Test() {
            public boolean ok(Store.Rec u) {
                if (mentorsOnly && !"1".equals(u.s("isMentor"))) return false;
                return word.isEmpty() || (u.s("name") + " " + u.s("nickname") + " " + u.s("company") + " " + u.s("jobTitle")).contains(word);
            }
        });
    }

    static List<Object> ids(List<Object> xs) {
        List<Object> out = new ArrayList<>();
        for (Object x : xs) {
            if (x instanceof Map) { Object id = ((Map<?, ?>) x).get("id"); if (id != null) out.add(String.valueOf(id)); }
            else out.add(String.valueOf(x));
        }
        return out;
    }
}
