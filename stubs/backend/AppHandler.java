// Stand-in for the app's server (which cannot be had): App (/app/... and /app with "method"). getindex answers figures
// of all accounts; getyjDetail, machineTypeList and getBusinessList those of the account of the token or, as the app
// sends no token, of the session cookie (and, for getyjDetail, the accounts it referred); of all when neither comes.
// Figures are summed by Stats from the merchants and transactions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Db.obj;

final class AppHandler extends ServiceHandler {

    private static final long END = Long.MAX_VALUE;

    AppHandler(Db db) {
        super(db, "app");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getindex": {
                Set<Integer> all = Stats.all(db);
                Stats.Fig month = Stats.sum(db, all, Stats.monthStart(0), END);
                double thisMonth = month.money, lastMonth = Stats.sum(db, all, Stats.monthStart(-1), Stats.monthStart(0)).money;
                int newPartner = 0;
                for (Db.Account a : db.accounts.values()) {
                    if (a.partner.get("createTime").getAsLong() >= Stats.monthStart(0)) newPartner++;
                }
                String yield = lastMonth == 0 ? "0%" : String.format("%.2f%%", (thisMonth - lastMonth) * 100 / lastMonth);
                return ok("获取成功", obj("thisMonth", money(thisMonth), "newPartner", String.valueOf(newPartner),
                        "newMerchant", String.valueOf(month.newClients), "lastMonth", money(lastMonth), "yield", yield));
            }
            case "getyjDetail": {
                List<Db.Account> own = new ArrayList<>(), team = new ArrayList<>();
                if (p.containsKey("token") || p.containsKey(SESSION)) {
                    Db.Account a = account(p);
                    own.add(a);
                    team.addAll(db.team(a));
                } else {   // the whole platform: every account, and as team those someone referred
                    for (Db.Account a : db.accounts.values()) {
                        own.add(a);
                        if (Stats.referrer(a) != 0) team.add(a);
                    }
                }
                Set<Integer> me = Stats.ids(own), them = Stats.ids(team);
                Stats.Fig month = Stats.sum(db, me, Stats.monthStart(0), END), all = Stats.sum(db, me, 0, END);
                Stats.Fig teamMonth = Stats.sum(db, them, Stats.monthStart(0), END), teamAll = Stats.sum(db, them, 0, END);
                return ok("获取成功", obj("monthActive", month.activated, "upmonth", sum(own, "lastMonthIncome"),
                        "selfMoney", r2(month.money), "allActive", all.activated, "count", team.size(),
                        "huobanActive", teamAll.activated, "huobanMoney", r2(teamMonth.money), "allShouYi", sum(own, "allIncome")));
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
            case "machineTypeList":
                return ok("获取成功", machineTypes(p, base));
            case "getBusinessList":
                return ok("获取成功", businesses(p));
            case "getProductType": {   // the products (ProductInfoBean) of a machine type, or all
                String type = p.getOrDefault("type", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : db.table("products")) {
                    if (type.isEmpty() || type.equals(str(r, "machineType"))) list.add(ProductHandler.view(r, base));
                }
                return ok("获取成功", list);
            }
            case "getgryjday":
            case "getgryjmonth":
            case "gethuobanyjday":
            case "gethuobanyjmonth": {
                Db.Account a = account(p);
                boolean monthly = op.endsWith("month"), team = op.startsWith("gethuoban");
                List<Map.Entry<String, Stats.Fig>> all = new ArrayList<>(Stats.series(db,
                        team ? Stats.ids(db.team(a)) : Stats.one(a), monthly).entrySet());
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, Stats.Fig> e : page(all, number(p, "page", 1), number(p, "pageSize", 10))) {
                    JsonObject o = team ? huoban(e.getValue()) : gryj(e.getValue());
                    o.addProperty(monthly ? "month" : "payDate", e.getKey());
                    rows.add(o);
                }
                return ok("获取成功", rows);
            }
            case "getpartnerDetailNew": {
                Db.Account m = db.account(number(p, "partnerId", 0));
                if (m == null) throw new Refused(FAILED, "没有这个伙伴");
                return ok("获取成功", Stats.detail(db, m));
            }
            case "getServiceSheet": {
                JsonArray list = new JsonArray();
                for (JsonObject s : db.table("serviceSheets")) {
                    if (!s.get("platform").getAsString().equals(p.get("platform"))) continue;
                    list.add(obj("name", s.get("name").getAsString(), "type", s.get("type").getAsString(),
                            "icon", base + "static/sheet" + s.get("type").getAsString() + ".png"));
                }
                return ok("获取成功", obj("list", list));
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

    /** 个人业绩 (Gryjday, Getgryjmonth) */
    private static JsonObject gryj(Stats.Fig f) {
        return obj("registerCount", f.registered, "allActivateCount", f.activated, "allWposActiveCount", f.wposActive,
                "allSposActiveCount", f.sposActive, "allMoney", r2(f.t0 + f.t1), "allMposMoney", r2(f.mpos), "allScan", r2(f.other),
                "allSposMoney", r2(f.spos), "allCapMoney", r2(f.cap), "allWposBankC", r2(f.credit), "allWposBankD", r2(f.debit));
    }

    /** 伙伴业绩 (Huobanyjday, Huobanyjmonth) */
    private static JsonObject huoban(Stats.Fig f) {
        return obj("hbmpsactive", f.mposActive, "hbwpsactive", f.wposActive, "hbSposActiveCount", f.sposActive,
                "hbmoney", r2(f.t0 + f.t1), "hbmposmoney", r2(f.mpos), "hbscan", r2(f.other), "hbSposMoney", r2(f.spos),
                "hbWposCapMoney", r2(f.cap), "hbWposBankC", r2(f.credit), "hbWposBankD", r2(f.debit));
    }

    /** the machine types with the number of machines of each (of the token's or session's account, when given); a
     *  bindStatus, activeFlag or actFlag of 0 or 1 counts only the machines with that value (2: any) */
    private List<JsonObject> machineTypes(Map<String, String> p, String base) throws Refused {
        Integer owner = p.containsKey("token") || p.containsKey(SESSION) ? account(p).id() : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : db.table("machineTypes")) {
            String type = t.get("type").getAsString();
            int count = 0;
            for (JsonObject m : db.table("machines")) {
                if (!type.equals(str(m, "machineType")) || owner != null && !String.valueOf(owner).equals(str(m, "ownerId"))) {
                    continue;
                }
                boolean match = true;
                for (String k : new String[]{"bindStatus", "activeFlag", "actFlag"}) {
                    String v = p.get(k);
                    if (v != null && (v.equals("0") || v.equals("1")) && !v.equals(str(m, k))) match = false;
                }
                if (match) count++;
            }
            list.add(obj("type", type, "name", t.get("name").getAsString(), "iconurl", base + "static/machine" + type + ".png",
                    "count", String.valueOf(count)));
        }
        return list;
    }

