/*
 * Maps each document level to a fixed code string returned by getDocumentLevel; the code for ALL
 * is its own name.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum InvoiceDocumentLevel {

	INVOICE("LPLGBL"),
	INVOICE_CHARGE("LPLBCG"),
	ALL("ALL");

	private String documentLevel;
	
	private InvoiceDocumentLevel(String documentLevel) {
		this.documentLevel = documentLevel;
	}

	public String getDocumentLevel() {
		return documentLevel;
	}
	
}
