// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (see BackendServer): the pieces every area uses, namely the
 * parsed request, the router from method and path to a handler, refusals, and JSON tree helpers.
 */
final class Api {

    private Api() {}

    /** An answer's data: a map/list tree, turned into the endpoint's model shape on the way out. */
    interface Handler { Object handle(Req r); }

    /** Thrown by a handler to answer {"status":"0","message":why,"data":{}}. */
    static final class Refused extends RuntimeException {
        Refused(String why) { super(why); }
    }

    static Refused refuse(String why) { return new Refused(why); }

    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;
    }

    /** One request: its method, endpoint (path after /leaderXxx/158/), params and upload parts. */
    static final class Req {
        String method, endpoint, base;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        BackendServer server;

        String s(String k) { return s(k, ""); }

        String s(String k, String def) {
            Object v = params.get(k);
            return v == null || String.valueOf(v).isEmpty() ? def : String.valueOf(v);
        }

        /** The first of the names that was sent, else "". */
        String any(String... names) {
            for (String n : names) if (!s(n).isEmpty()) return s(n);
            return "";
        }

        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return def; }
        }

        /** A list param: a JSON array, or a comma-separated string. */
        @SuppressWarnings("unchecked")
        List<Object> list(String k) {
            Object v = params.get(k);
            if (v instanceof List) return (List<Object>) v;
            List<Object> out = new ArrayList<>();
            if (v != null && !String.valueOf(v).trim().isEmpty())
                for (String x : String.valueOf(v).replace("[", "").replace("]", "").split(","))
                    if (!x.trim().isEmpty()) out.add(x.trim().replace("\"", ""));
            return out;
        }

        /** The signed-in user: the session of the token header, else the userID header/common param. */
        String me() {
            Store.Rec session = server.store.get("sessions", headers.get("token"));
            if (session != null) return session.s("userId");
            String h = headers.get("userid");
            if (h != null && !h.isEmpty() && !"null".equals(h)) return h;
            return any("user_id_params", "userId");
        }

        /** me(), refusing when nobody is signed in or the user is unknown. */
        Store.Rec meRec() {
            Store.Rec u = server.store.get("users", me());
            if (u == null) throw refuse("请先登录");
            return u;
        }
    }

    /** Routes "METHOD endpoint" to a handler. */
    static final class Router {
        final Map<String, Handler> routes = new LinkedHashMap<>();

        Router on(String method, String endpoint, Handler h) {
            routes.put(method + " " + endpoint, h);
            return this;
        }
        Router get(String endpoint, Handler h) { return on("GET", endpoint, h); }
        Router post(String endpoint, Handler h) { return on("POST", endpoint, h); }

        Handler find(String method, String endpoint) {
            return routes.get(method + " " + endpoint);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int n = 0; n + 1 < kv.length; n += 2) m.put((String) kv[n], kv[n + 1]);
        return m;
    }

    static List<Object> listOf(Object... xs) { return new ArrayList<Object>(Arrays.asList(xs)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /**
     * One page of rows, as the app pages: pageIndex counts from 1, pageSize defaults to 10. The
     * answer carries pageIndex, pageSize, totalPage and the rows under listKey.
     */
    static Map<String, Object> page(Req r, List<?> rows, String listKey) {
        int size = Math.max(1, r.i("pageSize", 10));
        int index = Math.max(1, r.i("pageIndex", 1));
        int total = (rows.size() + size - 1) / size;
        int from = Math.min(rows.size(), (index - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return obj("pageIndex", String.valueOf(index), "pageSize", String.valueOf(size),
                "totalPage", String.valueOf(total), listKey, new ArrayList<Object>(rows.subList(from, to)));
    }

    static String bool(boolean b) { return b ? "1" : "0"; }
}
