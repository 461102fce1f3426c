// Stand-in for the app's server (which cannot be had): Invoice (/invoice/...). The invoiceable amount of a month is the
// paid income of that month (table incomes, WalletRows) not yet in an invoice; an invoice (table invoices: id,
// partnerId, months, amt, invoiceAmt, auditStatus 1 已提交 2 待发放 3 审核不通过 4 已出款 5 部分出款, paperFlag,
// express..., times) covers whole months; one of PAPER_MIN yuan or more needs a paper invoice sent by courier.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;
import static backend.WalletRows.d;

final class InvoiceHandler extends ServiceHandler {

    static final double PAPER_MIN = 1000;

    InvoiceHandler(Db db) {
        super(db, "invoice");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "invoiceAssistant": {
                Db.Account a = verified(p);
                double free = 0, frozen = 0, granted = 0;
                for (double[] sum : WalletRows.invoiceable(db, a.id()).values()) free += sum[0];
                for (JsonObject v : db.where("invoices", "partnerId", a.id())) {
                    int status = num(v, "auditStatus");
                    if (status == 1 || status == 2) frozen += d(v, "amt");
                    if (status == 4 || status == 5) granted += d(v, "amt");
                }
                return ok("获取成功", obj("freeAmt", money(free), "frozenAmtt", money(frozen), "grantAmt", money(granted)));
            }
            case "preApplyInvoice": {
                Db.Account a = verified(p);
                JsonArray list = new JsonArray();
                for (Map.Entry<String, double[]> e : WalletRows.invoiceable(db, a.id()).entrySet()) {
                    list.add(obj("time", e.getKey(), "sunMoney", money(e.getValue()[0])));
                }
                return list.size() == 0 ? fail(FAILED, "当前无可开票金额") : ok("获取成功", list);
            }
            case "applyInvoice": {
                double[] sum = sum(verified(p), p.get("monthList"));
                return ok("获取成功", obj("amt", money(sum[0]), "invoiceAmt", money(sum[1]), "monthList", p.get("monthList")));
            }
            case "invoiceCommit":
                return commit(verified(p), p.get("monthList"));
            case "invoiceRecord":
                return ok("获取成功", records(account(p), p));
            case "getInvoiceInfo": {
                JsonObject v = WalletRows.row(db, "invoices", p.get("invoiceId"), 0);
                if (v == null) return fail(FAILED, "发票不存在");
                JsonObject info = v.deepCopy();
                info.remove("partnerId");
                info.remove("months");
                return ok("获取成功", info);
            }
            case "setExpressInfo": {
                JsonObject v = WalletRows.row(db, "invoices", p.get("invoiceId"), 0);
                if (v == null) return fail(FAILED, "发票不存在");
                if (num(v, "paperFlag") != 1) return fail(FAILED, "该发票无需寄送纸质发票");
                if (!str(v, "expressName").isEmpty()) return fail(FAILED, "快递信息已填写");
                JsonObject express = WalletRows.row(db, "expressCompanies", p.get("expressId"), 0);
                String number = trim(p.get("expressNumber"));
                if (express == null) return fail(FAILED, "请选择快递公司");
                if (!number.matches("[0-9A-Za-z]{6,30}")) return fail(FAILED, "请填写正确的快递单号");
                v.addProperty("expressName", str(express, "name"));
                v.addProperty("expressNumber", number);
                return ok("提交成功", null);
            }
            default:
                return null;
        }
    }

    /** the account of the token, refused when it is not real-name verified */
    private Db.Account verified(Map<String, String> p) throws Refused {
        Db.Account a = account(p);
        if (num(a.partner, "status") != 1) throw new Refused(FAILED, "请先完成实名认证");
        return a;
    }

    /** the sums (amt, invoiceAmt) of the months of monthList (a JSON array), all of which must be invoiceable */
    private double[] sum(Db.Account a, String monthList) throws Refused {
        Map<String, double[]> open = WalletRows.invoiceable(db, a.id());
        double[] sum = new double[2];
        JsonArray months;
        try {
            months = new JsonParser().parse(monthList).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(FAILED, "请选择开票月份");
        }
        for (JsonElement month : months) {
            double[] s = open.get(month.getAsString());
            if (s == null) throw new Refused(FAILED, month.getAsString() + " 没有可开票金额");
            sum[0] = r2(sum[0] + s[0]);
            sum[1] = r2(sum[1] + s[1]);
        }
        if (sum[0] <= 0) throw new Refused(FAILED, "当前无可开票金额");
        return sum;
    }

    private JsonObject commit(Db.Account a, String monthList) throws Refused {
        double[] sum = sum(a, monthList);
        int id = db.nextId("invoices"), paper = sum[1] >= PAPER_MIN ? 1 : 0;
        JsonArray months = new JsonParser().parse(monthList).getAsJsonArray();
        db.table("invoices").add(invoice(id, a.id(), months, sum, paper, Db.now()));
        for (JsonObject r : db.where("incomes", "partnerId", a.id())) {
            if (num(r, "incomeStatus") == 1 && num(r, "invoiceId") == 0 && months.contains(r.get("incomeDate"))) {
                r.addProperty("invoiceId", id);
            }
        }
        return ok("提交成功", obj("invoiceId", id, "paperFlag", paper));
    }

    /** a new invoice row (已提交) */
    static JsonObject invoice(int id, int partnerId, JsonArray months, double[] sum, int paper, long time) {
        return obj("id", id, "partnerId", partnerId, "months", months, "amt", money(sum[0]), "invoiceAmt", money(sum[1]),
                "invoiceType", paper == 1 ? "增值税专用发票" : "增值税普通发票", "invoiceCode", "", "invoiceNumber", "",
                "auditStatus", 1, "paperFlag", paper, "expressName", "", "expressNumber", "", "createTime", time,
                "auditDesc", "等待平台审核");
    }

    /** 开票记录 by month of application, filtered by date range (yyyy-MM-dd) and status */
    private JsonArray records(Db.Account a, Map<String, String> p) {
        String from = trim(p.get("startTime")), to = trim(p.get("endTime"));
        String status = trim(p.get("auditStatus"));
        List<JsonObject> list = db.where("invoices", "partnerId", a.id());
        list.sort(Comparator.comparingLong((JsonObject v) -> v.get("createTime").getAsLong()).reversed());
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject v : list) {
            String day = time(v.get("createTime").getAsLong(), "yyyy-MM-dd");
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!status.isEmpty() && !str(v, "auditStatus").equals(status)) continue;
            groups.computeIfAbsent(day.substring(0, 7).replace("-", "年") + "月", k -> new JsonArray()).add(obj("id", num(v, "id"),
                    "amt", str(v, "invoiceAmt"), "invoiceTime", time(v.get("createTime").getAsLong(), "yyyy-MM-dd HH:mm"),
                    "auditStatus", str(v, "auditStatus")));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) out.add(obj("month", e.getKey(), "resultList", e.getValue()));
        return out;
    }
}
