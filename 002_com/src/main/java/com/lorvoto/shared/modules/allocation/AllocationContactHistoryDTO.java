/*
 * Marks a combined-history record as an allocation contact event and adds the id of the matching
 * change-log event, which stays null until it is set.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

public class AllocationContactHistoryDTO extends CombinedHistoryDTO implements Serializable {

	private Long allocationContactChangeLogEventId;

	public AllocationContactHistoryDTO() {
		// eventType is inherited from CombinedHistoryDTO; setting it here tags every instance
		// built this way before any setter runs.
		this.eventType = HistoryEventType.ALLOCATION_CONTACT;
	}

	/**
	 * @return the allocationContactChangeLogEventId
	 */
	public Long getAllocationContactChangeLogEventId() {
		return allocationContactChangeLogEventId;
	}

	/**
	 * @param allocationContactChangeLogEventId the allocationContactChangeLogEventId to set
	 */
	public void setAllocationContactChangeLogEventId(Long allocationContactChangeLogEventId) {
		this.allocationContactChangeLogEventId = allocationContactChangeLogEventId;
	}


}
