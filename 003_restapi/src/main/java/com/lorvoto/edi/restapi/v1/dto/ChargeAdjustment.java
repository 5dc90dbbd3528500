package com.lorvoto.edi.restapi.v1.dto;

/**
 * Adjustment made to an invoice charge.
 */
public class ChargeAdjustment {
}
