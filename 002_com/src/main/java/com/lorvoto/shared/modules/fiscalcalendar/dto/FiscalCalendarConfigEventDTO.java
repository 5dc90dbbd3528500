/*
 * Represents a fiscal calendar configuration event as a history entry. It extends
 * CombinedHistoryDTO, and its constructor tags each instance with the FISCAL_CALENDAR event type.
 * On top of that it carries the event id, the config id, the event kind and the change type.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent;

/**
 * Jackson leaves out null properties when serializing, so a field that was never set does not
 * appear in the JSON at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FiscalCalendarConfigEventDTO extends CombinedHistoryDTO {

    private Long fiscalCalendarConfigEventId;
    private Long fiscalCalendarConfigId;
    private FiscalCalendarEvent eventId;
    private FiscalCalendarChangeType changeType;

    public FiscalCalendarConfigEventDTO() {
        // Assigns the field inherited from CombinedHistoryDTO, so every instance made with this
        // constructor is tagged FISCAL_CALENDAR without any further calls.
        this.eventType = HistoryEventType.FISCAL_CALENDAR;
    }

    public Long getFiscalCalendarConfigEventId() {
        return fiscalCalendarConfigEventId;
    }

    public void setFiscalCalendarConfigEventId(Long fiscalCalendarConfigEventId) {
        this.fiscalCalendarConfigEventId = fiscalCalendarConfigEventId;
    }

    public Long getFiscalCalendarConfigId() {
        return fiscalCalendarConfigId;
    }

    public void setFiscalCalendarConfigId(Long fiscalCalendarConfigId) {
        this.fiscalCalendarConfigId = fiscalCalendarConfigId;
    }

    public FiscalCalendarEvent getEventId() {
        return eventId;
    }

    public void setEventId(FiscalCalendarEvent eventId) {
        this.eventId = eventId;
    }

    public FiscalCalendarChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(FiscalCalendarChangeType changeType) {
        this.changeType = changeType;
    }
}
