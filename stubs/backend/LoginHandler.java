// Stand-in for the app's server (which cannot be had): LoginService (/login/...).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static backend.Db.obj;

final class LoginHandler extends ServiceHandler {

    /** wrong passwords in a row after which the password must be reset (answer code 13) */
    static final int MAX_FAILED = 5;
    static final int MUST_RESET = 13;

    LoginHandler(Db db) {
        super(db, "login");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "login":   // password: the MD5 the app sends
                return login(p.get("mobile"), p.get("password"));
            case "token":   // password in clear
                return login(p.get("mobile"), p.get("password") == null ? null : Seed.md5(p.get("password")));
            case "loginInfo": {
                Db.Account a = db.accounts.get(p.get("loginName"));
                boolean right = a != null && a.pwdHash.equals(p.get("loginPwd"));
                if (a != null) {
                    a.device = obj("imei", p.get("imei"), "systemType", p.get("systemType"), "version", p.get("version"),
                            "devDesc", p.get("devDesc"), "time", Db.now());
                }
                return ok(right ? "已登录" : "未登录", obj("loginStatus", right ? 1 : 0));
            }
            default:
                return null;
        }
    }

    private JsonObject login(String mobile, String hash) {
        if (mobile == null || mobile.isEmpty() || hash == null) return fail(FAILED, "请输入手机号和密码");
        Db.Account a = db.accounts.get(mobile);
        if (a == null) return fail(FAILED, "该手机号未注册");
        if (a.failedLogins >= MAX_FAILED) return fail(MUST_RESET, "密码错误次数过多, 请重置登录密码");
        if (!a.pwdHash.equalsIgnoreCase(hash)) {
            a.failedLogins++;
            if (a.failedLogins >= MAX_FAILED) return fail(MUST_RESET, "密码错误次数过多, 请重置登录密码");
            return fail(FAILED, "密码错误, 还可以尝试" + (MAX_FAILED - a.failedLogins) + "次");
        }
        a.failedLogins = 0;
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, a);
        JsonObject expand = obj("partner", a.partner, "tt", UUID.randomUUID().toString().replace("-", ""));
        return ok("登录成功", token, expand);
    }
}
