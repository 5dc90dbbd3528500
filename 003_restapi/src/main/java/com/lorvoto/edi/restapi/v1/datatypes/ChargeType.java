/*
 * Maps charge categories (fee, expense or both) to their codes, and maps codes back to constants
 * through a shared lazily filled map.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ChargeType {
        FEE("LGLFEE"),
        EXPENSE("LGLEXP"),
        BOTH("BOTH");

    private String chargeType;
    private static Map<String, ChargeType> chargeTypeMap = new ConcurrentHashMap<>();

    ChargeType(final String chargeType) {
        this.chargeType = chargeType;
    }

    public String getChargeType() {
        return this.chargeType;
    }

    public static ChargeType fromString(String code) {
        // Fills the map whenever it holds fewer than three entries, as on the first call or while
        // another thread is still filling it. Each put stores the same pair, so concurrent fills
        // agree.
        if (chargeTypeMap.size() < ChargeType.values().length) {
            for (ChargeType chargeType : ChargeType.values()) {
                chargeTypeMap.put(chargeType.getChargeType(), chargeType);
            }
        }
        if (null != code && chargeTypeMap.containsKey(code)) {
            return chargeTypeMap.get(code);
        }
        return null;
    }
}
