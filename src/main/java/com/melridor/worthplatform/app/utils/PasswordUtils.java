/*
 * Turns a password into an MD5 hex string before it is sent and checks its format.
 */
package com.melridor.worthplatform.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码工具: 提交前的 MD5 加密和格式校验
 */
public class PasswordUtils {

    /**
     * 小写十六进制的 MD5 (UTF-8)
     */
    public static String MD5(String password) {
        try {
            // password must not be null, or getBytes throws.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps negative bytes to 0-255, so each byte prints as exactly
                // two hex digits; for example -1 becomes ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 6-16 位, 必须同时包含字母和数字
     */
    public static boolean pwdIsCorrect(String password) {
        // The lookaheads reject strings that are all digits or all letters, and the class allows
        // only ASCII letters and digits, 6 to 16 long: abc123 passes, abc12! fails.
        return password != null && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }
}
