// Stand-in for the object storage (OSS) that app.utils.aloss uploads to (which cannot be had): the app's OSS
// endpoint is this server. For an endpoint that is not an OSS domain the SDK (2.9.5) puts an object to
// "<endpoint>//<object key>", which reads as "//<host>/<path>"; the app's keys are "<bucket>/upload/<key>", so the
// PUT arrives here as /upload/<key> with the bucket as host. It is the SDK's PutObject, signed
// "OSS <keyId>:<base64 HMAC-SHA1>" (resource /<bucket>/<object key>) with a key of table "ossKeys" (id, secret,
// securityToken, expires) and its header x-oss-security-token; the app holds no key of its own but asks GET
// /upload/sts (with its login token) for a key of 15 minutes, in the shape of the SDK's OSSAuthCredentialsProvider. The
// bytes are kept in table "uploads" (key, type, size, md5, time, data base64) and GET /upload/<key> serves them.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class UploadHandler extends ServiceHandler {

    UploadHandler(Db db) {
        super(db, "upload");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (!op.equals("sts")) return null;
        account(p);
        long expires = Db.now() + 15 * 60_000L;
        JsonObject key = Db.obj("id", "STS." + UUID.randomUUID().toString().replace("-", ""), "secret",
                UUID.randomUUID().toString().replace("-", ""), "securityToken", UUID.randomUUID().toString(),
                "expires", expires);
        db.table("ossKeys").add(key);
        return Db.obj("StatusCode", 200, "AccessKeyId", str(key, "id"), "AccessKeySecret", str(key, "secret"),
                "SecurityToken", str(key, "securityToken"), "Expiration", Instant.ofEpochMilli(expires).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals("PUT") && !method.equals("GET") || ex.getRequestURI().getPath().equals("/" + prefix + "/sts")) {
            super.handle(ex);
            return;
        }
        try {
            String key = ex.getRequestURI().getPath().substring(prefix.length() + 1).replaceAll("^/+", "");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            if (method.equals("GET")) {
                JsonObject o;
                synchronized (db) {
                    o = db.find("uploads", "key", key);
                }
                if (o == null) error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                else send(ex, 200, str(o, "type"), Base64.getDecoder().decode(str(o, "data")));
                return;
            }
            byte[] body = read(ex.getRequestBody());
            String refused;
            synchronized (db) {
                refused = key.isEmpty() ? "InvalidObjectName" : signatureError(ex);
                if (refused == null) put(db, key, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            if (refused != null) {
                error(ex, key.isEmpty() ? 400 : 403, refused, "The request was refused.");
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.sendResponseHeaders(200, -1);
        } finally {
            ex.close();
        }
    }

    /** null when the Authorization header is the OSS signature of this request with a known key, else the error code */
    private String signatureError(HttpExchange ex) {
        Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) return "AccessDenied";
        String id = auth.substring(4, auth.lastIndexOf(':'));
        JsonObject key = db.find("ossKeys", "id", id);
        if (key == null) return "InvalidAccessKeyId";
        if (!str(key, "securityToken").equals(value(h, "x-oss-security-token"))) return "InvalidSecurityToken";
        if (key.get("expires").getAsLong() < Db.now()) return "SecurityTokenExpired";
        String secret = str(key, "secret");
        TreeMap<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) oss.put(name, e.getValue().get(0));
        }
        StringBuilder s = new StringBuilder(ex.getRequestMethod()).append('\n');
        s.append(value(h, "Content-MD5")).append('\n').append(value(h, "Content-Type")).append('\n')
                .append(value(h, "Date")).append('\n');
        oss.forEach((k, v) -> s.append(k).append(':').append(v).append('\n'));
        String bucket = ex.getRequestURI().getRawAuthority();
        if (bucket == null) return "NoSuchBucket";
        s.append('/').append(bucket).append('/').append(bucket).append(ex.getRequestURI().getPath());
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(s.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.substring(auth.lastIndexOf(':') + 1).equals(sign) ? null : "SignatureDoesNotMatch";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String value(Headers h, String name) {
        String v = h.getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId></Error>";
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** stores (or replaces) the object key */
    static void put(Db db, String key, byte[] data, String type) {
        db.table("uploads").remove(db.find("uploads", "key", key));
        db.table("uploads").add(Db.obj("key", key, "type", type == null ? "application/octet-stream" : type,
                "size", data.length, "md5", md5(data), "time", Db.now(), "data", Base64.getEncoder().encodeToString(data)));
    }

    /** a PNG of one colour, for seeded objects (bank logos, card faces, icons) and the pictures of PageHandler */
    static byte[] png(int width, int height, Color color) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        return Seed.md5(data).toUpperCase();
    }
}
