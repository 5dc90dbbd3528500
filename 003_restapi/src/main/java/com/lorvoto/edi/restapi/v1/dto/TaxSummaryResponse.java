/*
 * Carries an invoice's net tax amount together with its per-tax TaxSummary lines in a Notification
 * subtype. Both values come only from the two-argument constructor, because there are no setters;
 * the no-argument constructor leaves both null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

public class TaxSummaryResponse extends Notification {
    /**
     * Documented as non-negative with up to six decimals; nothing here checks that.
     */
    @Schema(description = "The Tax Net Amount on invoice", minimum = "0", example = "160", type = "number", format = "double", multipleOf = 0.000001D)
    private BigDecimal taxNetAmount;
    private List<TaxSummary> taxSummaries;

    public TaxSummaryResponse() {
    }

    public TaxSummaryResponse(BigDecimal taxNetAmount, List<TaxSummary> taxSummaries) {
        this.taxNetAmount = taxNetAmount;
        this.taxSummaries = taxSummaries;
    }

    public BigDecimal getTaxNetAmount() {
        return taxNetAmount;
    }

    public List<TaxSummary> getTaxSummaries() {
        return taxSummaries;
    }
}
