/*
 * Serializable bean pairing a period event id with its period id, with Lombok accessors.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BudgetEntityFiscalYearPeriodEventDTO implements Serializable {

  private Long budgetEntityFiscalYearPeriodEventId;

  private Long budgetEntityFiscalYearPeriodId;

}
