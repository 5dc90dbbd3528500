/*
 * Lists the five kinds of custom field source, each with a string id and a display description.
 * Jackson writes a constant as a JSON object of its getter values, and SourceTypeDeserializer
 * reads it back through fromString.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = SourceTypeDeserializer.class)
public enum SourceType {

    ATTR("ATTR", "Attribute"), 
    RULE("RULE", "Rule"), 
    OPTION_LIST("OPTION_LIST", "Option List"),
    GLOBAL("GLOBAL", "Global List"),
    SECTION("SECTION", "Section");

    private String id;
    private String description;

    private SourceType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Matches either the id or the constant name, and these are equal for every constant here, so
     * RULE resolves from "RULE". An unknown or null input yields null rather than an exception.
     */
    public static SourceType fromString(String type) {
        for (SourceType sourceType : SourceType.values()) {
            if (sourceType.toString().equals(type) || sourceType.getName().equals(type)) {
                return sourceType;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String toString() {
        return id;
    }

    public String getName() {
        return name();
    }

}
