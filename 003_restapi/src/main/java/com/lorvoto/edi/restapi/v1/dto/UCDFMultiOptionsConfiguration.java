/*
 * Extends the base UCDF configuration with a list of selectable option values; a single
 * constructor takes the options together with every base field except location GUIDs.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import java.util.List;

public class UCDFMultiOptionsConfiguration extends UCDFConfiguration {

	/**
	 * Kept as the given list without copying; a null argument stays null.
	 */
	private List<String> options;

	public UCDFMultiOptionsConfiguration(final String name, final String displayLabel,
										 final String inboundEDIName, final UCDFType fieldType,
										 final List<String> options, final List<Long> officeIds,
										 final List<String> matterTypeGuids, final List<String> contactTypes) {
		super(name, displayLabel, inboundEDIName, fieldType,
                officeIds, matterTypeGuids, contactTypes);
		this.options = options;
	}

	public List<String> getOptions() {
		return options;
	}
}
