/*
 * Defines the three task priorities as a one-letter code plus a label. Jackson writes a priority
 * as an object with its type and description, and reads one back from the object's "type" property
 * through fromString.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarPriorityType {
    LOW("L", "Low"),
    NORMAL("N", "Normal"),
    HIGH_IMPORTANCE("H", "High");

    private final String type;
    private final String description;
    
    private CalendarPriorityType( String type, String description ){
        this.type = type;
        this.description = description;
    } 

    public String getType(){
        return this.type;
    }

    public String getDescription(){
        return this.description;
    }

    @JsonCreator
    public static CalendarPriorityType fromString(@JsonProperty("type") String type){
        // Unknown or null codes give null, e.g. "X"; "H" gives HIGH_IMPORTANCE.
        return Arrays.stream(values())
            .filter(matchingType -> matchingType.getType().equals(type))
            .findFirst()
            .orElse(null);
    }
}
