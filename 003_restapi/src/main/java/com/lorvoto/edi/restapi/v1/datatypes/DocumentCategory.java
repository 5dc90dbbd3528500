/*
 * Maps document categories to their display text, and maps text back through fromString using a
 * shared map that is filled on first use.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DocumentCategory {
    NONE("None"),
    ATTACHED_DOCUMENT("Attached Document"),
    INVOICE_ATTACHMENT("Invoice Attachment"),
    INVOICE_CHARGE_ATTACHMENT("Invoice Charge Attachment"),
    JOURNAL_ATTACHMENT("Journal Attachment");

    private String documentCategory;
    private static Map<String, DocumentCategory> documentCategoryMap = new ConcurrentHashMap<>();

    DocumentCategory(final String documentCategory) {
        this.documentCategory = documentCategory;
    }

    public String getDocumentCategory() {
        return this.documentCategory;
    }

    /**
     * Matches the text exactly, including spaces and case. For example, "Invoice Attachment" gives
     * INVOICE_ATTACHMENT, while "invoice attachment", null or unknown text gives null. The map is
     * refilled while it holds fewer than five entries, for example when another thread is partway
     * through filling it.
     */
    public static DocumentCategory fromString(String text) {
        if (documentCategoryMap.size() < DocumentCategory.values().length) {
            for (DocumentCategory documentCategory : DocumentCategory.values()) {
                documentCategoryMap.put(documentCategory.getDocumentCategory(), documentCategory);
            }
        }
        if (null != text && documentCategoryMap.containsKey(text)) {
            return documentCategoryMap.get(text);
        }
        return null;
    }
}
