/*
 * Lists the disc_cred_fee codes. Each constant's XML text is its own name, except OTHER, which is
 * written as "Other".
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "disc_cred_fee")
@XmlEnum
public enum Ledes21DiscountCreditFeeDTO {

	FID("FID"),
	FIFF("FIFF"),
	FIA("FIA"),
	FIDHR("FIDHR"),
	@XmlEnumValue("Other")
	OTHER("Other");

	private final String value;

	Ledes21DiscountCreditFeeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns the first constant whose text equals v exactly; "other" does not match OTHER and
	 * throws IllegalArgumentException, as does null.
	 */
	public static Ledes21DiscountCreditFeeDTO fromValue(String v) {
		for (Ledes21DiscountCreditFeeDTO c : Ledes21DiscountCreditFeeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
