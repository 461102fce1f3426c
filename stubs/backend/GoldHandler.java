// Stand-in for the app's server (which cannot be had): GoldService (/gold/...), all with the login token. Balances
// are the rows of table golds (OrderHandler spends them), the history the rows of goldLogs (WalletRows).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;
import static backend.WalletRows.i;
import static backend.WalletRows.rows;
import static backend.WalletRows.s;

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
                for (JsonObject g : rows(db, "golds", a.id())) {
                    list.add(obj("name", s(g, "name"), "commonNum", i(g, "commonNum"), "activityNum",
                            i(g, "activityNum"), "goldType", i(g, "goldType"), "viewType", i(g, "viewType")));
                }
                return ok("获取成功", obj("allGoldNum", WalletRows.availableGold(db, a.id()), "goldInfoList", list));
            }
            case "getGoldInfoPlatform": {   // 每种积分: 可用数量, 兑换一台机具最少要的积分
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject g : rows(db, "golds", a.id())) {
                    int oneGold = 0;
                    for (JsonObject r : db.table("products")) {
                        if (i(r, "goldType") == i(g, "goldType") && (oneGold == 0 || i(r, "gold") < oneGold)) oneGold = i(r, "gold");
                    }
                    list.add(obj("goldName", s(g, "name"), "goldFreeNum", i(g, "commonNum"), "oneGold", oneGold,
                            "goldType", i(g, "goldType"), "picUrl", base + "static/menu" + i(g, "goldType") + ".png"));
                }
                return ok("获取成功", list);
            }
            case "getAllGold": {
                Db.Account a = account(p);
                int all = 0, frozen = 0;
                for (JsonObject l : rows(db, "goldLogs", a.id())) all += Math.max(0, i(l, "gold"));
                for (JsonObject o : db.table("purchaseOrders")) {   // 兑换中 (待发货、待收货) 的订单
                    if (i(o, "buyerId") == a.id() && (i(o, "status") == 1 || i(o, "status") == 4)) frozen += i(o, "deductibleGold");
                }
                return ok("获取成功", obj("allGold", all, "frozenGold", frozen));
            }
            case "getAvailableGold":
                return ok("获取成功", obj("availableGold", WalletRows.availableGold(db, account(p).id())));
            case "getGoldList": {
                List<JsonObject> logs = rows(db, "goldLogs", account(p).id());
                String type = WalletRows.param(p, "coinType");
                logs.removeIf(l -> type.equals("1") ? i(l, "gold") <= 0 : type.equals("2") && i(l, "gold") >= 0);
                logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("createTime").getAsLong()).reversed());
                int page = Math.max(1, number(p.get("curPage"), 1)), size = Math.max(1, number(p.get("pageSize"), 10));
                JsonArray list = new JsonArray();
                for (int k = (page - 1) * size; k < logs.size() && k < page * size; k++) list.add(view(logs.get(k)));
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
        return obj("id", i(l, "id"), "type", i(l, "type"), "gold", i(l, "gold"), "description", s(l, "description"),
                "source", s(l, "source"), "createTime", l.get("createTime").getAsLong());
    }

    private static int number(String v, int def) throws Refused {
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused(FAILED, "页码应为整数");
        }
    }
}
