/*
 * Gives import charge lines a code: plain fees or expenses, invoice-level adjustments (with flat
 * variants), or NONE for anything unrecognised. typeFromString turns a code into a constant;
 * isCharge and isAdjustment sort the constants into two groups.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import org.apache.commons.lang3.StringUtils;

public enum ImportChargeType {
    FEE("F"),
    EXPENSE("E"),
    INVOICE_FEE("IF"),
    INVOICE_EXPENSE("IE"),
    INVOICE_FEE_FLAT("IFF"),
    INVOICE_EXPENSE_FLAT("IEF"),
    NONE("NONE");

    private final String code;

    ImportChargeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ImportChargeType typeFromString(String code) {
        // StringUtils.isEmpty covers null too, which matters because a switch on a null String
        // throws NullPointerException.
        if (StringUtils.isEmpty(code)) {
            return NONE;
        }

        // Case-sensitive: "if" or "X" fall to default and give NONE, the same as a missing code.
        switch (code) {
            case "F":
                return FEE;
            case "E":
                return EXPENSE;
            case "IF":
                return INVOICE_FEE;
            case "IE":
                return INVOICE_EXPENSE;
            case "IFF":
                return INVOICE_FEE_FLAT;
            case "IEF":
                return INVOICE_EXPENSE_FLAT;
            default:
                return NONE;
        }
    }

    /**
     * NONE and all invoice-level codes give false.
     */
    public static boolean isCharge(ImportChargeType chargeType) {
        return (chargeType == EXPENSE) || (chargeType == FEE);
    }

    /**
     * Only the four invoice-level codes give true; FEE, EXPENSE and NONE are not adjustments.
     */
    public static boolean isAdjustment(ImportChargeType chargeType) {
        return (chargeType == INVOICE_EXPENSE) || (chargeType == INVOICE_FEE) || (chargeType == INVOICE_EXPENSE_FLAT) || (chargeType == INVOICE_FEE_FLAT);
    }
}
