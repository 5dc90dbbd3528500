/*
 * Names the kinds of entries in calendar event and template history, each with a stored id and a
 * display description. getDescriptionFromId is the only lookup and turns an id straight into its
 * description text rather than into a constant.
 */
package com.lorvoto.shared.modules.calendar.enums;

import java.util.Arrays;

public enum CalendarHistoryEventType {
    EVENT_CREATED("event_created", "Event Created"),
    EVENT_UPDATED("event_updated", "Event Updated"),
    /**
     * Vendor entries carry descriptions that say Law Firm, and that display text is what
     * getDescriptionFromId returns for them.
     */
    VENDOR_REMOVED_FROM_EVENT("vendor_removed_from_event", "Law Firm Removed from Event"),
    RESOURCE_REMOVED_FROM_EVENT("resource_removed_from_event", "Resource Removed from Event"),
    RESOURCE_ADDED_TO_EVENT("resource_added_to_event", "Resource Added to Event"),

    EVENT_VALUE_CHANGED("event_value_changed", "Event Value Changed"),

    TEMPLATE_CREATED("template_created", "Template Created"),
    TEMPLATE_UPDATED("template_updated", "Template Updated"),
    TEMPLATE_ACTIVATED("template_activated", "Template Activated"),
    TEMPLATE_INACTIVATED("template_inactivated", "Template Inactivated"),

    VENDOR_REMOVED_FROM_TEMPLATE("vendor_removed_from_template_event", "Law Firm Removed from Template"),
    VENDOR_ADDED_TO_TEMPLATE("vendor_added_to_template_event", "Law Firm Added to Template"),
    EVENT_ADDED_TO_TEMPLATE("event_added_to_template", "Event Added to Template"),
    EVENT_REMOVED_FROM_TEMPLATE("event_removed_from_template", "Event Removed from Template"),
    RESOURCE_REMOVED_FROM_TEMPLATE("resource_removed_from_template_event", "Resource Removed from Template"),
    RESOURCE_ADDED_TO_TEMPLATE("resource_added_to_template_event", "Resource Added to Template"),

    EVENT_STATUS_CHANGED("event_status_changed", "Event Status Changed"),
    /**
     * TEMPLATE_VALUE_CHANGED shows as "Field Change" rather than echoing its id.
     */
    TEMPLATE_VALUE_CHANGED("template_value_changed", "Field Change");

    private final String id;
    private final String description;

    CalendarHistoryEventType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Scans the constants in declaration order and returns the first matching description, e.g.
     * "template_created" gives "Template Created"; an unlisted or null id gives null. Every id
     * here is distinct, so order does not change the result.
     */
    public static String getDescriptionFromId(String id) {
        return Arrays.stream(CalendarHistoryEventType.values())
                .filter(value -> value.getId().equals(id))
                .findFirst()
                .map(CalendarHistoryEventType::getDescription).orElse(null);
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
