/*
 * Pairs each charge type code with a display label and resolves JSON input back to a constant.
 */
package com.lorvoto.shared.modules.invoice.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum ChargeType {

    FEE("LGLFEE", "Fee"), EXPENSE("LGLEXP", "Expense"), BOTH("BOTH", "Both");

    private String chargeType;
    private String chargeTypeDisplay;

    private ChargeType(String chargeType, String chargeTypeDisplay) {
        this.chargeType = chargeType;
        this.chargeTypeDisplay = chargeTypeDisplay;

    }

    public String getChargeType() {
        return chargeType;
    }

    public String getChargeTypeDisplay() {
        return chargeTypeDisplay;
    }

    /**
     * Compares the code, not the constant name, and is case-sensitive; FEE matches "LGLFEE" but
     * not "FEE".
     */
    public boolean hasChartType(String chargeType) {
        return this.chargeType.equals(chargeType);
    }

    /**
     * Accepts either the code or the constant name, so "LGLEXP" and "EXPENSE" both give EXPENSE;
     * anything else, including null, gives null.
     */
    @JsonCreator
    public static ChargeType fromString(String value) {
        for (ChargeType chargeType : ChargeType.values()) {
            if (chargeType.getChargeType().equals(value) || chargeType.name().equals(value)) {
                return chargeType;
            }
        }
        return null;
    }

}
