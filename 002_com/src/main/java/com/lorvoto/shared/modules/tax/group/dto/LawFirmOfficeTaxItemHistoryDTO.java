/*
 * History entry for a law firm office tax item. It adds item, event and change-log ids and a
 * surrogate entity name to the fields inherited from CombinedHistoryDTO. The no-argument
 * constructor tags every instance it builds with HistoryEventType.LFO_TAX_ITEM. All accessors in
 * this class are plain field reads and writes.
 */
package com.lorvoto.shared.modules.tax.group.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

public class LawFirmOfficeTaxItemHistoryDTO extends CombinedHistoryDTO implements Serializable {
    private Long taxItemLfoId;
    private Long taxItemLfoEventId;
    private Long taxItemLfoEventChangeLogId;
    // The user who acted for the initiating user, when someone did.
    private String surrogateEntityName;

    public LawFirmOfficeTaxItemHistoryDTO() {
        // eventType is inherited from CombinedHistoryDTO, and because it is set here, no caller
        // has to tag the entry separately.
        this.eventType = HistoryEventType.LFO_TAX_ITEM;
    }

    public Long getTaxItemLfoId() {
        return taxItemLfoId;
    }

    public void setTaxItemLfoId(Long taxItemLfoId) {
        this.taxItemLfoId = taxItemLfoId;
    }

    public Long getTaxItemLfoEventId() {
        return taxItemLfoEventId;
    }

    public void setTaxItemLfoEventId(Long taxItemLfoEventId) {
        this.taxItemLfoEventId = taxItemLfoEventId;
    }

    public Long getTaxItemLfoEventChangeLogId() {
        return taxItemLfoEventChangeLogId;
    }

    public void setTaxItemLfoEventChangeLogId(Long taxItemLfoEventChangeLogId) {
        this.taxItemLfoEventChangeLogId = taxItemLfoEventChangeLogId;
    }

    public String getSurrogateEntityName() {
        return surrogateEntityName;
    }

    public void setSurrogateEntityName(String surrogateEntityName) {
        this.surrogateEntityName = surrogateEntityName;
    }
}
