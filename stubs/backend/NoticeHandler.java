// Stand-in for the app's server (which cannot be had): NoticeService (/notice/... and /notice with "method"),
// with the login token. db.notices: partnerId 0 = a system message for everybody (read state per account in
// "readBy"), else the notification of that account; top = 1 also scrolls on the home page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class NoticeHandler extends ServiceHandler {

    NoticeHandler(Db db) {
        super(db, "notice");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "showTopNotice": {
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject n : visible(a, -1)) {
                    if (n.get("top").getAsInt() == 1) list.add(item(n, a));
                }
                return ok("获取成功", list);
            }
            case "getNotificationList": {   // 业务通知, pageNum 从 1 开始
                Db.Account a = account(p);
                List<JsonObject> own = visible(a, a.id());
                int size = Math.max(number(p.get("pageSize"), -1), 1);
                JsonArray list = new JsonArray();
                for (JsonObject n : page(own, number(p.get("pageNum"), -1), size)) {
                    list.add(item(n, a));
                }
                return ok("获取成功", obj("list", list, "total", own.size()));
            }
            case "readNotification": {
                JsonObject n = own(account(p), p.get("id"));
                if (n == null) return fail(FAILED, "通知不存在");
                n.addProperty("status", 1);
                return ok("已读", null);
            }
            case "deleteNotification": {
                JsonObject n = own(account(p), p.get("id"));
                if (n == null) return fail(FAILED, "通知不存在");
                db.notices.remove(n);
                return ok("删除成功", null);
            }
            case "getSysMessage": {
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject n : visible(a, 0)) {
                    list.add(item(n, a));
                }
                return ok("获取成功", list);
            }
            case "getSysMessageDetail": {
                Db.Account a = account(p);
                for (JsonObject n : visible(a, 0)) {
                    if (n.get("id").getAsInt() != number(p.get("id"), -1)) continue;
                    JsonArray readBy = n.getAsJsonArray("readBy");
                    if (!readBy.contains(new JsonPrimitive(a.id()))) readBy.add(a.id());
                    return ok("获取成功", obj("id", n.get("id").getAsInt(), "title", n.get("title").getAsString(),
                            "detail", n.get("detail").getAsString(), "createTime", n.get("createTime").getAsLong()));
                }
                return fail(FAILED, "消息不存在");
            }
            default:
                return null;
        }
    }

    /** the notices a sees (to = -1: all of them, 0: the system messages, else the own ones), newest first */
    private List<JsonObject> visible(Db.Account a, int to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : db.notices) {
            int at = n.get("partnerId").getAsInt();
            if ((at == 0 || at == a.id()) && (to < 0 || at == to)) out.add(n);
        }
        out.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        return out;
    }

    private JsonObject own(Db.Account a, String id) {
        for (JsonObject n : visible(a, a.id())) {
            if (n.get("id").getAsInt() == number(id, -1)) return n;
        }
        return null;
    }

    /** a notice as the app reads it (NotificationBean / SystemNotifiactionBean), with a's read state */
    private static JsonObject item(JsonObject n, Db.Account a) {
        JsonObject item = n.deepCopy();
        JsonElement readBy = item.remove("readBy");
        if (readBy != null) item.addProperty("status", readBy.getAsJsonArray().contains(new JsonPrimitive(a.id())) ? 1 : 0);
        item.remove("partnerId");
        item.remove("top");
        return item;
    }
}
