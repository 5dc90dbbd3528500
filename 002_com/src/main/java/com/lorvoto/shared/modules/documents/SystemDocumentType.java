/*
 * Maps short document type codes to enum constants. fromString scans every constant and returns
 * the one whose code equals the argument, or null for an unknown code or a null input.
 */
package com.lorvoto.shared.modules.documents;

public enum SystemDocumentType {
    EXTERNAL("EXTRNL"),
    EMAIL("EMAIL"),
    BILLING_GUIDELINE("BLNGDL"),
    OTHER("OTHER");

    private String docType;

    private SystemDocumentType(String docType) {
        this.docType = docType;
    }

    public String getDocType() {
        return docType;
    }

    public static SystemDocumentType fromString(String docType) {
        for (SystemDocumentType systemDocumentType : SystemDocumentType.values()) {
            if (systemDocumentType.docType.equals(docType)) {
                return systemDocumentType;
            }
        }
        return null;
    }


}
