// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): questions and answers. Questions, answers
 * (table "answers"; a reply has pid = the answer or reply it answers), likes (table "admires"),
 * my questions and answers, the mentors a question can go to, online-discussion speakers.
 */
final class Questions {

    private Questions() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // sortType 1 newest first, 2 most answered first.
        .get("qa/getQuestionByPage", r -> {
            String word = r.s("keyWords");
            List<Store.Rec> qs = st.find("questions", q -> q.s("content").contains(word));
            if ("2".equals(r.s("sortType"))) qs.sort((a, b) -> answers(st, b.s("id")).size() - answers(st, a.s("id")).size());
            return listPage(st, r, qs);
        })
        // Questions put to the mentor or answered by them.
        .get("user/getMentorUserQuestionById", r -> {
            String mentor = r.any("userId", "mentorId");
            return listPage(st, r, st.find("questions", q -> java.util.Arrays.asList(q.s("teacher").split(",")).contains(mentor)
                    || answers(st, q.s("id")).stream().anyMatch(a -> a.s("createUser").equals(mentor))));
        })
        .post("qa/addOrUpdateQuestionInfo", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写问题内容");
            String me = r.meRec().s("id");
            Store.Rec q = st.get("questions", r.s("id"));
            if (q == null) q = Store.rec("createUser", me);
            else if (!q.s("createUser").equals(me)) throw refuse("只能修改自己的问题");
            // The app sends the chosen mentors as a list.
            String teachers = String.join(",", r.list("teacher").stream().map(String::valueOf).toArray(String[]::new));
            q.with("content", r.s("content"), "title", r.s("title"), "teacher", teachers, "onLineInfoId", r.s("onLineInfoId"),
                    "onLineType", r.s("onLineType"), "imageId", r.list("imageId"), "updateDatetime", Api.now());
            st.put("questions", q);
            for (String t : teachers.isEmpty() ? new String[0] : teachers.split(",")) Messages.notify(st, t, "5", "新的提问：" + r.s("content"), "", t, me);
            return obj("id", q.s("id"));
        })
        // type 2: an answer; otherwise a question.
        .get("qa/getQaBaseInfoById", r -> {
            String id = r.any("id", "objId", "qaId", "");
            Store.Rec q = "2".equals(r.s("type")) ? st.get("answers", id) : st.get("questions", id);
            if (q == null) q = st.get("questions", id) != null ? st.get("questions", id) : st.get("answers", id);
            if (q == null) throw refuse("问题不存在");
            return obj("id", q.s("id"), "content", q.s("content"), "createDatetime", q.s("createDatetime"),
                    "updateDatetime", q.s("updateDatetime", q.s("createDatetime")), "admiresNum", String.valueOf(admires(st, q.s("id"))),
                    "hasAdmire", Api.bool(admired(st, r.me(), q.s("id"))), "userObj", Areas.userObj(st.get("users", q.s("createUser"))),
                    "resources", Sys.attachments(st, q.list("imageId")));
        })
        // isMentor 1: answers by mentors, 2: by others.
        .get("qa/getAnswerListByTypeAndPage", r -> {
            String qid = r.any("id", "objId", "quesitonId", ""), who = r.s("isMentor");
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> all = answers(st, qid);
            for (Store.Rec a : all) {
                Store.Rec u = st.get("users", a.s("createUser"));
                boolean mentor = u != null && "1".equals(u.s("isMentor"));
                if (("1".equals(who) && !mentor) || ("2".equals(who) && mentor)) continue;
                Map<String, Object> m = answerRow(st, a, r.me());
                List<Store.Rec> replies = thread(st, a.s("id"));
                if (!replies.isEmpty()) m.put("replysList", replyRow(st, replies.get(0), r.me()));
                rows.add(m);
            }
            Map<String, Object> p = page(r, rows, "answersList");
            return obj("totalPage", p.get("totalPage"), "answersTotalNum", String.valueOf(all.size()), "answersList", p.get("answersList"));
        })
        .get("qa/getReplysByAnswerId", r -> {
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> replies = thread(st, r.any("answerId", "id", "objId", ""));
            for (Store.Rec x : replies) rows.add(replyRow(st, x, r.me()));
            Map<String, Object> p = page(r, rows, "replysList");
            p.put("replysNum", String.valueOf(replies.size()));
            return p;
        })
        // An answer to quesitonId, or (pid set) a reply to that answer or reply.
        .post("qa/addOrUpdateAnswerInfo", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写回答内容");
            String me = r.meRec().s("id");
            Store.Rec a = st.get("answers", r.s("answerId"));
            // An answer (type 1) comes with the question's id as pid: only an answer or reply is a parent.
            String pid = st.get("answers", r.s("pid")) == null ? "" : r.s("pid");
            if (a != null && !a.s("pid").isEmpty() && pid.isEmpty()) a = null;
            if (a == null || !pid.isEmpty()) {
                Store.Rec parent = pid.isEmpty() ? null : st.get("answers", pid);
                String qid = parent != null ? parent.s("quesitonId") : r.any("quesitonId", "questionId");
                if (st.get("questions", qid) == null) throw refuse("问题不存在");
                a = Store.rec("createUser", me, "quesitonId", qid, "pid", pid,
                        "root", parent == null ? "" : parent.s("root", parent.s("id")));
            } else if (!a.s("createUser").equals(me)) throw refuse("只能修改自己的回答");
            a.with("content", r.s("content"), "type", r.s("type"), "imageId", r.list("imageId"), "updateDatetime", Api.now());
            st.put("answers", a);
            Store.Rec q = st.get("questions", a.s("quesitonId"));
            q.put("updateDatetime", Api.now());
            if (!q.s("createUser").equals(me)) Messages.notify(st, q.s("createUser"), "5", "你的问题有了新回答", "", "", me);
            return obj("id", a.s("id"));
        })
        // opraterType 1 like, 2 unlike; qaType says what is liked (question, answer, reply).
        .post("qa/addOrDelQaAdmire", r -> admire(st, r, r.any("qaId", "id", "objId", "")))
        .get("qa/getMyQuestionByPage", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec q : st.where("questions", "createUser", r.any("userId").isEmpty() ? r.me() : r.s("userId")))
                rows.add(obj("id", q.s("id"), "content", q.s("content"), "createDatetime", q.s("createDatetime"),
                        "answersNum", String.valueOf(answers(st, q.s("id")).size()), "admiresNum", String.valueOf(admires(st, q.s("id")))));
            Map<String, Object> p = page(r, rows, "questionList");
            return obj("totalPage", p.get("totalPage"), "questionList", p.get("questionList"));
        })
        .get("qa/getMyAnswerByPage", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : st.find("answers", a -> a.s("createUser").equals(r.any("userId").isEmpty() ? r.me() : r.s("userId")) && a.s("pid").isEmpty())) {
                Store.Rec q = st.get("questions", a.s("quesitonId"));
                rows.add(obj("id", a.s("id"), "content", a.s("content"), "admiresNum", String.valueOf(admires(st, a.s("id"))),
                        "hasAdmire", Api.bool(admired(st, r.me(), a.s("id"))), "replysNum", String.valueOf(thread(st, a.s("id")).size()),
                        "questionObj", obj("id", q == null ? "" : q.s("id"), "content", q == null ? "" : q.s("content"))));
            }
            Map<String, Object> p = page(r, rows, "answersList");
            return obj("totalPage", p.get("totalPage"), "answersList", p.get("answersList"));
        })
        .post("qa/deleteQuestionById", r -> {
            int n = 0;
            for (Object id : listOrOne(r, "quesitonId", "questionId", "id", "")) {
                Store.Rec q = st.get("questions", String.valueOf(id));
                if (q == null || !q.s("createUser").equals(r.me())) continue;
                st.remove("questions", q.s("id"));
                st.removeWhere("answers", a -> a.s("quesitonId").equals(q.s("id")));
                n++;
            }
            if (n == 0) throw refuse("没有可删除的问题");
            return obj();
        })
        .post("qa/deleteAnswerById", r -> {
            int n = 0;
            for (Object id : listOrOne(r, "answerId", "idList", "id", "")) {
                Store.Rec a = st.get("answers", String.valueOf(id));
                if (a == null || !a.s("createUser").equals(r.me())) continue;
                st.remove("answers", a.s("id"));
                st.removeWhere("answers", x -> x.s("root").equals(a.s("id")));
                n++;
            }
            if (n == 0) throw refuse("没有可删除的回答");
            return obj();
        })
        // My accepted mentors, then the mentors I follow.
        .get("qa/getMentorsByMenteeId", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            List<Object> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Store.Rec a : st.find("applies", a -> "mentor".equals(a.s("kind")) && a.s("userId").equals(me) && "2".equals(a.s("applyStatus")))) seen.add(a.s("mentorId"));
            for (Store.Rec f : st.where("follows", "userId", me)) if (!seen.contains(f.s("objId"))) seen.add(f.s("objId"));
            for (String id : seen) {
                Store.Rec u = st.get("users", id);
                if (u != null && "1".equals(u.s("isMentor")))
                    rows.add(obj("id", u.s("id"), "name", u.s("name"), "nickname", u.s("nickname"), "headimgUrl", u.s("headimgUrl")));
            }
            return obj("mentors", rows);
        })
        .get("online/discussion/getSpeachListByOnlineId", r -> {
            Store.Rec d = st.get("discussions", r.s("id"));
            if (d == null) throw refuse("没有这场讨论");
            List<Object> rows = new ArrayList<>();
            for (Object id : d.list("speakers")) {
                Store.Rec u = st.get("users", String.valueOf(id));
                if (u != null) rows.add(obj("userId", u.s("id"), "userName", Tasks.name(u), "headimgUrl", u.s("headimgUrl")));
            }
            return obj("userList", rows);
        });
    }

    static List<Object> listOrOne(Api.Req r, String... keys) {
        for (String k : keys) if (!r.list(k).isEmpty()) return r.list(k);
        return new ArrayList<>();
    }

    /** Answers (not replies) to the question. */
    static List<Store.Rec> answers(Store st, String qid) {
        return st.find("answers", a -> a.s("quesitonId").equals(qid) && a.s("pid").isEmpty());
    }

    /** All replies under an answer, newest first. */
    static List<Store.Rec> thread(Store st, String answerId) {
        return st.find("answers", a -> a.s("root").equals(answerId));
    }

    static int admires(Store st, String objId) { return st.where("admires", "objId", objId).size(); }

    static boolean admired(Store st, String me, String objId) {
        return !st.find("admires", a -> a.s("objId").equals(objId) && a.s("userId").equals(me)).isEmpty();
    }

    static Object admire(Store st, Api.Req r, String id) {
        String me = r.meRec().s("id");
        if (id.isEmpty()) throw refuse("点赞对象不存在");
        boolean add = !"2".equals(r.s("opraterType"));
        if (add && admired(st, me, id)) throw refuse("已经点过赞");
        if (add) st.put("admires", Store.rec("userId", me, "objId", id, "qaType", r.s("qaType")));
        else st.removeWhere("admires", a -> a.s("objId").equals(id) && a.s("userId").equals(me));
        String n = String.valueOf(admires(st, id));
        return obj("qaId", id, "qaType", r.s("qaType"), "hasAdmire", Api.bool(add), "admireNum", n, "admiresNum", n, "count", n);
    }

    static Map<String, Object> listPage(Store st, Api.Req r, List<Store.Rec> qs) {
        List<Object> rows = new ArrayList<>();
        for (Store.Rec q : qs) {
            List<Store.Rec> as = answers(st, q.s("id"));
            Store.Rec last = as.isEmpty() ? null : as.get(0);
            Store.Rec lu = last == null ? null : st.get("users", last.s("createUser"));
            rows.add(obj("id", q.s("id"), "content", q.s("content"), "answersNum", String.valueOf(as.size()),
                    "updateDatetime", q.s("updateDatetime", q.s("createDatetime")), "userObj", Areas.userObj(st.get("users", q.s("createUser"))),
                    "lastAnswerObj", last == null ? null : obj("id", last.s("id"), "content", last.s("content"), "userType", lu == null ? "" : lu.s("isMentor")),
                    "resources", Sys.attachments(st, q.list("imageId"))));
        }
        Map<String, Object> p = page(r, rows, "questionList");
        return obj("totalPage", p.get("totalPage"), "questionList", p.get("questionList"));
    }

    static Map<String, Object> answerRow(Store st, Store.Rec a, String me) {
        return obj("id", a.s("id"), "content", a.s("content"), "updateDatetime", a.s("updateDatetime"),
                "admiresNum", String.valueOf(admires(st, a.s("id"))), "hasAdmire", Api.bool(admired(st, me, a.s("id"))),
                "userObj", Areas.userObj(st.get("users", a.s("createUser"))), "resources", Sys.attachments(st, a.list("imageId")));
    }

    static Map<String, Object> replyRow(Store st, Store.Rec x, String me) {
        Map<String, Object> m = answerRow(st, x, me);
        Store.Rec parent = st.get("answers", x.s("pid"));
        m.put("createDatetime", x.s("createDatetime"));
        m.put("pReplyId", x.s("pid"));
        m.put("pReplyUserObj", Areas.userObj(parent == null ? null : st.get("users", parent.s("createUser"))));
        return m;
    }
}
