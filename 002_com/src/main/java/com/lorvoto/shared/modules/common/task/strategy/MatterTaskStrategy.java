package com.lorvoto.shared.modules.common.task.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskType;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Task strategy for tasks related to a matter (DataClass.LPMTTR). Ids passed in as related-to ids
 * may also belong to a work intake, which getMatter handles.
 */
@Component
public class MatterTaskStrategy implements TaskStrategy {

	@Autowired private SharedMatterService matterService;
	@Autowired private SharedBudgetService sharedBudgetService;
	@Autowired private UserLookupService userLookupService;
	@Autowired SharedMatterService sharedMatterService;

	@Autowired
	SharedGroupService sharedGroupService;

	@Autowired
	SharedEntityService sharedEntityService;
	
	@Autowired
	SharedSecurityAccessService sharedSecurityAccessService;
	
	@Override
	public DataClass getStrategyDataClass(){
		return DataClass.LPMTTR;
	}

	/**
	 * Gets the law firm offices assigned to the matter
	 */
	@Override
	public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedToSecurityObject) {
		return sharedMatterService.getAssignedLawFirmOffices(relatedToSecurityObject.getRelatedToId());
	}

	/**
	 * Searches for valid task assignees
	 * @param user authenticated user
	 * @param searchQueryDTO search query
	 * @param relatedToSecurityObject related to object
	 * @param taskType type of employee users
	 * @return valid task assignees
	 */
	@Override
	public List<UserSearchResult> searchForAssignees(SecurityContext user, SearchQueryDTO searchQueryDTO, RelatedToSecurityObject relatedToSecurityObject, TaskType taskType) {

		// The lookup service takes office ids as strings. An empty office set gives an empty list,
		// not null.
		final Set<Long> lawFirmOfficeIds = sharedMatterService.getAssignedLawFirmOffices(relatedToSecurityObject.getRelatedToId());
		final List<String> programOfficeIds = new ArrayList<>();
		for(Long lawFirmOfficeId: lawFirmOfficeIds) {
			programOfficeIds.add(String.valueOf(lawFirmOfficeId));
		}
		// Law firm users with a LAWFIRM task search law firm individuals in the matter's offices
		// under their own anchor. Any other task type, including null, searches client individuals
		// in the matter contact's office.
		if(user.isLawfirmUser()) {
			if(taskType != null && taskType == TaskType.LAWFIRM) {
				return userLookupService.searchForActiveUsersByEntityType(user, searchQueryDTO, programOfficeIds, EntityType.LAW_FIRM_INDIVIDUAL, Long.valueOf(user.getAnchorId()));
			}
			Long matterContactOfficeId =  sharedMatterService.getMatterContactOfficeId(relatedToSecurityObject.getRelatedToId());
			return userLookupService.searchForActiveUsersByEntityType(user, searchQueryDTO, ImmutableList.of(String.valueOf(matterContactOfficeId)), EntityType.CLIENT_INDIVIDUAL, user.getCurrentClientId());
		} else {
			if (taskType != null && taskType == TaskType.LAWFIRM) { 
				List<UserSearchResult> lawFirmUsers = new ArrayList<>();
				// Runs one search per assigned office, each with the full office list but that
				// office's own firm anchor. Offices of the same firm return the same users, so the
				// results are deduplicated below.
				for(Long lawFirmOfficeId:lawFirmOfficeIds ) {
					Long lawFirmId = sharedEntityService.getAnchorEntity(lawFirmOfficeId).getAnchorId();
					lawFirmUsers.addAll(userLookupService.searchForActiveUsersByEntityType(user, searchQueryDTO, programOfficeIds, EntityType.LAW_FIRM_INDIVIDUAL, lawFirmId));
				}
				//Remove duplicate UserSearchResults
				TreeSet<UserSearchResult> departmentUsers = lawFirmUsers.stream()
						.collect(Collectors
								.toCollection(() -> new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId))));
				// The TreeSet keeps the first result for each user id, so the list comes back
				// ordered by user id, not by search order.
				return departmentUsers.stream().collect(Collectors.toList());
			}else {
				// This list is empty when the matter was converted from a work intake or has no
				// requester.
				List<String> validExternalUsers = getValidExternalUsers(user, relatedToSecurityObject);
				List<UserSearchResult> userList = userLookupService.searchForActiveClientUsers(user, searchQueryDTO, validExternalUsers);
				//Remove duplicate UserSearchResults
				TreeSet<UserSearchResult> departmentUsers = userList.stream()
						.collect(Collectors
								.toCollection(() -> new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId))));
				return departmentUsers.stream().collect(Collectors.toList());				
			}
		}
	}

	/**
	 * Gets the value for 'assigned to' of the given task
	 * @param relatedToObjectId primary object related to id
	 * @param roleTypeId role that the application of 'assigned to' value is based on
	 * @param user authenticated user
	 * @return task assignment id and name
	 */
	@Override
	public KeyValuePair<Long, String> getTaskAssignee(Long relatedToObjectId, String roleTypeId,SecurityContext user){
		KeyValuePair<Long, String> keyValuePair = new KeyValuePair<>();
		MatterDTO matter = getMatter(user, relatedToObjectId);
		Long assignedToId= null;
		String assignedToName=null;
		// An unknown roleTypeId maps to null and skips the switch, so a pair with null key and
		// value comes back instead of an exception. Only an enum constant with no case here
		// reaches default.
		MatterContactRoleType matterContactRoleType = MatterContactRoleType.fromRoleType(roleTypeId);
		if(matterContactRoleType != null) {
			switch(matterContactRoleType) {
			case MATTER_CONTACT:
				assignedToId = matter.getMatterContactId();
				assignedToName = matter.getMatterContactName();
				break;
			case INVOICE_CONTACT:
				assignedToId = matter.getInvoiceContactId();
				assignedToName = matter.getInvoiceContactName();
				break;
			case BUDGET_CONTACT:
				// With no primary or secondary budget the assignee stays null.
				Optional<BudgetDTO> primaryOptional = sharedBudgetService.getFirstPrimaryOrFirstSecondaryBudget(relatedToObjectId);
				if(primaryOptional.isPresent()) {
					BudgetDTO primary = primaryOptional.get();
					assignedToId = primary.getContactId();
					assignedToName = primary.getContactName();
				}
				break;
			case UNASSIGNED:
				/* Case when nothing is defined on the task type level */
				break;
			case LEAD_ATTORNEY:
				/* To fetch lead attorney based on the law firm */
				final Set<Long> lawFirmOfficeIds = sharedMatterService.getAssignedLawFirmOffices(relatedToObjectId);
				final List<String> programOfficeIds = new ArrayList<>();
				// Each office overwrites the previous attorney, so with several offices the last
				// one in the set's iteration order wins. With no offices the assignee stays null.
				for(Long lawFirmOfficeId: lawFirmOfficeIds) {
					programOfficeIds.add(String.valueOf(lawFirmOfficeId));
					VendorDTO vdto = sharedMatterService.getMatterVendorParticipant(user, relatedToObjectId, lawFirmOfficeId);
					assignedToId = vdto.getAttorneyEntityId();
					assignedToName = vdto.getAttorneyEntityName();
				}
				break;
			default:
				throw new StrategyNotFoundException("RoleType not found for MatterTaskStrategy. RoleType: " + roleTypeId + " and matterId: " + relatedToObjectId);
			}
		}
		keyValuePair.setKey(assignedToId);
		keyValuePair.setValue(assignedToName);
		return keyValuePair;
	}

	/**
	 * Grants an assignee access to the given object
	 */
	@Override
	public void grantAssigneeAccessToObject(Long assignedToId, Long relatedToObjectId,SecurityContext user){
		// A null assignee grants nothing.
		if(assignedToId != null) {
			EntityDTO entity = sharedEntityService.getEntity(assignedToId);
			// For a user group, its users are added to the staff, and the group id itself is still
			// added by the call below.
			if(entity.getEntityType() == EntityType.USER_GROUP) {
				sharedMatterService.addUserGroupUsersToMatterStaff(assignedToId, relatedToObjectId, entity.getAnchorId());
			}
			matterService.addToMatterStaff(assignedToId, relatedToObjectId);
		}
	}

	/**
	 * Updates the matter's events
	 */
	@Override
	public void logHistoryOnParentObject(SecurityContext user, Long relatedToObjectId, EventType entityType, String description) {
		// The matter or intake is loaded only for its status id, which is recorded with the event.
		MatterDTO matter = getMatter(user, relatedToObjectId);
		matterService.updateMatterEvent(user, relatedToObjectId, entityType, matter.getStatusId(), description);
	}

	/**
	 * Gets the overview url for the given related object and task 
	 */
	@Override
	public String generateOverviewUrl(RelatedToSecurityObject relatedToSecurityObject,Long id) {
		// Example: related id 42 and task 7 give "#/matter/42?tab=tasks&task=7".
		return "#/matter/%d?tab=tasks&task=%d".formatted(relatedToSecurityObject.getRelatedToId(), id);
	}

	/**
	 * For a user to be a valid external user for a matter if it is the Requester of the matter and is not Converted from a Work Intake
	 */
	@Override
	public List<String> getValidExternalUsers(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject){
		// The intake check comes first, so a converted matter has no valid external users even
		// when it has a requester.
		boolean isMatterConvertedFromIntake = sharedMatterService.hasMatterEvent(relatedToSecurityObject.getRelatedToId(), EventType.WORK_INTAKE_CONVERTED);
		if(isMatterConvertedFromIntake) {return Collections.emptyList();} //If the matter is converted from Work Intake then return empty list
		Long requesterId = sharedMatterService.getMatterRequesterId(relatedToSecurityObject.getRelatedToId(), user.getCurrentClientId());
		// The returned lists differ in mutability, so callers should not modify them.
		return requesterId!= null? Arrays.asList(requesterId.toString()) : new ArrayList<>();
	}
	
	/**
	 * Loads the matter, or the work intake when the id belongs to an intake
	 */
	MatterDTO getMatter(SecurityContext user, Long relatedToObjectId) {
		// Intake ids are loaded as intakes and all other ids as matters.
		if(sharedSecurityAccessService.isIntake(relatedToObjectId)) {
			return this.matterService.getMatterIntake(user, relatedToObjectId);}
		return this.matterService.getMatter(user, relatedToObjectId);
	}
}
