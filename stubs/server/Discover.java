// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.page;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): the Find tab. Courses and micro-journals
 * (table "discovers": type 1 journal, 2 course), their likes, comments, play and view counts,
 * my viewing history (table "browsers"), favourite categories, specials and search hints.
 */
final class Discover {

    private Discover() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // type 1 journals, 2 courses (anything else: the recommended ones); tagsId narrows to a tag, else
        // directoryId to a parent category ("0" or "" for either: all).
        .get("discover/getDiscoverList", r -> {
            String type = r.s("type"), child = "0".equals(r.s("tagsId")) ? "" : r.s("tagsId");
            String tag = !child.isEmpty() ? child : "0".equals(r.s("directoryId")) ? "" : r.s("directoryId");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec d : st.find("discovers", d -> ("1".equals(type) || "2".equals(type) ? d.s("type").equals(type) : "1".equals(d.s("recommend")))
                    && (tag.isEmpty() || d.list("tagsList").contains(tag))))
                rows.add(row(st, d, r.me()));
            if ("2".equals(r.s("sortType"))) rows.sort((a, b) -> num(b, "pageView") - num(a, "pageView"));
            Map<String, Object> p = page(r, rows, "classList");
            List<Object> tags = new ArrayList<>();
            for (Store.Rec t : st.where("tags", "type", "1".equals(type) ? "8" : "9")) tags.add(obj("id", t.s("id"), "title", t.s("title")));
            return obj("totalPage", p.get("totalPage"), "classList", p.get("classList"), "tagList", tags);
        })
        .get("discover/getDisCoverById", r -> row(st, discover(st, r.any("discoverId", "id", "objId")), r.me()))
        .post("discover/addAdmire", r -> {
            Store.Rec d = discover(st, r.any("objId", "discoverId", "id", ""));
            return Questions.admire(st, r, d.s("id"));
        })
        // Records that I viewed it (my history) and counts the view.
        .post("discover/addBrowser", r -> {
            Store.Rec d = discover(st, r.any("discoverId", "objId", "id"));
            String me = r.any("createUser").isEmpty() ? r.me() : r.s("createUser");
            d.put("pageView", String.valueOf(d.i("pageView") + 1));
            st.removeWhere("browsers", b -> b.s("userId").equals(me) && b.s("objId").equals(d.s("id")));
            Store.Rec b = st.put("browsers", Store.rec("userId", me, "objId", d.s("id"), "type", d.s("type"), "browDatetime", Api.now()));
            return obj("id", b.s("id"));
        })
        .get("discover/getBrowserList", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId"), type = r.s("type");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec b : st.find("browsers", b -> b.s("userId").equals(me) && (type.isEmpty() || b.s("type").equals(type)))) {
                Store.Rec d = st.get("discovers", b.s("objId"));
                if (d == null) continue;
                Map<String, Object> m = row(st, d, me);
                m.put("browDatetime", b.s("browDatetime"));
                rows.add(m);
            }
            Map<String, Object> p = page(r, rows, "classList");
            return obj("totalPage", p.get("totalPage"), "classList", p.get("classList"));
        })
        .get("discover/deleteBrowser", r -> {
            String me = r.any("userId").isEmpty() ? r.me() : r.s("userId");
            List<Object> ids = r.list("objIds");
            int n = st.removeWhere("browsers", b -> b.s("userId").equals(me) && (ids.contains(b.s("objId")) || ids.contains(b.s("id"))));
            if (n == 0) throw refuse("没有可删除的记录");
            return obj("count", String.valueOf(n));
        })
        .post("discover/addPlayNum", r -> {
            Store.Rec d = discover(st, r.any("objId", "discoverId", "id"));
            d.put("playNum", String.valueOf(d.i("playNum") + 1));
            return obj("count", d.s("playNum"));
        })
        .post("discover/addComment", r -> {
            if (r.s("content").trim().isEmpty()) throw refuse("请填写评论");
            Store.Rec d = discover(st, r.any("objId", "discoverId"));
            Store.Rec c = st.put("comments", Store.rec("objId", d.s("id"), "content", r.s("content"),
                    "userId", r.any("createUser").isEmpty() ? r.meRec().s("id") : r.s("createUser")));
            return obj("id", c.s("id"));
        })
        .get("discover/getCommentList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : st.where("comments", "objId", r.any("objId", "discoverId"))) {
                Store.Rec u = st.get("users", c.s("userId"));
                rows.add(obj("id", c.s("id"), "content", c.s("content"), "createDatetime", c.s("createDatetime"),
                        "headImgUrl", u == null ? "" : u.s("headimgUrl"), "name", u == null ? "" : u.s("name"),
                        "nickname", u == null ? "" : u.s("nickname"), "isMentor", u == null ? "" : u.s("isMentor"), "rank", u == null ? "" : u.s("rank")));
            }
            Map<String, Object> p = page(r, rows, "commentList");
            return obj("totalPage", p.get("totalPage"), "commentList", p.get("commentList"));
        })
        // rsList: [{type, typeId}] the categories I want to see.
        .post("discover/addUserFavourClassTypeByBath", r -> {
            Store.Rec u = r.meRec();
            List<Object> ids = new ArrayList<>();
            for (Object o : r.list("rsList")) ids.add(o instanceof Map ? String.valueOf(((Map<?, ?>) o).get("typeId")) : String.valueOf(o));
            u.put("favourTypes", ids);
            return obj();
        })
        // Course categories with how many courses each holds and whether I chose it.
        .get("sys/getTagListWithDisCount", r -> {
            Store.Rec u = st.get("users", r.me());
            List<Object> rows = new ArrayList<>();
            for (Store.Rec p : st.find("tags", t -> "9".equals(t.s("type")) && t.s("pId").isEmpty())) {
                List<Object> kids = new ArrayList<>();
                for (Store.Rec c : st.where("tags", "pId", p.s("id")))
                    kids.add(obj("id", c.s("id"), "title", c.s("title"), "rsCount", String.valueOf(count(st, c.s("id"))),
                            "hasFavour", Api.bool(u != null && u.list("favourTypes").contains(c.s("id")))));
                rows.add(obj("id", p.s("id"), "title", p.s("title"), "rsCount", String.valueOf(count(st, p.s("id"))), "childList", kids));
            }
            return obj("tags", rows);
        })
        .get("special/getSpecialList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec sp : st.find("specials", null)) rows.add(special(sp));
            Map<String, Object> p = page(r, rows, "specials");
            return obj("totalPage", p.get("totalPage"), "specials", p.get("specials"));
        })
        .get("special/getSpecialByRecommend", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec sp : st.where("specials", "recommend", "1")) rows.add(special(sp));
            return obj("specialList", rows);
        })
        // Counts a view of a special / study-area entry.
        .post("studyBrowser/addBrowser", r -> {
            Store.Rec sp = st.get("specials", r.any("objId", "id", "specialId"));
            if (sp == null) sp = st.get("discovers", r.any("objId", "id"));
            if (sp == null) throw refuse("浏览对象不存在");
            sp.put("browser", String.valueOf(sp.i("browser") + 1));
            return obj();
        })
        .get("cueWords/getCueWords", r -> {
            List<Store.Rec> words = st.find("cueWords", null);
            if (words.isEmpty()) throw refuse("没有提示词");
            return obj("content", words.get((int) (System.currentTimeMillis() / 60000 % words.size())).s("content"));
        })
        .get("cueWords/getAllSysCueWordsByCondation", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec w : st.find("cueWords", w -> w.s("content").contains(r.any("keyWords", "content"))))
                rows.add(obj("id", w.s("id"), "contentX", w.s("content"), "sortType", w.s("sortType")));
            return obj("cueWordsList", rows);
        });
    }

    static int num(Object row, String k) {
        try { return Integer.parseInt(String.valueOf(((Map<?, ?>) row).get(k))); } catch (Exception e) { return 0; }
    }

    static int count(Store st, String tagId) { return st.find("discovers", d -> d.list("tagsList").contains(tagId)).size(); }

    static Store.Rec discover(Store st, String id) {
        Store.Rec d = st.get("discovers", id);
        if (d == null) throw refuse("内容不存在");
        return d;
    }

    static Map<String, Object> special(Store.Rec sp) {
        return obj("id", sp.s("id"), "name", sp.s("name"), "imgUrl", sp.s("imgUrl"), "url", sp.s("url"), "barType", sp.s("barType"),
                "browser", sp.s("browser", "0"), "arguments", sp.list("arguments"));
    }

    /** find.DiscoverGetDiscoverListModel.ClassListBean. */
    static Map<String, Object> row(Store st, Store.Rec d, String me) {
        Map<String, Object> resource = d.get("resource") instanceof Map ? (Map<String, Object>) d.get("resource") : obj();
        List<Object> tags = new ArrayList<>();
        for (Object id : d.list("tagsList")) {
            Store.Rec t = st.get("tags", String.valueOf(id));
            if (t != null) tags.add(obj("id", t.s("id"), "title", t.s("title")));
        }
        return obj("id", d.s("id"), "title", d.s("title"), "introduction", d.s("introduction"), "content", d.s("content"),
                "contentType", d.s("contentType"), "imgUrl", d.s("imgUrl"), "url", d.s("url"), "barType", d.s("barType"),
                "duration", d.s("duration"), "createDatetime", d.s("createDatetime"), "publishDatetime", d.s("publishDatetime"),
                "pageView", d.s("pageView", "0"), "playNum", d.s("playNum", "0"), "admireNum", String.valueOf(Questions.admires(st, d.s("id"))),
                "commentNum", String.valueOf(st.where("comments", "objId", d.s("id")).size()),
                "isAdmire", Questions.admired(st, me, d.s("id")) ? "1" : "2", "resource", resource, // isAdmire: 1 liked, 2 not, as the app reads it
                "sysDiscoverResourceRsList", resource.isEmpty() ? new ArrayList<Object>() : Api.listOf(resource), "tagListBeen", tags);
    }
}
