package com.lorvoto.edi.restapi.v1.dto;

/**
 * Tax item of an invoice charge.
 */
public class ChargeTaxItem {
}
