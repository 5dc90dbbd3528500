/*
 * Enumerates the comparison and grouping operators a rule can use, each carrying a readable
 * description and a flag that marks the grouping ones. Because of the object shape, Jackson writes
 * each constant as an object of its getter properties (name, description, groupOperator), while
 * reading goes through OperatorDeserializer.
 */
package com.lorvoto.shared.modules.integration.rule;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = OperatorDeserializer.class)
public enum Operator implements Serializable {
    BLANK("is blank", false),
    NOT_BLANK("is not blank", false),

    EQUAL("equals", false),
    NOT_EQUAL("is not equal to", false),

    GREATER("is greater than", false),
    LESS("is less than", false),

    MATCHES_REGEX("matches regex", false),
    DOES_NOT_MATCH_REGEX("does not match regex", false),

    /**
     * Only GROUP_ANY and GROUP_ALL pass true for the grouping flag; every other constant compares
     * a value.
     */
    GROUP_ANY("any of the following", true),
    GROUP_ALL("all of the following", true);

    private String description;
    private boolean groupOperator;

    Operator(String description, boolean groupOperator) {
        this.description = description;
        this.groupOperator = groupOperator;
    }

    /**
     * Exposes name() as a bean property so the object-shaped JSON carries the constant name next
     * to its description.
     */
    public String getName() {
        return name();
    }

    public String getDescription() {
        return description;
    }

    public boolean isGroupOperator() {
        return groupOperator;
    }
}
