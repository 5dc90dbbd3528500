/*
 * Models a budget for the REST API as a plain bean with getters and setters and no logic of its
 * own. Each field carries both a Swagger 2 @ApiModelProperty and an OpenAPI 3 @Schema annotation,
 * so either documentation generator can describe it. @Schema also records examples, required flags
 * and length or numeric limits, but it does not check these values itself. Nested BudgetFiscalYear
 * entries hang off the budget in a list.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Budget {

    /**
     * The only id field marked required, documented as a 36-character UUID string.
     */
    @ApiModelProperty(value = "Budget GUID")
    @Schema(description = "Budget GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
    private String budgetGuid;

    /**
     * Optional free text, capped at 255 characters like description below.
     */
    @ApiModelProperty(value = "Budget Title")
    @Schema(description = "Budget Title", example = "Budget Title", maxLength = 255)
    private String title;

    /**
     * Not marked required, so a payload may leave the matter link out.
     */
    @ApiModelProperty(value = "Matter GUID")
    @Schema(description = "Matter GUID", example = "9pc12a08-a0a1-4096-9b71-11ec22b2b2nd", minLength = 36, maxLength = 36, format = "uuid")
    private String matterGuid;

    /**
     * Optional UUID of a budget template, with the same 36-character rule as the other GUIDs.
     */
    @ApiModelProperty(value = "Budget Template GUID")
    @Schema(description = "Budget Template GUID", example = "9df12a08-a0a1-4096-9b71-11ec22b2b4gh", minLength = 36, maxLength = 36, format = "uuid")
    private String budgetTemplateGuid;

    /**
     * Primitive boolean, so it reads false when nothing sets it and can never be null.
     */
    @ApiModelProperty(value = "Is Budget Aggregation in Progress")
    @Schema(description = "Is Budget Aggregation in Progress")
    private boolean budgetAggregationInProgress;

    /**
     * Boxed Boolean, unlike the other flags, so it stays null when unset; a caller that unboxes
     * isPrimaryBudget() to a boolean then gets a NullPointerException.
     */
    @ApiModelProperty(value = "Is Primary Budget")
    @Schema(description = "Is Budget Aggregation in Progress")
    private Boolean primaryBudget;

    /**
     * Three-character currency code such as USD, per the schema example and length limit.
     */
    @ApiModelProperty(value = "Currency ID")
    @Schema(description = "Currency Id", example = "USD", maxLength = 3)
    private String currencyId;

    /**
     * Held as a 32-character reference string, the same length as secondApproverRef below.
     */
    @ApiModelProperty(value = "Budget Contact Ref")
    @Schema(description = "Budget Contact Reference", example = "6g7Jc0I0TWRxRUtDdGJPWjdERVV3U3g5", minLength = 32, maxLength = 32)
    private String budgetContactRef;

    @ApiModelProperty(value = "Budget Second Approver Ref")
    @Schema(description = "Budget Second Approver Reference", example = "Zu3Jc0I0TWRxRUtDdGJPWjdERVV3U8f0", minLength = 32, maxLength = 32)
    private String secondApproverRef;

    /**
     * The schema gives this Date a length of exactly 20 characters, which describes its serialized
     * text, not the Java object.
     */
    @ApiModelProperty(value = "Budget Start Date")
    @Schema(description = "Budget Start Date", required = true, minLength = 20, maxLength = 20)
    private Date startDate;

    /**
     * Same 20-character rule as startDate, and also required.
     */
    @ApiModelProperty(value = "Status Date")
    @Schema(description = "Budget Status Date", required = true, minLength = 20, maxLength = 20)
    private Date statusDate;

    /**
     * Status, period, level, type and lawfirm rights are plain Strings, not enums, so the Java
     * type accepts any text; the schema gives only an example value and a length range, here 1 to
     * 25.
     */
    @ApiModelProperty(value = "Budget Status")
    @Schema(description = "Budget Status", required = true, example = "ACTIVE", minLength = 1, maxLength = 25)
    private String budgetStatus;

    /**
     * Length 1 to 15, with QUARTER as the schema example.
     */
    @ApiModelProperty(value = "Budget Period")
    @Schema(description = "Budget Period", required = true, example = "QUARTER", minLength = 1, maxLength = 15)
    private String budgetPeriod;

    /**
     * Length 1 to 25, the same range as budgetStatus.
     */
    @ApiModelProperty(value = "Budget Level")
    @Schema(description = "Budget Level", required = true, example = "TASK_CODE_SET", minLength = 1, maxLength = 25)
    private String budgetLevel;

    /**
     * Length 1 to 20, with MATTER as the example.
     */
    @ApiModelProperty(value = "Budget Type")
    @Schema(description = "Budget Type", required = true, example = "MATTER", minLength = 1, maxLength = 20)
    private String budgetType;

    /**
     * Length 1 to 15, with NONE as the example.
     */
    @ApiModelProperty(value = "Lawfirm Rights")
    @Schema(description = "Lawfirm Rights", required = true, example = "NONE", minLength = 1, maxLength = 15)
    private String lawfirmRights;

    /**
     * Both email flags are primitive, so a value that is never set reads as false.
     */
    @ApiModelProperty(value = "Email when Budget Exceeded")
    @Schema(description = "Email when Budget Exceeded", required = true)
    private boolean emailWhenBudgetExceeded;

    @ApiModelProperty(value = "Email when Threshold Exceeded")
    @Schema(description = "Email when Threshold Exceeded", required = true)
    private boolean emailWhenThresholdExceeded;

    /**
     * The three threshold percentages share the same limits: not below 0, at most 8 characters and
     * a multiple of 0.000001, so at most six decimal places; 12.5 fits, 0.1234567 does not.
     */
    @ApiModelProperty(value = "Threshold Percentage1")
    @Schema(description = "Email when Budget Exceeded", required = true, minimum = "0", minLength = 1, maxLength = 8, multipleOf = 0.000001, format = "double")
    private BigDecimal thresholdPercentage1;

    @ApiModelProperty(value = "Threshold Percentage2")
    @Schema(description = "Email when Budget Exceeded", required = true, minimum = "0", minLength = 1, maxLength = 8, multipleOf = 0.000001, format = "double")
    private BigDecimal thresholdPercentage2;

    /**
     * 0.000001d is the same double value as the 0.000001 in the two fields above, so the limits
     * match.
     */
    @ApiModelProperty(value = "Threshold Percentage3")
    @Schema(description = "Email when Budget Exceeded", required = true, minimum = "0", minLength = 1, maxLength = 8, multipleOf = 0.000001d, format = "double")
    private BigDecimal thresholdPercentage3;

    /**
     * Optional, up to 255 characters.
     */
    @ApiModelProperty(value = "Description")
    @Schema(description = "Budget Description", example = "Budget Description", maxLength = 255)
    private String description;

    /**
     * Null, not empty, until setBudgetFiscalYears is called; the setter stores the caller's list
     * itself, so later changes to that list show here.
     */
    @ApiModelProperty(value = "List of Budget Fiscal Years")
    @Schema(description = "List of Budget Fiscal Years")
    private List<BudgetFiscalYear> budgetFiscalYears;

    public String getBudgetGuid() {
        return budgetGuid;
    }

    public void setBudgetGuid(String budgetGuid) {
        this.budgetGuid = budgetGuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMatterGuid() {
        return matterGuid;
    }

    public void setMatterGuid(String matterGuid) {
        this.matterGuid = matterGuid;
    }

    public String getBudgetTemplateGuid() {
        return budgetTemplateGuid;
    }

    public void setBudgetTemplateGuid(String budgetTemplateGuid) {
        this.budgetTemplateGuid = budgetTemplateGuid;
    }

    public Boolean isPrimaryBudget() {
        return primaryBudget;
    }

    public void setPrimaryBudget(Boolean primaryBudget) {
        this.primaryBudget = primaryBudget;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getBudgetContactRef() {
        return budgetContactRef;
    }

    public void setBudgetContactRef(String budgetContactRef) {
        this.budgetContactRef = budgetContactRef;
    }

    public String getSecondApproverRef() {
        return secondApproverRef;
    }

    public void setSecondApproverRef(String secondApproverRef) {
        this.secondApproverRef = secondApproverRef;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public boolean isBudgetAggregationInProgress() {
        return budgetAggregationInProgress;
    }

    public void setBudgetAggregationInProgress(boolean budgetAggregationInProgress) {
        this.budgetAggregationInProgress = budgetAggregationInProgress;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(String budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public String getBudgetPeriod() {
        return budgetPeriod;
    }

    public void setBudgetPeriod(String budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public String getBudgetLevel() {
        return budgetLevel;
    }

    public void setBudgetLevel(String budgetLevel) {
        this.budgetLevel = budgetLevel;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    public String getLawfirmRights() {
        return lawfirmRights;
    }

    public void setLawfirmRights(String lawfirmRights) {
        this.lawfirmRights = lawfirmRights;
    }

    public boolean isEmailWhenBudgetExceeded() {
        return emailWhenBudgetExceeded;
    }

    public void setEmailWhenBudgetExceeded(boolean emailWhenBudgetExceeded) {
        this.emailWhenBudgetExceeded = emailWhenBudgetExceeded;
    }

    public boolean isEmailWhenThresholdExceeded() {
        return emailWhenThresholdExceeded;
    }

    public void setEmailWhenThresholdExceeded(boolean emailWhenThresholdExceeded) {
        this.emailWhenThresholdExceeded = emailWhenThresholdExceeded;
    }

    public BigDecimal getThresholdPercentage1() {
        return thresholdPercentage1;
    }

    public void setThresholdPercentage1(BigDecimal thresholdPercentage1) {
        this.thresholdPercentage1 = thresholdPercentage1;
    }

    public BigDecimal getThresholdPercentage2() {
        return thresholdPercentage2;
    }

    public void setThresholdPercentage2(BigDecimal thresholdPercentage2) {
        this.thresholdPercentage2 = thresholdPercentage2;
    }

    public BigDecimal getThresholdPercentage3() {
        return thresholdPercentage3;
    }

    public void setThresholdPercentage3(BigDecimal thresholdPercentage3) {
        this.thresholdPercentage3 = thresholdPercentage3;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<BudgetFiscalYear> getBudgetFiscalYears() {
        return budgetFiscalYears;
    }

    public void setBudgetFiscalYears(List<BudgetFiscalYear> budgetFiscalYears) {
        this.budgetFiscalYears = budgetFiscalYears;
    }
}
