/*
 * Returns BudgetEventResponse entries through ExtractionResponse, plus date-range cursor info that
 * stays null until its setter is called.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class BudgetEventHistoryResponse extends ExtractionResponse<BudgetEventResponse> {

    private DateRangeCursorInfo dateRangeCursorInfo;

    public DateRangeCursorInfo getDateRangeCursorInfo() {
        return dateRangeCursorInfo;
    }

    public void setDateRangeCursorInfo(DateRangeCursorInfo dateRangeCursorInfo) {
        this.dateRangeCursorInfo = dateRangeCursorInfo;
    }
}
