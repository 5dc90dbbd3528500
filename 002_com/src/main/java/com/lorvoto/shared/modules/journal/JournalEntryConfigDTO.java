/*
 * Serializable holder of settings for creating journal entries: selectable categories, allowed
 * file types, whether documents may be attached, a confidentiality statement and a flag to bypass
 * shared-document notifications. Everything is filled through setters except the upload size
 * limit, which is fixed in code.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JournalEntryConfigDTO implements Serializable {
    private List<CategoryDTO> categories;
    /**
     * Starts as an empty list, so the getter returns null only if a caller sets null; categories
     * has no default and stays null until set.
     */
    private List<String> allowedFileTypes = new ArrayList<>();
    private boolean canAttachDocuments;
    private ConfidentialityStatementDTO confidentialityStatement;
    private boolean isBypassDocumentSharedNotificationEnabled;

    public List<CategoryDTO> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryDTO> categories) {
        this.categories = categories;
    }

    public List<String> getAllowedFileTypes() { return allowedFileTypes; }

    public void setAllowedFileTypes(List<String> allowedFileTypes) { this.allowedFileTypes = allowedFileTypes; }

    public boolean isCanAttachDocuments() {
        return canAttachDocuments;
    }

    public void setCanAttachDocuments(boolean canAttachDocuments) {
        this.canAttachDocuments = canAttachDocuments;
    }

    /**
     * Computed on each call rather than stored: 100 * 1024 * 1024 = 104,857,600 bytes, well within
     * int range.
     */
    public int getMaxUploadFileSize() {
        return 100 * 1024 * 1024; // 100MB
    }

    public boolean isBypassDocumentSharedNotificationEnabled() {
        return isBypassDocumentSharedNotificationEnabled;
    }

    /**
     * Field keeps its is prefix, but getter and setter both name the boolean property
     * bypassDocumentSharedNotificationEnabled.
     */
    public void setBypassDocumentSharedNotificationEnabled(boolean bypassDocumentSharedNotificationEnabled) {
        isBypassDocumentSharedNotificationEnabled = bypassDocumentSharedNotificationEnabled;
    }

    public ConfidentialityStatementDTO getConfidentialityStatement() {
        return confidentialityStatement;
    }

    public void setConfidentialityStatement(ConfidentialityStatementDTO confidentialityStatement) {
        this.confidentialityStatement = confidentialityStatement;
    }
}
