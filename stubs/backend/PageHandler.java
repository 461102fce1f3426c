// Stand-in for the app's server (which cannot be had): the web pages (/page/<name>: agreement, help, banner<id>,
// activity<id>, community<id>, ...; the partner agreements /partner/xy and /partner/xy/shareEconomy/, kept in pages
// under their paths) and the images (/static/banner<id>.png, /static/menu<id>.png, /static/community<id>.png) that
// its answers point at.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class PageHandler implements HttpHandler {

    private final Db db;

    PageHandler(Db db) {
        this.db = db;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/static/") && name.matches("(banner|menu|community|machine|sheet)\\d+\\.png")) {
                // one solid picture per item: banners and community pictures wide and blue-ish, icons (menu,
                // machine type, service sheet) square and orange-ish
                boolean banner = name.startsWith("banner") || name.startsWith("community");
                int id = Integer.parseInt(name.replaceAll("\\D", ""));
                ServiceHandler.send(ex, 200, "image/png", UploadHandler.png(banner ? 375 : 48, banner ? 227 : 48,
                        banner ? new Color(40, 90 + id * 40 % 160, 200) : new Color(240, 120 + id * 12 % 120, 40)));
                return;
            }
            String[] page;
            synchronized (db) {
                page = path.startsWith("/page/") ? find(name) : db.pages.get(path);
            }
            if (page == null) {
                ServiceHandler.send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h3>"
                    + page[0] + "</h3><p>" + page[1] + "</p></body></html>";
            ServiceHandler.send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String[] find(String name) {
        String[] page = db.pages.get(name);
        if (page != null) return page;
        page = item(db.banners, "banner", "title", name);
        if (page == null) page = item(db.table("communityModels"), "community", "title", name);
        return page != null ? page : item(db.activities, "activity", "name", name);
    }

    /** the page of the item whose id follows kind in name, made of its title and detail */
    private static String[] item(List<JsonObject> items, String kind, String titleKey, String name) {
        for (JsonObject o : items) {
            if (name.equals(kind + o.get("id").getAsInt())) {
                return new String[]{o.get(titleKey).getAsString(), o.get("detail").getAsString()};
            }
        }
        return null;
    }
}
