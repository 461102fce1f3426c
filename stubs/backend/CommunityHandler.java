// Stand-in for the app's server (which cannot be had): Community (/community/... and /community with "method").
// Tables: menuModels (id, menuId, name: 栏目), communityModels (id, menuId, modelId, title, detail, clickNum, top,
// createTime, pic: picture address or null for /static/community<id>.png); each content is the page
// /page/community<id>. Partner-voice contributions go to the first 栏目 of the type "4" menu.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class CommunityHandler extends ServiceHandler {

    CommunityHandler(Db db) {
        super(db, "community");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        switch (op) {
            case "getCommunityMenu": {
                JsonArray list = new JsonArray();
                for (JsonObject m : db.communityMenus) {
                    list.add(m.deepCopy());
                }
                return ok("获取成功", list);
            }
            case "getMenuModel": {
                JsonArray list = new JsonArray();
                for (JsonObject m : db.table("menuModels")) {
                    if (m.get("menuId").getAsString().equals(p.get("menuId"))) {
                        list.add(obj("id", m.get("id").getAsString(), "name", m.get("name").getAsString()));
                    }
                }
                return ok("获取成功", list);
            }
            case "getCommunityModel":   // pageNo 从 0 开始; 置顶的在前, type "2" 再按点击数, 否则按时间
                return ok("获取成功", page(p, base));
            case "saveClick": {
                JsonObject c = db.find("communityModels", "id", number(p.get("id"), -1));
                if (c == null) return fail(FAILED, "内容不存在");
                c.addProperty("clickNum", c.get("clickNum").getAsInt() + 1);
                return ok("已记录", null);
            }
            case "savePartnerVoice": {
                String text = trim(p.get("content"));
                if (text.length() < 30) return fail(FAILED, "投稿内容不少于30字");
                if (empty(p.get("picture"))) return fail(FAILED, "请上传个人高清形象照");
                JsonObject model = null;
                for (JsonObject m : db.communityMenus) {
                    if (!m.get("type").getAsString().equals("4")) continue;
                    for (JsonObject mm : db.table("menuModels")) {
                        if (model == null && mm.get("menuId").getAsString().equals(m.get("id").getAsString())) model = mm;
                    }
                }
                if (model == null) return fail(FAILED, "暂未开放投稿");
                int id = db.nextId("communityModels");
                db.table("communityModels").add(obj("id", id, "menuId", model.get("menuId").getAsString(),
                        "modelId", model.get("id").getAsString(), "title", text.length() > 20 ? text.substring(0, 20) + "..." : text,
                        "detail", text, "clickNum", 0, "top", 0, "createTime", Db.now(), "pic", p.get("picture")));
                return ok("投稿成功", null);
            }
            default:
                return null;
        }
    }

    private JsonObject page(Map<String, String> p, String base) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : db.table("communityModels")) {
            if (!c.get("menuId").getAsString().equals(p.get("menuId"))) continue;
            if (!empty(p.get("modelId")) && !c.get("modelId").getAsString().equals(p.get("modelId"))) continue;
            rows.add(c);
        }
        boolean byClicks = "2".equals(p.get("type"));
        rows.sort((x, y) -> {
            int top = Integer.compare(y.get("top").getAsInt(), x.get("top").getAsInt());
            if (top != 0) return top;
            return byClicks ? Integer.compare(y.get("clickNum").getAsInt(), x.get("clickNum").getAsInt())
                    : Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong());
        });
        int size = Math.max(number(p.get("pageSize"), -1), 1);
        int current = Math.max(number(p.get("pageNo"), -1), 0);
        JsonArray records = new JsonArray();
        for (JsonObject c : page(rows, current + 1, size)) {
            int id = c.get("id").getAsInt();
            String pic = c.get("pic").isJsonNull() ? base + "static/community" + id + ".png" : c.get("pic").getAsString();
            JsonArray pics = new JsonArray();
            pics.add(obj("picUrl", pic));
            records.add(obj("id", String.valueOf(id), "title", c.get("title").getAsString(),
                    "clickNum", String.valueOf(c.get("clickNum").getAsInt()), "expandContent", base + "page/community" + id,
                    "picUrlJson", pics));
        }
        return obj("records", records, "total", rows.size(), "size", size, "current", current,
                "pages", (rows.size() + size - 1) / size);
    }
}
