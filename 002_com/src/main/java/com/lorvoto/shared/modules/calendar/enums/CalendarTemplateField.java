/*
 * Lists the fields of a calendar task template for validation, each with a field id, a display
 * label and a change-log key. Each constant's id and key are the same string, so fromString and
 * fromChangeLogId resolve the same text to the same field, but they read separate fields and
 * diverge if one is edited.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

public enum CalendarTemplateField implements ValidationField {
    NAME("name", "Task Template Name", "name"),
    SCHEDULE_FROM("schedule_from", "Schedule From", "schedule_from"),
    /**
     * DEFAULT_RESOURCE_ROLE is stored under "default_resource", so a lookup by
     * "default_resource_role" gives null.
     */
    DEFAULT_RESOURCE_ROLE("default_resource", "Default Resource", "default_resource"),
    MATTER_TYPE("matter_type", "Matter Type", "matter_type"),
    DESCRIPTION("description", "Description", "description");

    private final String fieldId;
    private final String fieldDescription;
    private final String changeLogId;

    private CalendarTemplateField(String fieldId, String fieldDescription, String changeLogId) {
        this.fieldId = fieldId;
        this.fieldDescription = fieldDescription;
        this.changeLogId = changeLogId;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getChangeLogId() {
        return changeLogId;
    }

    @JsonCreator
    public static CalendarTemplateField fromString(String fieldId) {
        // Exact, case-sensitive match; e.g. "matter_type" gives MATTER_TYPE, and null gives null.
        return Arrays.stream(CalendarTemplateField.values()).filter(value -> value.fieldId.equals(fieldId)).findFirst().orElse(null);
    }

    public static CalendarTemplateField fromChangeLogId(String changeLogId) {
        return Arrays.stream(CalendarTemplateField.values()).filter(value -> value.changeLogId.equals(changeLogId)).findFirst().orElse(null);
    }
}
