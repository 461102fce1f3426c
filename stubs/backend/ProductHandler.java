// Stand-in for the app's server (which cannot be had): ProductService (/product/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class ProductHandler extends ServiceHandler {

    ProductHandler(Db db) {
        super(db, "product");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
