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

/*
 * Every operation builds its join point and runs its body through the
 * DeadLockRetryHandler around advice.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {

    /**
     * Single-character flag value; compare it with equals, since it is a String.
     */
    private static final String ACTIVE_INDICATOR = "T";

    /**
     * Single-argument overload, with its own static part (0), separate from the two-argument
     * overload's part (2). Advice can therefore tell the two signatures apart.
     */
    public CalendarEventDTO getTaskInstance(final Long taskInstanceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, taskInstanceId);
        return (CalendarEventDTO) getTaskInstance_aroundBody1$advice(this, taskInstanceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CalendarEventDTO getTaskInstance(final Long taskInstanceId,
                                            final boolean excludeInactive) {
        // The join point carries arguments as objects, so the primitive flag is boxed before it is
        // handed over.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, taskInstanceId,
                Conversions.booleanObject(excludeInactive));
        return (CalendarEventDTO) getTaskInstance_aroundBody3$advice(this, taskInstanceId, excludeInactive, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getOriginalTaskInstanceId(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, taskId);
        return (Long) getOriginalTaskInstanceId_aroundBody5$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CalendarSecuritySummaryDTO getCalendarSecuritySummary(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, taskId);
        return (CalendarSecuritySummaryDTO) getCalendarSecuritySummary_aroundBody7$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getTaskIdFromTaskInstance(final Long taskInstanceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, taskInstanceId);
        return (Long) getTaskIdFromTaskInstance_aroundBody9$advice(this, taskInstanceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CalendarResourceDTO> getCalendarResources(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, taskId);
        return (List<CalendarResourceDTO>) getCalendarResources_aroundBody11$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean updateCalendarResource(final Long taskId,
                                          final Long resourceEntityId,
                                          final boolean isOwner) {
        // With more than two arguments the join point takes them as one Object[]. The array order
        // must match the parameter order, or the advice sees arguments out of place.
        Object[] args = { taskId, resourceEntityId, Conversions.booleanObject(isOwner) };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, args);
        // The advice returns an Object, so the boolean result is unboxed here rather than cast.
        return Conversions.booleanValue(updateCalendarResource_aroundBody13$advice(this, taskId, resourceEntityId,
                isOwner, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public Map<String, CalendarEventEmailReminderConfig> getCalendarEventEmailReminderConfigs(Long clientId, ClientConfig config) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, clientId, config);
        // The advice result is cast to the declared map type without a check. A value of another
        // type would fail at the caller, not here.
        return (Map<String, CalendarEventEmailReminderConfig>) getCalendarEventEmailReminderConfigs_aroundBody15$advice(
                this, clientId, config, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteQueuedCalendarEmails(final Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, taskId);
        // The advice result is discarded because this operation returns nothing.
        deleteQueuedCalendarEmails_aroundBody17$advice(this, taskId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void deleteQueuedCalendarInstanceEmails(final Long taskInstanceId, final String eventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, taskInstanceId, eventId);
        deleteQueuedCalendarInstanceEmails_aroundBody19$advice(this, taskInstanceId, eventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteCalendarResource(final Long taskId,
                                       final Long resourceEntityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, taskId, resourceEntityId);
        deleteCalendarResource_aroundBody21$advice(this, taskId, resourceEntityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CalendarHistoryEventDTO> getCalendarEvents(Long taskId, Long taskInstanceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, taskId, taskInstanceId);
        return (List<CalendarHistoryEventDTO>) getCalendarEvents_aroundBody23$advice(this, taskId, taskInstanceId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private row helpers also go through the advice, with the ResultSet as the join point
     * argument. They keep the checked SQLException from the row reads.
     */
    private String getOldHistoryChangelogValue(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, rs);
        return (String) getOldHistoryChangelogValue_aroundBody25$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private String getNewHistoryChangelogValue(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, rs);
        return (String) getNewHistoryChangelogValue_aroundBody27$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CalendarEventDTO> getUserCalendarInstances(Long userId, Long matterId, Date fromDate, Date toDate) {
        // Four arguments, so they travel as one array in parameter order: user, matter, from date,
        // to date.
        Object[] args = { userId, matterId, fromDate, toDate };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, args);
        return (List<CalendarEventDTO>) getUserCalendarInstances_aroundBody29$advice(this, userId, matterId, fromDate,
                toDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    List<CalendarTemplateDTO> getCalendarTemplates(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientId);
        return (List<CalendarTemplateDTO>) getCalendarTemplates_aroundBody31$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CalendarTemplateDTO getCalendarTemplate(Long calendarTemplateId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, calendarTemplateId);
        return (CalendarTemplateDTO) getCalendarTemplate_aroundBody33$advice(this, calendarTemplateId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper used for template queries. Every row it maps builds its own join point and passes
     * through the same advice as the public operations.
     */
    private RowMapper<CalendarTemplateDTO> calendarTemplateMapper = (rs, rowNum) -> {
        // Inside a lambda, this is the enclosing DAO, not the mapper. The join point therefore
        // records the DAO as both this and target.
        JoinPoint joinPoint = Factory.makeJP(SharedCalendarDAO.ajc$tjp_87, this, this, rs,
                Conversions.intObject(rowNum));
        return (CalendarTemplateDTO) _lambda$0_aroundBody99$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    public List<CalendarTemplateHistoryDTO> getCalendarTemplateHistory(Long calendarTemplateId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, calendarTemplateId);
        return (List<CalendarTemplateHistoryDTO>) getCalendarTemplateHistory_aroundBody35$advice(this,
                calendarTemplateId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * These ids are boxed Long objects. Compare them with equals or after unboxing. Values such as
     * 300 fall outside the small range Java caches for autoboxing, so == against another boxed
     * Long can be false even when the numbers match.
     */
    private static final Long ECA_OLD_VALUE;
    private static final Long ECA_OLD_KEY;
    private static final Long ECA_NEW_VALUE;
    private static final Long ECA_NEW_KEY;
    private static final Long ECA_TASK_TEMPLATE_LIST_ID;

    static {
        // Kept as the first statement of the static initializer, so it runs before any of the ECA
        // constants below are assigned.
        ajc$preClinit();
        // The numbers pair up by kind rather than by field order. The values are old 300 and new
        // 301, and the keys are old 302 and new 303. Assigning new-value 301 after old-key 302
        // does not change that pairing.
        ECA_OLD_VALUE = 300L;
        ECA_OLD_KEY = 302L;
        ECA_NEW_VALUE = 301L;
        ECA_NEW_KEY = 303L;
        ECA_TASK_TEMPLATE_LIST_ID = 308L;
    }

    void updateEventsUpdated(long entityId, List<String> guids, Date time) {
        // entityId is a primitive long, so it is boxed before going into the argument array. The
        // guid list and time go in as they are.
        Object[] args = { Conversions.longObject(entityId), guids, time };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, args);
        updateEventsUpdated_aroundBody37$advice(this, entityId, guids, time, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    CalendarTemplateDTO getTemplateById(Long taskTemplateListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, taskTemplateListId);
        return (CalendarTemplateDTO) getTemplateById_aroundBody39$advice(this, taskTemplateListId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CalendarTemplateTaskDTO mapResultsToCalendarTemplateEvent(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, rs);
        return (CalendarTemplateTaskDTO) mapResultsToCalendarTemplateEvent_aroundBody41$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CalendarTemplateDTO mapResultsToCalendarTemplate(final ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rs);
        return (CalendarTemplateDTO) mapResultsToCalendarTemplate_aroundBody43$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    List<CalendarTemplateTaskDTO> getCalendarTasksOnTemplate(Long taskTemplateListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, taskTemplateListId);
        return (List<CalendarTemplateTaskDTO>) getCalendarTasksOnTemplate_aroundBody45$advice(this,
                taskTemplateListId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CalendarTemplateTaskDTO getCalendarTemplateTask(Long templateTaskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, templateTaskId);
        return (CalendarTemplateTaskDTO) getCalendarTemplateTask_aroundBody47$advice(this, templateTaskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    Long addCalendarTask(CalendarTemplateTaskDTO task, Long matterId, Date startDate, Date endDate, Date dueDate) {
        // Five arguments go in one array, in parameter order: task, matter, start date, end date,
        // due date.
        Object[] args = { task, matterId, startDate, endDate, dueDate };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, args);
        // The new task's id comes back from the advice as an Object and is cast to Long.
        return (Long) addCalendarTask_aroundBody49$advice(this, task, matterId, startDate, endDate, dueDate,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    CalendarEventDTO updateTask(CalendarEventDTO task) {
        // The advice returns an Object, which is cast back to the event type before it reaches the
        // caller.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, task);
        return (CalendarEventDTO) updateTask_aroundBody51$advice(this, task, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CalendarTaskInstanceDTO updateTaskInstance(CalendarTaskInstanceDTO taskInstance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, taskInstance);
        // Same pattern as updateTask: the advice result is cast to the task instance type before
        // it is returned.
        return (CalendarTaskInstanceDTO) updateTaskInstance_aroundBody53$advice(this, taskInstance, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Each operation reads its own static part by index, and no two operations share one. A new
     * operation needs an entry of its own here, or its join point will describe a different
     * method.
     */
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
}
