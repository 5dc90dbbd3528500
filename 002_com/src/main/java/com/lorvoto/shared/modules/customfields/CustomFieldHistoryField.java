/*
 * Maps each tracked custom field attribute to a display label and a database column name, and
 * finds constants by either string.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.Optional;

public enum CustomFieldHistoryField {
	NAME("Default Title","NAME"),
	DEFAULT_LABEL("Default Label","DEFAULT_LABEL"),
	DEFAULT_DESCRIPTION("Default Description","DEFAULT_DESCRIPTION"),
	NOTES("Notes","NOTES"),
	/**
	 * A column name need not match its constant name: HELP maps to HELP_TEXT, and the EDI entries
	 * drop their underscores. Look constants up by column name, not by name().
	 */
	HELP("Help Text","HELP_TEXT"),
	SEARCHABLE("Searchable","SEARCHABLE"),
	REQUIRED("Required","REQUIRED"),
	LOCATION("Location","LOCATION"),
	DIVISION_OFFICE("Division/Office","DIVISION_OFFICE"),
	VISIBLE_TO("Visible To","VISIBLE_TO"),
	MATTER_TYPE("Matter Type","MATTER_TYPE"),
	INBOUND_EDI_NAME("Inbound EDI Name","INBOUNDEDINAME"),
	OUTBOUND_EDI_NAME("Outbound EDI Name","OUTBOUNDEDINAME"),
	MAXLENGTH("Max Length","MAXLENGTH"),
	IS_UNIQUE("Is Unique","IS_UNIQUE"),
	NONE("None","NONE");

	private final String displayName;

	private final String databaseColumnName;

	private CustomFieldHistoryField(String displayName, String databaseColumnName) {
		this.displayName = displayName;
		this.databaseColumnName = databaseColumnName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDatabaseColumnName() {
		return databaseColumnName;
	}

	/**
	 * Scans in declaration order with an exact, case-sensitive match. A null or unknown name gives
	 * Optional.empty; for example "HELP_TEXT" yields HELP, but "HELP" yields empty.
	 */
	public static Optional<CustomFieldHistoryField> getFieldFromColumnName(String databaseColumnName) {
		for (CustomFieldHistoryField customFieldHistoryField : values()) {
			if (customFieldHistoryField.getDatabaseColumnName().equals(databaseColumnName)) {
				return Optional.of(customFieldHistoryField);
			}
		}
		return Optional.empty();
	}

	/**
	 * Does the same scan over display names: "Default Title" yields NAME, while "Name" yields
	 * empty.
	 */
	public static Optional<CustomFieldHistoryField> getFieldFromDisplayName(String displayName) {
		for (CustomFieldHistoryField customFieldHistoryField : values()) {
			if (customFieldHistoryField.getDisplayName().equals(displayName)) {
				return Optional.of(customFieldHistoryField);
			}
		}
		return Optional.empty();
	}
}
