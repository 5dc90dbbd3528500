/*
 * Carries the money figures of a budget for one matter: original, current and actual amounts, the
 * remaining amount and a percentage, plus a per-period breakdown. It computes nothing; each value
 * is stored as set. Every amount is a BigDecimal documented as a double of at most 23 characters
 * and six decimal places.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

public class BudgetFinancials {

    @ApiModelProperty(value = "Budget GUID")
    @Schema(description = "Budget GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String budgetGuid;

    @ApiModelProperty(value = "Matter GUID")
    @Schema(description = "Matter GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String matterGuid;

    /**
     * BigDecimal keeps exact decimal digits, so a value such as 0.1 is not rounded as a binary
     * double would be; the double format is only what the schema reports.
     */
    @ApiModelProperty(value = "Current Amount")
    @Schema(description = "Current Amount", example = "1000000", maxLength = 23,  type = "number", multipleOf = 0.000001, format = "double")
    private BigDecimal currentAmount;

    @ApiModelProperty(value = "Actual Amount")
    @Schema(description = "Actual Amount", example = "1000000", maxLength = 23,  type = "number", multipleOf = 0.000001, format = "double")
    private BigDecimal actualAmount;

    /**
     * Stored as given, with the same numeric limits as the amounts; this class does not derive it
     * from the other fields.
     */
    @ApiModelProperty(value = "Budget percentage")
    @Schema(description = "Budget Percentage", example = "1000000", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
    private BigDecimal percentage;

    @ApiModelProperty(value = "Original Amount")
    @Schema(description = "Original Amount", example = "1000000", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
    private BigDecimal originalAmount;

    /**
     * The class does not compute this value; the setter stores whatever is passed. By the
     * described formula, a current amount of 1000000 and an actual amount of 250000 give 750000,
     * and an actual amount above the current one gives a negative figure, since no minimum is
     * declared.
     */
    @ApiModelProperty(value = "Total Remaining Amount (Current Amount - Actual Amount)")
    @Schema(description = "Total Remaining Amount (Current Amount - Actual Amount)", example = "1000000", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
    private BigDecimal remainingAmount;

    @ApiModelProperty(value = "List of Budget Period Amounts")
    @ArraySchema(schema = @Schema(implementation = BudgetPeriodAmount.class))
    private List<BudgetPeriodAmount> budgetPeriodAmounts;

    public String getBudgetGuid() {
        return budgetGuid;
    }

    public void setBudgetGuid(String budgetGuid) {
        this.budgetGuid = budgetGuid;
    }

    public String getMatterGuid() {
        return matterGuid;
    }

    public void setMatterGuid(String matterGuid) {
        this.matterGuid = matterGuid;
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public List<BudgetPeriodAmount> getBudgetPeriodAmounts() {
        return budgetPeriodAmounts;
    }

    public void setBudgetPeriodAmounts(List<BudgetPeriodAmount> budgetPeriodAmounts) {
        this.budgetPeriodAmounts = budgetPeriodAmounts;
    }
}
