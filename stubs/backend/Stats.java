// Stand-in for the app's server (which cannot be had): the figures that StatisticHandler and AppHandler answer,
// summed from rows: "transactions" (the statistics' own: id, businessId, partnerId, sn, machineType "1".."5",
// payType credit|debit|cap|quick|alipay|wechat, settle T0|T1, amount, time), and the machine group's "businesses"
// (商户: id, partnerId, fullName, bussType, createTime, ...), "machines" (sn, machineType, ownerId, businessId,
// activeFlag, activeTime, bad, ...) and "machineTypes" (type, name), which are only read here. A transaction
// counts for the partner it was made under, a new merchant for the partner that has it, an activation for the
// owner of the machine, a partner's registration for the partner that referred it.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ServiceHandler.r2;
import static backend.ServiceHandler.str;

final class Stats {

    /** sums of transactions (other: the scanned codes), merchant events and partner registrations */
    static final class Fig {
        double money, t0, t1, qp, other, mpos, wpos, spos, cap, credit, debit;
        int pays, activated, newClients, registered, mposActive, wposActive, sposActive;

        void tx(JsonObject t) {
            double a = t.get("amount").getAsDouble();
            String pay = t.get("payType").getAsString(), type = t.get("machineType").getAsString();
            money += a;
            pays++;
            if (pay.equals("quick")) qp += a;
            else if (pay.equals("alipay") || pay.equals("wechat")) other += a;
            else if (t.get("settle").getAsString().equals("T0")) t0 += a;
            else t1 += a;
            switch (type) {
                case "1": mpos += a; break;
                case "2":
                    wpos += a;
                    if (pay.equals("cap")) cap += a;
                    else if (pay.equals("credit")) credit += a;
                    else if (pay.equals("debit")) debit += a;
                    break;
                case "3": spos += a; break;
                default:
            }
        }

        void activated(JsonObject m) {
            activated++;
            String type = m.get("machineType").getAsString();
            if (type.equals("1")) mposActive++;
            else if (type.equals("2")) wposActive++;
            else if (type.equals("3")) sposActive++;
        }
    }

    static Set<Integer> ids(Collection<Db.Account> accounts) {
        Set<Integer> s = new HashSet<>();
        for (Db.Account a : accounts) {
            s.add(a.id());
        }
        return s;
    }

    static Set<Integer> one(Db.Account a) {
        return ids(Collections.singletonList(a));
    }

    static Set<Integer> all(Db db) {
        return ids(db.accounts.values());
    }

    static int referrer(Db.Account a) {
        return a.partner.has("referId") ? a.partner.get("referId").getAsInt() : 0;
    }

    static int partnerOf(JsonObject row) {
        return row.get("partnerId").getAsInt();
    }

    /** the figures of the partners in [from, to) */
    static Fig sum(Db db, Set<Integer> partners, long from, long to) {
        Fig f = new Fig();
        for (JsonObject t : db.table("transactions")) {
            long time = t.get("time").getAsLong();
            if (partners.contains(partnerOf(t)) && time >= from && time < to) f.tx(t);
        }
        for (JsonObject b : db.table("businesses")) {
            long created = b.get("createTime").getAsLong();
            if (partners.contains(partnerOf(b)) && created >= from && created < to) f.newClients++;
        }
        for (JsonObject m : db.table("machines")) {
            long active = activeTime(m);
            if (partners.contains(m.get("ownerId").getAsInt()) && active > 0 && active >= from && active < to) f.activated(m);
        }
        for (Db.Account a : db.accounts.values()) {
            long created = a.partner.get("createTime").getAsLong();
            if (partners.contains(referrer(a)) && created >= from && created < to) f.registered++;
        }
        return f;
    }

    /** the figures of the partners by day ("yyyy-MM-dd") or month ("yyyy-MM"), newest first, from now back to
     *  the first row of theirs (at least the current period) */
    static Map<String, Fig> series(Db db, Set<Integer> partners, boolean monthly) {
        long first = Db.now();
        for (JsonObject t : db.table("transactions")) {
            if (partners.contains(partnerOf(t))) first = Math.min(first, t.get("time").getAsLong());
        }
        for (JsonObject b : db.table("businesses")) {
            if (partners.contains(partnerOf(b))) first = Math.min(first, b.get("createTime").getAsLong());
        }
        return series(db, partners, monthly, first);
    }

