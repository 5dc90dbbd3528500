/*
 * Holds the metadata for one stored document as a mutable, serializable bean: nine private fields,
 * each read and written through a plain getter and setter that do no validation, defaulting or
 * derivation.
 */
package com.lorvoto.shared.modules.documents;

import java.io.Serializable;
import java.util.Date;

public class DocumentMetadata implements Serializable {
    /**
     * A boxed Long, so it stays null until it is set.
     */
    private Long docId;
    private String storageType;
    private String fileLocation;
    /**
     * Kept as an opaque String; nothing in this class computes it or checks it against file
     * content.
     */
    private String md5;
    /**
     * The getter returns, and the setter stores, this same Date reference, so a caller that
     * changes a Date it passed in or got back also changes this object's value.
     */
    private Date extractedDt;
    private String compressionType;
    private String encryptionType;
    private String documentGuid;
    private String mimeType;

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Date getExtractedDt() {
        return extractedDt;
    }

    public void setExtractedDt(Date extractedDt) {
        this.extractedDt = extractedDt;
    }

    public String getCompressionType() {
        return compressionType;
    }

    public void setCompressionType(String compressionType) {
        this.compressionType = compressionType;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public String getDocumentGuid() {
        return documentGuid;
    }

    public void setDocumentGuid(String documentGuid) {
        this.documentGuid = documentGuid;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
