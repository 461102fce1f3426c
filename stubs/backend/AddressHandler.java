// Stand-in for the app's server (which cannot be had): AddressService (/address/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class AddressHandler extends ServiceHandler {

    AddressHandler(Db db) {
        super(db, "address");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
