package com.lorvoto.shared.encryption;

/**
 * The fallback when no encryption strategy is configured for a type: data passes unchanged.
 */
public class NoEncryption implements Encryption {

    @Override
    public byte[] encrypt(byte[] data) {
        return data;
    }

    @Override
    public byte[] decrypt(byte[] data) {
        return data;
    }

    @Override
    public EncryptionType getType() {
        return EncryptionType.NONE;
    }
}
