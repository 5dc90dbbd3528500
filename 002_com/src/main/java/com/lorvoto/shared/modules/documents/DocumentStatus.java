/*
 * Maps short status codes to document status constants, with one lookup that returns null for an
 * unknown code and another that throws.
 */
package com.lorvoto.shared.modules.documents;

import java.util.Arrays;

/**
 * Represents statuses a document can have.
 */
public enum DocumentStatus {
    NOT_APPLICABLE("DOCNA", "Not Applicable"),
    DRAFT("DOCDFT", "Draft"),
    UNDER_REVIEW("DOCREV", "Under Review"),
    DOCUMENT_FINAL("DOCFIN", "Final"),
    DOCUMENT_CREATED("DOCCRE","Document Created"),
    DOCUMENT_DELETED("DOCDEL","Document Deleted"),
    CHECKED_OUT("DOCOUT","Document Checked Out"),
    CHECKED_IN("DOCIN","Document Checked In"),
    MATTER_EMAIL_SENT("MESENT","Matter Email Sent"),
    ADDED_VERSION("DOCADV", "Document Version Added");

    private String status;
    private String displayName;

    DocumentStatus(String status, String displayName) {
        this.status = status;
        this.displayName = displayName;
    }

    public String getStatus() {
        return status;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Converts Status Code to DocumentStatus enum type
     *
     * @return status enumeration, or null if none matches
     */
    public static DocumentStatus toDocumentStatus(final String status) {
        // A linear scan over the ten constants; the codes are distinct, so at most one matches,
        // and a null code matches none.
        for (DocumentStatus documentStatus : DocumentStatus.values()) {
            if (documentStatus.getStatus().equals(status)) {
                return documentStatus;
            }
        }
        return null;
    }

    public static DocumentStatus fromString(final String status) {
        return Arrays.stream(DocumentStatus.values())
            .filter(e -> e.status.equals(status))
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No such status %s.".formatted(status)));
    }
}
