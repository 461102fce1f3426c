// Stand-in for the checks that the app's server makes with outside services (bank card, ID card and business
// licence registries, which cannot be had): plain but real checks over the request's own data - the Luhn rule
// and the card's bank and kind from the BIN table "cardBins" (bin, bankName, cardType "C" credit, "D" or none
// debit), the ID card check character, the unified social credit code check
// character, validity dates. Also the regions lookup of the merchant and bank services.
package backend;

import com.google.gson.JsonObject;

import static backend.ServiceHandler.str;
import static backend.ServiceHandler.time;
import static backend.ServiceHandler.trim;

/**
 * The error methods return a Chinese refusal text or null, so callers chain them with ?: and treat
 * null as passing. bin and cardError read the Db tables they are given; the other checks look only
 * at their arguments and the current time.
 */
final class MerchantChecks {

    private MerchantChecks() {
    }

    /** the BIN row of a card number (longest matching prefix), or null */
    static JsonObject bin(Db db, String card) {
        JsonObject best = null;
        for (JsonObject r : db.table("cardBins")) {
            String bin = str(r, "bin");
            if (card.startsWith(bin) && (best == null || bin.length() > str(best, "bin").length())) best = r;
        }
        return best;
    }

    /** the app's card kind of a BIN row: "1" debit, "2" credit */
    static String cardType(JsonObject bin) {
        return str(bin, "cardType").equals("C") ? "2" : "1";
    }

    /** why a bank card number is refused (12 to 19 digits, Luhn, a known BIN), or null */
    static String cardError(Db db, String card) {
        if (!card.matches("\\d{12,19}") || !luhn(card)) return "银行卡号不正确";
        return bin(db, card) == null ? "暂不支持该银行的银行卡" : null;
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** why an ID card number (18 characters with the GB 11643 check character) is refused, or null */
    static String idCardError(String idCard) {
        String s = trim(idCard).toUpperCase();
        if (!s.matches("\\d{17}[\\dX]")) return "身份证号不正确";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == s.charAt(17) ? null : "身份证号不正确";
    }

    /** why a business licence number (18-character unified social credit code, GB 32100, or the old 15-digit
     *  registration number) is refused, or null */
    static String licenseError(String no) {
        String s = trim(no).toUpperCase();
        if (s.matches("\\d{15}")) return null;
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        if (s.length() != 18) return "营业执照号不正确";
        int sum = 0;
        for (int i = 0; i < 18; i++) {
            int v = chars.indexOf(s.charAt(i));
            if (v < 0) return "营业执照号不正确";
            if (i < 17) sum += v * w[i];
            else if ((31 - sum % 31) % 31 != v) return "营业执照号不正确";
        }
        return null;
    }

    /** whether a validity end ("20350101", "2035-01-01", a range "20150101-20350101", or containing 长期) is past */
    static boolean expired(String validity) {
        String s = trim(validity);
        if (s.contains("长期")) return false;
        String digits = s.replace("-", "");
        if (digits.length() == 16) digits = digits.substring(8);
        return digits.matches("\\d{8}") && digits.compareTo(time(Db.now(), "yyyyMMdd")) < 0;
    }

    /** the region row (table "regions": code, name, level 1 province / 2 city / 3 district, parent) of a level
     *  with the name, or null */
    static JsonObject region(Db db, int level, String name) {
        for (JsonObject r : db.table("regions")) {
            if (r.get("level").getAsInt() == level && str(r, "name").equals(name)) return r;
        }
        return null;
    }
}
