package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * Jackson writes each option as an object from its getters, so the name and the description are
 * both sent.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum BudgetFiscalYearOptions {

    PREVIOUS_FISCAL_YEAR("Previous Fiscal Year"),
    CURRENT_FISCAL_YEAR("Current Fiscal Year"),
    NEXT_FISCAL_YEAR("Next Fiscal Year");
    
    private String description;

    private BudgetFiscalYearOptions(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    
    public String getName() {
    	return this.name();
    }
    
    /**
     * Matches the description exactly, e.g. "Next Fiscal Year". The constant name
     * "NEXT_FISCAL_YEAR" gives null, as does null input.
     */
    public static BudgetFiscalYearOptions fromString(String value) {
    	for (BudgetFiscalYearOptions budgetFiscalYearOption : values()) {
    		if (budgetFiscalYearOption.getDescription().equals(value)) {
    			return budgetFiscalYearOption;
    		}
    	}
    	return null;
    }
}