    /** the merchants of the token's or session's account (else of all partners) in province and city (companyProvince,
     *  companyCity, when given), of status and bussType type (when given), with this month's money, sorted by it (sort
     *  "ASC" or else most first), at most size */
    private List<JsonObject> businesses(Map<String, String> p) throws Refused {
        Integer status = p.containsKey("status") ? number(p, "status", 0) : null;
        Integer type = p.containsKey("type") ? number(p, "type", 0) : null;
        Integer owner = p.containsKey("token") || p.containsKey(SESSION) ? account(p).id() : null;
        long monthStart = Stats.monthStart(0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : db.table("businesses")) {
            if (owner != null && Stats.partnerOf(c) != owner
                    || !matches(p.get("province"), c, "companyProvince") || !matches(p.get("city"), c, "companyCity")
                    || !matches(status == null ? null : status.toString(), c, "status")
                    || !matches(type == null ? null : type.toString(), c, "bussType")) {
                continue;
            }
            double month = 0, all = 0;
            for (JsonObject t : db.table("transactions")) {
                if (t.get("businessId").getAsInt() != c.get("id").getAsInt()) continue;
                all += t.get("amount").getAsDouble();
                if (t.get("time").getAsLong() >= monthStart) month += t.get("amount").getAsDouble();
            }
            list.add(obj("id", c.get("id").getAsInt(), "fullName", c.get("fullName").getAsString(),
                    "bussType", c.get("bussType").getAsInt(), "moneyCount", r2(month), "allMoneyCount", r2(all)));
        }
        list.sort(Comparator.comparingDouble(o -> o.get("moneyCount").getAsDouble()));
        if (!"ASC".equalsIgnoreCase(p.get("sort"))) Collections.reverse(list);
        return page(list, 1, number(p, "size", 10));
    }

    private static boolean matches(String want, JsonObject c, String k) {
        return want == null || want.isEmpty() || want.equals(str(c, k));
    }
}
