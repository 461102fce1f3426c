// Stand-in for the app's server (which cannot be had): GoldService (/gold/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class GoldHandler extends ServiceHandler {

    GoldHandler(Db db) {
        super(db, "gold");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
