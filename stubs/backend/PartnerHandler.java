// Stand-in for the app's server (which cannot be had): PartnerService (/partner/...). The calls with a "token"
// field need a login. Tables: suggestions, payPwds (partnerId, hash), partnerCards (the settlement card of the
// real-name check), partnerCAs (企业认证资料), agents (客服 by account), monthIncomes, cardBins (bank by card prefix).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class PartnerHandler extends ServiceHandler {

    /** answer code of checkPayPwd when no pay password is set */
    static final int NO_PAY_PASSWORD = 11;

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
            case "changeIcon": {
                Db.Account a = account(p);
                if (empty(p.get("icon"))) return fail(FAILED, "请上传头像");
                a.partner.addProperty("icon", p.get("icon"));
                a.partner.addProperty("updateTime", Db.now());
                return ok("头像修改成功", p.get("icon"));
            }
            case "changeMobile":
                return changeMobile(p);
            case "saveSuggest": {
                Db.Account a = account(p);
                if (empty(p.get("content"))) return fail(FAILED, "请填写反馈内容");
                db.table("suggestions").add(obj("id", db.nextId("suggestions"), "partnerId", a.id(), "type", p.get("type"),
                        "content", p.get("content"), "picture", p.get("picture"), "createTime", Db.now()));
                return ok("提交成功, 感谢您的反馈", null);
            }
            case "sendCaptcha": {
                Db.Account a = account(p);
                if (empty(p.get("type"))) return fail(FAILED, "请指定验证码类型");
                CommonHandler.sendSms(db, mobile(a), p.get("type"));
                return ok("验证码已发送", null);
            }
            case "validatePartnerCaptcha": {
                Db.Account a = account(p);
                if ("paypassword".equals(p.get("type")) || "changeMobile".equals(p.get("type"))) {
                    String error = idCardSuffixError(a, p.get("idCardSuffix"));
                    if (error != null) return fail(FAILED, error);
                }
                return CommonHandler.smsMatches(db, mobile(a), p.get("type"), p.get("captcha"), false)
                        ? ok("验证成功", null) : fail(FAILED, "验证码错误或已过期");
            }
            case "setPayPwd": {
                Db.Account a = account(p);
                String pwd = p.get("payPwd"), error = idCardSuffixError(a, p.get("idCardSuffix"));
                if (error != null) return fail(FAILED, error);
                if (empty(pwd) || !pwd.equalsIgnoreCase(p.get("rePayPwd"))) return fail(FAILED, "两次输入的密码不一致");
                if (!CommonHandler.smsMatches(db, mobile(a), "paypassword", p.get("captcha"), true)) {
                    return fail(FAILED, "验证码错误或已过期");
                }
                List<JsonObject> pwds = db.table("payPwds");
                pwds.removeIf(r -> r.get("partnerId").getAsInt() == a.id());
                pwds.add(obj("partnerId", a.id(), "hash", pwd.toLowerCase()));
                return ok("支付密码设置成功", null);
            }
            case "checkPayPwd":
                return db.find("payPwds", "partnerId", account(p).id()) != null ? ok("已设置支付密码", null)
                        : fail(NO_PAY_PASSWORD, "您还未设置支付密码, 请先设置");
            case "updatePwd": {
                Db.Account a = db.accounts.get(p.get("mobile"));
                String pwd = p.get("password");
                if (a == null) return fail(FAILED, "该手机号未注册");
                if (empty(pwd) || !pwd.equalsIgnoreCase(p.get("rePassword"))) return fail(FAILED, "两次输入的密码不一致");
                if (!CommonHandler.smsMatches(db, mobile(a), "updatepassword", p.get("captcha"), true)) {
                    return fail(FAILED, "验证码错误或已过期");
                }
                a.pwdHash = pwd.toLowerCase();
                a.failedLogins = 0;
                db.tokens.values().removeIf(t -> t == a);   // 其他登录失效
                return ok("密码修改成功, 请重新登录", null);
            }
            case "getPartnerService": {
                Db.Account a = account(p);
                JsonObject r = db.find("agents", "account", str(a.partner, "agentAccount"));
                return r == null ? fail(FAILED, "暂无专属客服")
                        : ok("获取成功", obj("name", r.get("name").getAsString(), "mobile", r.get("mobile").getAsString()));
            }
            case "getRelations": {
                String key = trim(p.get("partnerName"));
                JsonArray list = new JsonArray();
                for (Db.Account t : db.team(account(p))) {
                    if (str(t.partner, "realname").contains(key) || mobile(t).contains(key)) list.add(t.partner);
                }
                return ok("获取成功", list);
            }
            case "getExtensionPartnerInfo": {
                JsonObject u = account(p).partner;
                String name = !str(u, "showName").isEmpty() ? str(u, "showName") : mobile(u);
                return ok("获取成功", obj("icon", str(u, "icon"), "showName", name, "mobile", mobile(u),
                        "referKey", str(u, "referKey"), "jumpUrl", base + "page/invite?referKey=" + str(u, "referKey")));
            }
            case "myIncomeList": {
                Db.Account a = account(p);
                JsonArray list = new JsonArray();
                for (JsonObject r : db.where("monthIncomes", "partnerId", a.id())) {
                    JsonObject item = r.deepCopy();
                    item.remove("partnerId");
                    list.add(item);
                }
                return ok("获取成功", list);
            }
            case "idCardInfo":   // 照片识别: 本服务没有识别能力
                return fail(FAILED, "身份证照片无法识别, 请手动填写");
            case "idCardIdentify": {
                String error = idCardError(p.get("idCard"), p.get("validitydate"));
                return error == null ? ok("验证通过", null) : fail(FAILED, error);
            }
            case "identify":
                return identify(p);
            case "verifyBankCard": {
                String card = str(p, "bankCard").replace(" ", "");
                JsonObject bin = card.matches("\\d{12,19}") ? MerchantChecks.bin(db, card) : null;
                return bin == null ? fail(FAILED, "银行卡无法识别, 请手动输入卡号")
                        : ok("识别成功", obj("bankCardNo", card, "bankName", str(bin, "bankName")));
            }
            case "savePartnerCA": {
                Db.Account a = account(p);
                if (a.caStatus == 1) return fail(FAILED, "企业认证审核中, 请勿重复提交");
                if (a.caStatus == 2) return fail(FAILED, "您已完成企业认证");
                String type = p.get("authType");
                if (!"1".equals(type) && !"2".equals(type)) return fail(FAILED, "请选择认证类型");
                for (String k : new String[]{"corporate", "businessLicCode", "businessLicUrl", "bankCode", "bankName",
                        "bankAddr", "bankBranch", "email"}) {
                    if (empty(p.get(k))) return fail(FAILED, "请填写完整的认证资料");
                }
                if ("2".equals(type) && empty(p.get("openingPermitUrl"))) return fail(FAILED, "请上传开户许可证照片");
                JsonObject ca = obj("partnerId", a.id(), "authType", Integer.parseInt(type), "createTime", Db.now());
                for (String k : new String[]{"corporate", "businessLicCode", "businessLicUrl", "openingPermitUrl",
                        "bankCode", "bankName", "bankAddr", "bankBranch", "email"}) {
                    ca.addProperty(k, p.get(k) == null ? "" : p.get(k));
                }
                db.table("partnerCAs").removeIf(r -> r.get("partnerId").getAsInt() == a.id());
                db.table("partnerCAs").add(ca);
                a.caStatus = 1;
                return ok("提交成功, 请等待审核", null);
            }
            case "getPartnerCA": {
                JsonObject r = db.find("partnerCAs", "partnerId", account(p).id());
                return r == null ? ok("暂无认证资料", null) : ok("获取成功", r);
            }
            default:
                return null;
        }
    }

    /** the logged-in account (token) or the one of oldMobile; proven by its ID card number, a code sent to its
     *  mobile (given, or validated before), and the new mobile's own code */
    private JsonObject changeMobile(Map<String, String> p) throws Refused {
        Db.Account a = empty(p.get("token")) ? db.accounts.get(p.get("oldMobile")) : account(p);
        String newMobile = p.get("newMobile");
        if (a == null) return fail(FAILED, "原手机号未注册");
        if (!CommonHandler.isMobile(newMobile)) return fail(FAILED, "请输入正确的新手机号");
        if (db.accounts.containsKey(newMobile)) return fail(FAILED, "新手机号已注册");
        if (!CommonHandler.smsMatches(db, newMobile, "changeMobile", p.get("newCaptcha"), false)) {
            return fail(FAILED, "验证码错误或已过期");
        }
        String idCard = p.get("idCard");
        boolean owner = !empty(idCard) && idCard.trim().equalsIgnoreCase(str(a.partner, "idcard"))
                || !empty(p.get("oldCaptcha")) && CommonHandler.smsMatches(db, mobile(a), "changeMobile", p.get("oldCaptcha"), true);
        if (!owner && !CommonHandler.smsValidated(db, mobile(a), "changeMobile")) {
            return fail(FAILED, empty(idCard) ? "原手机号验证未通过" : "身份证号与账号不符");
        }
        CommonHandler.smsMatches(db, newMobile, "changeMobile", p.get("newCaptcha"), true);
        db.accounts.remove(mobile(a));
        a.partner.addProperty("mobile", newMobile);
        a.partner.addProperty("updateTime", Db.now());
        db.accounts.put(newMobile, a);
        db.tokens.values().removeIf(t -> t == a);   // 用新手机号重新登录
        return ok("手机号修改成功, 请重新登录", null);
    }

    /** 实名认证: 身份证号 (校验码, 未被占用), 姓名, 结算卡 (Luhn, 已知的银行) */
    private JsonObject identify(Map<String, String> p) throws Refused {
        Db.Account a = account(p);
        String idCard = trim(p.get("idCard")).toUpperCase(), name = trim(p.get("realname"));
        String card = str(p, "bankCardNo").replace(" ", "");
        if (a.partner.get("status").getAsInt() == 1) return fail(FAILED, "您已完成实名认证");
        String error = idCardError(idCard, null);
        if (error != null) return fail(FAILED, error);
        if (name.length() < 2) return fail(FAILED, "请输入真实姓名");
        error = MerchantChecks.cardError(db, card);
        if (error != null) return fail(FAILED, error);
        String bank = str(MerchantChecks.bin(db, card), "bankName");
        JsonObject u = a.partner;
        u.addProperty("status", 1);
        u.addProperty("realname", name);
        u.addProperty("showName", name);
        u.addProperty("idcard", idCard);
        u.addProperty("idcardFront", p.get("idcardFront"));
        u.addProperty("idcardBack", p.get("idcardBack"));
        u.addProperty("updateTime", Db.now());
        db.table("partnerCards").removeIf(r -> r.get("partnerId").getAsInt() == a.id());
        db.table("partnerCards").add(obj("id", db.nextId("partnerCards"), "partnerId", a.id(), "cardNo", card,
                "bankId", p.get("bankId"), "bankName", bank, "bankPic", p.get("bankPic"), "createTime", Db.now()));
        return ok("实名认证成功, 请重新登录", null);
    }

    /** why an ID card number (18 digits with its check character, not taken by a verified account) or its
     *  validity ("20150101-20350101", "...-长期"; may be empty) is refused, or null */
    private String idCardError(String idCard, String validity) {
        idCard = trim(idCard).toUpperCase();
        if (MerchantChecks.idCardError(idCard) != null) return "请输入正确的身份证号";
        for (Db.Account t : db.accounts.values()) {
            if (t.partner.get("status").getAsInt() == 1 && idCard.equalsIgnoreCase(str(t.partner, "idcard"))) {
                return "该身份证已被其他账号认证";
            }
        }
        if (validity != null && validity.contains("-") && !validity.contains("长期")) {
            String end = validity.substring(validity.indexOf('-') + 1);
            if (end.matches("\\d{8}") && end.compareTo(time(Db.now(), "yyyyMMdd")) < 0) {
                return "身份证已过期";
            }
        }
        return null;
    }

    /** why an ID card suffix (last six characters) does not match the account's verified ID card, or null */
    private static String idCardSuffixError(Db.Account a, String suffix) {
        String idCard = str(a.partner, "idcard");
        if (a.partner.get("status").getAsInt() != 1 || idCard.length() < 6) return "请先完成实名认证";
        return suffix != null && idCard.substring(idCard.length() - 6).equalsIgnoreCase(suffix.trim()) ? null : "身份证后六位不正确";
    }

    private static String mobile(Db.Account a) {
        return mobile(a.partner);
    }

    private static String mobile(JsonObject partner) {
        return str(partner, "mobile");
    }
}
