/*
 * A serializable holder of two boolean flags and two lists, one of BasicBudgetInfoDTO and one of
 * LawFirmAssignmentBudgetOption, read and written through plain accessors that neither validate
 * nor copy.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;

import java.io.Serializable;
import java.util.List;

public class LawFirmAssignmentBudgetConfigDTO implements Serializable {
    /**
     * Until a setter is called, the flags read false and both lists are null, so callers must
     * handle a null list.
     */
    private boolean isMultiSingleBudgetConfigEnabled;
    private List<BasicBudgetInfoDTO> primaryLawFirmBudgets;
    private List<LawFirmAssignmentBudgetOption> budgetOptions;
    private boolean isBudgetRoleSetForUser;

    /**
     * Because both the field and the accessor start with is, the JavaBeans property is named
     * multiSingleBudgetConfigEnabled, without the prefix.
     */
    public boolean isMultiSingleBudgetConfigEnabled() {
        return isMultiSingleBudgetConfigEnabled;
    }

    public void setMultiSingleBudgetConfigEnabled(boolean multiSingleBudgetConfigEnabled) {
        isMultiSingleBudgetConfigEnabled = multiSingleBudgetConfigEnabled;
    }

    public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets() {
        return primaryLawFirmBudgets;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through the getter.
     * setBudgetOptions behaves the same way.
     */
    public void setPrimaryLawFirmBudgets(List<BasicBudgetInfoDTO> primaryLawFirmBudgets) {
        this.primaryLawFirmBudgets = primaryLawFirmBudgets;
    }

    public List<LawFirmAssignmentBudgetOption> getBudgetOptions() {
        return budgetOptions;
    }

    public void setBudgetOptions(List<LawFirmAssignmentBudgetOption> budgetOptions) {
        this.budgetOptions = budgetOptions;
    }

    public boolean isBudgetRoleSetForUser() {
        return isBudgetRoleSetForUser;
    }

    public void setBudgetRoleSetForUser(boolean isBudgetRoleSetForUser) {
        this.isBudgetRoleSetForUser = isBudgetRoleSetForUser;
    }
}
