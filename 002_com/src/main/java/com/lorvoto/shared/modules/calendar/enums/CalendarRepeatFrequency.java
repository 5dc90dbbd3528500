package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * How often a calendar task repeats. The value is the code kept in the repeat_freq column; NONE
 * has an empty value, and a null or unknown code reads as NONE.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarRepeatFrequency {
    NONE("", "None"),
    DAILY("D", "Daily"),
    WEEKLY("W", "Weekly"),
    MONTHLY("M", "Monthly"),
    YEARLY("Y", "Yearly");

    private final String value;
    private final String description;

    private CalendarRepeatFrequency(String value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return this.value;
    }

    public String getDescription() {
        return this.description;
    }

    @JsonCreator
    public static CalendarRepeatFrequency fromString(@JsonProperty("value") String value) {
        return Arrays.stream(values())
            .filter(frequency -> frequency.getValue().equals(value))
            .findFirst()
            .orElse(NONE);
    }
}
