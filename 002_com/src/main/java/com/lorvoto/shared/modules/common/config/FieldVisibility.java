/*
 * Levels of field visibility, each keyed by an int code from 0 to 2.
 */
package com.lorvoto.shared.modules.common.config;

public enum FieldVisibility {
	NONE(0), OPTIONAL(1), REQUIRED(2);

	private int visibility;

	FieldVisibility(int visibility) {
		this.visibility = visibility;
	}

	public int getVisibility() {
		return visibility;
	}

	/**
	 * Unmatched codes, for example 7 or -1, fall back to NONE rather than null.
	 */
	public static FieldVisibility fromInt(int visibility) {
		for (FieldVisibility value : FieldVisibility.values()) {
			if (value.getVisibility() == visibility) {
				return value;
			}
		}
		return FieldVisibility.NONE;
	}

}
