/*
 * Lists the sharing choices for a document, each with a display label and a "Y" or "N" shared
 * flag, and resolves either the label or the constant name back to a constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum DocumentShared {
    ONLY_ME("Only Me", "N"),
    EVERYONE("Everyone", "Y"),
    CLIENT_USERS("Client Users", "Y");

    private String documentSharedDescription;
    private String documentShared;

    DocumentShared(String documentSharedDescription, String documentShared){
        this.documentSharedDescription = documentSharedDescription;
        this.documentShared = documentShared;
    }

    public String getDocumentSharedDescription()
    {
        return documentSharedDescription;
    }

    public String getDocumentSharedValue()
    {
        return documentShared;
    }

    /**
     * Tries each constant in declaration order against its label, then its name; for example
     * "Client Users" or "CLIENT_USERS" gives CLIENT_USERS. Inside the same loop, a value starting
     * with "Everyone" that did not match ONLY_ME returns EVERYONE on the first pass, so "Everyone
     * (all)" maps to EVERYONE. Null matches nothing and gives null.
     */
    public static DocumentShared fromString(String value) {
        for (DocumentShared documentShared : DocumentShared.values()) {
            if (documentShared.getDocumentSharedDescription().equals(value)
                    || documentShared.getName().equals(value))
            {
                return documentShared;
            }
            if(value != null && value.startsWith("Everyone"))
            {
                return EVERYONE;
            }
        }
        return null;
    }

    public String getName() {
        return name();
    }
}
