/*
 * Unchecked wrapper that carries a crypto or lookup failure as its cause.
 */
package com.lorvoto.shared.encryption;

public class EncryptionException extends RuntimeException {
    public EncryptionException(Exception e) {
        super(e);
    }
}
