/*
 * Maps the database column name of each document field to a display label, and finds a constant
 * from its column name.
 */
package com.lorvoto.shared.modules.documents;

import java.util.Arrays;

public enum DocumentColumnName {

	ACCESS_LEVEL("doc_access_level_code", "Access Level"),
	CATEGORY_ID("category_id", "Category"),
	DESCRIPTION("doc_descr", "Description"),
	INVOICE_ID("legal_bill_id", "Invoice ID"),
	KEYWORDS("search_string", "Keywords"),
	MATTER_ID("matter_id", "Matter ID"),
	NAME("doc_name", "Name"),
	OWNER("doc_owner_id", "Owner"),
	SHARED("sep_ind", "Shared"),
	RELATED_TO("related_to", "Related To"),
	REVISION("revision", "Revision"),
	STATUS("status_id", "Status"),
	SHARED_STATUS("shared_with_ind", "Shared Status");

	/**
	 * Each column name is distinct across the constants, so fromString has at most one match to
	 * find.
	 */
	private String columnName;
	private String prettyName;

	public String getPrettyName() {
		return prettyName;
	}

	public String getColumnName() {
		return columnName;
	}

	DocumentColumnName(String columnName, String prettyName) {
		this.columnName = columnName;
		this.prettyName = prettyName;
	}

	/**
	 * Matches on the column name, not the constant name: fromString("doc_name") returns NAME,
	 * while fromString("NAME") throws IllegalStateException. A null name also throws, because
	 * equals(null) never matches.
	 */
	public static DocumentColumnName fromString(String name) {
		return Arrays.stream(DocumentColumnName.values())
				.filter(e -> e.columnName.equals(name))
				.findFirst()
				.orElseThrow(() -> new IllegalStateException("No such column %s.".formatted(name)));
	}

}
