/*
 * Lists the offering tiers, each with an upper-case code and a display description. Jackson writes
 * them as JSON objects, and OfferingClassDeserializer maps strings back through fromName.
 */
package com.lorvoto.shared.modules.offering.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(
        shape = JsonFormat.Shape.OBJECT
)
@JsonDeserialize(using = OfferingClassDeserializer.class)
public enum OfferingClass {
    ESSENTIALS("ESSENTIALS", "Essentials"),
    ADVANCED("ADVANCED", "Advanced"),
    PREMIER("PREMIER", "Premier"),
    OTHER("OTHER", "Other");

    private String name;
    private String description;

    OfferingClass(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Compares against name(). For every constant here, name() equals the code in getName(), so
     * either string resolves the same constant; anything else, null included, returns null.
     */
    public static OfferingClass fromName(String name) {
        for (OfferingClass oc : OfferingClass.values()) {
            if (oc.name().equals(name)) {
                return oc;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
