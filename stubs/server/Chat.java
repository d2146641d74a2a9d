// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): the chat side kept by the server (msg/*).
 * Groups (table "groups", keyed by the chat group id), their members and admins, friend and
 * join applications, friends, group files (table "resources"), read receipts of announcements,
 * and the batch look-up of users and groups for conversation lists.
 */
final class Chat {

    private Chat() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // objList: [{id, type}] type 1 user, 2 group.
        .post("msg/batGetObjInfo", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : r.list("objList")) {
                if (!(o instanceof Map)) continue;
                String id = String.valueOf(((Map<?, ?>) o).get("id")), type = String.valueOf(((Map<?, ?>) o).get("type"));
                if ("2".equals(type)) {
                    Store.Rec g = st.get("groups", id);
                    if (g != null) rows.add(obj("id", g.s("id"), "type", "2", "name", g.s("name"), "easemobGroupId", g.s("id"),
                            "groupDesc", g.s("groupDesc"), "grouptType", g.s("type"), "classId", g.s("classId"),
                            "numberPerson", g.list("members").size(), "headimgUrl", ""));
                } else {
                    Store.Rec u = st.get("users", id);
                    if (u != null) {
                        Map<String, Object> m = Areas.userObject(u);
                        m.remove("userId");
                        m.remove("nickname");
                        m.remove("rank");
                        m.put("type", "1");
                        m.put("name", Tasks.name(u));
                        rows.add(m);
                    }
                }
            }
            return obj("resultObj", rows);
        })
        .post("msg/group/create", r -> {
            String id = r.s("easemobGroupId"), me = r.any("owner").isEmpty() ? r.me() : r.s("owner");
            if (id.isEmpty()) throw refuse("缺少群组id");
            if (r.s("name").trim().isEmpty()) throw refuse("请填写群名称");
            List<Object> members = new ArrayList<>(Areas.ids(r.list("memberList")));
            if (!members.contains(me)) members.add(0, me);
            st.put("groups", Store.rec("id", id, "name", r.s("name"), "groupDesc", r.s("desc"), "owner", me, "members", members,
                    "admins", new ArrayList<Object>(), "isPublic", r.s("isPublic", "1"), "allowinvites", r.s("allowinvites", "1"),
                    "maxusers", r.s("maxusers"), "type", r.s("type")));
            return obj();
        })
        .post("msg/group/update", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            for (Object id : Areas.ids(r.list("addList"))) if (!g.list("members").contains(id)) g.list("members").add(id);
            for (Object id : Areas.ids(r.list("delList"))) { g.list("members").remove(id); g.list("admins").remove(id); }
            if (!r.s("classId").isEmpty()) g.put("classId", r.s("classId"));
            if ("true".equals(r.s("isSyncEasemob"))) {                 // the chat group changes too
                com.hyphenate.chat.ChatRestApi.addMembers(g.s("id"), Areas.ids(r.list("addList")));
                com.hyphenate.chat.ChatRestApi.removeMembers(g.s("id"), Areas.ids(r.list("delList")));
            }
            return obj();
        })
        .post("msg/group/updateAdmin", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            List<Object> admins = Areas.ids(r.list("controllers"));
            if ("2".equals(r.s("type"))) g.list("admins").removeAll(admins);
            else for (Object a : admins) if (!g.list("admins").contains(a)) g.list("admins").add(a);
            return obj();
        })
        .post("msg/group/updateGroupInfo", r -> {
            Store.Rec g = group(st, r.any("easemobGroupId", "groupId"));
            if (!r.any("name", "groupName").isEmpty()) g.put("name", r.any("name", "groupName"));
            if (r.params.containsKey("desc") || r.params.containsKey("groupDesc") || r.params.containsKey("description"))
                g.put("groupDesc", r.any("desc", "groupDesc", "description"));
            return obj();
        })
        .get("msg/group/getGroupDetailedInfo", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            List<Object> admins = new ArrayList<>();
            for (Object id : Api.listOf(g.s("owner"))) admins.add(admin(st, String.valueOf(id)));
            for (Object id : g.list("admins")) admins.add(admin(st, String.valueOf(id)));
            return obj("id", g.s("id"), "name", g.s("name"), "groupDesc", g.s("groupDesc"), "createDatetime", g.s("createDatetime"),
                    "affiliationsCount", String.valueOf(g.list("members").size()), "isPublic", g.s("isPublic"),
                    "allowinvites", g.s("allowinvites"), "userIsExistGroup", Api.bool(g.list("members").contains(r.me())), "adminList", admins);
        })
        .get("msg/group/getGroupBtnInfo", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            return obj("easemobGroupId", g.s("id"), "classId", g.s("classId"));
        })
        .get("msg/group/exit", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            if (!g.list("members").remove(me)) throw refuse("不在群中");
            g.list("admins").remove(me);
            return obj();
        })
        .get("msg/group/delete", r -> {
            Store.Rec g = group(st, r.s("easemobGroupId"));
            if (!g.s("owner").equals(r.me())) throw refuse("只有群主可以解散群");
            st.remove("groups", g.s("id"));
            return obj();
        })
        .get("msg/group/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec g : st.find("groups", g -> g.list("members").contains(r.me())))
                rows.add(obj("id", g.s("id"), "name", g.s("name"), "groupDesc", g.s("groupDesc"), "numberPerson", g.list("members").size()));
            return page(r, rows, "groupList");
        })
        .get("msg/group/systemSearch", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec g : st.find("groups", g -> "1".equals(g.s("isPublic")) && g.s("name").contains(r.any("keyWords", "name"))))
                rows.add(obj("id", g.s("id"), "name", g.s("name"), "groupDesc", g.s("groupDesc")));
            return page(r, rows, "groupList");
        })
        // type 1 friend request, 2 join request; status 1 asks, 2 accepts, 3 refuses (as the app sends them).
        .post("msg/audit/application", r -> {
            String from = r.any("applicantUserId").isEmpty() ? r.me() : r.s("applicantUserId"), to = r.s("receptionObjId"), type = r.s("type", "1");
            String status = r.s("status", "1");
            if ("2".equals(type) && st.get("groups", to) == null) throw refuse("群组不存在");
            if ("1".equals(type) && st.get("users", to) == null && st.get("users", from) == null) throw refuse("用户不存在");
            Store.Rec a = st.find("applications", x -> x.s("applicantUserId").equals(from) && x.s("receptionObjId").equals(to) && x.s("type").equals(type))
                    .stream().findFirst().orElse(null);
            if (a == null) a = st.put("applications", Store.rec("applicantUserId", from, "receptionObjId", to, "type", type, "content", r.s("content")));
            a.put("status", status);
            a.put("auditUserId", r.s("auditUserId"));
            if ("2".equals(status)) {
                if ("2".equals(type)) { Store.Rec g = st.get("groups", to); if (!g.list("members").contains(from)) g.list("members").add(from); }
                else befriend(st, from, to);
            }
            return obj();
        })
        .get("msg/friend/add", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId"), friend = r.any("friendId", "objId");
            if (st.get("users", friend) == null) throw refuse("用户不存在");
            befriend(st, me, friend);
            return obj();
        })
        .get("msg/friend/delete", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId"), friend = r.any("friendId", "objId");
            if (st.removeWhere("friends", f -> f.s("a").equals(me) && f.s("b").equals(friend) || f.s("a").equals(friend) && f.s("b").equals(me)) == 0)
                throw refuse("不是好友");
            return obj();
        })
        .get("msg/friend/list", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec f : st.find("friends", f -> f.s("a").equals(me) || f.s("b").equals(me)))
                rows.add(Areas.userObject(st.get("users", f.s("a").equals(me) ? f.s("b") : f.s("a"))));
            return page(r, rows, "friendList");
        })
        .post("msg/friend/systemSearch", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec u : Areas.usersMatching(st, r.any("keyWords", "name", "mobile"), false)) rows.add(Areas.userObject(u));
            return page(r, rows, "friendList");
        })
        // A file shared in a group (objId = group) or kept by a user (objId = user).
        .post("msg/resource/saveMsgResource", r -> saveResource(s, r))
        .post("msg/resource/saveAndDownloadMsgResource", r -> saveResource(s, r))
        .post("msg/resource/saveAndDownloadResource", r -> saveResource(s, r))
        .get("msg/resource/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec x : st.where("resources", "objId", r.s("objId"))) {
                Store.Rec u = st.get("users", x.s("createUser"));
                rows.add(obj("id", x.s("id"), "name", x.s("name"), "showUrl", x.s("showUrl"), "type", x.s("type"), "size", Long.parseLong(x.s("size", "0")),
                        "createDatetime", x.s("createDatetime"), "fromName", u == null ? "" : Tasks.name(u), "userName", u == null ? "" : Tasks.name(u)));
            }
            Map<String, Object> p = page(r, rows, "resourceList");
            return obj("totalPage", Integer.parseInt(String.valueOf(p.get("totalPage"))), "resourceList", p.get("resourceList"));
        })
        .get("msg/resource/remove", r -> {
            Store.Rec x = st.get("resources", r.any("resourceId", "id"));
            if (x == null) throw refuse("文件不存在");
            st.remove("resources", x.s("id"));
            return obj();
        })
        // Announcements: the latest unread one of a group, and read receipts.
        .get("msg/affiche/getUnreadAffiche", r -> {
            Store.Rec g = group(st, r.any("easemobGroupId", "groupId"));
            List<Store.Rec> l = st.find("affiches", a -> a.s("groupId").equals(g.s("id")) && !a.list("readers").contains(r.me()));
            return l.isEmpty() ? obj() : obj("id", l.get(0).s("id"), "content", l.get(0).s("content"));
        })
        .post("msg/affiche/addBrowser", r -> {
            Store.Rec a = st.get("affiches", r.any("afficheId", "id", "objId"));
            if (a == null) throw refuse("公告不存在");
            if (!a.list("readers").contains(r.me())) a.list("readers").add(r.me());
            return obj();
        })
        .get("task/getMsgGroupThUserRs", r -> {
            Store.Rec a = st.get("affiches", r.any("afficheId", "id", "objId"));
            List<Object> rows = new ArrayList<>();
            if (a != null) for (Object id : a.list("readers")) rows.add(Areas.userObject(st.get("users", String.valueOf(id))));
            return obj("userList", rows);
        });
    }

    static Store.Rec group(Store st, String id) {
        Store.Rec g = st.get("groups", id);
        if (g == null) throw refuse("群组不存在");
        return g;
    }

    static Map<String, Object> admin(Store st, String id) {
        Store.Rec u = st.get("users", id);
        return obj("id", id, "userId", id, "name", u == null ? "" : Tasks.name(u), "headimgUrl", u == null ? "" : u.s("headimgUrl"));
    }

    static void befriend(Store st, String a, String b) {
        if (st.find("friends", f -> f.s("a").equals(a) && f.s("b").equals(b) || f.s("a").equals(b) && f.s("b").equals(a)).isEmpty())
            st.put("friends", Store.rec("a", a, "b", b));
    }

    /** resourceId / resourcesId (as the app sends it) / showUrl name an uploaded file; groupId the group it goes to, else objId the user. */
    static Object saveResource(BackendServer s, Api.Req r) {
        String ref = r.any("resourceId", "resourcesId", "showUrl", "url", "fileId");
        Store.Rec f = s.store.get("files", ref.substring(ref.lastIndexOf('/') + 1));
        if (f == null) throw refuse("文件不存在");
        String obj = r.any("groupId", "easemobGroupId", "objId");
        if (obj.isEmpty()) obj = r.me();
        Store.Rec x = s.store.put("resources", Store.rec("objId", obj, "fileId", f.s("id"), "name", f.s("name"), "showUrl", f.s("showUrl"),
                "type", Sys.guess(f.s("name")).startsWith("image") ? "1" : "2", "size", f.s("size"),
                "createUser", r.any("createUser", "userId").isEmpty() ? r.me() : r.any("createUser", "userId")));
        return obj("id", x.s("id"));
    }
}
