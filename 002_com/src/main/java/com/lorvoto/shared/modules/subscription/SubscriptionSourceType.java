/*
 * Lists the sources a subscription can be built from, pairing each with a display label and the
 * SubscriptionStrategy implementation class tied to it.
 */
package com.lorvoto.shared.modules.subscription;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * With shape OBJECT, Jackson writes each constant as an object built from its getters, so getName
 * adds the constant's name next to displayName and strategyClass.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum SubscriptionSourceType {

  SAVED_VIEW("Saved View", SavedViewSubscriptionStrategy.class),
  CUSTOM("Custom", CustomReportSubscriptionStrategy.class);

  private String displayName;
  private Class<? extends SubscriptionStrategy> strategyClass;

  SubscriptionSourceType(String displayName, Class<? extends SubscriptionStrategy> strategyClass) {
    this.displayName = displayName;
    this.strategyClass = strategyClass;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public Class<? extends SubscriptionStrategy> getStrategyClass() {
    return strategyClass;
  }

  public String getName() {
    return name();
  }
}
