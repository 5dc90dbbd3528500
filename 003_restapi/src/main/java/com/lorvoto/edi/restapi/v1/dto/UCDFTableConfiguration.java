/*
 * Describes a table-shaped UCDF field whose columns are themselves UCDF configurations, so
 * per-column settings nest inside the table. Its type is held as free text in fieldTypeString. The
 * inherited fieldType stays null because the constructor calls the base form that omits it.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class UCDFTableConfiguration extends UCDFConfiguration {

	private String fieldTypeString;

	private List<UCDFConfiguration> columns;

	public UCDFTableConfiguration(final String name, final String displayLabel, final String inboundEDIName,
			final String fieldTypeString, final List<Long> officeIds, final List<String> matterTypeGuids,
								  final List<String> contactTypes,
			final List<UCDFConfiguration> columns) {
		super(name, displayLabel, inboundEDIName, officeIds, matterTypeGuids, contactTypes);
		this.fieldTypeString = fieldTypeString;
		this.columns = columns;
	}

	public List<UCDFConfiguration> getColumns() {
		return columns;
	}

	public String getFieldTypeString() {
		return fieldTypeString;
	}
}
