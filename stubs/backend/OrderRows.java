// Stand-in for the app's server (which cannot be had): helpers of the order group's handlers (OrderHandler,
// AddressHandler, ProductHandler, ActivitysHandler): paging, copies of rows, names.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.ServiceHandler.number;
import static backend.ServiceHandler.str;

final class OrderRows {

    private OrderRows() {
    }

    /** the page of rows that the fields pageNum (from 1) and pageSize ask for */
    static <T> List<T> page(List<T> rows, Map<String, String> p) throws ServiceHandler.Refused {
        return ServiceHandler.page(rows, Math.max(1, number(p, "pageNum", 1)), Math.max(1, number(p, "pageSize", 10)));
    }

    /** a copy of the given fields of a row */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) o.add(k, row.get(k));
        }
        return o;
    }

    /** the name an account shows: real name, else show name, else mobile */
    static String name(Db.Account a) {
        for (String k : new String[]{"realname", "showName", "mobile"}) {
            if (!str(a.partner, k).isEmpty()) return str(a.partner, k);
        }
        return "";
    }
}
