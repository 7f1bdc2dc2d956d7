package com.garnelix.shipper.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts what the user types as a password (or code) before it is sent: RSA with PKCS#1
 * padding under the server's public key, given as Base64.
 */
public class RsaUtils {
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoAnoSF0ranqg20FJt0uIoBowzUHhLt55BKYfjpsFRRdASvPz3wA76bcCE7Cv1/q86nZMAPVJ5J8CIzPlYpbvV5Zv/QiP453boDK0RIapJq94omgj1bkhFLRP1x5wnKC/N7nK74QRAyMtG7/0seYntcgf3f80KHKHBN2CVF3yc9QIDAQAB";

    public static String encryptByPublicKey(String publicKey, String data) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
