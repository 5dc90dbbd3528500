/*
 * Lists the tag styles for invoice approval cycles (none, alphabetic or numeric), each with a
 * display description, and reads them from JSON through
 * InvoiceMultipleApprovalCycleTagTypeDeserializer.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = InvoiceMultipleApprovalCycleTagTypeDeserializer.class)
public enum InvoiceMultipleApprovalCycleTagType {

	NONE("None"), ALPHABETIC("Alphabetic"), NUMERIC("Numeric");
	private String description;

	private InvoiceMultipleApprovalCycleTagType(String description) {
		this.description = description;
	}

	public String getName() {
		return name();
	}
	
	public String getDescription() {
	    return description;
	}

	/**
	 * Unlike the other enums here, this lookup is case-sensitive, so "Numeric" finds no match and
	 * returns null; only the exact name "NUMERIC" resolves.
	 */
	public static InvoiceMultipleApprovalCycleTagType fromString(String name) {
		for (InvoiceMultipleApprovalCycleTagType cycleType : values()) {
			if (cycleType.getName().equals(name)) {
				return cycleType;
			}
		}
		
		return null;
	}
	
	

}
