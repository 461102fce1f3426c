// Stand-in for the app's server (which cannot be had): ProductService (/product/...). Table products (goldType:
// the kind of points that buys it, gold: the price in points, machineType, picture: a path on this server).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProductHandler extends ServiceHandler {

    ProductHandler(Db db) {
        super(db, "product");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getGoldProducts": {   // the products of one kind of points, or all
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : db.table("products")) {
                    if (empty(p.get("goldType")) || str(r, "goldType").equals(p.get("goldType").trim())) {
                        out.add(view(r, base));
                    }
                }
                return ok("获取成功", out);
            }
            default:
                return null;
        }
    }

    static JsonObject view(JsonObject r, String base) {
        JsonObject o = OrderRows.pick(r, "id", "name", "gold", "price", "detail");
        o.addProperty("machineType", num(r, "machineType"));
        o.addProperty("picture", base + str(r, "picture"));
        return o;
    }
}
