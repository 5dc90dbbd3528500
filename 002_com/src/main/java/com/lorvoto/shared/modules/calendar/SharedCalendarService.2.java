package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.entity.Matter;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {
	@Autowired private SharedCalendarDAO sharedCalendarDAO;
	@Autowired private SharedMatterService sharedMatterService;
	@Autowired private SharedMatterConfigService sharedMatterConfigService;
	@Autowired private SharedSecurityService sharedSecurityService;
	@Autowired private SearchQueueService searchQueueService;
	
	private boolean canAccessTask(CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, SecurityContext user) {
		boolean isReadAccess = isRequestingCalendarReadAccess(securityCheck);
		boolean isSameAnchor = securitySummary.getTaskOwnerAnchorId().equals(user.getAnchorId());
		
		// 0. Examen User.
		if (user.isExamenUser() && isReadAccess) {
			// Examen users pass only for the two read types; for any other check they fall through
			// to the rules below.
			return true;
		}
		
		// 1. Security Context Matches Task Owner
		if (securitySummary.getRelatedMatterId() != null) {
			// A calendar role on the matter grants every check type, read or write, before the
			// owner, private or access type rules are looked at.
			if (hasCalendarAccessRoleOnMatter(securitySummary.getRelatedMatterId(), user.getEntityId()))
				return true;
			
			// If Lawfirm User, the anchor counts as the same only when it is a Matter Vendor Participant.
			if (user.isLawfirmUser()) {
				// Here a law firm user counts as same anchor only as a vendor participant on the
				// matter, even when the owner's anchor matches.
				isSameAnchor = sharedMatterService.getMatterVendorParticipant(user, securitySummary.getRelatedMatterId(), user.getAnchorId()) != null;
			}
		} else {
			// Without a related matter, the task owner must belong to the same anchor.
			if (!isSameAnchor)
				return false;
			// Otherwise, check if the security context is a calendar admin.
			if (sharedSecurityService.isCalendarAdmin(user))
				return true;	
		}
		
		// This runs before the private test, so owners, creators and resources still reach private
		// tasks.
		if (canAccessAsOwnerOrResource(user.getEntityId(), securitySummary, securityCheck, isReadAccess, isSameAnchor))
			return true;
		
		// If the task/event is private, and the security context does not match the above, return false
		if (securitySummary.isPrivate())
			return false;
		
		// 3. Event/Task Access Type
		switch (securitySummary.getAccessType()) {
			// The task owner and creator were already let through above, so no one else is.
			case ENTITY_ONLY:
				return false;
				
			// Same-anchor users get read only here; edits need one of the earlier grants.
			case ANCHOR_ONLY:
				if (isReadAccess && isSameAnchor)
					return true;
				else
					return false;
				
			case MATTER_AND_ORGANIZATION_DEFINED:
				return isSameAnchor;
				
			case CALENDAR_ACCESS_LIST:
				return isOnCalendarAccessList(securitySummary, securityCheck, user);
		}
		
		// Reached by any access type not listed. A null access type throws NullPointerException
		// from the switch instead.
		return false;
	}
	
	private boolean isRequestingCalendarReadAccess(SecurityCheckDTO securityCheck) {
		if (securityCheck.getType().equals(SecurityType.CALENDAR_EVENT_READ) || 
				securityCheck.getType().equals(SecurityType.CALENDAR_EVENT_INSTANCE_READ)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Read accepts either calendar role; write needs the edit role on a matter, or CALMOD on the
	 * task owner outside one.
	 */
	private boolean isOnCalendarAccessList(CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, SecurityContext user) {
		boolean isReadAccess = isRequestingCalendarReadAccess(securityCheck);
	
		if (securitySummary.getRelatedMatterId() != null) {
			// Matter Event / Task
			if (isReadAccess) {
				if (sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE) || 
						sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE))
					return true;
				else
					return false;
			} else {
				return sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE);
			}
		} else {
			// Organization Event / Task
			if (isReadAccess) {
				// Only grant read access to users who have CALENDAR ACCESS/MODERATOR and CALENDAR ACCESS role.
				if (sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALACC") || 
						sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALMOD"))
					return true;
				else
					return false;
			} else {
				// Otherwise, only grant access if the security context is a calendar admin (moderator) of the task owner.
				return sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALMOD");
			}
		}
	}
	
	public boolean hasCalendarAccessRoleOnMatter(Long matterId, Long userId) {
		Matter matter = sharedMatterService.getMatter(matterId);
		
		if (matter != null) {
		    if (sharedMatterConfigService.onMatterAccessList(matter, userId, ClientConfig.CALENDAR_ACCESS_ROLE)) {
		    	return true;
		    } else if (sharedMatterConfigService.onMatterAccessList(matter, userId, ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE)) {
		    	return true;
		    }
		}
		
		return false;
	}
	
	private boolean canAccessAsOwnerOrResource(Long securityContextEntityId, CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, boolean isReadAccess, boolean isSameAnchor) {
		// Creating a task is only allowed for the task owner, and never on a matter.
		boolean isCreateAccess = SecurityType.CALENDAR_EVENT_CREATE.equals(securityCheck.getType());
		
		// A create check is settled here alone and never reaches the owner, creator or resource
		// tests below.
		if (isCreateAccess) {
			if (securitySummary.getRelatedMatterId() != null) {
				return false;
			} else {
				if (securityContextEntityId.equals(securitySummary.getTaskOwnerId()))
					return true;
				else
					return false;
			}
		}
		
		// 2. Task OR CREATOR Owner, OR
		if (isTaskOwnerOrCreator(securityContextEntityId, securitySummary))
			return true;
		
		// 3. Resource (as long as the resource is within the same Organization  or Law Firm).
		if (isResourceOnTask(securityContextEntityId, securitySummary) && (isReadAccess || isSameAnchor)) {
			return true;
		}
		
		return false;
	}
	
	private boolean isResourceOnTask(Long userId, CalendarSecuritySummaryDTO securitySummary) {
		// Queries the DAO on every call, so each access check costs one resource lookup.
		List<CalendarTaskResource> calTaskResources = sharedCalendarDAO.getCalendarResources(securitySummary.getTaskId());
		return calTaskResources.stream().anyMatch(
				calTaskResource -> calTaskResource.getEntityId().equals(userId));
	}
	
	private boolean isTaskOwnerOrCreator(Long userId, CalendarSecuritySummaryDTO securitySummary) {
		if (securitySummary.getCreatedByUserId().equals(userId) || securitySummary.getTaskOwnerId().equals(userId))
			return true;
		else
			return false;
	}
	
	// TEMPLATES ------------------------------------------------------------  

	@SecurityCheck(type=SecurityType.CALENDAR_TEMPLATE_READ)
    public CalendarTemplateDTO getCalendarTemplate(@SecurityObject Long calendarTemplateId, SecurityContext user) {
        return sharedCalendarDAO.getCalendarTemplate(calendarTemplateId);
    }
	
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId) {
        return sharedCalendarDAO.getCalendarTemplates(clientId);
    }
    
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive) {
        return sharedCalendarDAO.getCalendarTemplates(clientId, showInactive);
    }
    
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive, boolean showEmpty) {
        return sharedCalendarDAO.getCalendarTemplates(clientId, showInactive, showEmpty);
    }
	
	// OTHER -----------------------------------------------------------------
	
	public void updateEventsUpdated(long entityId, List<String> guids, Date time) {
		sharedCalendarDAO.updateEventExternalUpdated(entityId, guids, time);
	}
	
	public List<CalendarTemplateTaskDTO> getCalendarTasksOnTemplate(Long taskTemplateId) {
		return sharedCalendarDAO.getCalendarTasksOnTemplate(taskTemplateId);
	}
	
	// USER METHODS -----------------------------------------------------------
	
	public List<CalendarEventDTO> getUserCalendarInstances(SecurityContext user, Long matterId, Date fromDate, Date toDate) {
		// The DAO list is left as it is; visible events are copied into a new list.
		List<CalendarEventDTO> events = sharedCalendarDAO.getCalendarInstances(user.getEntityId(), matterId, fromDate, toDate);
		
		List<CalendarEventDTO> filteredTasks = new ArrayList<CalendarEventDTO>();
		Iterator<CalendarEventDTO> eventIterator = events.iterator();
		
		while(eventIterator.hasNext()) {
			CalendarEventDTO event = eventIterator.next();
			
			if (!canUserSeeEvent(event, user, user.getEntityId())) {
				continue;
			}
			
			filteredTasks.add(event);
		}
		
		return filteredTasks;
    }
	
	/**
	 * Unlike getUserCalendarInstances, this removes entries from the DAO list in place, so that
	 * list must allow Iterator.remove.
	 */
	public List<CalendarEventDTO> getCalendarInstances(Long entityId, Long matterId, Date fromDate, Date toDate) {
    	List<CalendarEventDTO> eventList = sharedCalendarDAO.getCalendarInstances(entityId, matterId, fromDate, toDate);
    	
    	Iterator<CalendarEventDTO> eventIt = eventList.iterator();
    	while(eventIt.hasNext()) {
    		CalendarEventDTO event = eventIt.next();
    		
    		// The visibility check runs only when a matter is given, and with no security context.
    		if (matterId != null) {
        		if (!canUserSeeEvent(event, null, entityId)) {
        			eventIt.remove();
        			continue;
        		}
    		}
    		
    		// Whatever the visibility result, only events where the entity is task owner or
    		// assigned owner are kept.
    		if (!event.getTaskOwnerId().equals(entityId) && !event.getAssignedOwnerId().equals(entityId)) {
    			eventIt.remove();
    		}
    	}
    	
    	return eventList;
	}
    
    @SecurityCheck(type=SecurityType.CALENDAR_EVENT_CREATE)
    @Transactional
	public CalendarEventDTO createTask(@SecurityObject CalendarEventDTO task, List<Long> resourceIdList, boolean notifyResources, SecurityContext user) {
		CalendarEventDTO event = sharedCalendarDAO.createTask(task, resourceIdList, notifyResources, user);
		
		// Recurring tasks get one reminder per generated instance, and none if the DAO returns
		// null ids; a single task gets one reminder built from the input task, not the saved
		// event.
		if (task.isRecurringEvent()) {
	    	List<CalendarTaskInstanceDTO> taskInstanceList = generateTaskRecurrences(task);
	    	
	    	List<Long> taskInstanceIds = sharedCalendarDAO.createTaskInstances(taskInstanceList, new ArrayList<Long>());
	    	
	    	if (taskInstanceIds != null) {
	    		queueCalendarEventInstancesReminderEmail(taskInstanceIds, event, user);
	    	}
		} else {
			// Instance Data.
			queueCalendarEventReminderEmail(task, user);
		}
		
		return event;
	}
    
    @Transactional
    public CalendarEventDTO editTask(CalendarEventDTO newEvent, CalendarEventDTO oldEvent,
			List<Long> resourceList, boolean notifyResources, boolean editSeries, SecurityContext user) {
    	
    	// The DAO edit runs first; series updates and the search clean follow within the same
    	// transaction.
    	CalendarEventDTO event = sharedCalendarDAO.editTask(newEvent, oldEvent, resourceList, notifyResources, editSeries, user);
    	updateSeriesFieldsAndInstances(newEvent, oldEvent, editSeries, user);
    	
    	searchQueueService.cleanSearchIndex(SearchIndex.CALENDAR);

    	return event;
	}
	
	private void updateSeriesFieldsAndInstances(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries, SecurityContext user) {
		List<Long> recurrenceIds = sharedCalendarDAO.getTaskInstancesForTask(newEvent.getTaskId());
		
		// Only the percent complete of a recurring series changed.
		if (updatePercentComplete(newEvent, oldEvent, editSeries)) {
			for (Long recurrenceId : recurrenceIds) {
				sharedCalendarDAO.updateTaskInstancePercentComplete(recurrenceId, newEvent.getPercentComplete());
			}
			
    	} else if (remakeRecurrences(newEvent, oldEvent, editSeries)) {
    		// Fields affecting the recurrences changed, so the instances are rebuilt.
    		Long taskId = newEvent.getTaskId();
    		
			sharedCalendarDAO.hardDeleteTaskInstances(taskId, false);
			deleteQueuedCalendarEmails(taskId);
			
			for (Long recurrenceId : recurrenceIds) {
				searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, recurrenceId);
			}
			
			// Get Original Task Instance 
			CalendarEventDTO initialEvent = getOriginalTaskInstance(taskId, user);
			
			// Editing from a later instance would make the series start at that occurrence; taking
			// the original instance's dates makes the rebuild start from the first one.
			if (!Objects.equals(initialEvent.getTaskInstanceId(), newEvent.getTaskInstanceId())) {
				// If in series and not on original task,
				// Override task instance dates.
				newEvent.setStartDate(initialEvent.getStartDate());
				newEvent.setEndDate(initialEvent.getEndDate());
				newEvent.setDueDate(initialEvent.getDueDate());
				newEvent.setRepeatStartDate(initialEvent.getRepeatStartDate());
			}
			// Create New Instances.
    		List<CalendarTaskInstanceDTO> taskInstanceList = generateTaskRecurrences(newEvent);
    		
    		for (CalendarTaskInstanceDTO taskInstance : taskInstanceList) {
    			// New instances take the percent complete of the edited event, so instance-level
    			// progress is not kept.
    			taskInstance.setPercentComplete(newEvent.getPercentComplete());
    			sharedCalendarDAO.updateTaskInstance(taskInstance);
    		}
			
    		queueCalendarEventReminderEmail(newEvent, user);
    		
    		return;
    	} else if (requeueReminderEmails(newEvent, oldEvent)) {
    		// Update only reminder emails.
    		if (editSeries) {
    			// Update all instances.
    			
    			for (Long recurrenceId : recurrenceIds) {
    				// With editSeries, reminders are cleared for every existing instance;
    				// otherwise only for the edited instance. Either way one new reminder set is
    				// queued from newEvent.
    				deleteQueuedCalendarInstanceEmails(recurrenceId, EventType.CALENDAR_TASK_REMINDER);
    			}
    		} else {
    			deleteQueuedCalendarInstanceEmails(newEvent.getTaskInstanceId(), EventType.CALENDAR_TASK_REMINDER);
    		}
    		
    		queueCalendarEventReminderEmail(newEvent, user);
    	}
	}
	
	private boolean updatePercentComplete(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries) {
		// True only for a series edit of a recurring event whose percent complete changed and
		// whose recurrence-affecting fields did not.
		if (editSeries && oldEvent.isRecurringEvent() && !Objects.equals(newEvent.getPercentComplete(), oldEvent.getPercentComplete())) {
			if (!remakeRecurrences(newEvent, oldEvent, editSeries)) {
				return true;
			}
		}
		
		return false;
	}
	
}
