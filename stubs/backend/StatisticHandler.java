// Stand-in for the app's server (which cannot be had): StatisticService (/statistic/...), with the login token
// (getOnlyPartnerCountNew comes without one). Figures are summed by Stats from the merchants and transactions;
// "team" is the partners that the account referred; a partnerId of 0 is the account itself.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Db.obj;

final class StatisticHandler extends ServiceHandler {

    private static final long END = Long.MAX_VALUE;
    private static final Set<String> OPS = new HashSet<>(Arrays.asList("getPartnerSurveyData", "getPartnerEveryDayData",
            "getPartnerEveryMonthData", "getPartnerTeamEveryDayData", "getPartnerTeamEveryMonthData",
            "getYesterdayPartnerActivateCount", "getMyClientList", "getClientBusinessBrief", "getPartnerBrief",
            "getPartnerList", "getOrganizationInit", "getClientDetailTransaction", "getBusinessInfo",
            "getInitChangePartner", "getChangePartnerInfo", "getPartnerInfo", "getPartnerActivateCountInfo",
            "getPartnerMoneyCountInfo", "getTranscationTrend", "getOnlyPartnerData", "getOnlyPartnerCount",
            "getRecommendPartnerData", "getRecommendPartnerCount"));

    StatisticHandler(Db db) {
        super(db, "statistic");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (op.equals("getOnlyPartnerCountNew")) {
            Db.Account m = db.account(number(p, "partnerId", 0));
            if (m == null) throw new Refused(FAILED, "没有这个伙伴");
            return ok("获取成功", trend(Stats.one(m), number(p, "type", 0)));
        }
        if (!OPS.contains(op)) return null;
        Db.Account a = account(p);
        Set<Integer> me = Stats.one(a), team = Stats.ids(db.team(a));
        switch (op) {
            case "getPartnerSurveyData": {
                Stats.Fig month = Stats.sum(db, me, Stats.monthStart(0), END), all = Stats.sum(db, me, 0, END);
                Stats.Fig teamMonth = Stats.sum(db, team, Stats.monthStart(0), END), teamAll = Stats.sum(db, team, 0, END);
                return ok("获取成功", obj("month", Stats.key(Db.now(), true), "moneyCount", r2(month.money),
                        "allMoneyCount", r2(all.money), "businessCount", month.newClients, "allBusinessCount", all.newClients,
                        "partnerCount", team.size(), "partnerTeamMoneyCount", r2(teamMonth.money),
                        "allTeamMoneyCount", r2(teamAll.money), "allTeamBusinessCount", teamAll.newClients));
            }
            case "getPartnerEveryDayData":
                return ok("获取成功", periods(a, me, false, p));
            case "getPartnerEveryMonthData":
                return ok("获取成功", periods(a, me, true, p));
            case "getPartnerTeamEveryDayData":
                return ok("获取成功", periods(a, team, false, p));
            case "getPartnerTeamEveryMonthData":
                return ok("获取成功", periods(a, team, true, p));
            case "getYesterdayPartnerActivateCount": {
                long from = Stats.dayStart(-1);
                List<JsonObject> list = new ArrayList<>();
                for (Db.Account m : db.accounts.values()) {
                    Stats.Fig f = Stats.sum(db, Stats.one(m), from, Stats.dayStart(0));
                    if (f.activated > 0 || f.pays > 0) list.add(day(figs(f), m, Stats.key(from, false)));
                }
                list.sort(Comparator.comparingInt((JsonObject o) -> -o.get("activateCount").getAsInt())
                        .thenComparingDouble(o -> -o.get("moneyCount").getAsDouble()));
                return ok("获取成功", list);
            }
            case "getMyClientList":
                return myClients(a, p);
            case "getClientBusinessBrief":
            case "getPartnerBrief": {
                boolean clients = op.equals("getClientBusinessBrief");
                Set<Integer> who = clients ? me : team;
                Stats.Fig last = Stats.sum(db, who, Stats.monthStart(-1), Stats.monthStart(0));
                Stats.Fig cur = Stats.sum(db, who, Stats.monthStart(0), END);
                return ok("获取成功", obj("beforeMonth", Stats.key(Stats.monthStart(-1), true),
                        "beforeMonthMoneyCount", r2(last.money), "moneyCount", r2(cur.money),
                        clients ? "beforeMonthBusinessCount" : "beforeMonthActivateCount", clients ? last.newClients : last.activated,
                        clients ? "businessCount" : "activateCount", clients ? cur.newClients : cur.activated));
            }
            case "getPartnerList":
                return partners(a, p);
            case "getOrganizationInit":
                return organization(a);
            case "getClientDetailTransaction": {
                JsonObject c = own(a, number(p, "businessId", 0));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : db.table("transactions")) {
                    if (t.get("businessId").getAsInt() == c.get("id").getAsInt()) list.add(t);
                }
                list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("time").getAsLong()));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : page(list, number(p, "page", 1), 10)) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("machineTypeName", Stats.typeName(db, t.get("machineType").getAsString()));
                    o.addProperty("payDate", Stats.key(t.get("time").getAsLong(), false));
                    rows.add(o);
                }
                return ok("获取成功", rows);
            }
            case "getBusinessInfo":
                return ok("获取成功", clientDetail(own(a, number(p, "id", 0))));
            case "getInitChangePartner": {
                own(a, number(p, "businessId", 0));
                List<JsonObject> list = new ArrayList<>();
                for (Db.Account m : db.team(a)) {
                    list.add(m.partner.deepCopy());
                }
                if (list.isEmpty()) throw new Refused(FAILED, "您还没有推广的伙伴, 不能转移商户");
                return ok("获取成功", list);
            }
            case "getChangePartnerInfo": {
                JsonObject c = own(a, number(p, "businessId", 0));
                int to = number(p, "partnerId", 0);
                if (!team.contains(to)) throw new Refused(FAILED, "只能把商户转移给您推广的伙伴");
                c.addProperty("partnerId", to);
                return ok("转移成功", null);
            }
            case "getPartnerInfo":
                return ok("获取成功", Stats.detail(db, member(a, number(p, "partnerId", 0))));
            case "getPartnerActivateCountInfo":
            case "getPartnerMoneyCountInfo":
            case "getOnlyPartnerCount":
                return ok("获取成功", trend(Stats.one(member(a, number(p, "partnerId", 0))), number(p, "type", 0)));
            case "getTranscationTrend": {
                String type = String.valueOf(number(p, "payType", 0));
                java.text.SimpleDateFormat fmt = Stats.format(false);
                Map<String, JsonObject> days = new LinkedHashMap<>();
                for (Map.Entry<String, Stats.Fig> e : Stats.trend(db, me, 0)) {
                    days.put(e.getKey(), obj("payDate", e.getKey(), "moneyCount", 0.0, "payCount", 0));
                }
                for (JsonObject t : db.table("transactions")) {
                    JsonObject d = days.get(fmt.format(new java.util.Date(t.get("time").getAsLong())));
                    if (d == null || Stats.partnerOf(t) != a.id() || !(type.equals("0") || t.get("machineType").getAsString().equals(type))) {
                        continue;
                    }
                    d.addProperty("moneyCount", r2(d.get("moneyCount").getAsDouble() + t.get("amount").getAsDouble()));
                    d.addProperty("payCount", d.get("payCount").getAsInt() + 1);
                }
                return ok("获取成功", new ArrayList<>(days.values()));
            }
            case "getOnlyPartnerData":
                return ok("获取成功", Stats.detail(db, a));
            case "getRecommendPartnerData": {
                Stats.Fig month = Stats.sum(db, team, Stats.monthStart(0), END), all = Stats.sum(db, team, 0, END);
                return ok("获取成功", obj("activateCount", month.activated, "allActivateCount", all.activated,
                        "moneyCount", r2(month.money), "allMoneyCount", r2(all.money)));
            }
            default: // getRecommendPartnerCount
                return ok("获取成功", trend(team, number(p, "time", 0)));
        }
    }

    /** the account itself (id 0 or its own) or a partner it referred */
    private Db.Account member(Db.Account a, int id) throws Refused {
        if (id == 0 || id == a.id()) return a;
        for (Db.Account m : db.team(a)) {
            if (m.id() == id) return m;
        }
        throw new Refused(FAILED, "没有这个伙伴");
    }

    /** a merchant of the account */
    private JsonObject own(Db.Account a, int id) throws Refused {
        JsonObject c = db.find("businesses", "id", id);
        if (c == null || Stats.partnerOf(c) != a.id()) throw new Refused(FAILED, "没有这个商户");
        return c;
    }

    /** [from, to) of period 0 this month, 1 last month, 2 all time */
    private static long[] window(int period) {
        if (period == 1) return new long[]{Stats.monthStart(-1), Stats.monthStart(0)};
        return new long[]{period == 2 ? 0 : Stats.monthStart(0), END};
    }

    /** the counts and money of PartnerEveryDayData, LeaderBoardBean and the like */
    private static JsonObject figs(Stats.Fig f) {
        return obj("activateCount", f.activated, "registerCount", f.registered, "payCount", f.pays,
                "moneyCount", r2(f.money), "t0MoneyCount", r2(f.t0), "t1MoneyCount", r2(f.t1),
                "qpMoneyCount", r2(f.qp), "otherMoneyCount", r2(f.other));
    }

    /** o as the row of day k ("yyyy-MM-dd") of partner m */
    private static JsonObject day(JsonObject o, Db.Account m, String k) {
        long start = Stats.start(k);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        o.addProperty("id", Integer.parseInt(k.replace("-", "")));
        o.addProperty("createTime", start);
        o.addProperty("updateTime", start);
        o.addProperty("partnerId", m.id());
        o.addProperty("partnerName", Stats.name(m));
        o.addProperty("month", k.substring(0, 7));
        o.addProperty("payDate", k);
        o.addProperty("week", (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        return o;
    }

    /** the page of day or month rows of the partners, newest first; a month row carries its growth over the one before */
    private List<JsonObject> periods(Db.Account a, Set<Integer> who, boolean monthly, Map<String, String> p) throws Refused {
        List<Map.Entry<String, Stats.Fig>> all = new ArrayList<>(Stats.series(db, who, monthly).entrySet());
        int page = number(p, "page", 1), size = number(p, "pageSize", 10);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && rows.size() < size; i++) {
            String k = all.get(i).getKey();
            Stats.Fig f = all.get(i).getValue();
            JsonObject o = figs(f);
            if (!monthly) {
                rows.add(day(o, a, k));
                continue;
            }
            double before = i + 1 < all.size() ? all.get(i + 1).getValue().money : 0;
            long start = Stats.start(k);
            o.addProperty("id", Integer.parseInt(k.replace("-", "")));
            o.addProperty("createTime", start);
            o.addProperty("updateTime", start);
            o.addProperty("partnerId", a.id());
            o.addProperty("month", k);
            o.addProperty("growthRate", before == 0 ? "--" : String.format("%.2f%%", (f.money - before) * 100 / before));
            rows.add(o);
        }
        return rows;
    }

    /** the trend points, oldest first: type 0 the days of this month, 1 the last twelve months */
    private List<JsonObject> trend(Set<Integer> who, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Stats.Fig> e : Stats.trend(db, who, type)) {
            Stats.Fig f = e.getValue();
            rows.add(obj("payDate", e.getKey(), "activateCount", f.activated, "bussinessActivateCount", f.newClients,
                    "moneyCount", r2(f.money), "allMpos", r2(f.mpos), "allWpos", r2(f.wpos)));
        }
        return rows;
    }

    /** the merchants of the account: type (bussType, 0 all), keyword in the name, money of period clientStatus,
     *  most money first */
    private JsonObject myClients(Db.Account a, Map<String, String> p) throws Refused {
        int type = number(p, "clientType", 0);
        long[] w = window(number(p, "clientStatus", 0));
        String keyword = p.getOrDefault("keyword", "");
        List<JsonObject> list = new ArrayList<>();
        int monthCount = 0;
        for (JsonObject c : db.table("businesses")) {
            if (Stats.partnerOf(c) != a.id()) continue;
            if (c.get("createTime").getAsLong() >= Stats.monthStart(0)) monthCount++;
            if (type != 0 && c.get("bussType").getAsInt() != type || !c.get("fullName").getAsString().contains(keyword)) {
                continue;
            }
            list.add(obj("id", c.get("id").getAsInt(), "fullName", c.get("fullName").getAsString(),
                    "bussType", c.get("bussType").getAsInt(), "moneyCount", r2(money(c, w[0], w[1])),
                    "allMoneyCount", r2(money(c, 0, END))));
        }
        list.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("moneyCount").getAsDouble()));
        return ok("获取成功", page(list, number(p, "page", 1), number(p, "size", 10)), obj("month",
                w[0] == 0 ? "" : Stats.key(w[0], true), "monthCount", monthCount, "totalCount", list.size()));
    }

    /** money of a merchant's transactions in [from, to) */
    private double money(JsonObject c, long from, long to) {
        double s = 0;
        for (JsonObject t : db.table("transactions")) {
            long time = t.get("time").getAsLong();
            if (t.get("businessId").getAsInt() == c.get("id").getAsInt() && time >= from && time < to) {
                s += t.get("amount").getAsDouble();
            }
        }
        return s;
    }

    /** the partners the account referred: account in the mobile or name, figures of period status, ordered by type
     *  (0/1 new merchants up/down, 2/3 money up/down) */
    private JsonObject partners(Db.Account a, Map<String, String> p) throws Refused {
        int status = number(p, "status", 0), type = number(p, "type", 3);
        long[] w = window(status);
        String account = p.getOrDefault("account", "");
        List<JsonObject> list = new ArrayList<>();
        for (Db.Account m : db.team(a)) {
            if (!m.partner.get("mobile").getAsString().contains(account) && !Stats.name(m).contains(account)) continue;
            Stats.Fig f = Stats.sum(db, Stats.one(m), w[0], w[1]), all = Stats.sum(db, Stats.one(m), 0, END);
            JsonObject o = m.partner.deepCopy();
            for (Map.Entry<String, com.google.gson.JsonElement> e : figs(f).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            o.addProperty("qpMoneyCount", Math.round(f.qp));   // MyPartnerListBean holds it as an int
            o.addProperty("allActivate", all.activated);
            o.addProperty("allActivateCount", all.activated);
            o.addProperty("allMoney", r2(all.money));
            o.addProperty("allMoneyCount", r2(all.money));
            list.add(o);
        }
        Comparator<JsonObject> order = type < 2 ? Comparator.comparingInt(o -> o.get("activateCount").getAsInt())
                : Comparator.comparingDouble(o -> o.get("moneyCount").getAsDouble());
        list.sort(type % 2 == 0 ? order : order.reversed());
        return ok("获取成功", page(list, number(p, "page", 1), number(p, "limit", 10)), obj("month",
                w[0] == 0 ? "" : Stats.key(w[0], true), "recommendCount", list.size()));
    }

    /** a merchant's fields, its machines and the sums of its transactions by kind (MyClientBean) */
    private JsonObject clientDetail(JsonObject c) {
        Map<String, double[]> s = new LinkedHashMap<>();   // key -> {money, count}
        for (String k : new String[]{"t0", "t1", "qp", "other", "Wpos", "WposAlipay", "WposWechat", "WposQRcode",
                "WposCreditBank", "WposDebitBank", "WposBank", "WposMicropayment", "WposOther", "ScPay", "month", "all"}) {
            s.put(k, new double[2]);
        }
        long monthStart = Stats.monthStart(0);
        for (JsonObject t : db.table("transactions")) {
            if (t.get("businessId").getAsInt() != c.get("id").getAsInt()) continue;
            double a = t.get("amount").getAsDouble();
            String pay = t.get("payType").getAsString();
            boolean scan = pay.equals("alipay") || pay.equals("wechat"), card = !scan && !pay.equals("quick");
            List<String> keys = new ArrayList<>(Collections.singletonList("all"));
            if (t.get("time").getAsLong() >= monthStart) keys.add("month");
            keys.add(scan ? "other" : pay.equals("quick") ? "qp" : t.get("settle").getAsString().toLowerCase());
            if (scan) keys.add("ScPay");
            if (t.get("machineType").getAsString().equals("2")) {
                keys.add("Wpos");
                if (scan) keys.addAll(Arrays.asList("WposQRcode", pay.equals("alipay") ? "WposAlipay" : "WposWechat"));
                else if (card) keys.addAll(Arrays.asList("WposBank", pay.equals("credit") ? "WposCreditBank" : "WposDebitBank"));
                else keys.add("WposMicropayment");
            }
            for (String k : keys) {
                s.get(k)[0] += a;
                s.get(k)[1]++;
            }
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "fullName", "realName", "telephone", "loginName", "addr", "bussType", "createTime"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.addProperty("moneyCount", r2(s.get("all")[0]));
        o.addProperty("payCount", s.get("all")[1]);
        o.addProperty("monthMoneyCount", r2(s.get("month")[0]));
        o.addProperty("monthPayCount", s.get("month")[1]);
        for (String k : new String[]{"t0", "t1", "qp", "other"}) {
            o.addProperty(k + "MoneyCount", r2(s.get(k)[0]));
            o.addProperty(k + "TransCount", (int) s.get(k)[1]);
        }
        o.addProperty("WposMoney", r2(s.get("Wpos")[0]));
        o.addProperty("WposMoneyCount", s.get("Wpos")[1]);
        for (String k : new String[]{"WposAlipay", "WposWechat", "WposQRcode", "WposCreditBank", "WposDebitBank", "WposBank"}) {
            o.addProperty(k, r2(s.get(k)[0]));
            o.addProperty(k + "TransCount", (int) s.get(k)[1]);
        }
        o.addProperty("WposMicropaymentCount", r2(s.get("WposMicropayment")[0]));
        o.addProperty("WposMicropaymentTransCount", (int) s.get("WposMicropayment")[1]);
        o.addProperty("WposOtherCount", r2(s.get("WposOther")[0]));
        o.addProperty("WposOtherTransCount", (int) s.get("WposOther")[1]);
        o.addProperty("ScPay", r2(s.get("ScPay")[0]));
        o.addProperty("ScPayCount", s.get("ScPay")[1]);
        for (String k : new String[]{"FinanceApplyCard", "FinanceLoan", "financeCount"}) {
            o.addProperty(k, 0);   // this stand-in keeps no finance business
        }
        JsonArray machines = new JsonArray();
        for (JsonObject m : db.table("machines")) {
            if (m.get("businessId").getAsInt() != c.get("id").getAsInt()) continue;
            long active = Stats.activeTime(m);
            machines.add(obj("activeStatus", active > 0 ? 1 : 0, "name", Stats.typeName(db, m.get("machineType").getAsString()),
                    "sn", m.get("sn").getAsString(), "activeTime", active));
        }
        o.add("machineList", machines);
        return o;
    }

    /** 机构专区: an institution (an account with institutionId) and the counts of its machines and orders */
    private JsonObject organization(Db.Account a) throws Refused {
        int ins = MachineHandler.institution(a);
        if (ins < 0) throw new Refused(FAILED, "您还不是服务机构, 不能进入机构专区");
        int[] n = new int[9];   // insOut, insInto, giveOut, giveInto, bindSend, bindReceive, buy, sell, bad
        for (JsonObject c : db.table("machineChanges")) {
            if (Stats.partnerOf(c) == a.id()) n[0]++;
            if (c.get("institutionId").getAsInt() == ins) n[1]++;
        }
        for (JsonObject g : db.table("machineGives")) {
            if (g.get("fromId").getAsInt() == a.id()) n[2]++;
            if (g.get("toId").getAsInt() == a.id()) n[3]++;
        }
        for (JsonObject u : db.table("machineUnbinds")) {
            if (Stats.partnerOf(u) == a.id()) n[4]++;
            if (u.get("institutionId").getAsInt() == ins) n[5]++;
        }
        for (JsonObject o : db.table("purchaseOrders")) {
            if (o.get("buyerId").getAsInt() == a.id()) n[6]++;
            if (o.get("serviceId").getAsInt() == a.id()) n[7]++;
        }
        for (JsonObject m : db.table("machines")) {
            if (m.get("ownerId").getAsInt() == a.id() && m.get("bad").getAsInt() == 1) n[8]++;
        }
        return ok("获取成功", obj("insName", Stats.name(a), "insOut", n[0], "insInto", n[1], "giveOut", n[2], "giveInto", n[3],
                "bindSend", n[4], "bindReceive", n[5], "buy", n[6], "sell", n[7], "bad", n[8]));
    }
}
