package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Codes map to constants through fromString.
 */
public enum CorporateType {
    OFFICE("ENTOFF"),
    DIVISION("ENTDIV");

    private String corporateType;
    private static Map<String, CorporateType> chargeTypeMap = new ConcurrentHashMap<>();

    CorporateType(final String corporateType) {
        this.corporateType = corporateType;
    }

    public String getCorporateType() {
        return this.corporateType;
    }

    /**
     * Exact, case-sensitive match, e.g. "ENTDIV" gives DIVISION. Null or unknown returns null. The
     * map fills lazily on the first call, and again by a call that finds it only partly filled by
     * another thread.
     */
    public static CorporateType fromString(String status) {
        if (chargeTypeMap.size() < CorporateType.values().length) {
            for (CorporateType chargeType : CorporateType.values()) {
                chargeTypeMap.put(chargeType.getCorporateType(), chargeType);
            }
        }
        if (null != status && chargeTypeMap.containsKey(status)) {
            return chargeTypeMap.get(status);
        }
        return null;
    }

}
