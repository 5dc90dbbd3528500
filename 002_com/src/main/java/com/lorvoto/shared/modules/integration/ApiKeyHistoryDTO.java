/*
 * Turns API key activity into a CombinedHistoryDTO entry, either as a field change by default or
 * as an event built from an ApiKeyEventDTO.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

public class ApiKeyHistoryDTO extends CombinedHistoryDTO implements Serializable {

  public ApiKeyHistoryDTO() {
    this.eventType = HistoryEventType.FIELD_CHANGE;
  }
  
  /**
   * Maps the user name to the entity name and the comment, not the description, to the history
   * description. A null argument throws NullPointerException.
   */
  public ApiKeyHistoryDTO(ApiKeyEventDTO events) {
    this.eventType = HistoryEventType.EVENT;
    setEntityName(events.getUserName());
    setEventDate(events.getEventDate());
    setEventDescription(events.getEventComment());
  }

}
