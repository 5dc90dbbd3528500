package com.lorvoto.shared.modules.calendar;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * By default Spring registers this class as a single bean. The descriptors below are static,
 * though, so every instance loaded by the same class loader shares them no matter how many beans
 * exist.
 */
@Service
public class SharedCalendarService {
    // Static join point descriptors that the aspect weaving uses to identify each traced method and call site
    private static JoinPoint.StaticPart getTaskIdFromTaskInstanceExecution;
    private static JoinPoint.StaticPart getTaskInstanceExecution;
    private static JoinPoint.StaticPart getOriginalTaskInstanceExecution;
    private static JoinPoint.StaticPart getCalendarResourcesExecution;
    /**
     * This call descriptor and the execution descriptor for getAvailableMatterCalendarResources
     * are separate and not interchangeable. One marks the place the method is invoked and the
     * other marks its body. The modifier mask 2 on both marks the method as private.
     */
    private static JoinPoint.StaticPart getAvailableMatterCalendarResourcesCall;
    private static JoinPoint.StaticPart getAvailableCalendarResourcesExecution;
    private static JoinPoint.StaticPart getAvailableMatterCalendarResourcesExecution;
    private static JoinPoint.StaticPart getCalendarHistoryEventsExecution;
    private static JoinPoint.StaticPart canCreateTaskExecution;
    private static JoinPoint.StaticPart canAccessTaskExecution;
    private static JoinPoint.StaticPart hasCalendarEventWriteAccessExecution;
    private static JoinPoint.StaticPart canDeleteCalendarEventExecution;
    private static JoinPoint.StaticPart hasCalendarAccessRoleOnMatterExecution;
    private static JoinPoint.StaticPart getCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesByClientExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesShowInactiveExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesShowEmptyExecution;
    private static JoinPoint.StaticPart updateEventsUpdatedExecution;
    private static JoinPoint.StaticPart getCalendarTasksOnTemplateExecution;
    private static JoinPoint.StaticPart getUserCalendarInstancesExecution;
    private static JoinPoint.StaticPart getCalendarInstancesExecution;
    /**
     * Fields that differ only by a trailing number describe different sites of the same call. Each
     * site keeps its own descriptor so the sites can be told apart.
     */
    private static JoinPoint.StaticPart updateMatterEventCallAtLine486;
    private static JoinPoint.StaticPart createTaskExecution;
    private static JoinPoint.StaticPart editTaskExecution;
    private static JoinPoint.StaticPart getOriginalTaskInstanceCall;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine945;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine950;
    private static JoinPoint.StaticPart applyCalendarTemplateToMatterCall;
    private static JoinPoint.StaticPart validateAndApplyCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplateCallAtLine969;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine983;
    private static JoinPoint.StaticPart createTaskCallAtLine1021;
    private static JoinPoint.StaticPart applyCalendarTemplateToMatterExecution;
    private static JoinPoint.StaticPart applyCalendarTemplateExecution;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine1099;
    private static JoinPoint.StaticPart deleteTaskInstanceExecution;
    private static JoinPoint.StaticPart getCalendarEventEmailReminderConfigsExecution;
    private static JoinPoint.StaticPart deleteQueuedCalendarEmailsExecution;
    private static JoinPoint.StaticPart deleteQueuedCalendarInstanceEmailsExecution;
    private static JoinPoint.StaticPart parseCalendarReminderValueExecution;
    private static JoinPoint.StaticPart deleteTaskInstanceUsingMassActionExecution;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine1354;
    private static JoinPoint.StaticPart getCalendarTemplateAppliedOnMatterExecution;
    private static JoinPoint.StaticPart getExistingTaskAndInstanceIdsExecution;
    private static JoinPoint.StaticPart formatCalendarDatesExecution;
    private static JoinPoint.StaticPart hasCalendarAccessToUserExecution;
    private static JoinPoint.StaticPart getCalendarTemplateHistoryExecution;
    private static JoinPoint.StaticPart deleteCalendarTemplateExecution;
    private static JoinPoint.StaticPart createCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplateCallAtLine1564;
    /**
     * Both overloads of editCalendarTemplate need their own descriptor. One takes only the new
     * template, while the other takes the old template and then the new one. Only the suffix keeps
     * the two field names apart.
     */
    private static JoinPoint.StaticPart editCalendarTemplateExecutionAtLine1563;
    private static JoinPoint.StaticPart updateCalendarTemplateListCallAtLine1578;
    private static JoinPoint.StaticPart editCalendarTemplateExecutionAtLine1570;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventsExecution;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart updateCalendarTemplateListCallAtLine1610;
    private static JoinPoint.StaticPart saveAndValidateCalendarTemplateExecution;
    private static JoinPoint.StaticPart updateCalendarTemplateListExecution;
    /**
     * The same holds for the two createCalendarTemplateListHistoryEvent overloads. The second one
     * inserts an eventComment String before the user.
     */
    private static JoinPoint.StaticPart createCalendarTemplateListHistoryEventExecutionAtLine1640;
    private static JoinPoint.StaticPart createCalendarTemplateListHistoryEventExecutionAtLine1644;
    private static JoinPoint.StaticPart createCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart editCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart updateMatterCalendarPermissionsExecution;
    private static JoinPoint.StaticPart deleteExternalReviewerParticipantCall;
    private static JoinPoint.StaticPart updateMatterCalendarAccessListExecution;
    private static JoinPoint.StaticPart getMatterCalendarParticipantsExecution;
    private static JoinPoint.StaticPart updateUserCalendarPermissionsExecution;
    private static JoinPoint.StaticPart getUserCalendarParticipantsExecution;
    private static JoinPoint.StaticPart softDeleteAllEventsForMatterExecution;
    private static JoinPoint.StaticPart isCalendarAccessExecution;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine1324;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventCall;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine1922;

