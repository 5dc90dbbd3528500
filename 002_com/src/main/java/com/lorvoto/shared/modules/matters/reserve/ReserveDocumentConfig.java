/*
 * Carries the document settings for reserves: the allowed file types, whether documents can be
 * attached, an optional confidentiality statement, a flag for bypassing the document-shared
 * notification, and a fixed upload size limit. It is a plain Serializable bean whose only logic is
 * the constructor's empty list and the constant limit.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReserveDocumentConfig implements Serializable {

    private List<String> allowedFileTypes;
    private boolean canAttachDocuments;
    /**
     * Must be Serializable or null when this object is serialized, or Java serialization fails for
     * the whole config.
     */
    private ConfidentialityStatementDTO confidentialityStatement;
    private boolean isBypassDocumentSharedNotificationEnabled;

    public ReserveDocumentConfig() {
        // Starting with an empty list keeps getAllowedFileTypes non-null unless null is passed to
        // the setter.
        allowedFileTypes = new ArrayList<>();
    }

    public List<String> getAllowedFileTypes() {
        // Returns the stored list itself, so a caller that modifies it changes this config.
        return allowedFileTypes;
    }

    public void setAllowedFileTypes(List<String> allowedFileTypes) {
        this.allowedFileTypes = allowedFileTypes;
    }

    public boolean isCanAttachDocuments() {
        return canAttachDocuments;
    }

    public void setCanAttachDocuments(boolean canAttachDocuments) {
        this.canAttachDocuments = canAttachDocuments;
    }

    public int getMaxUploadFileSize() {
        // 104857600 is 100 × 1024 × 1024 bytes. The limit is fixed in code, has no setter, and is
        // not a serialized field.
        return 104857600; // 100 MB
    }

    public boolean isBypassDocumentSharedNotificationEnabled() {
        return isBypassDocumentSharedNotificationEnabled;
    }

    public void setBypassDocumentSharedNotificationEnabled(boolean bypassDocumentSharedNotificationEnabled) {
        this.isBypassDocumentSharedNotificationEnabled = bypassDocumentSharedNotificationEnabled;
    }

    public ConfidentialityStatementDTO getConfidentialityStatement() {
        return confidentialityStatement;
    }

    public void setConfidentialityStatement(ConfidentialityStatementDTO confidentialityStatement) {
        this.confidentialityStatement = confidentialityStatement;
    }
}
