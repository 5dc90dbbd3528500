/*
 * Groups a budgeted Money amount, an actual Money amount and a count of primary budgets. Unlike
 * FeeExpenseTotalDTO, the Money fields start null, and the count starts at zero until set.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.garvonia.lp.currency.Money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;

import lombok.Setter;

public class PrimaryBudgetSpendDTO implements Serializable {

    @Setter
    private Instant associatedAt;
    @Setter
    private BigDecimal budgetAmount;
    @Setter
    private String budgetCurrency;
    @Setter
    private LocalDate budgetFiscalYearEndDate;
    @Setter
    private Long budgetFiscalYearId;
    @Setter
    private LocalDate budgetFiscalYearStartDate;
    @Setter
    private Long budgetId;
    @Setter
    private String budgetSpendCurrency;
    @Setter
    private String budgetStatusId;
    @Setter
    private LocalDate fiscalYearEndDate;
    @Setter
    private LocalDate fiscalYearStartDate;
    @Setter
    private Long fundingSourceId;
    @Setter
    private String fundingSourceName;
    @Setter
    private Long fundingSourceParentId;
    @Setter
    private BigDecimal individualBillTotal;
    @Setter
    private Long lawFirmOfficeId;
    @Setter
    private String lawFirmOfficeName;
    @Setter
    private LocalDate matterBudgetSpendFiscalYearEndDate;
    @Setter
    private Long matterBudgetSpendFiscalYearId;
    @Setter
    private LocalDate matterBudgetSpendFiscalYearStartDate;
    @Setter
    private LocalDate matterClosingDate;
    @Setter
    private String matterCode;
    @Setter
    private String matterDescription;
    @Setter
    private Long matterId;
    @Setter
    private LocalDate matterOpeningDate;
    @Setter
    private Long matterPrimaryBudgetId;
    @Setter
    private LocalDate matterSpendFiscalYearEndDate;
    @Setter
    private Integer numberOfBills;
    @Setter
    private Boolean primaryBudget;
    @Setter
    private LocalDate primaryBudgetFiscalYearEndDate;
    @Setter
    private Long primaryBudgetFiscalYearId;
    @Setter
    private LocalDate primaryBudgetFiscalYearStartDate;
    @Setter
    private BigDecimal runningTotal;
    @Setter
    private String scopeDescription;
    @Setter
    private String scopeName;
    private Money budgetedAmount;
    private Money actualAmount;
    private int primaryBudgetCount;

    public Money getBudgetedAmount() {
        return budgetedAmount;
    }

    public void setBudgetedAmount(Money budgetedAmount) {
        this.budgetedAmount = budgetedAmount;
    }

    public Money getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Money actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getPrimaryBudgetCount() {
        return primaryBudgetCount;
    }

    /**
     * Plain assignment with no range check, so negative counts are stored as given.
     */
    public void setPrimaryBudgetCount(int primaryBudgetCount) {
        this.primaryBudgetCount = primaryBudgetCount;
    }
}
