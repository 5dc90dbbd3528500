/*
 * Resolves BudgetLevel for EnumDeserializer by id or constant name; unmatched text yields null.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetLevelDeserializer extends EnumDeserializer<BudgetLevel>{

	@Override
	protected BudgetLevel fromString(String name) {
		return BudgetLevel.fromString(name);
	}

}
