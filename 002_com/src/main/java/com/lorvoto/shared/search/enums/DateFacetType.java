/*
 * Kind of date facet a date field reports through SearchField.getDateFacetType.
 */
package com.lorvoto.shared.search.enums;

public enum DateFacetType {

    PAST_DATE,
    FUTURE_DATE,
    DUE_DATE
}
