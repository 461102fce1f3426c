/*
 * Encrypts text with RSA under a 1024-bit key pair generated lazily in memory; the pair lasts only
 * as long as the process.
 */
package com.melridor.worthplatform.app.utils.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

/**
 * RSA 加密: 密钥对在本类首次使用时生成并由本类持有
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static KeyPair keyPair;

    /**
     * synchronized makes sure that concurrent first calls generate only one pair.
     */
    private static synchronized KeyPair getKeyPair() throws NoSuchAlgorithmException {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    /**
     * 用公钥加密, 返回 Base64 文本
     */
    public static String getsec(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKeyPair().getPublic());
        // PKCS#1 padding with a 1024-bit key limits input to 117 bytes of UTF-8, and longer
        // content makes doFinal throw; NO_WRAP keeps the Base64 on one line.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
