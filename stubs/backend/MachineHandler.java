// Stand-in for the app's server (which cannot be had): MachineService (/machine/...), all with the login token.
// Tables: machines (owner, institution, bound business, bad flag, lock = the open order holding it), machineGives
// (下发单), machineChanges (换机单: type 1 机构换机 to the parent institution, 2 伙伴换机 to the machine's
// institution), machineUnbinds (解绑单), bindReasons. An institution (服务机构) is an account whose partner JSON has
// institutionId (and parentInstitutionId for its 服务中心).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;
import static backend.Stats.name;

final class MachineHandler extends ServiceHandler {

    /** 下发单: 等待入库, 入库成功, 入库失败 (拒收), 已撤销 */
    static final int GIVE_WAIT = 3, GIVE_DONE = 5, GIVE_REFUSED = 7, GIVE_CANCELLED = 9;
    /** 换机单: 等待回收, 已拒绝, 待收货, 换机完成 */
    static final int CHANGE_WAIT = 2, CHANGE_REFUSED = 4, CHANGE_SENT = 6, CHANGE_DONE = 8;
    /** 解绑单: 待审批, 审批拒绝, 已解绑 */
    static final int UNBIND_WAIT = 0, UNBIND_REFUSED = 1, UNBIND_DONE = 2;

    /** machineLists fields that are not extra row filters */
    private static final List<String> LIST_FIELDS = Arrays.asList("token", "method", "activeStatus", "type", "keyword",
            "startSn", "endSn", "machineType");

