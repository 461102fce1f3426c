// Stand-in for the app's server (which cannot be had): Activitys (/activitys with "method"; several operations share
// a method name and are told apart by their fields). Tables: actGoods (礼包 of an activity; staFlag 1 分期, plans: the
// stages), actOrders (礼包订单 paid by quick pay: payCode 1 待支付, 2 已支付; status 1 待发货, 2 待收货, 3 已完成),
// stageOrders / stagePays / stageSends (分期礼包订单 of partnerId, the payments of its stages, its deliveries),
// quickPayCards, posStock (线上库存 records: type 1 入库, 2 出库), activityRewards (an account's awards in an activity).
// Quick pay codes go by SMS (table sms) to the card's mobile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class ActivitysHandler extends ServiceHandler {

    private static final long DAY = 24L * 3600 * 1000;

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
                JsonObject act = activity(p.get("activityId"));
                if (act == null) return fail(FAILED, "活动不存在");
                if (!running(act)) return ok("活动未开始或已结束", obj("Auth", "0"));
                if (a.partner.get("status").getAsInt() != 1) return ok("请先完成实名认证", obj("Auth", "0"));
                return ok("可以参加活动", obj("Auth", "1"));
            }
            case "getActList": {   // the activities, each with its page and picture
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject act : db.activities) {
                    int id = act.get("id").getAsInt();
                    out.add(obj("id", id, "name", str(act, "name"), "url", base + "page/gift" + id,
                            "showurl", base + "static/banner" + id + ".png"));
                }
                return ok("获取成功", obj("list", OrderRows.page(out, p)));
            }
            case "activityList": {   // the gift packages of an activity
                account(p);
                JsonObject act = activity(p.get("activityId"));
                if (act == null) return fail(FAILED, "活动不存在");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : db.where("actGoods", "activityId", str(act, "id"))) {
                    JsonObject v = goodsView(g, base);
                    v.addProperty("goodsId", str(g, "id"));
                    v.addProperty("activityId", str(act, "id"));
                    v.addProperty("firstInstitutionId", str(g, "firstInstitutionId"));
                    v.addProperty("keywords", str(g, "keywords"));
                    v.addProperty("startstatus", act.get("startTime").getAsLong() <= Db.now() ? "1" : "0");
                    v.addProperty("endstatus", Db.now() < act.get("endTime").getAsLong() ? "1" : "0");
                    out.add(v);
                }
                return ok("获取成功", obj("list", OrderRows.page(out, p)));
            }
            case "goodsinfo": {
                account(p);
                JsonObject v = goodsView(goods(p.get("goodsId")), base);
                v.addProperty("remark", str(goods(p.get("goodsId")), "remark"));
                return ok("获取成功", v);
            }
            case "quick_pay_sms": {   // the account's quick pay cards
                Db.Account a = account(p);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : db.where("quickPayCards", "partner_id", a.id())) out.add(c);
                return ok("获取成功", obj("list", OrderRows.page(out, p)));
            }
            case "quick_pay_submit":
                return p.containsKey("smsCode") ? quickPaySubmit(account(p), p) : quickPayOrder(account(p), p);
            case "orderlineinfo":
                return p.containsKey("outTradeNo") ? ok("获取成功", orderView(actOrder(account(p), p), base))
                        : actOrders(account(p), p, base);
            case "confirmationreceipt": {
                JsonObject o = actOrder(account(p), p);
                if (!"2".equals(str(o, "status"))) return fail(FAILED, "该订单不是待收货状态");
                o.addProperty("status", "3");
                return ok("已确认收货", null);
            }
            case "ordersonlinepos": {
                Db.Account a = account(p);
                JsonObject o = db.find("actOrders", "id", str(p, "id"));
                if (o == null || num(o, "partnerId") != a.id()) return fail(FAILED, "订单不存在");
                JsonArray out = new JsonArray();
                for (JsonElement sn : o.getAsJsonArray("sns")) out.add(obj("sn", sn.getAsString()));
                return ok("获取成功", out);
            }
            case "myward": {   // type 10001: running activities, 10000: ended ones, in which the account has rewards
                Db.Account a = account(p);
                boolean wantRunning = "10001".equals(p.get("type"));
                JsonArray out = new JsonArray();
                for (JsonObject act : db.activities) {
                    List<JsonObject> rewards = db.where("activityRewards", "partnerId", a.id());
                    rewards.removeIf(r -> !str(r, "activityId").equals(str(act, "id")));
                    boolean notEnded = Db.now() < act.get("endTime").getAsLong();
                    if (!rewards.isEmpty() && notEnded == wantRunning) out.add(ward(a, act, rewards));
                }
                return ok("获取成功", out);
            }
            case "onlinepure_commit":
                if (p.containsKey("address")) return stageOrder(p);
                JsonElement plans = goods(p.get("goodsId")).get("plans");
                return plans == null ? fail(FAILED, "该礼包不支持分期") : ok("获取成功", plans);
            case "onlinepure_getStageInfo": {
                if (p.containsKey("swpaccid")) return stagePaySms(p);
                JsonObject stage = stage(stageOrder(p, p.get("purId")), p.get("stages"));
                JsonObject v = OrderRows.pick(stage, "stages", "payAmt", "actPayAmt", "sendPos", "payStatus");
                v.addProperty("upToDate", str(stage, "upToDate"));
                return ok("获取成功", v);
            }
            case "onlinepure_QPSubmit":
                return stagePaySubmit(p);
            case "getOnlinepureQPSubmitRs": {
                JsonObject pay = db.find("stagePays", "field11", str(p, "field11"));
                if (pay == null) return fail(FAILED, "支付单不存在");
                return ok("获取成功", obj("payStatus", str(pay, "payStatus")));
            }
            case "getOnlinepurePurList": {   // type 1: orders with a stage to pay, 2: orders being delivered
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : db.where("stageOrders", "partnerId", account(p).id())) {
                    boolean toPay = false;
                    for (JsonElement s : o.getAsJsonArray("stages")) {
                        toPay |= !"3".equals(str(s.getAsJsonObject(), "payStatus"));
                    }
                    if ("1".equals(p.get("type")) ? toPay : !"0".equals(str(o, "sendStatus"))) {
                        out.add(0, stageView(o, base, "id", "sendStatus", "createTime"));
                    }
                }
                return ok("获取成功", obj("list", OrderRows.page(out, p)));
            }
            case "getOnlinepurePurInfo": {
                JsonObject o = stageOrder(p, p.get("purId"));
                JsonObject v = stageView(o, base, "sn", "createTime", "address", "shName", "shMobile");
                JsonArray stages = new JsonArray();
                for (JsonElement s : o.getAsJsonArray("stages")) stages.add(stageInfo(o, s.getAsJsonObject()));
                v.add("stageslist", stages);
                return ok("获取成功", v);
            }
            case "getOnlinepurePurSendPos":
                return p.containsKey("sendId") ? receiveSend(p) : sendPos(stageOrder(p, p.get("purId")), base);
            case "initposcount": {
                Db.Account a = account(p);
                return ok("获取成功", obj("amount", String.valueOf(stock(a))));
            }
            case "initposcountrecode":
                return stockRecords(account(p), p);
            case "checkcardtype": {
                account(p);
                JsonObject bin = cardBin(str(p, "cardNo"));
                return ok("获取成功", obj("bank_type", str(bin, "cardType").isEmpty() ? "D" : str(bin, "cardType"),
                        "bankname", str(bin, "bankName")));
            }
            case "hsbindCardback":
                return bindCard(account(p), p);
            default:
                return null;
        }
    }

    private static boolean running(JsonObject act) {
        long now = Db.now();
        return act.get("startTime").getAsLong() <= now && now < act.get("endTime").getAsLong();
    }

    /** the account's figures in an activity: machines activated (today), merchants joined, rewards */
    private JsonObject ward(Db.Account a, JsonObject act, List<JsonObject> rewards) {
        long from = act.get("startTime").getAsLong(), to = Math.min(act.get("endTime").getAsLong(), Db.now());
        int today = 0, machines = 0, merchants = 0;
        for (JsonObject m : db.where("machines", "ownerId", a.id())) {
            long t = Stats.activeTime(m);
            if (from <= t && t <= to) {
                machines++;
                if (t >= Stats.dayStart(0)) today++;
            }
        }
        for (JsonObject b : db.where("businesses", "partnerId", a.id())) {
            long t = b.get("createTime").getAsLong();
            if (from <= t && t <= to) merchants++;
        }
        BigDecimal award = BigDecimal.ZERO;
        long wardTime = 0;
        for (JsonObject r : rewards) {
            award = award.add(new BigDecimal(str(r, "award")));
            wardTime = Math.max(wardTime, Long.parseLong(str(r, "wardTime")));
        }
        return obj("name", str(act, "name"), "todayactivity", String.valueOf(today), "custcount", String.valueOf(merchants),
                "poscount", String.valueOf(machines), "myaward", money(award.doubleValue()), "wardTime", String.valueOf(wardTime));
    }

    private JsonObject activity(String id) {
        for (JsonObject x : db.activities) {
            if (String.valueOf(x.get("id").getAsInt()).equals(id)) return x;
        }
        return null;
    }

    private JsonObject goods(String id) throws Refused {
        JsonObject g = db.find("actGoods", "id", id);
        if (g == null) throw new Refused(FAILED, "礼包不存在");
        return g;
    }

    private static JsonObject goodsView(JsonObject g, String base) {
        return obj("name", str(g, "name"), "picUrl", base + str(g, "picture"), "unitPrice", str(g, "unitPrice"),
                "amount", str(g, "amount"), "staFlag", str(g, "staFlag"));
    }

    /** a running activity's gift package, with the form fields of the order */
    private JsonObject orderGoods(Map<String, String> p, String staFlag) throws Refused {
        JsonObject g = goods(p.get("goodsId"));
        JsonObject act = activity(str(g, "activityId"));
        if (act == null || !running(act)) throw new Refused(FAILED, "活动未开始或已结束");
        if (!staFlag.equals(str(g, "staFlag"))) throw new Refused(FAILED, "该礼包不支持这种购买方式");
        if (empty(p.get("receiveName")) || !isMobile(p.get("mobile")) || empty(p.get("address"))) {
            throw new Refused(FAILED, "请填写完整的收货信息");
        }
        if (number(p, "quantity", 1) < 1) throw new Refused(FAILED, "购买数量不正确");
        return g;
    }

    /** a quick pay order of a gift package: the code goes to the card's mobile */
    private JsonObject quickPayOrder(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject g = orderGoods(p, "0");
        JsonObject card = card(str(p, "swpaccid"));
        if (card == null || num(card, "partner_id") != a.id()) return fail(FAILED, "请选择银行卡");
        int id = db.nextId("actOrders"), quantity = number(p, "quantity", 1);
        long now = Db.now();
        JsonObject o = obj("id", id, "outTradeNo", sn("QP", now, id), "sn", sn("GP", now, id),
                "partnerId", a.id(), "goodsId", str(g, "id"), "quantity", quantity, "address", p.get("address"),
                "receiveName", p.get("receiveName"), "mobile", p.get("mobile"), "accNo", str(card, "acc_no"),
                "payAmount", money(new BigDecimal(str(g, "unitPrice")).doubleValue() * quantity),
                "status", "1", "payCode", "1", "createTime", Db.now(), "deliveryDate", "", "expressCompany", "",
                "expressNo", "", "sns", new JsonArray());
        db.table("actOrders").add(o);
        CommonHandler.sendSms(db, str(card, "mobile"), "quickpay");
        return ok("验证码已发送", obj("out_trade_no", str(o, "outTradeNo"), "sn", str(o, "sn")));
    }

    private JsonObject quickPaySubmit(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject o = actOrder(a, p);
        if (!"1".equals(str(o, "payCode"))) return fail(FAILED, "订单已支付");
        JsonObject card = db.find("quickPayCards", "acc_no", str(o, "accNo"));
        if (card == null || !CommonHandler.smsMatches(db, str(card, "mobile"), "quickpay", p.get("smsCode"), true)) {
            return fail(FAILED, "验证码错误或已过期");
        }
        o.addProperty("payCode", "2");
        return ok("支付成功", null);
    }

    private JsonObject actOrder(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject o = db.find("actOrders", "outTradeNo", str(p, "outTradeNo"));
        if (o == null || num(o, "partnerId") != a.id()) throw new Refused(FAILED, "订单不存在");
        return o;
    }

    /** the account's paid orders, newest first, of one status or all */
    private JsonObject actOrders(Db.Account a, Map<String, String> p, String base) throws Refused {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.where("actOrders", "partnerId", a.id())) {
            if ("2".equals(str(o, "payCode")) && (empty(p.get("status")) || str(o, "status").equals(p.get("status")))) {
                JsonObject v = orderView(o, base);
                v.addProperty("field11", str(o, "outTradeNo"));
                out.add(0, v);
            }
        }
        return ok("获取成功", obj("list", OrderRows.page(out, p)));
    }

    private JsonObject orderView(JsonObject o, String base) throws Refused {
        JsonObject v = goodsView(goods(str(o, "goodsId")), base);
        for (String k : new String[]{"id", "sn", "status", "quantity", "createTime", "deliveryDate", "receiveName", "mobile",
                "address", "expressCompany", "expressNo", "payAmount"}) {
            v.addProperty(k, str(o, k));
        }
        v.addProperty("productName", str(v, "name"));
        v.addProperty("pay_code", str(o, "payCode"));
        v.addProperty("bank_code", str(o, "accNo"));
        v.addProperty("sn_count", "共" + o.getAsJsonArray("sns").size() + "台");
        return v;
    }

    /** an installment order of the session's account (the call carries no token) */
    private JsonObject stageOrder(Map<String, String> p) throws Refused {
        Db.Account a = account(p);
        JsonObject g = orderGoods(p, "1");
        int id = db.nextId("stageOrders"), quantity = number(p, "quantity", 1);
        long now = Db.now();
        JsonArray stages = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            int n = num(plan, "stages");
            stages.add(obj("stages", str(plan, "stages"), "sendPos", String.valueOf(num(plan, "sendPos") * quantity),
                    "payAmt", money(new BigDecimal(str(plan, "amt")).doubleValue() * quantity),
                    "actPayAmt", "0.00", "payStatus", "1", "payDoTime", 0, "upToDate", now + n * 30 * DAY));
        }
        db.table("stageOrders").add(obj("id", id, "sn", sn("ST", now, id), "partnerId", a.id(), "goodsId", str(g, "id"),
                "quantity", quantity, "address", p.get("address"), "shName", p.get("receiveName"),
                "shMobile", p.get("mobile"), "createTime", now, "sendStatus", "0", "stages", stages));
        return ok("下单成功", obj("purId", String.valueOf(id)));
    }

    /** the installment order purId of the session's account */
    private JsonObject stageOrder(Map<String, String> p, String purId) throws Refused {
        JsonObject o = db.find("stageOrders", "id", purId);
        if (o == null || num(o, "partnerId") != account(p).id()) throw new Refused(FAILED, "订单不存在");
        return o;
    }

    private static JsonObject stage(JsonObject o, String stages) throws Refused {
        for (JsonElement e : o.getAsJsonArray("stages")) {
            if (str(e.getAsJsonObject(), "stages").equals(stages)) return e.getAsJsonObject();
        }
        throw new Refused(FAILED, "分期不存在");
    }

    private static JsonObject stageInfo(JsonObject o, JsonObject s) {
        JsonObject v = OrderRows.pick(s, "stages", "payAmt", "actPayAmt", "sendPos", "payStatus", "payDoTime", "upToDate");
        v.addProperty("purId", str(o, "id"));
        v.addProperty("isOverdue", !"3".equals(str(s, "payStatus")) && s.get("upToDate").getAsLong() < Db.now() ? 1 : 0);
        return v;
    }

    private JsonObject stageView(JsonObject o, String base, String... keys) throws Refused {
        JsonObject g = goods(str(o, "goodsId"));
        JsonObject v = new JsonObject();
        for (String k : keys) v.addProperty(k, str(o, k));
        v.addProperty("productName", str(g, "name"));
        v.addProperty("picUrl", base + str(g, "picture"));
        v.addProperty("oneAmt", str(g, "unitPrice"));
        v.addProperty("oneSendPos", str(g, "amount"));
        return v;
    }

    /** pays (part of) the first unpaid stage: the code goes to the card's mobile, data.field11 names the payment */
    private JsonObject stagePaySms(Map<String, String> p) throws Refused {
        JsonObject o = stageOrder(p, p.get("purId"));
        JsonObject s = stage(o, p.get("stages"));
        for (JsonElement e : o.getAsJsonArray("stages")) {
            JsonObject x = e.getAsJsonObject();
            if (x == s) break;
            if (!"3".equals(str(x, "payStatus"))) return fail(FAILED, "请先支付第" + str(x, "stages") + "期");
        }
        if ("3".equals(str(s, "payStatus"))) return fail(FAILED, "该期已支付完成");
        BigDecimal amt;
        try {
            amt = new BigDecimal(str(p, "payAmt").replace("¥", "").trim());
        } catch (NumberFormatException e) {
            return fail(FAILED, "付款金额不正确");
        }
        BigDecimal left = new BigDecimal(str(s, "payAmt")).subtract(new BigDecimal(str(s, "actPayAmt")));
        if (amt.signum() <= 0 || amt.compareTo(left) > 0) return fail(FAILED, "付款金额不能大于当前分期未支付金额");
        JsonObject card = card(str(p, "swpaccid"));
        if (card == null) return fail(FAILED, "请选择银行卡");
        String field11 = sn("SP", Db.now(), db.table("stagePays").size() + 1);
        db.table("stagePays").add(obj("field11", field11, "purId", str(o, "id"), "stages", str(s, "stages"),
                "amt", money(amt.doubleValue()), "mobile", str(card, "mobile"), "payStatus", "1"));
        CommonHandler.sendSms(db, str(card, "mobile"), "stagepay");
        return ok("验证码已发送", obj("field11", field11));
    }

    private JsonObject stagePaySubmit(Map<String, String> p) throws Refused {
        JsonObject pay = db.find("stagePays", "field11", str(p, "field11"));
        if (pay == null || !"1".equals(str(pay, "payStatus"))) return fail(FAILED, "支付单不存在或已支付");
        JsonObject o = stageOrder(p, str(pay, "purId"));
        if (!CommonHandler.smsMatches(db, str(pay, "mobile"), "stagepay", p.get("smsCode"), true)) {
            return fail(FAILED, "验证码错误或已过期");
        }
        JsonObject s = stage(o, str(pay, "stages"));
        BigDecimal paid = new BigDecimal(str(s, "actPayAmt")).add(new BigDecimal(str(pay, "amt")));
        s.addProperty("actPayAmt", money(paid.doubleValue()));
        boolean done = paid.compareTo(new BigDecimal(str(s, "payAmt"))) >= 0;
        s.addProperty("payStatus", done ? "3" : "2");
        s.addProperty("payDoTime", Db.now());
        if (done && "1".equals(str(s, "stages")) && "0".equals(str(o, "sendStatus"))) o.addProperty("sendStatus", "1");
        pay.addProperty("payStatus", "3");
        return ok("支付成功", null);
    }

    private JsonObject sendPos(JsonObject o, String base) throws Refused {
        JsonObject v = stageView(o, base, "sn", "sendStatus", "createTime", "address", "shName", "shMobile");
        JsonArray sends = new JsonArray();
        for (JsonObject s : db.where("stageSends", "purId", str(o, "id"))) {
            sends.add(OrderRows.pick(s, "id", "deliveryDate", "actSendPos", "expressCompany", "expressNo", "comReceFlag"));
        }
        v.add("sendPoslist", sends);
        return ok("获取成功", v);
    }

    /** receipt of one delivery; the order is done when all its machines are sent and received */
    private JsonObject receiveSend(Map<String, String> p) throws Refused {
        JsonObject s = db.find("stageSends", "id", str(p, "sendId"));
        if (s == null) return fail(FAILED, "发货记录不存在");
        JsonObject o = stageOrder(p, str(s, "purId"));
        if (!"0".equals(str(s, "comReceFlag"))) return fail(FAILED, "已确认收货");
        s.addProperty("comReceFlag", "1");
        int sent = 0, all = 0;
        boolean received = true;
        for (JsonObject x : db.where("stageSends", "purId", str(o, "id"))) {
            sent += num(x, "actSendPos");
            received &= "1".equals(str(x, "comReceFlag"));
        }
        for (JsonElement e : o.getAsJsonArray("stages")) all += num(e.getAsJsonObject(), "sendPos");
        if (received && sent >= all) o.addProperty("sendStatus", "3");
        return ok("已确认收货", null);
    }

    private int stock(Db.Account a) {
        int n = 0;
        for (JsonObject r : db.where("posStock", "partnerId", a.id())) {
            n += num(r, "type") == 1 ? num(r, "amount") : -num(r, "amount");
        }
        return n;
    }

    /** the account's stock records, newest first, by type and time ("yyyy-MM-dd HH:mm", from start to before end) */
    private JsonObject stockRecords(Db.Account a, Map<String, String> p) throws Refused {
        long from = time(p.get("startTime"), Long.MIN_VALUE), to = time(p.get("endTime"), Long.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        int avail = 0;
        for (JsonObject r : db.where("posStock", "partnerId", a.id())) {
            avail += num(r, "type") == 1 ? num(r, "amount") : -num(r, "amount");
            long t = r.get("createTime").getAsLong();
            if ((empty(p.get("type")) || str(r, "type").equals(p.get("type"))) && from <= t && t < to) {
                out.add(0, obj("type", str(r, "type"), "amount", str(r, "amount"), "availAmount", String.valueOf(avail),
                        "createTime", String.valueOf(t)));
            }
        }
        return ok("获取成功", obj("list", OrderRows.page(out, p)));
    }

    private static long time(String s, long def) throws Refused {
        if (empty(s)) return def;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s.trim()).getTime();
        } catch (ParseException e) {
            throw new Refused(FAILED, "时间格式不正确");
        }
    }

    private JsonObject card(String swpaccid) {
        return swpaccid.isEmpty() ? null : db.find("quickPayCards", "swpaccid", swpaccid);
    }

    /** the bank of a valid card number by its longest known prefix (table cardBins) */
    private JsonObject cardBin(String cardNo) throws Refused {
        if (!cardNo.matches("\\d{15,19}") || !MerchantChecks.luhn(cardNo)) throw new Refused(FAILED, "请输入正确的银行卡号");
        JsonObject bin = MerchantChecks.bin(db, cardNo);
        if (bin == null) throw new Refused(FAILED, "暂不支持该银行的卡");
        return bin;
    }

    private JsonObject bindCard(Db.Account a, Map<String, String> p) throws Refused {
        String cardNo = str(p, "cardNo");
        JsonObject bin = cardBin(cardNo);
        String type = str(bin, "cardType").isEmpty() ? "D" : str(bin, "cardType");
        if (num(a.partner, "status") != 1) return fail(FAILED, "请先完成实名认证");
        if (!isMobile(p.get("mobile"))) return fail(FAILED, "请输入银行预留的手机号");
        if ("C".equals(type) && (!str(p, "cvn2").matches("\\d{3}") || !str(p, "expired").matches("\\d{4}"))) {
            return fail(FAILED, "请输入信用卡的安全码和有效期");
        }
        for (JsonObject c : db.where("quickPayCards", "partner_id", a.id())) {
            if (str(c, "acc_no").equals(cardNo)) return fail(FAILED, "该银行卡已绑定");
        }
        int id = db.nextId("quickPayCards");
        db.table("quickPayCards").add(obj("id", String.valueOf(id), "partner_id", String.valueOf(a.id()),
                "swpaccid", String.format("SW%06d", id), "bankname", str(bin, "bankName"), "acc_no", cardNo,
                "mobile", p.get("mobile"), "man_name", str(a.partner, "realname"), "bank_type", type));
        return ok("绑卡成功", null);
    }
}
