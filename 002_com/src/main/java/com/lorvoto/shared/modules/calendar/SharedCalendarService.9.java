package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import com.lorvoto.shared.modules.common.EntityCustomConfigDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Calendar service whose static methods take the service instance explicitly and a join point.
 * Before each guarded call, a join point is built and passed to the security advice; transactional
 * operations run through the transaction aspect.
 */
@Service
public class SharedCalendarService {

  @Autowired
  private SharedCalendarDAO sharedCalendarDAO;

  @Autowired
  private SharedCustomConfigService sharedCustomConfigService;

  @Autowired
  private SharedEntityService sharedEntityService;

  @Autowired
  private SharedMatterService sharedMatterService;

  @Autowired
  private SearchQueueService searchQueueService;

  @Autowired
  private RecentItemService recentItemService;

  /**
   * Field ids written as the old/new value and key columns of every calendar task history entry.
   */
  private static final Long ECA_OLD_VALUE;
  private static final Long ECA_OLD_KEY;
  private static final Long ECA_NEW_VALUE;
  private static final Long ECA_NEW_KEY;

  private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType;

  /**
   * Each static part identifies one guarded call site. It is passed with the call's arguments to
   * the security or transaction advice.
   */
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;

  /**
   * Applies a calendar template to a matter: removes the events already created from the same
   * template tasks and creates a new event for each template task.
   */
  static final void applyCalendarTemplateToMatter_aroundBody48(SharedCalendarService service,
      CalendarApplyTemplateDTO applyTemplate, SecurityContext user, JoinPoint point) {
    Long taskTemplateListId = applyTemplate.getTaskTemplateListId();
    JoinPoint templateJoinPoint =
        Factory.makeJP(ajc$tjp_29, service, service, taskTemplateListId, user);
    // The access check runs on the same template id and user before the template is read. A denial
    // stops the whole application before anything is deleted.
    SecurityAccessAdvice.aspectOf().securityAccess(templateJoinPoint);
    CalendarTemplateDTO template = service.getCalendarTemplate(taskTemplateListId, user);
    List<CalendarTemplateTaskDTO> templateTasks =
        service.getCalendarTasksOnTemplate(applyTemplate.getTaskTemplateListId());
    List resourceIds = service.getDefaultCalendarResourceForTemplate(applyTemplate, template, user);
    for (CalendarTemplateTaskDTO templateTask : templateTasks) {
      // A null office id is passed, so existing events are looked up by matter and template task
      // only.
      Map<Long, Long> existingTaskInstancesMap =
          service.getExistingTaskAndInstanceIds(
              applyTemplate.getMatterId(), templateTask.getTaskTemplateId(), null);
      if (!existingTaskInstancesMap.isEmpty()) {
        List<Map.Entry<Long, Long>> entryList =
            new ArrayList<>(existingTaskInstancesMap.entrySet());
        for (Map.Entry<Long, Long> entry : entryList) {
          Long taskInstanceId = entry.getValue();
          // The whole series of each earlier event is removed. Resources are not notified, because
          // deleteTaskInstance queues a delete e-mail only when notifyResources is true.
          boolean deleteSeries = true;
          boolean notifyResources = false;
          // The argument order must match deleteTaskInstance's parameters so the security advice
          // checks what is actually deleted.
          Object[] deleteArgs = new Object[4];
          deleteArgs[0] = taskInstanceId;
          deleteArgs[1] = Conversions.booleanObject(deleteSeries);
          deleteArgs[2] = Conversions.booleanObject(notifyResources);
          deleteArgs[3] = user;
          JoinPoint deleteJoinPoint = Factory.makeJP(ajc$tjp_30, service, service, deleteArgs);
          SecurityAccessAdvice.aspectOf().securityAccess(deleteJoinPoint);
          service.deleteTaskInstance(taskInstanceId, deleteSeries, notifyResources, user);
        }
      }
      CalendarEventDTO event = new CalendarEventDTO();
      event.setOwnerId(user.getEntityId());
      event.setMatterId(applyTemplate.getMatterId());
      // A missing task type becomes NONE, so the MEETING check below never sees null.
      event.setCalendarTaskType(templateTask.getCalendarTaskType() == null
          ? CalendarTaskType.NONE
          : templateTask.getCalendarTaskType());
      event.setReminderUnit(templateTask.getReminderUnit());
      event.setReminderValue(templateTask.getReminderValue());
      event.setTaskSubject(templateTask.getTaskTemplateSubject());
      event.setTaskDescription(templateTask.getTaskTemplateDescription());
      event.setTaskPriority(CalendarPriorityType.fromString(templateTask.getTaskTemplatePriority()));
      event.setCategoryId(templateTask.getCategoryId());
      event.setTemplateEventId(templateTask.getTaskTemplateId());
      // The template offset counts from the schedule date. The flag is true only when scheduling
      // from START_DATE.
      Date templateAppliedDate =
          service.calculateDueDate(
              templateTask.getTaskTemplateOffset(),
              applyTemplate.getScheduleFromDate(),
              CalendarTemplateScheduleFromType.START_DATE.equals(applyTemplate.getScheduleFrom()));
      // Meetings get equal start and end dates. Every other type gets only a due date.
      if (CalendarTaskType.MEETING.equals(event.getCalendarTaskType())) {
        event.setStartDate(templateAppliedDate);
        event.setEndDate(templateAppliedDate);
      } else {
        event.setDueDate(templateAppliedDate);
      }
      event.setRepeatFrequency(CalendarRepeatFrequency.NONE);
      event.setPrivate(false);
      event.setLegacy(false);
      // All-day events are skipped by formatCalendarDates, so these dates are never shifted to
      // user time.
      event.setAllDay(true);
      event.setStatus(CalendarEventStatus.NOT_STARTED);
      event.setStatusDate(new Date());
      event.setUserId(user.getEntityId());
      boolean notifyResources = false;
      // The array order must match createTask's parameters for the security check.
      Object[] createArgs = new Object[4];
      createArgs[0] = event;
      createArgs[1] = resourceIds;
      createArgs[2] = Conversions.booleanObject(notifyResources);
      createArgs[3] = user;
      JoinPoint createJoinPoint = Factory.makeJP(ajc$tjp_31, service, service, createArgs);
      SecurityAccessAdvice.aspectOf().securityAccess(createJoinPoint);
      service.createTask(event, resourceIds, notifyResources, user);
    }
    // Matter history is written once, after every task of the template is applied.
    service.updateMatterHistory(applyTemplate.getMatterId(), applyTemplate.getTaskTemplateListId(), user);
  }

