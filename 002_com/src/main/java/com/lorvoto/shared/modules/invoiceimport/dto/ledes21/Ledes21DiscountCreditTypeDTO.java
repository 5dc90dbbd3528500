/*
 * Maps the disc_cred_type XML values "Percent" and "Flat" to PERCENT and FLAT, keeping each text
 * for value() and fromValue.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "disc_cred_type")
@XmlEnum
public enum Ledes21DiscountCreditTypeDTO {

	@XmlEnumValue("Percent")
	PERCENT("Percent"),
	@XmlEnumValue("Flat")
	FLAT("Flat");

	private final String value;

	Ledes21DiscountCreditTypeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact, so "Flat" returns FLAT, but "FLAT", "flat" or null throws
	 * IllegalArgumentException with the given text.
	 */
	public static Ledes21DiscountCreditTypeDTO fromValue(String v) {
		for (Ledes21DiscountCreditTypeDTO c : Ledes21DiscountCreditTypeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
