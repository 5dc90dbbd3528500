/*
 * Lists the kinds of entity a document can be attached to, with no codes.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum DocumentEntityType {
    MATTER,
    INVOICE,
    CHARGE,
    INTAKE,
    LAW_FIRM,
    GUIDELINE_SUPPLEMENT,
    OTHER;

}
