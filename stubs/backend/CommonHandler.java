// Stand-in for the app's server (which cannot be had): CommonService (/common/... and /common with "method").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Db.obj;

final class CommonHandler extends ServiceHandler {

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
                return cnf == null ? fail(FAILED, "没有该配置") : ok("获取成功", cnf);
            }
            case "getADSDKConfig":
                return ok("获取成功", obj("showFlag", db.adShowFlag));
            case "getCusServiceTel":
                return ok("获取成功", obj("tel", db.serviceTel));
            case "jumpToWeb": {
                String page = db.webPages.get(number(p.get("webId")));
                return page == null ? fail(FAILED, "页面不存在") : ok("获取成功", base + "page/" + page);
            }
            case "getBanner": {
                JsonArray list = new JsonArray();
                for (JsonObject b : db.banners) {
                    if (b.get("position").getAsInt() != number(p.get("position"))) continue;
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

    static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** whether version a ("1.2.0") is above version b, part by part */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? number(x[i]) : 0, v = i < y.length ? number(y[i]) : 0;
            if (u != v) return u > v;
        }
        return false;
    }
}
