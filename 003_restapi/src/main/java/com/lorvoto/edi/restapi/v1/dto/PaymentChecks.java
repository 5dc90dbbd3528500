/*
 * Declares no members, so it has meaning only as a type token.
 */
package com.lorvoto.edi.restapi.v1.dto;

public interface PaymentChecks {
}
