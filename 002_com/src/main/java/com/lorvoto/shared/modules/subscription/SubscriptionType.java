/*
 * Names the six kinds of records a subscription can cover, each with a display label; the OBJECT
 * shape makes Jackson write displayName and name for each.
 */
package com.lorvoto.shared.modules.subscription;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum SubscriptionType {

  MATTER("Matter"),
  INVOICE("Invoice"),
  FEE_STRUCTURE("Fee Structure"),
  FEE_OFFER("Fee Offer"),
  BUDGET("Budget"),
  ACCRUAL("Accrual");

  private String displayName;

  SubscriptionType(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public String getName() {
    return name();
  }

}
