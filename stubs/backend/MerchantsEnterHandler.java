// Stand-in for the app's server (which cannot be had): MerchantsEnterService (/merchantsEnter/... and /merchantsEnter
// with "method"). The app sends no token to this service, so the partner is the one of the session cookie that
// the login set. A merchant application (table "merApplications", fields named as the
// app's MerInfo, plus id, partnerId, type "1", status, submitTime, createTime, netTime, updateInfo, merSn) is checked
// when committed or supplemented: a section with a fault sends it back (status 1 待处理, reasons in updateInfo and
// rejectTypeY 营业执照 / F 法人 / D 门店 / J 结算), else it waits for the acquirer (status 2 审核中), who cannot be
// had: after REVIEW_MS it is passed (status 3): its terminals are bound to a new merchant ("businesses", "clients")
// and a WeChat real-name record is opened ("wechatAuths"). Outside checks (bank card, ID card, licence, face) are
// the plain checks of MerchantChecks; licence OCR answers every field empty (nothing can read the picture here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.Db.obj;

/**
 * answer dispatches on the op name, and an unknown op gives null. Ops that read or change
 * applications first call session, which finds the partner and also passes every status-2
 * application whose submitTime is REVIEW_MS old, so approval happens only when such a request
 * arrives, not on a timer. commit and update rebuild the application and run audit, which sets
 * status, the rejectType fields and updateInfo. Committed terminals are reserved by setting their
 * lock to "merchant:" plus the application id: free accepts that lock for the same application,
 * and approve clears it when binding the terminals.
 */
final class MerchantsEnterHandler extends ServiceHandler {

    static final long REVIEW_MS = 10 * 60 * 1000L;
    private static final long CAPTCHA_MS = 5 * 60 * 1000L;
    private static final Random RANDOM = new Random();
    /** the committed fields kept as they come (termList and crfList are parsed) */
    private static final String[] FIELDS = {"businName", "linkMan", "linkPhone", "businScopeM", "merTypeM", "businScope",
            "merType", "unionAddrCode", "addr", "province", "city", "merAddr", "merchantType", "merLegal", "legalCode",
            "legalPhone", "legalValidityBegin", "legalValidity", "remark", "merName", "businLic", "licValidityBegin",
            "licValidity", "accType", "settlerName", "settlerValidityBegin", "settlerValidity", "account", "bankName",
            "bankCity", "bankCityCode", "subBankName", "bankNo", "bank_code", "accName", "accLegalCode", "accMobile",
            "merTrace", "loginName", "settleType", "promotionFlag", "useAddress", "termAddr", "latitude", "longitude"};
    /** the fields that supplementing (updateBusInfo) may change */
    private static final String[] UPDATE_FIELDS = {"merchantType", "businLic", "accType", "accName", "accLegalCode",
            "accMobile", "account", "bankName", "bankNo", "bankCity", "bankCityCode", "subBankName"};

