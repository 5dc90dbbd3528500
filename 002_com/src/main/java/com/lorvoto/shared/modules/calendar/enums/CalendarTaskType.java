/*
 * Defines calendar task types as a one-letter code and a label; toString returns the code. Jackson
 * writes a type as an object of id and description, and reads one back from the object's "id"
 * property through fromString.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarTaskType {
    CALL("C", "Call"),
    EMAIL("E", "Email"),
    TASK("T", "Task"),
    TODO("D", "To-Do"),
    MEETING("M", "Meeting"),
    MILESTONE("S", "Milestone"),
    DEADLINE("L", "Deadline"),
    CHECKLIST_ITEM("K", "Checklist Item"),
    /**
     * NONE has an empty code, so fromString("") gives NONE while an unknown code such as "Z", or
     * null, gives null.
     */
    NONE("", "");

    private String id;
    private String description;

    CalendarTaskType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String toString(){
        return id;
    }

    @JsonCreator
    public static CalendarTaskType fromString(@JsonProperty("id") String type){
        return Arrays.stream(values())
            .filter(matchingType -> matchingType.getId().equals(type))
            .findFirst()
            .orElse(null);
    }
}
