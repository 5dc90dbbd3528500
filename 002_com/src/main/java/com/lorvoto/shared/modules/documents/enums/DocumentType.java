/*
 * Lists three document kinds, each carrying a display label returned by documentType().
 */
package com.lorvoto.shared.modules.documents.enums;

public enum DocumentType {
	EXTERNAL_LINK("External Link"), EMAIL("Email"), OTHER("Other");

	private String documentType;

	DocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String documentType() {
		return this.documentType;
	}
}
