/*
 * Mutable bean for an invoice approval: net-to-pay total, fees and expenses as BigDecimal, plus
 * the approval's reference, each set and read through plain accessors.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class ApprovalEvent {

    /**
     * Each amount is set independently and stays null until its setter runs.
     */
    @Schema(description = "netToPay total of the invoice approval", example = "50321")
    private BigDecimal netToPayTotal;

    @Schema(description = "netToPay fees of the invoice approval", example = "50321")
    private BigDecimal netToPayFees;

    @Schema(description = "netToPay expenses of the invoice approval", example = "50321")
    private BigDecimal netToPayExpenses;

    /**
     * Documented as exactly 32 characters, but only the schema states that length.
     */
    @Schema(description = "Unique reference number for the invoice approval", example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String eventRef;

	public BigDecimal getNetToPayExpenses() {
		return netToPayExpenses;
	}

	public void setNetToPayExpenses(BigDecimal netToPayExpenses) {
		this.netToPayExpenses = netToPayExpenses;
	}

	public BigDecimal getNetToPayFees() {
		return netToPayFees;
	}

	public void setNetToPayFees(BigDecimal netToPayFees) {
		this.netToPayFees = netToPayFees;
	}

	public BigDecimal getNetToPayTotal() {
		return netToPayTotal;
	}

	public void setNetToPayTotal(BigDecimal netToPayTotal) {
		this.netToPayTotal = netToPayTotal;
	}

	public String getEventRef() {
		return eventRef;
	}

	public void setEventRef(String eventRef) {
		this.eventRef = eventRef;
	}
	
	
}
