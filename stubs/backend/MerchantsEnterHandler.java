// Stand-in for the app's server (which cannot be had): MerchantsEnterService (/merchantsEnter/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class MerchantsEnterHandler extends ServiceHandler {

    MerchantsEnterHandler(Db db) {
        super(db, "merchantsEnter");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
