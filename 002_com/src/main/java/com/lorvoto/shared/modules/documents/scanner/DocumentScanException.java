/*
 * Checked exception for document scan failures, built from a message alone or with a cause.
 */
package com.lorvoto.shared.modules.documents.scanner;

public class DocumentScanException extends Exception {
    public DocumentScanException(String message) {
        super(message);
    }
    
    public DocumentScanException(String message, Throwable cause) {
        super(message, cause);
    }
}
