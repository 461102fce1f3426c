// Stand-in for the app's server (which cannot be had): OrderService (/order/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class OrderHandler extends ServiceHandler {

    OrderHandler(Db db) {
        super(db, "order");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
