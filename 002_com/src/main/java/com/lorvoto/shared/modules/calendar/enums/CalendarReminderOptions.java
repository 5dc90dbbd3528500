/*
 * Defines reminder time units with a stored value, a label and a sort position. Jackson writes
 * each unit as an object of value, description and order, and reads one back from the object's
 * "value" property.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarReminderOptions {
    NONE("", "None", 0),
    DAILY("Days", "Day(s)", 1),
    WEEKLY("Weeks", "Week(s)", 2),
    MONTHLY("Months", "Month(s)", 3);

    private final String value;
    private final String description;
    /**
     * Order runs from 0 to 3 in declaration order, with NONE first.
     */
    private final int order;

    CalendarReminderOptions(String value, String description, int order) {
        this.value = value;
        this.description = description;
        this.order = order;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public int getOrder() {
        return order;
    }

    @JsonCreator
    public static CalendarReminderOptions fromString(@JsonProperty("value") String value) {
        // Unmatched or null values fall back to NONE, so "Years" gives NONE instead of null.
        return Arrays.stream(CalendarReminderOptions.values())
                .filter(match -> match.getValue().equals(value))
                .findFirst()
                .orElse(NONE);
    }
}
