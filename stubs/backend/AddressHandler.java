// Stand-in for the app's server (which cannot be had): AddressService (/address/...), all with the login token.
// Table addresses (partnerId, receiveName, mobile, provinceId, cityId, countyId, fullAddr, detailAddr, bDefault):
// an account's first address and every address saved as default become its one default address.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class AddressHandler extends ServiceHandler {

    private static final String[] FIELDS = {"receiveName", "mobile", "provinceId", "cityId", "countyId", "fullAddr",
            "detailAddr"};

    AddressHandler(Db db) {
        super(db, "address");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getAddressList": {   // the default address first, then the newest
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : addresses(account(p))) {
                    if (num(r, "bDefault") == 1) out.add(0, view(r));
                    else if (!"true".equals(p.get("onlyDefault"))) out.add(view(r));
                }
                return ok("获取成功", out, obj("total", out.size()));
            }
            case "saveAddress": {
                Db.Account a = account(p);
                for (String k : FIELDS) {
                    if (empty(p.get(k)) && !k.equals("countyId")) return fail(FAILED, "请填写完整的收货信息");
                }
                if (!isMobile(p.get("mobile"))) return fail(FAILED, "请输入正确的手机号");
                JsonObject r = obj("id", db.nextId("addresses"), "partnerId", a.id(), "countyId", -1,
                        "createTime", Db.now(), "bDefault", 0);
                copy(p, r);
                db.table("addresses").add(r);
                if ("1".equals(p.get("bDefault")) || addresses(a).size() == 1) makeDefault(a, r);
                return ok("保存成功", view(r));
            }
            case "updateAddress": {   // empty fields stay as they are
                Db.Account a = account(p);
                JsonObject r = address(a, p.get("id"));
                if (!empty(p.get("mobile")) && !isMobile(p.get("mobile"))) {
                    return fail(FAILED, "请输入正确的手机号");
                }
                copy(p, r);
                if ("1".equals(p.get("bDefault"))) makeDefault(a, r);
                else if ("0".equals(p.get("bDefault"))) r.addProperty("bDefault", 0);
                return ok("修改成功", view(r));
            }
            case "deleteAddress": {   // a deleted default passes to the newest address left
                Db.Account a = account(p);
                JsonObject r = address(a, p.get("id"));
                db.table("addresses").remove(r);
                List<JsonObject> left = addresses(a);
                if (num(r, "bDefault") == 1 && !left.isEmpty()) makeDefault(a, left.get(0));
                return ok("删除成功", null);
            }
            default:
                return null;
        }
    }

    /** the account's addresses, newest first */
    private List<JsonObject> addresses(Db.Account a) {
        List<JsonObject> out = db.where("addresses", "partnerId", a.id());
        Collections.reverse(out);
        return out;
    }

    private JsonObject address(Db.Account a, String id) throws Refused {
        for (JsonObject r : addresses(a)) {
            if (str(r, "id").equals(id)) return r;
        }
        throw new Refused(FAILED, "地址不存在");
    }

    private void makeDefault(Db.Account a, JsonObject r) {
        for (JsonObject x : addresses(a)) {
            x.addProperty("bDefault", x == r ? 1 : 0);
        }
    }

    private static void copy(Map<String, String> p, JsonObject r) throws Refused {
        for (String k : FIELDS) {
            if (empty(p.get(k))) continue;
            if (k.endsWith("Id")) r.addProperty(k, number(p, k, -1));
            else r.addProperty(k, p.get(k).trim());
        }
    }

    private static JsonObject view(JsonObject r) {
        return OrderRows.pick(r, "id", "receiveName", "mobile", "provinceId", "cityId", "countyId", "fullAddr",
                "detailAddr", "bDefault");
    }
}
