package com.lorvoto.shared.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts secrets kept encrypted in a developer's local settings: Base64 of AES, with the key
 * given by the system property cl.secrets.key (or the environment variable CL_SECRETS_KEY).
 */
public final class SecretsUtil {

    private SecretsUtil() {
    }

    public static String decryptSecret(String encrypted) {
        String key = System.getProperty("cl.secrets.key", System.getenv("CL_SECRETS_KEY"));
        if (key == null) {
            throw new IllegalStateException("No key for local secrets: set cl.secrets.key");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Local secret cannot be decrypted", e);
        }
    }
}
