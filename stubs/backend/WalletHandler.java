// Stand-in for the app's server (which cannot be had): WalletService (/wallet/... and /wallet with "method").
// Balances and income figures are sums of the bills rows (WalletRows). A withdrawal is applied for (amount at most the
// account's balance, a settlement card bound, at most DAILY_DRAWS a day; an SMS code "drawcash" goes to the partner's
// mobile) and then confirmed with the code: only then the balance goes down (a bill of type 3).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;
import static backend.WalletRows.d;
import static backend.WalletRows.row;

final class WalletHandler extends ServiceHandler {

    static final int DAILY_DRAWS = 3, DRAWS_USED_UP = 3;

    WalletHandler(Db db) {
        super(db, "wallet");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getWalletInfo":
                return walletInfo(account(p));
            case "getAccountInfoNew":
                return accountInfo(account(p));
            case "getMyBalance": {
                double sum = 0;
                String type = trim(p.get("recordType"));
                for (JsonObject acc : db.where("walletAccounts", "partnerId", account(p).id())) {
                    if (type.isEmpty() || str(acc, "txChannel").equals(type)) sum += WalletRows.balance(db, acc);
                }
                return ok("获取成功", obj("balance", r2(sum)));
            }
            case "applyDrawcash":
                return apply(account(p), p);
            case "handleDrawcash":
                return confirm(account(p), p);
            case "getTaxAmt": {
                Db.Account a = account(p);
                double amt = WalletRows.amount(p, "amt"), tax = 0;
                for (JsonObject acc : db.where("walletAccounts", "partnerId", a.id())) {
                    if (num(acc, "status") == 1 && tax == 0) tax = WalletRows.tax(acc, amt);
                }
                return ok("获取成功", obj("amt", amt, "taxAmt", r2(tax), "actMoeny", r2(amt - tax)));
            }
            case "getAccountStatus": {
                JsonObject acc = row(db, "walletAccounts", String.valueOf(p.get("accountTypeId")), 0);
                if (acc == null) return fail(FAILED, "账户不存在");
                return num(acc, "status") == 1 ? ok("可以提现", null) : fail(FAILED, str(acc, "statusInfo"));
            }
            case "getBillsLogType":
                return ok("获取成功", db.table("billLogTypes"));
            case "getMyBills":
                return ok("获取成功", myBills(account(p), p));
            case "getFullBillDate": {
                List<JsonObject> bills = bills(account(p), trim(p.get("statTime")), "");
                int page = Math.max(1, number(p, "page", 0)), size = number(p, "rows", 0) > 0 ? number(p, "rows", 0) : 10;
                JsonArray list = new JsonArray();
                for (JsonObject b : page(bills, page, size)) list.add(view(b));
                return ok("获取成功", obj("list", list, "total", bills.size(), "hasNextPage", page * size < bills.size()));
            }
            case "getDrawCashInfo": {
                JsonObject r = row(db, "drawcash", p.get("drawCashId"), account(p).id());
                if (r == null) return fail(FAILED, "提现记录不存在");
                return ok("获取成功", obj("money", d(r, "money"), "actMoney", d(r, "actMoney"), "serviceCost",
                        d(r, "serviceCost"), "createTime", r.get("createTime").getAsLong(), "sn", str(r, "sn"),
                        "bankName", str(r, "bankName"), "status", num(r, "status")));
            }
            case "getDetailsOfMonthlyIncome":
                return income(account(p), p, "share");
            case "getWPIncome":
                return income(account(p), p, "wp");
            default:
                return null;
        }
    }

    private JsonObject walletInfo(Db.Account a) {
        double balance = 0, share = 0, active = 0, month = 0, drawn = 0;
        for (JsonObject acc : db.where("walletAccounts", "partnerId", a.id())) balance += WalletRows.balance(db, acc);
        String thisMonth = Stats.key(Db.now(), true);
        for (JsonObject b : db.where("bills", "partnerId", a.id())) {
            int type = num(b, "type");
            double money = d(b, "money");
            if (type == WalletRows.DRAW) drawn -= money;
            if (type != WalletRows.SHARE && type != WalletRows.WP && type != WalletRows.ACTIVE) continue;
            if (type == WalletRows.ACTIVE) active += money;
            else share += money;
            if (Stats.key(b.get("createTime").getAsLong(), true).equals(thisMonth)) month += money;
        }
        return ok("获取成功", obj("accountBalance", r2(balance), "amountIncome", r2(share + active),
                "shareIncome", r2(share), "activateIncome", r2(active), "recentlyMonthIncome", r2(month),
                "drawCashIncome", r2(drawn), "myGold", WalletRows.availableGold(db, a.id())));
    }

    private JsonObject accountInfo(Db.Account a) {
        double all = 0;
        JsonArray list = new JsonArray();
        for (JsonObject acc : db.where("walletAccounts", "partnerId", a.id())) {
            double balance = WalletRows.balance(db, acc);
            all += balance;
            list.add(obj("accountTypeId", num(acc, "id"), "accountType", str(acc, "accountType"), "accountFreeAmt",
                    money(balance), "nsje", money(Math.max(0, Math.min(balance, d(acc, "nsje")))), "txChannel", num(acc, "txChannel")));
        }
        return ok("获取成功", obj("allMoney", money(all), "accoutInfoList", list));
    }

    /** 申请提现: a new withdrawal waiting for the SMS code (earlier waiting ones are dropped) */
    private JsonObject apply(Db.Account a, Map<String, String> p) throws Refused {
        double amt = WalletRows.amount(p, "amt");
        String type = trim(p.get("accountType"));
        JsonObject waiting = null, acc = null;
        int today = 0;
        for (JsonObject r : db.where("drawcash", "partnerId", a.id())) {
            if (num(r, "status") == 0) waiting = r;
            if (num(r, "status") == 1 && time(r.get("createTime").getAsLong(), "yyyyMMdd")
                    .equals(time(Db.now(), "yyyyMMdd"))) today++;
        }
        for (JsonObject r : db.where("walletAccounts", "partnerId", a.id())) {
            if (type.isEmpty() ? waiting != null && num(r, "id") == num(waiting, "accountId")
                    : str(r, "txChannel").equals(type)) acc = r;
        }
        if (acc == null) return fail(FAILED, type.isEmpty() ? "没有待验证的提现, 请重新申请" : "提现账户不存在");
        if (num(acc, "status") != 1) return fail(FAILED, str(acc, "statusInfo"));
        if (today >= DAILY_DRAWS) return fail(DRAWS_USED_UP, "今日提现次数已用完");
        double balance = WalletRows.balance(db, acc);
        if (amt > balance) return fail(FAILED, "提现金额超过可提现余额 " + money(balance) + " 元");
        JsonObject card = null;
        for (JsonObject c : db.where("partnerCards", "partnerId", a.id())) card = c;
        if (card == null) return fail(FAILED, "请先绑定结算银行卡");
        String cardNo = str(card, "cardNo");
        for (JsonObject r : db.where("drawcash", "partnerId", a.id())) {
            if (num(r, "status") == 0) r.addProperty("status", 2);
        }
        int id = db.nextId("drawcash"), seq = waiting == null ? 1 : num(waiting, "smsSeq") + 1;
        double tax = WalletRows.tax(acc, amt);
        String sn = sn("TX", Db.now(), id);
        db.table("drawcash").add(obj("id", id, "partnerId", a.id(), "accountId", num(acc, "id"), "money", amt,
                "serviceCost", tax, "actMoney", r2(amt - tax), "sn", sn, "status", 0, "smsSeq", seq, "bankName",
                str(card, "bankName") + " 尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4)), "createTime", Db.now()));
        CommonHandler.sendSms(db, str(a.partner, "mobile"), "drawcash");
        return ok("验证码已发送", obj("sn", sn, "drawCashId", id, "smsSeq", seq));
    }

    /** 确认提现 with the SMS code: the balance goes down by a bill of type 3 */
    private JsonObject confirm(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject r = row(db, "drawcash", p.get("drawCashId"), a.id());
        if (r == null) return fail(FAILED, "提现记录不存在");
        if (num(r, "status") != 0) return fail(FAILED, num(r, "status") == 1 ? "该笔提现已完成" : "该笔提现已失效, 请重新获取验证码");
        if (!str(r, "sn").equals(p.get("sn")) || !str(r, "smsSeq").equals(p.get("smsSeq"))) {
            return fail(FAILED, "验证码已失效, 请重新获取");
        }
        if (!CommonHandler.smsMatches(db, str(a.partner, "mobile"), "drawcash", p.get("captcha"), true)) {
            return fail(FAILED, "验证码错误或已过期");
        }
        JsonObject acc = row(db, "walletAccounts", str(r, "accountId"), a.id());
        double money = d(r, "money");
        if (money > WalletRows.balance(db, acc)) {
            r.addProperty("status", 2);
            return fail(FAILED, "可提现余额不足");
        }
        r.addProperty("status", 1);
        r.addProperty("createTime", Db.now());
        acc.addProperty("nsje", r2(Math.max(0, d(acc, "nsje") - money)));
        WalletRows.bill(db, a.id(), num(acc, "id"), WalletRows.DRAW, -money, Db.now(), "提现", "提现到" + str(r, "bankName"),
                obj("drawCashId", str(r, "id")).toString());
        return ok("提现申请已提交", null);
    }

    /** the partner's bills, newest first, of a month (yyyy-MM) and a type when given */
    private List<JsonObject> bills(Db.Account a, String month, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : db.where("bills", "partnerId", a.id())) {
            if (!month.isEmpty() && !Stats.key(b.get("createTime").getAsLong(), true).equals(month)) continue;
            if (!type.isEmpty() && !str(b, "type").equals(type)) continue;
            out.add(b);
        }
        out.sort(Comparator.comparingLong((JsonObject b) -> b.get("createTime").getAsLong()).reversed());
        return out;
    }

    /** 我的账单 by month: pageNum up to 3 gives that many latest months, a larger one that month back, empty all */
    private JsonArray myBills(Db.Account a, Map<String, String> p) throws Refused {
        String month = trim(p.get("month"));
        int n = number(p, "pageNum", 0);
        List<String> months = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Db.now());
        for (int k = 0; k < Math.max(n, 3); k++) {
            if (n <= 3 ? k < n : k == n - 1) months.add(Stats.key(c.getTimeInMillis(), true));
            c.add(Calendar.MONTH, -1);
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject b : bills(a, month, trim(p.get("logType")))) {
            String key = Stats.key(b.get("createTime").getAsLong(), true);
            if (n == 0 || !month.isEmpty() || months.contains(key)) {
                groups.computeIfAbsent(key, k -> new JsonArray()).add(view(b));
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            out.add(obj("month", e.getKey().replace("-", "年") + "月", "resultList", e.getValue()));
        }
        return out;
    }

    private static JsonObject view(JsonObject b) {
        JsonObject v = b.deepCopy();
        v.remove("partnerId");
        v.remove("accountId");
        v.addProperty("time", time(b.get("createTime").getAsLong(), "yyyy-MM-dd HH:mm"));
        return v;
    }

    private JsonObject income(Db.Account a, Map<String, String> p, String kind) {
        JsonObject r = row(db, "incomes", p.get("incomeId"), a.id());
        if (r == null || !str(r, "kind").equals(kind)) return fail(FAILED, "收益记录不存在");
        JsonObject v = r.deepCopy();
        v.remove("kind");
        return ok("获取成功", v);
    }
}
