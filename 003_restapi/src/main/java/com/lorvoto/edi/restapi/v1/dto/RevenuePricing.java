package com.lorvoto.edi.restapi.v1.dto;

/**
 * A revenue pricing, keyed by its description in RevenuePricings.
 */
public class RevenuePricing {

    private String description;

    public String getDescription() {
        return description;
    }
}
