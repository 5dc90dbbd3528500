/*
 * Gives Jackson BudgetType values by plugging BudgetType.fromString into the shared
 * EnumDeserializer base.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetTypeDeserializer extends EnumDeserializer<BudgetType> {
    @Override
    public BudgetType fromString(String input) {
        return BudgetType.fromString(input);
    }
}
