/*
 * Describes the editable fields of a calendar event for validation, pairing each with a field id,
 * a change-log key and a display label. fromId and fromChangeLogId turn the first two back into
 * the field, which lets a change-log key be turned into a label, e.g. "start_date" gives
 * START_DATE and then "Start Date".
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

public enum CalendarField implements ValidationField {
    OWNER("user_id", "Owner Name", "Owner"),
    SUBJECT("task_subject", "subject", "Subject"),
    MATTER_ID("matter_id", "matter_related_to", "Matter"),
    CATEGORY_ID("category_id", "category", "Category"),
    TASK_TYPE("task_type", "task_type", "Task Type"),
    START_DATE("start_dt", "start_date", "Start Date"),
    END_DATE("end_dt", "end_date", "End Date"),
    DUE_DATE("due_dt", "due_date", "Due Date"),
    PERCENT_COMPLETE("percent_complete", "progress_percent_complete", "Progress"),
    REMINDER_VALUE("reminder_value", "reminder_value", "Reminder Value"),
    REMINDER_UNIT("reminder_unit", "reminder_repeat", "Reminder Unit"),
    ACCESS_TYPE("access_type", "private", "Private"),
    PRIORITY("task_priority", "priority", "Priority"),
    TASK_DESCRIPTION("task_description", "description", "Description"),
    REPEAT_FREQUENCY("repeat_frequency", "repeat_until", "Repeat Frequency"),
    REPEAT_UNTIL_DATE("repeat_until_date", "repeat_until_date", "Repeat Until Date"),
    /**
     * STATUS has an empty change-log key, so fromChangeLogId("") returns STATUS rather than null.
     */
    STATUS("status_id", "", "Status");

    /**
     * These fields are public and final, so callers may read them directly as well as through the
     * getters.
     */
    public final String id;
    public final String changeLogFieldId;
    public final String description;

    CalendarField(String id, String changeLogFieldId, String description) {
        this.id = id;
        this.changeLogFieldId = changeLogFieldId;
        this.description = description;
    }

    public String getFieldId() {
        return id;
    }

    public String getChangeLogFieldId() {
        return changeLogFieldId;
    }

    public String getFieldDescription() {
        return description;
    }

    public static CalendarField fromId(String id) {
        return Arrays.stream(CalendarField.values()).filter(value -> value.getFieldId().equals(id)).findFirst().orElse(null);
    }

    public static CalendarField fromChangeLogId(String id) {
        // Exact, case-sensitive match on the change-log key; null or an unlisted key returns null.
        return Arrays.stream(CalendarField.values()).filter(value -> value.getChangeLogFieldId().equals(id)).findFirst().orElse(null);
    }
}
