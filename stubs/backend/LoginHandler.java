// Stand-in for the app's server (which cannot be had): LoginService (/login/...): login, token, device report
// and registration (invite code of an existing partner, SMS captcha "register", one account per mobile).
package backend;

import com.google.gson.JsonElement;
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
            case "registerPhoneCode": {
                String mobile = p.get("mobile");
                if (!isMobile(mobile)) return fail(FAILED, "请输入正确的手机号");
                if (db.accounts.containsKey(mobile)) return fail(FAILED, "该手机号已注册");
                CommonHandler.sendSms(db, mobile, "register");
                return ok("验证码已发送", null);
            }
            case "registerValidate": {
                String error = registerError(p, false);
                return error == null ? ok("验证成功", null) : fail(FAILED, error);
            }
            case "register": {
                String error = registerError(p, true);
                if (error != null) return fail(FAILED, error);
                Db.Account referrer = referrer(p.get("referKey"));
                int id = 0;
                for (Db.Account a : db.accounts.values()) {
                    id = Math.max(id, a.id());
                }
                id++;
                long now = Db.now();
                Db.Account a = new Db.Account();
                a.partner = obj("id", id, "createTime", now, "updateTime", now, "mobile", p.get("mobile"), "status", 0,
                        "grade", 1, "referKey", String.format("WP%05d", 10000 + id), "referId", referrer.id(),
                        "referName", str(referrer.partner, "showName"),
                        "referMobile", str(referrer.partner, "mobile"), "realname", "", "showName", "",
                        "firstInstitutionId", 0, "secondInstitutionId", 0, "activeFlag", "0", "refactiveFlag", "0");
                if (referrer.partner.has("agent")) {
                    a.partner.add("agent", referrer.partner.get("agent"));
                    a.partner.add("agentAccount", referrer.partner.get("agentAccount"));
                }
                a.pwdHash = p.get("password").toLowerCase();
                a.figures = new JsonObject();
                db.accounts.put(p.get("mobile"), a);
                JsonObject answer = login(p.get("mobile"), a.pwdHash);
                answer.addProperty("rtnInfo", "注册成功");
                return answer;
            }
            default:
                return null;
        }
    }

    /** why a registration (last step: with the passwords, using up the captcha) is refused, or null */
    private String registerError(Map<String, String> p, boolean last) {
        String mobile = p.get("mobile");
        if (!isMobile(mobile)) return "请输入正确的手机号";
        if (db.accounts.containsKey(mobile)) return "该手机号已注册";
        if (referrer(p.get("referKey")) == null) return "邀请码不存在";
        if (last) {
            String pwd = p.get("password");
            if (pwd == null || pwd.isEmpty() || !pwd.equalsIgnoreCase(p.get("rePassword"))) return "两次输入的密码不一致";
        }
        return CommonHandler.smsMatches(db, mobile, "register", p.get("captcha"), last) ? null : "验证码错误或已过期";
    }

    private Db.Account referrer(String referKey) {
        if (empty(referKey)) return null;
        for (Db.Account a : db.accounts.values()) {
            if (str(a.partner, "referKey").equalsIgnoreCase(referKey.trim())) return a;
        }
        return null;
    }

    @Override
    String session(JsonObject answer) {
        JsonElement token = answer.get("data");
        return answer.get("success").getAsBoolean() && token.isJsonPrimitive() && db.tokens.containsKey(token.getAsString())
                ? token.getAsString() : null;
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
