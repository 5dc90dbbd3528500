/*
 * Supplies LifeOfMatterOption.fromString to the base EnumDeserializer, letting Jackson resolve
 * either the one-letter code or the constant name.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class LifeOfMatterOptionDeserializer extends EnumDeserializer<LifeOfMatterOption> {
    @Override
    protected LifeOfMatterOption fromString(String input) {
        return LifeOfMatterOption.fromString(input);
    }
}
