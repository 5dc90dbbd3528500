/*
 * A Notification sent back for a delete, carrying the deleted document's id for server-side use.
 * The id is kept out of the JSON body.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class DocumentDeleteResponse extends Notification {
    private transient Long documentId;

    public DocumentDeleteResponse() {

    }
    public DocumentDeleteResponse(final Long documentId, final Action action) {
        super(action);
        this.documentId = documentId;
    }

    /**
     * Leaves documentId null, so toString prints documentId=null.
     */
    public DocumentDeleteResponse(Action action) {
        super(action);
    }

    @JsonIgnore
    public Long getDocumentId() {
        return documentId;
    }

    @Override
    public String toString() {
        return "DocumentDeleteResponse [documentId=" + documentId + ", messages=" + messages + "]";
    }
}
