/*
 * Ties each of three corporate relationship settings to the setting name string it carries, read
 * through getRelationshipSettingName; the enum has no reverse lookup.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum CorporateRelationshipSettingName {
    DIVERSITY("activateDiversitySurveyInd"),
    TIMEKEEPER("activateTimekeeperDiversityInd"),
    MALPRACTICE("activateInsInfoInd");

    private final String relationshipSettingName;

    CorporateRelationshipSettingName(String relationshipSettingName) {
        this.relationshipSettingName = relationshipSettingName;
    }

    public String getRelationshipSettingName() {
        return this.relationshipSettingName;
    }

}
