/*
 * Names the available encryption strategies, and EncryptionFactory maps each value to an
 * implementation.
 */
package com.lorvoto.shared.encryption;

public enum EncryptionType {
    NONE, AES_256
}
