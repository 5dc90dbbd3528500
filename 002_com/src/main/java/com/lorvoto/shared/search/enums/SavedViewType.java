/*
 * Identifies each kind of saved search view by a six-character code, each tied to a display name
 * and a SearchService subclass. Both JSON output and toString use the code, so the code, not the
 * constant name, is the external form of every constant.
 */
package com.lorvoto.shared.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.lorvoto.shared.modules.accrual.search.AccrualSearchService;
import com.lorvoto.shared.modules.budget.search.BudgetSearchService;
import com.lorvoto.shared.modules.common.task.search.TaskSearchService;
import com.lorvoto.shared.modules.fees.search.FeeOfferSearchService;
import com.lorvoto.shared.modules.fees.search.FeeStructureSearchService;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchService;
import com.lorvoto.shared.modules.matters.intake.search.IntakeSearchService;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.search.SearchService;

public enum SavedViewType {
    ACCRUAL("ACCRUL", "Accrual", AccrualSearchService.class),
    MATTER("LPMTTR", "Matter", MatterSearchService.class),
    INTAKE("INTAKE", "Intake", IntakeSearchService.class),
    INVOICE("LPLGBL", "Invoice", InvoiceSearchService.class),
    FEE_STRUCTURE("ENTYFS", "Fee Structure", FeeStructureSearchService.class),
    FEE_OFFER("OFRFEE", "Fee Offer", FeeOfferSearchService.class),
    BUDGET("LPBDGT", "Budget", BudgetSearchService.class),
    WORK_TASK("WKTASK", "Task", TaskSearchService.class);

    /**
     * Short stored code, which differs from the constant name for all but INTAKE; for example,
     * INVOICE is LPLGBL.
     */
    private String type;
    private String displayName;
    /**
     * Holds only a class token; nothing here creates an instance.
     */
    private Class<? extends SearchService> searchServiceClass;

    SavedViewType(String type, String displayName,
            Class<? extends SearchService> searchServiceClass) {
        this.type = type;
        this.displayName = displayName;
        this.searchServiceClass = searchServiceClass;
    }

    /**
     * Matches the code, not the constant name: toType("LPMTTR") gives MATTER, while
     * toType("MATTER") gives null, as does null input.
     */
    public static SavedViewType toType(String typeString) {
        for (SavedViewType type : SavedViewType.values()) {
            if (type.getType().equals(typeString)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Jackson writes the constant as this code.
     */
    @JsonValue
    public String getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Class<? extends SearchService> getSearchServiceClass() {
        return searchServiceClass;
    }

    /**
     * Returning the code means string concatenation and logging show LPBDGT for BUDGET; name()
     * still gives the constant name.
     */
    @Override
    public String toString() {
        return type;
    }
}
