package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object for the SharedCalendar module.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {
    /**
     * Each method below builds its join point from its own static part, so the advice can tell
     * apart methods that share a name, such as the addCalendarTaskHistory overloads.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;

    // Each method below runs its body through the deadlock-retry advice.
    public void updateTaskInstancePercentComplete(Long taskInstanceId, Double percentComplete) {
        // The join point holds this object as both this and target, plus the call's arguments in
        // parameter order. The advice reads them from here, not from the method parameters.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, taskInstanceId, percentComplete);
        // The same join point object is passed twice, once as JoinPoint and once as
        // ProceedingJoinPoint. The body runs only when the advice proceeds, so nothing after this
        // call may assume it ran exactly once.
        updateTaskInstancePercentComplete_aroundBody55$advice(this, taskInstanceId, percentComplete, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The advice hands back a plain Object, so the raw Optional cast is unchecked. A wrong element
     * type would only fail later, where a caller reads the value.
     */
    @SuppressWarnings("unchecked")
    Optional<Long> getCalendarTemplateAppliedOnMatter(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, matterId);
        // Whatever the advice returns becomes the result, including an empty Optional or null. The
        // cast itself adds no check on the contents.
        return (Optional) getCalendarTemplateAppliedOnMatter_aroundBody57$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment) {
        // With more than two arguments the join point takes an Object array; the one- and
        // two-argument forms are only used for short parameter lists. Keep the array order equal
        // to the parameter order, since getArgs() returns it as given.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this,
                new Object[]{taskId, event, status, user, comment});
        addCalendarTaskHistory_aroundBody59$advice(this, taskId, event, status, user, comment, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void addCalendarTaskHistoryForInstance(Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent event,
            CalendarTaskHistoryEvent status, SecurityContext user, String comment) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this,
                new Object[]{taskId, taskInstanceId, event, status, user, comment});
        addCalendarTaskHistoryForInstance_aroundBody61$advice(this, taskId, taskInstanceId, event, status, user,
                comment, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment, String oldValue, String oldKeyValue, String newValue,
            String newKeyValue) {
        // This overload differs from the String and Long ones only in the types of its old and new
        // values. It needs its own static part so the join point signature matches.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this,
                new Object[]{taskId, historyEvent, status, user, comment, oldValue, oldKeyValue, newValue,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody63$advice(this, taskId, historyEvent, status, user, comment, oldValue,
                oldKeyValue, newValue, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The old and new values here are Date objects. They go into the argument array as the same
     * references, not as formatted text.
     */
    void addCalendarTaskHistory(Long taskId, CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status,
            SecurityContext user, String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this,
                new Object[]{taskId, historyEvent, status, user, comment, oldValue, oldKeyValue, newValue,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody65$advice(this, taskId, historyEvent, status, user, comment, oldValue,
                oldKeyValue, newValue, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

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

    /**
     * This fifteen-argument overload carries both text and numeric forms of the old and new values
     * and keys. Any of them may be null as far as this method is concerned.
     */
    void addCalendarTaskHistory(Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId,
            SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue,
            Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue,
            Long newValueNumeric, Long ecaNewKey, String newKeyValue) {
        // All fifteen parameters must appear in the array in declaration order. Reordering one
        // shifts every later index seen through getArgs().
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this,
                new Object[]{currentTaskId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue,
                        oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey,
                        newKeyValue});
        addCalendarTaskHistory_aroundBody71$advice(this, currentTaskId, eventId, statusId, securityContext,
                eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue,
                newValueNumeric, ecaNewKey, newKeyValue, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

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

    /**
     * The raw Map cast is unchecked. Key and value types are Long only if the advice and the body
     * return such a map.
     */
    @SuppressWarnings("unchecked")
    Map<Long, Long> getExistingTaskAndInstanceIds(Long matterId, Long taskTemplateId, Long lawFirmOfficeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this,
                new Object[]{matterId, taskTemplateId, lawFirmOfficeId});
        return (Map) getExistingTaskAndInstanceIds_aroundBody75$advice(this, matterId, taskTemplateId,
                lawFirmOfficeId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @SuppressWarnings("unchecked")
    List<Long> getTaskInstancesForTask(Long taskId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, taskId);
        return (List) getTaskInstancesForTask_aroundBody77$advice(this, taskId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void updateTaskInstanceStatus(Long taskInstanceId, Long taskId, SecurityContext securityContext,
            CalendarEventStatus calendarEventStatus) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this,
                new Object[]{taskInstanceId, taskId, securityContext, calendarEventStatus});
        updateTaskInstanceStatus_aroundBody79$advice(this, taskInstanceId, taskId, securityContext,
                calendarEventStatus, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void updateTaskStatus(Long taskId, SecurityContext securityContext, CalendarEventStatus calendarEventStatus) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this,
                new Object[]{taskId, securityContext, calendarEventStatus});
        updateTaskStatus_aroundBody81$advice(this, taskId, securityContext, calendarEventStatus, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A primitive boolean cannot go into a join point argument slot directly. It is boxed first,
     * so the advice sees a Boolean, never a bare true or false.
     */
    void deleteTaskInstanceStatus(Long taskInstanceId, boolean deleteSeries) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, taskInstanceId,
                Conversions.booleanObject(deleteSeries));
        deleteTaskInstanceStatus_aroundBody83$advice(this, taskInstanceId, deleteSeries, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * isOriginalInstance is boxed the same way as deleteSeries above. The advice receives it as an
     * Object next to taskId.
     */
    void hardDeleteTaskInstances(Long taskId, boolean isOriginalInstance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, taskId,
                Conversions.booleanObject(isOriginalInstance));
        hardDeleteTaskInstances_aroundBody85$advice(this, taskId, isOriginalInstance, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteCalendarTemplate(Long taskTemplateListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, taskTemplateListId);
        deleteCalendarTemplate_aroundBody87$advice(this, taskTemplateListId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteCalendarTemplateEvent(Long templateEventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, templateEventId);
        deleteCalendarTemplateEvent_aroundBody89$advice(this, templateEventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The Long result comes from the advice's Object return. It is null if the advice returns
     * null, and a ClassCastException if it returns another type.
     */
    public Long updateCalendarTemplateList(CalendarTemplateDTO template) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, template);
        return (Long) updateCalendarTemplateList_aroundBody91$advice(this, template, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void createCalendarTemplateListEvent(CalendarTemplateHistoryDTO historyEvent) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, historyEvent);
        createCalendarTemplateListEvent_aroundBody93$advice(this, historyEvent, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * As with updateCalendarTemplateList, the returned Long is whatever the advice yields after
     * proceeding.
     */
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
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, matterId);
        return (List) getTaskInstanceIdsForMatter_aroundBody97$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Even this private per-row method goes through the advice, so advice logic runs once per row
     * it is called for. For 100 rows that is 100 separate join points.
     */
    private CalendarEventDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        // rowNum is boxed into an Integer because join point arguments are Objects. For example,
        // row 0 becomes Integer 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, rs, Conversions.intObject(rowNum));
        return (CalendarEventDTO) _lambda$1_aroundBody101$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same per-row pattern as _lambda$1, but the result is cast to Long.
     */
    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody103$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same per-row pattern, cast to CalendarSecuritySummaryDTO. Any SQLException from the body or
     * the advice passes straight out to the caller.
     */
    private CalendarSecuritySummaryDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, rs, Conversions.intObject(rowNum));
        return (CalendarSecuritySummaryDTO) _lambda$3_aroundBody105$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same per-row pattern as _lambda$2, with its own static part so the two Long-returning
     * methods stay distinct to the advice.
     */
    private Long _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$4_aroundBody107$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }
}
