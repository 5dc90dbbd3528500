/*
 * Reads and writes calendar tasks, task instances, resources, template lists, template tasks,
 * reminder settings, queued reminder emails and change history. Each operation binds named
 * parameters, calls a stored procedure or plain SQL through the inherited jdbcTemplate, and maps
 * rows into DTOs. Most operations are split three ways: an entry method builds an AspectJ join
 * point, an advice method reruns the work up to three times on DeadlockLoserDataAccessException,
 * and a body brackets the template call with SqlLogger's initializeSqlInfo and logAfter. Row
 * mappers take the same route, so one query can run retry loops both at statement level and at row
 * level. The ajc$tjp static parts are filled by ajc$preClinit in the static initializer and read
 * by the wrapped entry methods; updateTask and updateTaskInstance also write generated ids back
 * into the DTO they were given.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarHistoryEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Optional;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import java.util.HashMap;
import java.util.ArrayList;
import lombok.SneakyThrows;
import org.apache.commons.lang3.BooleanUtils;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateRoleType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import org.springframework.jdbc.core.RowCallbackHandler;
import java.util.LinkedHashMap;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailSettingType;
import com.lorvoto.shared.modules.common.HistoryEventType;

/*
 * Every operation builds its join point and runs its body through the
 * DeadLockRetryHandler around advice.
 */
@Repository
@SuppressWarnings({ "UnusedDeclaration", "JavaDoc" })
public class SharedCalendarDAO extends BaseDAO {

    // Single-character active flag. getCalendarTasksOnTemplate and updateTaskTemplate write the
    // literal "T" themselves rather than reading this constant, so the constant and those literals
    // have to be kept in step by hand if the flag format ever changes.
    private static final String ACTIVE_INDICATOR = "T";

