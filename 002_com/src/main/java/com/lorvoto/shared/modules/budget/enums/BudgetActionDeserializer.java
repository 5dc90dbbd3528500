/*
 * Resolves BudgetAction values for EnumDeserializer by exact constant name; unmatched text yields
 * null.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetActionDeserializer extends EnumDeserializer<BudgetAction> {

	@Override
	protected BudgetAction fromString(String name) {
		return BudgetAction.fromName(name);
	}

}
