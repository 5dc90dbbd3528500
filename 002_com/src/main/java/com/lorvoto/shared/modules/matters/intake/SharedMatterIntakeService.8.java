package com.lorvoto.shared.modules.matters.intake;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.modules.matters.intake.dto.Address;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserEditModel;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserProfileOverviewModel;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.staff.SharedStaffService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intake workflows: reassigning intakes between assignees and owners, recording request-type edit
 * history, external-user profiles and login-status checks, and user lookups restricted to specific
 * entity ids.
 */
@Service
public class SharedMatterIntakeService {

    @Autowired private MatterIntakeDAO matterIntakeDAO;

    @Autowired private SharedMatterService sharedMatterService;

    @Autowired private SearchQueueService searchQueueService;

    @Autowired private SharedCustomFieldService sharedCustomFieldService;

    @Autowired private SharedEntityService sharedEntityService;

    @Autowired private SharedSecurityService sharedSecurityService;

    @Autowired private SharedCustomConfigService sharedCustomConfigService;

    @Autowired private SharedEntityService entityService;

    @Autowired private UserLookupService userLookupService;

    @Autowired public SharedStaffService sharedStaffService;

    @Autowired private CodeService codeService;

    /**
     * Each changed aspect gets its own REQUEST_TYPE_EDITED history row, all logged against the
     * original request type. A null detail string skips that row, so an edit that changes nothing
     * writes no history.
     */
    private void generateRequesTypeHistory(
            MatterIntakeRequestTypeDTO requestType,
            MatterIntakeRequestTypeDTO updatedRequestType,
            SecurityContext securityContext,
            Long matterIntakeID) {

        String requestTypeNameDetails =
                generateRequestTypeNameChangeDetails(requestType, updatedRequestType);
        if (requestTypeNameDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    requestTypeNameDetails,
                    securityContext,
                    matterIntakeID);
        }

