package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity, role and user-profile updates; most changes record an entity event whose id is passed to
 * the matching DAO writes.
 */
@Service
public class SharedEntityService {

	@Autowired
	private SharedEntityDAO sharedEntityDAO;

	@Autowired
	private SearchQueueService searchQueueService;

	@Autowired
	private CodeService codeService;

	@Autowired
	SharedDocumentService sharedDocumentService;

	@Autowired
	private SharedCustomConfigService customConfigService;

	@Autowired
	private EntityValidationService entityValidationService;

	@Transactional
	public Long assignDivisionOfficeRoles(EntityDTO parentEntity, String currencyId, List userRoles, List currentUserRoles,
										SecurityContext securityContext) {
		Long parentEntityId = parentEntity.getEntityId();
		var eventId = logEventAndAssignDivisionOfficeRoles(parentEntity, userRoles, currentUserRoles, securityContext);

		// Only client offices carry an authority amount currency; other entity types ignore
		// currencyId.
		if (EntityType.CLIENT_OFFICE == parentEntity.getEntityType()) {
			getDAO().updateClientOfficeAuthorityAmountCurrency(parentEntityId, currencyId, eventId);
		}

		// Finalized last, after every write tagged with eventId.
		getDAO().finalizeEntityEvent(eventId);

		return parentEntityId;
	}

	public String generateAssignRoleCommentAndDeleteCache(Long parentEntityId, List currentRoles, List updateRequestRoles) {
		Set roleAdded = new HashSet<>();
		Set roleRemoved = new HashSet<>();
		Map roleChanges = new HashMap<>();
		// Collectors.toMap throws IllegalStateException if two current roles share an individual
		// id, so current roles must be unique per individual.
		var currentRolesMap = (Map) currentRoles.stream()
				.collect(Collectors.toMap(role -> ((ClientRoleDTO) role).getIndividualId(), role -> role));
		updateRequestRoles.forEach(role -> {
			var updatedRole = (AssignClientUserRoleDTO) role;
			var individualId = updatedRole.getIndividualId();
			// Every requested individual must already appear in currentRoles; a missing one leaves
			// currentRole null and the next line throws.
			var currentRole = (ClientRoleDTO) currentRolesMap.get(individualId);
			var newRolePermissionsString = updatedRole.getRolePermissionsString();
			var currentRolePermissionsString = ObjectUtils.defaultIfNull(currentRole.getRolePermissionsString(), StringUtils.EMPTY);
			var parentRolePermissionsString = ObjectUtils.defaultIfNull(currentRole.getParentRolePermissionsString(), StringUtils.EMPTY);
			// Individuals with blank permission strings both before and after are left out of the
			// comment and of roleChanges.
			if (StringUtils.isNotBlank(newRolePermissionsString) || StringUtils.isNotBlank(currentRolePermissionsString)) {
				var newRoleSet = RoleUtil.toRolePermissionsList(newRolePermissionsString);
				var parentRoleSet = RoleUtil.toRolePermissionsList(parentRolePermissionsString);
				// This stores the same set object that the following lines shrink, so the entry
				// reflects those removals rather than the requested set as given.
				roleChanges.put(individualId, newRoleSet);
				var oldRoleInListRemoveSet = RoleUtil.toRolePermissionsList(currentRolePermissionsString);
				// Both calls run before removeAll so each pass compares against the other set in
				// its untrimmed form.
				removeDefaultRole(newRoleSet, oldRoleInListRemoveSet, parentRoleSet);
				removeDefaultRole(oldRoleInListRemoveSet, newRoleSet, parentRoleSet);
				newRoleSet.removeAll(oldRoleInListRemoveSet);
				newRoleSet.forEach(roleAdded::add);
				oldRoleInListRemoveSet.forEach(roleRemoved::add);
			}

		});
		purgeRoleChanges(parentEntityId, roleChanges);

		return generateAssignRoleComment(roleAdded, roleRemoved);
	}

