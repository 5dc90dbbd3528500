/*
 * Supplies BudgetStatus.fromString to the base EnumDeserializer so Jackson can turn input into
 * BudgetStatus values.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetStatusDeserializer extends EnumDeserializer<BudgetStatus> {
    @Override
    protected BudgetStatus fromString(String input) {
        return BudgetStatus.fromString(input);
    }
}
