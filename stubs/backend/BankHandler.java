// Stand-in for the app's server (which cannot be had): Bank (/bank/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class BankHandler extends ServiceHandler {

    BankHandler(Db db) {
        super(db, "bank");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
