/*
 * Holds one option's default value, name and value, and can fold further options into itself, so
 * several options read as one semicolon-separated string per field.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.OptionValueType;

import java.util.StringJoiner;

public class CustomFieldDataOptionDTO {

    private String defaultOptionValue;
    private String optionName;
    private String optionValue;

    public CustomFieldDataOptionDTO(String defaultOptionValue, String optionName, String optionValue) {
        this.defaultOptionValue = defaultOptionValue;
        this.optionName = optionName;
        this.optionValue = optionValue;
    }

    public String getDefaultOptionValue() {
        return defaultOptionValue;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Mutates and returns this: each field gets the other option's field added after a semicolon.
     * For example, name "A" appended with "B" gives "A;B", and a third append of "C" gives
     * "A;B;C". A null argument changes nothing, and a null field on either side is joined as the
     * text null.
     */
    public CustomFieldDataOptionDTO append(CustomFieldDataOptionDTO newValue) {
        if (newValue == null) {
            return this;
        }

        StringJoiner concatenatedDefaultOptionValue = new StringJoiner(";");
        concatenatedDefaultOptionValue.add(defaultOptionValue).add(newValue.defaultOptionValue);
        this.defaultOptionValue = concatenatedDefaultOptionValue.toString();

        StringJoiner concatenatedValue = new StringJoiner(";");
        concatenatedValue.add(optionValue).add(newValue.optionValue);
        this.optionValue = concatenatedValue.toString();

        StringJoiner concatenatedName = new StringJoiner(";");
        concatenatedName.add(optionName).add(newValue.optionName);
        this.optionName = concatenatedName.toString();

        return this;
    }

    /**
     * A null type selects the default value, NAME selects the name, and any other type selects the
     * value.
     */
    public String getValue(OptionValueType optionValueType) {
        if (optionValueType == null) {
            return defaultOptionValue;
        }
        return optionValueType == OptionValueType.NAME ? optionName : optionValue;
    }

}
