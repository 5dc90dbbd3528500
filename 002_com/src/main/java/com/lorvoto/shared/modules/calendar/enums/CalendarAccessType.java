/*
 * Maps each calendar access level to a short code and a description. Jackson writes a level as an
 * object of its getters and reads one back through fromString, which compares input against
 * toString, so changing toString also changes lookup.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarAccessType {

    NO_ONE_VIEW("NOV", "No one can view"),
    ACCESS_LIST_VIEW("ALV", "People on the access list can view"),
    ANYONE_VIEW("AV", "Anyone can view"),
    ANYONE_VIEW_MOD("AVM", "Anyone can view and modify");

    private String accessType;
    private String description;

    CalendarAccessType(String accessType, String description) {
        this.accessType = accessType;
        this.description = description;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        return accessType;
    }

    @JsonCreator
    public static CalendarAccessType fromString(String value) {
        for (CalendarAccessType calendarAccessType : values()) {
            if (calendarAccessType.toString().equals(value)) {
                return calendarAccessType;
            }
        }
        // Unknown codes and null both fall back to NO_ONE_VIEW instead of null, because equals
        // never matches null; e.g. "XYZ" yields NO_ONE_VIEW.
        return NO_ONE_VIEW;
    }

}
