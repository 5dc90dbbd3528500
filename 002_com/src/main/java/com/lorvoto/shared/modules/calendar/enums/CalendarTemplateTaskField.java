/*
 * Lists the fields of a task inside a calendar template for validation, each with a field id, a
 * display label and a change-log key. fromString looks up by id and fromChangeLogId by key; the
 * two strings are equal for each constant, so either lookup of the same text gives the same field.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

public enum CalendarTemplateTaskField implements ValidationField {
    SUBJECT("task_template_subject", "Subject", "task_template_subject"),
    TYPE("task_type", "Type", "task_type"),
    /**
     * The id "task_template_offset" is labelled "Days To Delay", so a lookup of that id gives this
     * constant.
     */
    DAYS_TO_DELAY("task_template_offset", "Days To Delay", "task_template_offset"),
    REMINDER_VALUE("reminder_value", "Reminder timeframe", "reminder_value"),
    REMINDER_UNIT("reminder_unit", "Reminder unit", "reminder_unit"),
    PRIORITY("task_template_priority", "Priority", "task_template_priority"),
    TEMPLATE_ID("template_id", "Template", "template_id");

    private final String fieldId;
    private final String fieldDescription;
    private final String changeLogId;

    private CalendarTemplateTaskField(String fieldId, String fieldDescription, String changeLogId) {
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
    public static CalendarTemplateTaskField fromString(String fieldId) {
        return Arrays.stream(CalendarTemplateTaskField.values()).filter(value -> value.fieldId.equals(fieldId)).findFirst().orElse(null);
    }

    public static CalendarTemplateTaskField fromChangeLogId(String changeLogId) {
        // Returns null for null or an unlisted key, e.g. "reminder" gives null while
        // "reminder_unit" gives REMINDER_UNIT.
        return Arrays.stream(CalendarTemplateTaskField.values()).filter(value -> value.changeLogId.equals(changeLogId)).findFirst().orElse(null);
    }
}