    MachineHandler(Db db) {
        super(db, "machine");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "machineList":
            case "machineLists":
                return ok("获取成功", machineList(account(p), p));
            case "badMachineList":
                return ok("获取成功", badMachineList(account(p), p));
            case "markBadMachine":
                return markBad(account(p), p);
            case "machineDeliver":
                return deliver(account(p), p);
            case "getMachineDetail":
                return ok("获取成功", giveDetail(account(p), give(p)));
            case "getOrderMachineList":
                return orderMachines(account(p), p);
            case "changeOrderGiveReceive":
            case "changeOrderGiveRefuse":
            case "cancelDeliver":
                return giveAction(op, account(p), give(p));
            case "getChangeOrderList":
                return ok("获取成功", myOrders(account(p), p));
            case "changeOrderInsGives":
            case "changeOrderInsChanges":
                return ok("获取成功", institutionOrders(op, account(p), p));
            case "changeOrderPachangeCreate":
                return createPartnerChange(account(p), p);
            case "changeOrderInchangeCreate":
                return createInstitutionChange(account(p), p);
            case "changeOrderPachangeDetail":
            case "changeOrderInchangeDetail":
                return changeDetail(account(p), change(p, op.contains("Pa") ? 2 : 1));
            case "changeOrderPaChangeReceive":
            case "changeOrderInchangeReceive":
                return changeSend(account(p), change(p, op.contains("Pa") ? 2 : 1), p);
            case "changeOrderPaChangeRecNew":
            case "changeOrderInchangeRecNew":
                return changeReceive(account(p), change(p, op.contains("Pa") ? 2 : 1));
            case "changeOrderPaChangeRefuse":
            case "changeOrderInchangeRefuse":
                return changeRefuse(account(p), change(p, op.contains("Pa") ? 2 : 1));
            case "changeBindInit":
                return bindInit(account(p), p);
            case "applayUnbind":
                return applyUnbind(account(p), p);
            case "getUnbindInfo":
            case "getBindInfo":
                return ok("获取成功", unbindView(account(p), unbind(p)));
            case "handleUnbind":
                return audit(account(p), pendingUnbindOf(p), bool(p, "passed"));
            case "handleBindAudit":
                return audit(account(p), unbind(p), bool(p, "result"));
            case "getUnbindList":
            case "getOrganizationChangeBindList":
            case "getChangeBindListByPartner":
                return unbindList(op, account(p), p);
            case "organizationChangeBindMachine":
                return sendUnbindMachine(account(p), unbind(p), p);
            case "confirmReceiveNewMachine":
                return receiveUnbindMachine(account(p), unbind(p));
            default:
                return null;
        }
    }

    // ---- 机具列表 ----

    private JsonArray machineList(Db.Account a, Map<String, String> p) throws Refused {
        int active = number(p, "activeStatus", 0), type = number(p, "type", 2);
        JsonArray out = new JsonArray();
        for (JsonObject m : db.table("machines")) {
            if (num(m, "ownerId") != a.id() || num(m, "bad") == 1) continue;
            if (active == 1 && num(m, "bindStatus") != 1 || active == 2 && num(m, "bindStatus") == 1) continue;
            if (type == 1 && !str(m, "lock").isEmpty()) continue;
            String type0 = str(p, "machineType");
            if (!snMatches(m, p) || !type0.isEmpty() && !type0.equals(str(m, "machineType"))) continue;
            boolean keep = true;
            for (Map.Entry<String, String> f : p.entrySet()) {
                // extra filters (the key/value pairs of setting 3: activeFlag, reachFlag, bindFlag = bindStatus) apply
                // to the rows that carry such a field
                String k = f.getKey().equals("bindFlag") ? "bindStatus" : f.getKey();
                if (!LIST_FIELDS.contains(k) && m.has(k) && !str(m, k).equals(f.getValue())) {
                    keep = false;
                }
            }
            if (keep) out.add(m);
        }
        return out;
    }

    private JsonArray badMachineList(Db.Account a, Map<String, String> p) throws Refused {
        int badType = number(p, "badType", 0), type = number(p, "type", 2);
        JsonArray out = new JsonArray();
        for (JsonObject m : db.table("machines")) {
            if (num(m, "ownerId") != a.id() || num(m, "bad") != 1) continue;
            if (badType == 1 && num(m, "bindStatus") == 1 || badType == 2 && num(m, "bindStatus") != 1) continue;
            if (type == 1 && !str(m, "lock").isEmpty() || !snMatches(m, p)) continue;
            if (!str(m, "fromName").contains(str(p, "partnerName"))) continue;
            if (!str(m, "fromMobile").contains(str(p, "partnerMobile"))) continue;
            out.add(m);
        }
        return out;
    }

    private static boolean snMatches(JsonObject m, Map<String, String> p) {
        String sn = str(m, "sn"), from = str(p, "startSn"), to = str(p, "endSn");
        return sn.contains(str(p, "keyword")) && (from.isEmpty() || from.compareTo(sn) <= 0)
                && (to.isEmpty() || to.compareTo(sn) >= 0);
    }

    private JsonObject markBad(Db.Account a, Map<String, String> p) throws Refused {
        if (institution(a) < 0) return fail(FAILED, "只有服务机构可以加入坏机库");
        for (JsonObject m : ownMachines(a, p.get("sns"), false)) {
            m.addProperty("bad", 1);
            m.addProperty("fromName", name(a));
            m.addProperty("fromMobile", str(a.partner, "mobile"));
        }
        return ok("已加入坏机库", null);
    }

    /** the account's free machines of a comma separated SN list (refused when one is not), bad ones when bad */
    private List<JsonObject> ownMachines(Db.Account a, String sns, boolean bad) throws Refused {
        List<JsonObject> out = new ArrayList<>();
        for (String sn : split(sns)) {
            JsonObject m = db.find("machines", "sn", sn);
            if (m == null || num(m, "ownerId") != a.id()) throw new Refused(FAILED, "机具 " + sn + " 不属于您");
            if (!str(m, "lock").isEmpty()) throw new Refused(FAILED, "机具 " + sn + " 正在处理中");
            if (num(m, "bad") != (bad ? 1 : 0)) throw new Refused(FAILED, "机具 " + sn + (bad ? " 不是坏机" : " 已在坏机库"));
            if (out.contains(m)) throw new Refused(FAILED, "机具 " + sn + " 重复");
            out.add(m);
        }
        if (out.isEmpty()) throw new Refused(FAILED, "请选择机具");
        return out;
    }

    // ---- 下发 ----

    private JsonObject deliver(Db.Account a, Map<String, String> p) throws Refused {
        Db.Account to = db.account(number(p, "partnerId", 0));
        if (to == null) return fail(FAILED, "接收的伙伴不存在");
        if (to == a) return fail(FAILED, "不能下发给自己");
        if (institution(a) < 0 && !db.team(a).contains(to)) return fail(FAILED, "只能下发给您的直属伙伴");
        List<JsonObject> ms = ownMachines(a, p.get("sns"), false);
        for (JsonObject m : ms) {
            if (num(m, "bindStatus") == 1) return fail(FAILED, "机具 " + str(m, "sn") + " 已绑定商户, 不能下发");
        }
        int id = db.nextId("machineGives");
        JsonObject g = obj("id", id, "createTime", Db.now(), "updateTime", Db.now(), "status", GIVE_WAIT,
                "fromId", a.id(), "toId", to.id(), "machineType", str(p, "machineType"), "sns", new JsonArray());
        lock(ms, g, "give:" + id);
        db.table("machineGives").add(g);
        return ok("下发成功, 等待对方入库", String.valueOf(id));
    }

    private JsonObject give(Map<String, String> p) throws Refused {
        return row("machineGives", p.get("orderNo"), "下发单不存在");
    }

    private JsonObject giveDetail(Db.Account a, JsonObject g) throws Refused {
        boolean receiver = num(g, "toId") == a.id();
        if (!receiver && num(g, "fromId") != a.id()) throw new Refused(FAILED, "下发单不存在");
        Db.Account other = db.account(num(g, receiver ? "fromId" : "toId"));
        JsonObject d = g.deepCopy();
        d.addProperty("realname", name(other));
        d.addProperty("mobile", str(other.partner, "mobile"));
        d.addProperty("quantity", g.getAsJsonArray("sns").size());
        return d;
    }

    private JsonObject orderMachines(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject g = give(p);
        giveDetail(a, g);
        List<JsonObject> ms = new ArrayList<>();
        for (JsonElement sn : g.getAsJsonArray("sns")) {
            JsonObject m = db.find("machines", "sn", sn.getAsString());
            int posStatus = number(p, "posStatus", 0);
            if (m != null && (posStatus == 0 || posStatus == (num(m, "bindStatus") == 1 ? 1 : 2))) ms.add(m);
        }
        return ok("获取成功", page(ms, p));
    }

    private JsonObject giveAction(String op, Db.Account a, JsonObject g) throws Refused {
        boolean cancel = op.equals("cancelDeliver");
        if (num(g, cancel ? "fromId" : "toId") != a.id()) {
            return fail(FAILED, cancel ? "只有下发者可以撤销" : "只有接收者可以处理");
        }
        if (num(g, "status") != GIVE_WAIT) return fail(FAILED, "该下发单已处理");
        boolean receive = op.equals("changeOrderGiveReceive");
        for (JsonObject m : machinesOf(g.getAsJsonArray("sns"))) {
            m.addProperty("lock", "");
            if (receive) m.addProperty("ownerId", a.id());
        }
        g.addProperty("status", receive ? GIVE_DONE : cancel ? GIVE_CANCELLED : GIVE_REFUSED);
        g.addProperty("updateTime", Db.now());
        return ok(receive ? "已入库" : cancel ? "已撤销" : "已拒绝", null);
    }

    // ---- 单据列表 ----

    private JsonObject myOrders(Db.Account a, Map<String, String> p) throws Refused {
        int type = number(p, "changeType", 1);
        List<JsonObject> rows = new ArrayList<>();
        if (type == 4) {
            for (JsonObject u : db.table("machineUnbinds")) {
                if (num(u, "partnerId") == a.id()) rows.add(unbindRow(u));
            }
            return page(rows, p);
        }
        collect(rows, a, type, -1);
        return page(rows, p);
    }

    private JsonObject institutionOrders(String op, Db.Account a, Map<String, String> p) throws Refused {
        int type = number(p, "changeType", op.equals("changeOrderInsGives") ? 1 : 3);
        List<JsonObject> rows = new ArrayList<>();
        collect(rows, a, type, number(p, "status", -1));
        return page(rows, p);
    }

    /** list rows (id, createTime, status, quantity, name of the other side, type) of changeType 1 入库, 2 出库,
     *  3 换机 (for an institution: the change orders it handles), 4 the institution's own change orders */
    private void collect(List<JsonObject> rows, Db.Account a, int changeType, int status) {
        boolean ins = institution(a) >= 0;
        if (changeType == 1 || changeType == 2) {
            for (JsonObject g : db.table("machineGives")) {
                if (num(g, changeType == 1 ? "toId" : "fromId") == a.id()) {
                    rows.add(listRow(g, db.account(num(g, changeType == 1 ? "fromId" : "toId"))));
                }
            }
        } else {
            for (JsonObject c : db.table("machineChanges")) {
                boolean handled = ins && num(c, "institutionId") == institution(a);
                boolean mine = num(c, "partnerId") == a.id();
                if (changeType == 3 && (ins ? handled : mine) || changeType == 4 && mine) {
                    rows.add(listRow(c, handled ? db.account(num(c, "partnerId")) : handler(c)));
                }
            }
        }
        if (status >= 0) rows.removeIf(r -> num(r, "status") != status);
    }

    private static JsonObject listRow(JsonObject order, Db.Account other) {
        return obj("id", num(order, "id"), "createTime", order.get("createTime").getAsLong(),
                "status", num(order, "status"), "quantity", order.getAsJsonArray("sns").size(), "name", name(other),
                "type", num(order, "type"));
    }

    // ---- 换机 ----

    private JsonObject createPartnerChange(Db.Account a, Map<String, String> p) throws Refused {
        if (str(p, "memo").isEmpty()) return fail(FAILED, "请选择换机原因");
        List<JsonObject> ms = ownMachines(a, p.get("sn"), false);
        int ins = num(ms.get(0), "institutionId");
        if (institutionAccount(ins) == null) return fail(FAILED, "该机具没有所属的服务机构");
        if (ins == institution(a)) return fail(FAILED, "不能向本机构申请换机");
        return ok("换机申请已提交", createChange(a, 2, ins, ms, str(p, "memo")));
    }

    private JsonObject createInstitutionChange(Db.Account a, Map<String, String> p) throws Refused {
        if (institution(a) < 0) return fail(FAILED, "只有服务机构可以换机");
        int parent = num(a.partner, "parentInstitutionId");
        if (institutionAccount(parent) == null) return fail(FAILED, "没有上级服务中心");
        List<JsonObject> ms = ownMachines(a, p.get("sns"), true);
        return ok("换机申请已提交", createChange(a, 1, parent, ms, "坏机换新"));
    }

    private String createChange(Db.Account a, int type, int institutionId, List<JsonObject> ms, String memo) {
        int id = db.nextId("machineChanges");
        JsonObject c = obj("id", id, "type", type, "createTime", Db.now(), "updateTime", Db.now(),
                "status", CHANGE_WAIT, "partnerId", a.id(), "institutionId", institutionId, "memo", memo,
                "sns", new JsonArray(), "newSns", new JsonArray());
        lock(ms, c, "change:" + id);
        db.table("machineChanges").add(c);
        return String.valueOf(id);
    }

    private JsonObject change(Map<String, String> p, int type) throws Refused {
        JsonObject c = row("machineChanges", p.get("orderNo"), "换机单不存在");
        if (num(c, "type") != type) throw new Refused(FAILED, "换机单不存在");
        return c;
    }

    private JsonObject changeDetail(Db.Account a, JsonObject c) throws Refused {
        if (num(c, "partnerId") != a.id() && !handles(a, c)) return fail(FAILED, "换机单不存在");
        Db.Account partner = db.account(num(c, "partnerId")), handler = handler(c);
        JsonObject d = c.deepCopy();
        d.addProperty("quantity", c.getAsJsonArray("sns").size());
        d.addProperty("postype", num(machinesOf(c.getAsJsonArray("sns")).get(0), "machineType"));
        d.addProperty("partnerName", name(partner));
        d.addProperty("partnerMobile", str(partner.partner, "mobile"));
        d.addProperty("institutionName", name(handler));
        d.addProperty("institutionMobile", handler == null ? "" : str(handler.partner, "mobile"));
        return ok("获取成功", d);
    }

    /** the handling institution takes the bad machines back and sends as many new ones */
    private JsonObject changeSend(Db.Account a, JsonObject c, Map<String, String> p) throws Refused {
        if (!handles(a, c)) return fail(FAILED, "只有处理该单的服务机构可以发放新机");
        if (num(c, "status") != CHANGE_WAIT) return fail(FAILED, "该换机单当前不能发放新机");
        List<JsonObject> ms = ownMachines(a, p.get("sns"), false);
        if (ms.size() != c.getAsJsonArray("sns").size()) {
            return fail(FAILED, "新机数量应为 " + c.getAsJsonArray("sns").size() + " 台");
        }
        for (JsonObject m : ms) {
            if (num(m, "bindStatus") == 1) return fail(FAILED, "机具 " + str(m, "sn") + " 已绑定商户");
            m.addProperty("lock", "change:" + num(c, "id"));
            c.getAsJsonArray("newSns").add(str(m, "sn"));
        }
        return update(c, CHANGE_SENT, "新机已发放");
    }

    /** the applicant confirms: the new machines become his (taking over the old ones' merchants), the old ones go
     *  to the handling institution's bad machine library */
    private JsonObject changeReceive(Db.Account a, JsonObject c) throws Refused {
        if (num(c, "partnerId") != a.id()) return fail(FAILED, "只有申请人可以确认收货");
        if (num(c, "status") != CHANGE_SENT) return fail(FAILED, "新机还未发放");
        Db.Account handler = handler(c);
        List<JsonObject> olds = machinesOf(c.getAsJsonArray("sns")), news = machinesOf(c.getAsJsonArray("newSns"));
        for (int i = 0; i < olds.size(); i++) {
            JsonObject old = olds.get(i), neu = news.get(i);
            for (String k : new String[]{"bindStatus", "businessId", "bname", "activeTime", "activeFlag",
                    "institutionId"}) {
                neu.add(k, old.get(k));
            }
            neu.addProperty("ownerId", a.id());
            neu.addProperty("lock", "");
            old.addProperty("fromName", name(a));
            old.addProperty("fromMobile", str(a.partner, "mobile"));
            old.addProperty("ownerId", handler.id());
            old.addProperty("bindStatus", 0);
            old.addProperty("businessId", 0);
            old.addProperty("bname", "");
            old.addProperty("bad", 1);
            old.addProperty("lock", "");
        }
        return update(c, CHANGE_DONE, "换机完成");
    }

    private JsonObject changeRefuse(Db.Account a, JsonObject c) throws Refused {
        int status = num(c, "status");
        if (status == CHANGE_WAIT ? !handles(a, c) : status != CHANGE_SENT || num(c, "partnerId") != a.id()) {
            return fail(FAILED, status == CHANGE_WAIT || status == CHANGE_SENT ? "您不能拒绝该换机单" : "该换机单已处理");
        }
        for (JsonObject m : machinesOf(c.getAsJsonArray("sns"))) m.addProperty("lock", "");
        for (JsonObject m : machinesOf(c.getAsJsonArray("newSns"))) m.addProperty("lock", "");
        return update(c, CHANGE_REFUSED, "已拒绝");
    }

    private boolean handles(Db.Account a, JsonObject c) {
        return institution(a) >= 0 && institution(a) == num(c, "institutionId");
    }

    private Db.Account handler(JsonObject c) {
        return institutionAccount(num(c, "institutionId"));
    }

    // ---- 解绑 ----

    private JsonObject bindInit(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject m = ownMachine(a, number(p, "machineId", 0));
        Db.Account first = institutionAccount(num(m, "institutionId"));
        Db.Account second = first == null ? null : institutionAccount(num(first.partner, "parentInstitutionId"));
        JsonArray reasons = new JsonArray();
        db.table("bindReasons").forEach(reasons::add);
        return ok("获取成功", obj("bindReasons", reasons, "businessName", str(m, "bname"),
                "firstInstitutionName", first == null ? "" : name(first),
                "secondInstitutionName", second == null ? "" : name(second)));
    }

    private JsonObject applyUnbind(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject m = ownMachine(a, number(p, "machineId", 0));
        if (num(m, "bindStatus") != 1) return fail(FAILED, "该机具未绑定商户");
        if (!str(m, "lock").isEmpty()) return fail(FAILED, "该机具正在处理中");
        if (str(p, "reason").isEmpty()) return fail(FAILED, "请选择解绑原因");
        int id = db.nextId("machineUnbinds");
        JsonObject u = obj("id", id, "createTime", Db.now(), "updateTime", Db.now(), "status", UNBIND_WAIT,
                "partnerId", a.id(), "machineId", num(m, "id"), "machineSn", str(m, "sn"),
                "businessName", str(m, "bname"), "reason", str(p, "reason"), "institutionId", num(m, "institutionId"),
                "changeBindLogs", new JsonArray());
        db.table("machineUnbinds").add(u);
        log(u, "提交解绑申请: " + str(p, "reason"));
        if (institution(a) >= 0) {
            // 服务机构自己的机具直接解绑
            finishUnbind(u, m, true);
            return ok("已解绑", String.valueOf(id));
        }
        m.addProperty("lock", "unbind:" + id);
        return ok("解绑申请已提交", String.valueOf(id));
    }

    private JsonObject unbind(Map<String, String> p) throws Refused {
        return row("machineUnbinds", p.get("id"), "解绑单不存在");
    }

    private JsonObject pendingUnbindOf(Map<String, String> p) throws Refused {
        int machineId = number(p, "machineId", 0);
        for (JsonObject u : db.table("machineUnbinds")) {
            if (num(u, "machineId") == machineId && num(u, "status") == UNBIND_WAIT) return u;
        }
        throw new Refused(FAILED, "该机具没有待审批的解绑申请");
    }

    private JsonObject unbindView(Db.Account a, JsonObject u) throws Refused {
        if (num(u, "partnerId") != a.id() && institution(a) != num(u, "institutionId")) {
            throw new Refused(FAILED, "解绑单不存在");
        }
        return unbindRow(u);
    }

    private JsonObject unbindRow(JsonObject u) {
        Db.Account partner = db.account(num(u, "partnerId")), ins = institutionAccount(num(u, "institutionId"));
        JsonObject d = u.deepCopy();
        d.addProperty("partnerName", name(partner));
        d.addProperty("partnerMobile", str(partner.partner, "mobile"));
        d.addProperty("institutionName", ins == null ? null : name(ins));
        return d;
    }

    private JsonObject audit(Db.Account a, JsonObject u, boolean passed) throws Refused {
        if (institution(a) < 0 || institution(a) != num(u, "institutionId")) return fail(FAILED, "只有所属服务机构可以审批");
        if (num(u, "status") != UNBIND_WAIT) return fail(FAILED, "该解绑申请已审批");
        JsonObject m = db.find("machines", "id", num(u, "machineId"));
        finishUnbind(u, m, passed);
        return ok(passed ? "已解绑" : "已拒绝", null);
    }

    private void finishUnbind(JsonObject u, JsonObject m, boolean passed) {
        m.addProperty("lock", "");
        if (passed) {
            m.addProperty("bindStatus", 0);
            m.addProperty("businessId", 0);
            m.addProperty("bname", "");
        }
        u.addProperty("status", passed ? UNBIND_DONE : UNBIND_REFUSED);
        u.addProperty("updateTime", Db.now());
        log(u, passed ? "审批通过, 机具已解绑" : "审批拒绝");
    }

    private JsonObject unbindList(String op, Db.Account a, Map<String, String> p) throws Refused {
        Integer institutionId = null, partnerId = a.id();
        if (op.equals("getOrganizationChangeBindList") || p.containsKey("institutionId")) {
            institutionId = p.containsKey("institutionId") ? number(p, "institutionId", -1) : institution(a);
            if (institutionId != institution(a) || institutionId < 0) return fail(FAILED, "只能查看本机构的解绑单");
            partnerId = null;
        } else if (p.containsKey("partnerId")) {
            Db.Account other = db.account(number(p, "partnerId", 0));
            if (other != a && !db.team(a).contains(other)) return fail(FAILED, "只能查看本人或直属伙伴的解绑单");
            partnerId = other.id();
        }
        int status = number(p, "status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : db.table("machineUnbinds")) {
            if (partnerId != null && num(u, "partnerId") != partnerId) continue;
            if (institutionId != null && num(u, "institutionId") != institutionId) continue;
            if (status < 0 || num(u, "status") == status) rows.add(unbindRow(u));
        }
        return ok("获取成功", page(rows, p));
    }

    /** the institution sends a new machine for a machine it has unbound */
    private JsonObject sendUnbindMachine(Db.Account a, JsonObject u, Map<String, String> p) throws Refused {
        if (institution(a) != num(u, "institutionId")) return fail(FAILED, "只有所属服务机构可以发放新机");
        if (num(u, "status") != UNBIND_DONE || u.has("newMachineSn")) return fail(FAILED, "该解绑单不能发放新机");
        JsonObject m = ownMachine(a, number(p, "machineId", 0));
        List<JsonObject> ms = ownMachines(a, str(m, "sn"), false);
        if (num(m, "bindStatus") == 1) return fail(FAILED, "该机具已绑定商户");
        ms.get(0).addProperty("lock", "unbind:" + num(u, "id"));
        u.addProperty("newMachineSn", str(m, "sn"));
        log(u, "服务机构已发放新机 " + str(m, "sn"));
        return ok("新机已发放", null);
    }

    private JsonObject receiveUnbindMachine(Db.Account a, JsonObject u) throws Refused {
        if (num(u, "partnerId") != a.id()) return fail(FAILED, "只有申请人可以确认收货");
        if (!u.has("newMachineSn") || u.has("receiveTime")) return fail(FAILED, "没有待收的新机");
        JsonObject m = db.find("machines", "sn", str(u, "newMachineSn"));
        m.addProperty("ownerId", a.id());
        m.addProperty("lock", "");
        u.addProperty("receiveTime", Db.now());
        log(u, "已确认收到新机 " + str(m, "sn"));
        return ok("已确认收货", null);
    }

    private static void log(JsonObject u, String description) {
        u.getAsJsonArray("changeBindLogs").add(obj("description", description, "createTime", Db.now()));
    }

    // ---- 共用 ----

    private JsonObject ownMachine(Db.Account a, int id) throws Refused {
        JsonObject m = db.find("machines", "id", id);
        if (m == null || num(m, "ownerId") != a.id()) throw new Refused(FAILED, "机具不存在");
        return m;
    }

    private List<JsonObject> machinesOf(JsonArray sns) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement sn : sns) out.add(db.find("machines", "sn", sn.getAsString()));
        return out;
    }

    private static void lock(List<JsonObject> ms, JsonObject order, String key) {
        for (JsonObject m : ms) {
            m.addProperty("lock", key);
            order.getAsJsonArray("sns").add(str(m, "sn"));
        }
    }

    private static JsonObject update(JsonObject order, int status, String info) {
        order.addProperty("status", status);
        order.addProperty("updateTime", Db.now());
        return ok(info, null);
    }

    private JsonObject row(String table, String id, String missing) throws Refused {
        JsonObject r = db.find(table, "id", number(id));
        if (r == null) throw new Refused(FAILED, missing);
        return r;
    }

    /** the account of an institution id, null when there is none */
    Db.Account institutionAccount(int institutionId) {
        for (Db.Account a : db.accounts.values()) {
            if (institutionId >= 0 && institution(a) == institutionId) return a;
        }
        return null;
    }

    /** the institution id of an institution account, -1 for a partner */
    static int institution(Db.Account a) {
        return a.partner.has("institutionId") ? a.partner.get("institutionId").getAsInt() : -1;
    }

    /** newest first, then the page as paged gives it */
    static JsonObject page(List<JsonObject> rows, Map<String, String> p) throws Refused {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        return paged(rows, p);
    }

    /** the page pageNum (from 1) of pageSize rows: {list, total, pageNum, pageSize} */
    static JsonObject paged(List<JsonObject> rows, Map<String, String> p) throws Refused {
        int num = Math.max(1, number(p, "pageNum", 1)), size = number(p, "pageSize", 10);
        if (size <= 0) size = 10;
        return obj("list", page(rows, num, size), "total", rows.size(), "pageNum", num, "pageSize", size);
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String part : (s == null ? "" : s).split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    /** a number field of the request (its whole part), def when missing or empty; refused when not a number */
    static int number(Map<String, String> p, String key, int def) throws Refused {
        String v = p.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(FAILED, "参数 " + key + " 有误");
        }
    }

    private static int number(String v) throws Refused {
        try {
            return (int) Double.parseDouble(v == null ? "" : v);
        } catch (NumberFormatException e) {
            throw new Refused(FAILED, "单号有误");
        }
    }

    private static boolean bool(Map<String, String> p, String key) {
        return "true".equals(p.get(key)) || "1".equals(p.get(key));
    }
}
