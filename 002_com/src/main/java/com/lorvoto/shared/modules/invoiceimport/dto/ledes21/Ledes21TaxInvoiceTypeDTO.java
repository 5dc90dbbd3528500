/*
 * Lists the two tax invoice statements, each tied to the exact text used in XML, and fromValue
 * maps that text back to its constant.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tax_invoice_type")
@XmlEnum
public enum Ledes21TaxInvoiceTypeDTO {

    @XmlEnumValue("This is a Tax Invoice")
    THIS_IS_A_TAX_INVOICE("This is a Tax Invoice"),
    @XmlEnumValue("This is not a Tax Invoice")
    THIS_IS_NOT_A_TAX_INVOICE("This is not a Tax Invoice");
    private final String value;

    Ledes21TaxInvoiceTypeDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive; unknown text, and null (equals(null) is false), ends
     * in IllegalArgumentException carrying the input.
     */
    public static Ledes21TaxInvoiceTypeDTO fromValue(String v) {
        for (Ledes21TaxInvoiceTypeDTO c: Ledes21TaxInvoiceTypeDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
