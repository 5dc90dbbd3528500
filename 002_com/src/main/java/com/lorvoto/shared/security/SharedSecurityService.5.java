package com.lorvoto.shared.security;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import java.security.SecureRandom;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityService {

    /**
     * One static generator serves every instance and every call to generatePassword.
     */
    private static SecureRandom random = new SecureRandom();
    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    /*
     *  INTERNAL ROLES
     */

    /**
     * Whether the client has dashboard and analytics enabled and the user has Insights access
     *
     * @param userId
     * @param clientId
     * @return
     */
    static final boolean hasInsightsAccessForDNA_aroundBody66(SharedSecurityService service, long userId,
            long clientId, JoinPoint point) {
        boolean hasAccess = false;
        // The config is read first. The DAO query runs only when the client has the feature on, so
        // for other clients the result is false without touching user data.
        boolean clientConfigEnabled = service.sharedCustomConfigService.isDashboardAndAnalyticsEnabled(clientId);
        if (clientConfigEnabled) {
            hasAccess = service.getDAO().hasInsightAccess(userId);
        }
        return hasAccess;
    }

    /**
     * Determines whether the law firm is subscribed to Insights
     */
    static final boolean hasInsightAccessForLawFirm_aroundBody68(SharedSecurityService service, long lawFirmId,
            JoinPoint point) {
        // Only the law firm's config decides. No user role is checked.
        return service.sharedCustomConfigService.isInsightEnabledForLawFirm(lawFirmId);
    }

    /*
     *  End of INTERNAL ROLES
     */

    /*
     * CLIENT ROLES
     */

    /**
     * Gets whether the user has the correct role for a legal payment contact
     *
     * @param userId
     */
    static final boolean isPaymentContact_aroundBody70(SharedSecurityService service, long userId, JoinPoint point) {
        // The first id passed to hasRole is 0. The office-scoped check in
        // hasFastTrackAccessForLawFirmOffice passes the office id in that position instead.
        return service.getDAO().hasRole(0L, userId, "PAYCON");
    }

    /**
     * Gets whether the user has the correct role for payment hold administration
     *
     * @param userId
     */
    static final boolean isPaymentHoldContact_aroundBody72(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "PYHOCT");
    }

    /**
     * Determines whether the user has the law firm budget contact role.
     * @param userId
     * @return
     */
    static final boolean isLawfirmBudgetContact_aroundBody74(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LFBDCT");
    }

    /**
     * Gets whether the user has the correct role for a partner contact
     *
     * @param userId
     */
    static final boolean isPartnerContact_aroundBody76(SharedSecurityService service, long userId, JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOPACO");
    }

    /**
     * Gets whether the user has the correct role for a admin contact
     *
     * @param userId
     */
    static final boolean isAdminContact_aroundBody78(SharedSecurityService service, long userId, JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOADCO");
    }

    /**
     * Gets whether the user has the correct role for an accounts receivable contact
     *
     * @param userId
     */
    static final boolean isAccountsReceivableContact_aroundBody80(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOARCO");
    }

    /**
     * Returns whether user has a workflow role
     *
     * @param userId
     */
    static final boolean hasWorkflowRole_aroundBody82(SharedSecurityService service, long userId, JoinPoint point) {
        return service.getDAO().hasWorkflowRole(userId);
    }

    /**
     * Determines whether the user has the client document admin role
     *
     * @param userId
     * @return
     */
    static final boolean isClientDocumentAdmin_aroundBody84(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "CLDOCA");
    }

    /**
     * Determines whether the user has the law firm document admin role
     *
     * @param userId
     * @return
     */
    static final boolean isLawfirmDocumentAdmin_aroundBody86(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LFDOCA");
    }

    /**
     * The role string is passed to the DAO as given, and the returned list is not typed.
     */
    static final List getOfficesWhereUserHasRole_aroundBody88(SharedSecurityService service, long userId,
            String roles, JoinPoint point) {
        return service.getDAO().getOfficesWhereUserHasRole(userId, roles);
    }

    /**
     * Find parents where user has a specific role.
     *
     * @param userId
     * @param roleType
     * @return
     */
    static final List getParentsWhereUserHasRole_aroundBody90(SharedSecurityService service, long userId,
            String roleType, JoinPoint point) {
        return service.getDAO().getParentsWhereUserHasRole(userId, roleType);
    }

    static final List getFeeStructureAccessLevels_aroundBody92(SharedSecurityService service, long userId,
            long clientId, JoinPoint point) {
        return service.getDAO().getFeeStructureAccessLevels(userId, clientId);
    }

    /**
     * Determines whether the user should have fees access: admin contact or partner contact
     */
    static final boolean hasFeesAccess_aroundBody94(SharedSecurityService service, long userId, JoinPoint point) {
        // Calls go through the service's own methods, so each lookup gets whatever handling those
        // methods carry. The partner check runs only when the admin check fails.
        return service.isAdminContact(userId) || service.isPartnerContact(userId);
    }

    /**
     * Determine where the user should have access to Fast Track.  This currently is Admin, Partner or AR Contact
     * @return
     */
    static final boolean hasFastTrackAccess_aroundBody96(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // Same three roles as hasFastTrackAccessForLawFirmOffice, but checked through the service
        // methods that pass 0 as the first id. It stops at the first role found.
        return (service.isAdminContact(securityContext.getEntityId())
                || service.isPartnerContact(securityContext.getEntityId())
                || service.isAccountsReceivableContact(securityContext.getEntityId()));
    }

    /**
     * Determine where the user should have access to Fast Track with respect to the given Law Office.  This currently is Admin, Partner or AR Contact
     * @return
     */
    static final boolean hasFastTrackAccessForLawFirmOffice_aroundBody98(SharedSecurityService service,
            SecurityContext user, Long lawFirmOfficeId, JoinPoint point) {
        // Each role is checked against the given office, and the lookups stop at the first match.
        return (service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOADCO")
                || service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOPACO")
                || service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOARCO"));
    }

    static final boolean canAccessQuicksight_aroundBody100(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        return service.sharedCustomConfigService.isQuicksightIntegrationEnabled(clientId);
    }

    /**
     * Gets whether the user has the correct role for corporate administration
     *
     * @param securityContext
     * @return
     */
    static final boolean isCorporateAdmin_aroundBody102(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // The role is looked up at any level under the context's anchor id, for the context's
        // entity.
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CATADM");
    }

    static final boolean isSsoAdmin_aroundBody104(SharedSecurityService service, SecurityContext securityContext,
            JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "SSOADM");
    }

    /**
     * Gets whether the user has the correct role for invoice administration
     *
     * @param securityContext
     */
    static final boolean isInvoiceAdmin_aroundBody106(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "LBADMN");
    }

    /**
     * Whether user can delete invoice
     */
    static final boolean isInvoiceDeleteAdmin_aroundBody108(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "LBDELT");
    }

    /**
     * Whether user can create invoice
     */
    static final boolean isInvoiceCreateAdmin_aroundBody110(SharedSecurityService service,
            Long matterContactOfficeId, SecurityContext securityContext, JoinPoint point) {
        // The scope is the matter contact office passed in, not the anchor id from the context as
        // in the other invoice checks.
        return service.hasRoleAtAnyLevel(matterContactOfficeId, securityContext.getEntityId(), "LBCREA");
    }

    /**
     * Gets whether the user has the correct role for calendar administration
     *
     * @param securityContext
     */
    static final boolean isCalendarAdmin_aroundBody112(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CALADM"));
    }

    /**
     * Gets whether the user has the correct role for dashboard view administration
     *
     * @param securityContext
     * @return
     */
    static final boolean isDashboardViewAdmin_aroundBody114(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "DVADMN"));
    }

    static final boolean isMatterViewAdmin_aroundBody116(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "MTADMN"));
    }

    /**
     * Gets whether the user has the correct role for allocation changes
     *
     * @param securityContext
     */
    static final boolean isAllocationAdmin_aroundBody118(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CLCADM");
    }

    /**
     * Whether the fee offer action is allowed for the user
     *
     * @param userId
     * @param feeStructureOwnerId
     * @param roleType
     * @return
     */
    static final boolean allowFeeOfferRoleAction_aroundBody120(SharedSecurityService service, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint point) {
        return service.getDAO().allowFeeOfferRoleAction(userId, feeStructureOwnerId, roleType);
    }

    /**
     * Each character is picked on its own, with equal chance, from allowedChars. Nothing forces a
     * letter, digit or symbol to appear. A length of 0 gives an empty string. A negative length
     * fails when the StringBuilder is created.
     */
    static final String generatePassword_aroundBody122(SharedSecurityService service, int length, JoinPoint point) {
        // The pool has 26 upper-case letters, 26 lower-case letters, 10 digits and 21 symbols, 83
        // in all. A length of 12 therefore makes 12 independent draws from 83 characters.
        final String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" +
                "!@#$%^&*()_=+<>?-[{]}";
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) returns a value from 0 to n - 1, so with 83 characters the index stays
            // between 0 and 82 and is always valid for charAt.
            int index = random.nextInt(allowedChars.length());
            result.append(allowedChars.charAt(index));
        }
        return result.toString();
    }

    static final void updateUserProfile_aroundBody124(SharedSecurityService service, UserProfileDTO userProfileModel,
            String newPassword, int expirationDays, JoinPoint point) {
        // The profile, password and expiration days are passed to the DAO in one call.
        service.getDAO().updateUserProfile(userProfileModel, newPassword, expirationDays);
    }

    static final void updateUserProfileLoginId_aroundBody126(SharedSecurityService service, long userId,
            String newLoginId, JoinPoint point) {
        service.getDAO().updateUserProfileLoginId(userId, newLoginId);
    }

    static final void clearLoginAndPasswordSettingsForExternalUser_aroundBody128(SharedSecurityService service,
            long userId, EntityType entityType, JoinPoint point) {
        // The entity type goes to the DAO together with the user id.
        service.getDAO().clearLoginAndPasswordSettingsForExternalUser(userId, entityType);
    }

    static final List getRefreshTokensByUserProfileById_aroundBody130(SharedSecurityService service, Long entityId,
            JoinPoint point) {
        return service.getDAO().getRefreshTokensByUserProfileById(entityId);
    }

    /**
     * Checks if a user has a specific permission within a security topic
     * @param securityContext
     * @param securityTopic
     * @param permission
     * @return
     */
    static final boolean hasSecurityTopicPermission_aroundBody132(SharedSecurityService service,
            SecurityContext securityContext, String securityTopic, String permission, JoinPoint point) {
        return service.getDAO().hasSecurityTopicPermission(securityContext, securityTopic, permission);
    }

    /**
     * Checks if a user is allowed to access a legal hold page/operation
     */
    static final boolean hasLegalHoldAccess_aroundBody134(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // All three parts must hold. The caller must be a client user, legal hold must be enabled
        // for the current client, and the caller must have one of the listed roles or the
        // permission. The client-user test comes first, so users who are not client users never
        // reach the config lookup.
        if (securityContext.isClientUser()
                && service.sharedCustomConfigService.isLegalHoldEnabled(securityContext.getCurrentClientId())
                && (service.hasAnyRole(securityContext.getEntityId(), "LHADMN", "LHCT", "LHSTUP")
                || service.hasLegalHoldPermission(securityContext))) {
            return true;
        }
        return false;
    }

    /**
     * Runs hasLegalHoldAccess through the ServiceLogger aspect
     */
    static final boolean hasLegalHoldAccess_aroundBody136(SharedSecurityService service, SecurityContext context,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The array holds the service, then each argument in this method's parameter order,
            // then the join point. The other wrappers build their arrays the same way, sized to
            // their own parameter count.
            Object[] closureArgs = new Object[3];
            closureArgs[0] = service;
            closureArgs[1] = context;
            closureArgs[2] = point;
            AroundClosure closure;
            // The closure carries this call's arguments into the ServiceLogger advice. The advice
            // runs the hasLegalHoldAccess body through the proceeding join point, so the logger
            // wraps the real check.
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure135(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                // The closure is unlinked on both the normal and the throwing path, so it is
                // released however logService exits.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                // The original throwable is rethrown after unlinking, so the caller sees the
                // body's failure, not a wrapped one.
                throw e;
            }
            // Turns the Object returned through the aspect back into the primitive boolean this
            // method returns.
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Whether user has LITHOLD_READ permission
     */
    static final boolean hasLegalHoldPermission_aroundBody138(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // Needs the named permission under the named security topic, and is used as the
        // alternative to the roles in hasLegalHoldAccess.
        return service.hasSecurityTopicPermission(securityContext, "LITHOLD", "LITHOLD_READ");
    }

    /**
     * View advanced budget role
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessAdvancedBudget_aroundBody140(SharedSecurityService service, Long clientId,
            long userId, JoinPoint point) {
        // Gives true only when the user has the role and the client has the feature on. The config
        // service is not asked when the role is missing.
        if (service.hasRole(clientId, userId, "ADBADM")
                && service.sharedCustomConfigService.isAdvancedBudgetFeatureEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * View advanced budget role
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canUserAccessAdvancedBudget_aroundBody142(SharedSecurityService service, Long clientId,
            long userId, SecurityContext securityContext, JoinPoint point) {
        // The isExamenUser flag takes the place of the role, but the feature flag is still
        // required.
        if ((service.hasRole(clientId, userId, "ADBADM") || securityContext.isExamenUser())
                && service.sharedCustomConfigService.isAdvancedBudgetFeatureEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * View Indemnity Reserve
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessIndemnityReserve_aroundBody144(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // The reserve flag and the indemnity-reserve flag must both be on, on top of the role.
        if (service.hasRole(clientId, userId, "RSVADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessIndemnityReserve through the ServiceLogger aspect
     */
    static final boolean canAccessIndemnityReserve_aroundBody146(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            // Same wrapping as hasLegalHoldAccess, with four slots because this check takes
            // clientId and userId as well as the service and join point.
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure145(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * View Indemnity Payment Feature
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessIndemnityPayment_aroundBody148(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // This needs both roles and three config flags, so it is stricter than
        // canAccessIndemnityReserve. Anyone who passes here also passes that check and
        // canAccessReserve.
        if (service.hasRole(clientId, userId, "RSVADM") && service.hasRole(clientId, userId, "RPMADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessIndemnityPayment through the ServiceLogger aspect
     */
    static final boolean canAccessIndemnityPayment_aroundBody150(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure149(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * View Reserve
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessReserve_aroundBody152(SharedSecurityService service, Long clientId, Long userId,
            JoinPoint point) {
        // Needs only the role and the reserve flag. The indemnity checks add further flags to this
        // one.
        if (service.hasRole(clientId, userId, "RSVADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessReserve through the ServiceLogger aspect
     */
    static final boolean canAccessReserve_aroundBody154(SharedSecurityService service, Long clientId, Long userId,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure153(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check the Specified ACTIVE Client's Configuration to determine if this Client has access to the Billing Guidelines feature
     * @param clientId
     * @return
     */
    static final boolean canAccessBillingGuidelines_aroundBody156(SharedSecurityService service, Long clientId,
            Long userId, SecurityContext currentUser, JoinPoint point) {
        // The roles are read for the user and client held in currentUser. The clientId argument
        // only chooses which client's feature flag is read, and userId is not read at all.
        boolean corpAdminRole = service.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(), "CATADM");
        boolean invoiceAdminRole = service.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(),
                "LBADMN");
        // Either role is enough, but the client must also have the flag enabled. Both roles are
        // looked up before the flag, even when the first one already matches.
        if ((corpAdminRole || invoiceAdminRole) && service.sharedCustomConfigService.isBillingGuidelinesEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessBillingGuidelines through the ServiceLogger aspect
     */
    static final boolean canAccessBillingGuidelines_aroundBody158(SharedSecurityService service, Long clientId,
            Long userId, SecurityContext context, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = context;
            closureArgs[4] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure157(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to Work Intake feature
     * @param clientId
     * @return
     */
    static final boolean canAccessWorkIntake_aroundBody160(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // The role is checked first. The matter-intake flag is read only for users who hold it.
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessWorkIntake through the ServiceLogger aspect
     */
    static final boolean canAccessWorkIntake_aroundBody162(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure161(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to External Users tab
     * @param clientId
     * @return
     */
    static final boolean canAccessExternalUsers_aroundBody164(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // The role and flag here are the same as in canAccessWorkIntake, so both give the same
        // answer for the same ids.
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessExternalUsers through the ServiceLogger aspect
     */
    static final boolean canAccessExternalUsers_aroundBody166(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure165(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to the Prototype Custom Fields UI flag
     * @param clientId
     * @return
     */
    static final boolean canAccessConfigurableFieldsPrototype_aroundBody168(SharedSecurityService service,
            Long clientId, Long userId, JoinPoint point) {
        // Gives true only when the user has the role and the client has new custom field
        // administration enabled. The flag is not read when the role is missing.
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isNewCustomFieldAdministrationEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessConfigurableFieldsPrototype through the ServiceLogger aspect
     */
    static final boolean canAccessConfigurableFieldsPrototype_aroundBody170(SharedSecurityService service,
            Long clientId, Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure169(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /***
     * Use to permit/deny access to the Persona feature, will not check for roles
     * @param clientId
     * @return
     */
    static final boolean canAccessPersonas_aroundBody172(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        // Only the client setting decides. No role is checked.
        return service.sharedCustomConfigService.isPersonaEnabled(clientId);
    }

    /**
     * Runs canAccessPersonas through the ServiceLogger aspect
     */
    static final boolean canAccessPersonas_aroundBody174(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure173(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
