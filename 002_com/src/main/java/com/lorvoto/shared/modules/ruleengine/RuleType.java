/*
 * Maps each kind of rule to the condition type text stored in the database and to its DataClass,
 * with lookups in both directions. Database lookups use a map built on first use, while DataClass
 * lookups scan the constants.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;

import java.util.HashMap;
import java.util.Map;

public enum RuleType {
    /**
     * Each dbConditionType equals its constant's name, so fromDbValue("MATTER") returns MATTER.
     */
    CONTACT("CONTACT", DataClass.CONTACT),
    CONTACTMATTERRELATIONSHIP("CONTACTMATTERRELATIONSHIP", DataClass.CNTMTR),
    DOCUMENT("DOCUMENT", DataClass.DOC),
    INVOICE("INVOICE", DataClass.LPLGBL),
    LAWFIRM("LAWFIRM", DataClass.LAWFRM),
    LFO("LFO", DataClass.LAWOFF),
    LEGAL_REQUEST("LEGAL_REQUEST", DataClass.LEGREQ),
    MATTER("MATTER", DataClass.LPMTTR),
    WKTASK("WKTASK", DataClass.WKTASK);

    private String dbConditionType;
    private DataClass dataClass;

    private RuleType(String dbConditionType, DataClass dataClass) {
        this.dataClass = dataClass;
        this.dbConditionType = dbConditionType;
    }

    public DataClass getDataClass() {
        return this.dataClass;
    }

    public String getDbConditionType() {
        return this.dbConditionType;
    }

    /**
     * Built lazily without a lock. Concurrent first calls may each build a map, but every map
     * holds the same entries and is published only once complete, through the volatile write.
     */
    private static volatile Map<String, RuleType> ruleTypeMap;

    public static RuleType fromDbValue(String value) {
        if (ruleTypeMap == null) {
            Map<String, RuleType> map = new HashMap<String, RuleType>();
            for (RuleType type : RuleType.values()) {
                map.put(type.dbConditionType, type);
            }
            ruleTypeMap = map;
        }

        // A null or unknown value finds no entry and ends in IllegalArgumentException.
        RuleType type = ruleTypeMap.get(value);
        if (type == null) {
            throw new IllegalArgumentException("Could not find RuleType from database value " + value);
        }
        return type;
    }

    public static RuleType fromDataClass(DataClass dataClass) {
        for (RuleType ruleType : RuleType.values()) {
            if (ruleType.dataClass == dataClass) {
                return ruleType;
            }
        }
        // Reached for a DataClass that no constant uses; a null dataClass matches nothing and then
        // throws NullPointerException from name().
        throw new IllegalArgumentException("Could not find RuleType for DataClass " + dataClass.name());
    }
}
