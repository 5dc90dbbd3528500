/*
 * Separates public from internal budget notes by a stored type code, with one label for each
 * audience.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum BudgetNoteType {
	PUBLIC("PUBLIC","Note to Client","Note From Law Firm"), INTERNAL("INTRNL","Internal Note","Internal Note");

	private String type;
	private String descriptionForClient;
	private String descriptionForLawFirm;

	/**
	 * Takes the law-firm label before the client one, unlike the field order: PUBLIC reads "Note
	 * to Client" for the law firm and "Note From Law Firm" for the client.
	 */
	private BudgetNoteType(String type, String descriptionForLawFirm, String descriptionForClient) {
		this.type = type;
		this.descriptionForLawFirm = descriptionForLawFirm;
		this.descriptionForClient = descriptionForClient;
	}

	public String getDescriptionForClient() {
		return descriptionForClient;
	}

	public String getDescriptionForLawFirm() {
		return descriptionForLawFirm;
	}

	public String getType() {
		return type;
	}

	/**
	 * Matches the stored code, so "INTRNL" gives INTERNAL but "INTERNAL" gives null.
	 */
	public static BudgetNoteType fromString(String val) {
		for (BudgetNoteType budgetNoteType : BudgetNoteType.values()) {
			if (budgetNoteType.getType().equals(val)) {
				return budgetNoteType;
			}
		}
		return null;
	}
}
