/*
 * Chooses whether scheduling counts from a start date or an end date, stored as "S" or "E".
 * toString returns that code, and Jackson reads a value from an object's "id" property through
 * fromString.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarTemplateScheduleFromType {
    START_DATE("S", "Start Date"),
    END_DATE("E", "End Date");

    private final String id;
    private final String description;
    
    private CalendarTemplateScheduleFromType( String id, String description ){
        this.id = id;
        this.description = description;
    } 

    public String getId(){
        return this.id;
    }

    public String getDescription(){
        return this.description;
    }

    public String toString(){
        return id;
    }

    @JsonCreator
    public static CalendarTemplateScheduleFromType fromString(@JsonProperty("id") String type){
        // Anything other than "S" or "E", including null and lowercase letters, gives null.
        return Arrays.stream(values())
            .filter(matchingType -> matchingType.getId().equals(type))
            .findFirst()
            .orElse(null);
    }
}
