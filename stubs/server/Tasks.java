// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): tasks. Publishing, lists and details,
 * sign-ups and apprentice applications (table "applies": kind "task" or "mentor", applyStatus in
 * the app's codes: 1 under review / 2 accepted / 3 refused / 4 more data needed, and 6 answered for
 * none), audits, status changes, reminders, evaluations, the report/coaching/discussion threads of
 * a task, and the keyword search. Task status, as the app reads it: 3 open for sign-up, 5 sign-up
 * closed, 7 running, 11 finished, 9 closed by its mentor (see status()). Yes/no flags: "1"/"2".
 */
final class Tasks {

    private Tasks() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        .get("task/getTaskListByPageAndType", r -> {
            final String mentor = r.s("mentorId"), tag = "0".equals(r.s("tagId")) ? "" : r.s("tagId");   // tag 0: the "all" tab
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.find("tasks", t -> (mentor.isEmpty() || t.s("userId").equals(mentor))
                    && (tag.isEmpty() || t.list("tagsList").contains(tag))
                    && (!"2".equals(t.s("publicStatus")) || t.list("selectMenteesList").contains(r.me()))))   // a designated task: only to its students
                rows.add(row(st, t, r.me()));
            return page(r, rows, "taskList");
        })
        .get("task/getTaskInfoById", r -> {
            String id = r.any("taskId", "id");
            Store.Rec t = id.isEmpty() ? Store.rec("userId", r.me()) : task(st, id);   // "": the blank form of a new task
            Map<String, Object> m = row(st, t, r.me());
            for (String k : new String[]{"education", "educationDetail", "isJob", "jobDetail", "isProject", "projectDetail", "isSelf", "selfDetail", "other"})
                m.put(k, t.s(k));
            List<Object> relation = new ArrayList<>(), mentees = new ArrayList<>(), tags = new ArrayList<>();
            for (Store.Rec a : applies(st, t.s("id"))) {
                Store.Rec u = st.get("users", a.s("userId"));
                relation.add(obj("userId", u.s("id"), "name", u.s("name"), "nickname", u.s("nickname"),
                        "headimgUrl", u.s("headimgUrl"), "isTaskMentee", yn("2".equals(a.s("applyStatus")))));
            }
            // menteesList: the owner's apprentices the form may designate, isTaskMentee "1" when chosen
            for (Store.Rec a : Areas.mentees(st, t.s("userId"))) {
                Map<String, Object> u = Areas.mentorRow(st, st.get("users", a.s("userId")), r.me());
                u.put("isTaskMentee", t.list("selectMenteesList").contains(a.s("userId")) ? "1" : "2");
                mentees.add(u);
            }
            // allTagsList: every task category (type 3 under a parent) and the task's own tags, isSelect "1" for its own
            final List<Object> own = t.list("tagsList");
            for (Store.Rec tg : st.find("tags", tg -> "3".equals(tg.s("type")) && !tg.s("pId").isEmpty() || own.contains(tg.s("id"))))
                tags.add(obj("id", tg.s("id"), "title", tg.s("title"), "isSelect", own.contains(tg.s("id")) ? "1" : "2"));
            m.put("relationUserList", relation);
            m.put("menteesList", mentees);
            m.put("allTagsList", tags);
            return m;
        })
        .post("task/addOrUpdateTask", r -> {
            if (r.s("title").trim().isEmpty()) throw refuse("请填写任务名称");
            Store.Rec me = r.meRec();
            Store.Rec t = r.s("id").isEmpty() ? Store.rec("userId", me.s("id"), "taskStatus", "3", "result", "0",
                    "publishDatetime", Api.now()) : task(st, r.s("id"));
            if (!t.s("userId").equals(me.s("id"))) throw refuse("只能修改自己发布的任务");
            for (String k : new String[]{"title", "descp", "beginDate", "endDate", "applyBeginDatetime", "applyEndDatetime",
                    "needsQty", "publicStatus", "education", "isJob", "isSelf", "isProject", "other", "type"})
                if (r.params.containsKey(k)) t.put(k, r.s(k));
            t.put("tagsList", Areas.ids(r.list("tagsList")));
            t.put("selectMenteesList", Areas.ids(r.list("selectMenteesList")));
            st.put("tasks", t);
            return obj("id", t.s("id"));
        })
        .get("task/deleteTask", r -> {
            Store.Rec t = st.get("tasks", r.any("id", "taskId", "infoId"));
            if (t == null) {                                   // the plan screen deletes its own tags through here
                if (st.remove("tags", r.any("id", "tagId")) == null) throw refuse("没有这个任务");
                return obj();
            }
            if (!t.s("userId").equals(r.me())) throw refuse("只能删除自己发布的任务");
            st.remove("tasks", t.s("id"));
            st.removeWhere("applies", a -> a.s("taskId").equals(t.s("id")));
            return obj();
        })
        // type 1: apprentice application to mentorId; type 2: sign-up for taskId.
        .post("task/addApplyInfo", r -> {
            Store.Rec me = r.meRec();
            boolean mentor = "1".equals(r.s("type"));
            String taskId = r.s("taskId"), mentorId = r.s("mentorId");
            if (!mentor) {
                Store.Rec t = task(st, taskId);
                mentorId = t.s("userId");
                if (mentorId.equals(me.s("id"))) throw refuse("不能报名自己的任务");
                if (mine(st, me.s("id"), taskId) != null) throw refuse("已经报名");
            } else {
                if (st.get("users", mentorId) == null) throw refuse("没有这位导师");
                Store.Rec old = Areas.mentorApply(st, me.s("id"), mentorId);
                if (old != null && !"3".equals(old.s("applyStatus"))) throw refuse("已经申请");
                if (old != null) st.remove("applies", old.s("id"));
            }
            Store.Rec a = st.put("applies", Store.rec("kind", mentor ? "mentor" : "task", "taskId", mentor ? "" : taskId,
                    "userId", me.s("id"), "mentorId", mentorId, "applyStatus", "1", "taskdesc", r.s("taskdesc"),
                    "myRemark", r.s("myRemark"), "studyDatetime", r.s("studyDatetime"), "tagsList", Areas.ids(r.list("tagsList")),
                    "applicantDatetime", Api.now()));
            Messages.notify(st, mentorId, mentor ? "1" : "2", (mentor ? "拜师申请：" : "任务报名：") + name(me),
                    a.s("taskId"), mentorId, me.s("id"));
            return obj("id", a.s("id"));
        })
        .post("task/menteeSupplementCvInfo", r -> {
            Store.Rec a = "1".equals(r.s("type")) ? Areas.mentorApply(st, r.me(), r.s("mentorId")) : mine(st, r.me(), r.s("taskId"));
            if (a == null) throw refuse("没有这条申请");
            for (String k : new String[]{"taskdesc", "myRemark", "studyDatetime"}) if (r.params.containsKey(k)) a.put(k, r.s(k));
            if ("4".equals(a.s("applyStatus"))) a.put("applyStatus", "1");   // supplied: back under review
            if (r.params.containsKey("tagsList")) a.put("tagsList", Areas.ids(r.list("tagsList")));
            return obj();
        })
        // Withdraws my sign-up for task infoId (or the application with that id).
        .get("task/deleteApplyInfo", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            Store.Rec a = st.get("applies", r.s("infoId"));
            if (a == null) a = mine(st, me, r.s("infoId"));
            if (a == null) a = Areas.mentorApply(st, me, r.s("infoId"));
            if (a == null) throw refuse("没有这条报名");
            st.remove("applies", a.s("id"));
            return obj();
        })
        // status 2 accept / 3 refuse / 4 ask for more data on the application of userId (type 1 apprentice, else task taskId).
        .post("task/auditApply", r -> {
            Store.Rec a = "1".equals(r.s("type")) ? Areas.mentorApply(st, r.s("userId"), r.any("auditId", "mentorId"))
                    : mine(st, r.s("userId"), r.s("taskId"));
            if (a == null) throw refuse("没有这条申请");
            if (!a.s("mentorId").equals(r.me()) && !a.s("mentorId").equals(r.s("auditId"))) throw refuse("无权审核");
            if (!r.s("status").matches("[234]")) throw refuse("审核状态不对");
            a.put("applyStatus", r.s("status"));
            a.put("auditRemark", r.s("auditRemark"));
            if ("3".equals(r.s("type"))) a.put("result", r.s("status"));
            Messages.notify(st, a.s("userId"), "3", ("2".equals(r.s("status")) ? "申请已通过" : "4".equals(r.s("status")) ? "请补充资料" : "申请未通过") + " " + r.s("auditRemark"),
                    a.s("taskId"), a.s("mentorId"), a.s("userId"));
            return obj();
        })
        .get("task/getApplyStatusAndInfoById", r -> {
            String mentee = r.any("menteeId").isEmpty() ? r.me() : r.s("menteeId");
            Store.Rec a = "1".equals(r.s("type")) || r.s("taskId").isEmpty() ? Areas.mentorApply(st, mentee, r.s("mentorId")) : mine(st, mentee, r.s("taskId"));
            Store.Rec t = st.get("tasks", r.s("taskId"));
            if (a == null) return obj("hasApply", "2", "applyStatus", "6", "taskStatus", t == null ? "" : status(t), "result", t == null ? "" : t.s("result"));
            return obj("result", t == null ? a.s("result") : t.s("result"), "taskDesc", a.s("taskdesc"), "studyDatetime", a.s("studyDatetime"),
                    "applyStatus", a.s("applyStatus"), "taskStatus", t == null ? "" : status(t), "myRemark", a.s("myRemark"),
                    "hasComment", yn(!st.where("evaluations", "applyId", a.s("id")).isEmpty()), "hasApply", "1");
        })
        .post("task/updateTaskStatus", r -> {
            Store.Rec t = task(st, r.any("id", "taskId"));
            // The app sends taskChangeType 1 to close a task open for sign-up, 2 to reopen a closed one
            // (or, with result 1, when the apprentice completes a running one: finished, result 3 until
            // the mentor's verdict), 11 with the verdict (result 1 accepted, 2 refused).
            String change = r.s("taskChangeType"), result = r.s("result");
            if ("1".equals(change)) t.put("taskStatus", "9");
            else if ("2".equals(change) && "9".equals(t.s("taskStatus"))) t.put("taskStatus", "3");
            else if ("2".equals(change) && "7".equals(status(t))) { t.put("taskStatus", "11"); t.put("result", "3"); return obj(); }
            if ("1".equals(result) || "2".equals(result)) t.put("result", result);   // 3: no verdict yet
            return obj();
        })
        .post("task/addRemindInfo", r -> {
            Store.Rec me = r.meRec();
            String to = r.any("mentorId", "objId");
            if (st.get("users", to) == null) throw refuse("没有这位用户");
            Messages.notify(st, to, "4", "提醒：" + name(me) + " " + r.s("taskName"), r.s("taskId"), to, me.s("id"));
            Store.Rec a = r.s("taskId").isEmpty() ? Areas.mentorApply(st, me.s("id"), to) : mine(st, me.s("id"), r.s("taskId"));
            if (a != null) a.put("hasRemind", "1");
            if (a == null && !r.s("taskId").isEmpty()) throw refuse("没有这条报名");
            return obj();
        })
        .post("task/addComment", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写评价");
            Store.Rec a = mine(st, r.any("operateUserId").isEmpty() ? r.me() : r.s("operateUserId"), r.s("taskId"));
            if (a != null && !st.where("evaluations", "applyId", a.s("id")).isEmpty()) throw refuse("已经评价");
            st.put("evaluations", Store.rec("type", r.s("type"), "content", r.s("content"), "grade", r.s("grade"),
                    "taskGrade", r.s("taskGrade"), "taskId", r.s("taskId"), "reportId", r.s("reportId"), "userId", r.s("userId"),
                    "operateUserId", r.any("operateUserId").isEmpty() ? r.me() : r.s("operateUserId"), "applyId", a == null ? "" : a.s("id")));
            return obj();
        })
        // taskType 2: tasks I published; else tasks I signed up for. taskStatus (the app's tabs): 2 sign-up
        // and review (task 3 or 5), 3 running (7), 5 over (11 or 9), else all.
        .get("task/getUserTaskByType", r -> {
            final String me = r.me(), phase = r.s("taskStatus");
            final boolean published = "2".equals(r.s("taskType", "1"));
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.find("tasks", null)) {
                Store.Rec a = mine(st, me, t.s("id"));
                if (published ? !t.s("userId").equals(me) : a == null) continue;
                String ts = status(t), p = "3".equals(ts) || "5".equals(ts) ? "2" : "7".equals(ts) ? "3" : "5";
                if (phase.matches("[235]") && !phase.equals(p)) continue;
                Map<String, Object> m = row(st, t, me);
                m.put("type", t.s("type"));
                m.put("mentorId", t.s("userId"));
                m.put("hasRemind", a == null ? "2" : a.s("hasRemind", "2"));
                m.put("tagsList", tagRows(st, t.list("tagsList")));
                m.put("unreadsNum", "0");
                m.put("reportsNum", String.valueOf(talks(st, t.s("id"), "1").size()));
                m.put("coachsNum", String.valueOf(talks(st, t.s("id"), "2").size()));
                m.put("questionsNum", String.valueOf(talks(st, t.s("id"), "3").size()));
                rows.add(m);
            }
            return page(r, rows, "taskList");
        })
        // The task with its applicants (type 1) or accepted members (type 2).
        .get("task/getTaskBaseAndMember", r -> {
            Store.Rec t = task(st, r.any("objId", "taskId", "id"));
            Store.Rec owner = st.get("users", t.s("userId"));
            Map<String, Object> m = obj("id", t.s("id"), "title", t.s("title"), "type", t.s("type"), "beginDate", t.s("beginDate"),
                    "endDate", t.s("endDate"), "needsQty", t.s("needsQty"), "taskStatus", status(t), "result", t.s("result"),
                    "mentorId", t.s("userId"), "isSelftask", selfTask(st, t, r.me()),
                    "userObject", obj("userId", owner == null ? "" : owner.s("id"), "name", owner == null ? "" : owner.s("name"),
                            "nickname", owner == null ? "" : owner.s("nickname"), "headimgUrl", owner == null ? "" : owner.s("headimgUrl"),
                            "isMentor", owner == null ? "" : owner.s("isMentor"), "rank", owner == null ? "" : owner.s("rank")));
            List<Object> people = new ArrayList<>();
            for (Store.Rec a : applies(st, t.s("id"))) {
                if ("2".equals(r.s("type")) && !"2".equals(a.s("applyStatus"))) continue;
                Map<String, Object> u = Areas.userObject(st.get("users", a.s("userId")));
                u.put("applyStatus", a.s("applyStatus"));
                people.add(u);
            }
            Map<String, Object> p = page(r, people, "relationUserList");
            m.put("relationUserList", p.get("relationUserList"));
            m.put("totalPage", p.get("totalPage"));
            m.put("sysResourceList", new ArrayList<Object>());
            return m;
        })
        .get("task/getMetorOrTaskByKeyWords", r -> {
            String word = r.s("keyWords").trim(), type = r.s("type", "1");
            Map<String, Object> m = obj();
            List<Object> rows = new ArrayList<>();
            if ("1".equals(type)) for (Store.Rec u : Areas.usersMatching(st, word, true)) rows.add(Areas.mentorRow(st, u, r.me()));
            if ("2".equals(type)) for (Store.Rec t : st.find("tasks", t -> (t.s("title") + t.s("descp")).contains(word))) rows.add(row(st, t, r.me()));
            if ("3".equals(type)) for (Store.Rec d : st.find("discovers", d -> (d.s("title") + d.s("introduction")).contains(word))) rows.add(Discover.row(st, d, r.me()));
            Map<String, Object> p = page(r, rows, "rows");
            m.put("1".equals(type) ? "mentorsList" : "2".equals(type) ? "tasksList" : "classList", p.remove("rows"));
            m.putAll(p);
            return m;
        })
        // Tasks shared by a mentor and a mentee (the plan screen).
        .get("task/getMyTaskList", r -> {
            String mentor = r.s("mentorId"), mentee = r.s("menteeId");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.where("tasks", "userId", mentor)) {
                Store.Rec a = mine(st, mentee, t.s("id"));
                if (a == null || !"2".equals(a.s("applyStatus"))) continue;
                rows.add(obj("id", t.s("id"), "title", t.s("title"), "descp", t.s("descp"), "endDate", t.s("endDate"),
                        "publishDatetime", t.s("publishDatetime"), "taskStatus", status(t), "result", t.s("result"), "type", t.s("type"),
                        "reportCount", String.valueOf(talks(st, t.s("id"), "1").size()), "tutoringCount", String.valueOf(talks(st, t.s("id"), "2").size()),
                        "questionCount", String.valueOf(talks(st, t.s("id"), "3").size()), "answerCount", "0", "isNew", "0"));
            }
            return page(r, rows, "taskList");
        })
        // talkType 1 report, 2 coaching, 3 discussion, 4 feedback on an entry. Feedback
        // (PlanFeedBackPublicActivity) names the entry it answers in userId.
        .post("task/addCommunication", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写内容");
            String parent = r.any("pId", "reportId");
            if (parent.isEmpty() && st.get("talks", r.s("userId")) != null) parent = r.s("userId");
            Store.Rec c = st.put("talks", Store.rec("taskId", r.s("taskId"), "talkType", r.s("talkType", "1"), "coachType", r.s("coachType"),
                    "title", r.s("title"), "content", r.s("content"), "otherContent", r.s("otherContent"),
                    "userId", r.any("operateUserId").isEmpty() ? r.me() : r.s("operateUserId"), "toUserId", r.s("userId"),
                    "pId", parent, "rsIdList", r.list("rsIdList").isEmpty() ? r.list("") : r.list("rsIdList")));   // reports send the files under ""
            return obj("id", c.s("id"));
        })
        .get("task/getTaskCommunicationsByType", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : talks(st, r.s("taskId"), r.s("talkType", "1"))) {
                if (!r.s("userId").isEmpty() && !c.s("userId").equals(r.s("userId")) && !c.s("toUserId").equals(r.s("userId"))) continue;
                Map<String, Object> m = talkRow(st, c);
                m.put("userId", c.s("toUserId"));   // as sent: "" for a new entry, else whom (or which entry) it answers
                m.put("talkType", c.s("talkType"));
                m.put("hasComment", Api.bool(!st.where("talks", "pId", c.s("id")).isEmpty()));
                rows.add(m);
            }
            Map<String, Object> p = page(r, rows, "messageList");
            return obj("totalPage", p.get("totalPage"), "messageList", p.get("messageList"));
        })
        // An entry and the feedback posted on it.
        .get("task/getTaskCommunicationDetail", r -> {
            Store.Rec c = st.get("talks", r.any("id", "reportId", ""));
            List<Object> rows = new ArrayList<>();
            if (c != null) {
                rows.add(talkRow(st, c));
                for (Store.Rec f : st.where("talks", "pId", c.s("id"))) rows.add(talkRow(st, f));
            }
            Map<String, Object> p = page(r, rows, "messageList");
            return obj("totalPage", p.get("totalPage"), "messageList", p.get("messageList"));
        })
        .get("task/getTaskDetail", r -> {
            Store.Rec t = task(st, r.any("taskId", "id"));
            return row(st, t, r.me());
        });
    }

    static Store.Rec task(Store st, String id) {
        Store.Rec t = st.get("tasks", id);
        if (t == null) throw refuse("没有这个任务");
        return t;
    }

    static List<Store.Rec> applies(Store st, String taskId) {
        return st.find("applies", a -> "task".equals(a.s("kind")) && a.s("taskId").equals(taskId));
    }

    /** My sign-up for the task, or null. */
    static Store.Rec mine(Store st, String me, String taskId) {
        List<Store.Rec> l = st.find("applies", a -> "task".equals(a.s("kind")) && a.s("taskId").equals(taskId) && a.s("userId").equals(me));
        return l.isEmpty() ? null : l.get(0);
    }

    static List<Store.Rec> talks(Store st, String taskId, String type) {
        return st.find("talks", c -> c.s("taskId").equals(taskId) && c.s("talkType").equals(type) && c.s("pId").isEmpty());
    }

    static String yn(boolean b) { return b ? "1" : "2"; }

    /** "1" for a task a user set for himself (its author, not a mentor, views it); a mentor's published task is "2". */
    static String selfTask(Store st, Store.Rec t, String me) {
        Store.Rec author = st.get("users", t.s("userId"));
        return yn(t.s("userId").equals(me) && (author == null || !"1".equals(author.s("isMentor"))));
    }

    /** The app's task status: a task open for sign-up (3) moves on by its dates to 5, 7 and 11; a closed one (9) stays. */
    static String status(Store.Rec t) {
        String s = t.s("taskStatus"), today = Api.today();
        if (!"3".equals(s)) return s;
        if (!t.s("endDate").isEmpty() && today.compareTo(day(t.s("endDate"))) > 0) return "11";
        if (!t.s("beginDate").isEmpty() && today.compareTo(day(t.s("beginDate"))) >= 0) return "7";
        if (!t.s("applyEndDatetime").isEmpty() && today.compareTo(day(t.s("applyEndDatetime"))) > 0) return "5";
        return "3";
    }

    private static String day(String date) { return date.length() > 10 ? date.substring(0, 10) : date; }

    static String name(Store.Rec u) { return u.s("name").isEmpty() ? u.s("nickname") : u.s("name"); }

    static List<Object> tagRows(Store st, List<Object> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) { Store.Rec t = st.get("tags", String.valueOf(id)); if (t != null) out.add(Sys.tagRow(t, true)); }
        return out;
    }

    /** main.TaskGetTaskListModel.TaskListBean. status: -1 before begin, 0 running, 1 ended. */
    static Map<String, Object> row(Store st, Store.Rec t, String me) {
        Store.Rec a = mine(st, me, t.s("id"));
        String today = Api.today();
        String status = !t.s("beginDate").isEmpty() && today.compareTo(t.s("beginDate")) < 0 ? "-1"
                : !t.s("endDate").isEmpty() && today.compareTo(t.s("endDate")) > 0 ? "1" : "0";
        return obj("id", t.s("id"), "title", t.s("title"), "descp", t.s("descp"), "beginDate", t.s("beginDate"), "endDate", t.s("endDate"),
                "applyBeginDatetime", t.s("applyBeginDatetime"), "applyEndDatetime", t.s("applyEndDatetime"),
                "applyQty", String.valueOf(applies(st, t.s("id")).size()), "needsQty", t.s("needsQty"),
                "auditStatus", a == null ? "6" : a.s("applyStatus"), "backimgUrl", t.s("backimgUrl"),
                "hasApply", yn(a != null), "applyId", a == null ? "" : a.s("id"),
                "hasComment", yn(a != null && !st.where("evaluations", "applyId", a.s("id")).isEmpty()),
                "hasFollow", Areas.following(st, me, t.s("id")) ? "1" : "2", "hasRemind", a == null ? "2" : a.s("hasRemind", "2"),
                "isSelectMentee", yn(t.list("selectMenteesList").contains(me)), "publicStatus", t.s("publicStatus"),
                "publishDatetime", t.s("publishDatetime"), "result", t.s("result"), "status", status, "taskStatus", status(t),
                "userObject", Areas.userObject(st.get("users", t.s("userId"))), "isSelftask", selfTask(st, t, me));
    }

    /** An entry of a thread, with the evaluation given on it (task/addComment with its reportId) as mentorComment. */
    static Map<String, Object> talkRow(Store st, Store.Rec c) {
        Store.Rec e = st.first("evaluations", "reportId", c.s("id"));
        Map<String, Object> m = e == null ? obj() : obj("mentorComment", obj("id", e.s("id"), "type", e.s("type"), "content", e.s("content"),
                "grade", e.s("grade"), "createDatetime", e.s("createDatetime"), "createUserInfo", Areas.userObj(st.get("users", e.s("operateUserId")))));
        m.putAll(obj("id", c.s("id"), "title", c.s("title"), "content", c.s("content"), "coachType", c.s("coachType"),
                "isFirst", Api.bool(c.s("pId").isEmpty()), "createDatetime", c.s("createDatetime"),
                "createUserInfo", Areas.userObj(st.get("users", c.s("userId"))), "rsList", Sys.attachments(st, c.list("rsIdList"))));
        return m;
    }
}
