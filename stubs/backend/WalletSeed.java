// Stand-in for the app's server (which cannot be had): the seed rows of the wallet, points and invoices of the demo
// partner (id 1), called from Seed's wallets section. The monthly incomes follow PartnerService's monthIncomes rows;
// every balance is the sum of the bills written here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static backend.Db.obj;
import static backend.ServiceHandler.num;
import static backend.ServiceHandler.r2;
import static backend.ServiceHandler.sn;
import static backend.ServiceHandler.str;
import static backend.ServiceHandler.time;
import static backend.WalletRows.d;

final class WalletSeed {

    private static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;

    private WalletSeed() {
    }

    static void fill(Db db, long now) {
        String[][] types = {{"0", "初始余额"}, {"1", "分润"}, {"2", "激活奖金"}, {"3", "提现"}, {"12", "旺铺分润"}};
        for (String[] t : types) db.table("billLogTypes").add(obj("type", t[0], "name", t[1]));
        // 演示账号的账户: 分润 (需缴税), 奖励, 活动 (暂停提现)
        db.table("walletAccounts").add(obj("id", 1, "partnerId", 1, "accountType", "分润账户", "txChannel", 1,
                "nsje", 800.00, "status", 1, "statusInfo", ""));
        db.table("walletAccounts").add(obj("id", 2, "partnerId", 1, "accountType", "奖励账户", "txChannel", 2,
                "nsje", 0, "status", 1, "statusInfo", ""));
        db.table("walletAccounts").add(obj("id", 3, "partnerId", 1, "accountType", "活动账户", "txChannel", 7,
                "nsje", 0, "status", 0, "statusInfo", "活动账户暂停提现, 如有疑问请联系客服"));
        WalletRows.bill(db, 1, 1, WalletRows.INITIAL, 500, now - 200 * DAY, "账户初始余额", "开户时的余额", "{}");
        Db.Account demo = db.accounts.get(Seed.DEMO_MOBILE);

        // 月度分润: 已发放的在次月 10 日记入分润账户; 最近两个已发放的月份另有旺铺分润
        List<JsonObject[]> paid = new ArrayList<>();   // {share, wp} of the paid months, newest first
        for (JsonObject mi : db.table("monthIncomes")) {
            if (num(mi, "partnerId") != 1) continue;
            boolean isPaid = str(mi, "incomeStatus").equals("1");
            JsonObject share = share(db, demo, str(mi, "time"), d(mi, "sumMoney"), d(mi, "allIncome"), isPaid, now);
            if (!isPaid) continue;
            JsonObject wp = paid.size() < 2 ? wp(db, demo, str(mi, "time"), 32000 - 3500 * paid.size(),
                    320.50 - 32.50 * paid.size(), now) : null;
            credit(db, share, WalletRows.SHARE, "分润", now);
            if (wp != null) credit(db, wp, WalletRows.WP, "旺铺分润", now);
            paid.add(new JsonObject[]{share, wp});
        }
        // 每月分润到账后提现 2000 元 (最近一个月除外)
        for (int k = paid.size() - 1; k >= 1; k--) {
            long t = payday(str(paid.get(k)[0], "incomeDate"), now) + 2 * DAY;
            int id = db.nextId("drawcash");
            db.table("drawcash").add(obj("id", id, "partnerId", 1, "accountId", 1, "money", 2000.00, "serviceCost", 120.00,
                    "actMoney", 1880.00, "sn", sn("TX", t, id),
                    "status", 1, "smsSeq", 1, "bankName", "中国工商银行 尾号4565", "createTime", t));
            WalletRows.bill(db, 1, 1, WalletRows.DRAW, -2000, t, "提现", "提现到中国工商银行 尾号4565",
                    obj("drawCashId", String.valueOf(id)).toString());
        }

        // 积分: 奖励和机具激活 (每台 100 积分, 另记奖励账户 80 元), 兑换订单的支出
        db.table("golds").add(obj("partnerId", 1, "goldType", 1, "name", "机具积分", "viewType", 1, "commonNum", 0, "activityNum", 0));
        db.table("golds").add(obj("partnerId", 1, "goldType", 2, "name", "WP积分", "viewType", 2, "commonNum", 0, "activityNum", 0));
        gold(db, 1, 1, 2000, 1, "新伙伴奖励", obj("gold", 1, "orderSn", "HD" + time(now - 120 * DAY, "yyyyMMdd") + "0001"), now - 120 * DAY);
        gold(db, 1, 1, 300, 1, "活动奖励", obj("gold", 0, "orderSn", "HD" + time(now - 90 * DAY, "yyyyMMdd") + "0002"), now - 90 * DAY);
        for (JsonObject m : db.table("machines")) {
            long t = m.has("activeTime") ? m.get("activeTime").getAsLong() : 0;
            if (num(m, "ownerId") != 1 || t <= 0) continue;
            WalletRows.bill(db, 1, 2, WalletRows.ACTIVE, 80, t, "机具激活奖", "商户 " + str(m, "bname"),
                    obj("posNo", str(m, "sn")).toString());
            gold(db, 1, 2, 100, 1, "机具激活奖励", obj("gold", 1, "businessName", str(m, "bname"), "posNo", str(m, "sn")), t);
        }
        for (JsonObject o : db.table("purchaseOrders")) {   // OrderService 的兑换订单 (已取消的已退回)
            if (num(o, "buyerId") != 1 || num(o, "status") == 0) continue;
            gold(db, 1, 0, -num(o, "deductibleGold"), num(o, "goldType"), "兑换机具", obj("gold", num(o, "payWay") == 1 ? 1 : 0,
                    "orderSn", str(o, "sn")), o.get("createTime").getAsLong());
        }
        gold(db, 1, 1, 500, 2, "旺铺交易奖励", obj("gold", 1, "orderSn", "WP" + time(now - 20 * DAY, "yyyyMMdd") + "0003"), now - 20 * DAY);

        // 开票: 最早两个月已出款, 第三个月先被驳回后重新提交 (待审核, 需寄纸质发票), 其余月份可开票
        Collections.reverse(paid);
        if (paid.size() >= 3) {
            JsonObject express = db.table("expressCompanies").isEmpty() ? null : db.table("expressCompanies").get(0);
            long t = payday(str(paid.get(1)[0], "incomeDate"), now) + 3 * DAY;
            JsonObject done = invoice(db, paid.subList(0, 2), t, true);
            done.addProperty("auditStatus", 4);
            done.addProperty("invoiceCode", "1100201130");
            done.addProperty("invoiceNumber", "08812345");
            done.addProperty("invoiceDate", t - DAY);
            done.addProperty("auditTime", t + DAY);
            done.addProperty("invoiceOutDate", t + 5 * DAY);
            done.addProperty("expressName", str(express, "name"));
            done.addProperty("expressNumber", "SF1234567890");
            done.addProperty("auditDesc", "审核通过, 已出款");
            t = payday(str(paid.get(2)[0], "incomeDate"), now) + 2 * DAY;
            JsonObject refused = invoice(db, paid.subList(2, 3), t, false);
            refused.addProperty("auditStatus", 3);
            refused.addProperty("auditTime", t + DAY);
            refused.addProperty("auditDesc", "发票抬头有误, 请重新开具");
            invoice(db, paid.subList(2, 3), t + 2 * DAY, true);
        }
    }

