/*
 * Document search settings: adds two flags to SearchConfig that say whether documents may be added
 * and whether document sharing is enabled. Both default to false until set.
 */
package com.lorvoto.shared.modules.documents.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class DocumentSearchConfig extends SearchConfig {
    private boolean canAddDocuments;

    private boolean isDocumentSharingEnabled;

    public boolean isCanAddDocuments() {
        return canAddDocuments;
    }

    public void setCanAddDocuments(boolean canAddDocuments) {
        this.canAddDocuments = canAddDocuments;
    }

    public boolean isDocumentSharingEnabled() {
        return isDocumentSharingEnabled;
    }

    public void setDocumentSharingEnabled(boolean documentSharingEnabled) {
        isDocumentSharingEnabled = documentSharingEnabled;
    }
}
