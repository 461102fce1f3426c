// Stand-in for the app's server (which cannot be had): Community (/community with "method").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class CommunityHandler extends ServiceHandler {

    CommunityHandler(Db db) {
        super(db, "community");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (!op.equals("getCommunityMenu")) return null;
        JsonArray list = new JsonArray();
        for (JsonObject m : db.communityMenus) {
            list.add(m.deepCopy());
        }
        return ok("获取成功", list);
    }
}
