/*
 * Extends the combined history record with the id of an allocation contact change-log event. The
 * constructor fixes the event type to matter and invoice allocation, so every instance starts with
 * that type.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

public class AllocationHistoryDTO extends CombinedHistoryDTO implements Serializable {

    /**
     * Stays null until the setter is called.
     */
    private Long allocationContactChangeLogEventId;

    /**
     * eventType is inherited, and assigning it here tags each new instance as a matter and invoice
     * allocation event without the caller setting it.
     */
    public AllocationHistoryDTO() {
        this.eventType = HistoryEventType.MATTER_AND_INVOICE_ALLOCATION;
    }

    public Long getAllocationContactChangeLogEventId() {
        return allocationContactChangeLogEventId;
    }

    public void setAllocationContactChangeLogEventId(Long allocationContactChangeLogEventId) {
        this.allocationContactChangeLogEventId = allocationContactChangeLogEventId;
    }
}
