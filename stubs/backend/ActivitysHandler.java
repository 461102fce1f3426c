// Stand-in for the app's server (which cannot be had): Activitys (/activitys with "method"), with the login token.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Db.obj;

final class ActivitysHandler extends ServiceHandler {

    ActivitysHandler(Db db) {
        super(db, "activitys");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "activityclick": {   // the activity running now
                account(p);
                for (JsonObject act : db.activities) {
                    if (running(act)) {
                        return ok("获取成功", obj("activityName", act.get("name").getAsString(),
                                "actionUrl", base + "page/activity" + act.get("id").getAsInt()));
                    }
                }
                return fail(FAILED, "暂无进行中的活动");
            }
            case "activityAuth": {   // whether the account may take part: data.Auth "1" or "0"
                Db.Account a = account(p);
                JsonObject act = null;
                for (JsonObject x : db.activities) {
                    if (String.valueOf(x.get("id").getAsInt()).equals(p.get("activityId"))) act = x;
                }
                if (act == null) return fail(FAILED, "活动不存在");
                if (!running(act)) return ok("活动未开始或已结束", obj("Auth", "0"));
                if (a.partner.get("status").getAsInt() != 1) return ok("请先完成实名认证", obj("Auth", "0"));
                return ok("可以参加活动", obj("Auth", "1"));
            }
            default:
                return null;
        }
    }

    private static boolean running(JsonObject act) {
        long now = Db.now();
        return act.get("startTime").getAsLong() <= now && now < act.get("endTime").getAsLong();
    }
}
