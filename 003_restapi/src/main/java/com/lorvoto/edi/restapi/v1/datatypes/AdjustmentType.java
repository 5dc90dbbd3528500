/*
 * Maps adjustment types to their short codes, and maps codes back through fromStatus. The static
 * block fills a shared map of all eight codes when the class loads. Lookups are exact and
 * case-sensitive, and a null or unknown code gives null.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum AdjustmentType {
    EXPENSE_ADJUSTMENT("EXPADJ"),
    FEE_ADJUSTMENT("FEEADJ"),
    FIXED_AMOUNT("FIXED"),
    /**
     * fromStatus never returns these two constants, because their codes are redirected to
     * PROMPT_APPROVAL.
     */
    PROMPT_APPROVAL1("PAPRC"),
    PROMPT_APPROVAL2("PAPRCX"),
    PERCENTAGE_VALUE("PRCNT"),
    TERMS("TERM"),
    PROMPT_APPROVAL("DUPLICATES");

    private String adjustmentType;

    private static Map<String, AdjustmentType> adjustmentTypeMap = new ConcurrentHashMap<>();

    static {
        for (AdjustmentType adjustmentType : AdjustmentType.values()) {
            adjustmentTypeMap.put(adjustmentType.getAdjustmentType(), adjustmentType);
        }
    }

    AdjustmentType(final String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getAdjustmentType() {
        return this.adjustmentType;
    }
    public static AdjustmentType   fromStatus(String status) {
        if (adjustmentTypeMap.size() == 0) {
            for (AdjustmentType adjustmentType : AdjustmentType.values()) {
                adjustmentTypeMap.put(adjustmentType.getAdjustmentType(), adjustmentType);
            }
        }
        if (null != status && adjustmentTypeMap.containsKey(status)) {
            // Both prompt-approval codes fold into one type. For example, "PAPRC" and "PAPRCX"
            // both give PROMPT_APPROVAL, as does its own code "DUPLICATES", while "TERM" gives
            // TERMS.
            if ((status.equals("PAPRC")) || (status.equals("PAPRCX"))) {
                return (adjustmentTypeMap.get("DUPLICATES"));
            } else {
                return adjustmentTypeMap.get(status);
            }
        }
        return null;
    }

}
