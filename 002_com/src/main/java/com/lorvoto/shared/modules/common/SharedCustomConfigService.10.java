package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.DocumentEmailConfig;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Per-client settings stored under ClientConfig keys. Getters run in read-only transactions and
 * setters in writable ones, so a setter called from an outer transaction commits or rolls back
 * with it.
 */
@Service
public class SharedCustomConfigService {
    private static final Logger log = LoggerFactory.getLogger(SharedCustomConfigService.class);

    @Autowired
    private SharedCustomConfigDAO sharedCustomConfigDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Transactional(readOnly = true)
    public boolean isSSOActive(Long clientId) {
        // Reads the same key as isClientSSOEnabled.
        return getConfigBoolean(clientId, ClientConfig.SSO_PROFILE_ACTIVE);
    }

    @Transactional(readOnly = true)
    public boolean isBudgetRequired(Long userId) {
        // Both flags must hold. BUDGETS_REQUIRED is looked up only when budgets are enabled, so it
        // has no effect on its own.
        if (isBudgetEnabled(userId) && getConfigBoolean(userId, ClientConfig.BUDGETS_REQUIRED)) {
            return true;
        }
        return false;
    }

    @Transactional(readOnly = true)
    public boolean allowStandardLoginAccess(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_STANDARD_LOGIN_ACCESS);
    }

    @Transactional(readOnly = true)
    public Boolean canChangeLoginId(Long userId) {
        return getConfigBoolean(userId, ClientConfig.CAN_CHANGE_LOGIN_ID);
    }

    @Transactional(readOnly = true)
    public boolean isLawfirmAssignmentViaParticipantsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_LAWFIRM_ASSIGNMENT_VIA_PARTICIPANTS);
    }

    @Transactional(readOnly = true)
    public boolean getMattersISetupConfig(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SHOW_MATTERS_I_SETUP);
    }

    @Transactional(readOnly = true)
    public boolean isClientSSOEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SSO_PROFILE_ACTIVE);
    }

    @Transactional(readOnly = true)
    public boolean isMFAEnabled(SecurityContext user) {
        // The WAM check comes first so that an active WAM turns MFA off even for law firm users.
        if (isWAMActive(user.getAnchorId())) {
            //When WAM enabled, MFA should be disabled
            return false;
        }

        // Law firm users always get MFA, whatever MFA_ENABLED says for the anchor.
        if (user.isLawfirmUser()) {
            return true;
        }

        return getConfigBoolean(user.getAnchorId(), ClientConfig.MFA_ENABLED);
    }

    @Transactional
    public void setSSOActive(Long clientId, boolean active) {
        updateCustomConfig(clientId, ClientConfig.SSO_PROFILE_ACTIVE, active);

        // Turning SSO off also removes the client's SSO configuration in the same transaction, so
        // a failure there rolls back the flag change too. Turning it on leaves existing settings
        // as they are.
        if (!active) {
            removeSSOCOnfiguration(clientId);
        }
    }

    @Transactional
    public void setWAMActive(Long clientId, boolean active) {
        updateCustomConfig(clientId, ClientConfig.WAM_ENABLED, active);
    }

    @Transactional
    public void setSSORedirectUrl(Long clientId, String url) {
        updateCustomConfig(clientId, ClientConfig.SSO_REDIRECT_URL, url);
    }

    @Transactional(readOnly = true)
    public String getSSORedirectUrl(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_REDIRECT_URL);
    }

    @Transactional
    public void setSSOXPath(Long clientId, String xpath) {
        updateCustomConfig(clientId, ClientConfig.SSO_XPATH, xpath);
    }

    @Transactional(readOnly = true)
    public String getSSOXPath(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_XPATH);
    }

    @Transactional
    public void setSSOProfile(Long clientId, String profile) {
        updateCustomConfig(clientId, ClientConfig.SSO_PROFILE, profile);
    }

    @Transactional(readOnly = true)
    public String getSSOProfile(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_PROFILE);
    }

    @Transactional
    public void setSSOUID(Long clientId, String uid) {
        updateCustomConfig(clientId, ClientConfig.SSO_UID, uid);
    }

    @Transactional(readOnly = true)
    public String getSSOUID(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_UID);
    }

    @Transactional
    public void setSSOIDLabel(Long clientId, String idLabel) {
        updateCustomConfig(clientId, ClientConfig.SSO_ID_LABEL, idLabel);
    }

    @Transactional(readOnly = true)
    public String getSSOIDLabel(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_ID_LABEL);
    }

    @Transactional
    public void setSSOIDPUrl(Long clientId, String idpUrl) {
        updateCustomConfig(clientId, ClientConfig.SSO_IDP_URL, idpUrl);
    }

    @Transactional(readOnly = true)
    public String getSSOIDPUrl(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_IDP_URL);
    }

    @Transactional
    public void setSSOIDPReceivingType(Long clientId, String idpReceivingType) {
        updateCustomConfig(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE, idpReceivingType);
    }

    @Transactional(readOnly = true)
    public String getSSOIDPReceivingType(Long clientId) {
        return getConfigValue(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE);
    }

    @Transactional
    public void setSSOIDCaseSensitive(Long clientId, boolean idCaseSensitive) {
        updateCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE, idCaseSensitive);
    }

    @Transactional(readOnly = true)
    public boolean isSSOIDCaseSensitive(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
    }

    @Transactional(readOnly = true)
    public boolean isPaperProcessingEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.PAPER_PROCESSING_ENABLED);
    }

    @Transactional(readOnly = true)
    public boolean isFeeOfferBackdatingAllowed(SecurityContext securityContext) {
        boolean backdatingAllowed;
        // Law firm users and other users are checked against separate keys, both for the current
        // client rather than the anchor.
        if (securityContext.isLawfirmUser()) {
            backdatingAllowed = getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.FEE_OFFER_LAW_FIRM_BACKDATING_ALLOWED);
        } else {
            backdatingAllowed = getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.FEE_OFFER_BACKDATING_ALLOWED);
        }

        return backdatingAllowed;
    }

    @Transactional
    public void setSSOTimeToLiveMinutes(Long clientId, Integer responseTimeToLive) {
        // A null responseTimeToLive throws a NullPointerException here, before anything is
        // written.
        updateCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT, responseTimeToLive.toString());
    }

    @Transactional(readOnly = true)
    public Integer getSSOTimeToLiveMinutes(Long clientId) {
        return getConfigInt(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT);
    }

    @Transactional
    public void setSSOModernConfigEnabled(Long clientId, boolean enable) {
        updateCustomConfig(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED, enable);
    }

    @Transactional(readOnly = true)
    public boolean isSSOModernConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED);
    }

    @Transactional(readOnly = true)
    public Boolean getMatterNumberEditableConfig(Long clientId) {
        String config = getDAO().getConfigValue(clientId, ClientConfig.MATTER_NUMBER_EDITABLE);
        // A blank value (null, empty or whitespace only) falls back to the default for
        // MATTER_NUMBER_EDITABLE. Any other text goes to BooleanUtil as it is.
        if (StringUtils.isBlank(config)) {
            return getDAO().getDefaultConfigBoolean(ClientConfig.MATTER_NUMBER_EDITABLE);
        }

        return BooleanUtil.fromString(config);
    }

    @Transactional(readOnly = true)
    public boolean isJournalEmailRecipientSet(SecurityContext securityContext) {
        String recipient = getConfigValue(securityContext.getCurrentClientId(), ClientConfig.JOURNAL_ENTRY_ADD_RECIPIENT);
        // A missing or empty value and the marker "NO_ONE" both count as no recipient.
        if (recipient == null || recipient.isEmpty()) {
            return false;
        } else if ("NO_ONE".equals(recipient)) {
            return false;
        }
        return true;
    }

    @Transactional(readOnly = true)
    public boolean isJournalCategoryMatchesJournalEmailConfig(SecurityContext securityContext, Long categoryId) {
        String category = getConfigValue(securityContext.getCurrentClientId(), ClientConfig.JOURNAL_ENTRY_ADD_CATEGORY);
        // With no category configured, no category matches, not even under "ALL".
        if (category == null || category.isEmpty()) {
            return false;
        }

        // comma separated category ids, or the single value "ALL"
        List categoryList = Arrays.asList(category.split(","));
        // "ALL" matches every category only when it is the whole value; "ALL,5" matches just
        // category 5. Entries are not trimmed, so with "3, 5" category 3 matches but 5 does not.
        if ((categoryList.size() == 1 && "ALL".equals(categoryList.get(0))) || categoryList.contains(String.valueOf(categoryId))) {
            return true;
        }
        return false;
    }

    @Transactional
    public DocumentEmailConfig getDocumentEmailConfig(Long clientId) {
        return DocumentEmailConfig.toDocumentEmailConfig(getConfigValue(clientId, ClientConfig.DOCUMENT_EMAIL));
    }

    @Transactional(readOnly = true)
    public DocumentDefaults getNewUserDocumentDefaults() {
        return sharedCustomConfigDAO.getDocumentDefaults(0L);
    }

    @Transactional(readOnly = false)
    public boolean isAdvancedSearchFacetingEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ADVANCED_SEARCH_FACETING);
    }

    @Transactional(readOnly = false)
    public boolean isDocumentVersioningFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.DOCUMENT_VERSIONING_ENABLED);
    }

}
