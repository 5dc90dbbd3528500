package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {

	@Autowired
	private SharedCalendarDAO sharedCalendarDAO;

    @Autowired
    private SharedCalendarValidationService sharedCalendarValidationService;

	@Autowired
	private SharedCustomConfigService sharedCustomConfigService;

	@Autowired
	private SharedEntityService sharedEntityService;

	@Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Get a list of changes to a calendar event (and its instances if applicable).
     * @return Returns the list of updates to the calendar event.
     */
    public List getCalendarHistoryEvents(final Long taskId, final Long taskInstanceId, final SecurityContext user) {

        return sharedCalendarDAO.getCalendarEvents(taskId, taskInstanceId);
    }

    /**
	 * Calendar task can be created under three different scenarios.1.When the task is created in matter then
	 * user with all access(admin/execute) can create and task can be assigned to team including himself. 2
	 * .Requester is not part of the matter and executed from the menu option in sidebar so user can creatr
	 * task and can assign to any user within teams which he has access. 3.Team based calendar visibility
	 * also user looking to create a task outside the team and trying to assign it to a particular user in
	 * team then he cannot create the task.Task creator should be part of team.
	 * 
	 * @param event
	 * @param securityCheck
	 * @param user
	 * @return boolean
	 */
    public boolean canCreateTask(final CalendarEventDTO event, final SecurityCheckDTO securityCheck, final SecurityContext user) {
		CalendarSecuritySummaryDTO calendarSecuritySummary = new CalendarSecuritySummaryDTO();
		calendarSecuritySummary.setRelatedMatterId(event.getMatterId());
		calendarSecuritySummary.setCreatedByUserId(user.getEntityId());
		calendarSecuritySummary.setTaskOwnerId(event.getOwnerId());
		calendarSecuritySummary.setPrivate(false);
		// Based on task Owner and created user team identified.That team alone can access the task.
		if (!calendarSecuritySummary.getCreatedByUserId().equals(calendarSecuritySummary.getTaskOwnerId())) {
			calendarSecuritySummary.setTaskOwnerAnchorId(sharedEntityService.getAnchorEntity(calendarSecuritySummary.getTaskOwnerId()).getAnchorId());
		} else {
			calendarSecuritySummary.setTaskOwnerAnchorId(user.getAnchorId());
		}
		if (event.getMatterId() == null) {
			calendarSecuritySummary.setAccessType(CalendarAccessType.fromString(sharedCustomConfigService.getConfigValue(user.getEntityId(), ClientConfig.CALENDAR_ACCESS_ROLE)));
		} else {
			calendarSecuritySummary.setAccessType(CalendarAccessType.fromString(sharedMatterConfigService.getMatterConfigValue(event.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE)));
		}
		return canAccessTask(calendarSecuritySummary, securityCheck, user);
	}

	/**
	 * Does the requesting user have access to write to the requested task?
	 * 
	 * @param taskId
	 * @param user
	 * @return boolean
	 */
    public boolean canDeleteCalendarEvent(final Long taskId, final SecurityContext user) {
		return hasCalendarEventWriteAccess(taskId, user);
	}

	/**
	 * Whether the user has the CALADM role at any level for one of the matter's MTCTOF participants, or is
	 * itself an MTCTOF, MTSTUP or MTCSCT participant of the matter.
	 * 
	 * @param matterId
	 * @param userId
	 * @return boolean
	 */
	public boolean hasCalendarAccessRoleOnMatter(final Long matterId, final Long userId) {
		List<MatterParticipantDTO> participantList = sharedMatterService.getMatterParticipant(matterId, "", "MTCTOF");

		for (MatterParticipantDTO matterParticipantDTO : participantList) {
			if (sharedSecurityService.hasRoleAtAnyLevel(matterParticipantDTO.getEntityId(), userId, "CALADM")) {
				return true;
			}
		}

		participantList.addAll(sharedMatterService.getMatterParticipant(matterId, "", "MTSTUP"));
		participantList.addAll(sharedMatterService.getMatterParticipant(matterId, "", "MTCSCT"));
		return participantList.stream().anyMatch(participant -> participant.getEntityId().equals(userId));
	}

	/**
	 * Create the task based on the information in task, adding a history event for the create.
	 * 
	 * @param task
	 * @param resourceIdList
	 * @param notifyResources
	 * @param user
	 * @return CalendarEventDTO
	 */
    @Transactional
    public CalendarEventDTO createTask(final CalendarEventDTO task, final List<Long> resourceIdList, final boolean notifyResources, final SecurityContext user) {
        List<CalendarResourceDTO> validatedCalendarResources = sharedCalendarValidationService.validateCalendarResources(user, resourceIdList, task);
        cleanCalendarEventFields(task);
		CalendarEventDTO newEvent = sharedCalendarDAO.updateTask(task);
		updateTaskResources(validatedCalendarResources, new ArrayList<>(), newEvent, false, user);
		List<CalendarTaskInstanceDTO> recurrences = generateTaskRecurrences(newEvent);
		for (CalendarTaskInstanceDTO recurrence : recurrences) {
			sharedCalendarDAO.updateTaskInstance(recurrence);
		}
		sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_CREATED,
            CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, "Event created", null, null, null, null, null, null,
            null, null, null, null);

		if (newEvent.getMatterId() != null) {
			sharedMatterService.updateMatterEvent(user, newEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY, MatterStatus.NONE.getStatusId(), "Event " + newEvent.getTaskSubject() + " added to calendar.");
            // Store the matter's current calendar access type back on the matter.
			String matterAccessType = sharedMatterConfigService.getMatterConfigValue(newEvent.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE);
			sharedMatterService.updateMatterConfigValue(newEvent.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE, matterAccessType);
		}
		List<Long> addedTaskInstanceIds = recurrences.stream().map(CalendarTaskInstanceDTO::getTaskInstanceId).collect(Collectors.toList());
		addedTaskInstanceIds.add(newEvent.getTaskInstanceId());
		for (Long taskInstanceId : addedTaskInstanceIds) {
			searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, taskInstanceId);
		}

		if (notifyResources) {
            queueCalendarCreateOrEditEventEmails(newEvent, new ArrayList<>(), true);
		}
        queueCalendarEventReminderEmail(newEvent, user);
        return newEvent;
	}

	/**
	 * Edit a particular calendar event.
	 * 
	 * @param newEvent
	 * @param oldEvent
	 * @param resourceList
	 * @param notifyResources
	 * @param editSeries
	 * @param user
	 * @return CalendarEventDTO
	 */
    @Transactional
    public CalendarEventDTO editTask(final CalendarEventDTO newEvent, final CalendarEventDTO oldEvent, final List<Long> resourceList, final boolean notifyResources, final boolean editSeries, final SecurityContext user) {
        List<CalendarResourceDTO> validatedCalendarResources = sharedCalendarValidationService.validateCalendarResources(user, resourceList, newEvent);

		boolean isOwnerPresentInResourceList = validatedCalendarResources.stream()
            .anyMatch(resource -> Objects.equals(resource.getEntityId(), newEvent.getOwnerId()));
		if (!isOwnerPresentInResourceList) {
            throw new SecurityAccessException("The owner must be one of the assigned resources.");
		}

		// Update taskOwnerName based on selected Resource List member named and its related to task.
		newEvent.setOwnerName(validatedCalendarResources.stream()
            .filter(resource -> resource.getEntityId().equals(newEvent.getOwnerId()))
            .map(CalendarParticipantDTO::getEntityName)
            .findFirst().orElse(null));

		if (!Objects.equals(newEvent.getMatterId(), oldEvent.getMatterId()) && newEvent.getMatterId() != null) {
			newEvent.setMatterTitle(sharedMatterService.getMatterTitle(newEvent.getMatterId(), user.getCurrentClientId()));
		}
		if (editSeries) {
			sharedCalendarDAO.updateTask(newEvent);
		} else {
			sharedCalendarDAO.updateTaskInstance(newEvent);
		}
		updateTaskResources(validatedCalendarResources, newEvent, notifyResources, user);
		updateSeriesFieldsAndInstances(newEvent, oldEvent, editSeries, user);

		if (editSeries) {
			sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_EDITED,
				CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, newEvent.getTaskSubject());
			addEventChangedValueHistoryEvents(newEvent, oldEvent, user);
		} else {
			sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
				CalendarTaskHistoryEvent.EVENT_EDITED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, newEvent.getTaskSubject());
			addEventChangedValueHistoryEventsForInstance(newEvent, oldEvent, user);
		}

        List<Long> taskInstanceIdsForEditedTask = sharedCalendarDAO.getTaskInstancesForTask(newEvent.getTaskId());
        taskInstanceIdsForEditedTask.forEach(this::processTaskInstance);

        return newEvent;
	}

	/**
	 * Validate the calendar template to be applied and, if it does not have errors, apply the calendar
	 * template to a particular matter.
	 * 
	 * @param applyTemplate
	 * @param user
	 */
    public void validateAndApplyCalendarTemplate(final CalendarApplyTemplateDTO applyTemplate, final SecurityContext user) {
        List validationErrors = sharedCalendarValidationService.validateApplyCalendarTemplate(applyTemplate);
        if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}

		applyCalendarTemplateToMatter(applyTemplate, user);
	}

}