    /**
     * Every descriptor field above stays null until this method runs, so it must finish before
     * anything reads one of them. Each assignment is independent of the others, so their order
     * carries no meaning and a new descriptor can be added anywhere in the body.
     */
    private static void initJoinPoints() {
        // The file name and owning class passed here label every descriptor this factory builds,
        // so renaming the class or its file means updating both arguments.
        Factory factory = new Factory("SharedCalendarService.java", SharedCalendarService.class);
        // The parameter type list and the parameter name list are split on colons and paired by
        // position, so both must hold the same count. Here
        // "java.lang.Long:com.lorvoto.shared.security.SecurityContext" with "taskInstanceId:user"
        // yields two parameters: Long taskInstanceId and SecurityContext user. The modifier string
        // is read as a hex mask in which 1 means public, as in java.lang.reflect.Modifier.
        getTaskIdFromTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskIdFromTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskInstanceId", "", "java.lang.Long"), 95);
        getTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 100);
        hasCalendarEventWriteAccessExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarEventWriteAccess", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "boolean"), 259);
        canDeleteCalendarEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canDeleteCalendarEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "boolean"), 264);
        hasCalendarAccessRoleOnMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarAccessRoleOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long", "matterId:userId", "", "boolean"), 355);
        getCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 412);
        // These three getCalendarTemplates descriptors share one name and differ only in their
        // parameter lists, which is all that tells the overloads apart. A type list that drifts
        // from the real signature makes the descriptor report a method that does not exist.
        getCalendarTemplatesByClientExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "clientId", "", "java.util.List"), 416);
        getCalendarTemplatesShowInactiveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean", "clientId:showInactive", "", "java.util.List"), 419);
        getCalendarTemplatesShowEmptyExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean", "clientId:showInactive:showEmpty", "", "java.util.List"), 423);
        // Here entityId is given as primitive "long", not "java.lang.Long". These strings must
        // match the declared types exactly, boxing included, or the descriptor names a different
        // method.
        updateEventsUpdatedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEventsUpdated", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "long:java.util.List:java.util.Date", "entityId:guids:time", "", "void"), 435);
        getCalendarTasksOnTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTasksOnTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskTemplateId", "", "java.util.List"), 439);
        // Signature strings carry raw types only, so "java.util.List" and "java.util.Map" stand
        // for whatever parameterized form the method declares. Changing a generic argument
        // therefore needs no edit here, but changing the raw type does.
        getUserCalendarInstancesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCalendarInstances", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.Date:java.util.Date", "user:matterId:fromDate:toDate", "", "java.util.List"), 443);
        getOriginalTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 105);
        getCalendarInstancesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarInstances", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.util.Date:java.util.Date", "entityId:matterId:fromDate:toDate", "", "java.util.List"), 454);
        // Unlike the execution descriptors, this one describes a call whose target method is
        // declared on SharedMatterService, so its declaring type names that class rather than this
        // one. Several more sites make the same call, and each of them has a descriptor of its
        // own.
        updateMatterEventCallAtLine486 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 486);
        createTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "task:resourceIdList:notifyResources:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 460);
        editTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "newEvent:oldEvent:resourceList:notifyResources:editSeries:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 515);
        getOriginalTaskInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getOriginalTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 590);
        updateMatterEventCallAtLine945 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 945);
        updateMatterEventCallAtLine950 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 950);
        applyCalendarTemplateToMatterCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "applyCalendarTemplateToMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 963);
        validateAndApplyCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAndApplyCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 957);
        getCalendarTemplateCallAtLine969 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 969);
        getCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "java.util.List"), 115);
        deleteTaskInstanceCallAtLine983 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 983);
        createTaskCallAtLine1021 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "task:resourceIdList:notifyResources:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 1021);
        applyCalendarTemplateToMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyCalendarTemplateToMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 968);
        applyCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.lang.Boolean:java.util.Date:com.lorvoto.shared.security.SecurityContext", "matterId:templateId:calendarScheduleFromStart:calendarScheduledDate:securityContext", "", "void"), 1030);
        updateMatterEventCallAtLine1099 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 1099);
        deleteTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1082);
        getCalendarEventEmailReminderConfigsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEventEmailReminderConfigs", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "clientId", "", "java.util.Map"), 1121);
        deleteQueuedCalendarEmailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskId", "", "void"), 1125);
        deleteQueuedCalendarInstanceEmailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarInstanceEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType", "taskInstanceId:eventType", "", "void"), 1129);
        parseCalendarReminderValueExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseCalendarReminderValue", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.String", "reminderValue", "", "java.util.Set"), 1198);
        getAvailableMatterCalendarResourcesCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "getAvailableMatterCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "java.util.List"), 125);
        deleteTaskInstanceUsingMassActionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskInstanceUsingMassAction", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.util.List:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceIds:deleteSeries:notifyResources:user", "", "java.util.List"), 1318);
        updateMatterEventCallAtLine1354 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 1354);
        getCalendarTemplateAppliedOnMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateAppliedOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "matterId", "", "java.util.Optional"), 1361);
        getExistingTaskAndInstanceIdsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExistingTaskAndInstanceIds", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:taskTemplateId:lawFirmOfficeId", "", "java.util.Map"), 1365);
        formatCalendarDatesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatCalendarDates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.security.SecurityContext", "calendarEvent:user", "", "void"), 1497);
        hasCalendarAccessToUserExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarAccessToUser", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:user", "", "boolean"), 1507);
        getCalendarTemplateHistoryExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "java.util.List"), 1527);
        deleteCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskTemplateListId:user", "", "void"), 1533);
        createCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:copyTaskTemplateId:user", "", "java.lang.Long"), 1540);
        getCalendarTemplateCallAtLine1564 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 1564);
        // Here matterId is a java.util.Optional rather than the plain Long that
        // getAvailableMatterCalendarResources takes. The two type strings must stay different to
        // match their own methods.
        getAvailableCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailableCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.util.Optional", "user:matterId", "", "java.util.List"), 123);
        editCalendarTemplateExecutionAtLine1563 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "newCalendarTemplate:user", "", "java.lang.Long"), 1563);
        updateCalendarTemplateListCallAtLine1578 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1578);
        editCalendarTemplateExecutionAtLine1570 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "oldCalendarTemplate:newCalendarTemplate:user", "", "java.lang.Long"), 1570);
        deleteCalendarTemplateEventsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplateEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "templateTaskIds:user", "", "void"), 1586);
        deleteCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTask:user", "", "void"), 1595);
        updateCalendarTemplateListCallAtLine1610 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1610);
        saveAndValidateCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAndValidateCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1602);
        updateCalendarTemplateListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1614);
        createCalendarTemplateListHistoryEventExecutionAtLine1640 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateListHistoryEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType:java.lang.String:com.lorvoto.shared.security.SecurityContext", "taskTemplateId:eventType:statusId:user", "", "void"), 1640);
        createCalendarTemplateListHistoryEventExecutionAtLine1644 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateListHistoryEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext", "taskTemplateId:eventType:statusId:eventComment:user", "", "void"), 1644);
        getAvailableMatterCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAvailableMatterCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "java.util.List"), 132);
        createCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext:boolean", "calendarTemplateTask:user:skipTaskTypeValidation", "", "java.lang.Long"), 1659);
        editCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTaskId:calendarTemplateTask:user", "", "java.lang.Long"), 1675);
        updateMatterCalendarPermissionsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterCalendarPermissions", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarAccessType:java.util.List:com.lorvoto.shared.security.SecurityContext", "matterId:accessType:accessList:user", "", "void"), 1773);
        // This call targets SharedExternalReviewerService, not this class. Its matterId is
        // primitive "long", whereas most signatures here use java.lang.Long, and the type string
        // has to keep that difference.
        deleteExternalReviewerParticipantCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteExternalReviewerParticipant", "com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService", "java.lang.Long:long:com.lorvoto.shared.security.SecurityContext", "matterParticipantId:matterId:securityContext", "", "void"), 1816);
        updateMatterCalendarAccessListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterCalendarAccessList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "matterId:accessList:user", "", "void"), 1786);
        getMatterCalendarParticipantsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterCalendarParticipants", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "matterId", "", "java.util.List"), 1824);
        updateUserCalendarPermissionsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserCalendarPermissions", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.enums.CalendarAccessType:java.util.List:com.lorvoto.shared.security.SecurityContext", "accessType:accessList:user", "", "void"), 1837);
        getUserCalendarParticipantsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCalendarParticipants", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "userEntityId", "", "java.util.List"), 1897);
        softDeleteAllEventsForMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "softDeleteAllEventsForMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:user", "", "void"), 1919);
        isCalendarAccessExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCalendarAccess", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:context", "", "boolean"), 1926);
        getCalendarHistoryEventsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarHistoryEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:taskInstanceId:user", "", "java.util.List"), 223);
        deleteTaskInstanceCallAtLine1324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1324);
        deleteCalendarTemplateEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTask:user", "", "void"), 1589);
        deleteTaskInstanceCallAtLine1922 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1922);
        // canCreateTask and canAccessTask both take a SecurityCheckDTO between the checked subject
        // and the user. Their type lists must keep it in that middle position.
        canCreateTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canCreateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.security.SecurityCheckDTO:com.lorvoto.shared.security.SecurityContext", "event:securityCheck:user", "", "boolean"), 227);
        canAccessTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityCheckDTO:com.lorvoto.shared.security.SecurityContext", "taskId:securityCheck:user", "", "boolean"), 255);
    }

    // Rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T
    {
        // The cast to T is erased at run time, so it can never fail here and the very same
        // throwable object is thrown. When nothing at the call site constrains T, Java infers
        // RuntimeException for it, so a checked exception escapes without any throws clause. The
        // RuntimeException return value is never actually produced; it exists so a caller can
        // write "throw rethrow(t)" and have the compiler treat that path as ending.
        throw (T) t;
    }
}