	public String getUserProfileEventDescription(UserProfileFields userProfileField, UserProfileHistoryDTO history) {
		if (userProfileField == null) {
			return history.getEventDescription();
		} else {
			// Preference is checked before regional setting, so a field that is both is described
			// as a preference, e.g. "Language Preference Updated" for the display name "Language".
			if (userProfileField.isPreference()) {
				return "%s Preference Updated".formatted(userProfileField.getDisplayName());
			}
			if (userProfileField.isRegionalSetting()) {
				return "%s Setting Updated".formatted(userProfileField.getDisplayName());
			}
			return "%s Updated".formatted(userProfileField.getDisplayName());
		}
	}

	public void updateQuickSightUserName(long entityId, String userName) {
		sharedEntityDAO.updateQuickSightUsername(entityId, userName);
	}

	public void updateWamSuppressEmailAndLogEvent(UserProfileCreationDTO userProfileCreationDTO, UserProfileCreationDTO userProfileBeforeUpdate, SecurityContext securityContext) {
		// The update and the event happen only when the flag actually changes.
		if (userProfileCreationDTO.isSuppressWelcomeKit() != userProfileBeforeUpdate.isSuppressWelcomeKit()) {
			updateWamSuppressEmail(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.isSuppressWelcomeKit());
			addEntityEvent(userProfileCreationDTO.getEntityId(), EventType.WAM_SUPPRESS_WELCOME_EMAIL, new Date(), EventStatus.NONE,
					"WAM Welcome Email Suppressed Updated", securityContext.getEntityId(), securityContext.getTrueUserId());
		}
	}

	public void updateUserLoginStatus(Long clientUserId,String activeStatus, Long eventId){
		sharedEntityDAO.updateUserProfileActiveIndicator(clientUserId,activeStatus,eventId);
	}

	public boolean isWamSSOActive(long anchorId) {
		// The DAO lookup runs only when the WAM config check passes.
		if (customConfigService.isWAMActive(anchorId) && sharedEntityDAO.isWAMSSOClient(anchorId)) {
			return true;
		}
		return false;
	}

    public List getObjectAccessUserList(Long objectId, DataClass dataClassId, SecurityContext securityContext) {
		return getDAO().getObjectAccessUsersList(objectId, dataClassId, securityContext);
    }

	@Transactional
	public List updateCorporateAndRoles(Long lawfirmEntityId, Long userProfileEntityId, SecurityContext securityContext) {
		var validationErrorList = new ArrayList();
		var eventDesc = "Updated Client User Roles";
		// The event is created first so the role deletion below is tagged with its id.
		var eventId = addEntityEvent(userProfileEntityId, EventType.CLIENT_USER_ROLES_UPDATE, new Date(), EventStatus.NONE,
				eventDesc, securityContext.getEntityId(), securityContext.getTrueUserId());

		updateEntityRole(lawfirmEntityId, userProfileEntityId, "XALLX", ActionType.DELETE, eventId);
		updateEntitySessionOfficeRole(userProfileEntityId);
		searchQueueService.queueSearchUpdate(SearchIndex.USER, userProfileEntityId);
		// Nothing is added to this list, so callers always get an empty list.
		return validationErrorList;
	}

	public void updatePersonAndEntity(PersonDTO personDTO, EventType eventType, String eventComment,
			SecurityContext securityContext) {
		long entityId = personDTO.getEntityId();
		Long entityEventId;
		// With no event type, no event is logged and both the entity and the person are updated
		// with a null event id.
		if (eventType == null) {
			entityEventId = null;
		} else {
			entityEventId = addEntityEvent(entityId, eventType, getDbCurrentDate(), EventStatus.NONE,
					eventComment, securityContext.getEntityId(), securityContext.getTrueUserId());
		}
		updateEntity(entityId, personDTO.getEntityName(), entityEventId);
		personDTO.setEntityEventId(entityEventId);
		updatePerson(personDTO);
	}

}
