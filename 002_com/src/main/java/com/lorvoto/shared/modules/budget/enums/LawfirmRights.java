/*
 * Defines the rights a law firm can be given, NONE, VIEW, EDIT and LEAD_LAWFIRM, each with a
 * stored id and a description. toString returns the id, and both fromString and
 * getLawfirmRightsMap rely on that. Jackson writes each constant as an object of its getters and
 * reads values through LawfirmRightsDeserializer, which delegates to fromString.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = LawfirmRightsDeserializer.class)
public enum LawfirmRights {
    NONE("NORGHT", "None"),
    VIEW("VWRGHT", "View"),
    EDIT("EDRGHT", "Edit"),
    LEAD_LAWFIRM("LLRGHT", "Lead Law Firm");

    private String lawFirmRightsId;
    private String description;

    LawfirmRights(String lawFirmRightsId, String description) {
        this.lawFirmRightsId = lawFirmRightsId;
        this.description = description;
    }

    @Override
    public String toString() {
        return lawFirmRightsId;
    }

    public String getDescription() {
        return description;
    }

    // Matches by id or enum name; unknown values fall back to NONE
    public static LawfirmRights fromString(String lawFirmRight) {
        // Because the loop never matches null, a null input also yields NONE, so a caller cannot
        // tell an unknown or missing value from an explicit "NORGHT".
        for (LawfirmRights budgetLawFirmRights : LawfirmRights.values()) {
            if (budgetLawFirmRights.toString().equals(lawFirmRight) || budgetLawFirmRights.getName().equals(lawFirmRight)) {
                return budgetLawFirmRights;
            }
        }
        return LawfirmRights.NONE;
    }

    public String getName() {
        return this.name();
    }

    public static List<LawfirmRights> getLawfirmRights() {
        return Arrays.asList(LawfirmRights.values());
    }

    /**
     * Builds a new map per call keyed by id, e.g. "EDRGHT" to EDIT; getDescriptionById then
     * returns "Edit" for that id, or null for an unknown one.
     */
    public static Map<String, LawfirmRights> getLawfirmRightsMap() {
        Map<String, LawfirmRights> lawfirmRightsMap = new HashMap<>();
        for (LawfirmRights lawfirmRights : LawfirmRights.values()) {
            lawfirmRightsMap.put(lawfirmRights.toString(), lawfirmRights);
        }
        return lawfirmRightsMap;
    }

    public static String getDescriptionById(Map<String, LawfirmRights> lawfirmRightsMap, String lawfirmRightsId) {
        LawfirmRights lawfirmRight = lawfirmRightsMap.get(lawfirmRightsId);
        return lawfirmRight != null ? lawfirmRight.getDescription() : null;
    }

    public String getLawFirmRightsId() {
        return lawFirmRightsId;
    }
}
