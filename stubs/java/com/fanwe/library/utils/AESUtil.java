// Stand-in for the fanwe library (com.fanwe.library): AES text decryption.
// Scheme: AES/ECB/PKCS5Padding, the key's UTF-8 bytes as the key (16, 24 or 32 bytes), the
// cipher text in Base64.
package com.fanwe.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** Returns the plain text, or null when the text or key is missing or does not decrypt. */
    public static String decrypt(String content, String key) {
        if (content == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.e("AESUtil", "decrypt failed: " + e);
            return null;
        }
    }
}
