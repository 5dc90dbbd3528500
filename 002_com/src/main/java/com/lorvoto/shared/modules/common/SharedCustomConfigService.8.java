package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ContractLifecycleManagementConfig;
import com.lorvoto.shared.enums.OutlookAddInDownloadAccessType;
import com.lorvoto.shared.modules.common.config.EnhancementFlagDTO;
import com.lorvoto.shared.modules.common.config.FieldVisibility;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Shared custom configuration access service.
 */
@Service
public class SharedCustomConfigService {

    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private CacheService cacheService;

    public void deleteCustomConfig(final long entityId, final ClientConfig config) {
        getDAO().deleteConfig(entityId, config);
    }

    public String getPreferredCurrencyConfig(final Long entityId) {
        return getConfigValue(entityId, ClientConfig.PREFERRED_CURRENCY);
    }

    public boolean isTikaProcessingEnabled() {
        // Only a stored value of exactly 1 counts as enabled. Any other number reads as disabled.
        return getSystemPropertyInt("enableTikaProcessing") == 1;
    }

    public void setTikaProcessingEnabled(boolean enableTikaProcessing) {
        // Removes the cache entry keyed by the property name before the stored value changes.
        cacheService.delete("enableTikaProcessing");
        updateSystemPropertyInt("enableTikaProcessing", enableTikaProcessing ? 1 : 0);
    }

