// Stand-in for the app's server (which cannot be had): its in-memory state, filled by Seed and read and
// changed by the handlers (always under the lock of this object).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Db {

    static final class Account {
        JsonObject partner;      // the fields of the app's UserEntity
        String pwdHash;          // lowercase hex MD5 of the UTF-8 password, as the app sends it
        int failedLogins;        // wrong passwords in a row
        int caStatus;            // 企业认证: 0 未认证, 1 认证中, 2 认证成功, 3 认证失败
        JsonObject figures;      // own figures: monthMoney, lastMonthMoney, allMoney, monthMerchants, allMerchants,
                                 // monthActive, allActive, allIncome, lastMonthIncome, freeAmt, frozenAmt, grantAmt
        JsonObject device;       // the last loginInfo report

        int id() {
            return partner.get("id").getAsInt();
        }

        double figure(String key) {
            return figures.has(key) ? figures.get(key).getAsDouble() : 0;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();   // by mobile
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, JsonObject> settings = new HashMap<>();      // getSysCnf: type -> note1, note2, note3, remark
    final Map<String, JsonObject> editions = new HashMap<>();      // latest app edition by platform
    final Map<String, String[]> pages = new HashMap<>();           // page name -> {title, html body}
    final Map<Integer, String> webPages = new HashMap<>();         // jumpToWeb id -> page name
    final Map<Integer, String> certificationTexts = new HashMap<>();   // caStatus -> text
    final JsonObject agreement = new JsonObject();                 // number, and *Url fields naming pages
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> menus = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> communityMenus = new ArrayList<>();
    final List<JsonObject> activities = new ArrayList<>();
    String serviceTel;
    String adShowFlag;
    /** the services' own tables of JSON rows, by table name (e.g. "machines", "orders") */
    final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** wall-clock time (Robolectric fakes System.currentTimeMillis in the classes it loads, not in java.util) */
    static long now() {
        return new Date().getTime();
    }

    /** a JSON object of key, value pairs */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], ServiceHandler.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** the rows of a table (created empty on first use) */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** 1 + the highest "id" of a table's rows */
    int nextId(String name) {
        int max = 0;
        for (JsonObject row : table(name)) {
            if (row.has("id")) max = Math.max(max, row.get("id").getAsInt());
        }
        return max + 1;
    }

    /** the rows of a table whose key equals value */
    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (ServiceHandler.str(r, key).equals(String.valueOf(value))) out.add(r);
        }
        return out;
    }

    /** the first row of a table whose key equals value, or null */
    JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** the account of an id, or null */
    Account account(int id) {
        for (Account a : accounts.values()) {
            if (a.id() == id) return a;
        }
        return null;
    }

    /** the accounts that a has referred */
    List<Account> team(Account a) {
        List<Account> out = new ArrayList<>();
        for (Account t : accounts.values()) {
            if (t.partner.has("referId") && t.partner.get("referId").getAsInt() == a.id()) out.add(t);
        }
        return out;
    }
}
