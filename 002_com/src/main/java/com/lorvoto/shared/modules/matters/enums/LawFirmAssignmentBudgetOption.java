/*
 * Lists the budget treatments for a law firm assignment, each with a one-letter id and a label.
 * Lookups by constant name and by id both fall back to ALL_FISCAL_YEAR instead of returning null.
 * JSON input uses the name lookup through the custom deserializer.
 */
package com.lorvoto.shared.modules.matters.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = LawFirmAssignmentBudgetOptionDeserializer.class)
public enum LawFirmAssignmentBudgetOption {
	ALL_FISCAL_YEAR("A", "All Fiscal Years"),
	CURRENT_FISCAL_YEAR("C", "Current Fiscal Year"),
	EXCLUDE_FROM_BUDGET("E", "Exclude from Budget");

	String id;
	String description;

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name();
	}

	LawFirmAssignmentBudgetOption(String id, String description) {
		this.id = id;
		this.description = description;
    }

	/**
	 * Matches the constant name, not the id: "CURRENT_FISCAL_YEAR" gives CURRENT_FISCAL_YEAR, but
	 * "C" or null gives ALL_FISCAL_YEAR.
	 */
	public static LawFirmAssignmentBudgetOption fromString(String value) {
        for (LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetAction
				: LawFirmAssignmentBudgetOption.values()) {
			if (lawFirmAssignmentBudgetAction.getName().equals(value)) {
				return lawFirmAssignmentBudgetAction;
			}
		}
		return ALL_FISCAL_YEAR;
	}

	public static List<LawFirmAssignmentBudgetOption> getLawFirmAssignmentBudgetOptions() {
		return Arrays.asList(LawFirmAssignmentBudgetOption.values());
	}

    /**
     * Matches the one-letter id, so "E" gives EXCLUDE_FROM_BUDGET; any other value, null included,
     * gives ALL_FISCAL_YEAR.
     */
    public static LawFirmAssignmentBudgetOption byId(String id) {
        for (LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetAction
                : LawFirmAssignmentBudgetOption.values()) {
            if (lawFirmAssignmentBudgetAction.getId().equals(id)) {
                return lawFirmAssignmentBudgetAction;
            }
        }
        return ALL_FISCAL_YEAR;
    }
}
