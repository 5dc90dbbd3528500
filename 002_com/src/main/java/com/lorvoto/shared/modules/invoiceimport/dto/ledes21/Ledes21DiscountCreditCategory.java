/*
 * Maps the two disc_cred_category XML values to constants, each keeping its exact XML text.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "disc_cred_category")
@XmlEnum
public enum Ledes21DiscountCreditCategory {

	@XmlEnumValue("Fee")
	FEE("Fee"),
	@XmlEnumValue("Exp")
	EXP("Exp");
	private final String value;

	Ledes21DiscountCreditCategory(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants for a case-sensitive match, so "Fee" gives FEE, while "fee" or null
	 * throws IllegalArgumentException.
	 */
	public static Ledes21DiscountCreditCategory fromValue(String v) {
		for (Ledes21DiscountCreditCategory c : Ledes21DiscountCreditCategory.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
