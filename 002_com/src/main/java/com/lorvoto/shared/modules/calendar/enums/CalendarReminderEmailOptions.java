/*
 * Lists the reminder email frequency choices, each stored as a short code.
 */
package com.lorvoto.shared.modules.calendar.enums;

import java.util.Arrays;

public enum CalendarReminderEmailOptions {
    NONE(""),
    CLEARED("-"),
    DO_NOT_SEND("N"),
    DAILY("D"),
    WEEKLY("W"),
    MONTHLY("M");

    private final String value;

    CalendarReminderEmailOptions(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Never returns null: an unlisted code, null, or the empty string all map to NONE, while "-"
     * gives CLEARED.
     */
    public static CalendarReminderEmailOptions fromString(String value) {
        return Arrays.stream(CalendarReminderEmailOptions.values())
                .filter(option -> option.getValue().equals(value))
                .findFirst()
                .orElse(NONE);
    }
}
