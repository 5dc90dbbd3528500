/*
 * Resolves BudgetOverviewType for EnumDeserializer from its short code or constant name; unmatched
 * text yields null.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class BudgetOverviewTypeDeserializer extends EnumDeserializer<BudgetOverviewType> {

	@Override
	protected BudgetOverviewType fromString(String type) {
		return BudgetOverviewType.fromString(type);
	}

}
