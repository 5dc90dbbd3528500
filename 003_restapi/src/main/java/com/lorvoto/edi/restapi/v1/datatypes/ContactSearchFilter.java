/*
 * Names the two ways of searching contacts, each carrying its field name string.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ContactSearchFilter {
    RECORD_ID("recordId"),
    CONTACT_ID("contactId");

    private String searchType;

    public String getSearchType() {
        return this.searchType;
    }

    ContactSearchFilter(final String searchType) {
        this.searchType = searchType;
    }

}
