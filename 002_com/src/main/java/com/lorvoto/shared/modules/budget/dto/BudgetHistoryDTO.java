/*
 * Represents one budget entry in a history listing. It adds an event id, start and end dates, a
 * period detail type and an entity fiscal year event id to the history fields inherited from
 * BaseHistoryDTO. All accessors store and return values directly, and none of them goes through
 * the sanitizing advice.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.common.BaseHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.util.Date;

/**
 * Jackson leaves out any property whose value is null when it serializes this class, including the
 * inherited ones, so unset fields do not appear in the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BudgetHistoryDTO extends BaseHistoryDTO {

    private Long budgetEventId;

    private Date startDate;

    private Date endDate;

    private BudgetPeriodDetailType detailType;

    private Long budgetEntityFiscalYearEventId;

    /**
     * Each new instance starts tagged with the BUDGET event type, set on the field inherited from
     * BaseHistoryDTO.
     */
    public BudgetHistoryDTO() {
        eventType = HistoryEventType.BUDGET;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getBudgetEventId() {
        return budgetEventId;
    }

    public void setBudgetEventId(Long budgetEventId) {
        this.budgetEventId = budgetEventId;
    }

    public BudgetPeriodDetailType getDetailType() {
        return detailType;
    }

    public void setDetailType(BudgetPeriodDetailType detailType) {
        this.detailType = detailType;
    }

    public Long getBudgetEntityFiscalYearEventId() {
        return budgetEntityFiscalYearEventId;
    }

    public void setBudgetEntityFiscalYearEventId(Long budgetEntityFiscalYearEventId) {
        this.budgetEntityFiscalYearEventId = budgetEntityFiscalYearEventId;
    }
}
