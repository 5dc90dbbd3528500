/*
 * Names the two ways of filtering contact events, each carrying its field name string, contactId
 * or groupId.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ContactEventSearchFilter {
    CONTACT("contactId"),
    CONTACT_GROUP("groupId");

    private String searchType;

    public String getSearchType() {
        return this.searchType;
    }

    ContactEventSearchFilter(final String searchType) {
        this.searchType = searchType;
    }

}
