/*
 * Lists the create, edit, update and delete events, each with a six-letter event id and a
 * description; Jackson writes a constant as an object of its getters and reads an event id string
 * back through fromString.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarEvent {

    CREATED("FCCRTD",
            "Fiscal Calendar Created"),
    EDITED("FCEDIT",
            "Fiscal Calendar Edited"),
    UPDATED("FCUPDT",
            "Field Updated"),
    DELETED("FCDELT",
            "Fiscal Calendar Deleted");

    private final String eventId;
    private final String description;

    FiscalCalendarEvent(String eventId,
                        String description) {
        this.eventId = eventId;
        this.description = description;
    }

    public String getEventId() {
        return eventId;
    }

    public String getDescription() {
        return description;
    }

    @JsonCreator
    public static FiscalCalendarEvent fromString(String eventId) {
        return Arrays.stream(values())
                .filter(event -> event.getEventId().equals(eventId))
                .findFirst()
                .orElse(null);
    }

}
