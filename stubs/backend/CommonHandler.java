// Stand-in for the app's server (which cannot be had): CommonService (/common/... and /common with "method").
// Also the SMS captchas of all services: a code per mobile and purpose, valid for 5 minutes; since there is
// no phone, it is printed on the console ("SMS to <mobile>: <code>") and BackendServer.lastSms gives it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Db.obj;

final class CommonHandler extends ServiceHandler {

    static final long SMS_VALID = 5 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    CommonHandler(Db db) {
        super(db, "common");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getAgreementEdition": {
                JsonObject data = new JsonObject();
                for (String k : db.agreement.keySet()) {   // the *Url fields name pages of this server
                    String v = db.agreement.get(k).getAsString();
                    data.addProperty(k, k.endsWith("Url") ? base + "page/" + v : v);
                }
                return ok("获取成功", data);
            }
            case "getSysCnf": {
                JsonObject cnf = db.settings.get(p.get("type"));
                if (cnf == null) return fail(FAILED, "没有该配置");
                JsonObject data = new JsonObject();
                for (Map.Entry<String, JsonElement> e : cnf.entrySet()) {   // "page/<name>" values are pages of this server
                    String v = e.getValue().getAsString();
                    data.addProperty(e.getKey(), v.startsWith("page/") ? base + v : v);
                }
                return ok("获取成功", data);
            }
            case "getPhoneCode": {
                String type = p.get("type"), mobile = p.get("mobile");
                if (!isMobile(mobile)) return fail(FAILED, "请输入正确的手机号");
                if ("updatepassword".equals(type) && !db.accounts.containsKey(mobile)) return fail(FAILED, "该手机号未注册");
                if ("changeMobile".equals(type) && db.accounts.containsKey(mobile)) return fail(FAILED, "该手机号已注册");
                if (!"updatepassword".equals(type) && !"changeMobile".equals(type)) return fail(FAILED, "不支持的验证码类型");
                sendSms(db, mobile, type);
                return ok("验证码已发送", null);
            }
            case "validateCaptcha":
                return smsMatches(db, p.get("mobile"), p.get("type"), p.get("captcha"), false)
                        ? ok("验证成功", null) : fail(FAILED, "验证码错误或已过期");
            case "getADSDKConfig":
                return ok("获取成功", obj("showFlag", db.adShowFlag));
            case "getCusServiceTel":
                return ok("获取成功", obj("tel", db.serviceTel));
            case "jumpToWeb": {
                String page = db.webPages.get(number(p.get("webId"), -1));
                return page == null ? fail(FAILED, "页面不存在") : ok("获取成功", base + "page/" + page);
            }
            case "getBanner": {
                JsonArray list = new JsonArray();
                for (JsonObject b : db.banners) {
                    if (b.get("position").getAsInt() != number(p.get("position"), -1)) continue;
                    int id = b.get("id").getAsInt();
                    list.add(obj("id", id, "title", b.get("title").getAsString(),
                            "image", base + "static/banner" + id + ".png", "extendedField", base + "page/banner" + id));
                }
                return ok("获取成功", list);
            }
            case "validateAppVersion": {
                JsonObject e = db.editions.get(p.get("platform"));
                boolean newer = e != null && newer(e.get("number").getAsString(), p.get("versionCode"));
                return ok(newer ? "发现新版本 " + e.get("number").getAsString() : "已是最新版本", null);
            }
            case "validateEdition": {
                JsonObject e = db.editions.get(p.get("type"));
                if (e == null || e.get("bPublish").getAsInt() != 1 || !newer(e.get("number").getAsString(), p.get("versionCode"))) {
                    return fail(FAILED, "已是最新版本");
                }
                JsonObject last = e.deepCopy();
                last.addProperty("download", base + e.get("download").getAsString());
                return ok("发现新版本", obj("lastEdition", last, "bCompel", e.get("bCompel").getAsInt() == 1));
            }
            default:
                return null;
        }
    }

    /** whether version a ("1.2.0") is above version b, part by part */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? number(x[i], -1) : 0, v = i < y.length ? number(y[i], -1) : 0;
            if (u != v) return u > v;
        }
        return false;
    }

    /** sends (prints) a new 6-digit code for mobile and purpose type; it replaces the earlier one */
    static void sendSms(Db db, String mobile, String type) {
        List<JsonObject> sms = db.table("sms");
        sms.removeIf(r -> r.get("mobile").getAsString().equals(mobile) && r.get("type").getAsString().equals(type));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.add(obj("mobile", mobile, "type", type, "code", code, "time", Db.now(), "validated", false));
        System.out.println("SMS to " + mobile + ": " + code);
    }

    /** whether code is the live code of mobile and type; consume uses it up, else it is marked validated */
    static boolean smsMatches(Db db, String mobile, String type, String code, boolean consume) {
        for (Iterator<JsonObject> it = db.table("sms").iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            if (!r.get("mobile").getAsString().equals(mobile) || !r.get("type").getAsString().equals(type)) continue;
            if (Db.now() - r.get("time").getAsLong() > SMS_VALID || !r.get("code").getAsString().equals(code)) return false;
            if (consume) it.remove();
            else r.addProperty("validated", true);
            return true;
        }
        return false;
    }

    /** uses up a live code of mobile and type that an earlier call has validated */
    static boolean smsValidated(Db db, String mobile, String type) {
        for (Iterator<JsonObject> it = db.table("sms").iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            if (r.get("mobile").getAsString().equals(mobile) && r.get("type").getAsString().equals(type)
                    && r.get("validated").getAsBoolean() && Db.now() - r.get("time").getAsLong() <= SMS_VALID) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** the last code sent to mobile, or null */
    static String lastSms(Db db, String mobile) {
        String code = null;
        for (JsonObject r : db.table("sms")) {
            if (r.get("mobile").getAsString().equals(mobile)) code = r.get("code").getAsString();
        }
        return code;
    }
}
