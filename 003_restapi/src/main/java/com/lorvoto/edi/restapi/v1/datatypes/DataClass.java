/*
 * Pairs each data class, invoice or allocation contact, with its short code, read through
 * getDataClass.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum DataClass {
    INVOICE("LPLGBL"),
    ALLOCATION_CONTACT("ALLCON");

    private String dataClass;

    DataClass(String dataClass) {
        this.dataClass = dataClass;
    }

    public String getDataClass(){
        return dataClass;
    }
}
