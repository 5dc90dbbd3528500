/*
 * Package-private contract for matter search results that adds accessors for law firm, workflow,
 * rule set, fee structure and office values, office status dates, approved amount and budget
 * status.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.Searchable;

import java.math.BigDecimal;
import java.util.Date;

interface MatterSortableSearchResult extends Searchable {

    String getLawFirmNameLowercase();

    String getWorkflowLowercase();

    String getRuleSetLowercase();

    String getFeeStructureNameLowercase();

    String getLawFirmOfficeNameLowercase();

    String getLawFirmOfficeStatus();

    String getLawFirmOfficeMatterId();

    /**
     * Dates may be null; this interface sets no rule either way.
     */
    Date getLawFirmOfficeStatusDate();

    Date getLawFirmOfficeAcceptDate();

    /**
     * BigDecimal keeps the amount exact.
     */
    BigDecimal getApprovedAmount();

    String getBudgetStatus();
}
