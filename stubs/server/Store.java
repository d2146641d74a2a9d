// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (see BackendServer): its database, a set of named tables of
 * records kept in memory. A record is a map of field name to value (strings, numbers, lists,
 * maps), the same names the app's model classes use.
 */
final class Store {

    /** One row. */
    static final class Rec extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }
        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }
        int i(String k) {
            try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return 0; }
        }
        Rec with(Object... kv) {
            for (int n = 0; n + 1 < kv.length; n += 2) put((String) kv[n], kv[n + 1]);
            return this;
        }
        @SuppressWarnings("unchecked")
        List<Object> list(String k) {
            Object v = get(k);
            if (!(v instanceof List)) { v = new ArrayList<Object>(); put(k, v); }
            return (List<Object>) v;
        }
    }

    interface Test { boolean ok(Rec r); }

    private final Map<String, LinkedHashMap<String, Rec>> tables = new LinkedHashMap<>();
    private long seq = 1000;

    synchronized String newId() { return String.valueOf(++seq); }

    private LinkedHashMap<String, Rec> table(String name) {
        LinkedHashMap<String, Rec> t = tables.get(name);
        if (t == null) { t = new LinkedHashMap<>(); tables.put(name, t); }
        return t;
    }

    /** Stores r under its "id" (a new one when it has none) and returns it. */
    synchronized Rec put(String table, Rec r) {
        if (r.s("id").isEmpty()) r.put("id", newId());
        if (!r.containsKey("createDatetime")) r.put("createDatetime", Api.now());
        table(table).put(r.s("id"), r);
        return r;
    }

    synchronized Rec get(String table, String id) { return id == null ? null : table(table).get(id); }

    synchronized Rec remove(String table, String id) { return table(table).remove(id); }

    /** Rows of the table, newest first, that pass the test (null: all). */
    synchronized List<Rec> find(String table, Test t) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : table(table).values()) if (t == null || t.ok(r)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    synchronized List<Rec> where(String table, final String key, final String value) {
        return find(table, new Test() { public boolean ok(Rec r) { return r.s(key).equals(value); } });
    }

    synchronized Rec first(String table, String key, String value) {
        List<Rec> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    synchronized int removeWhere(String table, Test t) {
        int n = 0;
        for (Rec r : find(table, t)) { table(table).remove(r.s("id")); n++; }
        return n;
    }

    static Rec rec(Object... kv) { return new Rec().with(kv); }
}
