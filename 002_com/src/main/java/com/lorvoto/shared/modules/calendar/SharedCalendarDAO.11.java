package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarHistoryEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailSettingType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SharedCalendarDAO extends BaseDAO {

    private CalendarResourceDTO mapResource(ResultSet rs, int rownum) throws SQLException {
        CalendarResourceDTO mappedResource = new CalendarResourceDTO();

        mappedResource.setTaskId(this.getLong(rs, "task_id"));
        mappedResource.setEntityId(this.getLong(rs, "entity_id"));
        mappedResource.setEntityName(rs.getString("entity_name"));
        mappedResource.setOwner(BooleanUtil.fromString(rs.getString("owner_ind")));
        mappedResource.setRoleCategoryId(rs.getString("role_cat_id"));
        mappedResource.setRoleType(rs.getString("role_type"));
        mappedResource.setTaskTemplateResourceId(this.getLong(rs, "task_template_res_id"));
        mappedResource.setOfficeName(rs.getString("office"));

        return mappedResource;
    }

    private Boolean mapWasInserted(ResultSet rs, @SuppressWarnings("unused") int rownum) throws SQLException {
        return BooleanUtil.fromString(rs.getString("was_inserted"));
    }

    // Maps one reminder setting row and also registers it in the given map under its config id.
    private CalendarEventEmailReminderConfig mapReminderConfig(Map<Integer, CalendarEventEmailReminderConfig> settings, ResultSet rs, int rownum) throws SQLException {
        CalendarEventEmailReminderConfig reminderConfig = new CalendarEventEmailReminderConfig();
        reminderConfig.setSetting(CalendarReminderEmailSettingType.fromString(rs.getString("email_setting_type")));
        reminderConfig.setConfigValue(rs.getString("config_value"));
        // JDBC getInt returns 0 for SQL NULL, so a missing ent_level is read as 0 rather than
        // null.
        reminderConfig.setEntityValue(rs.getInt("ent_level"));
        // A later row with the same config id replaces the earlier entry in the map, though every
        // row is still returned in the mapped list.
        settings.put(reminderConfig.getSetting().getConfigId(), reminderConfig);
        return reminderConfig;
    }

    private CalendarHistoryEventDTO mapHistoryEvent(ResultSet rs, int rownum) throws SQLException {
        CalendarHistoryEventDTO calendarHistoryEventDTO = new CalendarHistoryEventDTO();
        calendarHistoryEventDTO.setTaskEventId(this.getLong(rs, "task_event_id"));
        calendarHistoryEventDTO.setTaskId(this.getLong(rs, "task_id"));
        calendarHistoryEventDTO.setEventComment(rs.getString("event_comment"));
        calendarHistoryEventDTO.setEventDate(rs.getTimestamp("event_dt"));
        // The old and new values are taken from the whole row by the shared changelog helpers, so
        // both must find their columns in this row.
        calendarHistoryEventDTO.setOldValue(this.getOldHistoryChangelogValue(rs));
        calendarHistoryEventDTO.setNewValue(this.getNewHistoryChangelogValue(rs));
        // The entity fields are filled from the user_name and user_id columns, so the query must
        // alias its user columns to these names.
        calendarHistoryEventDTO.setEntityName(rs.getString("user_name"));
        calendarHistoryEventDTO.setEntityId(this.getLong(rs, "user_id"));
        calendarHistoryEventDTO.setEventDescription(rs.getString("event_desc"));
        calendarHistoryEventDTO.setEventId(rs.getString("event_id"));
        return calendarHistoryEventDTO;
    }

    private CalendarEventDTO mapCalendarEvent(ResultSet rs, @SuppressWarnings("unused") int rowNum) throws SQLException {
        CalendarEventDTO calendarEvent = new CalendarEventDTO();
        calendarEvent.setTaskInstanceId(this.getLong(rs, "task_instance_id"));
        calendarEvent.setOriginalInstance(this.getBooleanFromCharFlag(rs.getString("original_instance_ind")));
        calendarEvent.setTaskId(this.getLong(rs, "task_id"));
        calendarEvent.setTaskSubject(rs.getString("task_subject"));
        calendarEvent.setMatterId(this.getLong(rs, "matter_id"));
        calendarEvent.setCategoryId(this.getLong(rs, "category_id"));
        calendarEvent.setCategoryName(rs.getString("category_name"));
        calendarEvent.setCalendarTaskType(CalendarTaskType.fromString(rs.getString("task_type")));
        calendarEvent.setStartDate(rs.getTimestamp("start_dt"));
        calendarEvent.setEndDate(rs.getTimestamp("end_dt"));
        calendarEvent.setDueDate(rs.getTimestamp("due_dt"));
        // A NULL percent_complete is read as 0.0, so "not set" and "0% complete" look the same.
        calendarEvent.setPercentComplete(rs.getDouble("percent_complete"));
        calendarEvent.setReminderUnit(rs.getString("reminder_unit"));
        calendarEvent.setReminderValue(rs.getString("reminder_value"));
        calendarEvent.setTaskPriority(CalendarPriorityType.fromString(rs.getString("task_priority")));
        calendarEvent.setTaskDescription(rs.getString("task_description"));
        calendarEvent.setRepeatFrequency(CalendarRepeatFrequency.fromString(rs.getString("repeat_freq")));
        // repeat_until and status_dt are read as java.sql.Date, while start, end and due dates are
        // read as timestamps.
        calendarEvent.setRepeatUntilDate(rs.getDate("repeat_until"));
        calendarEvent.setStatus(CalendarEventStatus.fromString(rs.getString("status_id")));
        calendarEvent.setStatusDate(rs.getDate("status_dt"));
        calendarEvent.setUserId(this.getLong(rs, "user_id"));
        calendarEvent.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("access_type")));
        calendarEvent.setMatterTitle(rs.getString("matter_title"));
        calendarEvent.setOwnerName(rs.getString("owner_name"));
        // getBoolean yields false for SQL NULL, so a NULL flag in all_day_ind or legacy_ind reads
        // as false.
        calendarEvent.setAllDay(rs.getBoolean("all_day_ind"));
        calendarEvent.setLegacy(rs.getBoolean("legacy_ind"));
        return calendarEvent;
    }

    /**
     * This appends to the caller's list instead of returning a value. The query must select
     * tasks_on_template along with the template columns, and a NULL count becomes 0.
     */
    private void addTemplateWithTaskCount(List<CalendarTemplateDTO> templateDTOS, ResultSet rs) throws SQLException {
        CalendarTemplateDTO calendarDTO = this.mapResultsToCalendarTemplate(rs);
        calendarDTO.setTasksOnTemplate(rs.getInt("tasks_on_template"));
        templateDTOS.add(calendarDTO);
    }

    /**
     * The query must also select matter_type_name as well as the columns used by
     * mapResultsToCalendarTemplate.
     */
    private CalendarTemplateDTO mapTemplateWithMatterType(ResultSet rs, @SuppressWarnings("unused") int rowNum) throws SQLException {
        CalendarTemplateDTO calendarTemplateDTO = this.mapResultsToCalendarTemplate(rs);
        calendarTemplateDTO.setMatterTypeName(rs.getString("matter_type_name"));
        return calendarTemplateDTO;
    }

    private CalendarTemplateHistoryDTO mapTemplateHistory(ResultSet rs, int rownum) throws SQLException {
        CalendarTemplateHistoryDTO calendarTemplateHistoryDTO = new CalendarTemplateHistoryDTO();
        calendarTemplateHistoryDTO.setTaskTemplateEventId(this.getLong(rs, "tt_list_event_id"));
        calendarTemplateHistoryDTO.setTaskTemplateId(this.getLong(rs, "task_template_list_id"));
        // The event type is always EVENT, whatever the row holds; the query does not supply it.
        calendarTemplateHistoryDTO.setEventType(HistoryEventType.EVENT);
        calendarTemplateHistoryDTO.setEventDescription(rs.getString("event_desc"));
        calendarTemplateHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
        calendarTemplateHistoryDTO.setEventComment(rs.getString("event_comment"));
        calendarTemplateHistoryDTO.setOldValue(this.getOldHistoryChangelogValue(rs));
        calendarTemplateHistoryDTO.setNewValue(this.getNewHistoryChangelogValue(rs));
        calendarTemplateHistoryDTO.setEntityId(this.getLong(rs, "user_id"));
        calendarTemplateHistoryDTO.setEntityName(rs.getString("user_name"));
        return calendarTemplateHistoryDTO;
    }

}
