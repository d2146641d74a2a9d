// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.obj;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): system data. Tags (type 1 mentor, 2 skill,
 * 3 task, 4 interest, 8 journal and 9 course categories; isSystem 2 = a user's own tag), carousel
 * items, the saying of the day, and uploads: every upload is kept in memory (table "files") and
 * answered with a URL on this server that serves it back.
 */
final class Sys {

    private Sys() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // System tags of the type plus my own; isChecked marks my interests/skills.
        .get("sys/getTags", r -> {
            String type = r.s("type"), me = r.me();
            Store.Rec u = st.get("users", me);
            List<Object> mine = u == null ? new ArrayList<>() : new ArrayList<>(u.list("interests"));
            if (u != null) mine.addAll(u.list("skills"));
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.find("tags", t -> (type.isEmpty() || t.s("type").equals(type))
                    && (!"2".equals(t.s("isSystem")) || t.s("createUser").equals(me)))) {
                Map<String, Object> m = tagRow(t, mine.contains(t.s("id")));
                rows.add(0, m);                                   // oldest first
            }
            return obj("type", type, "tagList", rows);
        })
        .get("sys/getTagListByPid", r -> {
            String type = r.s("type"), pid = r.any("pid", "pId");
            boolean top = pid.isEmpty() || "0".equals(pid);
            List<Object> rows = new ArrayList<>();
            for (Store.Rec t : st.find("tags", t -> t.s("type").equals(type) && (top ? t.s("pId").isEmpty() : t.s("pId").equals(pid)))) {
                List<Object> kids = new ArrayList<>();
                for (Store.Rec c : st.where("tags", "pId", t.s("id"))) kids.add(0, obj("childId", c.s("id"), "childTitle", c.s("title")));
                rows.add(0, obj("id", t.s("id"), "title", t.s("title"), "childTagList", kids));
            }
            return obj("tagList", rows);
        })
        .post("sys/addTags", r -> {
            String title = r.s("title").trim(), me = r.meRec().s("id");
            if (title.isEmpty()) throw refuse("请填写标签名称");
            if (!st.find("tags", t -> t.s("title").equals(title) && t.s("type").equals(r.s("type")) && t.s("createUser").equals(me)).isEmpty())
                throw refuse("标签已存在");
            Store.Rec t = st.put("tags", Store.rec("title", title, "descp", r.s("descp"), "type", r.s("type"), "pId", r.any("pId", "pid"),
                    "isSystem", "2", "createUser", me));
            return obj("id", t.s("id"));
        })
        .get("sys/deleteTags", r -> {
            String me = r.me();
            int n = 0;
            for (Object id : r.list("idList")) {
                Store.Rec t = st.get("tags", String.valueOf(id));
                if (t != null && "2".equals(t.s("isSystem")) && t.s("createUser").equals(me)) { st.remove("tags", t.s("id")); n++; }
            }
            if (n == 0) throw refuse("只能删除自己添加的标签");
            return obj();
        })
        // tag 1: home page, 2: Find tab.
        .get("sys/getCarousels", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : st.find("carousels", c -> r.s("tag").isEmpty() || c.s("tag").equals(r.s("tag"))))
                rows.add(0, obj("id", c.s("id"), "imgUrl", c.s("imgUrl"), "linkName", c.s("linkName"), "type", c.s("type"),
                        "funcUrl", c.s("funcUrl"), "moduleType", c.s("moduleType"), "barType", c.s("barType"), "arguments", c.list("arguments")));
            return obj("carouselsList", rows);
        })
        .post("sys/addCarouselsNum", r -> {
            Store.Rec c = st.get("carousels", r.any("carouselId", "id", "carouselsId", "objId"));
            if (c == null) throw refuse("没有这个轮播");
            c.put("clicks", String.valueOf(c.i("clicks") + 1));
            return obj();
        })
        .get("sys/getWisdom", r -> {
            List<Store.Rec> w = st.find("wisdoms", null);
            if (w.isEmpty()) throw refuse("没有内容");
            Store.Rec x = w.get((int) (System.currentTimeMillis() / 86400000L % w.size()));
            return obj("wisdomDetail", x.s("wisdomDetail"), "source", x.s("source"));
        })
        .post("sys/fileUpload", r -> upload(s, r))
        .post("user/uploadCard", r -> upload(s, r))
        .post("file/upload", r -> upload(s, r));
    }

    /** Keeps every file part; answers the first as {filePath, showUrl}. */
    static Object upload(BackendServer s, Api.Req r) {
        if (r.files.isEmpty()) throw refuse("没有收到文件");
        Map<String, Object> first = null;
        for (Api.Part p : r.files) {
            Store.Rec f = storeFile(s, p.fileName, p.contentType, p.bytes);
            f.put("userId", r.me());
            f.put("kind", r.any("type", "folder"));
            if (first == null) first = obj("filePath", f.s("id"), "showUrl", f.s("showUrl"));
        }
        return first;
    }

    static Store.Rec storeFile(BackendServer s, String name, String type, byte[] bytes) {
        Store.Rec f = Store.rec("name", name == null ? "file" : name, "contentType", type == null ? guess(name) : type,
                "size", String.valueOf(bytes.length), "bytes", bytes);
        s.store.put("files", f);
        f.put("showUrl", s.fileUrl(f.s("id")));
        return f;
    }

    static String guess(String name) {
        String n = name == null ? "" : name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
    }

    /** plan.AttachMent rows for uploaded files named by id or URL. */
    static List<Object> attachments(Store st, List<Object> refs) {
        List<Object> out = new ArrayList<>();
        for (Object ref : refs) {
            String x = String.valueOf(ref);
            Store.Rec f = st.get("files", x.substring(x.lastIndexOf('/') + 1));
            if (f == null) out.add(obj("id", x, "name", x, "type", "1", "showUrl", x, "size", 0));
            else out.add(obj("id", f.s("id"), "name", f.s("name"), "type", f.s("contentType").startsWith("image") ? "1" : "2",
                    "showUrl", f.s("showUrl"), "size", Long.parseLong(f.s("size"))));
        }
        return out;
    }

    /** main.TaskTagsModel.TagListBean. */
    static Map<String, Object> tagRow(Store.Rec t, boolean checked) {
        return obj("id", t.s("id"), "pId", t.s("pId"), "title", t.s("title"), "descp", t.s("descp"), "type", t.s("type"),
                "iconUrl", t.s("iconUrl"), "isChecked", Api.bool(checked), "isSystem", t.s("isSystem", "1"),
                "createUser", t.s("createUser"), "dataType", t.s("type"), "selectBoolean", checked);
    }
}
