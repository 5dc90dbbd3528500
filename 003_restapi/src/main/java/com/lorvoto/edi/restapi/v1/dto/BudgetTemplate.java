/*
 * A mutable bean for a budget template's identity, its budget settings and three threshold
 * percentages. Every property has a plain getter and setter that store values as given, with no
 * validation. Type, level, period, status and law firm rights are Strings, not enums, so any text
 * is accepted.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Budget template, listed in the budget template response. Its settings carry the names Budget has.
 */
public class BudgetTemplate {

    private String budgetTemplateGuid;
    private String name;
    private String description;
    /**
     * A primitive boolean, so it reads false when never set, and its getter follows the isX bean
     * form, naming the property defaultTemplate.
     */
    private boolean defaultTemplate;
    private String currencyId;
    private String budgetType;
    private String budgetLevel;
    private String budgetPeriod;
    private String budgetStatus;
    /**
     * Stored by reference; a caller that changes the Date afterwards changes the template's value
     * as well.
     */
    private Date statusDate;
    private String lawfirmRights;
    /**
     * Three separate BigDecimal thresholds. Nothing here requires them to be set, ordered or
     * within 0 to 100, and any one of them may be null.
     */
    private BigDecimal thresholdPercentage1;
    private BigDecimal thresholdPercentage2;
    private BigDecimal thresholdPercentage3;

    /**
     * Plain accessors follow; each returns or replaces exactly one field.
     */
    public String getBudgetTemplateGuid() {
        return budgetTemplateGuid;
    }

    public void setBudgetTemplateGuid(String budgetTemplateGuid) {
        this.budgetTemplateGuid = budgetTemplateGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDefaultTemplate() {
        return defaultTemplate;
    }

    public void setDefaultTemplate(boolean defaultTemplate) {
        this.defaultTemplate = defaultTemplate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    public String getBudgetLevel() {
        return budgetLevel;
    }

    public void setBudgetLevel(String budgetLevel) {
        this.budgetLevel = budgetLevel;
    }

    public String getBudgetPeriod() {
        return budgetPeriod;
    }

    public void setBudgetPeriod(String budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public String getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(String budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getLawfirmRights() {
        return lawfirmRights;
    }

    public void setLawfirmRights(String lawfirmRights) {
        this.lawfirmRights = lawfirmRights;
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
}
