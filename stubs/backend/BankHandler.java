// Stand-in for the app's server (which cannot be had): Bank (/bank/...), the bank lookups of the enterprise
// certification: bank names (table "banks"), the bank of a card number (BIN table) and a bank's branches in a
// province and city, by name (table "bankBranches": bankCode, name, unionCode, cityCode; table "regions").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class BankHandler extends ServiceHandler {

    BankHandler(Db db) {
        super(db, "bank");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getBankListNew": {
                JsonArray names = new JsonArray();
                for (JsonObject b : db.table("banks")) {
                    if (str(b, "name").contains(trim(p.get("keyword")))) names.add(str(b, "name"));
                }
                return ok("获取成功", names);
            }
            case "getBankName": {
                String card = trim(p.get("bankCardNo")).replace(" ", "");
                String error = MerchantChecks.cardError(db, card);
                return error != null ? fail(FAILED, error) : ok("获取成功", Db.obj("bankName", str(MerchantChecks.bin(db, card), "bankName")));
            }
            case "getBankBranch": {
                JsonObject bank = db.find("banks", "name", trim(p.get("bankName")));
                JsonObject province = MerchantChecks.region(db, 1, trim(p.get("province")));
                if (bank == null) return fail(FAILED, "请先选择开户银行");
                if (province == null) return fail(FAILED, "请先选择开户行所在地");
                JsonArray names = new JsonArray();
                for (JsonObject r : db.table("regions")) {
                    if (r.get("level").getAsInt() != 2 || !str(r, "parent").equals(str(province, "code"))
                            || !str(r, "name").equals(trim(p.get("city")))) continue;
                    for (JsonObject br : db.table("bankBranches")) {
                        if (str(br, "bankCode").equals(str(bank, "code")) && str(br, "cityCode").equals(str(r, "code"))) {
                            names.add(str(br, "name"));
                        }
                    }
                }
                return ok("获取成功", names);
            }
            default:
                return null;
        }
    }
}
