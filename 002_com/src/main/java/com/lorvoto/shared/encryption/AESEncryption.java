/*
 * Adapts EncryptionService to the Encryption interface, passing every call straight through and
 * reporting AES_256 as its type. The service is looked up through ServiceLocator on each call, and
 * the string methods are exposed in addition to the interface's byte-array methods.
 */
package com.lorvoto.shared.encryption;

import com.lorvoto.shared.ServiceLocator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AESEncryption implements Encryption {
    private static final Logger log = LoggerFactory.getLogger(AESEncryption.class);

    @Override
    public byte[] encrypt(byte[] data) {
        return getEncryptionService().encrypt(data);
    }

    @Override
    public byte[] decrypt(byte[] data) {
        return getEncryptionService().decrypt(data);
    }

    @Override
    public EncryptionType getType() {
        return EncryptionType.AES_256;
    }

    public String encryptWithIV(String input) {
        return getEncryptionService().encryptWithIV(input);
    }

    public String decryptWithIV(String base64EncodedInput) {
        return getEncryptionService().decryptWithIV(base64EncodedInput);
    }

    public String encryptWithoutIV(String input) {
        return getEncryptionService().encryptWithoutIV(input);
    }

    public String decryptWithoutIV(String base64EncodedInput) {
        return getEncryptionService().decryptWithoutIV(base64EncodedInput);
    }

    /**
     * If the locator throws IllegalStateException, the error is logged and lookup falls back to a
     * new instance, as it does on a null result. That instance never runs afterPropertiesSet, but
     * crypt reads the static key, so it still uses whatever key an initialized instance last
     * stored there.
     */
    private EncryptionService getEncryptionService() {
        EncryptionService encryptionService = null;
        try {
            encryptionService = ServiceLocator.getService(EncryptionService.class);
        } catch (IllegalStateException ex) {
            log.error(ex.getMessage(), ex);
        }
        if (encryptionService == null)
            encryptionService = new EncryptionService();
        return encryptionService;
    }
}
