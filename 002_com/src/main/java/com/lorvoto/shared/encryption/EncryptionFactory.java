/*
 * Chooses an Encryption for an EncryptionType. AES_256 gets a new AESEncryption on each call; any
 * other value, including null, is logged as an error and gets a NoEncryption.
 */
package com.lorvoto.shared.encryption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptionFactory {
    private static Logger log = LoggerFactory.getLogger(EncryptionFactory.class);

    public static Encryption getEncryption(EncryptionType type) {
        if (EncryptionType.AES_256 == type) {
            return new AESEncryption();
        } else {
            log.error("encryption strategy isn't available for {}", type);
            return new NoEncryption();
        }
    }

    private EncryptionFactory() {
    }
}