    /** 分润 income of a month, with figures from the trade volume and the after-tax income */
    private static JsonObject share(Db db, Db.Account a, String month, double volume, double net, boolean paid, long now) {
        double tax = r2(net * WalletRows.TAX_RATE / (1 - WalletRows.TAX_RATE)), all = r2(net + tax);
        double self = r2(volume * 0.6), subset = r2(volume - self);
        double trade = r2(all * 0.7), manage = r2(all * 0.15), crown = r2(all * 0.1);
        JsonObject r = income(db, a, "share", month, paid, now);
        add(r, "selfTransactionsNum", (int) (self / 520), "selfTransactionMoney", self, "selfT0Money", r2(self * 0.3),
                "selfVipT0Money", r2(self * 0.1), "selfOtherMoney", r2(self * 0.05), "selfT1Money", r2(self * 0.55),
                "subsetTransactionNum", (int) (subset / 480), "subsetTransactionMoney", subset,
                "subsetT0Money", r2(subset * 0.35), "subsetOtherMoney", r2(subset * 0.05), "subsetT1Money", r2(subset * 0.6),
                "ratio", r2(trade / volume * 10000), "transactionMoney", trade, "bigCustomerNum", 2,
                "transactionManageMoney", manage, "crownRatio", r2(crown / subset * 10000), "crownMoney", crown,
                "diamondNum", 1, "diamondMoney", r2(all - trade - manage - crown), "allMoney", all, "taxMoney", tax,
                "taxAllMoney", net, "childrens", new JsonArray());
        return r;
    }

