package com.lorvoto.edi.restapi.v1.dto;

/**
 * Tax item of an invoice charge, with the fields of the TaxSummary the charge was sent with.
 */
public class ChargeTaxItem extends TaxSummary {
}
