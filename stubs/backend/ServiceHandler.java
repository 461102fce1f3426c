// Stand-in for the app's server (which cannot be had): base of the handlers, one per Retrofit service.
// A request goes to "/<prefix>/<operation>" or to "/<prefix>" with the operation in the form field "method";
// every answer is the BaseJson shape {"success","code","rtnInfo","data","expandData"}. Also the value helpers that
// the handlers (and their row helpers) share: fields of JSON rows and of requests, paging, money, times.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class ServiceHandler implements HttpHandler {

    /** code of a failure without a special meaning, and of a refused token */
    static final int FAILED = 1, NOT_LOGGED_IN = 2;
    static final Gson GSON = new Gson();

    final Db db;
    final String prefix;

    ServiceHandler(Db db, String prefix) {
        this.db = db;
        this.prefix = prefix;
    }

    /** the session cookie (the app's cookie jar sends it back), and the pseudo-field that carries it to account(p) */
    static final String SESSION = "SESSION";

    /** the token that an answer opens a session with, or null */
    String session(JsonObject answer) {
        return null;
    }

    /** the answer of operation op, or null when this service has no such operation */
    abstract JsonObject answer(String op, Map<String, String> p, String base) throws Refused;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null && cookie.matches(".*\\bSESSION=\\w+.*")) {
                p.put(SESSION, cookie.replaceAll(".*\\bSESSION=(\\w+).*", "$1"));
            }
            String rest = ex.getRequestURI().getPath().substring(prefix.length() + 1).replaceAll("^/+|/+$", "");
            String op = rest.isEmpty() ? p.get("method") : rest;
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            JsonObject answer;
            try {
                synchronized (db) {
                    answer = op == null ? null : answer(op, p, base);
                }
            } catch (Refused r) {
                answer = fail(r.code, r.getMessage());
            }
            String session = answer == null ? null : session(answer);
            if (session != null) {
                ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + session + "; Path=/");
            }
            int status = 200;
            if (answer == null) {
                status = 404;
                answer = fail(FAILED, "没有这个接口: " + prefix + "/" + op);
            }
            send(ex, status, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** query and form fields (application/x-www-form-urlencoded) */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        decode(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        return p;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static void decode(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static JsonObject ok(String info, Object data) {
        return ok(info, data, null);
    }

    static JsonObject ok(String info, Object data, Object expandData) {
        JsonObject o = reply(true, 0, info);
        o.add("data", tree(data));
        o.add("expandData", tree(expandData));
        return o;
    }

    static JsonObject fail(int code, String info) {
        JsonObject o = reply(false, code, info);
        o.add("data", JsonNull.INSTANCE);
        o.add("expandData", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject reply(boolean success, int code, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("rtnInfo", info);
        return o;
    }

    private static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** the account of the field "token", else of the session cookie; refused when both are missing or unknown */
    Db.Account account(Map<String, String> p) throws Refused {
        String token = p.get("token");
        if (token == null || token.isEmpty()) token = p.get(SESSION);
        if (token == null || token.isEmpty()) throw new Refused(NOT_LOGGED_IN, "请先登录");
        Db.Account a = db.tokens.get(token);
        if (a == null) throw new Refused(NOT_LOGGED_IN, "登录已失效, 请重新登录");
        return a;
    }

    /** a field of a row (o may be null), "" when missing */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** a whole-number field of a row, 0 when missing or empty */
    static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : o.get(key).getAsInt();
    }

    /** a field of the request, "" when missing */
    static String str(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    static boolean empty(String s) {
        return trim(s).isEmpty();
    }

    /** a whole-number field of the request, def when missing or empty; refused when not a number */
    static int number(Map<String, String> p, String key, int def) throws Refused {
        String v = p.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused(FAILED, "参数错误: " + key);
        }
    }

    /** a whole number, def when s is none */
    static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** page (from 1) of size rows (10 when not given) */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** money rounded to cents */
    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** money as text with two decimals */
    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String time(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    /** a serial number: prefix, the time to the second and n in four digits */
    static String sn(String prefix, long time, int n) {
        return prefix + time(time, "yyyyMMddHHmmss") + String.format("%04d", n);
    }

    /** a failure answer thrown out of an operation */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
