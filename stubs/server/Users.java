// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): people. Profiles and resumes, interests,
 * mentors and their lists, follows and fans, apprentices, mentor comments, feedback, and the
 * identity / organisation verifications.
 */
final class Users {

    private Users() {}

    static final String[] PROFILE = {"name", "headimgUrl", "birthday", "genderType", "province", "city", "company", "job", "jobTitle"};

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        .get("user/getUserBaseInfo", r -> {
            Store.Rec u = st.get("users", r.any("userId", "id"));
            if (u == null) u = r.meRec();
            Map<String, Object> m = obj();
            for (Map.Entry<String, Object> e : u.entrySet())
                if (!"password".equals(e.getKey()) && e.getValue() instanceof String) m.put(e.getKey(), e.getValue());
            String id = u.s("id");
            m.put("fansNum", Areas.fans(st, id));
            m.put("followsNum", Areas.follows(st, id));
            m.put("answersNum", String.valueOf(st.where("answers", "userId", id).size()));
            m.put("menteesNum", String.valueOf(Areas.mentees(st, id).size()));
            m.put("mentorNum", String.valueOf(st.find("applies", a -> "mentor".equals(a.s("kind")) && a.s("userId").equals(id) && "2".equals(a.s("applyStatus"))).size()));
            List<Object> interests = new ArrayList<>(), skills = new ArrayList<>();
            for (Object t : u.list("interests")) {
                Store.Rec tag = st.get("tags", String.valueOf(t));
                if (tag != null) interests.add(obj("interestId", tag.s("id"), "interestTitle", tag.s("title"), "interestDescp", tag.s("descp")));
            }
            for (Object t : u.list("skills")) {
                Store.Rec tag = st.get("tags", String.valueOf(t));
                if (tag != null) skills.add(obj("skillId", tag.s("id"), "skillTitile", tag.s("title")));
            }
            m.put("interestList", interests);
            m.put("skillList", skills);
            return m;
        })
        .post("user/addBasicInformation", r -> {
            Store.Rec u = st.get("users", r.any("id", "userId", ""));
            if (u == null) u = r.meRec();
            if (r.params.containsKey("nickName")) {
                if (r.s("nickName").trim().isEmpty()) throw refuse("请填写昵称");
                u.put("nickname", r.s("nickName"));
            }
            for (String k : PROFILE) if (r.params.containsKey(k)) u.put(k, r.s(k));
            return obj();
        })
        // Mentor page texts (and the self-evaluation).
        .post("user/updateMentorPage", r -> {
            Store.Rec u = r.meRec();
            for (String k : new String[]{"backimgUrl", "timeOffer", "selfIntro1", "selfIntro2", "selfIntro3", "target"})
                if (r.params.containsKey(k) && !(k.equals("backimgUrl") && r.s(k).isEmpty())) u.put(k, r.s(k));
            return obj();
        })
        .post("user/updateSelfBaseInfo", r -> {
            Store.Rec u = r.meRec();
            for (String k : PROFILE) if (r.params.containsKey(k)) u.put(k, r.s(k));
            return obj();
        })
        // type 4 interests, 2 skills (resume tags).
        .post("user/addUserInterest", r -> {
            Store.Rec u = st.get("users", r.s("userId"));
            if (u == null) u = r.meRec();
            u.put("2".equals(r.s("type")) ? "skills" : "interests", Areas.ids(r.list("interestIdList")));
            return obj();
        })
        .get("user/getUserResume", r -> {
            String id = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            return obj("eduList", st.where("edu", "userId", id), "jobList", st.where("jobs", "userId", id),
                    "projectList", st.where("projects", "userId", id));
        })
        .post("user/addEducation", r -> saveAll(st, r, "edu", "coreUserEduList"))
        .post("user/addJob", r -> saveAll(st, r, "jobs", "coreUserJobList"))
        .post("user/addProject", r -> saveAll(st, r, "projects", "coreUserProjectList"))
        .get("user/deleteEducation", r -> deleteAll(st, r, "edu"))
        .get("user/deleteJob", r -> deleteAll(st, r, "jobs"))
        .get("user/deleteProject", r -> deleteAll(st, r, "projects"))
        // Mentors; tagId narrows to mentors with that skill, interest or category (tagsList), recommend 1 to the first page.
        .get("user/getMentorListByTypeAndPage", r -> {
            String tag = "0".equals(r.s("tagId")) ? "" : r.s("tagId");   // tag 0: the "all" tab
            List<Object> rows = new ArrayList<>();
            for (Store.Rec u : Areas.usersMatching(st, "", true))
                if (tag.isEmpty() || u.list("skills").contains(tag) || u.list("interests").contains(tag) || u.list("tagsList").contains(tag)) rows.add(Areas.mentorRow(st, u, r.me()));
            Map<String, Object> p = page(r, rows, "mentorList");
            return obj("totalPage", p.get("totalPage"), "mentorList", p.get("mentorList"));
        })
        // type 1 my mentors, 2 my apprentices (status: 1 under review, 2 ongoing, 3 ended, 4 refused, else all), 3 fans of userId, 4 whom userId follows.
        .get("user/getRelationUserInfos", r -> {
            String who = r.any("userId").isEmpty() ? r.me() : r.s("userId"), type = r.s("type", "4"), status = r.s("status");
            List<Object> rows = new ArrayList<>();
            if ("1".equals(type) || "2".equals(type)) {
                boolean mentors = "1".equals(type);
                for (Store.Rec a : st.find("applies", a -> "mentor".equals(a.s("kind")) && a.s(mentors ? "userId" : "mentorId").equals(who))) {
                    // The app's list status: 1 under review, 2 ongoing, 3 ended, 4 refused (applyStatus 1 or 4 / 2 / - / 3).
                    String shown = "2".equals(a.s("applyStatus")) ? "2" : "3".equals(a.s("applyStatus")) ? "4" : "1";
                    if (status.matches("[1234]") && !status.equals(shown)) continue;
                    Store.Rec u = st.get("users", a.s(mentors ? "mentorId" : "userId"));
                    if (u == null) continue;
                    Map<String, Object> m = Areas.mentorRow(st, u, r.me());
                    m.put("status", shown);
                    m.put("applyStatus", a.s("applyStatus"));
                    m.put("hasApply", "1");
                    m.put("hasRemind", a.s("hasRemind", "2"));   // 1 reminded, 2 not yet
                    rows.add(m);
                }
            } else {
                boolean fans = "3".equals(type);
                for (Store.Rec f : st.find("follows", f -> f.s(fans ? "objId" : "userId").equals(who) && !"3".equals(f.s("type")))) {
                    Store.Rec u = st.get("users", f.s(fans ? "userId" : "objId"));
                    if (u != null) rows.add(Areas.mentorRow(st, u, r.me()));
                }
            }
            Map<String, Object> p = page(r, rows, "userList");
            return obj("totalPage", p.get("totalPage"), "userList", p.get("userList"));
        })
        // type 2 a user or mentor, 3 a task.
        .post("sys/addFollow", r -> {
            String me = r.meRec().s("id"), obj = r.any("pId", "objId", "");
            if (obj.isEmpty() || (st.get("users", obj) == null && st.get("tasks", obj) == null)) throw refuse("关注对象不存在");
            if (obj.equals(me)) throw refuse("不能关注自己");
            if (Areas.following(st, me, obj)) throw refuse("已经关注");
            st.put("follows", Store.rec("userId", me, "objId", obj, "type", r.s("type", "2")));
            return obj();
        })
        .post("sys/deleteFollow", r -> {
            String me = r.me(), obj = r.any("pId", "objId", "");
            if (st.removeWhere("follows", f -> f.s("userId").equals(me) && f.s("objId").equals(obj)) == 0) throw refuse("没有关注");
            return obj();
        })
        .get("sys/getFollowStatus", r -> obj("hasFollow", Areas.following(st, r.any("userId").isEmpty() ? r.me() : r.s("userId"), r.any("objId", "pId", "mentorId", "")) ? "1" : "2"))
        // Comments on a mentor: evaluations by mentees (type 1) and by mentors (type 2/3).
        .get("user/getMentorComments", r -> {
            String mentor = r.any("mentorId", "userId");
            List<Object> mentee = new ArrayList<>(), peers = new ArrayList<>();
            for (Store.Rec e : st.where("evaluations", "userId", mentor)) {
                Store.Rec by = st.get("users", e.s("operateUserId"));
                boolean fromMentor = by != null && "1".equals(by.s("isMentor")) && !"1".equals(e.s("type"));
                (fromMentor ? peers : mentee).add(obj("id", e.s("id"), "content", e.s("content"), "createDatetime", e.s("createDatetime"),
                        "createDateTime", e.s("createDatetime"), "userObject", Areas.userObject(by)));
            }
            Map<String, Object> a = page(r, mentee, "l"), b = page(r, peers, "l");
            for (Object o : (List<?>) a.get("l")) ((Map<String, Object>) o).put("totalPage", a.get("totalPage"));
            for (Object o : (List<?>) b.get("l")) { ((Map<String, Object>) o).put("totalPage", b.get("totalPage")); ((Map<String, Object>) o).remove("createDateTime"); }
            for (Object o : (List<?>) a.get("l")) ((Map<String, Object>) o).remove("createDatetime");
            return obj("menteeCommentList", a.get("l"), "mentorCommentList", b.get("l"));
        })
        .get("user/getOpinions", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec o : st.find("opinions", o -> o.s("createUser").equals(r.me())))
                rows.add(obj("id", o.s("id"), "title", o.s("content")));
            return obj("opinionsLIst", rows);
        })
        .post("user/addOpinionInfo", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写反馈内容");
            Store.Rec o = st.put("opinions", Store.rec("content", r.s("content"), "createUser", r.any("createUser").isEmpty() ? r.me() : r.s("createUser"),
                    "opinionTypeId", r.s("opinionTypeId"), "opinionPicImgPaths", r.s("opinionPicImgPaths"), "name", r.s("name"), "telephone", r.s("telephone")));
            return obj("id", o.s("id"));
        })
        // Identity (real-name) verification.
        .post("user/addOrUpdateUserIdentityInfo", r -> {
            Store.Rec u = st.get("users", r.s("userId"));
            if (u == null) u = r.meRec();
            if (r.s("name").trim().isEmpty()) throw refuse("请填写姓名");
            Store.Rec id = st.first("identities", "userId", u.s("id"));
            if (id == null) id = Store.rec("userId", u.s("id"));
            for (String k : new String[]{"name", "gender", "nation", "birthday", "address", "beginDate", "endDate", "credcardNo",
                    "credcardType", "credcardImg1Url", "credcardImg2Url", "publishDepartment"})
                if (r.params.containsKey(k)) id.put(k, r.s(k));
            // A real check asks the ID registry; here an 18-digit number must agree with what was sent
            // (digits 7-14 the birthday, the 17th odd for a man, gender 1). A failed check answers
            // identityStatus 2, and verifyResult 1 once the user has confirmed the data (verifyFlag 2).
            String no = r.s("credcardNo"), birth = r.s("birthday").replaceAll("\\D", "");
            boolean ok = no.length() != 18 || ((birth.isEmpty() || no.substring(6, 14).equals(birth))
                    && (r.s("gender").isEmpty() || (no.charAt(16) - '0') % 2 == ("1".equals(r.s("gender")) ? 1 : 0)));
            String status = ok ? "1" : "2";
            id.put("credcardVerify", status);
            st.put("identities", id);
            u.put("credcardVerify", status);
            u.put("identityStatus", status);
            u.put("identityAuthId", id.s("id"));
            if (ok && !r.s("name").isEmpty()) u.put("name", r.s("name"));
            if (ok && !r.s("gender").isEmpty()) u.put("genderType", "1".equals(r.s("gender")) ? "1" : "-1");
            return obj("id", id.s("id"), "identityAuthId", id.s("id"), "identityStatus", status,
                    "verifyResult", !ok && "2".equals(r.s("verifyFlag")) ? "1" : "0", "sysOrgStatus", u.s("sysOrgStatus", "0"),
                    "name", u.s("name"), "birthday", r.s("birthday"), "genderType", u.s("genderType"));
        })
        .get("user/getUserIdentityInfoById", r -> {
            Store.Rec id = st.first("identities", "userId", r.any("id", "userId").isEmpty() ? r.me() : r.any("id", "userId"));
            if (id == null) id = st.get("identities", r.s("id"));
            if (id == null) return obj("userId", r.any("id", "userId").isEmpty() ? r.me() : r.any("id", "userId"), "credcardVerify", "3"); // not uploaded
            return id;
        })
        .post("user/addInnerUserAuth", r -> {
            Store.Rec u = r.meRec();
            if (r.s("userCode").trim().isEmpty()) throw refuse("请填写员工编号");
            // Passes when the four digits end the number of the user's verified ID (the employee number
            // is taken as given): sysOrgStatus 3 with the identity's data; else the status stays.
            Store.Rec id = st.first("identities", "userId", u.s("id"));
            boolean ok = id != null && "1".equals(id.s("credcardVerify")) && r.s("identityCode").trim().length() == 4
                    && id.s("credcardNo").toUpperCase().endsWith(r.s("identityCode").trim().toUpperCase());
            Store.Rec a = st.put("innerAuths", Store.rec("userId", u.s("id"), "userCode", r.s("userCode"), "identityCode", r.s("identityCode"),
                    "status", ok ? "3" : "2"));
            if (ok) u.put("sysOrgStatus", "3");
            return obj("id", a.s("id"), "sysOrgStatus", u.s("sysOrgStatus", "0"), "identityAuthId", id == null ? "" : id.s("id"),
                    "identityStatus", u.s("identityStatus", "3"), "name", ok ? id.s("name") : u.s("name"),
                    "birthday", id == null ? "" : id.s("birthday"), "genderType", u.s("genderType"));
        })
        .get("org/getOrgsByKeyWord", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec o : st.find("orgs", o -> o.s("name").contains(r.s("keyWord")))) rows.add(obj("id", o.s("id"), "name", o.s("name")));
            return obj("orgsList", page(r, rows, "l").get("l"));
        })
        .post("user/addApplyJoinInner", r -> {
            Store.Rec u = r.meRec();
            Store.Rec org = st.get("orgs", r.any("applyOrgId", "orgId"));
            Store.Rec a = st.put("joinApplies", Store.rec("userId", u.s("id"), "applyOrgId", org == null ? r.s("applyOrgId") : org.s("id"),
                    "applyOrgName", org == null ? r.s("applyOrgName") : org.s("name"), "appEmail", r.s("appEmail"), "appDept", r.s("appDept"),
                    "appPostion", r.s("appPostion"), "deptPhone", r.any("deptPhone", "telephone"), "inviter", r.s("inviter"),
                    "appUserName", Tasks.name(u), "appUserHeadimgUrl", u.s("headimgUrl"), "status", "1", "noPassReason", ""));
            u.put("sysOrgStatus", "1");
            return obj("id", a.s("id"));
        })
        // status 4: no application yet.
        .get("user/getApplyJoinInnerInfoAndStatuByUser", r -> {
            Store.Rec a = st.first("joinApplies", "userId", r.any("userId").isEmpty() ? r.me() : r.s("userId"));
            return a == null ? obj("status", "4") : a;
        })
        .get("user/getApplyJoinInnerInfoAndStatuByMessage", r -> joinApply(st, st.get("joinApplies", r.any("id", ""))))
        // status 3 approved, 2 refused (as PersonCompanyApplyOperationActivity sends them).
        .post("user/auditApplyJoinInnerInfo", r -> {
            Store.Rec a = st.get("joinApplies", r.any("id", ""));
            if (a == null) throw refuse("没有这条申请");
            a.put("status", r.s("status", "2"));
            a.put("noPassReason", r.s("noPassReason"));
            Store.Rec u = st.get("users", a.s("userId"));
            if (u != null) u.put("sysOrgStatus", r.s("status", "2"));
            return obj();
        });
    }

    static Store.Rec joinApply(Store st, Store.Rec a) {
        if (a == null) throw refuse("没有申请");
        return a;
    }

    /** Saves each entry of the list param (new when its id is empty) for the current user. */
    @SuppressWarnings("unchecked")
    static Object saveAll(Store st, Api.Req r, String table, String listKey) {
        String me = r.meRec().s("id");
        List<Object> items = r.params.get(listKey) instanceof List ? r.list(listKey) : new ArrayList<>();
        if (items.isEmpty() && r.params.get(listKey) instanceof Map) items.add(r.params.get(listKey));
        if (items.isEmpty()) items.add(r.params);
        List<Object> ids = new ArrayList<>();
        for (Object o : items) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> m = (Map<String, Object>) o;
            Store.Rec rec = st.get(table, String.valueOf(m.get("id") == null ? "" : m.get("id")));
            if (rec == null) rec = Store.rec();
            else if (!rec.s("userId").equals(me)) throw refuse("只能修改自己的记录");
            for (Map.Entry<String, Object> e : m.entrySet())
                if (!(e.getValue() instanceof List) && !(e.getValue() instanceof Map) && !e.getKey().equals("userId")
                        && !e.getKey().equals(listKey) && !e.getKey().startsWith("user_id") && !"id".equals(e.getKey())) rec.put(e.getKey(), e.getValue());
            rec.put("userId", me);
            ids.add(st.put(table, rec).s("id"));
        }
        return obj("ids", ids);
    }

    static Object deleteAll(Store st, Api.Req r, String table) {
        int n = 0;
        for (Object id : r.list("idList")) {
            Store.Rec rec = st.get(table, String.valueOf(id));
            if (rec != null && rec.s("userId").equals(r.me())) { st.remove(table, rec.s("id")); n++; }
        }
        if (n == 0) throw refuse("没有可删除的记录");
        return obj();
    }
}
