package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads and writes custom configuration values for entities and users. Reads go through the
 * SharedService tree walks. Writes persist through SharedService or its entity manager.
 */
@Service
public class SharedCustomConfigService {

    @Autowired
    private SharedService sharedService;

    @Autowired
    private OperationPermissionsService operationPermissionsService;

    @ServiceLog
    public boolean isStaffTabEnabled(final SecurityContext user, final Long contactOfficeId) {
        EntityCustomConfigDTO config = this.walkUpCustomConfigTree(contactOfficeId, Constants.ConfigurationCategories.GENERAL,
                Constants.ConfigurationIds.Layout.STAFF_TAB, true);
        // BooleanUtils.toBoolean(String) accepts "true", "on", "yes", "y" and "t" in any case.
        // Null and every other string give false.
        return (BooleanUtils.toBoolean((String) config.getConfigurationValue()));

    }

    @ServiceLog
    public boolean isMatterContactVisibleToLawFirms(final SecurityContext user, final Long contactOfficeId) {
        EntityCustomConfigDTO config = this.walkUpCustomConfigTree(contactOfficeId, Constants.ConfigurationCategories.GENERAL,
                Constants.ConfigurationIds.General.EXTERNAL_USERS_SEE_MATTER_CONTACT, true);
        // Both settings must be on. Turning the staff tab off hides matter contacts from law firms
        // whatever the contact setting says.
        return (config.getConfigurationBoolean()) && isStaffTabEnabled(user, contactOfficeId);
    }

    @ServiceLog
    public boolean useRelatedMatters(final Long entityId) {
       EntityCustomConfigDTO config = this.walkUpCustomConfigTree(entityId, Constants.ConfigurationCategories.LINK_RELATED_MATTERS,
                Constants.ConfigurationIds.LinkRelatedMatters.FIRM_ENABLE_LINK_RELATED_MATTERS, false);
        return BooleanUtils.toBoolean(config.getConfigurationValue());
    }

    @ServiceLog
    public String getClientMatterIdLabel(final Long clientId) {
        EntityCustomConfigDTO config = this.walkUpCustomConfigTree(clientId, Constants.ConfigurationCategories.General.CATEGORY,
                Constants.ConfigurationIds.General.CLIENT_MATTER_ID_LABEL, true);
        return config.getConfigurationValue();
    }

    @ServiceLog
    public boolean isExternalInvoiceReviewEnabled(final Long clientId) {
        EntityCustomConfigDTO config = this.walkUpCustomConfigTree(clientId, Constants.ConfigurationCategories.General.CATEGORY,
                Constants.ConfigurationIds.General.ENABLE_EXTERNAL_INVOICE_REVIEW, true);
        return BooleanUtils.toBoolean(config.getConfigurationValue());
    }

    @ServiceLog
    public boolean isMatterJournalEnabled(final Long clientId) {
       EntityCustomConfigDTO config = this.walkUpCustomConfigTree(clientId, Constants.ConfigurationCategories.General.CATEGORY,
                Constants.ConfigurationIds.General.MATTER_JOURNAL_ENABLED, true);
        return BooleanUtils.toBoolean(config.getConfigurationValue());
    }

