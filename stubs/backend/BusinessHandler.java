// Stand-in for the app's server (which cannot be had): Business (/business/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class BusinessHandler extends ServiceHandler {

    BusinessHandler(Db db) {
        super(db, "business");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
