// Stand-in for the app's server (which cannot be had): PartnerService (/partner/...), all with the login token.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Db.obj;

final class PartnerHandler extends ServiceHandler {

    PartnerHandler(Db db) {
        super(db, "partner");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "loginOut":
                account(p);
                db.tokens.remove(p.get("token"));
                return ok("已退出登录", null);
            case "getPartnerInfo":
                return ok("获取成功", account(p).partner);
            case "getPartnerCAStatus":
                return ok("获取成功", obj("status", account(p).caStatus));
            case "getCertificationFlag":
                return ok("获取成功", obj("certificationFlag", db.certificationTexts.get(account(p).caStatus)));
            default:
                return null;
        }
    }
}