    /** as above, from now back to the period of time first */
    static Map<String, Fig> series(Db db, Set<Integer> partners, boolean monthly, long first) {
        SimpleDateFormat fmt = format(monthly);
        Map<String, Fig> out = new LinkedHashMap<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Db.now());
        String last = key(first, monthly);
        while (true) {
            String k = fmt.format(new Date(c.getTimeInMillis()));
            out.put(k, new Fig());
            if (k.compareTo(last) <= 0) break;
            c.add(monthly ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -1);
        }
        for (JsonObject t : db.table("transactions")) {
            Fig f = partners.contains(partnerOf(t)) ? out.get(fmt.format(new Date(t.get("time").getAsLong()))) : null;
            if (f != null) f.tx(t);
        }
        for (JsonObject b : db.table("businesses")) {
            Fig f = partners.contains(partnerOf(b)) ? out.get(fmt.format(new Date(b.get("createTime").getAsLong()))) : null;
            if (f != null) f.newClients++;
        }
        for (JsonObject m : db.table("machines")) {
            long active = activeTime(m);
            Fig f = active > 0 && partners.contains(m.get("ownerId").getAsInt()) ? out.get(fmt.format(new Date(active))) : null;
            if (f != null) f.activated(m);
        }
        for (Db.Account a : db.accounts.values()) {
            Fig f = partners.contains(referrer(a)) ? out.get(fmt.format(new Date(a.partner.get("createTime").getAsLong()))) : null;
            if (f != null) f.registered++;
        }
        return out;
    }

    /** the trend series: type 0 the days of the current month, 1 the last twelve months; oldest first */
    static List<Map.Entry<String, Fig>> trend(Db db, Set<Integer> partners, int type) {
        long first = type == 1 ? monthStart(-11) : monthStart(0);
        List<Map.Entry<String, Fig>> list = new ArrayList<>(series(db, partners, type == 1, first).entrySet());
        Collections.reverse(list);
        return list;
    }

    static String key(long time, boolean monthly) {
        return format(monthly).format(new Date(time));
    }

    static SimpleDateFormat format(boolean monthly) {
        return new SimpleDateFormat(monthly ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /** start of the month offset months from the current one */
    static long monthStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Db.now());
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, offset);
        return c.getTimeInMillis();
    }

    /** start of the day offset days from today */
    static long dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Db.now());
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    /** start of a "yyyy-MM-dd" or "yyyy-MM" period */
    static long start(String key) {
        try {
            return new SimpleDateFormat(key.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM").parse(key).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(key);
        }
    }

    /** when a machine was activated, 0 when it is not */
    static long activeTime(JsonObject m) {
        return m.has("activeFlag") && m.get("activeFlag").getAsInt() == 1 ? m.get("activeTime").getAsLong() : 0;
    }

    /** the name of a machine type */
    static String typeName(Db db, String type) {
        return str(db.find("machineTypes", "type", type), "name");
    }

    /** a partner's own fields with his figures of this month and of all time (PartnerTransctionBean,
     *  OnlyPartnerDataBean) */
    static JsonObject detail(Db db, Db.Account m) {
        Fig month = sum(db, one(m), monthStart(0), Long.MAX_VALUE), all = sum(db, one(m), 0, Long.MAX_VALUE);
        JsonObject o = m.partner.deepCopy();
        o.addProperty("name", str(m.partner, "realname"));
        o.addProperty("tel", m.partner.get("mobile").getAsString());
        o.addProperty("allMonthBusinessCount", month.newClients);
        o.addProperty("allBusinessCount", all.newClients);
        o.addProperty("allMonthTotal", r2(month.money));
        o.addProperty("allMonthMpos", r2(month.mpos));
        o.addProperty("allMpos", r2(all.mpos));
        o.addProperty("allMonthWpos", r2(month.wpos));
        o.addProperty("allWpos", r2(all.wpos));
        o.addProperty("activateCount", month.activated);
        o.addProperty("allActivateCount", all.activated);
        o.addProperty("t0MoneyCount", r2(month.t0));
        o.addProperty("t1MoneyCount", r2(month.t1));
        o.addProperty("qpMoneyCount", r2(month.qp));
        o.addProperty("otherMoneyCount", r2(month.other));
        o.addProperty("moneyCount", r2(month.money));
        o.addProperty("payCount", month.pays);
        o.addProperty("allMoneyCount", r2(all.money));
        return o;
    }

    /** the name that the lists show: the real name, else the mobile ("" for none) */
    static String name(Db.Account a) {
        String n = a == null ? "" : str(a.partner, "realname");
        return n.isEmpty() && a != null ? str(a.partner, "mobile") : n;
    }
}
