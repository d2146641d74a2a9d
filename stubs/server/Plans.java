// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): the development plan. My goal, my plan
 * entries (table "plans": status 2 open, 1 done; isSystem 1 = taken from a daily-plan tag, type
 * "plan" tags), the schedule and history shared by a mentor and a mentee.
 */
final class Plans {

    private Plans() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // Goal, saying of the day, and my mentors (isMentor 2) or my apprentices (isMentor 1).
        .get("plan/getMyPlan", r -> {
            Store.Rec u = st.get("users", r.s("userId"));
            if (u == null) u = r.meRec();
            String id = u.s("id");
            boolean asMentor = "1".equals(r.s("isMentor"));
            List<Object> people = new ArrayList<>();
            for (Store.Rec a : st.find("applies", a -> "mentor".equals(a.s("kind")) && "2".equals(a.s("applyStatus"))
                    && a.s(asMentor ? "mentorId" : "userId").equals(id)))
                people.add(Areas.userObject(st.get("users", a.s(asMentor ? "userId" : "mentorId"))));
            List<Store.Rec> w = st.find("wisdoms", null);
            Store.Rec x = w.isEmpty() ? Store.rec() : w.get((int) (System.currentTimeMillis() / 86400000L % w.size()));
            return obj("target", u.s("target"), "wisdomDetail", x.s("wisdomDetail"), "source", x.s("source"), "userList", people);
        })
        .post("plan/updateMyTarget", r -> {
            Store.Rec u = st.get("users", r.s("userId"));
            if (u == null) u = r.meRec();
            if (r.s("target").trim().isEmpty()) throw refuse("请填写目标");
            u.put("target", r.s("target"));
            return obj();
        })
        // The daily-plan tags (addPlan: already in my plan) followed by my own entries.
        .get("plan/getMyPlanList", r -> {
            String who = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            List<Store.Rec> mine = st.where("plans", "userId", who);
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.where("tags", "type", "plan")) {
                if ("2".equals(t.s("isSystem")) && !t.s("createUser").equals(who)) continue;
                boolean added = mine.stream().anyMatch(p -> p.s("tagId").equals(t.s("id")));
                rows.add(0, obj("id", t.s("id"), "title", t.s("title"), "descp", t.s("descp"), "type", "1", "isFirst", "1",
                        "isSystem", "1", "status", "", "addPlan", added));
            }
            int done = 0;
            for (Store.Rec p : mine) {
                if ("1".equals(p.s("status"))) done++;
                rows.add(obj("id", p.s("id"), "title", p.s("title"), "descp", p.s("descp"), "type", p.s("type"), "isFirst", "0",
                        "isSystem", "0", "status", p.s("status"), "addPlan", true));
            }
            Map<String, Object> pg = page(r, rows, "planList");
            return obj("completeCount", String.valueOf(done), "planCount", String.valueOf(mine.size() - done), "planList", pg.get("planList"));
        })
        // tagsList: [{tagId, endTime}] daily-plan tags to take into my plan.
        .post("plan/addSelfPlan", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            List<Object> items = r.list("tagsList");
            if (items.isEmpty() && !r.s("tagId").isEmpty()) items = Api.listOf(obj("tagId", r.s("tagId"), "endTime", r.s("endTime")));
            int n = 0;
            for (Object o : items) {
                if (!(o instanceof Map)) continue;
                String tagId = String.valueOf(((Map<?, ?>) o).get("tagId"));
                Store.Rec tag = st.get("tags", tagId);
                if (tag == null || st.find("plans", p -> p.s("userId").equals(me) && p.s("tagId").equals(tagId)).size() > 0) continue;
                st.put("plans", Store.rec("userId", me, "tagId", tagId, "title", tag.s("title"), "descp", tag.s("descp"), "type", r.s("type", "1"),
                        "status", "2", "endTime", String.valueOf(((Map<?, ?>) o).get("endTime"))));
                n++;
            }
            if (n == 0) throw refuse("没有可添加的计划");
            return obj();
        })
        // planList: entries with their new status/title.
        .post("plan/addPlan", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            int n = 0;
            for (Object o : r.list("planList")) {
                if (!(o instanceof Map)) continue;
                Map<?, ?> m = (Map<?, ?>) o;
                Store.Rec p = st.get("plans", String.valueOf(m.get("id")));
                if (p == null) {
                    if (m.get("title") == null || String.valueOf(m.get("title")).isEmpty()) continue;
                    p = st.put("plans", Store.rec("userId", me, "status", "2", "type", "2"));
                } else if (!p.s("userId").equals(me)) throw refuse("只能修改自己的计划");
                for (String k : new String[]{"title", "descp", "status", "endTime"})
                    if (m.get(k) != null && !String.valueOf(m.get(k)).isEmpty()) p.put(k, String.valueOf(m.get(k)));
                n++;
            }
            if (n == 0) throw refuse("没有要保存的计划");
            return obj();
        })
        .get("plan/addSelfTag", r -> {
            if (r.s("title").trim().isEmpty()) throw refuse("请填写名称");
            st.put("tags", Store.rec("title", r.s("title"), "descp", r.s("descp"), "type", "plan", "isSystem", "2", "createUser", r.meRec().s("id")));
            return obj();
        })
        .get("plan/getUserMyPlanStatu", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec p : st.where("plans", "userId", r.any("userId").isEmpty() ? r.me() : r.s("userId")))
                rows.add(obj("id", p.s("id"), "tagId", p.s("tagId"), "title", p.s("title"), "status", p.s("status")));
            return obj("planList", rows);
        })
        // From the first to the last day of their shared tasks, with every report/coaching entry.
        .get("plan/getSchedule", r -> {
            List<Store.Rec> tasks = shared(st, r.s("mentorId"), r.s("menteeId"));
            String min = "", max = "";
            List<Object> nodes = new ArrayList<>();
            for (Store.Rec t : tasks) {
                if (min.isEmpty() || t.s("beginDate").compareTo(min) < 0) min = t.s("beginDate");
                if (t.s("endDate").compareTo(max) > 0) max = t.s("endDate");
                for (Store.Rec c : st.where("talks", "taskId", t.s("id")))
                    nodes.add(obj("id", c.s("id"), "content", c.s("content"), "otherContent", c.s("otherContent"), "coachType", c.s("coachType"),
                            "talkType", c.s("talkType"), "createDatetime", c.s("createDatetime"), "percent", ""));
            }
            long total = days(min, max), past = days(min, Api.today());
            for (Object n : nodes) {
                long at = days(min, String.valueOf(((Map<?, ?>) n).get("createDatetime")).split(" ")[0]);
                ((Map<String, Object>) n).put("percent", total <= 0 ? "0" : String.valueOf(Math.min(100, at * 100 / total)));
            }
            return obj("minDatetime", min, "maxDatetime", max, "totalDay", String.valueOf(Math.max(0, total)),
                    "pastDay", String.valueOf(Math.max(0, Math.min(total, past))), "nodeList", nodes);
        })
        .get("plan/getHistoryList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : shared(st, r.s("mentorId"), r.s("menteeId")))
                for (Store.Rec c : st.where("talks", "taskId", t.s("id")))
                    rows.add(obj("taskDesc", t.s("descp"), "coachType", c.s("coachType"), "otherContent", c.s("otherContent"),
                            "talkType", c.s("talkType"), "taskTitle", t.s("title"), "content", c.s("content"), "taskId", t.s("id"),
                            "createDate", c.s("createDatetime")));
            return obj("historyList", rows);
        });
    }

    /** Tasks of the mentor that the mentee was accepted for. */
    static List<Store.Rec> shared(Store st, String mentor, String mentee) {
        return st.find("tasks", t -> t.s("userId").equals(mentor) && Tasks.mine(st, mentee, t.s("id")) != null
                && "2".equals(Tasks.mine(st, mentee, t.s("id")).s("applyStatus")));
    }

    static long days(String from, String to) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 86400000L;
        } catch (Exception e) {
            return 0;
        }
    }
}
