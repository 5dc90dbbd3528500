package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One-letter codes, case-sensitive: "m" does not resolve to MONEY.
 */
public enum CustomDataFieldType {
    INPUT("I"),
    SELECT("S"),
    MONEY("M"),
    TEXT("T");

    private String  fieldType;
    private static Map<String, CustomDataFieldType> fieldTypeMap = new ConcurrentHashMap<>();

    CustomDataFieldType(final String fieldType) {
        this.fieldType = fieldType;
    }

    public String getCustomDataFieldType() {
        return this.fieldType;
    }

    /**
     * Null or unknown returns null. The map is filled on the first call, and again by a call that
     * finds it only partly filled by another thread.
     */
    public static CustomDataFieldType fromString(String type) {
        if (fieldTypeMap.size() < CustomDataFieldType.values().length) {
            for (CustomDataFieldType customDataFieldType : CustomDataFieldType.values()) {
                fieldTypeMap.put(customDataFieldType.getCustomDataFieldType(), customDataFieldType);
            }
        }
        if (null != type && fieldTypeMap.containsKey(type)) {
            return fieldTypeMap.get(type);
        }
        return null;
    }
}
