/*
 * Holds the budget settings as a mutable, serializable bean in which each getter and setter reads
 * or writes one private field, with no validation, conversion or defaults of its own. Object
 * fields start as null, including the enums, the Date and the three BigDecimal thresholds, while
 * the three boolean flags start as false. Because the class is abstract, it can only be
 * instantiated through a subclass such as BudgetCreationDTO, which inherits every field and
 * accessor.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Settings that a budget, a budget template and a budget being created share: id, period, level,
 * type, status, law firm rights and the amount thresholds.
 */
public abstract class BaseBudgetDTO implements Serializable {

    /**
     * A wrapper Long, so it stays null until a caller sets it; nothing in this class assigns it.
     */
    private Long id;
    private String description;
    private String currencyId;
    private BudgetType budgetType;
    private BudgetLevel budgetLevel;
    private BudgetPeriod budgetPeriod;
    private BudgetStatus budgetStatus;
    /**
     * The getter and setter pass on the same Date object rather than a copy, so changing that Date
     * elsewhere also changes the value held here.
     */
    private Date statusDate;
    private LawfirmRights lawfirmRights;
    private LifeOfMatterOption lifeOfMatterOption;
    /**
     * These three flags are primitives, so they read false until set and can never be null, unlike
     * the enum and BigDecimal fields around them.
     */
    private boolean budgetExceeded;
    private boolean thresholdExceeded;
    private boolean notifyAmounts;
    /**
     * The three percentages are independent BigDecimal values: this class does not order them,
     * bound them or tie them to notifyAmounts, and each stays null until set.
     */
    private BigDecimal thresholdPercentage1;
    private BigDecimal thresholdPercentage2;
    private BigDecimal thresholdPercentage3;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public BudgetType getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(BudgetType budgetType) {
        this.budgetType = budgetType;
    }

    public BudgetLevel getBudgetLevel() {
        return budgetLevel;
    }

    public void setBudgetLevel(BudgetLevel budgetLevel) {
        this.budgetLevel = budgetLevel;
    }

    public BudgetPeriod getBudgetPeriod() {
        return budgetPeriod;
    }

    public void setBudgetPeriod(BudgetPeriod budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public BudgetStatus getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(BudgetStatus budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public LawfirmRights getLawfirmRights() {
        return lawfirmRights;
    }

    public void setLawfirmRights(LawfirmRights lawfirmRights) {
        this.lawfirmRights = lawfirmRights;
    }

    public LifeOfMatterOption getLifeOfMatterOption() {
        return lifeOfMatterOption;
    }

    public void setLifeOfMatterOption(LifeOfMatterOption lifeOfMatterOption) {
        this.lifeOfMatterOption = lifeOfMatterOption;
    }

    /**
     * Boolean getters use the is prefix, the JavaBeans convention that property-based tools such
     * as Jackson look for.
     */
    public boolean isBudgetExceeded() {
        return budgetExceeded;
    }

    public void setBudgetExceeded(boolean budgetExceeded) {
        this.budgetExceeded = budgetExceeded;
    }

    public boolean isThresholdExceeded() {
        return thresholdExceeded;
    }

    public void setThresholdExceeded(boolean thresholdExceeded) {
        this.thresholdExceeded = thresholdExceeded;
    }

    public boolean isNotifyAmounts() {
        return notifyAmounts;
    }

    public void setNotifyAmounts(boolean notifyAmounts) {
        this.notifyAmounts = notifyAmounts;
    }

    /**
     * Returns the stored reference unchanged, so it is null when no percentage has been set, and
     * callers doing arithmetic with it must handle that.
     */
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
