package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserEditModel;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserProfileOverviewModel;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for work intakes and the external users tied to them. Public methods pass their
 * arguments to the ServiceLogger aspect, while the private helpers hold the access checks and
 * mapping rules.
 */
@Service
public class SharedMatterIntakeService {
    @Autowired
    private MatterIntakeDAO matterIntakeDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * This has the same type as sharedEntityService. Address lookups go through this field and
     * client-ownership checks through the other, so a change to either injection affects only
     * those callers.
     */
    @Autowired
    private SharedEntityService entityService;

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;

    // Public service calls run through the ServiceLogger aspect, which proceeds into the body via the closure.
    public List<UserSearchResult> getActiveIntakeUsers(Long matterId, SecurityContext user,
            SearchQueryDTO searchQueryDTO) {
        try {
            // With three or more arguments, they go to the join point as one array, in declaration
            // order. The closure array repeats them with this first and the join point last.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this,
                    new Object[] {matterId, user, searchQueryDTO});
            // logService returns Object, so the list type here depends on what the closure's body
            // returns.
            return (List<UserSearchResult>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure85(
                            new Object[] {this, matterId, user, searchQueryDTO, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Anything thrown by the aspect or the body goes through rethrow$, so this public
            // signature declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    public MatterDTO getIntakeByGUID(SecurityContext user, String workIntakeGuid) {
        try {
            // Two-argument methods use the makeJP overload that takes the arguments separately.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, user, workIntakeGuid);
            return (MatterDTO) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure87(
                            new Object[] {this, user, workIntakeGuid, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateWorkIntakeBasicInfo(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, user, matterIntakeDTO);
            ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure89(
                            new Object[] {this, user, matterIntakeDTO, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Queues a WORK_INTAKE_REASSIGN_TO_OWNER event for the intake, then tags it with the client.
     * The queue id returned here is what ties the parameter to this event.
     */
    private void sendAdditionalInfoCompletedEmail(Long matterIntakeId, String createdByEntityName, SecurityContext user) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.INTAKE, matterIntakeId, EventType.WORK_INTAKE_REASSIGN_TO_OWNER,
                createdByEntityName, EventPriority.PRIORITY_NORMAL);
        // The client id is stored as text. The context's current client id must not be null, or
        // toString fails after the event is already queued.
        eventService.updateEventQueueParam(eventQueueId, "client_id", user.getCurrentClientId().toString(), DataClass.EMAIL);
    }

    public ExternalUserProfileOverviewModel getExternalUserProfileOverview(Long userId, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, userId, securityContext);
            return (ExternalUserProfileOverviewModel) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure91(
                            new Object[] {this, userId, securityContext, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Employees skip the check entirely. Every other entity type must own the external user, or a
     * SecurityAccessException stops the caller.
     */
    private void validateExternalUserAccess(Long externalUserId, SecurityContext securityContext) {
        if (securityContext.getEntityType() == EntityType.EMPLOYEE) {
            return;
        }

        // Ownership is checked against the context's anchor id, not its current client id.
        boolean isValid = this.sharedEntityService.isExternalUserBelongsToClient(externalUserId, securityContext.getAnchorId());

        if (!isValid) {
            throw new SecurityAccessException("Provided External User does not belong to the client.");
        }
    }

    /**
     * The list is replaced on every call, so calling twice does not stack actions. Only holders of
     * the CLUSAD role in the current client get an action, and they get exactly one.
     */
    private void setExternalUserMoreActions(ExternalUserProfileOverviewModel externalUserOverviewModel, SecurityContext securityContext) {
        externalUserOverviewModel.setMoreActions(new ArrayList<>());
        if (sharedSecurityService.hasRole(securityContext.getCurrentClientId(), securityContext.getEntityId(), "CLUSAD")) {
            ExternalReviewerMoreAction moreActionForAdmin;
            // Any status other than ACTIVE, including null, offers ACTIVATE_LOGIN.
            // getExternalUserDTO() must be set before this runs.
            if (externalUserOverviewModel.getExternalUserDTO().getLoginStatus() == ContactEntityStatus.ACTIVE) {
                moreActionForAdmin = ExternalReviewerMoreAction.DEACTIVATE_LOGIN;
            } else {
                moreActionForAdmin = ExternalReviewerMoreAction.ACTIVATE_LOGIN;
            }
            externalUserOverviewModel.getMoreActions().add(moreActionForAdmin);
        }
    }

    public List<ExternalUserIntakeDTO> getExternalUserIntakes(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, userId);
            return (List<ExternalUserIntakeDTO>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure93(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<UserProfileHistoryDTO> getExternalUserProfileHistory(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, userId);
            return (List<UserProfileHistoryDTO>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure95(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rewrites history's old and new values in place. profileField must not be null, because its
     * ordinal picks the case. stateMap and countryMap are read only for the two mapped fields, and
     * the other fields keep their trimmed text.
     */
    protected void setOldAndNewValue(UserProfileFields profileField, UserProfileHistoryDTO history,
                                     Map<String, String> stateMap, Map<String, String> countryMap) {
        // defaultIfBlank turns null, empty and whitespace-only values into "", so the trim calls
        // below never meet null.
        String newValue = StringUtils.defaultIfBlank(history.getNewValue(), "");
        String oldValue = StringUtils.defaultIfBlank(history.getOldValue(), "");

        // Case labels are the enum switch table's numbers: 2 maps state codes, 9 maps country codes.
        switch ($SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields()[profileField.ordinal()]) {
            case 2:
                history.setOldValue(stateMap.get(oldValue.trim()));
                history.setNewValue(stateMap.get(newValue.trim()));
                break;
            case 9:
                history.setOldValue(countryMap.get(oldValue.trim()));
                history.setNewValue(countryMap.get(newValue.trim()));
                break;
            default:
                history.setOldValue(oldValue.trim());
                history.setNewValue(newValue.trim());
                break;
        }
    }

    public ExternalUserDTO getExternalUser(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, userId);
            return (ExternalUserDTO) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure97(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * When no address is found, the DTO's existing address is left as it was, not cleared.
     * Address1 maps to streetAddress, and the state and country keep their codes.
     */
    private void setExternalUserEntityAddress(ExternalUserDTO externalUserDTO) {
        // orElse(null) turns an empty Optional into the null check below.
        EntityAddressDTO entityAddressDTO = entityService.getEntityAddress(externalUserDTO.getEntityId()).orElse(null);
        if (entityAddressDTO != null) {
            AddressDTO address = new AddressDTO();
            address.setEntityId(entityAddressDTO.getEntityId());
            address.setStreetAddress(entityAddressDTO.getAddress1());
            address.setAddress2(entityAddressDTO.getAddress2());
            address.setAddress3(entityAddressDTO.getAddress3());
            address.setCity(entityAddressDTO.getCity());
            address.setState(entityAddressDTO.getStateCode());
            address.setZipCode(entityAddressDTO.getZipCode());
            address.setCountry(entityAddressDTO.getCountryCode());
            address.setPhoneNumber(entityAddressDTO.getPhone());
            address.setMobilePhoneNumber(entityAddressDTO.getMobilePhone());
            address.setPhoneExtension(entityAddressDTO.getPhoneExtension());
            address.setAddressType(entityAddressDTO.getAddressType());
            externalUserDTO.setAddress(address);
        }
    }

    public ExternalUserEditModel getExternalUserEditModel(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, userId);
            return (ExternalUserEditModel) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure99(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<ValidationErrorDTO> validateExternalUserLoginStatus(ExternalUserDTO externalUserDTO,
            ExternalReviewerMoreAction action, List<ValidationErrorDTO> validationErrors, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this,
                    new Object[] {externalUserDTO, action, validationErrors, user});
            // The caller's validationErrors list goes to the body along with the DTO, action and
            // context.
            return (List<ValidationErrorDTO>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure101(
                            new Object[] {this, externalUserDTO, action, validationErrors, user, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isUserAssignedToAnyIntakeAsOwner(Long userId, Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, userId, clientId);
            // logService returns Object, and the result is unboxed to a primitive boolean here.
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure103(
                            new Object[] {this, userId, clientId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isIntakeNeedMoreInfo(Long clientId, Long intakeId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, clientId, intakeId);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure105(
                            new Object[] {this, clientId, intakeId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateIntakeActionVisibility(Long intakeId, Long clientId, List<String> intakeActions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this,
                    new Object[] {intakeId, clientId, intakeActions});
            // This void method ignores the aspect's return value and runs only for its side
            // effects.
            ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure107(
                            new Object[] {this, intakeId, clientId, intakeActions, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Map<IntakeAction, Boolean> getIntakeActionVisibility(Long intakeId, Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, intakeId, clientId);
            return (Map<IntakeAction, Boolean>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure109(
                            new Object[] {this, intakeId, clientId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Delegates straight to the DAO with the intake id first and the client id second, matching
     * the DAO's argument order.
     */
    private void resetIntakeActionVisibilityImpactedByRule(Long intakeId, Long clientId) {
        matterIntakeDAO.resetIntakeActionVisibilityImpactedByRule(intakeId, clientId);
    }

    public boolean checkUserHasAtleastOneIntake(SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, securityContext);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure111(
                            new Object[] {this, securityContext, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean canChangeIntakeRequester(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, userId);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure113(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<UserSearchResult> searchForActiveMatterSetupRoleUsers(SecurityContext user,
            SearchQueryDTO searchQueryDTO) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, user, searchQueryDTO);
            return (List<UserSearchResult>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure115(
                            new Object[] {this, user, searchQueryDTO, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<UserSearchResult> searchForActiveCanCloseIntakeUsers(SecurityContext user,
            SearchQueryDTO searchQueryDTO) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, user, searchQueryDTO);
            return (List<UserSearchResult>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure117(
                            new Object[] {this, user, searchQueryDTO, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