    /** 旺铺分润 income of a month: 扫码, WP 贷记卡 (C), WP 借记卡 (D) trades */
    private static JsonObject wp(Db db, Db.Account a, String month, double volume, double net, long now) {
        double tax = r2(net * WalletRows.TAX_RATE / (1 - WalletRows.TAX_RATE)), all = r2(net + tax);
        double[] v = {r2(volume * 0.5), r2(volume * 0.3), r2(volume * 0.2)};
        double[] money = {r2(all * 0.5), r2(all * 0.25), r2(all * 0.15), r2(all * 0.05)};
        String[] kinds = {"SweepCode", "WPC", "WPD"};
        JsonObject r = income(db, a, "wp", month, true, now);
        for (int k = 0; k < 3; k++) {
            add(r, "all" + kinds[k] + "Num", (int) (v[k] / 150), "all" + kinds[k] + "Money", v[k],
                    "self" + kinds[k] + "Num", (int) (v[k] * 0.7 / 150), "self" + kinds[k] + "Money", r2(v[k] * 0.7),
                    "subset" + kinds[k] + "Num", (int) (v[k] / 150) - (int) (v[k] * 0.7 / 150),
                    "subset" + kinds[k] + "Money", r2(v[k] * 0.3));
        }
        add(r, "selfCapNum", 3, "selfCapMoney", r2(v[2] * 0.1), "sweepCodeRatio", r2(money[0] / v[0] * 10000),
                "sweepCodeMoney", money[0], "wpCRatio", r2(money[1] / v[1] * 10000), "wpCMoney", money[1],
                "wpDRatio", r2(money[2] / v[2] * 10000), "wpDMoney", money[2], "wpDCapMoney", money[3],
                "crownRatio", r2((all - money[0] - money[1] - money[2] - money[3]) / volume * 10000),
                "crownMoney", r2(all - money[0] - money[1] - money[2] - money[3]), "allMoney", all, "taxMoney", tax,
                "taxAllMoney", net);
        return r;
    }

    private static JsonObject income(Db db, Db.Account a, String kind, String month, boolean paid, long now) {
        long t = Math.min(payday(month, now), now);
        JsonObject u = a.partner;
        JsonObject r = obj("id", db.nextId("incomes"), "partnerId", a.id(), "kind", kind, "incomeDate", month,
                "createTime", t, "updateTime", t, "agent", str(u, "agent"), "ownAccountId", a.id(), "referKey",
                str(u, "referKey"), "realname", str(u, "realname"), "incomeStatus", paid ? 1 : 0, "giveFlag", paid ? 1 : 0,
                "errorInfo", "", "invoiceId", 0);
        db.table("incomes").add(r);
        return r;
    }

    private static void add(JsonObject r, Object... kv) {
        JsonObject more = obj(kv);
        for (String k : more.keySet()) r.add(k, more.get(k));
    }

    /** the bill crediting an income to the 分润账户 */
    private static void credit(Db db, JsonObject income, int type, String description, long now) {
        WalletRows.bill(db, 1, 1, type, d(income, "taxAllMoney"), payday(str(income, "incomeDate"), now), description,
                str(income, "incomeDate") + " " + description, obj("incomeId", num(income, "id")).toString());
    }

    /** 10:00 on the 10th of the month after month (yyyy-MM), but at most an hour ago */
    private static long payday(String month, long now) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)), 10, 10, 0);
        return Math.min(c.getTimeInMillis(), now - HOUR);
    }

    /** a points log row, changing the balance of its gold type (common or activity points by source.gold) */
    private static void gold(Db db, int partnerId, int type, int gold, int goldType, String description, JsonObject source,
                             long time) {
        db.table("goldLogs").add(obj("id", db.nextId("goldLogs"), "partnerId", partnerId, "goldType", goldType, "type", type,
                "gold", gold, "description", description, "source", source.toString(), "createTime", time));
        String pot = num(source, "gold") == 0 ? "activityNum" : "commonNum";
        for (JsonObject g : db.where("golds", "partnerId", partnerId)) {
            if (num(g, "goldType") == goldType) g.addProperty(pot, num(g, pot) + gold);
        }
    }

    /** an invoice of the months' incomes ({share, wp} pairs); a kept one takes the incomes out of the open months */
    private static JsonObject invoice(Db db, List<JsonObject[]> months, long time, boolean keep) {
        int id = db.nextId("invoices");
        double[] sum = new double[2];
        JsonArray list = new JsonArray();
        for (JsonObject[] pair : months) {
            list.add(str(pair[0], "incomeDate"));
            for (JsonObject r : pair) {
                if (r == null) continue;
                sum[0] = r2(sum[0] + d(r, "taxAllMoney"));
                sum[1] = r2(sum[1] + d(r, "allMoney"));
                if (keep) r.addProperty("invoiceId", id);
            }
        }
        JsonObject v = InvoiceHandler.invoice(id, 1, list, sum, sum[1] >= InvoiceHandler.PAPER_MIN ? 1 : 0, time);
        db.table("invoices").add(v);
        return v;
    }
}
