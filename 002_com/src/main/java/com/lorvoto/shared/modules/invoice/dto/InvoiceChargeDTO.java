/*
 * Carries one invoice charge with its units and Money unit price, an adjustment amount, current
 * units and rate, and invoice id.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.garvonia.lp.currency.Money;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceChargeDTO {

  private Long chargeId;
  private BigDecimal units;
  private Money unitPrice;
  private Money lfAdjustmentAmt;
  private BigDecimal currentUnits;
  private Money currentRate;
  private Long invoiceId;
}
