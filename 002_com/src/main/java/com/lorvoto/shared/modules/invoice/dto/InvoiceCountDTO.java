/*
 * Holds an office's invoice count and limit, and reports whether the limit is reached.
 */
package com.lorvoto.shared.modules.invoice.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceCountDTO {

  private boolean isMaximumInvoices;
  private int maximumNumberInvoices;
  private int invoiceCount;
  private long lawFirmOfficeId;

  /**
   * Returns false only when the flag is unset and count is below maximum; for example, flag false,
   * maximum 5 and count 5 gives true.
   */
  public boolean hasReachedMaximumNumberOfInvoices() {
    if (!this.isMaximumInvoices() && this.getInvoiceCount() < getMaximumNumberInvoices()) {
      return false;
    }
    return true;
  }
}