  /**
   * Runs the template application inside a transaction.
   */
  static final void applyCalendarTemplateToMatter_aroundBody50(SharedCalendarService service,
      CalendarApplyTemplateDTO applyTemplate, SecurityContext user, JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] closureArgs = new Object[4];
    closureArgs[0] = service;
    closureArgs[1] = applyTemplate;
    closureArgs[2] = user;
    closureArgs[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure49(closureArgs), ajc$tjp_32);
  }

  /**
   * Applies the template tasks to a matter. For tasks already created from the template only the
   * first existing event is kept; otherwise a new task is stored with its history entry.
   */
  static final void applyCalendarTemplate_aroundBody52(SharedCalendarService service, Long matterId,
      Long templateId, Boolean calendarScheduleFromStart, Date calendarScheduledDate,
      SecurityContext securityContext, JoinPoint point) {
    List<CalendarTemplateTaskDTO> tasksList = service.getCalendarTasksOnTemplate(templateId);
    Date startDate = null;
    Date endDate = null;
    // Unboxed here, so a null calendarScheduleFromStart throws NullPointerException.
    if (calendarScheduleFromStart) {
      startDate = calendarScheduledDate;
    } else {
      endDate = calendarScheduledDate;
    }
    for (CalendarTemplateTaskDTO task : tasksList) {
      Date dueDate =
          service.calculateDueDate(task.getTaskTemplateOffset(), startDate, calendarScheduleFromStart);
      Map<Long, Long> existingTaskInstancesMap =
          service.getExistingTaskAndInstanceIds(matterId, task.getTaskTemplateId(), null);
      // An existing task is not recreated. Surplus copies are removed instead.
      boolean isExistingTask = !existingTaskInstancesMap.isEmpty();
      if (isExistingTask) {
        List<Map.Entry<Long, Long>> entryList =
            new ArrayList<>(existingTaskInstancesMap.entrySet());
        // The first entry in the map's iteration order is kept. The list is non-empty here because
        // the map was checked above.
        entryList.remove(0);
        for (Map.Entry<Long, Long> entry : entryList) {
          // The entry key is used here, while applyCalendarTemplateToMatter deletes by the entry
          // value.
          service.deleteTaskAndTaskInstance(entry.getKey(), securityContext);
        }
      } else {
        // Ids are reset to 0 before the insert, so the DAO stores the task as new.
        task.setTaskId(0L);
        task.setTaskInstanceId(0L);
        Long currentTaskId =
            service.sharedCalendarDAO.addCalendarTask(task, matterId, startDate, endDate, dueDate);
        service.sharedCalendarDAO.addCalendarTaskHistory(currentTaskId,
            CalendarTaskHistoryEvent.EVENT_CREATED,
            CalendarTaskHistoryEvent.EVENT_ACTIVITY,
            securityContext,
            "Calendar event added",
            ECA_OLD_VALUE, null, null, ECA_OLD_KEY, null,
            ECA_NEW_VALUE, null, null, ECA_NEW_KEY, null);
      }
      service.searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, task.getTaskInstanceId());
    }
    service.updateMatterHistory(matterId, templateId, securityContext);
  }

  /**
   * Marks a task instance (or its series) as deleted, records the history, removes queued
   * e-mails, recent items and search entries of the affected instances.
   */
  static final void deleteTaskInstance_aroundBody54(SharedCalendarService service, Long taskInstanceId,
      boolean deleteSeries, boolean notifyResources, SecurityContext user, JoinPoint point) {
    // The instance is read before its status changes, so the history entry records the status it
    // had before deletion.
    CalendarEventDTO taskInstance = service.sharedCalendarDAO.getTaskInstance(taskInstanceId);
    service.sharedCalendarDAO.deleteTaskInstanceStatus(taskInstanceId, deleteSeries);
    // A null status is logged as an empty old value.
    String calendarStatus =
        taskInstance.getStatus() != null ? taskInstance.getStatus().getChangeLogFieldId() : "";
    service.sharedCalendarDAO.addCalendarTaskHistory(taskInstance.getTaskId(),
        CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED,
        CalendarTaskHistoryEvent.EVENT_ACTIVITY,
        user,
        "Calendar event deleted",
        ECA_OLD_VALUE, null, null, ECA_OLD_KEY, calendarStatus,
        ECA_NEW_VALUE, null, null, ECA_NEW_KEY, CalendarEventStatus.DELETED.getChangeLogFieldId());
    // A matter event is logged only for instances attached to a matter. The security check targets
    // the matter service call.
    if (taskInstance.getMatterId() != null) {
      SharedMatterService matterService = service.sharedMatterService;
      Long matterId = taskInstance.getMatterId();
      EventType eventType = EventType.MATTER_CALENDAR_EVENT_ACTIVITY;
      String eventComment = "Event " + taskInstance.getTaskSubject() + " deleted from Calendar";
      String eventCode = "MTACTV";
      Object[] matterEventArgs = new Object[5];
      matterEventArgs[0] = user;
      matterEventArgs[1] = matterId;
      matterEventArgs[2] = eventType;
      matterEventArgs[3] = eventCode;
      matterEventArgs[4] = eventComment;
      JoinPoint matterEventJoinPoint =
          Factory.makeJP(ajc$tjp_34, service, matterService, matterEventArgs);
      SecurityAccessAdvice.aspectOf().securityAccess(matterEventJoinPoint);
      matterService.updateMatterEvent(user, matterId, eventType, eventCode, eventComment);
    }
    // With deleteSeries this covers every instance of the series, otherwise only the instances
    // derived from this one. Each id loses its queued e-mails and recent items.
    List taskInstanceIdList = service.getTaskInstanceIdListFromTaskInstance(taskInstance, deleteSeries);
    for (Object taskInstanceIdItem : taskInstanceIdList) {
      Long instanceId = (Long) taskInstanceIdItem;
      service.deleteQueuedCalendarInstanceEmails(instanceId, null);
      service.recentItemService.deleteRecentItem(user, RecentItemType.CALENDAR_EVENT, instanceId);
    }
    // The delete notice is queued after the loop above has cleared queued e-mails for the affected
    // instances.
    if (notifyResources) {
      service.queueCalendarDeleteEventEmail(taskInstanceId, user);
    }
    // The search index delete takes ids as strings, e.g. 42L becomes "42".
    List taskInstanceIdListString =
        (List) taskInstanceIdList.stream().map(Object::toString).collect(Collectors.toList());
    service.searchQueueService.queueSearchDelete(SearchIndex.CALENDAR, taskInstanceIdListString, user);
  }

  static final Map getCalendarEventEmailReminderConfigs_aroundBody56(SharedCalendarService service,
      Long clientId, JoinPoint point) {
    return service.sharedCalendarDAO.getCalendarEventEmailReminderConfigs(clientId,
        ClientConfig.CALENDAR_EVENT_REMINDER_EMAIL);
  }

  static final void deleteQueuedCalendarEmails_aroundBody58(SharedCalendarService service, Long taskId,
      JoinPoint point) {
    service.sharedCalendarDAO.deleteQueuedCalendarEmails(taskId);
  }

  static final void deleteQueuedCalendarInstanceEmails_aroundBody60(SharedCalendarService service,
      Long taskInstanceId, EventType eventType, JoinPoint point) {
    // A null event type is passed as an empty string.
    service.sharedCalendarDAO.deleteQueuedCalendarInstanceEmails(taskInstanceId,
        eventType != null ? eventType.getEventType() : "");
  }

  /**
   * Parses a comma separated list of reminder values into a set of integers.
   */
  static final Set parseCalendarReminderValue_aroundBody62(SharedCalendarService service,
      String reminderValue, JoinPoint point) {
    // Values are split on commas and trimmed; duplicates collapse. For example, " 15,30 ,15" gives
    // {15, 30}. An empty piece or a non-number throws NumberFormatException, and a null input
    // throws NullPointerException.
    return Arrays.stream(reminderValue.split(","))
        .map(value -> Integer.parseInt(value.trim()))
        .collect(Collectors.toSet());
  }

  static final List deleteTaskInstanceUsingMassAction_aroundBody64(SharedCalendarService service,
      List taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user,
      JoinPoint point) {
    List massActionErrors = new ArrayList<>();
    // Each id is handed to the per-id handler together with the shared error list. Whatever that
    // handler adds is returned to the caller.
    taskInstanceIds.forEach((Consumer<Long>) taskInstanceId -> service._lambda$34(user, deleteSeries,
        notifyResources, massActionErrors, taskInstanceId));
    return massActionErrors;
  }

  /**
   * Runs the mass delete inside a transaction.
   */
  static final List deleteTaskInstanceUsingMassAction_aroundBody66(SharedCalendarService service,
      List taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user,
      JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    // The closure array holds the service, then the parameters in order with booleans boxed, then
    // the join point. The closure unpacks it in that order.
    Object[] closureArgs = new Object[6];
    closureArgs[0] = service;
    closureArgs[1] = taskInstanceIds;
    closureArgs[2] = Conversions.booleanObject(deleteSeries);
    closureArgs[3] = Conversions.booleanObject(notifyResources);
    closureArgs[4] = user;
    closureArgs[5] = point;
    return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure65(closureArgs), ajc$tjp_40);
  }

  static final Optional getCalendarTemplateAppliedOnMatter_aroundBody68(SharedCalendarService service,
      Long matterId, JoinPoint point) {
    return service.sharedCalendarDAO.getCalendarTemplateAppliedOnMatter(matterId);
  }

  static final Map getExistingTaskAndInstanceIds_aroundBody70(SharedCalendarService service,
      Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint point) {
    return service.sharedCalendarDAO.getExistingTaskAndInstanceIds(matterId, taskTemplateId, lawFirmOfficeId);
  }

  /**
   * Converts the event dates to user time unless the event lasts all day.
   */
  static final void formatCalendarDates_aroundBody72(SharedCalendarService service,
      CalendarEventDTO calendarEvent, SecurityContext user, JoinPoint point) {
    // All-day events keep their server dates. Otherwise start, end and due dates are all converted
    // to the user's time.
    if (!calendarEvent.isAllDay()) {
      calendarEvent.setStartDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getStartDate(), user));
      calendarEvent.setEndDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getEndDate(), user));
      calendarEvent.setDueDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getDueDate(), user));
    }
  }

  /**
   * Checks whether the current user may see the calendar of the given user, based on that user's
   * calendar access setting and, where access is limited, on the calendar roles granted.
   */
  static final boolean hasCalendarAccessToUser_aroundBody74(SharedCalendarService service, Long userId,
      SecurityContext user, JoinPoint point) {
    // The access setting belongs to the calendar owner (userId), not the caller. It is looked up
    // through the custom config tree.
    EntityCustomConfigDTO accessConfig =
        service.sharedCustomConfigService.walkUpCustomConfigTree(
            userId,
            ClientConfig.CALENDAR_ENABLED.getCustomConfigId(),
            ClientConfig.CALENDAR_ACCESS_ROLE.getCustomConfigId(),
            false);
    CalendarAccessType accessType = CalendarAccessType.fromString(accessConfig.getConfigurationValue());
    // Case labels are positions from the lookup table, not enum ordinals. Any value the table maps
    // to another position falls to default and is denied.
    switch ($SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType()[accessType.ordinal()]) {
      case 2:
        // In this case access needs at least one of the two calendar roles between the caller and
        // the owner. If both role lists are empty, access is denied.
        if (service.sharedEntityService.listEntitiesWithRole(user.getEntityId(), userId,
                ClientConfig.CALENDAR_ACCESS_ROLE.getCustomConfigId()).isEmpty()
            && service.sharedEntityService.listEntitiesWithRole(user.getEntityId(), userId,
                ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE.getCustomConfigId()).isEmpty()) {
          return false;
        }
        return true;
      // These access types grant access with no role check.
      case 3:
      case 4:
        return true;
      default:
        return false;
    }
  }

  static final List getCalendarTemplateHistory_aroundBody76(SharedCalendarService service,
      Long calendarTemplateId, SecurityContext user, JoinPoint point) {
    return service.sharedCalendarDAO.getCalendarTemplateHistory(calendarTemplateId);
  }

  static final void deleteCalendarTemplate_aroundBody78(SharedCalendarService service,
      Long taskTemplateListId, SecurityContext user, JoinPoint point) {
    // The template is deleted before its recent item, so the item is not removed when the template
    // delete fails.
    service.sharedCalendarDAO.deleteCalendarTemplate(taskTemplateListId);
    service.recentItemService.deleteRecentItem(user, RecentItemType.CALENDAR_TEMPLATE, taskTemplateListId);
  }

  /**
   * Runs the template deletion inside a transaction.
   */
  static final void deleteCalendarTemplate_aroundBody80(SharedCalendarService service,
      Long taskTemplateListId, SecurityContext user, JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] closureArgs = new Object[4];
    closureArgs[0] = service;
    closureArgs[1] = taskTemplateListId;
    closureArgs[2] = user;
    closureArgs[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure79(closureArgs), ajc$tjp_47);
  }

  /**
   * Creates a calendar template and, when a template id to copy from is given (non zero), copies
   * its tasks to the new template.
   */
  static final Long createCalendarTemplate_aroundBody82(SharedCalendarService service,
      CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user,
      JoinPoint point) {
    // The creating user is recorded as the template's user, and the current client becomes the
    // owner entity.
    calendarTemplate.setUserId(user.getEntityId());
    calendarTemplate.setActive(true);
    calendarTemplate.setOwnerEntityId(user.getCurrentClientId());
    // The returned id is used both for the creation history entry and as the target of any copied
    // tasks.
    Long taskTemplateListId = service.saveAndValidateCalendarTemplate(calendarTemplate, user);
    service.createCalendarTemplateListHistoryEvent(taskTemplateListId,
        CalendarTemplateHistoryEventType.TEMPLATE_CREATED,
        SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(),
        user);
    // 0 means no template to copy. A null copyTaskTemplateId throws NullPointerException when
    // unboxed. Source tasks are read straight from the DAO, with no security check on the copied
    // template.
    if (copyTaskTemplateId.longValue() != 0L) {
      service.sharedCalendarDAO.getCalendarTasksOnTemplate(copyTaskTemplateId).stream()
          .forEach(templateTask -> service._lambda$38(taskTemplateListId, templateTask));
    }
    return taskTemplateListId;
  }

  /**
   * Runs the template creation inside a transaction.
   */
  static final Long createCalendarTemplate_aroundBody84(SharedCalendarService service,
      CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user,
      JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] closureArgs = new Object[5];
    closureArgs[0] = service;
    closureArgs[1] = calendarTemplate;
    closureArgs[2] = copyTaskTemplateId;
    closureArgs[3] = user;
    closureArgs[4] = point;
    return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure83(closureArgs), ajc$tjp_48);
  }

}
