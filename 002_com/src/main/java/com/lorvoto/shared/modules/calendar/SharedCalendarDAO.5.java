package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Calendar data access. Deadlock retries and SQL logging are woven in by the
 * DeadLockRetryHandler and SqlLogger aspects.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {

    private static final Long ECA_OLD_VALUE;
    private static final Long ECA_OLD_KEY;
    private static final Long ECA_NEW_VALUE;
    private static final Long ECA_NEW_KEY;

    // Prefers the plain new value and falls back to the new key value.
    @SneakyThrows
    private String getNewHistoryChangelogValue(ResultSet rs) {
        // A SQL NULL in new_value falls through to new_key_value, and if both are NULL the result
        // is null.
        if (rs.getString("new_value") != null) {
            return rs.getString("new_value");
        }
        return rs.getString("new_key_value");
    }

    public List<CalendarEventDTO> getUserCalendarInstances(Long userId, Long matterId, Date fromDate, Date toDate) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("userId", userId)
                .addValue("matterId", matterId)
                .addValue("fromDate", fromDate)
                .addValue("toDate", toDate);
        // The procedure takes its arguments by position, so matterId comes before userId even
        // though the method lists userId first. Reordering the call string changes which value
        // each argument receives.
        return jdbcTemplate.query("b_task_list :matterId, :userId, :fromDate, :toDate",
                parameterSource,
                (rs, rowNum) -> {
                    CalendarEventDTO calendarEvent = new CalendarEventDTO();
                    // getLong returns 0 for a SQL NULL, so a missing id arrives as 0 rather than
                    // null.
                    calendarEvent.setOwnerEntityId(rs.getLong("owner_entity_id"));
                    calendarEvent.setCalendarEventId(rs.getLong("task_list_id"));
                    calendarEvent.setTaskTemplateListId(rs.getLong("task_template_list_id"));
                    calendarEvent.setTaskItemId(rs.getLong("task_item_id"));
                    calendarEvent.setCreatorUserId(rs.getLong("creator_user_id"));
                    calendarEvent.setTxtTitle(rs.getString("txt_title"));
                    calendarEvent.setTxtDescription(rs.getString("txt_description"));
                    // getDate gives a java.sql.Date, which normally carries only the day, while
                    // the template queries use getTimestamp to keep the time of day.
                    calendarEvent.setDtBegin(rs.getDate("dt_begin"));
                    calendarEvent.setDtEnd(rs.getDate("dt_end"));
                    calendarEvent.setTxtLocation(rs.getString("txt_location"));
                    calendarEvent.setCalendarEventGuid(rs.getString("txt_task_list_guid"));
                    // toBoolean returns true only for text such as "true", "yes", "y", "on" or
                    // "t", ignoring case. A null, "1" or any other text gives false.
                    calendarEvent.setAppointment(BooleanUtils.toBoolean(rs.getString("f_appointment")));
                    return calendarEvent;
                }
        );
    }

    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId) {
        List<CalendarTemplateDTO> calendarTemplates = new ArrayList<>();
        // This callback form runs once per row and adds each template to the local list, so no
        // matching rows yields an empty list, not null.
        jdbcTemplate.query("b_task_template_list_list :clientId",
                new MapSqlParameterSource("clientId", clientId),
                rs -> {
                    CalendarTemplateDTO calendarTemplate = new CalendarTemplateDTO();
                    calendarTemplate.setOwnerEntityId(rs.getLong("owner_entity_id"));
                    calendarTemplate.setCalendarTemplateId(rs.getLong("task_template_list_id"));
                    calendarTemplate.setClientId(rs.getLong("client_id"));
                    calendarTemplate.setClientLetterId(rs.getLong("client_letter_id"));
                    calendarTemplate.setTxtTemplateName(rs.getString("txt_template_name"));
                    calendarTemplate.setDtDateTag(rs.getTimestamp("dt_task_date_tag"));
                    calendarTemplate.setDtStartDateTag(rs.getTimestamp("dt_start_date_tag"));
                    calendarTemplate.setDtEndDateTag(rs.getTimestamp("dt_end_date_tag"));
                    calendarTemplate.setUserId(rs.getLong("user_id"));
                    calendarTemplate.setTxtTemplateStatusType(rs.getString("txt_template_state_type"));
                    calendarTemplates.add(calendarTemplate);
                }
        );
        return calendarTemplates;
    }

    public CalendarTemplateDTO getCalendarTemplate(Long calendarTemplateId) {
        // queryForObject throws when the procedure returns no row or more than one row, so callers
        // never receive null here.
        Object template = jdbcTemplate.queryForObject("b_task_template_list_get :calendarTemplateId",
                new MapSqlParameterSource("calendarTemplateId", calendarTemplateId),
                (rs, rowNum) -> {
                    CalendarTemplateDTO calendarTemplate = new CalendarTemplateDTO();
                    calendarTemplate.setOwnerEntityId(rs.getLong("owner_entity_id"));
                    calendarTemplate.setCalendarTemplateId(rs.getLong("task_template_list_id"));
                    calendarTemplate.setClientId(rs.getLong("client_id"));
                    calendarTemplate.setClientLetterId(rs.getLong("client_letter_id"));
                    calendarTemplate.setTxtTemplateName(rs.getString("txt_template_name"));
                    calendarTemplate.setDtDateTag(rs.getTimestamp("dt_task_date_tag"));
                    calendarTemplate.setDtStartDateTag(rs.getTimestamp("dt_start_date_tag"));
                    calendarTemplate.setDtEndDateTag(rs.getTimestamp("dt_end_date_tag"));
                    calendarTemplate.setUserId(rs.getLong("user_id"));
                    calendarTemplate.setTxtTemplateStatusType(rs.getString("txt_template_state_type"));
                    return calendarTemplate;
                });
        return (CalendarTemplateDTO) template;
    }

    public List<CalendarTemplateHistoryDTO> getCalendarTemplateHistory(Long calendarTemplateId) {
        // The four ECA values travel positionally after the template id, and the call string fixes
        // that order.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("calendarTemplateId", calendarTemplateId)
                .addValue("oldEca", ECA_OLD_VALUE)
                .addValue("oldKeyEca", ECA_OLD_KEY)
                .addValue("newEca", ECA_NEW_VALUE)
                .addValue("newKeyEca", ECA_NEW_KEY);
        return jdbcTemplate.query("b_task_template_list_hist_list :calendarTemplateId, :oldEca, :oldKeyEca, :newEca, :newKeyEca",
                parameterSource,
                (rs, rowNum) -> {
                    CalendarTemplateHistoryDTO templateHistory = new CalendarTemplateHistoryDTO();
                    templateHistory.setUserId(rs.getLong("user_id"));
                    templateHistory.setDtChange(rs.getTimestamp("dt_change"));
                    templateHistory.setOldValue(getOldHistoryChangelogValue(rs));
                    templateHistory.setNewValue(getNewHistoryChangelogValue(rs));
                    return templateHistory;
                }
        );
    }

    /**
     * entityId is bound under the name "userId", which is the procedure's first argument.
     * createStringList turns the guid list into a single parameter.
     */
    public void updateEventsUpdated(long entityId, List<String> guids, Date time) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("userId", entityId)
                .addValue("guids", createStringList(guids))
                .addValue("time", time);
        jdbcTemplate.update("b_calendar_event_last_update_upd :userId, :guids, :time",
                parameterSource);
    }

    public CalendarTemplateDTO getTemplateById(Long taskTemplateListId) {
        // Only the id is supplied, and the owner and name arguments are sent as SQL NULL. As
        // above, no row or several rows make queryForObject throw.
        MapSqlParameterSource parameters = new MapSqlParameterSource("task_template_list_id", taskTemplateListId)
                .addValue("owner_entity_id", null)
                .addValue("task_template_list_name", null);
        return jdbcTemplate.queryForObject("b_task_template_list_get :task_template_list_id, :owner_entity_id, :task_template_list_name",
                parameters, calendarTemplateMapper);
    }
}
