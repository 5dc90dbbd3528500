package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateRoleType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Date;
import java.util.Optional;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings({ "UnusedDeclaration", "JavaDoc" })
public class SharedCalendarDAO extends BaseDAO {

    // Each annotated method issues exactly one database call, so repeating a method repeats
    // nothing else.
    @DeadLockRetry
    public void updateTaskInstanceStatus(final Long taskInstanceId, final Long taskId, final SecurityContext securityContext, final CalendarEventStatus calendarEventStatus) {

        final MapSqlParameterSource map = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
                .addValue("taskId", taskId)
                .addValue("statusId", calendarEventStatus.getId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());

        String procedure = "b_calendar_task_instances_status_upd :taskInstanceId, :taskId, :statusId, :userId, :clientId";
        jdbcTemplate.update(procedure, map);

    }

    @DeadLockRetry
    public void updateTaskStatus(final Long taskId, final SecurityContext securityContext, final CalendarEventStatus calendarEventStatus) {

        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("statusId", calendarEventStatus.getId())
                .addValue("taskId", taskId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());

        // The user and client filters limit the update to rows the current context owns. When
        // nothing matches, zero rows change and no error is raised, because the update count is
        // ignored.
        String sql = "UPDATE task "
                + "SET status_id = :statusId "
                + "WHERE task_id = :taskId "
                + "AND user_id = :userId "
                + "AND client_id = :clientId";

        jdbcTemplate.update(sql, map);

    }

    @DeadLockRetry
    public void deleteTaskInstanceStatus(final Long taskInstanceId, final boolean deleteSeries) {

        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("taskInstanceId", taskInstanceId)
                .addValue("statusDate", new Date())
                .addValue("deleteSeries", BooleanUtil.toString(deleteSeries));

        jdbcTemplate.update("b_task_instance_status_del :taskInstanceId, :statusDate, :deleteSeries", map);

    }

    @DeadLockRetry
    public void hardDeleteTaskInstances(final Long taskId, final boolean isOriginalInstance) {
        final MapSqlParameterSource map = new MapSqlParameterSource("taskId", taskId)
                .addValue("originalInstanceInd", BooleanUtil.toString(isOriginalInstance));
        jdbcTemplate.update("b_task_instance_del :taskId, :originalInstanceInd", map);
    }

    @DeadLockRetry
    public void deleteCalendarTemplate(final Long taskTemplateListId) {
        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("taskTemplateListId", taskTemplateListId);
        jdbcTemplate.update("b_task_template_list_del :taskTemplateListId", map);
    }

    @DeadLockRetry
    public void deleteCalendarTemplateEvent(final Long templateEventId) {
        // The template event id is bound under the name taskTemplateId. The map key must match the
        // placeholder, not the Java parameter.
        final MapSqlParameterSource map = new MapSqlParameterSource().addValue("taskTemplateId", templateEventId);
        jdbcTemplate.update("b_task_template_del :taskTemplateId", map);
    }

    @DeadLockRetry
    public Long updateCalendarTemplateList(final CalendarTemplateDTO template) {

        // A template with no default resource role is passed as SQL null, not as an empty role id.
        final String defaultResourceRole = Optional.ofNullable(template.getDefaultResourceRole())
                .map(CalendarTemplateRoleType::getRoleId)
                .orElse(null);

        final MapSqlParameterSource map = new MapSqlParameterSource("task_template_list_id", template.getTaskTemplateId())
                .addValue("owner_entity_id", template.getOwnerEntityId())
                .addValue("task_template_list_name", template.getTaskTemplateName())
                .addValue("def_resource_role", defaultResourceRole)
                .addValue("task_template_list_desc", template.getDescription())
                .addValue("schedule_from", template.getScheduleFrom().getId())
                .addValue("matter_type_id", template.getMatterTypeId())
                .addValue("active_ind", BooleanUtil.toString(template.getActive()))
                .addValue("user_id", template.getUserId());

        // queryForObject requires exactly one row back; Spring throws if the procedure returns
        // none or several.
        return jdbcTemplate.queryForObject(
                "b_task_template_list_upd :task_template_list_id, :owner_entity_id, :task_template_list_name, :def_resource_role, :task_template_list_desc, :schedule_from, :matter_type_id, :active_ind, :user_id",
                map,
                this::_lambda$26
        );

    }

    @DeadLockRetry
    public void createCalendarTemplateListEvent(final CalendarTemplateHistoryDTO historyDto) {
        // The event id is always passed as 0 rather than taken from the DTO, so this call never
        // carries a caller-chosen id.
        final MapSqlParameterSource map = new MapSqlParameterSource("tt_list_event_id", Long.valueOf(0L))
                .addValue("task_template_list_id", historyDto.getTaskTemplateId())
                .addValue("event_id", historyDto.getEventId())
                .addValue("event_dt", historyDto.getEventDate())
                .addValue("status_id", historyDto.getStatusId())
                .addValue("event_comment", historyDto.getEventComment())
                .addValue("user_id", historyDto.getEntityId());

        jdbcTemplate.update("b_task_template_list_hist_upd :tt_list_event_id, :task_template_list_id, :event_id, :event_dt, :status_id, :event_comment, :user_id", map);
    }

}
