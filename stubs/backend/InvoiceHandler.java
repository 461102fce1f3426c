// Stand-in for the app's server (which cannot be had): Invoice (/invoice/...), with the login token.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Db.obj;

final class InvoiceHandler extends ServiceHandler {

    InvoiceHandler(Db db) {
        super(db, "invoice");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (!op.equals("invoiceAssistant")) return null;
        Db.Account a = account(p);
        if (a.partner.get("status").getAsInt() != 1) return fail(FAILED, "请先完成实名认证");
        return ok("获取成功", obj("freeAmt", String.format("%.2f", a.figure("freeAmt")),
                "frozenAmtt", String.format("%.2f", a.figure("frozenAmt")), "grantAmt", String.format("%.2f", a.figure("grantAmt"))));
    }
}
