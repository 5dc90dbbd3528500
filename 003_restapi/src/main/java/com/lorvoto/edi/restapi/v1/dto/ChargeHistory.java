package com.lorvoto.edi.restapi.v1.dto;

/**
 * History entry of an invoice charge.
 */
public class ChargeHistory {
}
