/*
 * Serializable bean of a fiscal-year record's ids, status and removal flag, with Lombok accessors.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BudgetEntityFiscalYearDTO implements Serializable {

  private Long id;

  private BudgetStatus budgetStatus;

  private Long matterFsVendorId;

  /**
   * Lombok names these accessors isRemovedFromBudget() and setRemovedFromBudget(boolean).
   */
  private boolean isRemovedFromBudget;

  private Long lawFirmOfficeId;

  private Long budgetFiscalYearId;

}
