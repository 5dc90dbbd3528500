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
    private static Map<String, CorporateType> corporateTypeMap = new ConcurrentHashMap<>();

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
    public static CorporateType fromString(String code) {
        if (corporateTypeMap.size() < CorporateType.values().length) {
            for (CorporateType corporateType : CorporateType.values()) {
                corporateTypeMap.put(corporateType.getCorporateType(), corporateType);
            }
        }
        if (null != code && corporateTypeMap.containsKey(code)) {
            return corporateTypeMap.get(code);
        }
        return null;
    }

}
