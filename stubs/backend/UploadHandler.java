// Stand-in for the app's server (which cannot be had): the OSS upload of app.utils.aloss (/upload/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class UploadHandler extends ServiceHandler {

    UploadHandler(Db db) {
        super(db, "upload");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            default:
                return null;
        }
    }
}
