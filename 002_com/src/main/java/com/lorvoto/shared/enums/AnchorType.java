/*
 * Ties each anchor kind to a stored code that serves both for lookups and as toString output, so
 * LAW_FIRM prints as "LAWFRM" rather than its constant name.
 */
package com.lorvoto.shared.enums;

import java.util.Arrays;
import java.util.Objects;

public enum AnchorType {
	CLIENT("CLIENT"),
	LAW_FIRM("LAWFRM"),
	EXAMEN("EXAMEN"),
	NONE("NONE");
	
	private AnchorType(String type) {
		this.anchorTypeString = type;
	}
	
	public String getAnchorType() {
		return anchorTypeString;
	}
	
	/**
	 * Null or unknown codes yield null; fromString gives the same results through a stream.
	 */
	public static AnchorType toAnchorType(String anchorTypeString) {
		for (AnchorType anchorType : AnchorType.values()) {
			if (anchorType.getAnchorType().equals(anchorTypeString)) {
				return anchorType;
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		return this.anchorTypeString;
	}
	
	private String anchorTypeString;

	public static AnchorType fromString(String entityType) {
		return Arrays.stream(values()).filter(it -> Objects.equals(entityType, it.getAnchorType()))
				.findFirst()
				.orElse(null);
	}
	
}
