package com.lorvoto.edi.restapi.v1.dto;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The tax summary is built from the adjustment's fields and is written out as a JSON property. */
public class InvoiceAdjustmentTest {

    @Test
    public void taxSummaryWithoutChargeType() {
        assertNull(new InvoiceAdjustment().getTaxSummary().getChargeType());
    }
}