    // Reads a task instance with inactive rows excluded. Its body calls the two-argument public
    // overload, which has its own entry wrapper and retry loop. A deadlock that keeps recurring
    // can therefore run the procedure up to nine times: three inner attempts for each of three
    // outer attempts, with a pause after every failure.
    public CalendarEventDTO getTaskInstance(final Long taskInstanceId) {
        // ajc$tjp_0 describes this method's execution. The same JoinPoint object is passed twice
        // to the advice, once as the plain join point and once cast to ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, taskInstanceId);
        return (CalendarEventDTO) getTaskInstance_aroundBody1$advice(this, taskInstanceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Main task-instance reader, built on b_task_instance_get with the excludeInactive flag turned
    // into text by BooleanUtil.toString. When no row comes back, the body turns Spring's
    // EmptyResultDataAccessException into NotFoundException("Calendar Event Not Found"). That
    // exception is not a deadlock exception, so the retry loop does not catch it and it reaches
    // the caller at once.
    public CalendarEventDTO getTaskInstance(final Long taskInstanceId,
                                            final boolean excludeInactive) {
        // The primitive boolean is boxed with Conversions.booleanObject because makeJP takes
        // Object arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, taskInstanceId,
                Conversions.booleanObject(excludeInactive));
        return (CalendarEventDTO) getTaskInstance_aroundBody3$advice(this, taskInstanceId, excludeInactive, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Returns the id of the task's original instance and skips instances whose status is EVTDEL.
    // No NotFoundException translation happens here: no matching row throws
    // EmptyResultDataAccessException from queryForObject, and two or more matching rows throw
    // IncorrectResultSizeDataAccessException.
    public Long getOriginalTaskInstanceId(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, taskId);
        return (Long) getOriginalTaskInstanceId_aroundBody5$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Fetches a task's security summary through b_task_instance_security_summary_get.
    // queryForObject is used, so exactly one row is expected; zero rows raise
    // EmptyResultDataAccessException, and this method does not translate it.
    public CalendarSecuritySummaryDTO getCalendarSecuritySummary(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, taskId);
        return (CalendarSecuritySummaryDTO) getCalendarSecuritySummary_aroundBody7$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Finds the owning task id of a task instance with a plain SELECT. An unknown instance id
    // throws EmptyResultDataAccessException.
    public Long getTaskIdFromTaskInstance(final Long taskInstanceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, taskInstanceId);
        return (Long) getTaskIdFromTaskInstance_aroundBody9$advice(this, taskInstanceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Lists the resources attached to a task through b_task_resource_list. When there are no rows
    // the result is an empty list, not null. getTaskResourceIds is built on this method.
    public List<CalendarResourceDTO> getCalendarResources(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, taskId);
        return (List<CalendarResourceDTO>) getCalendarResources_aroundBody11$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Assigns or updates one resource on a task through b_task_resource_upd and reports the
    // procedure's was_inserted flag. The result is true only when the mapped value equals
    // Boolean.TRUE, so a false flag and a null flag both come back as false.
    public boolean updateCalendarResource(final Long taskId,
                                          final Long resourceEntityId,
                                          final boolean isOwner) {
        // makeJP has overloads for up to two arguments. With three arguments the values are passed
        // as an Object array, and the boolean is boxed first.
        Object[] args = { taskId, resourceEntityId, Conversions.booleanObject(isOwner) };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, args);
        // The advice returns an Object holding a boxed Boolean. Conversions.booleanValue unboxes
        // it to match the primitive return type.
        return Conversions.booleanValue(updateCalendarResource_aroundBody13$advice(this, taskId, resourceEntityId,
                isOwner, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    // Returns a client's reminder settings keyed by each setting's config id. The map is filled as
    // a side effect of row mapping, and each run of the body creates a new HashMap. A retried
    // attempt therefore starts empty and keeps nothing from a failed one.
    public Map<String, CalendarEventEmailReminderConfig> getCalendarEventEmailReminderConfigs(Long clientId, ClientConfig config) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, clientId, config);
        return (Map<String, CalendarEventEmailReminderConfig>) getCalendarEventEmailReminderConfigs_aroundBody15$advice(
                this, clientId, config, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Clears a task's queued calendar emails. The update count is not returned, so a task with
    // nothing queued looks the same to the caller as one whose rows were removed.
    public void deleteQueuedCalendarEmails(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, taskId);
        deleteQueuedCalendarEmails_aroundBody17$advice(this, taskId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Deletes queued calendar emails for one task instance, found through event_queue_param. An
    // empty eventId removes every queued event for that instance; any other value limits the
    // delete to that event id.
    public void deleteQueuedCalendarInstanceEmails(final Long taskInstanceId, final String eventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, taskInstanceId, eventId);
        deleteQueuedCalendarInstanceEmails_aroundBody19$advice(this, taskInstanceId, eventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Detaches one resource entity from a task through b_task_resource_del. The procedure's
    // outcome is not read, so the caller gets no signal about whether anything was attached.
    public void deleteCalendarResource(final Long taskId,
                                       final Long resourceEntityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, taskId, resourceEntityId);
        deleteCalendarResource_aroundBody21$advice(this, taskId, resourceEntityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Reads the change history of a task, which can be narrowed to one instance. Each row's old
    // value and new value go through the changelog helpers, which prefer the plain value and fall
    // back to the key value.
    public List<CalendarHistoryEventDTO> getCalendarEvents(Long taskId, Long taskInstanceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, taskId, taskInstanceId);
        return (List<CalendarHistoryEventDTO>) getCalendarEvents_aroundBody23$advice(this, taskId, taskInstanceId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Advised helper that runs once for every history row being mapped. Each call builds its own
    // join point from ajc$tjp_23 and gets its own retry loop through deadLockRetry$.
    private String getOldHistoryChangelogValue(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, rs);
        return (String) getOldHistoryChangelogValue_aroundBody25$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Prefers the plain new value and falls back to the new key value.
    @SneakyThrows
    private String getNewHistoryChangelogValue(ResultSet rs) {
        // Example: new_value "High" with new_key_value "H" gives "High"; new_value NULL gives "H";
        // both NULL give null. @SneakyThrows lets the SQLException from getString escape without a
        // throws clause.
        if (rs.getString("new_value") != null) {
            return rs.getString("new_value");
        }
        return rs.getString("new_key_value");
    }

    // Lists a user's calendar instances for a matter within a date window, using b_task_list. This
    // method has no retry wrapper. In the call string matterId comes before userId, the reverse of
    // the Java parameter order. Values are bound by name, so the string's order has to follow the
    // procedure's declared arguments, not this signature.
    public List<CalendarEventDTO> getUserCalendarInstances(Long userId, Long matterId, Date fromDate, Date toDate) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("userId", userId)
                .addValue("matterId", matterId)
                .addValue("fromDate", fromDate)
                .addValue("toDate", toDate);
        return jdbcTemplate.query("b_task_list :matterId, :userId, :fromDate, :toDate",
                parameterSource,
                (rs, rowNum) -> {
                    CalendarEventDTO calendarEvent = new CalendarEventDTO();
                    // rs.getLong returns 0 for SQL NULL, so an absent id reaches these DTO fields
                    // as 0, never as null.
                    calendarEvent.setOwnerEntityId(rs.getLong("owner_entity_id"));
                    calendarEvent.setCalendarEventId(rs.getLong("task_list_id"));
                    calendarEvent.setTaskTemplateListId(rs.getLong("task_template_list_id"));
                    calendarEvent.setTaskItemId(rs.getLong("task_item_id"));
                    calendarEvent.setCreatorUserId(rs.getLong("creator_user_id"));
                    calendarEvent.setTxtTitle(rs.getString("txt_title"));
                    calendarEvent.setTxtDescription(rs.getString("txt_description"));
                    // getTimestamp keeps the time of day, as in the template queries.
                    calendarEvent.setDtBegin(rs.getTimestamp("dt_begin"));
                    calendarEvent.setDtEnd(rs.getTimestamp("dt_end"));
                    calendarEvent.setTxtLocation(rs.getString("txt_location"));
                    calendarEvent.setCalendarEventGuid(rs.getString("txt_task_list_guid"));
                    // BooleanUtils.toBoolean treats values such as "T", "Y", "true" and "yes"
                    // (case ignored) as true, and treats null or any other text as false. A flag
                    // of "T" therefore maps to true and "F" maps to false.
                    calendarEvent.setAppointment(BooleanUtils.toBoolean(rs.getString("f_appointment")));
                    return calendarEvent;
                }
        );
    }

    // One-argument variant: all templates of a client, with their date tags and state column. A
    // RowCallbackHandler appends the rows, so the list keeps the procedure's row order and is
    // empty when there are none. This variant has no retry wrapper.
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId) {
        List<CalendarTemplateDTO> calendarTemplates = new ArrayList<>();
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

    // Uses the same procedure as getTemplateById but passes only the id, and maps more columns.
    // queryForObject throws EmptyResultDataAccessException when no template matches and
    // IncorrectResultSizeDataAccessException when more than one row comes back.
    public CalendarTemplateDTO getCalendarTemplate(Long calendarTemplateId) {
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

    // Row mapper used by getTemplateById. It fills only the id, the name and the active flag.
    // Every row builds a join point from ajc$tjp_87 and runs the _lambda$0 body through its own
    // retry loop, so a large result costs one loop per row.
    private RowMapper<CalendarTemplateDTO> calendarTemplateMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCalendarDAO.ajc$tjp_87, this, this, rs,
                Conversions.intObject(rowNum));
        return (CalendarTemplateDTO) _lambda$0_aroundBody99$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    // Reads a template's change history. The four ECA ids are the procedure's last arguments, in
    // the order old value, old key, new value, new key. That is the same order as the literal 300,
    // 302, 301, 303 in getCalendarEvents' call string. The rows are mapped inline here without a
    // retry wrapper, although the old-value helper is still advised.
    public List<CalendarTemplateHistoryDTO> getCalendarTemplateHistory(Long calendarTemplateId) {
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

    // Ids passed to the history procedures. They are assigned in the static block below, after
    // ajc$preClinit, and the shorter history overloads insert them automatically.
    private static final Long ECA_OLD_VALUE;
    private static final Long ECA_OLD_KEY;
    private static final Long ECA_NEW_VALUE;
    private static final Long ECA_NEW_KEY;
    private static final Long ECA_TASK_TEMPLATE_LIST_ID;

    static {
        // Runs first so the ajc$tjp static parts exist before any entry method can build a join
        // point from them.
        ajc$preClinit();
        ECA_OLD_VALUE = 300L;
        ECA_OLD_KEY = 302L;
        ECA_NEW_VALUE = 301L;
        ECA_NEW_KEY = 303L;
        ECA_TASK_TEMPLATE_LIST_ID = 308L;
    }

    // Marks the given event GUIDs as updated at the given time for one entity, through
    // b_calendar_event_last_update_upd. The GUID list is converted by BaseDAO's createStringList
    // before binding. This method has no retry wrapper.
    public void updateEventsUpdated(long entityId, List<String> guids, Date time) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("userId", entityId)
                .addValue("guids", createStringList(guids))
                .addValue("time", time);
        jdbcTemplate.update("b_calendar_event_last_update_upd :userId, :guids, :time",
                parameterSource);
    }

    // Looks up a template by id and passes null for owner and name, so only the id is used as a
    // filter. Rows are mapped by calendarTemplateMapper, which fills only id, name and active
    // flag. Callers that need the date tags, the role or the schedule fields must use the other
    // readers.
    public CalendarTemplateDTO getTemplateById(Long taskTemplateListId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("task_template_list_id", taskTemplateListId)
                .addValue("owner_entity_id", null)
                .addValue("task_template_list_name", null);
        return jdbcTemplate.queryForObject("b_task_template_list_get :task_template_list_id, :owner_entity_id, :task_template_list_name",
                parameters, calendarTemplateMapper);
    }

    // Private mapper for template-task rows, advised like a public method. It is reached per row
    // from getCalendarTasksOnTemplate through _lambda$13 and from getCalendarTemplateTask through
    // _lambda$14.
    private CalendarTemplateTaskDTO mapResultsToCalendarTemplateEvent(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, rs);
        return (CalendarTemplateTaskDTO) mapResultsToCalendarTemplateEvent_aroundBody41$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Maps the template columns that the list readers share. addTemplateWithTaskCount and
    // mapTemplateWithMatterType call this mapper and then each add one column of their own.
    private CalendarTemplateDTO mapResultsToCalendarTemplate(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rs);
        return (CalendarTemplateDTO) mapResultsToCalendarTemplate_aroundBody43$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Package-private. Returns only the active template tasks (activeInd "T") of one template
    // list, in the order the procedure returns them.
    List<CalendarTemplateTaskDTO> getCalendarTasksOnTemplate(Long taskTemplateListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, taskTemplateListId);
        return (List<CalendarTemplateTaskDTO>) getCalendarTasksOnTemplate_aroundBody45$advice(this,
                taskTemplateListId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Reads one template task by id through b_task_template_get. Exactly one row is expected.
    public CalendarTemplateTaskDTO getCalendarTemplateTask(Long templateTaskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, templateTaskId);
        return (CalendarTemplateTaskDTO) getCalendarTemplateTask_aroundBody47$advice(this, templateTaskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Creates a task from a template task, using start, end and due dates the caller has already
    // computed, and returns the task_id that b_task_upd gives back. The new task starts with
    // status NOT_STARTED and a repeat quantity of 0.
    Long addCalendarTask(CalendarTemplateTaskDTO task, Long matterId, Date startDate, Date endDate, Date dueDate) {
        Object[] args = { task, matterId, startDate, endDate, dueDate };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, args);
        return (Long) addCalendarTask_aroundBody49$advice(this, task, matterId, startDate, endDate, dueDate,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Saves a full task through b_task_upd. It returns the same DTO object it was given, after
    // overwriting its task_id and task_instance_id with the values from the procedure's row.
    CalendarEventDTO updateTask(CalendarEventDTO task) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, task);
        return (CalendarEventDTO) updateTask_aroundBody51$advice(this, task, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Saves one task instance through b_task_instance_upd. As with updateTask, the argument object
    // itself receives the returned ids and is handed back.
    public CalendarTaskInstanceDTO updateTaskInstance(CalendarTaskInstanceDTO taskInstance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, taskInstance);
        return (CalendarTaskInstanceDTO) updateTaskInstance_aroundBody53$advice(this, taskInstance, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Static join point descriptors. ajc$preClinit fills the ones the methods here read. Most
    // wrapped operations use two: one for their own execution and one for the jdbcTemplate call
    // inside their body.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;

    // Each method below runs its body through the deadlock-retry advice.
    public void updateTaskInstancePercentComplete(Long taskInstanceId, Double percentComplete) {
        // Sets percent_complete on task_instance directly. A null percentComplete is bound as SQL
        // NULL and clears the column.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, taskInstanceId, percentComplete);
        updateTaskInstancePercentComplete_aroundBody55$advice(this, taskInstanceId, percentComplete, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Returns the id of the template applied to a matter, or an empty Optional when
    // b_mt_calendar_template_get returns no row. If several rows come back, only the first is
    // used.
    @SuppressWarnings("unchecked")
    Optional<Long> getCalendarTemplateAppliedOnMatter(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, matterId);
        return (Optional) getCalendarTemplateAppliedOnMatter_aroundBody57$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Shortest history overload: records an event and a status with a comment, and no old or new
    // values. It forwards to the fifteen-argument overload, whose own retry loop runs nested
    // inside this one.
    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this,
                new Object[]{taskId, event, status, user, comment});
        addCalendarTaskHistory_aroundBody59$advice(this, taskId, event, status, user, comment, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Instance-level version of the short history overload. It forwards to the sixteen-argument
    // instance overload with every changelog field set to null.
    void addCalendarTaskHistoryForInstance(Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent event,
            CalendarTaskHistoryEvent status, SecurityContext user, String comment) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this,
                new Object[]{taskId, taskInstanceId, event, status, user, comment});
        addCalendarTaskHistoryForInstance_aroundBody61$advice(this, taskId, taskInstanceId, event, status, user,
                comment, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Records a change whose old and new values are text. The body adds the four ECA ids and
    // leaves both numeric value slots null.
    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment, String oldValue, String oldKeyValue, String newValue,
            String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this,
                new Object[]{taskId, historyEvent, status, user, comment, oldValue, oldKeyValue, newValue,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody63$advice(this, taskId, historyEvent, status, user, comment, oldValue,
                oldKeyValue, newValue, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Date variant of the history record. The body turns each Date into text with Date.toString
    // and turns a null Date into an empty string before forwarding, so a cleared date is stored as
    // "" and not as null.
    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this,
                new Object[]{taskId, historyEvent, status, user, comment, oldValue, oldKeyValue, newValue,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody65$advice(this, taskId, historyEvent, status, user, comment, oldValue,
                oldKeyValue, newValue, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Instance-level text variant. It adds the same ECA ids as the task-level text overload and
    // also passes the instance id.
    void addCalendarTaskHistoryForInstance(Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent historyEvent,
            CalendarTaskHistoryEvent status, SecurityContext user, String comment, String oldValue, String oldKeyValue,
            String newValue, String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this,
                new Object[]{taskId, taskInstanceId, historyEvent, status, user, comment, oldValue, oldKeyValue,
                        newValue, newKeyValue});
        addCalendarTaskHistoryForInstance_aroundBody67$advice(this, taskId, taskInstanceId, historyEvent, status,
                user, comment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Instance-level date variant. Null dates become "" exactly as in the task-level date
    // overload.
    void addCalendarTaskHistoryForInstance(Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent historyEvent,
            CalendarTaskHistoryEvent status, SecurityContext user, String comment, Date oldValue, String oldKeyValue,
            Date newValue, String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this,
                new Object[]{taskId, taskInstanceId, historyEvent, status, user, comment, oldValue, oldKeyValue,
                        newValue, newKeyValue});
        addCalendarTaskHistoryForInstance_aroundBody69$advice(this, taskId, taskInstanceId, historyEvent, status,
                user, comment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Full form that writes one b_task_hist_upd row; every shorter task-level overload ends here.
    // eventId and statusId must be non-null because their getId() values are bound. The user id is
    // taken from securityContext.getEntityId().
    void addCalendarTaskHistory(Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId,
            SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue,
            Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue,
            Long newValueNumeric, Long ecaNewKey, String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this,
                new Object[]{currentTaskId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue,
                        oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody71$advice(this, currentTaskId, eventId, statusId, securityContext,
                eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue,
                newValueNumeric, ecaNewKey, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Full instance form that writes b_task_hist_instance_upd. The rules are the same as for the
    // task-level full form, with currentTaskInstanceId added.
    void addCalendarTaskHistoryForInstance(Long currentTaskId, Long currentTaskInstanceId,
            CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext,
            String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey,
            String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey,
            String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this,
                new Object[]{currentTaskId, currentTaskInstanceId, eventId, statusId, securityContext, eventComment,
                        ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue,
                        newValueNumeric, ecaNewKey, newKeyValue});
        addCalendarTaskHistoryForInstance_aroundBody73$advice(this, currentTaskId, currentTaskInstanceId, eventId,
                statusId, securityContext, eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey,
                oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey, newKeyValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Returns a map from task_id to task_instance_id for the tasks a template produced on a
    // matter, filtered by office. The body explains the ordering and what happens with duplicate
    // task ids.
    @SuppressWarnings("unchecked")
    Map<Long, Long> getExistingTaskAndInstanceIds(Long matterId, Long taskTemplateId, Long lawFirmOfficeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this,
                new Object[]{matterId, taskTemplateId, lawFirmOfficeId});
        return (Map) getExistingTaskAndInstanceIds_aroundBody75$advice(this, matterId, taskTemplateId,
                lawFirmOfficeId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Lists the instance ids of one task in the order b_task_instance_list returns them.
    @SuppressWarnings("unchecked")
    List<Long> getTaskInstancesForTask(Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, taskId);
        return (List) getTaskInstancesForTask_aroundBody77$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // This method does not go through an entry wrapper in this class; it carries @DeadLockRetry
    // and runs one stored-procedure update. calendarEventStatus and securityContext must be
    // non-null, because their values are read while the parameters are built.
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

    // Plain UPDATE limited by user and client. A task whose user_id or client_id differs from the
    // security context is left unchanged. The update count is not read, so the caller cannot tell
    // that case from a successful update.
    @DeadLockRetry
    public void updateTaskStatus(final Long taskId, final SecurityContext securityContext, final CalendarEventStatus calendarEventStatus) {

        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("statusId", calendarEventStatus.getId())
                .addValue("taskId", taskId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());

        String sql = "UPDATE task "
                + "SET status_id = :statusId "
                + "WHERE task_id = :taskId "
                + "AND user_id = :userId "
                + "AND client_id = :clientId";

        jdbcTemplate.update(sql, map);

    }

    // Marks an instance deleted through b_task_instance_status_del. deleteSeries is sent as
    // BooleanUtil's text form, and the status date is the JVM's clock at the moment of the call,
    // not the database's.
    @DeadLockRetry
    public void deleteTaskInstanceStatus(final Long taskInstanceId, final boolean deleteSeries) {

        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("taskInstanceId", taskInstanceId)
                .addValue("statusDate", new Date())
                .addValue("deleteSeries", BooleanUtil.toString(deleteSeries));

        jdbcTemplate.update("b_task_instance_status_del :taskInstanceId, :statusDate, :deleteSeries", map);

    }

    // Calls b_task_instance_del with the task id and an originalInstanceInd flag turned into text
    // by BooleanUtil.toString.
    @DeadLockRetry
    public void hardDeleteTaskInstances(final Long taskId, final boolean isOriginalInstance) {
        final MapSqlParameterSource map = new MapSqlParameterSource("taskId", taskId)
                .addValue("originalInstanceInd", BooleanUtil.toString(isOriginalInstance));
        jdbcTemplate.update("b_task_instance_del :taskId, :originalInstanceInd", map);
    }

    // Deletes a template list by id through b_task_template_list_del.
    @DeadLockRetry
    public void deleteCalendarTemplate(final Long taskTemplateListId) {
        final MapSqlParameterSource map = new MapSqlParameterSource()
                .addValue("taskTemplateListId", taskTemplateListId);
        jdbcTemplate.update("b_task_template_list_del :taskTemplateListId", map);
    }

    // Deletes one template task through b_task_template_del. deleteTaskTemplateEvents calls this
    // once for each id.
    @DeadLockRetry
    public void deleteCalendarTemplateEvent(final Long templateEventId) {
        final MapSqlParameterSource map = new MapSqlParameterSource().addValue("taskTemplateId", templateEventId);
        jdbcTemplate.update("b_task_template_del :taskTemplateId", map);
    }

    // Saves a template list and returns the task_template_list_id from the procedure's row. A
    // missing default resource role is sent as null through the Optional chain. The schedule-from
    // type must be non-null, because its getId() is called directly.
    @DeadLockRetry
    public Long updateCalendarTemplateList(final CalendarTemplateDTO template) {

        // Example: a role type present gives its getRoleId() text; no role type gives null.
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

        // _lambda$26 reads task_template_list_id from the single result row. No row throws
        // EmptyResultDataAccessException.
        return jdbcTemplate.queryForObject(
                "b_task_template_list_upd :task_template_list_id, :owner_entity_id, :task_template_list_name, :def_resource_role, :task_template_list_desc, :schedule_from, :matter_type_id, :active_ind, :user_id",
                map,
                this::_lambda$26
        );

    }

    // Inserts a template-list history row. It passes 0 as tt_list_event_id, and takes the other
    // values from the DTO unchanged.
    @DeadLockRetry
    public void createCalendarTemplateListEvent(final CalendarTemplateHistoryDTO historyDto) {
        final MapSqlParameterSource map = new MapSqlParameterSource("tt_list_event_id", Long.valueOf(0L))
                .addValue("task_template_list_id", historyDto.getTaskTemplateId())
                .addValue("event_id", historyDto.getEventId())
                .addValue("event_dt", historyDto.getEventDate())
                .addValue("status_id", historyDto.getStatusId())
                .addValue("event_comment", historyDto.getEventComment())
                .addValue("user_id", historyDto.getEntityId());

        jdbcTemplate.update("b_task_template_list_hist_upd :tt_list_event_id, :task_template_list_id, :event_id, :event_dt, :status_id, :event_comment, :user_id", map);
    }

    // Two separate reads, each with its own retry. The first finds the original instance id and
    // throws EmptyResultDataAccessException when there is none. The second reads that instance
    // with inactive rows excluded and throws NotFoundException when the row is missing.
    public CalendarEventDTO getOriginalTaskInstance(final Long taskId) {
        return getTaskInstance(getOriginalTaskInstanceId(taskId));
    }

    // Keeps only the entity ids, in the order getCalendarResources returns the resources.
    public List<Long> getTaskResourceIds(final Long taskId) {
        List<Long> resourceIds = new ArrayList<>();
        getCalendarResources(taskId).forEach(resource -> resourceIds.add(resource.getEntityId()));
        return resourceIds;
    }

    // Two-argument variant. showInactive is passed to the procedure, and rows are mapped by
    // _lambda$11, which adds matter_type_name to the shared template columns.
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive) {
        final MapSqlParameterSource map = new MapSqlParameterSource("clientId", clientId)
                .addValue("showInactive", BooleanUtil.toString(showInactive));
        return jdbcTemplate.query("b_task_template_list_list :clientId, :showInactive", map, this::_lambda$11);
    }

    // Three-argument variant. Rows are collected through _lambda$10, which adds each row's
    // tasks_on_template count. The cast to RowCallbackHandler makes the query overload explicit,
    // and the list is built outside any retry loop at this level.
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive, boolean showEmpty) {
        List<CalendarTemplateDTO> calendarTemplates = new ArrayList<>();
        final MapSqlParameterSource map = new MapSqlParameterSource("clientId", clientId)
                .addValue("showInactive", BooleanUtil.toString(showInactive))
                .addValue("showEmpty", BooleanUtil.toString(showEmpty));
        jdbcTemplate.query("b_task_template_list_list :clientId, :showInactive, :showEmpty", map,
                (RowCallbackHandler) rs -> _lambda$10(calendarTemplates, rs));
        return calendarTemplates;
    }

    // Existence check. A null id returns false without querying the database; otherwise the result
    // is true when b_task_template_list_get returns at least one row.
    @DeadLockRetry
    public boolean checkTaskTemplateList(final Long taskTemplateListId) {
        if (taskTemplateListId == null) {
            return false;
        }
        final MapSqlParameterSource map = new MapSqlParameterSource("taskTemplateListId", taskTemplateListId);
        return !jdbcTemplate.query("b_task_template_list_get :taskTemplateListId", map, (rs, rowNum) -> rs.getLong("task_template_list_id")).isEmpty();
    }

    // Creates a template list from a name alone and returns the new task_template_list_id, read by
    // _lambda$26.
    @DeadLockRetry
    public Long createCalendarTemplateList(final String taskTemplateListName) {
        final MapSqlParameterSource map = new MapSqlParameterSource("task_template_list_name", taskTemplateListName);
        return jdbcTemplate.queryForObject("b_task_template_list_ins :task_template_list_name", map, this::_lambda$26);
    }

    // Builds a template-list history DTO stamped with the current time and the user's entity id,
    // then stores it through createCalendarTemplateListEvent.
    @DeadLockRetry
    public void createTaskTemplateListHistoryEvent(final Long taskTemplateListId, final String eventId, final String statusId,
            final String eventComment, final SecurityContext user) {
        CalendarTemplateHistoryDTO historyDto = new CalendarTemplateHistoryDTO();
        historyDto.setTaskTemplateId(taskTemplateListId);
        historyDto.setEventId(eventId);
        historyDto.setEventDate(new Date());
        historyDto.setStatusId(statusId);
        historyDto.setEventComment(eventComment);
        historyDto.setEntityId(user.getEntityId());
        createCalendarTemplateListEvent(historyDto);
    }

    // Copies the tasks of each source template into the target template, with one
    // b_task_template_copy call per source id in list order. An empty list makes no calls. The
    // calls are separate updates, so if one fails part-way, this method does not undo the copies
    // already made.
    @DeadLockRetry
    public void copyTasksForTemplate(final Long taskTemplateListId, final List<Long> sourceTemplateListIds, final SecurityContext user) {
        for (Long sourceTemplateListId : sourceTemplateListIds) {
            final MapSqlParameterSource map = new MapSqlParameterSource("taskTemplateListId", taskTemplateListId)
                    .addValue("sourceTemplateListId", sourceTemplateListId)
                    .addValue("userId", user.getEntityId());
            jdbcTemplate.update("b_task_template_copy :taskTemplateListId, :sourceTemplateListId, :userId", map);
        }
    }

    // Deletes each template task id in list order through deleteCalendarTemplateEvent. A failure
    // stops the loop, and the ids processed before it stay deleted.
    public void deleteTaskTemplateEvents(final List<Long> templateTaskIds, final SecurityContext user) {
        templateTaskIds.forEach(this::deleteCalendarTemplateEvent);
    }

    // Sets a matter's calendar access type through b_matter_calendar_access_upd, using the enum's
    // getAccessType() value.
    @DeadLockRetry
    public void updateMatterCalendarPermissions(final Long matterId, final CalendarAccessType accessType) {
        final MapSqlParameterSource map = new MapSqlParameterSource("matterId", matterId)
                .addValue("accessType", accessType.getAccessType());
        jdbcTemplate.update("b_matter_calendar_access_upd :matterId, :accessType", map);
    }

    // Removes a matter's calendar participants through b_matter_calendar_participant_del.
    @DeadLockRetry
    public void deleteMatterCalendarParticipants(final Long matterId) {
        jdbcTemplate.update("b_matter_calendar_participant_del :matterId", new MapSqlParameterSource("matterId", matterId));
    }

    // Returns true when b_calendar_user_access_chk returns any row. The first column is mapped,
    // but only whether the row list is empty matters. The resource names are converted by
    // createStringList before binding.
    @DeadLockRetry
    public boolean hasCalendarAccessToUser(final Long userId, final List<String> securableResources) {
        final MapSqlParameterSource map = new MapSqlParameterSource("userId", userId)
                .addValue("securableResources", createStringList(securableResources));
        return !jdbcTemplate.query("b_calendar_user_access_chk :userId, :securableResources", map,
                (rs, rowNum) -> rs.getLong(1)).isEmpty();
    }

    // Calls b_task_template_list_matter_del for a matter with the acting user's id. userId is a
    // primitive long here, unlike the other id parameters.
    @DeadLockRetry
    public void softDeleteTemplates(final Long matterId, final long userId) {
        final MapSqlParameterSource map = new MapSqlParameterSource("matterId", matterId)
                .addValue("userId", userId);
        jdbcTemplate.update("b_task_template_list_matter_del :matterId, :userId", map);
    }

    // Saves one template task. The value it returns is read by _lambda$27 from the
    // task_template_list_id column, not from task_template_id.
    public Long updateTaskTemplate(CalendarTemplateTaskDTO template) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this, template);
        return (Long) updateTaskTemplate_aroundBody95$advice(this, template, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Gets a list of task instance Ids for a given matter
     *
     * @param matterId Matter Id
     * @return List of task instance Ids
     */
    @SuppressWarnings({"Duplicates", "unchecked"})
    public List<Long> getTaskInstanceIdsForMatter(Long matterId) {
        // Entry wrapper for the query that lists a matter's instance ids. The body leaves out
        // instances whose status is EVTDEL.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, matterId);
        return (List) getTaskInstanceIdsForMatter_aroundBody97$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // The row-mapper wrappers from here on share one shape. Each boxes the row number, builds a
    // join point from its own static part, and runs the matching _lambda body through its retry
    // advice. This one maps rows from b_task_instance_get.
    private CalendarEventDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, rs, Conversions.intObject(rowNum));
        return (CalendarEventDTO) _lambda$1_aroundBody101$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Maps the single task_instance_id column for getOriginalTaskInstanceId.
    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody103$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Maps the security-summary row for getCalendarSecuritySummary.
    private CalendarSecuritySummaryDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, rs, Conversions.intObject(rowNum));
        return (CalendarSecuritySummaryDTO) _lambda$3_aroundBody105$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Maps task_id for getTaskIdFromTaskInstance.
    private Long _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$4_aroundBody107$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

	// Maps one resource row for getCalendarResources through mapResource.
	private CalendarResourceDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarResourceDTO) _lambda$5_aroundBody109$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Maps one history row for getCalendarEvents through mapHistoryEvent.
	private CalendarHistoryEventDTO _lambda$8(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarHistoryEventDTO) _lambda$8_aroundBody115$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Maps a row with mapCalendarEvent's columns. That set leaves out the owner id, the repeat
	// quantity, the template id and the repeat start date, which _lambda$1 fills.
	private CalendarEventDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarEventDTO) _lambda$9_aroundBody117$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Callback for the three-argument getCalendarTemplates. It appends one template, together with
	// its task count, to items.
	private void _lambda$10(List items, ResultSet rs) throws SQLException {
		List list = items;
		ResultSet set = rs;
		JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this, list, set);
		_lambda$10_aroundBody119$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Mapper for the two-argument getCalendarTemplates. It adds the matter type name to each
	// template.
	private CalendarTemplateDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateDTO) _lambda$11_aroundBody121$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Maps one template history row through mapTemplateHistory.
	private CalendarTemplateHistoryDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateHistoryDTO) _lambda$12_aroundBody123$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Callback for getCalendarTasksOnTemplate. It appends one template task to items.
	private void _lambda$13(List items, ResultSet rs) throws SQLException {
		List list = items;
		ResultSet set = rs;
		JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, list, set);
		_lambda$13_aroundBody125$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Mapper for getCalendarTemplateTask.
	private CalendarTemplateTaskDTO _lambda$14(ResultSet rs, int rownum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rownum;
		JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateTaskDTO) _lambda$14_aroundBody127$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Used by updateTask's mapper. It copies the ids the procedure returns into the caller's event
	// object. There are three values, so the join point arguments are passed as an array.
	private CalendarEventDTO _lambda$16(CalendarEventDTO event, ResultSet rs, int rowNum) throws SQLException {
		CalendarEventDTO dto = event;
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_103;
		Object[] args = new Object[3];
		args[0] = dto;
		args[1] = set;
		args[2] = Conversions.intObject(rowIndex);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (CalendarEventDTO) _lambda$16_aroundBody131$advice(this, dto, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Used by updateTaskInstance's mapper. It writes the returned ids into the given instance
	// object.
	private CalendarTaskInstanceDTO _lambda$17(CalendarTaskInstanceDTO taskInstance, ResultSet rs, int rowNum)
			throws SQLException {
		CalendarTaskInstanceDTO dto = taskInstance;
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_104;
		Object[] args = new Object[3];
		args[0] = dto;
		args[1] = set;
		args[2] = Conversions.intObject(rowIndex);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (CalendarTaskInstanceDTO) _lambda$17_aroundBody133$advice(this, dto, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	// Reads task_template_list_id for updateCalendarTemplateList and createCalendarTemplateList.
	private Long _lambda$26(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, set, Conversions.intObject(rowIndex));
		return (Long) _lambda$26_aroundBody141$advice(this, set, rowIndex, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Reads task_template_list_id for updateTaskTemplate.
	private Long _lambda$27(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_109, this, this, set, Conversions.intObject(rowIndex));
		return (Long) _lambda$27_aroundBody143$advice(this, set, rowIndex, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Body of the one-argument getTaskInstance. It forwards through the public overload with
	// excludeInactive set to true, so that overload's join point and retry loop run as well.
	private static final CalendarEventDTO getTaskInstance_aroundBody0(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint point) {
		return ajc$this.getTaskInstance(taskInstanceId, true);
	}

	// Retries on deadlock, pausing 250 ms after each failure and giving up after the third attempt
	private static final Object getTaskInstance_aroundBody1$advice(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Trace: attempt 1 deadlocks, the error is logged and the loop pauses; attempt 2 succeeds,
		// so "Retry was successful" is logged and the result returned. Three deadlocks in a row
		// end with the third exception being rethrown, after one more pause.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskInstance_aroundBody0(ajc$this, taskInstanceId, joinPoint);
				// Success is logged only when at least one earlier attempt failed.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// This check comes after the pause, so the final failure also waits before it is
				// rethrown. Exceptions other than deadlocks are not caught and leave at once.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	// Body of the two-argument getTaskInstance. The SQL call and its SqlLogger bracketing sit
	// inside the outer try, so an empty result becomes NotFoundException only after logAfter has
	// already run.
	private static final CalendarEventDTO getTaskInstance_aroundBody2(SharedCalendarDAO ajc$this, Long taskInstanceId,
			boolean excludeInactive, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
					.addValue("excludeInactive", BooleanUtil.toString(excludeInactive));
			// Hands each row to _lambda$1, whose advice adds a retry loop for every row.
			RowMapper mapper = (resultSet, row) -> ajc$this._lambda$1(resultSet, row);
			MapSqlParameterSource source1 = source;
			String sql = "b_task_instance_get :taskInstanceId, :excludeInactive";
			ReadWriteJdbcTemplate template = jdbcTemplate;
			JoinPoint.StaticPart part = ajc$tjp_1;
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = source1;
			args[2] = mapper;
			// This join point describes the queryForObject call: the DAO as the caller, the
			// template as the target, and sql, parameters and mapper as arguments. SqlLogger reads
			// it.
			JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
			Object result;
			try {
				// initializeSqlInfo runs before the call and logAfter runs in finally, so the
				// statement is logged whether the query returns or throws.
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(sql, source1, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			return (CalendarEventDTO) result;
		} catch (EmptyResultDataAccessException e) {
			throw new NotFoundException("Calendar Event Not Found");
		}
	}

	private static final Object getTaskInstance_aroundBody3$advice(SharedCalendarDAO ajc$this, Long taskInstanceId,
			boolean excludeInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Inner retry loop of the two-argument read. When it is called from the one-argument body,
		// three failed attempts here count as one failed attempt of the outer loop.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskInstance_aroundBody2(ajc$this, taskInstanceId, excludeInactive, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long getOriginalTaskInstanceId_aroundBody4(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$2(resultSet, row);
		MapSqlParameterSource source1 = source;
		// The filter on original_instance_ind = 'T' and status_id <> 'EVTDEL' means a task whose
		// original instance is deleted returns no row, and queryForObject then throws.
		String sql = "SELECT task_instance_id FROM task_instance WHERE task_id = :taskId AND original_instance_ind = 'T' AND status_id <> 'EVTDEL'";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_3;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getOriginalTaskInstanceId_aroundBody5$advice(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Retry loop for getOriginalTaskInstanceId. It also runs once for every row _lambda$1
		// maps, because that mapper calls this method.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOriginalTaskInstanceId_aroundBody4(ajc$this, taskId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final CalendarSecuritySummaryDTO getCalendarSecuritySummary_aroundBody6(SharedCalendarDAO ajc$this,
			Long taskId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$3(resultSet, row);
		MapSqlParameterSource source1 = source;
		// Exactly one summary row is expected. Zero rows raise EmptyResultDataAccessException,
		// which this body passes on untranslated.
		String sql = "b_task_instance_security_summary_get :taskId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_5;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (CalendarSecuritySummaryDTO) result;
	}

	private static final Object getCalendarSecuritySummary_aroundBody7$advice(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// A deadlock on the third attempt reaches the caller as the original
		// DeadlockLoserDataAccessException, unchanged.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCalendarSecuritySummary_aroundBody6(ajc$this, taskId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long getTaskIdFromTaskInstance_aroundBody8(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$4(resultSet, row);
		MapSqlParameterSource source1 = source;
		// No status filter here, so an instance marked EVTDEL still resolves to its task.
		String sql = "SELECT task_id FROM task_instance WHERE task_instance_id = :taskInstanceId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_7;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getTaskIdFromTaskInstance_aroundBody9$advice(SharedCalendarDAO ajc$this,
			Long taskInstanceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// The same loop as the others: the counter rises before each call and decides both the
		// success log and the final rethrow.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskIdFromTaskInstance_aroundBody8(ajc$this, taskInstanceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

  private static final List getCalendarResources_aroundBody10(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$5(rs, rowNum);
    MapSqlParameterSource queryParams = source;
    String sql = "b_task_resource_list :taskId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_9;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // The value is returned from inside try; the finally block still calls logAfter before the
      // list leaves the method.
      return template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // Runs the query, retrying after a deadlock until the third attempt fails.
  private static final Object getCalendarResources_aroundBody11$advice(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarResources_aroundBody10(ajc$this, taskId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final boolean updateCalendarResource_aroundBody12(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, boolean isOwner, JoinPoint point) {
    // The mapped value is compared with equals, so null gives false instead of an unboxing error.
    Boolean expected = Boolean.TRUE;
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("entityId", resourceEntityId)
        .addValue("isOwner", BooleanUtil.toString(isOwner));
    // Static row path. The join point has no this or target, because _lambda$6 needs no DAO state
    // and reads only the result set.
    RowMapper mapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, resultSet, Conversions.intObject(row));
      return (Boolean) _lambda$6_aroundBody111$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) lambdaJoinPoint);
    };
    MapSqlParameterSource queryParams = source;
    String sql = "b_task_resource_upd :taskId, :entityId, :isOwner";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_11;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // queryForObject expects the procedure to return exactly one row that carries was_inserted.
      result = template.queryForObject(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    return expected.equals(result);
  }

  private static final Object updateCalendarResource_aroundBody13$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, boolean isOwner, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The primitive result is boxed so the loop can return Object; the entry method unboxes it
        // again.
        Object result = Conversions.booleanObject(updateCalendarResource_aroundBody12(ajc$this, taskId,
            resourceEntityId, isOwner, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Map getCalendarEventEmailReminderConfigs_aroundBody14(SharedCalendarDAO ajc$this,
      Long clientId, ClientConfig config, JoinPoint point) {
    // Raw HashMap, created anew for each attempt. A later row with the same config id replaces the
    // earlier one.
    Map calendarConfigs = new HashMap<>();
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // config.getCustomConfigId() selects which client config the procedure reads, so config must
    // be non-null.
    MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
        .addValue("configId", config.getCustomConfigId());
    // The row mapper fills calendarConfigs; the query result itself is not used.
    RowMapper mapper = (rs, rowNum) -> {
      Map configs = calendarConfigs;
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_94;
      Object[] lambdaArgs = new Object[3];
      lambdaArgs[0] = configs;
      lambdaArgs[1] = resultSet;
      lambdaArgs[2] = Conversions.intObject(row);
      JoinPoint lambdaJoinPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
      return (CalendarEventEmailReminderConfig) _lambda$7_aroundBody113$advice(configs, resultSet, row, lambdaJoinPoint,
          DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
    };
    MapSqlParameterSource queryParams = source;
    String sql = "b_client_email_config_list :clientId, :configId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_13;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    // An empty map comes back when the client has no rows; the result is never null.
    return calendarConfigs;
  }

  private static final Object getCalendarEventEmailReminderConfigs_aroundBody15$advice(SharedCalendarDAO ajc$this,
      Long clientId, ClientConfig config, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Retries the whole body, including a new map, so rows put by a failed attempt are not carried
    // over.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarEventEmailReminderConfigs_aroundBody14(ajc$this, clientId, config, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Deletes every CALEVT event_queue row whose data_class_object_id equals taskId.
   */
  private static final void deleteQueuedCalendarEmails_aroundBody16(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
    String sql = "DELETE FROM event_queue WHERE data_class_object_id = :taskId AND data_class_id = 'CALEVT'";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    // Two-argument makeJP: sql and the parameters are the update call's arguments, and no mapper
    // is involved.
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_15, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteQueuedCalendarEmails_aroundBody17$advice(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteQueuedCalendarEmails_aroundBody16(ajc$this, taskId, joinPoint);
        // The body is void, so the loop returns null, which the entry method ignores.
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void deleteQueuedCalendarInstanceEmails_aroundBody18(SharedCalendarDAO ajc$this,
      Long taskInstanceId, String eventId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
        .addValue("eventId", eventId);
    // Example: eventId "" makes the last condition true for every row, so all CALEVT rows linked
    // to the instance are deleted. eventId "X" keeps only rows whose event_id is "X". A null
    // eventId deletes nothing, because both comparisons with NULL are unknown in SQL. Both
    // event_queue and event_queue_param must carry CALEVT for a row to match.
    String sql =
        "DELETE eq FROM event_queue eq "
            + "JOIN event_queue_param eqp ON eq.event_queue_id = eqp.event_queue_id "
            + "WHERE eqp.param_name = 'task_instance_id' "
            + "AND eq.data_class_id = 'CALEVT' "
            + "AND eqp.data_class_id = 'CALEVT' "
            + "AND eqp.param_value = :taskInstanceId "
            + "AND (eq.event_id = :eventId OR :eventId = '')";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_17, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteQueuedCalendarInstanceEmails_aroundBody19$advice(SharedCalendarDAO ajc$this,
      Long taskInstanceId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Rerunning the delete after a deadlock matches rows by condition, so rows already gone are
    // skipped and only the rows still present are removed.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteQueuedCalendarInstanceEmails_aroundBody18(ajc$this, taskInstanceId, eventId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void deleteCalendarResource_aroundBody20(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("entityId", resourceEntityId);
    // Procedure call with the task id and the entity id; nothing from its result is read.
    String sql = "b_task_resource_del :taskId, :entityId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_19, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteCalendarResource_aroundBody21$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Void body, so the result is null on success; the pause and the rethrow follow the same
    // attempt counter as elsewhere.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteCalendarResource_aroundBody20(ajc$this, taskId, resourceEntityId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getCalendarEvents_aroundBody22(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("taskInstanceId", taskInstanceId);
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$8(rs, rowNum);
    MapSqlParameterSource queryParams = source;
    // The four numbers are the same values as ECA_OLD_VALUE, ECA_OLD_KEY, ECA_NEW_VALUE and
    // ECA_NEW_KEY, written inline. Changing the constants does not change this string.
    String sql = "b_task_hist_instance_list :taskId, :taskInstanceId, 300, 302, 301, 303";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_21;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object getCalendarEvents_aroundBody23$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Retries the history read as a whole. The list from a failed attempt is discarded, because
    // each attempt returns a new list.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarEvents_aroundBody22(ajc$this, taskId, taskInstanceId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Falls back to the old key value when no plain old value was recorded.
  private static final String getOldHistoryChangelogValue_aroundBody24(SharedCalendarDAO ajc$this, ResultSet rs,
      JoinPoint point) {
    try {
      if (rs.getString("old_value") != null) {
        return rs.getString("old_value");
      }
      return rs.getString("old_key_value");
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
	private static final CalendarTemplateTaskDTO mapResultsToCalendarTemplateEvent_aroundBody40(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint) {
		try {
		CalendarTemplateTaskDTO calendarTemplateTaskDTO = new CalendarTemplateTaskDTO();
		calendarTemplateTaskDTO.setTaskTemplateId(rs.getLong("task_template_id"));
		calendarTemplateTaskDTO.setTaskTemplateSubject(rs.getString("task_template_subject"));
		// category_id is read with BaseDAO's getLong, unlike the rs.getLong calls around it, which
		// turn SQL NULL into 0.
		calendarTemplateTaskDTO.setCategoryId(ajc$this.getLong(rs, "category_id"));
		calendarTemplateTaskDTO.setTaskTemplateOffset(rs.getLong("task_template_offset"));
		calendarTemplateTaskDTO.setReminderValue(rs.getString("reminder_value"));
		calendarTemplateTaskDTO.setReminderUnit(rs.getString("reminder_unit"));
		calendarTemplateTaskDTO.setTaskTemplateAccess(rs.getString("task_template_access"));
		calendarTemplateTaskDTO.setTaskTemplatePriority(rs.getString("task_template_priority"));
		calendarTemplateTaskDTO.setTaskTemplateDescription(rs.getString("task_template_desc"));
		calendarTemplateTaskDTO.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
		calendarTemplateTaskDTO.setUserId(rs.getLong("user_id"));
		calendarTemplateTaskDTO.setTaskTemplateListId(rs.getLong("task_template_list_id"));	
		calendarTemplateTaskDTO.setMultiLfSglEvent(rs.getString("multi_lf_sgl_event"));
		// task_type text is turned into the enum by CalendarTaskType.fromString.
		calendarTemplateTaskDTO.setCalendarTaskType(CalendarTaskType.fromString(rs.getString("task_type")));
		return calendarTemplateTaskDTO;
	}
	catch (Throwable t) {
		throw rethrow$(t);
	}
	}
	// Retries the body on deadlock, sleeping between attempts and giving up after the third.
	private static final Object mapResultsToCalendarTemplateEvent_aroundBody41$advice(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				// The body receives the proceeding join point. The entry passes the same object
				// for both join point parameters, so they refer to one instance.
				Object result = mapResultsToCalendarTemplateEvent_aroundBody40(ajc$this, rs, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	private static final CalendarTemplateDTO mapResultsToCalendarTemplate_aroundBody42(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint) {
		try {
		CalendarTemplateDTO calendarTemplateDTO = new CalendarTemplateDTO();
		calendarTemplateDTO.setTaskTemplateId(rs.getLong("task_template_list_id"));
		calendarTemplateDTO.setTaskTemplateName(rs.getString("task_template_list_name"));
		calendarTemplateDTO.setDefaultResourceRole(CalendarTemplateRoleType.fromString(rs.getString("def_resource_role")));
		calendarTemplateDTO.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
		// Example: active true gives "Active" and false gives "Inactive". The description is
		// derived here, not read from a column.
		calendarTemplateDTO.setActiveDesc(calendarTemplateDTO.getActive() ? "Active" : "Inactive");
		calendarTemplateDTO.setMatterTypeId(ajc$this.getLong(rs, "matter_type_id"));
		calendarTemplateDTO.setDescription(rs.getString("task_template_list_desc"));
		calendarTemplateDTO.setScheduleFrom(CalendarTemplateScheduleFromType.fromString(rs.getString("schedule_from")));
		calendarTemplateDTO.setOwnerEntityId(ajc$this.getLong(rs, "owner_entity_id"));
		return calendarTemplateDTO;
		}
		catch (Throwable t) {
		throw rethrow$(t);
		}
	}
	
	private static final Object mapResultsToCalendarTemplate_aroundBody43$advice(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		// Called once per row from addTemplateWithTaskCount and mapTemplateWithMatterType, so each
		// row gets its own loop.
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = mapResultsToCalendarTemplate_aroundBody42(ajc$this, rs, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	private static final List getCalendarTasksOnTemplate_aroundBody44(final SharedCalendarDAO ajc$this, Long taskTemplateListId, JoinPoint ajc$thisJoinPoint) {
		// The list belongs to this run only, so a retried attempt starts empty and no task is
		// added twice.
		final List calendarTasks = new ArrayList();
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// Only active tasks are returned: activeInd is the literal "T".
		MapSqlParameterSource params = new MapSqlParameterSource("taskTemplateListId", taskTemplateListId).addValue("activeInd", "T");
		// The anonymous callback hands each row, together with the shared list, to _lambda$13.
		RowCallbackHandler handler = new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				ajc$this._lambda$13(calendarTasks, rs);
			}
		};
		String sql = "b_task_template_list :taskTemplateListId, :activeInd";
		// The SQL logger records the statement around the template call
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_39, ajc$this, template, new Object[] {sql, params, handler});
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return calendarTasks;
	}

	private static final Object getCalendarTasksOnTemplate_aroundBody45$advice(SharedCalendarDAO ajc$this, Long taskTemplateListId, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		// Statement-level loop. Each row inside it still runs its own row-level loop through
		// _lambda$13 and mapResultsToCalendarTemplateEvent.
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = getCalendarTasksOnTemplate_aroundBody44(ajc$this, taskTemplateListId, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	private static final CalendarTemplateTaskDTO getCalendarTemplateTask_aroundBody46(final SharedCalendarDAO ajc$this, Long templateTaskId, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("task_template_id", templateTaskId);
		RowMapper mapper = new RowMapper() {
								public CalendarTemplateTaskDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
									return ajc$this._lambda$14(rs, rowNum);
								}
							};
		// Exactly one row is expected. EmptyResultDataAccessException passes through untranslated.
		String sql = "b_task_template_get :task_template_id";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_41, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CalendarTemplateTaskDTO) result;
	}

	private static final Object getCalendarTemplateTask_aroundBody47$advice(SharedCalendarDAO ajc$this, Long templateTaskId, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		// Three attempts at most. Pauses go through the handler's sleep method, with 250 as its
		// argument.
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = getCalendarTemplateTask_aroundBody46(ajc$this, templateTaskId, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	private static final Long addCalendarTask_aroundBody48(SharedCalendarDAO ajc$this, CalendarTemplateTaskDTO task, Long matterId, Date offSetStDate, Date offSetEdDate, Date offSetDdDate, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// task_type is sent as ""; percent_complete, repeat_until and status_dt as null;
		// repeat_quantity as 0; and the status as NOT_STARTED. The three dates come from the
		// caller, not from the template task.
		MapSqlParameterSource params = new MapSqlParameterSource("task_id", task.getTaskId()).addValue("task_instance_id", task.getTaskInstanceId()).addValue("task_subject", task.getTaskTemplateSubject()).addValue("matter_id", matterId).addValue("category_id", task.getCategoryId()).addValue("task_type", "").addValue("start_dt", offSetStDate).addValue("due_dt", offSetDdDate).addValue("end_dt", offSetEdDate).addValue("percent_complete", null).addValue("reminder_value", task.getReminderValue()).addValue("reminder_unit", task.getReminderUnit()).addValue("access_type", task.getTaskTemplateAccess()).addValue("task_priority", task.getTaskTemplatePriority()).addValue("task_description", task.getTaskTemplateDescription()).addValue("repeat_freq", task.getRepeatFrequency()).addValue("repeat_quantity", 0).addValue("repeat_until", null).addValue("status_id", CalendarEventStatus.NOT_STARTED.getId()).addValue("status_dt", null).addValue("user_id", task.getUserId()).addValue("task_template_id", task.getTaskTemplateId());
		RowMapper mapper = new RowMapper() {
							public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
								// Each row is mapped through the deadlock retry advice
								JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, rs, Conversions.intObject(rowNum));
								return (Long) _lambda$15_aroundBody129$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
							}
						};
		// The string lists due_dt before end_dt. Binding is by name, so offSetDdDate still goes to
		// due_dt and offSetEdDate to end_dt.
		String sql = "b_task_upd :task_id, :task_instance_id, :task_subject, :matter_id, :category_id, :task_type, :start_dt, :due_dt,:end_dt, :percent_complete, :reminder_value, :reminder_unit, :access_type, :task_priority, :task_description, :repeat_freq,:repeat_quantity, :repeat_until, :status_id, :status_dt, :user_id, :task_template_id";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_43, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The procedure must return one row with task_id. _lambda$15 reads it with rs.getLong,
			// so a NULL comes back as 0.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (Long) result;
	}

	private static final Object addCalendarTask_aroundBody49$advice(SharedCalendarDAO ajc$this, CalendarTemplateTaskDTO task, Long matterId, Date offSetStDate, Date offSetEdDate, Date offSetDdDate, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		// A deadlock during the insert or its row mapping reruns the whole insert with the same
		// arguments.
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = addCalendarTask_aroundBody48(ajc$this, task, matterId, offSetStDate, offSetEdDate, offSetDdDate, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	private static final CalendarEventDTO updateTask_aroundBody50(final SharedCalendarDAO ajc$this, final CalendarEventDTO task, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// getCalendarTaskType, getTaskPriority, getRepeatFrequency and getStatus must all be
		// non-null, because their ids or values are read here. edit_series_ind is always true,
		// legacy_ind is 0, and all_day_ind is 1 or 0 depending on isAllDay.
		MapSqlParameterSource params = new MapSqlParameterSource("task_id", task
						.getTaskId()).addValue("task_instance_id",
						task.getTaskInstanceId())
						.addValue("task_subject", task.getTaskSubject())
						.addValue("matter_id", task.getMatterId())
						.addValue("category_id", task.getCategoryId())
						.addValue("task_type",
								task.getCalendarTaskType().getId())
						.addValue("start_date", task.getStartDate())
						.addValue("end_date", task.getEndDate())
						.addValue("due_date", task.getDueDate())
						.addValue("percent_complete",
								task.getPercentComplete())
						.addValue("reminder_value",
								task.getReminderValue())
						.addValue("reminder_unit",
								task.getReminderUnit())
						.addValue("is_private", CalendarPrivacyUtil.fromBoolean(task.isPrivate()))
						.addValue("task_priority", task.getTaskPriority().getType())
						.addValue(
								"task_description",
								task.getTaskDescription())
						.addValue(
								"repeat_freq",
								task.getRepeatFrequency().getValue())
						.addValue("repeat_quantity", 0)
						.addValue("repeat_until",
								task.getRepeatUntilDate())
						.addValue("status_id",
								task.getStatus().getId())
						.addValue("status_date",
								task.getStatusDate())
						.addValue("user_id", task.getUserId())
						.addValue(
								"task_template_id",
								task.getTemplateEventId())
						.addValue("client_id", null)
						.addValue("edit_series_ind", true)
						.addValue("legacy_ind", 0)
						.addValue(
								"all_day_ind",
								task.isAllDay() ? 1
										: 0)
						.addValue("repeat_start_date",
								task.getRepeatStartDate());
		RowMapper mapper = new RowMapper() {

					public CalendarEventDTO mapRow(
							ResultSet rs, int rowNum)
							throws SQLException {
						// Writes the returned ids into task itself, so the caller's object changes
						// even if the return value is ignored.
						return ajc$this._lambda$16(task, rs, rowNum);
					}
				};
		// Bound by name; the order in the string must follow the procedure's argument list, not
		// the order the parameters were added above.
		String sql = "b_task_upd :task_id, :task_instance_id, :task_subject, :matter_id,:category_id, :task_type, :start_date, :due_date, :end_date, :percent_complete, :reminder_value, :reminder_unit,:is_private, :task_priority, :task_description, :repeat_freq, :repeat_quantity, :repeat_until, :status_id,:status_date, :user_id, :task_template_id, :client_id, :edit_series_ind, :legacy_ind, :all_day_ind,:repeat_start_date";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_45, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CalendarEventDTO) result;
	}

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTask_aroundBody51$advice(SharedCalendarDAO ajc$this, CalendarEventDTO task,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt binds the parameters again from task as it is at that moment.
        Object result = updateTask_aroundBody50(ajc$this, task, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final CalendarTaskInstanceDTO updateTaskInstance_aroundBody52(SharedCalendarDAO ajc$this,
      CalendarTaskInstanceDTO taskInstance, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // getPercentComplete is boxed with Double.valueOf, and getStatus must be non-null because its
    // id is read.
    MapSqlParameterSource params = new MapSqlParameterSource("task_instance_id", taskInstance.getTaskInstanceId())
        .addValue("task_id", taskInstance.getTaskId())
        .addValue("start_date", taskInstance.getStartDate())
        .addValue("due_date", taskInstance.getDueDate())
        .addValue("end_date", taskInstance.getEndDate())
        .addValue("original_instance", BooleanUtil.toString(taskInstance.isOriginalInstance()))
        .addValue("percent_complete", Double.valueOf(taskInstance.getPercentComplete()))
        .addValue("status_id", taskInstance.getStatus().getId())
        .addValue("status_date", taskInstance.getStatusDate())
        .addValue("user_id", taskInstance.getUserId());
    // Captures taskInstance so the mapper can write the ids back into it.
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$17(taskInstance, rs, rowNum);
    String sql = "b_task_instance_upd :task_instance_id, :task_id, :start_date, :due_date, :end_date, :original_instance, :percent_complete, :status_id, :status_date, :user_id";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template, new Object[] {sql, params, mapper});
    Object updated;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      updated = template.queryForObject(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    return (CalendarTaskInstanceDTO) updated;
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTaskInstance_aroundBody53$advice(SharedCalendarDAO ajc$this,
      CalendarTaskInstanceDTO taskInstance, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateTaskInstance_aroundBody52(ajc$this, taskInstance, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void updateTaskInstancePercentComplete_aroundBody54(SharedCalendarDAO ajc$this,
      Long taskInstanceId, Double percentComplete, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
        .addValue("percentComplete", percentComplete);
    // No status filter, so instances marked EVTDEL are updated as well.
    String sql = "UPDATE task_instance SET percent_complete = :percentComplete WHERE task_instance_id = :taskInstanceId";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_49, ajc$this, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTaskInstancePercentComplete_aroundBody55$advice(SharedCalendarDAO ajc$this,
      Long taskInstanceId, Double percentComplete, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Void body, so null is returned once an attempt completes.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateTaskInstancePercentComplete_aroundBody54(ajc$this, taskInstanceId, percentComplete, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Optional getCalendarTemplateAppliedOnMatter_aroundBody56(SharedCalendarDAO ajc$this,
      Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_id", matterId);
    // Static row path with no this or target. The advice reads only the result set.
    RowMapper mapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_105, null, null, resultSet, Conversions.intObject(row));
      return (Long) _lambda$18_aroundBody135$advice(resultSet, row, rowPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) rowPoint);
    };
    String sql = "b_mt_calendar_template_get :matter_id";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template, new Object[] {sql, params, mapper});
    List calendarTemplates;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      calendarTemplates = template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }

    // rs.getLong never returns null, so Optional.of always receives a value. A NULL column would
    // show up as Optional.of(0).
    if (!calendarTemplates.isEmpty()) {
      return Optional.of((Long) calendarTemplates.get(0));
    }
    return Optional.empty();
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object getCalendarTemplateAppliedOnMatter_aroundBody57$advice(SharedCalendarDAO ajc$this,
      Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // The query result list is local to each attempt, so a retry reads afresh.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarTemplateAppliedOnMatter_aroundBody56(ajc$this, matterId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody58(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user, String comment,
      JoinPoint point) {
    // The ten nulls leave every ECA id and every changelog value empty.
    ajc$this.addCalendarTaskHistory(taskId, event, status, user, comment, null, null, null, null, null, null, null,
        null, null, null);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody59$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user, String comment,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // This loop wraps a call to another advised overload, so the inner loop's three attempts all
    // fall inside one attempt here.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody58(ajc$this, taskId, event, status, user, comment, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistoryForInstance_aroundBody60(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, JoinPoint point) {
    // The same ten nulls as the task-level short form, with the instance id passed as well.
    ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, event, status, user, comment, null, null,
        null, null, null, null, null, null, null, null);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistoryForInstance_aroundBody61$advice(SharedCalendarDAO ajc$this,
      Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status,
      SecurityContext user, String comment, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Outer loop around the sixteen-argument instance overload's inner loop.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistoryForInstance_aroundBody60(ajc$this, taskId, taskInstanceId, event, status, user,
            comment, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody62(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint point) {
    // The numeric slots stay null; the text values and the four ECA ids go through.
    ajc$this.addCalendarTaskHistory(taskId, historyEvent, status, user, comment, ECA_OLD_VALUE, oldValue, null,
        ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValue, null, ECA_NEW_KEY, newKeyValue);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody63$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, String oldValue, String oldKeyValue, String newValue, String newKeyValue,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Nested retry: the forwarded call has its own loop of three attempts.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody62(ajc$this, taskId, historyEvent, status, user, comment, oldValue,
            oldKeyValue, newValue, newKeyValue, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody64(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint point) {
    // Example: newValue null gives ""; a Date gives its Date.toString text, written in the JVM's
    // default time zone.
    String newValueAsString = Optional.ofNullable(newValue).map(Date::toString).orElse("");
    String oldValueAsString = Optional.ofNullable(oldValue).map(Date::toString).orElse("");
    ajc$this.addCalendarTaskHistory(taskId, historyEvent, status, user, comment, ECA_OLD_VALUE, oldValueAsString,
        null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValueAsString, null, ECA_NEW_KEY, newKeyValue);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody65$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Nested retry around the fifteen-argument overload, as in the text variant.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody64(ajc$this, taskId, historyEvent, status, user, comment, oldValue,
            oldKeyValue, newValue, newKeyValue, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

   private static final void addCalendarTaskHistoryForInstance_aroundBody66(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint point) {
      // Instance-level text forward: the ECA ids are added and the numeric slots stay null.
      ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, eventId, statusId, user, eventComment, ECA_OLD_VALUE, oldValue, null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValue, null, ECA_NEW_KEY, newKeyValue);
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody67$advice(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody66(ajc$this, taskId, taskInstanceId, eventId, statusId, user, eventComment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            // The caught exception is rethrown directly, after the pause and the attempt check.
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final void addCalendarTaskHistoryForInstance_aroundBody68(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint point) {
      // null becomes "" and a Date becomes its default-zone toString text, the same as in the
      // task-level date form.
      String newValueAsString = Optional.ofNullable(newValue).map(Date::toString).orElse("");
      String oldValueAsString = Optional.ofNullable(oldValue).map(Date::toString).orElse("");
      ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, eventId, statusId, user, eventComment, ECA_OLD_VALUE, oldValueAsString, null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValueAsString, null, ECA_NEW_KEY, newKeyValue);
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody69$advice(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody68(ajc$this, taskId, taskInstanceId, eventId, statusId, user, eventComment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final void addCalendarTaskHistory_aroundBody70(SharedCalendarDAO ajc$this, Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      // taskEventId and eventDt are sent as null. eventId.getId() and statusId.getId() throw if
      // either enum is null. The user id is the entity id from the security context.
      MapSqlParameterSource parameters = new MapSqlParameterSource("taskEventId", null).addValue("taskId", currentTaskId).addValue("eventId", eventId.getId()).addValue("eventDt", null).addValue("statusId", statusId.getId()).addValue("eventComment", eventComment).addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("ecaOldValue", ecaOldValue).addValue("oldValue", oldValue).addValue("oldValueNumeric", oldValueNumeric).addValue("ecaOldKey", ecaOldKey).addValue("oldKeyValue", oldKeyValue).addValue("ecaNewValue", ecaNewValue).addValue("newValue", newValue).addValue("newValueNumeric", newValueNumeric).addValue("ecaNewKey", ecaNewKey).addValue("newKeyValue", newKeyValue);
      String sql = "b_task_hist_upd :taskEventId, :taskId, :eventId, :eventDt, :statusId, :eventComment, :userId, :ecaOldValue, :oldValue, :oldValueNumeric, :ecaOldKey, :oldKeyValue, :ecaNewValue, :newValue, :newValueNumeric, :ecaNewKey, :newKeyValue";
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_59, ajc$this, jdbcTemplate, sql, parameters);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         // The row count that update returns is not read.
         jdbcTemplate.update(sql, parameters);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistory_aroundBody71$advice(SharedCalendarDAO ajc$this, Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistory_aroundBody70(ajc$this, currentTaskId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final void addCalendarTaskHistoryForInstance_aroundBody72(SharedCalendarDAO ajc$this, Long currentTaskId, Long currentTaskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      // Same binding as the task-level full form, with taskInstanceId added after taskId.
      MapSqlParameterSource parameters = new MapSqlParameterSource("taskEventId", null).addValue("taskId", currentTaskId).addValue("taskInstanceId", currentTaskInstanceId).addValue("eventId", eventId.getId()).addValue("eventDt", null).addValue("statusId", statusId.getId()).addValue("eventComment", eventComment).addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("ecaOldValue", ecaOldValue).addValue("oldValue", oldValue).addValue("oldValueNumeric", oldValueNumeric).addValue("ecaOldKey", ecaOldKey).addValue("oldKeyValue", oldKeyValue).addValue("ecaNewValue", ecaNewValue).addValue("newValue", newValue).addValue("newValueNumeric", newValueNumeric).addValue("ecaNewKey", ecaNewKey).addValue("newKeyValue", newKeyValue);
      String sql = "b_task_hist_instance_upd :taskEventId, :taskId, :taskInstanceId, :eventId, :eventDt, :statusId, :eventComment, :userId, :ecaOldValue, :oldValue, :oldValueNumeric, :ecaOldKey, :oldKeyValue, :ecaNewValue, :newValue, :newValueNumeric, :ecaNewKey, :newKeyValue";
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_61, ajc$this, jdbcTemplate, sql, parameters);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.update(sql, parameters);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody73$advice(SharedCalendarDAO ajc$this, Long currentTaskId, Long currentTaskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody72(ajc$this, currentTaskId, currentTaskInstanceId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final Map getExistingTaskAndInstanceIds_aroundBody74(SharedCalendarDAO ajc$this, Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint point) {
      // LinkedHashMap keeps the order in which task ids are first seen. Example: rows (7,70),
      // (8,80), (7,71) give {7=71, 8=80} with 7 still first, because putting an existing key again
      // keeps its position.
      Map taskIds = new LinkedHashMap<>();
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource("matterId", matterId).addValue("taskTemplateId", taskTemplateId).addValue("lawFirmOfficeId", lawFirmOfficeId);
      // Static row path. The join point has no this or target and carries the map and the result
      // set as its arguments.
      RowCallbackHandler rowCallbackHandler = (resultSet) -> {
         Map ids = taskIds;
         ResultSet row = resultSet;
         JoinPoint rowPoint = Factory.makeJP(ajc$tjp_106, null, null, ids, row);
         _lambda$23_aroundBody137$advice(ids, row, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)rowPoint);
      };
      String sql = "b_task_task_instance_get :matterId, :taskTemplateId, :lawFirmOfficeId";
      Object[] queryArgs = new Object[3];
      queryArgs[0] = sql;
      queryArgs[1] = sqlParams;
      queryArgs[2] = rowCallbackHandler;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_63, ajc$this, jdbcTemplate, queryArgs);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.query(sql, sqlParams, rowCallbackHandler);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      return taskIds;
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object getExistingTaskAndInstanceIds_aroundBody75$advice(SharedCalendarDAO ajc$this, Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // The map is created inside the body, so each attempt fills a new one.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            Object result = getExistingTaskAndInstanceIds_aroundBody74(ajc$this, matterId, taskTemplateId, lawFirmOfficeId, joinPoint);
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final List getTaskInstancesForTask_aroundBody76(SharedCalendarDAO ajc$this, Long taskId, JoinPoint point) {
      // A new list per attempt. Ids are added in row order, and duplicates are kept.
      List taskIds = new ArrayList<>();
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource("taskId", taskId);
      RowCallbackHandler rowCallbackHandler = (resultSet) -> {
         List ids = taskIds;
         ResultSet row = resultSet;
         JoinPoint rowPoint = Factory.makeJP(ajc$tjp_107, null, null, ids, row);
         _lambda$24_aroundBody139$advice(ids, row, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)rowPoint);
      };
      String sql = "b_task_instance_list :taskId";
      Object[] queryArgs = new Object[3];
      queryArgs[0] = sql;
      queryArgs[1] = sqlParams;
      queryArgs[2] = rowCallbackHandler;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_65, ajc$this, jdbcTemplate, queryArgs);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.query(sql, sqlParams, rowCallbackHandler);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      return taskIds;
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object getTaskInstancesForTask_aroundBody77$advice(SharedCalendarDAO ajc$this, Long taskId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Retries the instance listing as a unit.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            Object result = getTaskInstancesForTask_aroundBody76(ajc$this, taskId, joinPoint);
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

    /**
     * Runs the template list event insert, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object createCalendarTemplateListEvent_aroundBody93$advice(SharedCalendarDAO dao,
            CalendarTemplateHistoryDTO historyEvent, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body forwards to the public createCalendarTemplateListEvent with the same
                // DTO.
                createCalendarTemplateListEvent_aroundBody92(dao, historyEvent, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long updateTaskTemplate_aroundBody94(SharedCalendarDAO dao,
            CalendarTemplateTaskDTO template, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // getActive() must be non-null; booleanValue() turns it into "T" or "F".
        // getCalendarTaskType() must be non-null as well.
        MapSqlParameterSource source = new MapSqlParameterSource("task_template_id", template.getTaskTemplateId())
                .addValue("task_template_list_id", template.getTaskTemplateListId())
                .addValue("task_template_subject", template.getTaskTemplateSubject())
                .addValue("category_id", template.getCategoryId())
                .addValue("task_template_offset", template.getTaskTemplateOffset())
                .addValue("reminder_value", template.getReminderValue())
                .addValue("reminder_unit", template.getReminderUnit())
                .addValue("task_template_access", template.getTaskTemplateAccess())
                .addValue("task_template_priority", template.getTaskTemplatePriority())
                .addValue("task_template_desc", template.getTaskTemplateDescription())
                .addValue("active_ind", template.getActive().booleanValue() ? "T" : "F")
                .addValue("user_id", template.getUserId())
                .addValue("multi_lf_sgl_event", template.getMultiLfSglEvent())
                .addValue("task_type", template.getCalendarTaskType().getId());
        // Reads task_template_list_id from the procedure's row, and that value becomes the
        // method's result.
        RowMapper<Long> mapper = (rs, rowNum) -> dao._lambda$27(rs, rowNum);
        String sql = "b_task_template_upd :task_template_id, :task_template_list_id, :task_template_subject, :category_id, :task_template_offset, :reminder_value, :reminder_unit, :task_template_access, :task_template_priority, :task_template_desc, :active_ind, :user_id, :multi_lf_sgl_event, :task_type";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_83, dao, jdbcTemplate, new Object[] { sql, source, mapper });
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Exactly one row is expected from b_task_template_upd.
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return result;
    }

    /**
     * Runs the task template update, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object updateTaskTemplate_aroundBody95$advice(SharedCalendarDAO dao,
            CalendarTemplateTaskDTO template, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateTaskTemplate_aroundBody94(dao, template, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List<Long> getTaskInstanceIdsForMatter_aroundBody96(SharedCalendarDAO dao, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId);
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_110, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$28_aroundBody145$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        // Joins each instance to its task to filter by matter. Instances whose status is EVTDEL
        // are left out.
        String sql = "SELECT ti.task_instance_id FROM task_instance ti JOIN task t ON ti.task_id = t.task_id WHERE t.matter_id = :matterId AND ti.status_id <> 'EVTDEL'";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_85, dao, jdbcTemplate, new Object[] { sql, source, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the matter task instance id query, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object getTaskInstanceIdsForMatter_aroundBody97$advice(SharedCalendarDAO dao,
            Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTaskInstanceIdsForMatter_aroundBody96(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a template list row.
     */
    private static final CalendarTemplateDTO _lambda$0_aroundBody98(SharedCalendarDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CalendarTemplateDTO calendarDTO = new CalendarTemplateDTO();
            calendarDTO.setTaskTemplateId(rs.getLong("task_template_list_id"));
            calendarDTO.setTaskTemplateName(rs.getString("task_template_list_name"));
            // The other template fields keep their DTO defaults.
            calendarDTO.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
            return calendarDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$0_aroundBody99$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row loop for calendarTemplateMapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody98(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a task instance row to a calendar event.
     */
    private static final CalendarEventDTO _lambda$1_aroundBody100(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            CalendarEventDTO taskInstance = new CalendarEventDTO();
            taskInstance.setTaskInstanceId(dao.getLong(rs, "task_instance_id"));
            taskInstance.setOriginalInstance(dao.getBooleanFromCharFlag(rs.getString("original_instance_ind")));
            // Runs a second query for each row: getOriginalTaskInstanceId, with its own retry.
            // Reading one instance therefore makes two database calls.
            taskInstance.setOriginalTaskInstanceId(dao.getOriginalTaskInstanceId(dao.getLong(rs, "task_id")));
            taskInstance.setTaskId(dao.getLong(rs, "task_id"));
            taskInstance.setTaskSubject(rs.getString("task_subject"));
            taskInstance.setMatterId(dao.getLong(rs, "matter_id"));
            taskInstance.setMatterTitle(rs.getString("matter_title"));
            taskInstance.setOwnerId(dao.getLong(rs, "owner_id"));
            taskInstance.setOwnerName(rs.getString("owner_name"));
            taskInstance.setCategoryId(dao.getLong(rs, "category_id"));
            taskInstance.setCategoryName(rs.getString("category_name"));
            taskInstance.setCalendarTaskType(CalendarTaskType.fromString(rs.getString("task_type")));
            // getTimestamp keeps the time of day on start, end and due. repeat_until, status_dt
            // and repeat_start_date are read with getDate.
            taskInstance.setStartDate(rs.getTimestamp("start_dt"));
            taskInstance.setEndDate(rs.getTimestamp("end_dt"));
            taskInstance.setDueDate(rs.getTimestamp("due_dt"));
            taskInstance.setPercentComplete(rs.getDouble("percent_complete"));
            taskInstance.setReminderUnit(rs.getString("reminder_unit"));
            taskInstance.setReminderValue(rs.getString("reminder_value"));
            taskInstance.setTaskPriority(CalendarPriorityType.fromString(rs.getString("task_priority")));
            taskInstance.setTaskDescription(rs.getString("task_description"));
            taskInstance.setRepeatFrequency(CalendarRepeatFrequency.fromString(rs.getString("repeat_freq")));
            // getInt and getDouble return 0 for SQL NULL.
            taskInstance.setRepeatQuantity(rs.getInt("repeat_quantity"));
            taskInstance.setRepeatUntilDate(rs.getDate("repeat_until"));
            taskInstance.setStatus(CalendarEventStatus.fromString(rs.getString("status_id")));
            taskInstance.setStatusDate(rs.getDate("status_dt"));
            taskInstance.setTemplateEventId(dao.getLong(rs, "task_template_id"));
            taskInstance.setUserId(dao.getLong(rs, "user_id"));
            taskInstance.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("access_type")));
            taskInstance.setAllDay(rs.getBoolean("all_day_ind"));
            taskInstance.setLegacy(rs.getBoolean("legacy_ind"));
            taskInstance.setRepeatStartDate(rs.getDate("repeat_start_date"));
            return taskInstance;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody101$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row loop around the instance mapping, which includes the nested original-instance
        // query.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody100(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a task instance id from a result set.
     */
    private static final Long _lambda$2_aroundBody102(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Uses BaseDAO's getLong for the column.
            return dao.getLong(rs, "task_instance_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody103$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row loop for the original instance id mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody102(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Map security summary.
     */
    private static final CalendarSecuritySummaryDTO _lambda$3_aroundBody104(SharedCalendarDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CalendarSecuritySummaryDTO securitySummary = new CalendarSecuritySummaryDTO();
            securitySummary.setAccessType(CalendarAccessType.fromString(rs.getString("access_level")));
            securitySummary.setTaskId(dao.getLong(rs, "task_id"));
            // private_ind goes through CalendarPrivacyUtil.fromString, and access_level through
            // CalendarAccessType.fromString.
            securitySummary.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("private_ind")));
            securitySummary.setRelatedMatterId(dao.getLong(rs, "matter_id"));
            securitySummary.setTaskOwnerId(dao.getLong(rs, "owner_id"));
            securitySummary.setTaskOwnerAnchorId(dao.getLong(rs, "owner_anchor_id"));
            securitySummary.setCreatedByUserId(dao.getLong(rs, "created_by_user_id"));
            return securitySummary;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody105$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row loop for the security summary mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody104(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Map a task ID from a result set.
     */
    private static final Long _lambda$4_aroundBody106(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Uses BaseDAO's getLong for task_id.
            return dao.getLong(rs, "task_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Called per row from _lambda$5's body. owner_ind is converted by BooleanUtil.fromString. This
    // instance method is not advised itself; its caller's loop covers it.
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

    // Static, so the update-resource mapper needs no DAO. The row number is ignored.
    private static Boolean mapWasInserted(ResultSet rs, @SuppressWarnings("unused") int rownum) throws SQLException {
        return BooleanUtil.fromString(rs.getString("was_inserted"));
    }

    // Maps one reminder setting row and also registers it in the given map under its config id.
    private static CalendarEventEmailReminderConfig mapReminderConfig(Map<String, CalendarEventEmailReminderConfig> settings, ResultSet rs, int rownum) throws SQLException {
        CalendarEventEmailReminderConfig reminderConfig = new CalendarEventEmailReminderConfig();
        reminderConfig.setSetting(CalendarReminderEmailSettingType.fromString(rs.getString("email_setting_type")));
        reminderConfig.setConfigValue(rs.getString("config_value"));
        reminderConfig.setEntityValue(rs.getInt("ent_level"));
        // getSetting() must resolve to a type, because its config id is the key. A second row with
        // the same id overwrites the first.
        settings.put(reminderConfig.getSetting().getConfigId(), reminderConfig);
        return reminderConfig;
    }

    // Maps one history row. Timestamps keep their time of day; the old value goes through the
    // advised helper and the new value through the plain helper.
    private CalendarHistoryEventDTO mapHistoryEvent(ResultSet rs, int rownum) throws SQLException {
        CalendarHistoryEventDTO calendarHistoryEventDTO = new CalendarHistoryEventDTO();
        calendarHistoryEventDTO.setTaskEventId(this.getLong(rs, "task_event_id"));
        calendarHistoryEventDTO.setTaskId(this.getLong(rs, "task_id"));
        calendarHistoryEventDTO.setEventComment(rs.getString("event_comment"));
        calendarHistoryEventDTO.setEventDate(rs.getTimestamp("event_dt"));
        calendarHistoryEventDTO.setOldValue(this.getOldHistoryChangelogValue(rs));
        calendarHistoryEventDTO.setNewValue(this.getNewHistoryChangelogValue(rs));
        calendarHistoryEventDTO.setEntityName(rs.getString("user_name"));
        calendarHistoryEventDTO.setEntityId(this.getLong(rs, "user_id"));
        calendarHistoryEventDTO.setEventDescription(rs.getString("event_desc"));
        calendarHistoryEventDTO.setEventId(rs.getString("event_id"));
        return calendarHistoryEventDTO;
    }

    // A lighter instance mapper than _lambda$1's body. It makes no extra query for the original
    // instance id.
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
        calendarEvent.setPercentComplete(rs.getDouble("percent_complete"));
        calendarEvent.setReminderUnit(rs.getString("reminder_unit"));
        calendarEvent.setReminderValue(rs.getString("reminder_value"));
        calendarEvent.setTaskPriority(CalendarPriorityType.fromString(rs.getString("task_priority")));
        calendarEvent.setTaskDescription(rs.getString("task_description"));
        calendarEvent.setRepeatFrequency(CalendarRepeatFrequency.fromString(rs.getString("repeat_freq")));
        calendarEvent.setRepeatUntilDate(rs.getDate("repeat_until"));
        calendarEvent.setStatus(CalendarEventStatus.fromString(rs.getString("status_id")));
        calendarEvent.setStatusDate(rs.getDate("status_dt"));
        calendarEvent.setUserId(this.getLong(rs, "user_id"));
        calendarEvent.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("access_type")));
        calendarEvent.setMatterTitle(rs.getString("matter_title"));
        calendarEvent.setOwnerName(rs.getString("owner_name"));
        calendarEvent.setAllDay(rs.getBoolean("all_day_ind"));
        calendarEvent.setLegacy(rs.getBoolean("legacy_ind"));
        return calendarEvent;
    }

    // Reuses the advised template mapper, then adds the task count. Rows are appended, so the
    // order follows the result set.
    private void addTemplateWithTaskCount(List<CalendarTemplateDTO> templateDTOS, ResultSet rs) throws SQLException {
        CalendarTemplateDTO calendarDTO = this.mapResultsToCalendarTemplate(rs);
        calendarDTO.setTasksOnTemplate(rs.getInt("tasks_on_template"));
        templateDTOS.add(calendarDTO);
    }

    // Shared template columns plus matter_type_name.
    private CalendarTemplateDTO mapTemplateWithMatterType(ResultSet rs, @SuppressWarnings("unused") int rowNum) throws SQLException {
        CalendarTemplateDTO calendarTemplateDTO = this.mapResultsToCalendarTemplate(rs);
        calendarTemplateDTO.setMatterTypeName(rs.getString("matter_type_name"));
        return calendarTemplateDTO;
    }

    private CalendarTemplateHistoryDTO mapTemplateHistory(ResultSet rs, int rownum) throws SQLException {
        CalendarTemplateHistoryDTO calendarTemplateHistoryDTO = new CalendarTemplateHistoryDTO();
        calendarTemplateHistoryDTO.setTaskTemplateEventId(this.getLong(rs, "tt_list_event_id"));
        calendarTemplateHistoryDTO.setTaskTemplateId(this.getLong(rs, "task_template_list_id"));
        // The event type is set to HistoryEventType.EVENT for every row, not read from the result
        // set.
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

	// Deadlock retry advice: up to three attempts, 250 ms pause after each deadlock.
	private static final Object _lambda$12_aroundBody123$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop around mapTemplateHistory.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$12_aroundBody122(ajc$this, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final void _lambda$13_aroundBody124(SharedCalendarDAO ajc$this, List list, ResultSet rs,
			JoinPoint point) {
		try {
			// Mapping finishes before add, so a failed mapping adds nothing to the list.
			CalendarTemplateTaskDTO calendarDTO = ajc$this.mapResultsToCalendarTemplateEvent(rs);
			list.add(calendarDTO);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$13_aroundBody125$advice(SharedCalendarDAO ajc$this, List list, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Void row body, so null is returned after each row is added.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$13_aroundBody124(ajc$this, list, rs, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final CalendarTemplateTaskDTO _lambda$14_aroundBody126(SharedCalendarDAO ajc$this, ResultSet rs,
			int rownum, JoinPoint point) {
		try {
			// Delegates to the advised template-task mapper, so this row is covered by two nested
			// loops.
			return ajc$this.mapResultsToCalendarTemplateEvent(rs);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$14_aroundBody127$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rownum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the single template task.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$14_aroundBody126(ajc$this, rs, rownum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long _lambda$15_aroundBody128(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Static read of task_id; it gives 0 for SQL NULL.
			return rs.getLong("task_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$15_aroundBody129$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the id returned by addCalendarTask.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$15_aroundBody128(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final CalendarEventDTO _lambda$16_aroundBody130(SharedCalendarDAO ajc$this, CalendarEventDTO dto,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Overwrites the ids on the caller's DTO; every other field stays as the caller set
			// it.
			dto.setTaskId(ajc$this.getLong(rs, "task_id"));
			dto.setTaskInstanceId(ajc$this.getLong(rs, "task_instance_id"));
			return dto;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$16_aroundBody131$advice(SharedCalendarDAO ajc$this, CalendarEventDTO dto,
			ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Per-row loop for the updateTask write-back.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$16_aroundBody130(ajc$this, dto, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final CalendarTaskInstanceDTO _lambda$17_aroundBody132(SharedCalendarDAO ajc$this,
			CalendarTaskInstanceDTO dto, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Overwrites the ids on the caller's instance DTO.
			dto.setTaskInstanceId(ajc$this.getLong(rs, "task_instance_id"));
			dto.setTaskId(ajc$this.getLong(rs, "task_id"));
			return dto;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$17_aroundBody133$advice(SharedCalendarDAO ajc$this,
			CalendarTaskInstanceDTO dto, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the updateTaskInstance write-back.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$17_aroundBody132(ajc$this, dto, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long _lambda$18_aroundBody134(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Static read of task_template_list_id; it gives 0 for SQL NULL.
			return rs.getLong("task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$18_aroundBody135$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the applied-template lookup.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$18_aroundBody134(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final void _lambda$23_aroundBody136(Map map, ResultSet rs, JoinPoint point) {
		try {
			// Both values are read with rs.getLong, so NULL ids appear as 0 keys or 0 values.
			map.put(rs.getLong("task_id"), rs.getLong("task_instance_id"));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$23_aroundBody137$advice(Map map, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for filling the task-to-instance map.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$23_aroundBody136(map, rs, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final void _lambda$24_aroundBody138(List list, ResultSet rs, JoinPoint point) {
		try {
			// Boxes the instance id before adding it; NULL becomes 0.
			list.add(Long.valueOf(rs.getLong("task_instance_id")));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$24_aroundBody139$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the instance id list.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$24_aroundBody138(list, rs, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long _lambda$26_aroundBody140(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			// Reads through BaseDAO's getLong.
			return ajc$this.getLong(rs, "task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$26_aroundBody141$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the template list id.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$26_aroundBody140(ajc$this, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long _lambda$27_aroundBody142(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			// The same column as _lambda$26, which is why updateTaskTemplate returns the list id.
			return ajc$this.getLong(rs, "task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$27_aroundBody143$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the updateTaskTemplate result.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$27_aroundBody142(ajc$this, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long _lambda$28_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Static read of task_instance_id; it gives 0 for SQL NULL.
			return rs.getLong("task_instance_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$28_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Per-row loop for the matter instance ids.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$28_aroundBody144(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. T is
        // inferred as RuntimeException at call sites, and the declared return type only lets
        // callers write throw rethrow$(e).
        throw (T) thrown;
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // One Factory per class. Each makeSJP pairs the kind "method-execution" with a signature
        // built from modifiers, name, declaring type, parameter types and names, declared
        // exceptions and return type.
        Factory factory = new Factory("SharedCalendarDAO.java", SharedCalendarDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskInstanceId", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 66);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:boolean", "taskInstanceId:excludeInactive", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 991);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:boolean", "taskInstanceId:excludeInactive", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 76);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalTaskInstanceId", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.lang.Long"), 1057);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalTaskInstanceId", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.lang.Long"), 86);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarSecuritySummary", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO"), 1115);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarSecuritySummary", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO"), 92);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskIdFromTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskInstanceId", "", "java.lang.Long"), 1172);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskIdFromTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskInstanceId", "", "java.lang.Long"), 98);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.util.List"), 1231);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.util.List"), 104);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCalendarResource", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:boolean", "taskId:resourceEntityId:isOwner", "", "boolean"), 1289);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCalendarResource", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:boolean", "taskId:resourceEntityId:isOwner", "", "boolean"), 110);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEventEmailReminderConfigs", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "clientId:config", "", "java.util.Map"), 1356);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEventEmailReminderConfigs", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "clientId:config", "", "java.util.Map"), 122);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "void"), 1426);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "void"), 130);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarInstanceEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.String", "taskInstanceId:eventId", "", "void"), 1473);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarInstanceEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.String", "taskInstanceId:eventId", "", "void"), 137);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarResource", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long", "taskId:resourceEntityId", "", "void"), 1527);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarResource", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long", "taskId:resourceEntityId", "", "void"), 143);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long", "taskId:taskInstanceId", "", "java.util.List"), 1574);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long", "taskId:taskInstanceId", "", "java.util.List"), 150);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOldHistoryChangelogValue", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "java.lang.String"), 156);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapResultsToCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO"), 339);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapResultsToCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 345);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCalendarTasksOnTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskTemplateListId", "", "java.util.List"), 1735);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCalendarTasksOnTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskTemplateListId", "", "java.util.List"), 351);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "templateTaskId", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO"), 1783);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "templateTaskId", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO"), 357);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:java.lang.Long:java.util.Date:java.util.Date:java.util.Date", "task:matterId:offSetStDate:offSetEdDate:offSetDdDate", "", "java.lang.Long"), 1828);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:java.lang.Long:java.util.Date:java.util.Date:java.util.Date", "task:matterId:startDate:endDate:dueDate", "", "java.lang.Long"), 363);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO", "task", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 1877);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO", "task", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 373);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO", "taskInstance", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO"), 1984);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO", "taskInstance", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO"), 381);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskInstancePercentComplete", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Double", "taskInstanceId:percentComplete", "", "void"), 2045);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskInstancePercentComplete", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Double", "taskInstanceId:percentComplete", "", "void"), 506);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCalendarTemplateAppliedOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "matterId", "", "java.util.Optional"), 2090);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCalendarTemplateAppliedOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "matterId", "", "java.util.Optional"), 518);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String", "taskId:event:status:user:comment", "", "void"), 531);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistoryForInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String", "taskId:taskInstanceId:event:status:user:comment", "", "void"), 542);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "taskId:historyEvent:status:user:comment:oldValue:oldKeyValue:newValue:newKeyValue", "", "void"), 550);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.util.Date:java.lang.String:java.util.Date:java.lang.String", "taskId:historyEvent:status:user:comment:oldValue:oldKeyValue:newValue:newKeyValue", "", "void"), 563);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistoryForInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "taskId:taskInstanceId:historyEvent:status:user:comment:oldValue:oldKeyValue:newValue:newKeyValue", "", "void"), 577);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistoryForInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.util.Date:java.lang.String:java.util.Date:java.lang.String", "taskId:taskInstanceId:historyEvent:status:user:comment:oldValue:oldKeyValue:newValue:newKeyValue", "", "void"), 588);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "currentTaskId:eventId:statusId:securityContext:eventComment:ecaOldValue:oldValue:oldValueNumeric:ecaOldKey:oldKeyValue:ecaNewValue:newValue:newValueNumeric:ecaNewKey:newKeyValue", "", "void"), 2373);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "currentTaskId:eventId:statusId:securityContext:eventComment:ecaOldValue:oldValue:oldValueNumeric:ecaOldKey:oldKeyValue:ecaNewValue:newValue:newValueNumeric:ecaNewKey:newKeyValue", "", "void"), 599);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistoryForInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "currentTaskId:currentTaskInstanceId:eventId:statusId:securityContext:eventComment:ecaOldValue:oldValue:oldValueNumeric:ecaOldKey:oldKeyValue:ecaNewValue:newValue:newValueNumeric:ecaNewKey:newKeyValue", "", "void"), 2421);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addCalendarTaskHistoryForInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent:com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "currentTaskId:currentTaskInstanceId:eventId:statusId:securityContext:eventComment:ecaOldValue:oldValue:oldValueNumeric:ecaOldKey:oldKeyValue:ecaNewValue:newValue:newValueNumeric:ecaNewKey:newKeyValue", "", "void"), 619);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExistingTaskAndInstanceIds", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:taskTemplateId:lawFirmOfficeId", "", "java.util.Map"), 2463);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExistingTaskAndInstanceIds", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:taskTemplateId:lawFirmOfficeId", "", "java.util.Map"), 634);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTaskInstancesForTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.util.List"), 2521);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTaskInstancesForTask", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "taskId", "", "java.util.List"), 646);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "template", "", "java.lang.Long"), 2609);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "template", "", "java.lang.Long"), 768);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstanceIdsForMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "matterId", "", "java.util.List"), 2681);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstanceIdsForMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long", "matterId", "", "java.util.List"), 778);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 258);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 791);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 803);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$3", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 812);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 822);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 832);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 1289);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEventEmailReminderConfigs", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "clientId:config", "", "java.util.Map"), 1356);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 844);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 852);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 860);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 872);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 880);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 888);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 896);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 1828);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$16", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.sql.ResultSet:int", "event:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 904);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$17", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO:java.sql.ResultSet:int", "taskInstance:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO"), 922);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 2090);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$23", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 2463);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$24", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 2521);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$26", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 937);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$27", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 945);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$28", "com.lorvoto.shared.modules.calendar.SharedCalendarDAO", "", "", "", "java.lang.Object"), 2681);
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.concurrent.Callable<Object> body) {
        // Shared loop for the advice methods that pass their body as a Callable. The counter and
        // the pause follow the same rules as the loops written out in full above.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Callable.call may throw any Exception, hence the second catch below. The
                // deadlock catch comes first, so deadlocks never reach it.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Example: deadlocks on attempts 1 and 2 with success on 3 give two error logs,
                // two pauses and one success log. A fourth attempt never happens.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // A row body's SQLException, or any other failure, leaves unchanged.
                throw rethrow$(ex);
            }
        }
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getOldHistoryChangelogValue_aroundBody25$advice(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The lambda captures rs and the join point and calls the old-value body, which already
        // rethrows its own SQLException.
        return deadLockRetry$(retryHandler, () -> getOldHistoryChangelogValue_aroundBody24(ajc$this, rs, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$4_aroundBody107$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Runs the task id mapping; a non-deadlock failure leaves unchanged through rethrow$.
        return deadLockRetry$(retryHandler, () -> _lambda$4_aroundBody106(dao, rs, rowNum, joinPoint));
    }

	// Row mappers of the woven queries, each handing the row to its mapping method.
	private static final CalendarResourceDTO _lambda$5_aroundBody108(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// Delegates to mapResource, which needs the DAO for getLong.
		return dao.mapResource(rs, rowNum);
	}

	private static final Boolean _lambda$6_aroundBody110(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
		// Static: reads only the was_inserted column.
		return mapWasInserted(rs, rowNum);
	}

	private static final CalendarEventEmailReminderConfig _lambda$7_aroundBody112(Map configs, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// Fills configs as a side effect and also returns the mapped setting.
		return mapReminderConfig(configs, rs, rowNum);
	}

	private static final CalendarHistoryEventDTO _lambda$8_aroundBody114(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// Delegates to mapHistoryEvent, which in turn calls the advised old-value helper.
		return dao.mapHistoryEvent(rs, rowNum);
	}

	private static final CalendarEventDTO _lambda$9_aroundBody116(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// Delegates to mapCalendarEvent.
		return dao.mapCalendarEvent(rs, rowNum);
	}

	private static final void _lambda$10_aroundBody118(SharedCalendarDAO dao, List items, ResultSet rs, JoinPoint point)
			throws SQLException {
		// Void body that appends to items.
		dao.addTemplateWithTaskCount(items, rs);
	}

	private static final CalendarTemplateDTO _lambda$11_aroundBody120(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// Delegates to mapTemplateWithMatterType.
		return dao.mapTemplateWithMatterType(rs, rowNum);
	}

	// Catches SQLException itself because its advice calls it directly rather than through
	// deadLockRetry$'s Callable.
	private static final CalendarTemplateHistoryDTO _lambda$12_aroundBody122(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.mapTemplateHistory(rs, rowNum);
		} catch (SQLException e) {
			throw rethrow$(e);
		}
	}

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$5_aroundBody109$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // A non-deadlock SQLException leaves unchanged through rethrow$ inside deadLockRetry$.
        return deadLockRetry$(retryHandler, () -> _lambda$5_aroundBody108(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$6_aroundBody111$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // The mapped Boolean comes back as Object; the updateCalendarResource body compares it
        // with Boolean.TRUE.
        return deadLockRetry$(retryHandler, () -> _lambda$6_aroundBody110(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$7_aroundBody113$advice(Map configs, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // A retried row puts the same key into configs again, which leaves the map unchanged apart
        // from the value object.
        return deadLockRetry$(retryHandler, () -> _lambda$7_aroundBody112(configs, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$8_aroundBody115$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // Each history row gets its own loop here, separate from the statement-level loop in
        // getCalendarEvents.
        return deadLockRetry$(retryHandler, () -> _lambda$8_aroundBody114(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$9_aroundBody117$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps mapCalendarEvent the same way.
        return deadLockRetry$(retryHandler, () -> _lambda$9_aroundBody116(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$10_aroundBody119$advice(SharedCalendarDAO dao, List items, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // The void body is wrapped in a Callable that returns null.
        return deadLockRetry$(retryHandler, () -> {
            _lambda$10_aroundBody118(dao, items, rs, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$11_aroundBody121$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // Each template row is wrapped separately.
        return deadLockRetry$(retryHandler, () -> _lambda$11_aroundBody120(dao, rs, rowNum, joinPoint));
    }

	// The retry advice of createCalendarTemplateListEvent runs the plain method.
	private static final void createCalendarTemplateListEvent_aroundBody92(SharedCalendarDAO dao, CalendarTemplateHistoryDTO historyDto,
			JoinPoint point) {
		// Forwards the DTO unchanged to createCalendarTemplateListEvent.
		dao.createCalendarTemplateListEvent(historyDto);
	}
}