    @ServiceLog
    public boolean canExternalReviewerViewAdjustments(final Long userId) {
        EntityCustomConfigDTO  config = walkUpUserCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings,
                Constants.ConfigurationIds.UserSettings.EXT_REVIEWERS_VIEW_ADJUSTMENTS);
        // A missing setting reads as not allowed rather than failing.
        return (config == null ? false : BooleanUtils.toBoolean(config.getConfigurationValue()));
    }

    @ServiceLog
    public void updateExternalReviewerViewAdjustments(final Long userId, final boolean isAllowed) {
        // The permission check runs before the lookup, so a caller without the operation gets the
        // validation error and nothing is read or written.
        if (operationPermissionsService.userHasOperation(userId, OperationCodes.SET_CUSTOM_CONFIGURATION)) {
            EntityCustomConfigDTO config = walkUpUserCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings,
                    Constants.ConfigurationIds.UserSettings.EXT_REVIEWERS_VIEW_ADJUSTMENTS);

            // A read-only setting cannot be changed. Sending its default system value again still
            // passes, so an unchanged form can be resubmitted without an error.
            if (config.getIsReadOnly() && !config.getDefaultSystemValue().equals(Boolean.toString(isAllowed))) {
                throw new ValidationException("Default system value has been set");
            }
            config.setConfigurationValue(Boolean.toString(isAllowed));
            sharedService.setDatabaseCustomConfigValue(config);
        } else {
            throw new ValidationException("User operation permission has not been set");
        }
    }

    @ServiceLog
    public boolean canExternalReviewerViewAllocations(final Long userId) {
        EntityCustomConfigDTO  config = walkUpUserCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings,
                Constants.ConfigurationIds.UserSettings.EXT_REVIEWERS_VIEW_ALLOCATIONS);
        return (config == null ? false : BooleanUtils.toBoolean(config.getConfigurationValue()));
    }

    @ServiceLog
    public void updateExternalReviewerViewAllocations(final Long userId, final boolean isAllowed) {
        if (operationPermissionsService.userHasOperation(userId, OperationCodes.SET_CUSTOM_CONFIGURATION)) {
            EntityCustomConfigDTO  config = walkUpUserCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings,
                    Constants.ConfigurationIds.UserSettings.EXT_REVIEWERS_VIEW_ALLOCATIONS);

            // Same read-only rule as for adjustments: only a value equal to the default system
            // value gets through.
            if (config.getIsReadOnly() && !config.getDefaultSystemValue().equals(Boolean.toString(isAllowed))) {
                throw new ValidationException("Default system value has been set");
            }
            config.setConfigurationValue(Boolean.toString(isAllowed));
            sharedService.setDatabaseCustomConfigValue(config);
        } else {
            throw new ValidationException("User operation permission has not been set");
        }
    }

    @ServiceLog
    public boolean isClientApprovalRequired(Long entityId) {
        // Approval is required when either the plain staffing list flag or the rule-based check is
        // on.
        return isStaffingListRequired(entityId) || isStaffingListRuleBasedApprovalRequired(entityId);
    }

    private boolean isStaffingListRequired(Long entityId) {
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(entityId, "STFLST", "STFAPR", true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    @ServiceLog
    public boolean isStaffingListActive(Long entityId) {
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(entityId, Constants.ConfigurationCategories.StaffingList.CATEGORY,
                Constants.ConfigurationIds.StaffingList.STAFFING_LIST_ACTIVE, true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    @ServiceLog
    public boolean isStaffingListApprovalRequired(Long entityId) {
        // The public form passes no operation group.
        return isStaffingListApprovalRequired(entityId, null);
    }

    private boolean isStaffingListApprovalRequired(Long entityId, String operationGroup) {
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(entityId, Constants.ConfigurationCategories.StaffingList.CATEGORY,
                Constants.ConfigurationIds.StaffingList.STAFFING_LIST_OPRG_APPROVAL_REQUIRED, true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    @ServiceLog
    public boolean isStaffingListRuleBasedApprovalRequired(Long entityId) {
        // The rule-based check is also true whenever approval is required without rules, so this
        // result covers both cases.
        return isStaffingListApprovalRequired(entityId) || isStaffingListRuleBasedApprovalRequiredAtAnyLevel(entityId);
    }

    @ServiceLog
    public boolean isStaffingListRuleBasedApprovalRequiredAtAnyLevel(Long clientId) {
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(clientId, Constants.ConfigurationCategories.Rules.CATEGORY,
                Constants.ConfigurationIds.Rules.SHOW_OPERATION_RULES, true);
        return getNestedConfigIsActive(config);
    }

    // Follows the inheritance chain; every level has to be active for the result to be true
    private boolean getNestedConfigIsActive(EntityCustomConfigDTO config) {
        boolean result = (config == null || !config.getConfigurationBoolean() ? false : true);
        if (result && config != null) {
            // Only levels in the Rules category get the extra check. Levels from other categories
            // count on their boolean flag alone before the walk moves to the level they inherit
            // from.
            if (config.getCustomConfigCategoryName().equals(Constants.ConfigurationCategories.Rules.CATEGORY)) {
                // A Rules level counts only while staffing list approval is also required for the
                // entity that owns that level. That means a second tree walk from that entity for
                // each Rules level in the chain.
                if (!isStaffingListApprovalRequired(config.getEntityIdInScope().getEntityId(), config.getDefaultParameterValue())) {
                    result = false;
                }
            }
            if (result) {
                result = getNestedConfigIsActive(config.getInheritFrom());
            }
        }
        return result;
    }

    @ServiceLog
    public boolean getCounselTypeRequired(Long clientId) {
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(clientId, Constants.ConfigurationCategories.General.CATEGORY,
                Constants.ConfigurationIds.General.COUNSEL_TYPE_REQUIRED, true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    @ServiceLog
    public Integer getAccountLockoutDuration(Long userId){
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings, Constants.ConfigurationIds.UserSettings.ACCOUNT_LOCKOUT_DURATION, true);
        // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric stored
        // value. No default is applied, e.g. "30" gives 30 but "" fails.
        return Integer.parseInt(config.getConfigurationValue());
    }

    @ServiceLog
    public Integer getMaxFailedLoginAttempts(Long userId){
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(userId, Constants.ConfigurationCategories.UserSettings, Constants.ConfigurationIds.UserSettings.MAX_FAILED_LOGIN_ATTEMPTS, true);
        // Same parsing rule as the lockout duration: the stored value must be a plain integer
        // string.
        return Integer.parseInt(config.getConfigurationValue());
    }


    private EntityCustomConfigDTO walkUpUserCustomConfigTree(final Long lawfirmUserId,
                                                          final String customConfigCategoryId,
                                                          final String customConfigId) {
        // User lookups always pass false as the last argument, while the entity lookups in this
        // class pass true.
        return sharedService.walkUpUserCustomConfigTree(lawfirmUserId, customConfigCategoryId, customConfigId,  false);
    }

    @ServiceLog
    public int getMinimumTimeBetweenPasswordChanges(Long userId) {
        EntityCustomConfigDTO config = walkUpUserCustomConfigTree(userId,Constants.ConfigurationCategories.UserSettings,
                Constants.ConfigurationIds.UserSettings.MINIMUM_TIME_BETWEEN_PASSWORD_CHANGES);
        // Parsed the same way; a null or non-numeric value throws NumberFormatException.
        return Integer.parseInt(config.getConfigurationValue());
    }

    @ServiceLog
    public void setDefaultClientId(final Long lawfirmUserId, final Long defaultClientId) {
        EntityCustomConfigNumberValue numberValue = null;
        try {
            numberValue = (EntityCustomConfigNumberValue) sharedService.requireEntity(lawfirmUserId,
                    Constants.ConfigurationCategories.UserSettings, DEFAULT_CLIENT_ID);
            new BigDecimal(defaultClientId);
        } catch (NumberFormatException e) {
            throw new ApplicationError(INTEGER_FORMAT_ERROR, "Default Client Id");
        }
        // The id is stored as its decimal string, e.g. 1042 becomes "1042".
        numberValue.setValue(defaultClientId.toString());
        sharedService.getEntityManager().persist(numberValue);
    }

    @ServiceLog
    public String getCopyToOutlook(final long entityId) {
        String copyToOutlook = null;
        try {
            EntityCustomConfigStringValue stringValue = (EntityCustomConfigStringValue) sharedService
                    .requireEntity(entityId, Constants.ConfigurationCategories.UserSettings, COPY_TO_OUTLOOK);
            copyToOutlook = stringValue.getValue();
        } catch (ApplicationError e) {
            // A missing row means the user has no preference and null is returned. Every other
            // ApplicationError propagates.
            if (!e.getErrorCode().equals(ASSOCIATED_ENTITY_DOES_NOT_EXIST)) {
                throw e;
            }
        }
        return copyToOutlook;
    }

    @ServiceLog
    public String getDisplayInOutlook(final long entityId) {
        String displayInOutlook = null;
        try {
            EntityCustomConfigStringValue stringValue = (EntityCustomConfigStringValue) sharedService
                    .requireEntity(entityId, Constants.ConfigurationCategories.UserSettings, DISPLAY_IN_OUTLOOK);
            displayInOutlook = stringValue.getValue();
        } catch (ApplicationError e) {
            // Same handling as the copy preference: a missing row gives null, other errors are
            // rethrown.
            if (!e.getErrorCode().equals(ASSOCIATED_ENTITY_DOES_NOT_EXIST)) {
                throw e;
            }
        }
        return displayInOutlook;
    }

    @ServiceLog
    public void updateCopyToOutlookPreference(final String copyToOutlook, final long entityId) {
        EntityCustomConfigStringValue stringValue = null;
        try {
            stringValue = (EntityCustomConfigStringValue) sharedService
                    .requireEntity(entityId, Constants.ConfigurationCategories.UserSettings, COPY_TO_OUTLOOK);
        } catch (ApplicationError e) {
            // Any ApplicationError from the lookup creates a new user-level value, not just the
            // missing-row code that the getters tolerate.
            stringValue = new EntityCustomConfigStringValue(sharedService.buildEntityCustomConfigForUser(
                    COPY_TO_OUTLOOK, Constants.ConfigurationCategories.UserSettings, entityId));
        }

        stringValue.setValue(copyToOutlook);
        // persist is used for both a loaded row and a newly built one.
        sharedService.getEntityManager().persist(stringValue);
    }

    @ServiceLog
    public void updateDisplayInOutlookPreference(final String displayInOutlook, final long entityId) {
        EntityCustomConfigStringValue stringValue = null;
        try {
            stringValue = (EntityCustomConfigStringValue) sharedService
                    .requireEntity(entityId, Constants.ConfigurationCategories.UserSettings, DISPLAY_IN_OUTLOOK);
        } catch (ApplicationError e) {
            // As for the copy preference, any lookup error builds a new user-level row instead of
            // failing.
            stringValue = new EntityCustomConfigStringValue(sharedService.buildEntityCustomConfigForUser(
                    DISPLAY_IN_OUTLOOK, Constants.ConfigurationCategories.UserSettings, entityId));
        }

        stringValue.setValue(displayInOutlook);
        sharedService.getEntityManager().persist(stringValue);
    }

    @ServiceLog
    public String getOutlookQuickLinksBlackList(final long entityId) {
        String outlookQuickLinksBlackList = null;
        try {
            EntityCustomConfigStringValue stringValue = (EntityCustomConfigStringValue) sharedService
                    .requireEntity(entityId, Constants.ConfigurationCategories.UserSettings,
                            OUTLOOK_QUICK_LINKS_BLACKLIST_ENABLED);
            // A row whose value is null returns null, the same as a missing row.
            if (stringValue.getValue() != null) {
                outlookQuickLinksBlackList = stringValue.getValue();
            }
        } catch (ApplicationError e) {
            if (!e.getErrorCode().equals(ASSOCIATED_ENTITY_DOES_NOT_EXIST)) {
                throw e;
            }
        }
        return outlookQuickLinksBlackList;
    }

    @ServiceLog
    public void updateMatterDocumentDefaultOwner(final Long ownerEntityId, final long entityId) {
        EntityCustomConfigDTO entityCustomConfigDTO = sharedService
                .walkUpUserCustomConfigTree(entityId, Constants.ConfigurationCategories.DocumentConfiguration,
                        Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_OWNER, true);
        // This branch runs only when the value found belongs to an entity other than entityId,
        // meaning it was inherited from higher in the tree.
        if (!entityCustomConfigDTO.getEntityIdInScope().getEntityId().equals(entityId)) {
            EntityCustomConfigNumberValue numberValue = new EntityCustomConfigNumberValue(
                    sharedService.buildEntityCustomConfig(Constants.ConfigurationCategories.DocumentConfiguration,
                            Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_OWNER,
                            FIRM_ENTITY_ID, CustomConfigTypes.Number));
            numberValue.setValue(ownerEntityId.toString());
            entityCustomConfigDTO = sharedService.setDatabaseCustomConfigValue(entityCustomConfigDTO);
        }

        // This walk passes false, unlike the first one. The cast expects an
        // EntityCustomConfigOverride, and any other DTO type throws ClassCastException here.
        entityCustomConfigDTO = sharedService
                .walkUpUserCustomConfigTree(entityId, Constants.ConfigurationCategories.DocumentConfiguration,
                        Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_OWNER, false);
        ((EntityCustomConfigNumberValue) ((EntityCustomConfigOverride) entityCustomConfigDTO).getEntityCustomConfig())
                .setValue(ownerEntityId.toString());
        // Saves the override after its number value has been set to the owner id string.
        sharedService.setDatabaseCustomConfigValue(entityCustomConfigDTO);
    }

    @ServiceLog
    public void updateMatterDocumentDefaultCategory(final Long ownerEntityId, final long entityId) {
        EntityCustomConfigDTO entityCustomConfigDTO = sharedService
                .walkUpUserCustomConfigTree(entityId, Constants.ConfigurationCategories.DocumentConfiguration,
                        Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_OWNER, true);
        if (!entityCustomConfigDTO.getEntityIdInScope().getEntityId().equals(entityId)) {
            EntityCustomConfigNumberValue numberValue = new EntityCustomConfigNumberValue(
                    sharedService.buildEntityCustomConfig(Constants.ConfigurationCategories.DocumentConfiguration,
                            Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_CATEGORY,
                            FIRM_ENTITY_ID, CustomConfigTypes.Number));
            numberValue.setValue(ownerEntityId.toString());
            entityCustomConfigDTO = sharedService.setDatabaseCustomConfigValue(entityCustomConfigDTO);
        }

        entityCustomConfigDTO = sharedService
                .walkUpUserCustomConfigTree(entityId, Constants.ConfigurationCategories.DocumentConfiguration,
                        Constants.ConfigurationIds.DOCUMENT_MATTER_DEFAULT_CATEGORY, false);
        ((EntityCustomConfigNumberValue) ((EntityCustomConfigOverride) entityCustomConfigDTO).getEntityCustomConfig())
                .setValue(ownerEntityId.toString());
        sharedService.setDatabaseCustomConfigValue(entityCustomConfigDTO);
    }

}