    MerchantsEnterHandler(Db db) {
        super(db, "merchantsEnter");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "business": {   // getCaptcha: 图形验证码 (the app draws the code itself)
                String code = "";
                for (int i = 0; i < 4; i++) {
                    code += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32));
                }
                String sessionId = UUID.randomUUID().toString().replace("-", "");
                db.table("picCaptchas").add(obj("sessionId", sessionId, "code", code, "time", Db.now()));
                return ok("获取成功", obj("picCode", code, "sessionId", sessionId));
            }
            case "getCheckLinkPhone": {
                String error = linkPhoneError(trim(p.get("linkPhone")), 0);
                return error == null ? ok("该手机号可以使用", null) : fail(FAILED, error);
            }
            case "getSendCaptchaSms":
                return sendSms(p);
            case "getValidateCaptcha":
                return CommonHandler.smsMatches(db, trim(p.get("linkPhone")), trim(p.get("type")), trim(p.get("code")), true)
                        ? ok("验证成功", null) : fail(FAILED, "短信验证码错误或已过期");
            case "getBusinessLicenseIdentify": {
                JsonObject data = new JsonObject();
                for (String k : new String[]{"companyType", "companyName", "socialCreditCode", "companyAddr",
                        "juridicalPerson", "establishDate", "expireDate", "realname", "validitydate"}) {
                    data.addProperty(k, "");
                }
                return ok("未能识别营业执照, 请手动填写", data);
            }
            case "getBankcardVerification":
                return answer(bankcardError(p), "银行卡验证通过");
            case "getAuthCompanyath":
                return answer(trim(p.get("companyName")).isEmpty() ? "请填写营业执照名称"
                        : MerchantChecks.licenseError(p.get("licenseNo")) != null ? MerchantChecks.licenseError(p.get("licenseNo"))
                        : trim(p.get("legalPerson")).length() < 2 ? "请填写法人姓名" : null, "企业信息验证通过");
            case "getIdentificationCompare":   // the face itself cannot be compared here
                return answer(!picture(trim(p.get("headPic"))) ? "请先上传法人头像照片"
                        : trim(p.get("name")).length() < 2 ? "请填写法人姓名" : MerchantChecks.idCardError(p.get("idCard")), "身份验证通过");
            case "idCardIdentify":
                return answer(MerchantChecks.idCardError(p.get("idCard")) != null ? MerchantChecks.idCardError(p.get("idCard"))
                        : trim(p.get("validity")).isEmpty() ? "请选择证件有效期"
                        : MerchantChecks.expired(p.get("validity")) ? "证件已过期" : null, "身份证验证通过");
            case "getBankQuery": {
                String card = trim(p.get("cardNo")).replace(" ", "");
                String error = MerchantChecks.cardError(db, card);
                if (error != null) return fail(FAILED, error);
                JsonObject bin = MerchantChecks.bin(db, card);
                return ok("查询成功", obj("cardType", Integer.parseInt(MerchantChecks.cardType(bin)),
                        "bankNum", str(db.find("banks", "name", str(bin, "bankName")), "code")));
            }
            case "getRegion":
                return ok("获取成功", regions(trim(p.get("name")), trim(p.get("level"))));
            case "getUnionSubBankInfo":
                return banks(p);
            case "getMccInfo":
                return mcc(trim(p.get("mccCode")), trim(p.get("keyword")));
            case "checkLoginName": {
                String error = loginNameError(trim(p.get("loginName")), 0);
                return error == null ? ok("该登录名可以使用", null) : fail(FAILED, error);
            }
            case "getSettleType": {
                JsonObject t = db.find("merchantTexts", "key", "settle");
                JsonArray list = new JsonArray();
                db.table("settleTypes").forEach(list::add);
                return ok("获取成功", obj("isShow", str(t, "isShow"), "settleDescr", str(t, "settleDescr"), "settleTypeList", list));
            }
            case "getPromotionFlag": {
                JsonObject t = db.find("merchantTexts", "key", "promotion");
                return ok("获取成功", obj("isShow", str(t, "isShow"), "descr", str(t, "descr"), "title", str(t, "title")));
            }
            case "getRedirect": {
                JsonObject r = db.find("redirects", "id", trim(p.get("id")));
                return r == null ? fail(FAILED, "没有该协议") : ok("获取成功", base + str(r, "path"));
            }
            case "getMachineTypeList":
                return machineTypes(session(p));
            case "getMerchantCommit":
                return commit(session(p), p);
            case "updateBusInfo":
                return update(session(p), p);
            case "getAuditeResultList":
                return auditList(session(p), p);
            case "getMerInfo":
                return merInfo(session(p), p, base);
            case "getWorkOrder":
                return workOrders(session(p), p, base);
            case "getWechatAuthList":
                return wechatList(session(p), p);
            case "getWechatAuthInfo":
                return wechatInfo(session(p), p, base);
            default:
                return null;
        }
    }

    private static JsonObject answer(String error, String okInfo) {
        return error == null ? ok(okInfo, null) : fail(FAILED, error);
    }

    /** the partner of the session (the app sends no token here); passes the applications whose review is over */
    private Db.Account session(Map<String, String> p) throws Refused {
        Db.Account a = account(p);
        for (JsonObject m : db.table("merApplications")) {
            if (m.get("status").getAsInt() == 2 && Db.now() - m.get("submitTime").getAsLong() >= REVIEW_MS) approve(m);
        }
        return a;
    }

    private JsonObject sendSms(Map<String, String> p) {
        String phone = trim(p.get("linkPhone"));
        if (!isMobile(phone)) return fail(FAILED, "请输入正确的手机号");
        JsonObject c = null;
        for (JsonObject r : db.table("picCaptchas")) {
            if (str(r, "sessionId").equals(trim(p.get("sessionId")))) c = r;
        }
        if (c == null || Db.now() - c.get("time").getAsLong() > CAPTCHA_MS || !str(c, "code").equalsIgnoreCase(trim(p.get("picCode")))) {
            return fail(FAILED, "图形验证码错误或已过期");
        }
        db.table("picCaptchas").remove(c);
        String error = linkPhoneError(phone, 0);
        if (error != null) return fail(FAILED, error);
        CommonHandler.sendSms(db, phone, trim(p.get("type")));
        return ok("短信验证码已发送", null);
    }

    /** why a merchant's contact mobile cannot be used (taken by another application or merchant), or null */
    private String linkPhoneError(String phone, int exceptId) {
        if (!isMobile(phone)) return "请输入正确的手机号";
        for (JsonObject m : db.table("merApplications")) {
            if (m.get("id").getAsInt() != exceptId && str(m, "linkPhone").equals(phone)) return "该手机号已有入网申请";
        }
        for (JsonObject c : db.table("clients")) {
            if (str(c, "telephone").equals(phone)) return "该手机号已是入网商户";
        }
        return null;
    }

    /** why a merchant login name cannot be used (4 to 30 letters, digits, _ @ .; not taken), or null */
    private String loginNameError(String name, int exceptId) {
        if (!name.matches("[A-Za-z0-9_@.]{4,30}")) return "登录名为4-30位字母、数字或 _ @ .";
        for (JsonObject m : db.table("merApplications")) {
            if (m.get("id").getAsInt() != exceptId && str(m, "loginName").equalsIgnoreCase(name)) return "该登录名已被使用";
        }
        for (String t : new String[]{"clients", "businesses"}) {
            for (JsonObject c : db.table(t)) {
                if (str(c, "loginName").equalsIgnoreCase(name)) return "该登录名已被使用";
            }
        }
        return null;
    }

    /** the four elements of a settlement card; a company account (accType 10) is no bank card and is only checked
     *  for its form. Whether they belong together only the bank could tell. */
    private String bankcardError(Map<String, String> p) {
        String card = trim(p.get("bankCardNo")).replace(" ", "");
        if (trim(p.get("accType")).equals("10")) {
            if (!card.matches("\\d{8,30}")) return "对公账号不正确";
        } else {
            String error = MerchantChecks.cardError(db, card);
            if (error != null) return error;
            if (!MerchantChecks.cardType(MerchantChecks.bin(db, card)).equals("1")) return "结算卡请使用借记卡";
            error = MerchantChecks.idCardError(p.get("idCard"));
            if (error != null) return error;
        }
        if (trim(p.get("name")).length() < 2) return "请填写开户名";
        return isMobile(trim(p.get("mobile"))) ? null : "请填写正确的手机号";
    }

    /** whether a picture path or URL names an object of the upload store */
    private boolean picture(String path) {
        int i = path.indexOf("upload/");
        return i >= 0 && db.find("uploads", "key", path.substring(i + 7)) != null;
    }

    private JsonArray regions(String name, String level) {
        String parent = "";
        if (!level.equals("country")) {
            JsonObject r = MerchantChecks.region(db, level.equals("province") ? 1 : 2, name);
            if (r == null) return new JsonArray();
            parent = str(r, "code");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : db.table("regions")) {
            if (str(r, "parent").equals(parent)) list.add(obj("name", str(r, "name"), "code", str(r, "code")));
        }
        return list;
    }

    /** findType 2: the banks; 1: the bank's branches in the city */
    private JsonObject banks(Map<String, String> p) {
        JsonArray list = new JsonArray();
        if (trim(p.get("findType")).equals("2")) {
            for (JsonObject b : db.table("banks")) {
                list.add(obj("bankName", str(b, "name"), "bankCode", str(b, "code"), "unionCode", str(b, "unionCode")));
            }
        } else if (trim(p.get("findType")).equals("1")) {
            for (JsonObject br : db.table("bankBranches")) {
                if (str(br, "bankCode").equals(trim(p.get("bankCode"))) && str(br, "cityCode").equals(trim(p.get("cityCode")))
                        && str(br, "cityCode").startsWith(trim(p.get("provinceCode")).replaceAll("0+$", ""))) {
                    list.add(obj("subBankName", str(br, "name"), "bankUnionCode", str(br, "unionCode")));
                }
            }
        } else {
            return fail(FAILED, "查询类型有误");
        }
        return ok("获取成功", list);
    }

    /** the MCC categories (type 1), or the items of category mccCode (type 2), whose name or code has the keyword */
    private JsonObject mcc(String mccCode, String keyword) {
        JsonObject parent = null;
        for (JsonObject m : db.table("mccs")) {
            if (!mccCode.isEmpty() && str(m, "code").equals(mccCode) && str(m, "parent").isEmpty()) parent = m;
        }
        if (!mccCode.isEmpty() && parent == null) return fail(FAILED, "没有该经营类目");
        JsonArray list = new JsonArray();
        for (JsonObject m : db.table("mccs")) {
            if (!str(m, "parent").equals(mccCode) || !(str(m, "name") + str(m, "code")).contains(keyword)) continue;
            list.add(obj("mcc_name", str(m, "name"), "mcc_code", str(m, "code"), "mcc_desc", str(m, "desc"),
                    "businScopeM", str(parent, "name"), "merTypeM", str(parent, "code")));
        }
        return ok("获取成功", obj("type", parent == null ? "1" : "2", "mcclist", list));
    }

    /** the free terminals (not bound, not broken, not in another order) of the partner, counted by type */
    private JsonObject machineTypes(Db.Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject t : db.table("machineTypes")) {
            int n = 0;
            for (JsonObject m : db.table("machines")) {
                if (free(a, m, 0) && str(m, "machineType").equals(str(t, "type"))) n++;
            }
            list.add(obj("name", str(t, "name"), "type", str(t, "type"), "count", String.valueOf(n), "showCount", String.valueOf(n)));
        }
        return ok("获取成功", list);
    }

    private static boolean free(Db.Account a, JsonObject m, int applicationId) {
        String lock = str(m, "lock");
        return MachineHandler.num(m, "ownerId") == a.id() && MachineHandler.num(m, "bindStatus") == 0
                && MachineHandler.num(m, "bad") == 0 && (lock.isEmpty() || lock.equals("merchant:" + applicationId));
    }

    private JsonObject application(Db.Account a, int id) throws Refused {
        for (JsonObject m : db.table("merApplications")) {
            if (m.get("id").getAsInt() == id && m.get("partnerId").getAsInt() == a.id()) return m;
        }
        throw new Refused(FAILED, "没有该商户的入网申请");
    }

    private JsonObject commit(Db.Account a, Map<String, String> p) throws Refused {
        String merTrace = trim(p.get("merTrace"));
        JsonObject old = null;
        if (!merTrace.isEmpty()) {
            for (JsonObject m : db.table("merApplications")) {
                if (str(m, "merTrace").equals(merTrace) && m.get("partnerId").getAsInt() == a.id()) old = m;
            }
            if (old == null || old.get("status").getAsInt() != 1) return fail(FAILED, "该入网申请不可重新提交");
        }
        int id = old == null ? db.nextId("merApplications") : old.get("id").getAsInt();
        JsonObject m = obj("id", id, "partnerId", a.id(), "type", "1");
        for (String f : FIELDS) {
            m.addProperty(f, trim(p.get(f)));
        }
        JsonArray crfs = new JsonArray(), terms;
        try {
            for (JsonElement e : new JsonParser().parse(trim(p.get("crfList"))).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                crfs.add(obj("crfType", number(str(c, "crfType"), 0), "crfPath", str(c, "crfPath")));
            }
            terms = new JsonParser().parse(trim(p.get("termList"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(FAILED, "资料格式有误");
        }
        m.add("crfList", crfs);
        m.add("termList", terms);
        String error = str(m, "merName").isEmpty() ? "请填写商户简称" : str(m, "linkMan").isEmpty() ? "请填写联系人"
                : linkPhoneError(str(m, "linkPhone"), id) != null ? linkPhoneError(str(m, "linkPhone"), id)
                : loginNameError(str(m, "loginName"), id) != null ? loginNameError(str(m, "loginName"), id)
                : !str(m, "merchantType").matches("0[012]") ? "请选择商户类型"
                : !str(m, "accType").matches("10|00|01") ? "请选择结算类型"
                : str(m, "merType").isEmpty() ? "请选择经营类目" : str(m, "unionAddrCode").isEmpty() ? "请选择经营地址"
                : crf(m, 12).isEmpty() ? "请签署入网协议" : terms.size() == 0 ? "请选择机具" : null;
        List<JsonObject> machines = new ArrayList<>();
        for (JsonElement t : terms) {
            String sn = str(t.getAsJsonObject(), "samno");
            JsonObject found = db.find("machines", "sn", sn);
            if (error == null && (found == null || !free(a, found, id))) error = "机具 " + sn + " 不可用";
            machines.add(found);
        }
        if (error != null) return fail(FAILED, error);
        for (JsonObject mc : db.table("machines")) {
            if (str(mc, "lock").equals("merchant:" + id)) mc.addProperty("lock", "");
        }
        machines.forEach(mc -> mc.addProperty("lock", "merchant:" + id));
        m.addProperty("submitTime", Db.now());
        audit(m);
        db.table("merApplications").remove(old);
        db.table("merApplications").add(m);
        return ok(m.get("status").getAsInt() == 1 ? "提交成功, 资料需补充: " + str(m, "updateInfo") : "提交成功, 等待审核", null);
    }

    /** supplements a sent-back application with the fields and pictures sent, and checks it again */
    private JsonObject update(Db.Account a, Map<String, String> p) throws Refused {
        JsonObject m = application(a, number(p.get("busAuditeId"), -1));
        if (m.get("status").getAsInt() != 1) return fail(FAILED, "该商户不需要补充资料");
        for (String f : UPDATE_FIELDS) {
            if (!trim(p.get(f)).isEmpty()) m.addProperty(f, trim(p.get(f)));
        }
        JsonObject bank = db.find("banks", "name", str(m, "bankName"));
        if (bank != null) m.addProperty("bank_code", str(bank, "code"));
        try {
            for (JsonElement e : new JsonParser().parse(trim(p.get("crfList"))).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                int type = number(str(c, "crfType"), 0);
                JsonArray crfs = m.getAsJsonArray("crfList");
                for (int i = crfs.size() - 1; i >= 0; i--) {
                    if (crfs.get(i).getAsJsonObject().get("crfType").getAsInt() == type) crfs.remove(i);
                }
                crfs.add(obj("crfType", type, "crfPath", str(c, "crfPath")));
            }
        } catch (RuntimeException e) {
            return fail(FAILED, "资料格式有误");
        }
        m.addProperty("submitTime", Db.now());
        audit(m);
        return m.get("status").getAsInt() == 1 ? fail(FAILED, "资料仍需补充: " + str(m, "updateInfo")) : ok("提交成功, 等待审核", null);
    }

    private static String crf(JsonObject m, int type) {
        for (JsonElement e : m.getAsJsonArray("crfList")) {
            if (e.getAsJsonObject().get("crfType").getAsInt() == type) return str(e.getAsJsonObject(), "crfPath");
        }
        return "";
    }

    /** checks each section; a fault sends the application back (status 1), else it waits for review (status 2) */
    private void audit(JsonObject m) {
        String type = str(m, "merchantType"), acc = str(m, "accType");
        List<String> all = new ArrayList<>();
        String y = null;
        if (!type.equals("02")) {
            y = str(m, "businName").isEmpty() ? "营业执照名称为空" : MerchantChecks.licenseError(str(m, "businLic")) != null
                    ? MerchantChecks.licenseError(str(m, "businLic")) : MerchantChecks.expired(str(m, "licValidity"))
                    ? "营业执照已过期" : missing(m, 2);
        }
        String f = str(m, "merLegal").length() < 2 ? "法人姓名为空" : MerchantChecks.idCardError(str(m, "legalCode")) != null
                ? "法人" + MerchantChecks.idCardError(str(m, "legalCode")) : MerchantChecks.expired(str(m, "legalValidity"))
                ? "法人身份证已过期" : !isMobile(str(m, "legalPhone")) ? "法人手机号不正确"
                : type.equals("02") ? missing(m, 3, 4, 20, 16) : missing(m, 3, 4);
        String d = missing(m, 10, 1, 13);
        String j = bankcardError(map("accType", acc, "bankCardNo", str(m, "account"), "idCard",
                acc.equals("01") ? str(m, "accLegalCode") : str(m, "legalCode"), "name", str(m, "accName").isEmpty()
                        ? str(m, "settlerName") : str(m, "accName"), "mobile", acc.equals("01") ? str(m, "accMobile") : str(m, "legalPhone")));
        if (j == null && !acc.equals("10")) {
            JsonObject bank = db.find("banks", "name", str(MerchantChecks.bin(db, str(m, "account")), "bankName"));
            if (!str(bank, "code").equals(str(m, "bank_code"))) j = "开户行与卡号不符";
        }
        if (j == null) j = acc.equals("10") ? missing(m, 9) : acc.equals("00") ? missing(m, 7) : missing(m, 5, 6, 7, 8);
        String[][] sections = {{"rejectTypeY", y}, {"rejectTypeF", f}, {"rejectTypeD", d}, {"rejectTypeJ", j}};
        for (String[] s : sections) {
            m.addProperty(s[0], s[1] == null ? "" : s[1]);
            if (s[1] != null) all.add(s[1]);
        }
        m.addProperty("status", all.isEmpty() ? 2 : 1);
        m.addProperty("updateInfo", String.join("; ", all));
        m.addProperty("createTime", Db.now());
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> p = new java.util.HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    /** "请上传…照片" for the first picture type that is not in the upload store, or null */
    private String missing(JsonObject m, int... types) {
        for (int t : types) {
            if (!picture(crf(m, t))) return "请上传" + new String[]{"", "店内照片", "营业执照照片", "法人身份证正面照片",
                    "法人身份证反面照片", "结算人身份证正面照片", "结算人身份证反面照片", "银行卡照片", "清算授权书", "开户许可证照片",
                    "门头照片", "", "", "收银台照片", "", "", "法人手持身份证照片", "", "", "", "法人头像照片"}[t];
        }
        return null;
    }

    /** the acquirer passes the application: the terminals go to a new merchant, a WeChat real-name record opens */
    private void approve(JsonObject m) {
        long now = Db.now();
        String sn = "", type = "";
        int business = db.nextId("businesses");
        int bussType = number(str(m, "merchantType"), 0) + 1;
        for (JsonObject mc : db.table("machines")) {
            if (!str(mc, "lock").equals("merchant:" + m.get("id").getAsInt())) continue;
            mc.addProperty("lock", "");
            mc.addProperty("bindStatus", 1);
            mc.addProperty("businessId", business);
            mc.addProperty("bname", str(m, "merName"));
            sn = sn.isEmpty() ? str(mc, "sn") : sn;
            type = type.isEmpty() ? str(mc, "machineType") : type;
        }
        String merSn = String.format("M%08d%04d", m.get("partnerId").getAsInt(), m.get("id").getAsInt());
        m.addProperty("status", 3);
        m.addProperty("netTime", now);
        m.addProperty("createTime", now);
        m.addProperty("merSn", merSn);
        String addr = str(m, "addr").replace(",", "") + str(m, "merAddr");
        db.table("businesses").add(obj("id", business, "partnerId", m.get("partnerId"), "fullName", str(m, "merName"),
                "realName", str(m, "linkMan"), "telephone", str(m, "linkPhone"), "loginName", str(m, "loginName"), "addr", addr,
                "bussType", bussType, "createTime", now, "moneyCount", 0, "monthMoneyCount", 0, "allMoneyCount", 0,
                "payCount", 0, "monthPayCount", 0));
        String[] codes = (str(m, "unionAddrCode") + ",,").split(",");
        db.table("clients").add(obj("id", db.nextId("clients"), "partnerId", m.get("partnerId"), "fullName", str(m, "merName"),
                "realName", str(m, "linkMan"), "telephone", str(m, "linkPhone"), "loginName", str(m, "loginName"), "addr", addr,
                "companyProvince", codes[0], "companyCity", codes[1], "companyTown", codes[2], "bussType", bussType,
                "status", 1, "createTime", now, "activeTime", 0, "machineType", type, "sn", sn, "authCode", "", "authCodeTime", 0));
        db.table("wechatAuths").add(obj("partnerId", m.get("partnerId"), "merSn", merSn, "merName", str(m, "merName"),
                "merPhone", str(m, "linkPhone"), "merchantType", str(m, "merchantType"), "type", number(str(m, "settleType"), 0),
                "status", 0, "createTime", now, "wechatId", "", "wechatRetMsg", "请商户扫码完成微信实名认证"));
        db.pages.put("wechatAuth" + merSn, new String[]{"微信实名认证", "商户 " + str(m, "merName") + " (" + merSn
                + ") 的微信实名认证: 请用商户法人的微信扫码确认。"});
    }

    private JsonObject auditList(Db.Account a, Map<String, String> p) {
        String type = trim(p.get("type"));
        int status = number(p.get("merchantsStatus"), 0), page = Math.max(1, number(p.get("currentPage"), 1));
        int size = Math.max(1, number(p.get("pageSize"), 10));
        int[] counts = new int[4];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : db.table("merApplications")) {
            if (m.get("partnerId").getAsInt() != a.id() || !type.isEmpty() && !str(m, "type").equals(type)) continue;
            int s = m.get("status").getAsInt();
            counts[s]++;
            if (s == status) rows.add(0, m);
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : page(rows, page, size)) {
            list.add(obj("busAuditeId", m.get("id"), "merchant_name", str(m, "merName"), "linkMan", str(m, "linkMan"),
                    "linkPhone", str(m, "linkPhone"), "netTime", m.get("netTime"), "createTime", m.get("createTime"),
                    "updateInfo", str(m, "updateInfo"), "status", m.get("status")));
        }
        return ok("获取成功", obj("auditeResultListCount1", counts[1], "auditeResultListCount2", counts[2],
                "auditeResultListCount3", counts[3], "auditeResultList", list));
    }

    private JsonObject merInfo(Db.Account a, Map<String, String> p, String base) throws Refused {
        JsonObject m = application(a, number(p.get("busAuditeId"), -1));
        if (m.get("status").getAsInt() != number(p.get("status"), -1)) return fail(FAILED, "该商户的审核状态已变化, 请刷新");
        if (!trim(p.get("type")).isEmpty() && !str(m, "type").equals(trim(p.get("type")))) return fail(FAILED, "没有该商户的入网申请");
        JsonObject info = m.deepCopy();
        info.addProperty("busAuditeId", m.get("id").getAsInt());
        for (JsonElement e : info.getAsJsonArray("crfList")) {
            String path = str(e.getAsJsonObject(), "crfPath");
            if (path.startsWith("upload/")) e.getAsJsonObject().addProperty("crfPath", base + path);
        }
        return ok("获取成功", info);
    }

    private JsonObject workOrders(Db.Account a, Map<String, String> p, String base) {
        int size = Math.max(1, number(p.get("pageSize"), 10));
        JsonArray list = new JsonArray();
        for (JsonObject k : db.table("workOrderKinds")) {
            if (list.size() >= size || !str(k, "status").equals(trim(p.get("status")))) continue;
            long last = 0;
            boolean wechat = !str(k, "type").matches("[12]");
            for (JsonObject r : db.table(wechat ? "wechatAuths" : "merApplications")) {
                if (r.get("partnerId").getAsInt() == a.id() && (wechat || str(r, "type").equals(str(k, "type")))) {
                    last = Math.max(last, r.get("createTime").getAsLong());
                }
            }
            list.add(obj("type", str(k, "type"), "name", str(k, "name"), "icon", base + str(k, "icon"),
                    "checkTime", last == 0 ? null : time(last, "yyyy-MM-dd HH:mm")));
        }
        return ok("获取成功", obj("list", list));
    }

    private JsonObject wechatList(Db.Account a, Map<String, String> p) {
        int page = Math.max(1, number(p.get("pageNo"), 1)), size = Math.max(1, number(p.get("pageSize"), 10));
        String status = trim(p.get("status")), type = trim(p.get("merchantType")), keyword = trim(p.get("keyword"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : db.table("wechatAuths")) {
            if (w.get("partnerId").getAsInt() == a.id() && (status.isEmpty() || str(w, "status").equals(status))
                    && (type.isEmpty() || str(w, "merchantType").equals(type))
                    && (str(w, "merName") + str(w, "merSn") + str(w, "merPhone")).contains(keyword)) {
                rows.add(0, w);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : page(rows, page, size)) {
            list.add(obj("merSn", str(w, "merSn"), "merName", str(w, "merName"), "merPhone", str(w, "merPhone"),
                    "merchantType", str(w, "merchantType"), "type", w.get("type"), "status", w.get("status"),
                    "createTime", w.get("createTime")));
        }
        return ok("获取成功", list);
    }

    private JsonObject wechatInfo(Db.Account a, Map<String, String> p, String base) {
        for (JsonObject w : db.table("wechatAuths")) {
            if (w.get("partnerId").getAsInt() == a.id() && str(w, "merSn").equals(trim(p.get("merSn")))) {
                return ok("获取成功", obj("wechatId", str(w, "wechatId"), "status", str(w, "status"), "type", str(w, "type"),
                        "wechatRetMsg", str(w, "wechatRetMsg"), "wechatCertUrl", base + "page/wechatAuth" + str(w, "merSn")));
            }
        }
        return fail(FAILED, "没有该商户的认证信息");
    }
}
