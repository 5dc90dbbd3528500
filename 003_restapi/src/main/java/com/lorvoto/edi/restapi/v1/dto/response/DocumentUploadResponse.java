package com.lorvoto.edi.restapi.v1.dto.response;

import com.lorvoto.edi.restapi.v1.dto.Notification;

/**
 * Result of a document upload or update, with the messages of the call.
 */
public class DocumentUploadResponse extends Notification {

    private Long documentId;

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }
}
