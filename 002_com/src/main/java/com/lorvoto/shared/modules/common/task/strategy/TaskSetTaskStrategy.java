package com.lorvoto.shared.modules.common.task.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskType;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Task strategy for task sets (DataClass.TSKSET). Several methods return null and others do
 * nothing, so callers must handle a null office set, assignee and url.
 */
@Component
public class TaskSetTaskStrategy implements TaskStrategy {

	@Autowired private UserLookupService userLookupService;
	
	@Override
	public DataClass getStrategyDataClass(){
		return DataClass.TSKSET;
	}

	/**
	 * No access can be granted to the task set by law firm
	 */
	@Override
	public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedToSecurityObject) {
		// Returns null, not an empty set.
		return null;
	}

	/**
	 * Searches for valid task assignees
	 */
	@Override
	public List<UserSearchResult> searchForAssignees(SecurityContext user, SearchQueryDTO searchQueryDTO, RelatedToSecurityObject relatedToSecurityObject, TaskType taskType) {
		// Ignores the related object and task type and passes null for the external user list, so
		// results do not depend on the task set.
		return this.userLookupService.searchForActiveClientUsers(user, searchQueryDTO, null);
	}
	
	/**
	 * Task sets have no assignee role, so no assignee is returned
	 */
	@Override
	public KeyValuePair<Long, String> getTaskAssignee(Long relatedObjectId, String roleTypeId,SecurityContext user){
		// Returns null, not a pair with null fields.
		return null;
	}
	
	/**
	 * Grants an assignee access to the given object
	 */
	@Override
	public void grantAssigneeAccessToObject(Long assignedToId, Long relatedToObjectId,SecurityContext user){
		// No implementation as the task set has no role types to be used when granting access to an object
	}
	
	@Override
	public void logHistoryOnParentObject(SecurityContext user, Long relatedToObjectId, EventType entityType, String description) {
		// No event history is logged for task sets
	}
	
	@Override
	public String generateOverviewUrl(RelatedToSecurityObject relatedToSecurityObject,Long id) {
		// Task sets have no overview url
		return null;
	}
}
