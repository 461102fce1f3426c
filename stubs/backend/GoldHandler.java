// Stand-in for the app's server (which cannot be had): GoldService (/gold/...), all with the login token. Balances
// are the rows of table golds (OrderHandler spends them), the history the rows of goldLogs (WalletRows).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class GoldHandler extends ServiceHandler {

    GoldHandler(Db db) {
        super(db, "gold");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getGoldInfo": {
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject g : db.where("golds", "partnerId", a.id())) {
                    list.add(obj("name", str(g, "name"), "commonNum", num(g, "commonNum"), "activityNum",
                            num(g, "activityNum"), "goldType", num(g, "goldType"), "viewType", num(g, "viewType")));
                }
                return ok("获取成功", obj("allGoldNum", WalletRows.availableGold(db, a.id()), "goldInfoList", list));
            }
            case "getGoldInfoPlatform": {   // 每种积分: 可用数量, 兑换一台机具最少要的积分
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject g : db.where("golds", "partnerId", a.id())) {
                    int oneGold = 0;
                    for (JsonObject r : db.table("products")) {
                        if (num(r, "goldType") == num(g, "goldType") && (oneGold == 0 || num(r, "gold") < oneGold)) oneGold = num(r, "gold");
                    }
                    list.add(obj("goldName", str(g, "name"), "goldFreeNum", num(g, "commonNum"), "oneGold", oneGold,
                            "goldType", num(g, "goldType"), "picUrl", base + "static/menu" + num(g, "goldType") + ".png"));
                }
                return ok("获取成功", list);
            }
            case "getAllGold": {
                Db.Account a = account(p);
                int all = 0, frozen = 0;
                for (JsonObject l : db.where("goldLogs", "partnerId", a.id())) all += Math.max(0, num(l, "gold"));
                for (JsonObject o : db.table("purchaseOrders")) {   // 兑换中 (待发货、待收货) 的订单
                    if (num(o, "buyerId") == a.id() && (num(o, "status") == 1 || num(o, "status") == 4)) frozen += num(o, "deductibleGold");
                }
                return ok("获取成功", obj("allGold", all, "frozenGold", frozen));
            }
            case "getAvailableGold":
                return ok("获取成功", obj("availableGold", WalletRows.availableGold(db, account(p).id())));
            case "getGoldList": {
                List<JsonObject> logs = db.where("goldLogs", "partnerId", account(p).id());
                String type = trim(p.get("coinType"));
                logs.removeIf(l -> type.equals("1") ? num(l, "gold") <= 0 : type.equals("2") && num(l, "gold") >= 0);
                logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("createTime").getAsLong()).reversed());
                int page = Math.max(1, number(p, "curPage", 1)), size = Math.max(1, number(p, "pageSize", 10));
                JsonArray list = new JsonArray();
                for (JsonObject l : page(logs, page, size)) list.add(view(l));
                return ok("获取成功", obj("list", list, "total", logs.size(), "hasNextPage", page * size < logs.size()));
            }
            case "getGoldDetail": {
                JsonObject l = WalletRows.row(db, "goldLogs", p.get("id"), account(p).id());
                return l == null ? fail(FAILED, "积分明细不存在") : ok("获取成功", view(l));
            }
            default:
                return null;
        }
    }

    private static JsonObject view(JsonObject l) {
        return obj("id", num(l, "id"), "type", num(l, "type"), "gold", num(l, "gold"), "description", str(l, "description"),
                "source", str(l, "source"), "createTime", l.get("createTime").getAsLong());
    }
}
