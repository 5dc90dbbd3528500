package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

/**
 * Adjustment history of a charge. Errors come back in the same type, so it carries the messages.
 */
public class ChargeAdjustmentHistoryResponse extends Notification {

    private List<ChargeHistory> history;

    public List<ChargeHistory> getHistory() {
        return history;
    }

    public void setHistory(List<ChargeHistory> history) {
        this.history = history;
    }
}
