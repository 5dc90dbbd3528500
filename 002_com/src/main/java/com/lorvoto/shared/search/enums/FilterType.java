/*
 * Names the kinds of filter a search request can apply to fields.
 */
package com.lorvoto.shared.search.enums;

public enum FilterType {

    SIMPLE,
    DATE_RANGE,
    FUTURE_DATE_RANGE,
    DUE_DATE_DATE_RANGE,
    CUSTOM_DATE,
    CUSTOM_TEXT,
    TOGGLE,
    CUSTOM_NUMERIC,
    TERMS_NUMERIC,
    IN_AND
}
