package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Public service methods hand their bodies to the ServiceLogger advice through the
 * SharedEntityService$AjcClosure classes; the join point static parts are set up elsewhere in the class.
 */
@Service
public class SharedEntityService {

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    protected CustomAttributeService customAttributeService;

    /**
     * Indexed by UserProfileFields ordinal and read through the same-named method at the switch
     * below. Volatile so a table set by one thread is seen whole by others.
     */
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;
    /**
     * Each static part below is passed to makeJP by exactly one public method, in order from 120
     * to 138. All must be set before those methods are called.
     */
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;

    /**
     * Logs a new event unless one is given, then writes both authority limits under that one event
     * id.
     */
    private void updateAuthorityAmount(Long clientId, Long entityId, Long eventId, AssignClientUserRoleDTO assignClientUserRoleDTO,
        boolean eventAlreadyLogged, SecurityContext securityContext) {
        // When no event was logged yet, the new id replaces the passed eventId, so both limit
        // updates below share it.
        if (!eventAlreadyLogged) {
            eventId = addEntityEvent(entityId, EventType.CLIENT_USER_AUTHORITY_AMOUNT_UPDATED, new Date(), EventStatus.NONE,
                "Client User Authority Amount Updated", securityContext.getEntityId(), securityContext.getTrueUserId());
        }
        // Conversion overwrites the DTO's own matter and invoice amounts, so the caller sees the
        // converted values after this returns.
        if (assignClientUserRoleDTO.isAuthorityAmountInPreferredCurrency()) {
            convertAuthorityAmountToPreferredCurrency(entityId, assignClientUserRoleDTO, true);
            assignClientUserRoleDTO.setMatterAuthorityAmount(assignClientUserRoleDTO.getConvertedMatterAuthorityAmount());
            assignClientUserRoleDTO.setInvoiceAuthorityAmount(assignClientUserRoleDTO.getConvertedInvoiceAuthorityAmount());
        }
        // An unlimited flag wins over any entered or converted amount: the stored limit becomes
        // MAX_AUTHORITY_AMOUNT. This check runs after conversion so the cap itself is never
        // converted.
        Long matterAuthorityAmount = assignClientUserRoleDTO.isUnlimitedMatterAuthorityAmount() ? GlobalConstants.MAX_AUTHORITY_AMOUNT
            : assignClientUserRoleDTO.getMatterAuthorityAmount();
        Long invoiceAuthorityAmount = assignClientUserRoleDTO.isUnlimitedInvoiceAuthorityAmount() ? GlobalConstants.MAX_AUTHORITY_AMOUNT
            : assignClientUserRoleDTO.getInvoiceAuthorityAmount();
        customAttributeService.updateMatterAuthorityLimit(clientId, entityId, matterAuthorityAmount, eventId, false);
        customAttributeService.updateInvoiceAuthorityLimit(clientId, entityId, invoiceAuthorityAmount, eventId, false);
    }

