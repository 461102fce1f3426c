// Stand-in for the app's server (which cannot be had): BankService (/bankService/...), the partner's settlement
// card (table "partnerCards": id, partnerId, cardNo, bankId, bankName, bankPic, createTime - also written by the
// real-name verification of PartnerService) and the supported banks (table "banks"; logo and card face are
// objects of the upload store).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Db.obj;
final class BankServiceHandler extends ServiceHandler {

    BankServiceHandler(Db db) {
        super(db, "bankService");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getBankList": {
                String type = trim(p.get("type"));
                JsonArray list = new JsonArray();
                for (JsonObject b : db.table("banks")) {
                    if (!str(b, "name").contains(trim(p.get("name"))) || !str(b, "code").contains(trim(p.get("code")))) continue;
                    if (type.isEmpty() || type.equals("0") || issues(str(b, "name"), type)) {
                        list.add(obj("id", b.get("id").getAsInt(), "name", str(b, "name")));
                    }
                }
                return ok("获取成功", list);
            }
            case "getPartnerBank": {
                JsonObject card = card(account(p).id());
                if (card == null) return ok("未绑定银行卡", null);
                JsonObject bank = db.find("banks", "name", str(card, "bankName"));
                String code = str(bank, "code");
                return ok("获取成功", obj("cardNum", str(card, "cardNo"), "bankName", str(card, "bankName"),
                        "abbr", code, "logo", bank == null ? "" : base + "upload/bank/" + code + "-logo.png",
                        "backGround", bank == null ? "" : base + "upload/bank/" + code + "-card.png", "bgColor", str(bank, "bgColor")));
            }
            case "changeBank":
                return change(account(p), p);
            default:
                return null;
        }
    }

    /** whether the bank has a BIN of the card type ("1" debit, "2" credit) */
    private boolean issues(String bankName, String type) {
        for (JsonObject r : db.table("cardBins")) {
            if (str(r, "bankName").equals(bankName) && MerchantChecks.cardType(r).equals(type)) return true;
        }
        return false;
    }

    private JsonObject card(int partnerId) {
        return db.find("partnerCards", "partnerId", partnerId);
    }

    /** a new settlement card: a debit card of the chosen bank, other than the current one, with the SMS code of type
     *  changeBankCard sent to the partner's mobile (used up only when everything else is right) */
    private JsonObject change(Db.Account a, Map<String, String> p) {
        if (a.partner.get("status").getAsInt() != 1) return fail(FAILED, "请先完成实名认证");
        String cardNo = trim(p.get("cardNo")).replace(" ", "");
        String error = MerchantChecks.cardError(db, cardNo);
        if (error != null) return fail(FAILED, error);
        JsonObject bin = MerchantChecks.bin(db, cardNo);
        if (!MerchantChecks.cardType(bin).equals("1")) return fail(FAILED, "结算卡请使用借记卡");
        JsonObject bank = db.find("banks", "id", trim(p.get("bankId")));
        if (bank == null) return fail(FAILED, "请选择开户银行");
        if (!str(bank, "name").equals(str(bin, "bankName"))) return fail(FAILED, "卡号与所选银行不符");
        JsonObject old = card(a.id());
        if (old != null && str(old, "cardNo").equals(cardNo)) return fail(FAILED, "新卡与当前结算卡相同");
        if (!CommonHandler.smsMatches(db, str(a.partner, "mobile"), "changeBankCard", trim(p.get("captcha")), true)) {
            return fail(FAILED, "验证码错误或已过期");
        }
        db.table("partnerCards").remove(old);
        db.table("partnerCards").add(obj("id", db.nextId("partnerCards"), "partnerId", a.id(), "cardNo", cardNo,
                "bankId", str(bank, "id"), "bankName", str(bank, "name"), "bankPic", trim(p.get("bankPic")), "createTime", Db.now()));
        return ok("更换成功", null);
    }
}
