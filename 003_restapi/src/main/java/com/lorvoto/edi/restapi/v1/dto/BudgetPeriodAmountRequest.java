/*
 * Holds a comment, key matter assumptions text and an array of BudgetPeriodAmount for a request;
 * it has no logic, and no field is marked required.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;

public class BudgetPeriodAmountRequest {

    @ApiModelProperty(value = "Comment")
    private String comment;

    @ApiModelProperty(value = "Key Matter Assumptions")
    private String keyMatterAssumptions;

    /**
     * An array rather than a list; it stays null if the request omits it, and the getter returns
     * the same array, not a copy.
     */
    @ApiModelProperty(value = "Budget Period Amounts")
    private BudgetPeriodAmount[] budgetPeriodAmounts;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getKeyMatterAssumptions() {
        return keyMatterAssumptions;
    }

    public void setKeyMatterAssumptions(String keyMatterAssumptions) {
        this.keyMatterAssumptions = keyMatterAssumptions;
    }

    public BudgetPeriodAmount[] getBudgetPeriodAmounts() {
        return budgetPeriodAmounts;
    }

    public void setBudgetPeriodAmounts(BudgetPeriodAmount[] budgetPeriodAmounts) {
        this.budgetPeriodAmounts = budgetPeriodAmounts;
    }
}
