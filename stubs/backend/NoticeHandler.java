// Stand-in for the app's server (which cannot be had): NoticeService (/notice/...), with the login token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class NoticeHandler extends ServiceHandler {

    NoticeHandler(Db db) {
        super(db, "notice");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (!op.equals("showTopNotice")) return null;
        Db.Account a = account(p);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject n : db.notices) {   // the account's own and those for everybody (partnerId 0)
            int to = n.get("partnerId").getAsInt();
            if (n.get("top").getAsInt() == 1 && (to == 0 || to == a.id())) top.add(n);
        }
        top.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject n : top) {
            JsonObject item = n.deepCopy();
            item.remove("partnerId");
            item.remove("top");
            list.add(item);
        }
        return ok("获取成功", list);
    }
}
