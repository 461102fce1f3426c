// Stand-in for the app's server (which cannot be had): WalletService (/wallet/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class WalletHandler extends ServiceHandler {

    WalletHandler(Db db) {
        super(db, "wallet");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
