/*
 * Names two budget overview types, each with a short type code, and resolves either the code or
 * the constant name when read through its deserializer.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetOverviewTypeDeserializer.class)
public enum BudgetOverviewType {
	ALL("all"), LAWFIRM("lf");

	String type;

	private BudgetOverviewType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * Matching is case-sensitive: "lf" and "LAWFIRM" give LAWFIRM, while "LawFirm" gives null.
	 */
	public static BudgetOverviewType fromString(String value) {
		for (BudgetOverviewType budgetOverviewType : values()) {
			if (budgetOverviewType.getType().equals(value) || budgetOverviewType.name().equals(value)) {
				return budgetOverviewType;
			}
		}
		return null;
	}

}
