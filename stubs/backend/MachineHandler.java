// Stand-in for the app's server (which cannot be had): MachineService (/machine/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class MachineHandler extends ServiceHandler {

    MachineHandler(Db db) {
        super(db, "machine");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
