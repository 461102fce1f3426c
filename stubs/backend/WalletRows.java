// Stand-in for the app's server (which cannot be had): the row tables of the wallet, points and invoices, and the
// figures computed from them. walletAccounts (id, partnerId, accountType 名称, txChannel 提现通道 - 1、7 需缴税,
// nsje 需纳税的余额, status 1 可提现, statusInfo 不能提现的原因); bills (id, partnerId, accountId, type, money,
// createTime, description, remark, extendedField JSON text) - an account's balance is the sum of its bills;
// drawcash (提现: id, partnerId, accountId, money, serviceCost, actMoney, sn, status 0 待验证 1 已提现 2 已取消,
// smsSeq, bankName, createTime); incomes (月度收益: id, partnerId, kind share|wp, incomeDate yyyy-MM, incomeStatus
// 1 已发放, invoiceId, and the fields of DetailsOfMonthlyIncomeBean / DetailsOfWpBean); invoices; golds (积分余额:
// partnerId, goldType, name, viewType, commonNum, activityNum - OrderHandler spends them); goldLogs (积分明细).
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import static backend.ServiceHandler.num;
import static backend.ServiceHandler.r2;
import static backend.ServiceHandler.str;
import static backend.ServiceHandler.trim;

final class WalletRows {

    /** bill types: 初始余额, 分润, 激活奖金, 提现, 旺铺分润 */
    static final int INITIAL = 0, SHARE = 1, ACTIVE = 2, DRAW = 3, WP = 12;
    static final double TAX_RATE = 0.06;

    private WalletRows() {
    }

    static double d(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : o.get(key).getAsDouble();
    }

    /** the row of a table with the given id (of partnerId when it is not 0), or null */
    static JsonObject row(Db db, String table, String id, int partnerId) {
        for (JsonObject r : db.table(table)) {
            if (str(r, "id").equals(id) && (partnerId == 0 || num(r, "partnerId") == partnerId)) return r;
        }
        return null;
    }

    static double balance(Db db, JsonObject account) {
        double sum = 0;
        for (JsonObject b : db.table("bills")) {
            if (num(b, "accountId") == num(account, "id")) sum += d(b, "money");
        }
        return r2(sum);
    }

    /** the tax of a withdrawal: the rate on the part of the taxable balance that it uses */
    static double tax(JsonObject account, double amt) {
        int channel = num(account, "txChannel");
        return channel == 1 || channel == 7 ? r2(Math.min(amt, d(account, "nsje")) * TAX_RATE) : 0;
    }

    static JsonObject bill(Db db, int partnerId, int accountId, int type, double money, long time, String description,
                           String remark, String extendedField) {
        JsonObject b = Db.obj("id", db.nextId("bills"), "partnerId", partnerId, "accountId", accountId, "type", type,
                "money", r2(money), "createTime", time, "description", description, "remark", remark,
                "extendedField", extendedField);
        db.table("bills").add(b);
        return b;
    }

    /** a money field of the request, to the cent (the app widens float amounts: 12.34f comes as 12.340000152...) */
    static double amount(Map<String, String> p, String key) throws ServiceHandler.Refused {
        double v = 0;
        try {
            v = r2(Double.parseDouble(trim(p.get(key))));
        } catch (NumberFormatException e) {
            // refused below
        }
        if (v > 0) return v;
        throw new ServiceHandler.Refused(ServiceHandler.FAILED, "提现金额应大于0元");
    }

    /** the months (yyyy-MM) of a partner's paid incomes not yet invoiced, with their sums (amt, invoiceAmt) */
    static Map<String, double[]> invoiceable(Db db, int partnerId) {
        Map<String, double[]> out = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject r : db.where("incomes", "partnerId", partnerId)) {
            if (num(r, "incomeStatus") != 1 || num(r, "invoiceId") != 0) continue;
            double[] sum = out.computeIfAbsent(str(r, "incomeDate"), k -> new double[2]);
            sum[0] = r2(sum[0] + d(r, "taxAllMoney"));
            sum[1] = r2(sum[1] + d(r, "allMoney"));
        }
        return out;
    }

    /** the points a partner can spend */
    static int availableGold(Db db, int partnerId) {
        int sum = 0;
        for (JsonObject g : db.where("golds", "partnerId", partnerId)) sum += num(g, "commonNum") + num(g, "activityNum");
        return sum;
    }
}
