/*
 * Resolves BudgetPeriodDetailType for EnumDeserializer by constant name only, so codes such as
 * "FEE" yield null.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetPeriodDetailTypeDesrializer extends EnumDeserializer<BudgetPeriodDetailType> {

    @Override
    protected BudgetPeriodDetailType fromString(String name) {
        return BudgetPeriodDetailType.fromString(name);
    }
}
