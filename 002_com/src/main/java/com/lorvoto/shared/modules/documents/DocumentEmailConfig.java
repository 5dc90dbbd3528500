/*
 * Lists three document email settings, each with a short code, and converts a code back to its
 * constant.
 */
package com.lorvoto.shared.modules.documents;

public enum DocumentEmailConfig {
	NONE("N"), MATTER_CONTACTS("MC"), CLIENT_LAWFIRM_MATTER_CONTACTS("MCLFC");

	private String value;

	DocumentEmailConfig(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Codes compare case-sensitively, so "mc" finds nothing. An unknown or null code returns null,
	 * so callers must check the result.
	 */
	public static DocumentEmailConfig toDocumentEmailConfig(String value) {
		for (DocumentEmailConfig config : values()) {
			if (config.getValue().equals(value)) {
				return config;
			}
		}
		return null;//no value found
	}

}
