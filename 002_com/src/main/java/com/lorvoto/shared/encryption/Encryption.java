/*
 * Contract for byte-array ciphers that also report which EncryptionType they implement.
 */
package com.lorvoto.shared.encryption;

public interface Encryption {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);

    EncryptionType getType();

}
