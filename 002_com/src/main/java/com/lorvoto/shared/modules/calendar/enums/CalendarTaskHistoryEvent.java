/*
 * Lists kinds of calendar task history events by stored code; toString returns that code, and
 * Jackson writes each kind as an object holding its id.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarTaskHistoryEvent {
    EVENT_ACTIVITY("EVTACT"),
    EVENT_CREATED("EVTCRT"),
    EVENT_EDITED("EVTUPD"),
    EVENT_STATUS_CHANGED("EVTSTC"),
    EVENT_VALUE_CHANGED("EVVLCH"),
    RESOURCE_ADDED_TO_EVENT("EVVLAD"),
    RESOURCE_REMOVED_FROM_EVENT("EVRERM");

    private String id;

    CalendarTaskHistoryEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return id;
    }
}
