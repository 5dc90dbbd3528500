package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {
    private static final Logger CALENDAR_VALIDATION_LOGGER = LoggerFactory.getLogger(SharedCalendarService.class);

    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    private SharedExternalReviewerService sharedExternalReviewerService;
    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;
    @Autowired
    private SharedCalendarValidationService sharedCalendarValidationService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private EventService eventService;
    @Autowired
    private SharedEntityService sharedEntityService;

    @Transactional
    public void deleteCalendarTemplateEvents(final List<Long> templateTaskIds, final SecurityContext user) {
        // Deletions share one transaction, so an exception on any id rolls back those already
        // deleted; an empty list does nothing.
        templateTaskIds.forEach(templateTaskId -> deleteCalendarTemplateEvent(sharedCalendarDAO.getCalendarTemplateTask(templateTaskId), user));
    }

    /**
     * Every validation error is logged before the throw, and nothing is saved if there is at least
     * one.
     */
    public Long saveAndValidateCalendarTemplate(final CalendarTemplateDTO calendarTemplate, final SecurityContext user) {
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarTemplate(calendarTemplate, user);
        errors.forEach(error -> CALENDAR_VALIDATION_LOGGER.warn("Calendar template validation error: {}", error));
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        return updateCalendarTemplateList(calendarTemplate, user);
    }

    @Transactional
    public Long createCalendarTemplateEvent(final CalendarTemplateTaskDTO calendarTemplateTask, final SecurityContext user, final boolean skipTaskTypeValidation) {
        // These fields always overwrite whatever the caller sent, so the owner is the acting user
        // and the event is always active.
        calendarTemplateTask.setUserId(user.getEntityId());
        calendarTemplateTask.setActive(true);
        calendarTemplateTask.setTaskTemplateId(0L);
        calendarTemplateTask.setTaskTemplateAccess("P");
        calendarTemplateTask.setMultiLfSglEvent("T");
        final Long taskTemplateListId = saveAndValidateCalendarTemplateEvent(calendarTemplateTask, skipTaskTypeValidation);
        // The history entry is written in the same transaction as the save, so if it fails the
        // saved event is rolled back too.
        createCalendarTemplateListHistoryEvent(taskTemplateListId, CalendarTemplateHistoryEventType.EVENT_ADDED_TO_TEMPLATE, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), calendarTemplateTask.getTaskTemplateSubject(), user);
        return taskTemplateListId;
    }

    @Transactional
    public Long editCalendarTemplateEvent(final Long templateTaskId, final CalendarTemplateTaskDTO calendarTemplateTask, final SecurityContext user) {
        // The stored state is read before the incoming DTO is changed, so validation can compare
        // the old event against the new one.
        final CalendarTemplateTaskDTO calendarTemplateTaskBeforeUpdate = sharedCalendarDAO.getCalendarTemplateTask(templateTaskId);
        // Same forced fields as creation, except the task template id, which is kept as sent
        // rather than reset to 0.
        calendarTemplateTask.setUserId(user.getEntityId());
        calendarTemplateTask.setActive(true);
        calendarTemplateTask.setTaskTemplateAccess("P");
        calendarTemplateTask.setMultiLfSglEvent("T");
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarTemplateEventEdit(calendarTemplateTaskBeforeUpdate, calendarTemplateTask);
        errors.forEach(error -> CALENDAR_VALIDATION_LOGGER.warn("Calendar template event validation error: {}", error));
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        return sharedCalendarDAO.updateTaskTemplate(calendarTemplateTask);
    }

    @Transactional
    public void updateMatterCalendarPermissions(final Long matterId, final CalendarAccessType accessType,
                                                final List<CalendarParticipantDTO> participantList, final SecurityContext user) {
        // Optional.of throws NullPointerException on a null matterId before any validation runs.
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarPermissions(accessType, participantList, Optional.of(matterId), user);
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        sharedMatterService.updateMatterConfigValue(matterId, ClientConfig.CALENDAR_ACCESS_ROLE, accessType.getAccessType());
        updateMatterCalendarAccessList(matterId, participantList, user);
    }

    @Transactional
    public void updateUserCalendarPermissions(final CalendarAccessType accessType, final List<CalendarParticipantDTO> participantList, final SecurityContext user) {
        // An empty matter id scopes validation to the user's own calendar rather than a matter.
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarPermissions(accessType, participantList, Optional.empty(), user);
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        // The event is saved first because its returned id ties the config change-log entry below
        // to this change, so the two steps cannot be swapped.
        final EntityEventDTO accessTypeChangedEvent = new EntityEventDTO();
        accessTypeChangedEvent.setEntityId(user.getEntityId());
        accessTypeChangedEvent.setEventDate(new Date());
        accessTypeChangedEvent.setEventType(EventType.ENTITY_CUSTOM_CONFIG_UPDATE);
        accessTypeChangedEvent.setComment("Entity custom configuration change.");
        accessTypeChangedEvent.setEventStatus(EventStatus.NONE);
        accessTypeChangedEvent.setUserEntityId(user.getEntityId());
        final Long configUpdateEventId = eventService.updateEntityEvent(accessTypeChangedEvent);
        sharedCustomConfigService.updateCustomConfigAndChangeLog(configUpdateEventId, user.getEntityId(), ClientConfig.CALENDAR_ACCESS_ROLE, accessType.getAccessType());
        updateUserCalendarAccessList(participantList, user);
        // Queues the user's entity for search reindexing after its config and access list have
        // changed.
        searchQueueService.queueSearchDependency(DataClass.ENTITY, user.getEntityId());
    }

    public List<CalendarParticipantDTO> getUserCalendarParticipants(final Long userEntityId) {
        // CALACC and CALMOD are read by two separate queries, so an entity holding both roles
        // appears twice, once per role, with CALACC entries first.
        final List<CalendarParticipantDTO> participantList = sharedEntityService.listEntitiesWithRole(userEntityId, 0L, "CALACC").stream().map(entity -> {
            final CalendarParticipantDTO participant = new CalendarParticipantDTO();
            participant.setEntityId(entity.getEntityId());
            participant.setEntityName(entity.getEntityName());
            participant.setRoleType("CALACC");
            return participant;
        }).collect(Collectors.toList());
        participantList.addAll(sharedEntityService.listEntitiesWithRole(userEntityId, 0L, "CALMOD").stream().map(entity -> {
            final CalendarParticipantDTO participant = new CalendarParticipantDTO();
            participant.setEntityId(entity.getEntityId());
            participant.setEntityName(entity.getEntityName());
            participant.setRoleType("CALMOD");
            return participant;
        }).collect(Collectors.toList()));
        return participantList;
    }

    /**
     * This method is not transactional, so a failure partway leaves the earlier instances
     * soft-deleted unless the caller holds a transaction.
     */
    public void softDeleteAllEventsForMatter(final Long matterId, final SecurityContext user) {
        final List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstanceIdsForMatter(matterId);
        taskInstanceIds.forEach(taskInstanceId -> sharedCalendarDAO.softDeleteTaskInstance(taskInstanceId, user.getEntityId()));
    }

    public boolean isCalendarAccess(final Long userId, final SecurityContext context) {
        // A client with the calendar disabled gets false for everyone, including calendar admins
        // and the user's own calendar.
        if (sharedCustomConfigService.isCalendarEnabled(context.getCurrentClientId())) {
            // Calendar admins and the user's own calendar need no explicit access grant
            if (sharedEntityService.doesUserHasGivenRoleAtTheLevel(context.getAnchorId(), context.getEntityId(), "CALADM") || userId == context.getEntityId()) {
                return true;
            } else {
                return hasCalendarAccessToUser(userId, context);
            }
        }
        return false;
    }
}
