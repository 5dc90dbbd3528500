/*
 * Lists the disc_cred_exp codes. Constants without @XmlEnumValue are written under their own
 * names, which match their stored text. OTHER is written as "Other".
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "disc_cred_exp")
@XmlEnum
public enum Ledes21DiscountCreditExpenseDTO {

	EID("EID"),
	EIFF("EIFF"),
	EIA("EIA"),
	EIDHR("EIDHR"),
	@XmlEnumValue("Other")
	OTHER("Other");

	private final String value;

	Ledes21DiscountCreditExpenseDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive lookup: "EIA" gives EIA, while an unknown code or null throws
	 * IllegalArgumentException.
	 */
	public static Ledes21DiscountCreditExpenseDTO fromValue(String v) {
		for (Ledes21DiscountCreditExpenseDTO c : Ledes21DiscountCreditExpenseDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