    /**
     * All public methods share one pattern: build a join point from the arguments, then run the
     * body through ServiceLogger.logService.
     */
    public void updateEntityRoles(Long sessionOfficeId, Long entityId, String roles, Long eventId, Long userId) {
        try {
            // The join point gets the same arguments, in declaration order, as the closure array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this,
                new Object[] {sessionOfficeId, entityId, roles, eventId, userId});
            // The closure array holds this, then the arguments in declaration order, then the join
            // point last. Keep that layout when adding a parameter.
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure279(
                new Object[] {this, sessionOfficeId, entityId, roles, eventId, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is passed to rethrow$ and its result is thrown, so
            // the method declares no exceptions.
            throw rethrow$(undeclared);
        }
    }

    public void updateEntitySessionOfficeRole(Long currentEntityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_121, this, this, currentEntityId);
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure281(
                new Object[] {this, currentEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void finalizeEntityEvent(Long eventId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, eventId);
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure283(
                new Object[] {this, eventId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getUserAdminIds(Long sessionOfficeId, String firmName, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this,
                new Object[] {sessionOfficeId, firmName, securityContext});
            // logService returns Object, so the cast to the generic list type is unchecked.
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure285(
                new Object[] {this, sessionOfficeId, firmName, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getEntityName(Long entityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure287(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserEmailAddress(Long entityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_125, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure289(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserEcmOrgCustomerPGUID(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, userId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure291(
                new Object[] {this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserLexisId(Long entityId){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_127, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure293(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserSsoId(Long entityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure295(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getClientOfficeAuthCurrency(Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, clientId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure297(
                new Object[] {this, clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @SecurityCheck(type = SecurityType.CLIENT_USER)
    public List<UserProfileHistoryDTO> getClientUserProfileHistory(@SecurityObject Long clientId, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, clientId, securityContext);
            // The access check runs before the logged body. If it throws, the body never runs and
            // nothing reaches logService.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            return (List<UserProfileHistoryDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure299(
                new Object[] {this, clientId, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private boolean isDisplayableClientUserHistoryEvent(UserProfileHistoryDTO userProfileHistoryDTO, SecurityContext securityContext) {
        // Hides this event type unless the viewer is aliasing. The DTO's event id is compared with
        // the event type's code, so any other event is always shown.
        if (EventType.WAM_SUPPRESS_WELCOME_EMAIL.getEventType().equals(userProfileHistoryDTO.getEventId()) && !securityContext.isAliasing()) {
            return false;
        }
        return true;
    }

    private void setOldAndNewValue(UserProfileFields userProfileField, UserProfileHistoryDTO userProfileHistoryDTO, Map<Long, String> clientIndividualMap,
                                   Map<Long, String> officeMap, Map<String, String> staticMap, Map<String, String> xrefMap, Map<Long, String> numberAttributeMap) {
        // Null or blank values become "" so the trim() and map lookups below never see null.
        String oldValue = StringUtils.defaultIfBlank(userProfileHistoryDTO.getOldValue(), StringUtils.EMPTY);
        String newValue = StringUtils.defaultIfBlank(userProfileHistoryDTO.getNewValue(), StringUtils.EMPTY);
        // Cases are the switch table positions of the UserProfileFields constants
        switch ($SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields()[userProfileField.ordinal()]) {
            // Lookup uses the trimmed value, so a blank value is looked up as "".
            case 2:
                userProfileHistoryDTO.setOldValue(staticMap.get(oldValue.trim()));
                userProfileHistoryDTO.setNewValue(staticMap.get(newValue.trim()));
                break;
            // Only values that NumberUtils accepts as numbers are replaced. Any other value is
            // left as stored.
            case 10:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(officeMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(officeMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            // Same rule as the office lookup, using the client individual map.
            case 11:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(clientIndividualMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(clientIndividualMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            // Same rule again, using the number attribute map.
            case 18:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(numberAttributeMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(numberAttributeMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            // Keys are looked up exactly as stored, without trimming, unlike the static map.
            case 26:
            case 29:
            case 32:
                userProfileHistoryDTO.setOldValue(xrefMap.get(oldValue));
                userProfileHistoryDTO.setNewValue(xrefMap.get(newValue));
                break;
            // An unknown or blank access level shows as an empty string, not null.
            case 28:
            case 31:
            case 34:
                userProfileHistoryDTO.setOldValue(getDocumentAccessLevelPreference(oldValue));
                userProfileHistoryDTO.setNewValue(getDocumentAccessLevelPreference(newValue));
                break;
            // The description is looked up by the field's own name together with the stored value.
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
                userProfileHistoryDTO.setOldValue(customConfigService.getCustomConfigValueDescription(userProfileField.getFieldName(), oldValue));
                userProfileHistoryDTO.setNewValue(customConfigService.getCustomConfigValueDescription(userProfileField.getFieldName(), newValue));
                break;
            // Only toggle fields are changed here. They are rendered from the raw DTO values
            // rather than the blank-defaulted ones. Other fields keep their stored text.
            default:
                if (userProfileField.isToggle()) {
                    userProfileHistoryDTO.setOldValue(BooleanUtil.getYesNoString(userProfileHistoryDTO.getOldValue()));
                    userProfileHistoryDTO.setNewValue(BooleanUtil.getYesNoString(userProfileHistoryDTO.getNewValue()));
                }
                break;
        }
    }

    /**
     * Returns "" rather than null when the level is not recognised, so the history shows a blank.
     */
    private String getDocumentAccessLevelPreference(String accessLevel) {
        DocumentAccessLevel documentAccessLevel = DocumentAccessLevel.fromAccessLevel(accessLevel);
        if (documentAccessLevel == null) {
            return "";
        }
        return documentAccessLevel.getDisplayName();
    }

    public String getUserProfileEventDescription(UserProfileFields userProfileFields, UserProfileHistoryDTO historyDTO) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, userProfileFields, historyDTO);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure301(
                new Object[] {this, userProfileFields, historyDTO, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The partner list and security context go to the body unchanged through the closure.
     */
    public List<Long> getEntityIdsFromNames(List<String> partner, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_132, this, this, partner, securityContext);
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure303(
                new Object[] {this, partner, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getLawFirmOfficeIdsFromNames(List<String> officeNames) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, officeNames);
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure305(
                new Object[] {this, officeNames, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getEntityNamesFromIds(List<Long> entityIds, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, entityIds, securityContext);
            return (List<String>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure307(
                new Object[] {this, entityIds, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getLawFirmOfficeNamesFromIds(List<Long> officeIds) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, officeIds);
            return (List<String>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure309(
                new Object[] {this, officeIds, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Both the entity id and the GUID are captured in the join point, in this order.
     */
    public Long getClientUserEntityIdByGuid(Long entityId, String entityGUID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, entityId, entityGUID);
            return (Long) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure311(
                new Object[] {this, entityId, entityGUID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<UserOfficeAddressDTO> getClientUserAvailableOfficeList(Long rootEntityId, Long userEntityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, rootEntityId, userEntityId);
            return (List<UserOfficeAddressDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure313(
                new Object[] {this, rootEntityId, userEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<ClientDivisionDTO> getClientUserAvailableDivisionList(Long rootEntityId, Long userEntityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_138, this, this, rootEntityId, userEntityId);
            return (List<ClientDivisionDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure315(
                new Object[] {this, rootEntityId, userEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
