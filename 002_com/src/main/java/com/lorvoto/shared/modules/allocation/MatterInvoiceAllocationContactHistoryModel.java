/*
 * Pairs an allocation history record with the inherited old and new limit amounts, forming one
 * contact history entry.
 */
package com.lorvoto.shared.modules.allocation;

import java.io.Serializable;

public class MatterInvoiceAllocationContactHistoryModel extends BaseAllocationHistoryModel implements Serializable {

    /**
     * Null until set.
     */
    private AllocationHistoryDTO allocationHistory;

    public AllocationHistoryDTO getAllocationHistory() {
        return allocationHistory;
    }

    public void setAllocationHistory(AllocationHistoryDTO allocationHistory) {
        this.allocationHistory = allocationHistory;
    }

}
