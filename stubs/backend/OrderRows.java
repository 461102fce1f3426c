// Stand-in for the app's server (which cannot be had): helpers of the order group's handlers (OrderHandler,
// AddressHandler, ProductHandler, ActivitysHandler): reading rows and fields, paging, names.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderRows {

    private OrderRows() {
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String str(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** an integer field, def when missing or empty; refused when not a number */
    static int number(Map<String, String> p, String key, int def) throws ServiceHandler.Refused {
        String v = p.get(key);
        if (empty(v)) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ServiceHandler.Refused(ServiceHandler.FAILED, "参数 " + key + " 不正确");
        }
    }

    /** the page of rows that the fields pageNum (from 1) and pageSize ask for */
    static <T> List<T> page(List<T> rows, Map<String, String> p) throws ServiceHandler.Refused {
        int num = Math.max(1, number(p, "pageNum", 1)), size = Math.max(1, number(p, "pageSize", 10));
        int from = Math.min(rows.size(), (num - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** the rows of a table whose key equals value */
    static List<JsonObject> where(Db db, String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.table(table)) {
            if (str(r, key).equals(String.valueOf(value))) out.add(r);
        }
        return out;
    }

    /** the first row of a table whose key equals value, or null */
    static JsonObject find(Db db, String table, String key, Object value) {
        List<JsonObject> rows = where(db, table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** a copy of the given fields of a row */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) o.add(k, row.get(k));
        }
        return o;
    }

    static Db.Account byId(Db db, int id) {
        for (Db.Account a : db.accounts.values()) {
            if (a.id() == id) return a;
        }
        return null;
    }

    /** the name an account shows: real name, else show name, else mobile */
    static String name(Db.Account a) {
        for (String k : new String[]{"realname", "showName", "mobile"}) {
            if (!str(a.partner, k).isEmpty()) return str(a.partner, k);
        }
        return "";
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