    public boolean isDocumentsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.DOCUMENTS);
    }

    public boolean isTaskSetWorkflowEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_WORKFLOW_TASKSET_UI);
    }

    public boolean isPDFDocumentPreviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.PDF_DOCUMENT_PREVIEW_ENABLED);
    }

    ///////////////////////////////////////////////////////
    // Contract / CLM Configs
    ///////////////////////////////////////////////////////

    public boolean isContractOrMarketingEnabled(Long clientId) {
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        // The == comparisons make a null config read as disabled instead of throwing.
        return ContractLifecycleManagementConfig.YES == config
                || ContractLifecycleManagementConfig.ENABLE_MARKETING == config;
    }

    public boolean isContractMarketingEnabled(Long clientId) {
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        return ContractLifecycleManagementConfig.ENABLE_MARKETING == config;
    }

    public boolean isContractLifecycleManagementEnabled(Long clientId) {
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        return ContractLifecycleManagementConfig.YES == config;
    }

    public boolean canCreateContractLifecycleManagementUsers(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_JIT_PROVISIONING);
    }

    public boolean isContractLifecycleManagementPhase2Enabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_PHASETWO);
    }

    public String getContractLifecycleManagementTenant(Long clientId) {
        return getConfigValue(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_TENANT);
    }

    ///////////////////////////////////////////////////////
    // Billing Configs
    ///////////////////////////////////////////////////////

    public boolean isBillingGuidelinesEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.BILLING_GUIDELINES_ENABLED);
    }

    public boolean isCalendarEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.CALENDAR_ENABLED);
    }

    public boolean isLegalHoldEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.LEGAL_HOLD_ENABLED);
    }

    ///////////////////////////////////////////////////////
    // Matter / Participant / Invoice Configs
    ///////////////////////////////////////////////////////

    public boolean getCombinedInvoiceEnabled(Long clientId) {
        List<EntityCustomConfigDTO> combinedInvoiceEnabled = getDAO().getEntityCustomConfigNoTree(clientId,
                "ENBGIN");

        // Only the first row is considered. No row means disabled.
        if (!combinedInvoiceEnabled.isEmpty()
                && combinedInvoiceEnabled.get(0).getCustomConfigBoolean()) {
            return true;
        }

        return false;
    }

    public boolean clientCanCreateLegalBill(Long userId) {
        List<EntityCustomConfigDTO> entityCustomConfigs = getDAO().getEntityCustomConfig(userId,
                "CLMTTR",
                "ALCLLB", true);

        // This reads getConfigurationBoolean, while getCombinedInvoiceEnabled reads
        // getCustomConfigBoolean. The two checks use different fields of the row.
        if (!entityCustomConfigs.isEmpty()
                && entityCustomConfigs.get(0).getConfigurationBoolean()) {
            return true;
        }

        return false;
    }

    /**
     * Walks up the entity tree looking at custom configurations and returns the first value it finds.
     */
    public EntityCustomConfigDTO walkUpCustomConfigTree(Long entityId, String categoryId, String configurationId, boolean getParent) {

        // An empty or null configurationId skips the entity-level walk and goes straight to the
        // category-based lookup for the original entity.
        if (!StringUtils.isEmpty(configurationId)) {
            // Entity-level configs are checked first; if none are found, the traditional config tree is used
            List<EntityCustomConfigDTO> customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, configurationId);

            int entityLevel = 1;

            // The walk ends at the first entity with no row for this configuration. entityId then
            // holds that entity rather than the one passed in.
            while (!customConfigs.isEmpty()) {
                EntityCustomConfigDTO model = customConfigs.get(0);

                // When looking for a parent value and this entity's value is null, walk up the tree
                if (!getParent || model.getCustomConfigValue() != null) {
                    model.setEntityLevel(entityLevel);
                    return model;
                }

                entityLevel++;
                // Each step reads the parent id from the current row. The walk therefore depends
                // on the stored parent links ending in an entity with no row.
                entityId = model.getParentEntityId();
                customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, configurationId);
            }
        }

        // If the walk ran, this falls back from the entity where it stopped. It also runs when
        // configurationId is empty.
        List<EntityCustomConfigDTO> models = getDAO().getEntityCustomConfig(entityId, categoryId, configurationId, getParent);

        if (!models.isEmpty()) {
            return models.get(0);
        }

        return null;
    }

    /**
     * Walks up the entity tree looking at client configuration and returns the first value it finds.
     */
    public boolean walkUpCustomConfigTree(Long entityId, ClientConfig config) {

        // Configs without a custom config id skip the entity walk and read the client config
        // directly.
        if (!StringUtils.isEmpty(config.getCustomConfigId())) {
            // The first non-null entity-level value wins; otherwise the client config is used.
            List<EntityCustomConfigDTO> customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, config.getCustomConfigId());

            while (!customConfigs.isEmpty()) {
                EntityCustomConfigDTO model = customConfigs.get(0);

                // Rows with a null value are passed over, so an unset entity inherits from its
                // parent.
                if (model.getCustomConfigValue() != null) {
                    return model.getConfigurationBoolean();
                }

                entityId = model.getParentEntityId();
                customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, config.getCustomConfigId());
            }
        }

        // Reached when no entity in the chain has a non-null value. It uses the entity where the
        // walk stopped.
        return getDAO().getConfigBoolean(entityId, config);
    }

    public FieldVisibility getMatterAssigningOfficeVisibility(Long clientId) {
        // The stored integer is mapped through FieldVisibility.fromInt. Its range must match that
        // enum's values.
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.ASSIGNING_OFFICE_VISIBILITY));
    }

    public Boolean getShowHistoricalFeesAndExpenses(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SHOW_HISTORICAL_FEE_AND_EXPENSES);
    }

    public FieldVisibility getMatterValueVisibility(Long clientId) {
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.MATTER_VALUE_DISPLAY));
    }

    public FieldVisibility getMatterStateCountyVisibility(Long clientId) {
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.STATE_COUNTY_DISPLAY));
    }

    public boolean showMatterContactState(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SHOW_CONTACT_STATE);
    }

    public int getMatterInvoiceContactVisibility(Long clientId) {
        return getConfigInt(clientId, ClientConfig.BILLING_CONTACT_VISIBILITY);
    }

    public boolean calculateMatterSpendByCalendarYear(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.MATTER_SPEND_BY_CALENDAR_YEAR);
    }

    public boolean canDownloadOutlookPlugin(Long userId) {
        // The user id is passed where other methods pass a client id, so the lookup runs against
        // the user's own entity.
        return getConfigBoolean(userId, ClientConfig.CAN_DOWNLOAD_OUTLOOK_PLUGIN);
    }

    public boolean canDownloadOutlookAddIn(SecurityContext user) {
        OutlookAddInDownloadAccessType accessType = OutlookAddInDownloadAccessType
                .getByValue(getConfigValue(user.getCurrentClientId(), ClientConfig.CAN_DOWNLOAD_OUTLOOK_ADD_IN));

        // && binds tighter than ||, so ALL_USERS grants access to everyone. CORPORATE_ADMIN grants
        // it only when the user is a corporate admin, and the admin check runs only in that case.
        // Any other or unknown value denies access.
        return accessType == OutlookAddInDownloadAccessType.ALL_USERS
                || accessType == OutlookAddInDownloadAccessType.CORPORATE_ADMIN
                && securityService.isCorporateAdmin(user);
    }

    public boolean canEnterInvoices(Long userId) {
        return getConfigBoolean(userId, ClientConfig.CAN_ENTER_INVOICES);
    }

    public boolean canExternalReviewerEditCharges(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_EDIT_CHARGES);
    }

    public void updateExternalReviewerEditCharges(Long userId, boolean isAllowed) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_EDIT_CHARGES, isAllowed);
    }

    public boolean canExternalReviewerViewFlags(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_FLAGS);
    }

    public void updateExternalReviewerViewFlags(Long userId, boolean isAllowed) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_FLAGS, isAllowed);
    }

    public boolean canExternalReviewerViewNotes(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_NOTES);
    }

    public boolean isExternalReviewerContactByPhone(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_USE_MOBILE);
    }

    public void updateExternalReviewerViewNotes(Long userId, boolean isAllowed) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_NOTES, isAllowed);
    }

    public void updateExternalReviewerTwoFactorContactPreference(Long userId, boolean useMobile) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_USE_MOBILE, useMobile);
    }

    public boolean isAccrualsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ACCRUALS_ENABLED);
    }

    /**
     * Checks whether QuickSight dashboard integration is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if QuickSight integration is enabled
     */
    public boolean isQuicksightIntegrationEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.QUICKSIGHT_INTEGRATION_ENABLED);
    }

    /**
     * Checks whether Outlook plugin is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if Outlook plugin is enabled
     */
    public boolean isOutlookPluginEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.OUTLOOK_PLUGIN_ENABLED);
    }

    /**
     * Checks whether Outlook add-in is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if Outlook add-in is enabled
     */
    public boolean isOutlookAddInEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.OUTLOOK_ADD_IN_ENABLED);
    }

    ///////////////////////////////////////////////////////
    // Enhancement Flags
    ///////////////////////////////////////////////////////

    /**
     * Gets beta feature flags for enhancements.
     */
    public List<EnhancementFlagDTO> getEnhancementFlags() {
        String user = securityService.getCurrentUser();
        List<EnhancementFlagDTO> flags = getDAO().getEnhancementFlags(securityService.getCurrentClientId());

        // An empty result is not cached. The entry is keyed by user, while the flags are loaded
        // for the current client.
        if (flags.size() > 0) {
            // Only register in the cache if the user has entries
            cacheService.put(CacheService.CACHE_ENHANCEMENT_FLAG, user, flags);
        }

        return flags;
    }

    /**
     * Updates a beta feature flag.
     */
    @Transactional
    public void updateBetaEnhancementFlagConfig(String configId, boolean isActive) {
        getDAO().updateBetaEnhancementFlagConfig(securityService.getCurrentClientId(), configId, isActive);
        // Drops the whole enhancement-flag cache after the update, not only the current user's
        // entry, so every user reloads on the next read.
        cacheService.delete(CacheService.CACHE_ENHANCEMENT_FLAG);
    }
}
