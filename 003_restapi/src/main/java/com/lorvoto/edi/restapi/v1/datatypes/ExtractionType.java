/*
 * Lists the kinds of extraction, invoice or fee offer, with no data per constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ExtractionType
{
    INVOICE,
    FEE_OFFER;
}
