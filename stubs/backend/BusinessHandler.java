// Stand-in for the app's server (which cannot be had): Business (/business/...). The app sends these calls without
// the token, so they act on the merchant given (table businesses, each with its partnerId), the list on the merchants
// of the session's account; binding a machine to a merchant needs the machine to be a free one of that partner, and
// is kept in addMachineRecords.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class BusinessHandler extends ServiceHandler {

    BusinessHandler(Db db) {
        super(db, "business");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "customerBind":
                return bind(business(p.get("businessId")), p);
            case "getAddMachineRecord": {
                JsonObject b = business(p.get("businessId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : db.table("addMachineRecords")) {
                    if (num(r, "businessId") != num(b, "id")) continue;
                    if (str(r, "machineSn").contains(str(p, "keyword"))) rows.add(r);
                }
                return ok("获取成功", MachineHandler.page(rows, p).get("list"));
            }
            case "getMyBusinessDetailById":
                return ok("获取成功", detail(business(p.get("id"))));
            case "getMyBusinessList":
                return ok("获取成功", list(p));
            default:
                return null;
        }
    }

    private JsonObject business(String id) throws Refused {
        JsonObject b = db.find("businesses", "id", id);
        if (b == null) throw new Refused(FAILED, "商户不存在");
        return b;
    }

    private JsonObject bind(JsonObject b, Map<String, String> p) throws Refused {
        List<JsonObject> ms = new ArrayList<>();
        for (String sn : MachineHandler.split(p.get("sns"))) {
            JsonObject m = db.find("machines", "sn", sn);
            if (m == null || num(m, "ownerId") != num(b, "partnerId")) return fail(FAILED, "机具 " + sn + " 不属于该商户的伙伴");
            if (num(m, "bindStatus") == 1 || ms.contains(m)) return fail(FAILED, "机具 " + sn + " 已绑定商户");
            if (num(m, "bad") == 1 || !str(m, "lock").isEmpty()) return fail(FAILED, "机具 " + sn + " 不能绑定");
            ms.add(m);
        }
        if (ms.isEmpty()) return fail(FAILED, "请选择机具");
        for (JsonObject m : ms) {
            m.addProperty("bindStatus", 1);
            m.addProperty("businessId", num(b, "id"));
            m.addProperty("bname", str(b, "fullName"));
            m.addProperty("activeTime", Db.now());
            db.table("addMachineRecords").add(Db.obj("id", db.nextId("addMachineRecords"), "businessId", num(b, "id"),
                    "machineSn", str(m, "sn"), "machineType", str(m, "machineType"),
                    "machineTypeName", str(m, "machineTypeName"), "createTime", Db.now()));
        }
        return ok("绑定成功", null);
    }

    /** the merchant with its machines (MyClientBean: machineList of activeStatus, name, sn, activeTime) and the month
     *  (monthMoneyCount) and total (moneyCount) of its transactions */
    private JsonObject detail(JsonObject b) {
        JsonObject d = b.deepCopy();
        JsonArray machines = new JsonArray();
        for (JsonObject m : db.table("machines")) {
            if (num(m, "bindStatus") == 1 && num(m, "businessId") == num(b, "id")) {
                machines.add(Db.obj("activeStatus", 1, "name", str(m, "machineTypeName"), "sn", str(m, "sn"),
                        "activeTime", m.get("activeTime").getAsLong()));
            }
        }
        d.add("machineList", machines);
        double month = 0, all = 0;
        for (JsonObject t : db.table("transactions")) {
            if (num(t, "businessId") != num(b, "id")) continue;
            all += t.get("amount").getAsDouble();
            if (t.get("time").getAsLong() >= Stats.monthStart(0)) month += t.get("amount").getAsDouble();
        }
        d.addProperty("monthMoneyCount", r2(month));
        d.addProperty("moneyCount", r2(all));
        return d;
    }

    private JsonObject list(Map<String, String> p) throws Refused {
        Db.Account a = account(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : db.table("businesses")) {
            if (Stats.partnerOf(b) != a.id()) continue;
            if (!str(b, "fullName").contains(str(p, "keyword"))) continue;
            if (!str(p, "bussType").isEmpty() && !str(p, "bussType").equals(str(b, "bussType"))) continue;
            rows.add(b);
        }
        // sortType 1 本月交易额, 2 入网时间; orderWay ASC / DESC
        String key = "2".equals(p.get("sortType")) ? "createTime" : "moneyCount";
        Comparator<JsonObject> order = Comparator.comparingDouble(b -> b.get(key).getAsDouble());
        rows.sort("DESC".equalsIgnoreCase(p.get("orderWay")) ? order.reversed() : order);
        return MachineHandler.paged(rows, p);
    }
}
