package com.quanelin.myframe.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for the config reply: the server encrypts its JSON with the public key (RSA/ECB/PKCS1Padding,
 * block after block) and sends the blocks in Base64; the app opens it with its private key.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** The private key of its Base64 PKCS#8 form. */
    public static PrivateKey getPrivateKey(String base64) throws Exception {
        byte[] der = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /**
     * The text of Base64 cipher text made of whole key-size blocks. Throws on empty or damaged
     * input, or when the key doesn't open it.
     */
    public static String decryptNew(String data, PrivateKey key) throws Exception {
        byte[] bytes = Base64.decode(data.trim(), Base64.DEFAULT);
        int block = (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8;
        if (bytes.length == 0 || bytes.length % block != 0) {
            throw new IllegalArgumentException("not RSA cipher text of " + block + "-byte blocks");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < bytes.length; offset += block) {
            out.write(cipher.doFinal(bytes, offset, block));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
