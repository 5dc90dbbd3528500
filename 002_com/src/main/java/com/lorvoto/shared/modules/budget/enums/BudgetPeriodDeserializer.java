/*
 * Resolves BudgetPeriod for EnumDeserializer by passing the text to BudgetPeriod.fromString.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetPeriodDeserializer extends EnumDeserializer<BudgetPeriod> {

    @Override
    protected BudgetPeriod fromString(String name) {
        return BudgetPeriod.fromString(name);
    }

}