        String convertToIntakeDetails =
                generateRequestTypeConvertToMatterChangeDetails(requestType, updatedRequestType);
        if (convertToIntakeDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    convertToIntakeDetails,
                    securityContext,
                    matterIntakeID);
        }

        String documentRequiredDetails =
                generateRequestTypeDocumentRequiredChangeDetails(requestType, updatedRequestType);
        if (documentRequiredDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    documentRequiredDetails,
                    securityContext,
                    matterIntakeID);
        }

        String assignedToDetails =
                generateRequestTypeAssigneeChangeDetails(requestType, updatedRequestType);
        if (assignedToDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    assignedToDetails,
                    securityContext,
                    matterIntakeID);
        }
    }

    public void requestMoreInfo(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        updateAssignee(
                reassignIntakeDTO.getAssigneeId(),
                reassignIntakeDTO.getIntakeIds(),
                reassignIntakeDTO.getComment(),
                EventType.WORK_INTAKE_NEED_MORE_INFO,
                securityContext
        );

        // updateAssignee gets every id in the list, but only the first intake is emailed. An empty
        // id list throws IndexOutOfBoundsException here, after the assignees have already been
        // updated.
        Long intakeId = reassignIntakeDTO.getIntakeIds().get(0);
        sendRequestMoreInfoEmail(intakeId, reassignIntakeDTO.getComment());

    }

    public void reassignToOwner(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        // An empty id list throws here, before anything is changed.
        Long intakeId = reassignIntakeDTO.getIntakeIds().get(0);
        // The assignee is removed before the previous owner is looked up.
        matterIntakeDAO.removeAssignee(securityContext.getCurrentClientId(), intakeId);
        Long ownerId = matterIntakeDAO.getPreviousIntakeOwnerId(securityContext.getCurrentClientId(), intakeId);
        // The owner found for the first intake is assigned to every id in the list.
        updateAssignee(
                ownerId,
                reassignIntakeDTO.getIntakeIds(),
                reassignIntakeDTO.getComment(),
                EventType.WORK_INTAKE_REASSIGN_TO_OWNER,
                securityContext
        );
        // This runs after the reassignment, so a failed update sends no email.
        sendAdditionalInfoCompletedEmail(intakeId, reassignIntakeDTO.getComment(), securityContext);
    }

    public Long getIntakeOwnerEntityId(Long workIntakeId, Long clientId) {
        // The intake's owner is the entity assigned to its request type.
        Long requestTypeId = getWorkIntakeRequestId(workIntakeId, clientId);
        return matterIntakeDAO.getIntakeRequestTypeAssigneeEntityId(requestTypeId, clientId);
    }

    public List getActiveIntakeUsers(Long matterId, SecurityContext user, SearchQueryDTO searchQueryDTO) {

        Long requesterEntityId = sharedMatterService.getMatterRequesterId(matterId, user.getCurrentClientId());
        MatterDTO matterIntake = this.sharedMatterService.getMatterIntake(user, matterId);
        List<String> entityIds = sharedStaffService.getMatterIntakeStaff(matterId, matterIntake.getContactOfficeId(), user)
                .stream().map(intakeStaff -> String.valueOf(intakeStaff.getEntityId())).collect(Collectors.toList());
        // The requester is always included even if not on the intake staff. If the requester is
        // also staff, the id appears twice in the list.
        entityIds.add(String.valueOf(requesterEntityId));
        return userLookupService.searchForSpecificUsers(user, searchQueryDTO, entityIds);
    }

    public MatterDTO getIntakeByGUID(SecurityContext user, String workIntakeGuid) {

        Long matterIntakeId = this.getWorkIntakeIdByGuid(user.getCurrentClientId(), workIntakeGuid);
        MatterDTO matterDTO = null;
        // An unknown GUID returns null rather than throwing.
        if (matterIntakeId != null) {
            matterDTO = this.sharedMatterService.getMatter(user, matterIntakeId);
        }
        return matterDTO;
    }

    public ExternalUserProfileOverviewModel getExternalUserProfileOverview(Long userId, SecurityContext securityContext) {
        // Access is checked before any user data is read.
        validateExternalUserAccess(userId, securityContext);
        ExternalUserProfileOverviewModel externalUserOverviewModel = new ExternalUserProfileOverviewModel();
        externalUserOverviewModel.setExternalUserDTO(this.getExternalUser(userId));
        // With no primary address the model's address stays unset.
        entityService
                .getEntityAddress(userId, AddressType.PRIMARY)
                .ifPresent(entityAddressDTO -> externalUserOverviewModel.setAddress(Address.builder()
                    .address1(entityAddressDTO.getAddress1())
                    .address2(entityAddressDTO.getAddress2())
                    .city(entityAddressDTO.getCity())
                    .state(entityAddressDTO.getState())
                    .country(entityAddressDTO.getCountry())
                    .postal(entityAddressDTO.getPostal())
                    .build()));
        setExternalUserMoreActions(externalUserOverviewModel, securityContext);
        return externalUserOverviewModel;
    }

    public ExternalUserEditModel getExternalUserEditModel(Long userId) {
        ExternalUserEditModel externalUserEditModel = new ExternalUserEditModel();
        externalUserEditModel.setCountries(codeService.getCountryList());
        externalUserEditModel.setStates(codeService.getStateList());

        // A null userId returns an empty model holding only the country and state lists.
        if(userId!=null){
            ExternalUserDTO externalUserDTO = getExternalUser(userId);
            externalUserEditModel.setExternalUserInformation(externalUserDTO);
            setExternalUserEntityAddress(externalUserEditModel.getExternalUserInformation());
        }

        return externalUserEditModel;
    }

    public List<ValidationErrorDTO> validateExternalUserLoginStatus(ExternalUserDTO externalUserDTO, ExternalReviewerMoreAction action,
                                                                    List<ValidationErrorDTO> validationErrors, SecurityContext user){
        // Errors are appended to the caller's list, and that same list is returned. Each branch
        // adds at most one error, and any other action adds none.
        switch(action){
            case USER_ACTIVATE: {
                // The permission check comes first, so a caller without the role gets no hint
                // about the target's login state.
                if (!(user.isExamenUser() || sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "CLUSAD"))) {
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "You do not have permission to activate login for the selected user."));
                } else if(sharedEntityService.isUserLoginActive(externalUserDTO.getEntityId())){
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "The user already has an active login."));
                } else if(externalUserDTO.getUserStatus() == EntityStatus.INACTIVE){
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "User status is inactive."));
                }
                break;
            }
            case USER_DEACTIVATE: {
                if (!(user.isExamenUser() || sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "CLUSAD"))) {
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "You do not have permission to deactivate login for the selected user."));
                } else if(isUserAssignedToAnyIntakeAsOwner(externalUserDTO.getEntityId(), user.getCurrentClientId())){
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "The user is currently assigned active intakes. To deactivate the user login the intakes " +
                        "must be reassigned. Once reassigned you will be allowed to deactivate the users login."));
                } else if(!sharedEntityService.isUserLoginActive(externalUserDTO.getEntityId())){
                    validationErrors.add(new ValidationErrorDTO("User Login Status", "The user already has an deactivated login."));
                }
                break;
            }
            default: break;
        }
        return validationErrors;
    }

    public boolean isIntakeNeedMoreInfo(Long clientId, Long intakeId) {
        // The result is true only when that element equals the need-more-info event type.
        List<String> moreInfoEvent = getMoreInfoEvents(clientId, intakeId);
        // Keeping the left operand means this reduce yields the first element of the list, not the
        // last. An empty list gives null, so the method returns false.
        String lastEventType = moreInfoEvent.stream().reduce((first, second) -> first).orElse(null);

        if (!moreInfoEvent.isEmpty() && EventType.WORK_INTAKE_NEED_MORE_INFO.getEventType().equals(lastEventType)) {
            return true;
        }
        return false;
    }

    public List searchForActiveMatterSetupRoleUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        var activeUsersWithMatterSetupRole=  sharedEntityService.listEntitiesWithRole(user.getCurrentClientId(), 0L, "MTSTUP");
        // When no entity holds the role, an empty id list is passed on to the lookup.
        List<String> activeUsersEntityId = CollectionUtils.isEmpty(activeUsersWithMatterSetupRole) ? Collections.emptyList() :  activeUsersWithMatterSetupRole
            .stream()
            .map(activeUser -> String.valueOf(activeUser.getEntityId()))
            .toList();

        return userLookupService.searchForSpecificUsersList(user, searchQueryDTO, activeUsersEntityId);
    }

    public List searchForActiveCanCloseIntakeUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        // Users holding either of these roles are left out of the candidates for closing intakes.
        List<String> rolesToExclude = List.of("LRONLY", "COCLNT");
        var activeUsersExcludingSpecificRoles = sharedEntityService.getActiveClientUsersExcludingSpecificRoles(user.getCurrentClientId(), rolesToExclude);
        List<String> activeUsersEntityId = CollectionUtils.isEmpty(activeUsersExcludingSpecificRoles) ? Collections.emptyList() :  activeUsersExcludingSpecificRoles
            .stream()
            .map(activeUser -> String.valueOf(activeUser.getEntityId()))
            .toList();

        return userLookupService.searchForSpecificUsersList(user, searchQueryDTO, activeUsersEntityId);
    }


}
