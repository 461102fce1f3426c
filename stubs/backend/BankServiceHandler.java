// Stand-in for the app's server (which cannot be had): BankService (/bankService/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class BankServiceHandler extends ServiceHandler {

    BankServiceHandler(Db db) {
        super(db, "bankService");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
