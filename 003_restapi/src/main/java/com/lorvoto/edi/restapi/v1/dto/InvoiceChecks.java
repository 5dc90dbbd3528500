/*
 * Declares no members, so it serves only as a type name to reference.
 */
package com.lorvoto.edi.restapi.v1.dto;

public interface InvoiceChecks {
}
