package com.lorvoto.shared.modules.common.task.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskType;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One implementation per DataClass. TaskStrategyFactory indexes implementations by
 * getStrategyDataClass, so two implementations that return the same value replace each other.
 * Callers must accept null from methods whose implementations return it, as TaskSetTaskStrategy
 * does.
 */
public interface TaskStrategy {
	
	/**
	 * Identifies and maps the TaskStrategy to the DataClass value sent from the client for the related to object of the Task
	 * @return DataClass
	 */
	public DataClass getStrategyDataClass();

	/**
	 * Gets office access
	 * @param securityContext authenticated user
	 * @param relatedToSecurityObject related to the object
	 * @return office access ids
	 */
	public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedToSecurityObject);

	/**
	 * Searches for valid task assignees
	 * @param user authenticated user
	 * @param searchQueryDTO search query
	 * @param relatedToSecurityObject related to object
	 * @param taskType type of employee users
	 * @return valid task assignees
	 */
	List<UserSearchResult> searchForAssignees(SecurityContext user, SearchQueryDTO searchQueryDTO, RelatedToSecurityObject relatedToSecurityObject, TaskType taskType);
	
	/**
	 * Gets the value for 'assigned to' of the given task
	 * @param relatedObjectId primary object related to id (Task context variable)
	 * @param roleTypeId role that the application of 'assigned to' value is based on (Task context variable)
	 * @param user authenticated user
	 * @return task assignment id and name
	 */
	public KeyValuePair<Long, String> getTaskAssignee(Long relatedObjectId, String roleTypeId,SecurityContext user);

	/**
	 * Grants an assignee access to the given object
	 */
	public void grantAssigneeAccessToObject(Long assignedToId, Long relatedToObjectId,SecurityContext user);

	/**
	 * Adds the event to the parent object
	 */
	public void logHistoryOnParentObject(SecurityContext user, Long relatedToObjectId, EventType entityType, String description);

	/**
	 * Gets the overview url for the given related object and task
	 */
	public String generateOverviewUrl(RelatedToSecurityObject relatedToSecurityObject,Long id);

	/**
	 * List of valid External users to be granted/ removed access
	 * By default this returns an empty list but can be overridden by any class implementing this interface
	 */
	default List<String> getValidExternalUsers(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject){
		// Returns a new mutable list on each call. MatterTaskStrategy overrides this to return the
		// matter requester.
		return new ArrayList<>();
	}
	
	
}
