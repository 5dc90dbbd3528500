/*
 * Contract for a document storage backend. Storing returns a StorageData record. The location and
 * the compression and encryption types from that record are the inputs that the retrieve, copy and
 * extract calls take back in.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.encryption.EncryptionType;

import java.nio.charset.Charset;

public interface StorageStrategy {

    StorageData storeDocument(String clientId, String docGuid, String fileName, String mimeType, byte[] payload);

    StorageData storeDocument(String clientId, String docGuid, String fileName, String mimeType, byte[] payload, String versionIdentifier);

    default byte[] retrieveDocument(String location, CompressionType compressionType, EncryptionType encryptionType, String versionIdentifier) {
        // Forwards with a null charset, so each implementation decides how to treat a missing
        // charset.
        return retrieveDocument(location, compressionType, encryptionType, versionIdentifier, null);
    }

    byte[] retrieveDocument(String location, CompressionType compressionType, EncryptionType encryptionType, String versionIdentifier, Charset charset);

    byte[] retrieveDocument(String location, CompressionType compressionType, EncryptionType encryptionType);

    void deleteDocument(String location);

    StorageData extractDocumentToTargetStorage(String clientId, String docGuid, String fileName, String location, CompressionType compressionType, EncryptionType encryptionType, StorageStrategy target);

    StorageData copyDocument(String location, CompressionType compressionType, EncryptionType encryptionType, String clientId, String docGuid, String fileName);

    String getFirstVersionId(String clientId, String docGuid, String fileName);
}
