package com.lorvoto.shared.security;

import com.google.code.ssm.Cache;
import com.google.code.ssm.api.format.SerializationType;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * This service combines role codes with per-client config flags to decide access. It also marks
 * web sessions inactive through cache entries.
 */
@Service
public class SharedSecurityService {
    private static final Logger log = LoggerFactory.getLogger(SharedSecurityService.class);
    @Autowired
    private SharedSecurityDAO sharedSecurityDAO;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private Cache cache;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private MailConfig mailConfig;

    @Autowired
    private EcmClientService ecmClientService;

    @Value("${pp.base_url:}")
    private String ppBaseUrl;

    public boolean canViewIndemnityPayment(Long clientId, Long userId) {
        // The role is checked first, so config lookups run only for reserve admins. All four
        // conditions must hold.
        if (hasRole(clientId, userId, "RSVADM")
                   && sharedCustomConfigService.isReserveConfigEnabled(clientId)
                   //indemnity reserve config
                   && sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)
                   //indemnity reserve payment config
                   && sharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled(clientId)) {
            return true;
        }
        return false;
    }

    public boolean canAccessReserveRecovery(Long clientId, Long userId) {
        // The reserve admin role is needed along with both the reserve config and the reserve
        // recovery config.
        if (hasRole(clientId, userId, "RSVADM")
                    && sharedCustomConfigService.isReserveConfigEnabled(clientId)
                    //reserve recovery config
                    && sharedCustomConfigService.isTrackReserveRecoveryConfigEnabled(clientId)) {
            return true;
        }
        return false;
    }

    public boolean userHasBudgetContactOrSetupRole(Long matterContactOfficeId, Long userId) {
        return hasRole(matterContactOfficeId, userId, "BDSTUP")
                || hasRole(matterContactOfficeId, userId, "CLBDCT");
    }

    public Optional<UserProfileDTO> getUserProfile(String loginId, String domain) {
        return getDAO().getUserProfileByLoginId(loginId, domain);
    }

    public Long getUserId(String loginId, String domain) {
        Optional<UserProfileDTO> userProfile = getDAO().getUserProfileByLoginId(loginId, domain);
        if (userProfile.isPresent()) {
            return userProfile.get().getEntityId();
        }
        // This returns null when no profile exists for the login id and domain.
        return null;
    }

    // Returns the user id only when the user belongs to the given client
    public Long getUserId(String loginId, String domain, Long clientId) {
        Optional<UserProfileDTO> userProfile = getDAO().getUserProfileByLoginId(loginId, domain);
        // The id comes back only if the profile's parent entity equals clientId. A null clientId
        // never matches.
        if (userProfile.isPresent() && userProfile.get().getParentEntityId().equals(clientId)) {
            return userProfile.get().getEntityId();
        }
        return null;
    }

    public Long getUserIdForSsoId(String ssoId,Long anchor_id,boolean isSSOCaseSensitive){
        return getDAO().getUserIdForSSOId(ssoId, anchor_id, isSSOCaseSensitive);
    }

    public boolean isBudgetTemplateAdminAtGivenEntity(Long entityId, Long loggedInUserId) {
        // Unlike the other checks, this one accepts the role held at any level, not just at
        // entityId.
        return hasRoleAtAnyLevel(entityId, loggedInUserId, "BTPADM"); // Get this role code from somewhere
    }

    public boolean hasSecondBudgetApproverRole(final Long matterContactOfficeId, Long userId) {
        return getDAO().hasRole(matterContactOfficeId, userId, "BDSCAP");
    }

    public boolean hasMatterIntakeAdminAccess(Long parentEntityId, Long userId) {
        if (getDAO().hasRole(parentEntityId, userId, "CATADM")
                    && sharedCustomConfigService.isMatterIntakeFeatureEnabled(parentEntityId)) {
            return true;
        }
        return false;
    }

    public boolean hasContractLifecycleManagementAccess(Long clientId) {
        return sharedCustomConfigService.isContractLifecycleManagementEnabled(clientId);
    }

    // Check user access wam administration permissions
    public boolean canUserAccessWamAdministration(SecurityContext securityContext, Long clientId) {
        // Only Examen users can reach WAM administration, and only when the client has WAM
        // enabled.
        return securityContext.isExamenUser()
                && sharedCustomConfigService.getConfigBoolean(clientId, ClientConfig.WAM_ENABLED);
    }

    public boolean canUserAccessWAMData(SecurityContext securityContext, Long clientId) {
        return securityContext.getAnchorId() == clientId && sharedCustomConfigService.isWAMActive( clientId);
    }

    public String getWamSSOLogoutURL(Long anchorId, Long userId) {
        return ecmClientService.getUserEcmOrgCustomer(anchorId, userId).getWamSSOSignOutRedirectUrl();
    }

    public boolean hasRoleForInvoiceDeleteAction(Long userId) {
        return getDAO().hasRole(0L, userId, "LOAPCO") ||
               isAccountsReceivableContact(userId) ||
               getDAO().hasRole(0L, userId, "LOADCO");
    }

    public void invalidateAllActiveSessions(String userId) {
        List<String> activeWebSessionIds = getDAO().getActiveWebSessions(userId);
        try {
            for (String sessionId : activeWebSessionIds) {
                // The key prefix must match the one read in isInvalidSession. The marker expires
                // after 3600 seconds. The try wraps the whole loop, so one failed set skips the
                // remaining sessions.
                cache.set("inactive-web-session-"+sessionId, 3600, true, SerializationType.PROVIDER);
            }
        } catch (Exception ex) {
            log.warn(ex.getMessage(), ex);
        }
    }

    public void inactivateSessionForUser(String userId, String sessionId) {
        List<String> activeWebSessionIds = getDAO().getActiveWebSessionForUser(userId, sessionId);
        try {
            for (String dbSessionID : activeWebSessionIds) {
                // This uses the same marker key and 3600-second expiry as
                // invalidateAllActiveSessions, so isInvalidSession sees either kind of
                // invalidation.
                cache.set("inactive-web-session-"+dbSessionID, 3600, true, SerializationType.PROVIDER);
            }
        } catch (Exception ex) {
            log.warn(ex.getMessage(), ex);
        }
    }

    public boolean isInvalidSession(String currentSessionId) {
        try {
            Boolean isSessionInactive = (Boolean) cache.get("inactive-web-session-"+currentSessionId, SerializationType.PROVIDER);
            // A session counts as invalid only when the cache holds Boolean.TRUE under its marker
            // key. A missing entry, a false value or a cache failure all leave the session valid.
            return !(isSessionInactive == null || !isSessionInactive);
        } catch (Exception ex) {
            log.warn(ex.getMessage(), ex);
            return false;
        }
    }

    public boolean hasParentLevelUserAdminRole(Long parentId, SecurityContext user) {
        // Only client users qualify, and they must hold CLUSAD at the given parent.
        if (user.isClientUser() && hasRole(parentId, user.getEntityId(), "CLUSAD")) {
            return true;
        }
        return false;
    }

    public boolean canUserUpdateLoginStatus (SecurityContext user){
        // Examen users may always update login status. Anyone else needs the user admin role.
        if (user.isExamenUser() || hasUserAdminRole(user)) {
            return true;
        }
        return false;
    }

    public boolean canUserViewReserveDocuments (SecurityContext user){
        if (user.isAliasing()) {
            // When aliasing, both the real user and the aliased entity must have document access.
            if (hasDocumentAccess(user.getTrueUserId()) && hasDocumentAccess(user.getEntityId())) {
                return true;
            }
            return false;
        }
        if (user.isClientUser()) {
            return hasDocumentAccess(user.getEntityId());
        }
        return false;
    }

    // ParleyPro Single Logout
    public String getParleyProLogoutURL(String anchorId) {
        // A non-numeric anchorId throws NumberFormatException here, before any config is checked.
        Long clientId = Long.parseLong(anchorId);
        if (sharedCustomConfigService.isContractLifecycleManagementEnabled(clientId) && !StringUtils.isBlank(ppBaseUrl)) {
            String tenant = sharedCustomConfigService.getContractLifecycleManagementTenant(clientId);
            // The tenant replaces the "{tenantName}" placeholder. The logout path is appended
            // directly, so the configured base URL has to end with a separator.
            String ppUrl = StringUtils.replace(ppBaseUrl, "{tenantName}", tenant);
            return ppUrl + "external/logout?redirectUrl=" + mailConfig.getBaseUrl() + "restapi/logout";
        } else {
            return null;
        }
    }

    public boolean canCreateLegalRequest(SecurityContext user) {
        // Only client and law-firm anchors can create legal requests. Every other anchor type is
        // refused.
        switch (user.getAnchorType()) {
            case CLIENT:
                // Legal-request-only client users skip the LRCREA role check but still need the
                // feature enabled.
                return sharedCustomConfigService.isLegalRequestEnabled(user)
                        && (user.isLegalRequestOnly() || hasRole(user.getEntityId(), "LRCREA"));
            case LAW_FIRM:
                return sharedCustomConfigService
                        .getConfigBoolean(user.getCurrentClientId(), ClientConfig.LEGAL_REQUEST_ENABLED_FOR_LAWFIRMS);
            default:
                return false;
        }
    }

    public Long getUserIdToValidateLoginId(String loginId, String domain) {
        return getDAO().getUserIdByLoginId(loginId, domain);
    }

    public boolean isCLMOnlyUser(SecurityContext user) {
        return hasRole(user.getEntityId(), "COCLNT");
    }

    public boolean canUserAccessPhase2Features(Long clientId, boolean isAuthServerLogin) {
        // Both the phase 2 config and an auth server login are required. Either one alone denies
        // access.
        if (sharedCustomConfigService.isContractLifecycleManagementPhase2Enabled(clientId) && isAuthServerLogin) {
            return true;
        }
        return false;
    }

    public boolean canUserAccessProtege(SecurityContext user) {
        if (sharedCustomConfigService.isProtegeSummaryEnabled(user) || sharedCustomConfigService.isProtegeChatEnabled(user)) {
            return true;
        }
        return false;
    }

    public boolean isIpAddressMatch(String ipAddress, String allowedIpAddress) {
        if (allowedIpAddress.contains("/")) {
            SubnetUtils subnetUtils = new SubnetUtils(allowedIpAddress);
            subnetUtils.setInclusiveHostCount(true);
            return subnetUtils.getInfo().isInRange(ipAddress);
        } else {
            return allowedIpAddress.equals(ipAddress);
        }
    }

    public boolean checkLawFirmOfficeClient(long userClientId, long officeId) {
        return sharedSecurityDAO.checkLawFirmOffice(userClientId, officeId);
    }

    public boolean hasRoleForInvoiceDeleteActionClient(long userId) {
         return getDAO().hasRole(0L,userId, "LBDELT");
    }

}
