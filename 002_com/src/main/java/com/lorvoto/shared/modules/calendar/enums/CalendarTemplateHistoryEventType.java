/*
 * Lists template history event kinds, each with a stored code and a lowercase description string;
 * fromEventId resolves a stored code back to the kind.
 */
package com.lorvoto.shared.modules.calendar.enums;

import java.util.Arrays;

public enum CalendarTemplateHistoryEventType {
    /**
     * Several description strings equal ids in CalendarHistoryEventType, e.g. "template_created",
     * for which getDescriptionFromId yields "Template Created".
     */
    TEMPLATE_CREATED("CTCRET", "template_created"),
    TEMPLATE_UPDATED("CTUPDT", "template_updated"),
    TEMPLATE_ACTIVATED("CTSTAC", "template_activated"),
    TEMPLATE_INACTIVATED("CTSTIN", "template_inactivated"),
    EVENT_ADDED_TO_TEMPLATE("CEADD", "event_added_to_template"),
    EVENT_DELETED_FROM_TEMPLATE("CEDEL", "event_deleted_from_template"),
    RESOURCE_ADDED_TO_TEMPLATE_EVENT("CEVLAD", "resource_added_to_template_event");

    private final String eventId;
    private final String eventDescription;

    CalendarTemplateHistoryEventType(String eventId, String eventDescription) {
        this.eventId = eventId;
        this.eventDescription = eventDescription;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public static CalendarTemplateHistoryEventType fromEventId(String eventId) {
        // Null or an unlisted code such as "CEXXX" gives null rather than a default.
        return Arrays.stream(CalendarTemplateHistoryEventType.values())
                .filter(value -> value.getEventId().equals(eventId))
                .findFirst()
                .orElse(null);
    }
}
