/*
 * Binds the matter_final_bill XML values to the constants Y and N, whose XML text is their own
 * name.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java enum for the matter_final_bill type.
 * 
 */
@XmlEnum
@XmlType(name = "matter_final_bill")
public enum Ledes21MatterFinalBillDTO {

    Y,
    N;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive: "y" throws IllegalArgumentException.
     */
    public static Ledes21MatterFinalBillDTO fromValue(String v) {
        return valueOf(v);
    }

}
