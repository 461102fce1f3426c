// Stand-in for the app's server (which cannot be had): App (/app/... and /app with "method"). getindex and
// getyjDetail come without a token (the app sends none), so they answer figures of all accounts; a token, when
// given, narrows getyjDetail to that account and the accounts it referred.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class AppHandler extends ServiceHandler {

    AppHandler(Db db) {
        super(db, "app");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getindex": {
                Calendar c = Calendar.getInstance();
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
                long monthStart = c.getTimeInMillis() / 1000 * 1000;
                double thisMonth = 0, lastMonth = 0;
                int newPartner = 0, newMerchant = 0;
                for (Db.Account a : db.accounts.values()) {
                    thisMonth += a.figure("monthMoney");
                    lastMonth += a.figure("lastMonthMoney");
                    newMerchant += (int) a.figure("monthMerchants");
                    if (a.partner.get("createTime").getAsLong() >= monthStart) newPartner++;
                }
                String yield = lastMonth == 0 ? "0%" : String.format("%.2f%%", (thisMonth - lastMonth) * 100 / lastMonth);
                return ok("获取成功", obj("thisMonth", String.format("%.2f", thisMonth), "newPartner", String.valueOf(newPartner),
                        "newMerchant", String.valueOf(newMerchant), "lastMonth", String.format("%.2f", lastMonth), "yield", yield));
            }
            case "getyjDetail": {
                List<Db.Account> own = new ArrayList<>(), team = new ArrayList<>();
                if (p.containsKey("token")) {
                    Db.Account a = account(p);
                    own.add(a);
                    team.addAll(db.team(a));
                } else {   // the whole platform: every account, and as team those someone referred
                    for (Db.Account a : db.accounts.values()) {
                        own.add(a);
                        if (a.partner.has("referId") && a.partner.get("referId").getAsInt() != 0) team.add(a);
                    }
                }
                return ok("获取成功", obj("monthActive", (int) sum(own, "monthActive"), "upmonth", sum(own, "lastMonthIncome"),
                        "selfMoney", sum(own, "monthMoney"), "allActive", (int) sum(own, "allActive"), "count", team.size(),
                        "huobanActive", (int) sum(team, "allActive"), "huobanMoney", sum(team, "monthMoney"),
                        "allShouYi", sum(own, "allIncome")));
            }
            case "getAppmenu": {
                JsonArray list = new JsonArray();
                for (JsonObject m : db.menus) {
                    if (!m.get("platform").getAsString().equals(p.get("platform"))) continue;
                    int id = m.get("id").getAsInt();
                    list.add(obj("id", id, "name", m.get("name").getAsString(), "iconUrl", base + "static/menu" + id + ".png"));
                }
                return ok("获取成功", list);
            }
            default:
                return null;
        }
    }

    static double sum(List<Db.Account> accounts, String key) {
        double s = 0;
        for (Db.Account a : accounts) {
            s += a.figure(key);
        }
        return s;
    }
}
