// Stand-in for the app's server (which cannot be had): OrderService (/order/...), all with the login token.
// Table purchaseOrders (兑换订单: buyerId buys a product with points, serviceId delivers the machines; status 0 已取消,
// 1 待发货, 4 待收货, 7 已完成; machineInfo: the delivered machine numbers). The points come from the row of table golds
// (partnerId, goldType, commonNum 通用积分, activityNum 活动积分), each change logged in goldLogs; the pay password from
// table payPwds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;
import static backend.OrderRows.name;

final class OrderHandler extends ServiceHandler {

    static final int CANCELLED = 0, WAIT_DELIVER = 1, WAIT_RECEIVE = 4, DONE = 7;

    OrderHandler(Db db) {
        super(db, "order");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "checkPayPwd": {
                Db.Account a = account(p);
                JsonObject pwd = db.find("payPwds", "partnerId", a.id());
                if (pwd == null) return fail(PartnerHandler.NO_PAY_PASSWORD, "您还未设置支付密码, 请先设置");
                return str(pwd, "hash").equalsIgnoreCase(str(p, "payPwd")) ? ok("支付密码正确", null)
                        : fail(FAILED, "支付密码错误, 请重新输入");
            }
            case "saveOrder":
                return saveOrder(account(p), p, base);
            case "getSelfServices": {   // the service institutions
                Db.Account a = account(p);
                JsonArray out = new JsonArray();
                for (Db.Account s : db.accounts.values()) {
                    if (s.partner.has("institutionId") && s != a) {
                        out.add(obj("partnerId", s.id(), "name", name(s), "alias", str(s.partner, "showName")));
                    }
                }
                return out.size() == 0 ? fail(FAILED, "暂无服务商") : ok("获取成功", out);
            }
            case "getSelfPartner": {   // own partners whose name or mobile holds the key
                String key = str(p, "partnerName").trim();
                JsonArray out = new JsonArray();
                for (Db.Account t : db.team(account(p))) {
                    if (name(t).contains(key) || str(t.partner, "mobile").contains(key)) {
                        out.add(obj("partnerId", t.id(), "name", name(t), "mobile", str(t.partner, "mobile")));
                    }
                }
                return ok("获取成功", out);
            }
            case "getPurchaseOrderList":
            case "getPurchaseRequestOrderList": {
                Db.Account a = account(p);
                String side = op.equals("getPurchaseOrderList") ? "buyerId" : "serviceId";
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : db.table("purchaseOrders")) {
                    if (num(o, side) == a.id() && (empty(p.get("status")) || str(o, "status").equals(p.get("status")))) {
                        rows.add(0, listView(o, base));
                    }
                }
                return ok("获取成功", obj("list", OrderRows.page(rows, p), "total", rows.size()));
            }
            case "getPurchaseOrderDetail":
                return ok("获取成功", detail(order(account(p), p, "buyerId"), base));
            case "getPurchaseRequestOrderDetail":
                return ok("获取成功", detail(order(account(p), p, "serviceId"), base));
            case "cancelOrder": {   // the points go back
                JsonObject o = order(account(p), p, "buyerId");
                if (num(o, "status") != WAIT_DELIVER) return fail(FAILED, "只有待发货的订单可以取消");
                JsonObject gold = gold(num(o, "buyerId"), num(o, "goldType"));
                if (gold != null) spend(gold, num(o, "payWay"), num(o, "deductibleGold"), "取消兑换退回", str(o, "sn"));
                o.addProperty("status", CANCELLED);
                return ok("订单已取消", null);
            }
            case "confirmOrder": {
                JsonObject o = order(account(p), p, "buyerId");
                if (num(o, "status") != WAIT_RECEIVE) return fail(FAILED, "该订单不是待收货状态");
                o.addProperty("status", DONE);
                return ok("已确认收货", null);
            }
            case "confirmDeliverOrder":
                return deliver(account(p), p);
            case "getExpressList": {
                account(p);
                JsonArray out = new JsonArray();
                for (JsonObject e : db.table("expressCompanies")) out.add(e);
                return ok("获取成功", out);
            }
            default:
                return null;
        }
    }

    private JsonObject saveOrder(Db.Account a, Map<String, String> p, String base) throws Refused {
        JsonObject product = db.find("products", "id", number(p, "productId", 0));
        if (product == null) return fail(FAILED, "产品不存在");
        int quantity = number(p, "quantity", 0), express = number(p, "expressWay", 0);
        int payWay = number(p, "payWay", 0), total = num(product, "gold") * quantity;
        if (quantity < 1) return fail(FAILED, "请选择兑换数量");
        if (express != 1 && express != 2) return fail(FAILED, "请选择配送方式");
        if (payWay != 1 && payWay != 2) return fail(FAILED, "请选择支付方式");
        if (empty(p.get("receiveName")) || !isMobile(p.get("mobile")) || express == 2 && empty(p.get("address"))) {
            return fail(FAILED, "请填写完整的收货信息");
        }
        Db.Account service = db.account(number(p, "serviceId", -1));
        if (service == null || service == a || !service.partner.has("institutionId") && !db.team(a).contains(service)) {
            return fail(FAILED, "请选择服务商");
        }
        if (number(p, "gold", -1) != total) return fail(FAILED, "订单金额有误, 请重新下单");
        JsonObject gold = gold(a.id(), num(product, "goldType"));
        String pot = pot(payWay);
        if (gold == null || num(gold, pot) < total) return fail(FAILED, "积分不足");
        int id = db.nextId("purchaseOrders");
        String sn = sn("PO", Db.now(), id);
        spend(gold, payWay, -total, "兑换机具", sn);
        db.table("purchaseOrders").add(obj("id", id, "sn", sn, "buyerId", a.id(), "serviceId", service.id(),
                "productId", num(product, "id"), "goldType", num(product, "goldType"), "quantity", quantity,
                "deductibleGold", total, "payWay", payWay, "expressWay", express, "address", str(p, "address"),
                "receiveName", p.get("receiveName"), "mobile", p.get("mobile"), "status", WAIT_DELIVER,
                "createTime", Db.now(), "expressNo", "", "expressCompany", "", "machineInfo", new JsonArray()));
        return ok("下单成功", obj("sn", sn));
    }

    /** the service delivers the ordered number of its own free machines of the product's type */
    private JsonObject deliver(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject o = order(a, p, "serviceId");
        if (num(o, "status") != WAIT_DELIVER) return fail(FAILED, "该订单不是待发货状态");
        if (num(o, "expressWay") == 2 && (empty(p.get("expressNo")) || empty(p.get("expressCompany")))) {
            return fail(FAILED, "请填写快递信息");
        }
        JsonObject product = db.find("products", "id", num(o, "productId"));
        List<JsonObject> machines = new ArrayList<>();
        for (String sn : MachineHandler.split(p.get("sns"))) {
            JsonObject m = db.find("machines", "sn", sn);
            if (m == null || num(m, "ownerId") != a.id() || num(m, "bad") == 1 || num(m, "bindStatus") == 1
                    || !str(m, "lock").isEmpty() || machines.contains(m)) {
                return fail(FAILED, "机具 " + sn + " 不能发放");
            }
            if (product != null && !str(m, "machineType").equals(str(product, "machineType"))) {
                return fail(FAILED, "机具 " + sn + " 不是订单的机具类型");
            }
            machines.add(m);
        }
        if (machines.size() != num(o, "quantity")) return fail(FAILED, "请选择 " + num(o, "quantity") + " 台机具");
        JsonArray sns = new JsonArray();
        for (JsonObject m : machines) {
            m.addProperty("ownerId", num(o, "buyerId"));
            sns.add(str(m, "sn"));
        }
        o.add("machineInfo", sns);
        o.addProperty("expressNo", str(p, "expressNo"));
        o.addProperty("expressCompany", str(p, "expressCompany"));
        o.addProperty("status", WAIT_RECEIVE);
        return ok("发放成功", null);
    }

    /** the order of field sn in which a is on the given side */
    private JsonObject order(Db.Account a, Map<String, String> p, String side) throws Refused {
        JsonObject o = db.find("purchaseOrders", "sn", str(p, "sn"));
        if (o == null || num(o, side) != a.id()) throw new Refused(FAILED, "订单不存在");
        return o;
    }

    private JsonObject gold(int partnerId, int goldType) {
        for (JsonObject g : db.table("golds")) {
            if (num(g, "partnerId") == partnerId && num(g, "goldType") == goldType) return g;
        }
        return null;
    }

    /** changes a balance of table golds by gold and writes the goldLogs row (type 0: 兑换机具) */
    private void spend(JsonObject balance, int payWay, int gold, String description, String sn) {
        String pot = pot(payWay);
        balance.addProperty(pot, num(balance, pot) + gold);
        db.table("goldLogs").add(obj("id", db.nextId("goldLogs"), "partnerId", num(balance, "partnerId"),
                "goldType", num(balance, "goldType"), "type", 0, "gold", gold, "description", description,
                "source", obj("gold", payWay == 1 ? 1 : 0, "orderSn", sn).toString(), "createTime", Db.now()));
    }

    private static String pot(int payWay) {
        return payWay == 1 ? "commonNum" : "activityNum";
    }

    private JsonObject listView(JsonObject o, String base) {
        JsonObject v = OrderRows.pick(o, "sn", "status", "createTime", "quantity", "deductibleGold");
        JsonObject product = db.find("products", "id", num(o, "productId"));
        v.addProperty("productName", product == null ? "" : str(product, "name"));
        v.addProperty("productPic", product == null ? "" : base + str(product, "picture"));
        v.addProperty("productGold", product == null ? 0 : num(product, "gold"));
        Db.Account buyer = db.account(num(o, "buyerId")), service = db.account(num(o, "serviceId"));
        v.addProperty("proposerName", buyer == null ? "" : name(buyer));
        v.addProperty("partnerName", service == null ? "" : name(service));
        return v;
    }

    private JsonObject detail(JsonObject o, String base) {
        JsonObject info = listView(o, base);
        for (String k : new String[]{"expressWay", "expressNo", "receiveName", "mobile", "address"}) info.add(k, o.get(k));
        info.addProperty("productPrice", num(info, "productGold"));
        info.addProperty("payName", num(o, "payWay") == 1 ? "通用积分" : "活动积分");
        JsonObject product = db.find("products", "id", num(o, "productId"));
        info.addProperty("postype", product == null ? 0 : num(product, "machineType"));
        JsonElement machines = o.get("machineInfo");
        return obj("orderInfo", info, "machineInfo", machines);
    }
}
