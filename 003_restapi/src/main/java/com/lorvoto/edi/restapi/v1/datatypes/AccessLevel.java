package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum  AccessLevel {
     PUBLIC("PUB"),
     PRIVATE("PVT");

    private  String accessLevel;
    /**
     * Code-to-constant index, filled lazily on the first fromString call.
     */
    private static Map<String, AccessLevel> accessLevelMap = new ConcurrentHashMap<>();

    AccessLevel(final String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getAccessLevel() {
        return this.accessLevel;
    }
    /**
     * Exact, case-sensitive match on the code, e.g. "PUB" gives PUBLIC. A null or unknown code
     * returns null. The map is filled on the first call, and again by a call that finds it only
     * partly filled by another thread.
     */
    public static AccessLevel fromString(String code) {
        if (accessLevelMap.size() < AccessLevel.values().length) {
            for (AccessLevel accessLevel : AccessLevel.values()) {
                accessLevelMap.put(accessLevel.getAccessLevel(), accessLevel);
            }
        }
        if (null != code && accessLevelMap.containsKey(code)) {
            return accessLevelMap.get(code);
        }
        return null;
    }
}
