package com.lorvoto.shared.modules.matters.intake;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserProfileOverviewModel;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterIntakeService {

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedRuleService sharedRuleService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedEntityService entityService;

    @Autowired
    private CodeService codeService;

    /**
     * Fills users only when the assignee is a user group. Other assignee types leave the users
     * list as it was.
     */
    private void populateGroupUsersForRequestType(SecurityContext user, MatterIntakeRequestTypeDTO intakeRequestTypeDTO) {
        if (intakeRequestTypeDTO.getAssignToType() == EntityType.USER_GROUP) {
            intakeRequestTypeDTO.setUsers(sharedGroupService.getUsersOnUserGroupByEntityId(intakeRequestTypeDTO.getAssignedToId(),
                    user.getCurrentClientId()));
        }
    }

    private void populateGroupUsersForRequestTypeOnSave(SecurityContext user, MatterIntakeRequestTypeDTO intakeRequestTypeDTO) {
        if (intakeRequestTypeDTO.getAssignToType() == EntityType.USER_GROUP) {
            intakeRequestTypeDTO.setUsers(sharedGroupService.getUsersOnUserGroupByEntityId(intakeRequestTypeDTO.getAssignedToId(),
                    user.getCurrentClientId()));
        }
    }

    /**
     * The same address object is set on the model, so the state name filled in below is visible
     * through the model. A lookup is made only when a code is present and no name is set.
     */
    private void setUserAddressAndStateName(ExternalUserProfileOverviewModel externalUserProfileOverviewModel, EntityAddressDTO addressDTO) {
        externalUserProfileOverviewModel.setUserAddressDetailDTO(addressDTO);
        if (addressDTO.getStateCode() != null && addressDTO.getStateName() == null) {
            addressDTO.setStateName(codeService.getState(addressDTO.getStateCode()).getStateName());
        }
    }

    /**
     * Columns with no matching profile field fall back to the stored comment, and their old and
     * new values are left unchanged.
     */
    private void setHistoryDescription(Map fieldsByColumn, Map stateMap, Map countryMap, UserProfileHistoryDTO userProfileHistoryDTO) {
        UserProfileFields userProfileFields = (UserProfileFields) fieldsByColumn.get(userProfileHistoryDTO.getColumnName());
        if (userProfileFields != null) {
            userProfileHistoryDTO.setEventDescription(entityService.getUserProfileEventDescription(userProfileFields, userProfileHistoryDTO));
            setOldAndNewValue(userProfileFields, userProfileHistoryDTO, stateMap, countryMap);
        } else {
            userProfileHistoryDTO.setEventDescription(userProfileHistoryDTO.getEventComment());
        }
    }

    /**
     * Saves a new intake when the DTO has no id, otherwise updates the existing one. The owner
     * comes from the request type, so a missing request type id leaves the owner null and the save
     * always fails.
     */
    public Long saveIntake(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        List validationErrors = new ArrayList<>();
        Long intakeOwnerId = null;

        if (matterIntakeDTO.getIntakeRequestTypeId() != null) {
            intakeOwnerId = getIntakeAssigneeEntityId(matterIntakeDTO.getIntakeRequestTypeId(), user.getCurrentClientId());
        }
        matterIntakeDTO.setIntakeOwnerId(intakeOwnerId);

        // Field validation runs before the owner check, so field errors are reported ahead of a
        // missing assignee.
        validateFieldsOnIntakeSave(matterIntakeDTO, validationErrors);
        checkForValidationErrors(validationErrors);

        // This check also applies to updates, so an existing intake cannot be re-saved once its
        // request type resolves to no assignee.
        if (intakeOwnerId == null) {
            throw new ServiceException(
                    "Intake creation requires an assignee. Please verify your request type configuration for "
                            + matterIntakeDTO.getIntakeRequestTypeId());
        }

        Long intakeId;
        boolean isAddingIntake = matterIntakeDTO.getId() == null;

        if (isAddingIntake) {
            MatterEditDTO matterEditDTO = getInitialIntake(matterIntakeDTO, user);

            MatterDTO createdMatterDTO = sharedMatterService.createMatter(user, matterEditDTO);
            intakeId = createdMatterDTO.getId();

            // Add users to Matter Staff if intake assigned to the group
            EntityDTO intakeOwner = sharedEntityService.getEntity(intakeOwnerId);
            // A group assignee has its member users added to matter staff. A single user assignee
            // adds no staff here.
            if (intakeOwner.getEntityType() == EntityType.USER_GROUP) {
                sharedMatterService.addUserGroupUsersToMatterStaff(intakeOwnerId, intakeId, user.getCurrentClientId());
            }

            // Add SetUp Participant On Matter
            if (user.isClientUser() && sharedSecurityService.canUserSetupMatter(user.getEntityId())) {
                sharedMatterService.updateMatterParticipant(intakeId, user.getEntityId(), "MTSTUP",
                        SystemStatus.MTPART_ACTIVE.getStatusId());
            }

            // Visibility is reset before the assigned event is recorded and queued.
            resetIntakeActionVisibilityImpactedByRule(intakeId, user.getCurrentClientId());
            String intakeStatusId = MatterStatus.INTAKE.toString();
            String intakeDescription = "Intake Assigned to " + sharedEntityService.getEntity(intakeOwnerId).getEntityName();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_ASSIGNED,
                    intakeStatusId,
                    intakeDescription);

            long eventQueueId = eventService.addEventToQueue(DataClass.LPMTTR,
                    intakeId,
                    EventType.WORK_INTAKE_ASSIGNED,
                    "Intake Assigned to " + sharedEntityService.getEntity(intakeOwnerId.longValue()).getEntityName(),
                    EventPriority.PRIORITY_HIGH);
            // Waits for the queued event to finish only for system users or when the client has
            // intake event rules. Otherwise processing continues asynchronously.
            if (user.isSystemUser() || sharedRuleService.intakeEventRulesExist(user.getCurrentClientId())) {
                checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_ASSIGNED);
            }
        } else {
            MatterEditDTO matterEditDTO = createMatterEditDTO(matterIntakeDTO, false, user);
            intakeId = sharedMatterService.updateIntake(matterEditDTO.getId(), matterEditDTO, user);
        }

        // Runs for both create and update, after the matter exists, so intakeId is always set
        // here. Only fields published for the caller's roles are loaded.
        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldValues(user,
                DataClass.LPMTTR,
                intakeId,
                CustomFieldFilter.published(sharedEntityService.getRoles(null, user)));
        sharedCustomFieldService.updateCustomFields(user, customFieldContainer, matterIntakeDTO.getCustomSections());

        // The created event is recorded only after custom fields are stored, so anything handling
        // WORK_INTAKE_CREATED sees the saved field values.
        if (isAddingIntake) {
            String intakeStatusId = MatterStatus.INTAKE.getStatusId();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_CREATED,
                    intakeStatusId, "");


            long eventQueueId = eventService.addEventToQueue(DataClass.LPMTTR,
                    intakeId,
                    EventType.WORK_INTAKE_CREATED,
                    "",
                    EventPriority.PRIORITY_HIGH);
            if (user.isSystemUser() || sharedRuleService.intakeEventRulesExist(user.getCurrentClientId())) {
                checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_CREATED);
            }

            //send emails to group users
            sendIntakeGroupAssignmentEmail(user, intakeId);
        } else {
            String intakeStatusId = MatterStatus.INTAKE.getStatusId();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_UPDATED,
                    intakeStatusId, "");

        }
        // Queued last on both paths so the index reflects the final matter and custom field state.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, intakeId);
        return intakeId;
    }

}
