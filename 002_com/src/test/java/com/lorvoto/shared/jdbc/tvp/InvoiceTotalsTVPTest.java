/*
 * Checks that building the invoice totals table-valued parameter throws IllegalStateException when
 * one of its rows cannot be added.
 */
package com.lorvoto.shared.jdbc.tvp;

import static org.junit.Assert.assertThrows;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;

import java.util.Arrays;

import org.junit.Test;

/**
 * The table of invoice totals that SharedInvoiceDAO sends to b_lb_totals_upd_list.
 */
public class InvoiceTotalsTVPTest {

    @Test
    public void aRowThatCannotBeAddedFailsTheWholeTable() {
        InvoiceTotalsDTO noWarning = new InvoiceTotalsDTO();
        // A null threshold warning in the second row is enough to fail the whole list.
        noWarning.setThresholdWarning(null);

        assertThrows(IllegalStateException.class,
                () -> InvoiceTotalsTVP.createTableValueParameter(Arrays.asList(new InvoiceTotalsDTO(), noWarning)));
    }
}
