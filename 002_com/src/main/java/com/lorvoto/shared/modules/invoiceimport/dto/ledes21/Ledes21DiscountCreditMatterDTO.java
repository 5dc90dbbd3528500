/*
 * Lists the eleven disc_cred_matter codes. value() returns the text used in XML, which is the
 * constant name for every constant except OTHER ("Other").
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "disc_cred_matter")
@XmlEnum
public enum Ledes21DiscountCreditMatterDTO {

	MISF("MISF"),
	MIDB("MIDB"),
	MIFF("MIFF"),
	MIA("MIA"),
	MIDHR("MIDHR"),
	MIR("MIR"),
	MICF("MICF"),
	MIB("MIB"),
	MICM("MICM"),
	MIFA("MIFA"),
	@XmlEnumValue("Other")
	OTHER("Other");
	private final String value;

	Ledes21DiscountCreditMatterDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Walks values() in declaration order and throws IllegalArgumentException carrying v when no
	 * text matches, including when v is null.
	 */
	public static Ledes21DiscountCreditMatterDTO fromValue(String v) {
		for (Ledes21DiscountCreditMatterDTO c : Ledes21DiscountCreditMatterDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
