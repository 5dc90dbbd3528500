/*
 * Defines the three life-of-matter options, NONE, OPTIONAL and REQUIRED, each with a one-letter
 * code and a description. Jackson writes each as an object of its getters and reads it through
 * LifeOfMatterOptionDeserializer.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = LifeOfMatterOptionDeserializer.class)
public enum LifeOfMatterOption {
    NONE("N", "None"),
    OPTIONAL("O", "Optional"),
    REQUIRED("R", "Required");

    private String optionName;
    private String description;

    LifeOfMatterOption(String optionName, String description) {
        this.optionName = optionName;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getOptionName() {
        return optionName;
    }


    public String getName() {
        return this.name();
    }

    /**
     * toString is not overridden here, so matching uses getOptionName: "R" and "REQUIRED" both
     * give REQUIRED, anything else null.
     */
    public static LifeOfMatterOption fromString(String optionName) {
        for (LifeOfMatterOption option : LifeOfMatterOption.values()) {
            if (option.getOptionName().equals(optionName) || option.getName().equals(optionName)) {
                return option;
            }
        }
        return null;
    }
}
