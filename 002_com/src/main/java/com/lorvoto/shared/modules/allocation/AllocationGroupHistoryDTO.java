/*
 * History record for allocation group changes: a CombinedHistoryDTO tagged with the
 * ALLOCATION_GROUP event type, plus the id of its change log event.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

/**
 * <p>
 * Represents the root object for the Allocation Group History object.
 * </p>
 */
public class AllocationGroupHistoryDTO extends CombinedHistoryDTO implements Serializable{

  private Long allocationGroupChangeLogEventId;

  public AllocationGroupHistoryDTO() {
    super();
    // Set after super(), so it replaces any eventType the superclass constructor left.
    this.eventType = HistoryEventType.ALLOCATION_GROUP;
  }

  public Long getAllocationGroupChangeLogEventId() {
    return allocationGroupChangeLogEventId;
  }

  public void setAllocationGroupChangeLogEventId(Long allocationGroupChangeLogEventId) {
    this.allocationGroupChangeLogEventId = allocationGroupChangeLogEventId;
  }
}
