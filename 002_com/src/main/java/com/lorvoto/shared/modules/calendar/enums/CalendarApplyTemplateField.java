/*
 * Lists the inputs checked when a task template is applied to a calendar, each under one label
 * that serves as both its validation field id and its description.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

public enum CalendarApplyTemplateField implements ValidationField {
    TASK_TEMPLATE_LIST_ID("Template"),
    SCHEDULE_FROM("Schedule"),
    SCHEDULE_FROM_DATE("Schedule From Date"),
    MATTER_ID("Matter ID");

    private final String fieldId;

    CalendarApplyTemplateField(String fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        return getFieldId();
    }

    @JsonCreator
    public static CalendarApplyTemplateField fromString(String fieldId) {
        // Matches the label exactly and case-sensitively, so "Template" yields
        // TASK_TEMPLATE_LIST_ID while "template" or null yields null.
        return Arrays.stream(CalendarApplyTemplateField.values()).filter(value -> value.fieldId.equals(fieldId)).findFirst().orElse(null);
    }
}
