/*
 * Holds one budget detail line, built by one of two constructors: the first fills the
 * template-side ids, and the second, for a period event, delegates to the first and then swaps in
 * the fiscal year period and period detail ids.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One budget detail line (category, sub-category, notes and hours), of a budget template or of a budget period event.
 */
@Getter
@Setter
public class BudgetDetailDTO implements Serializable {

    private Long budgetDetailId;
    private Long budgetTemplateDetailId;
    private Long budgetEntityFiscalYearPeriodId;
    private Long budgetEntityPeriodDetailId;
    private String categoryCode;
    private String category;
    private String subCategoryCode;
    private String subCategory;
    private String notes;
    private String fromDate;
    private int hourAmount;
    private int serviceId;

    /**
     * Leaves budgetEntityFiscalYearPeriodId and budgetEntityPeriodDetailId null; the two ids set
     * here arrive as primitive longs, so neither is ever null.
     */
    public BudgetDetailDTO(long budgetDetailId, long budgetTemplateDetailId, String categoryCode, String category,
            String subCategoryCode, String subCategory, String notes, String fromDate, int hourAmount, int serviceId) {
        this.budgetDetailId = budgetDetailId;
        this.budgetTemplateDetailId = budgetTemplateDetailId;
        this.categoryCode = categoryCode;
        this.category = category;
        this.subCategoryCode = subCategoryCode;
        this.subCategory = subCategory;
        this.notes = notes;
        this.fromDate = fromDate;
        this.hourAmount = hourAmount;
        this.serviceId = serviceId;
    }

    // A budget period event's detail: the event id takes the detail id's place.
    public BudgetDetailDTO(long budgetEventId, long budgetEntityFiscalYearPeriodId, long budgetEntityPeriodDetailId,
            String categoryCode, String category, String subCategoryCode, String subCategory, String notes,
            String fromDate, int hourAmount, int serviceId) {
        // Passes 0L only because the delegated constructor takes a primitive long; the next step
        // replaces it with null, so an event detail has no template detail id.
        this(budgetEventId, 0L, categoryCode, category, subCategoryCode, subCategory, notes, fromDate, hourAmount,
                serviceId);
        this.budgetTemplateDetailId = null;
        this.budgetEntityFiscalYearPeriodId = budgetEntityFiscalYearPeriodId;
        this.budgetEntityPeriodDetailId = budgetEntityPeriodDetailId;
    }
}
