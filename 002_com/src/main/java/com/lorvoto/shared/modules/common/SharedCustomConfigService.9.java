package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SharedCustomConfigService {

    /**
     * Indicates whether the 'Billing Guideline Client Visibility' option for clients 
     * is set to ON.
     *
     * @param clientId  the client id to check the 'Billing Guideline Client Visibility' option
     * @return Boolean  true if the 'Billing Guideline Client Visibility' option is set to ON,
     *                  false if the 'Billing Guideline Client Visibility' option is set to OFF
     */
    public boolean isClientBillingGuidelineVisibilityEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.BILLING_GUIDELINE_CLIENT_VISIBILITY);
    }

    /**
     * @param clientId
     * @return true if Allocation Template is configured to be displayed on the 'Create Matter' page.
     */
    public boolean isAllocationTemplateOnCreateMatterEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_DISPLAYED);
    }

    /**
     * @param clientId
     * @return true if Allocation Template is required to be selected on the 'Invoice Approval' page.
     */
    public boolean isAllocationTemplateOnInvoiceApprovalEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_REQUIRED_ON_INVOICE_APPROVAL);
    }

    /**
     * Look back duration of the events for which new events are retreived in days
     */
    public int getEventsLookBackDuration(long clientId) {
        // clientId is a primitive long here, so a null id fails when unboxed at the call site
        // rather than reaching the lookup.
        return getConfigInt(clientId, ClientConfig.EVENTS_LOOK_BACK_DURATION_IN_DAYS);
    }

    /**
     * Indicates whether the user can view the 'Staff' tab or not.
     * If the logged in user is a client user then this method returns true.
     * Else it checks whether the Lawfirm staff
     * can view the 'Staff' tab.
     *
     * @param user       Logged in user
     * @param contactOfficeId
     * @return Boolean  true if the user can view the 'Staff' tab, else false
     */
    public boolean isStaffTabEnabled(SecurityContext user, Long contactOfficeId) {
        // Client users short-circuit to true, so for them contactOfficeId is never read and the
        // config is never looked up. Everyone else depends entirely on the contact office's
        // setting.
        return user.isClientUser() || getConfigBoolean(contactOfficeId, ClientConfig.STAFF_TAB_VISIBLE_TO_LAWFIRMS);
    }

    /**
     * Indicates whether Matter Contact is visible for Lawfirm users or not.
     * If the logged in user is not a Lawfirm user,
     * then it returns true, else checks the value of the  'Allow law firms to view
     * matter contact' of the contact office..
     *
     * @param user              Logged in user
     * @param contactOfficeId
     * @return Boolean          true if Lawfirms can view the matter contact , else false
     */
    public boolean isMatterContactVisibleToLawFirms(SecurityContext user, Long contactOfficeId) {

        // The test here is "not a Lawfirm user", not "is a client user" as in the Staff tab check
        // above. Any user who is not a Lawfirm user gets true without a config lookup.
        return !user.isLawfirmUser() || getConfigBoolean(contactOfficeId, ClientConfig.MATTER_CONTACT_VISIBLE_TO_LAWFIRMS);
    }

    /**
     * Indicates whether Related matter functionality is enabled or not.
     *
     * @param clientId clientId
     * @return true | false : ON  | OFF
     */
    public boolean useRelatedMatters(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.USE_RELATED_MATTERS);
    }

    /**
     * Gets the label to Matter Client id , if configured
     *
     * @param clientId clientId
     * @return Value | Null
     */
    public String getClientMatterIdLabel(Long clientId) {
        // May return null when no label is configured, as the Javadoc states.
        return getConfigValue(clientId, ClientConfig.MATTER_NUMBER_LABEL);
    }

    /**
     * Indicates whether external invoice review is enabled or not.
     *
     * @param clientId  the client id to check the 'external invoice review' option
     * @return          true | false : ON  | OFF
     */
    public boolean isExternalInvoiceReviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.EXTERNAL_INVOICE_REVIEW);
    }

    /**
     * Indicates whether the matter journal is enabled or not.
     *
     * @param clientId   clientId
     * @return true | false
     */
    public boolean isMatterJournalEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.USE_MATTER_JOURNAL);
    }

    /**
     * Indicates whether external reviewer can view adjustments or not.
     *
     * @param userId Reviewer user id too.
     * @return true | false
     */
    public boolean canExternalReviewerViewAdjustments(Long userId) {
        // The lookup is keyed by the reviewer's user id, so each external reviewer can have a
        // different setting.
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS);
    }

    /**
     * Update the configuration to indicate whether external reviewer can view adjustments or not.
     *
     * @param userId
     * @param isAllowed
     */
    public void updateExternalReviewerViewAdjustments(Long userId, boolean isAllowed) {
        // Written under the same user id and key that canExternalReviewerViewAdjustments reads.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS, isAllowed);
    }

    /**
     * Indicates whether external reviewer can view allocations or not.
     *
     * @param userId Reviewer user id too.
     * @return true | false
     */
    public boolean canExternalReviewerViewAllocations(Long userId) {
        // Keyed per reviewer user id, like the adjustments option above.
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ALLOCATIONS);
    }

    /**
     * Update the configuration to indicate whether external reviewer can view allocations or not.
     *
     * @param userId
     * @param isAllowed
     */
    public void updateExternalReviewerViewAllocations(Long userId, boolean isAllowed) {
        // Written under the same user id and key that canExternalReviewerViewAllocations reads.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ALLOCATIONS, isAllowed);
    }

    /**
     * Indicates whether staffing list requires client approval
     *
     * @param entityId  the client id
     * @return Boolean  true if it decides to require client approval otherwise not
     */
    public boolean isClientApprovalRequired(Long entityId) {
        // Approval counts as required only when the staffing list is both required and active. If
        // either check is false, this returns false.
        boolean isClientApprovalRequired = isStaffingListRequired(entityId);
        boolean isStaffingListActive = isStaffingListActive(entityId);



        // Both checks above always run before this test, so switching their order does not change
        // the result.
        if (isClientApprovalRequired && isStaffingListActive) {
            return true;
        }
        return false;
    }

    /**
     * @param entityId  the client id
     * @return Boolean  true if approval is required otherwise not
     */
    public boolean isStaffingListApprovalRequired(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.STAFFING_LIST_APPROVAL_REQUIRED);
    }

    public boolean isStaffingListRuleBasedApprovalRequired(Long entityId) {
        // Reads the same option as the any-level check below, but only through getConfigBoolean
        // for the given entity.
        return getConfigBoolean(entityId, ClientConfig.STAFFING_LIST_RULE_BASED_APPROVAL_REQUIRED);
    }

    /**
     * Check whether a custom config indicating rule based approval of staffing list is enabled at any
     * level within the client's hierarchy.
     *
     * @param clientId
     * @return
     */
    public boolean isStaffingListRuleBasedApprovalRequiredAtAnyLevel(Long clientId) {
        // Unlike isStaffingListRuleBasedApprovalRequired, this passes the enum's custom config id
        // straight to the DAO. It answers whether the option is on at any level of the client's
        // hierarchy, not just for this id.
        return getDAO().isCustomConfigEnabledAtAnyLevel(clientId, ClientConfig.STAFFING_LIST_RULE_BASED_APPROVAL_REQUIRED.getCustomConfigId());
    }

    public boolean getCounselTypeRequired(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.COUNSEL_TYPE_REQUIRED);
    }

    /**
     * Get the duration time when the user will be locked out after reaching a maximum number of
     * failed login attempts.
     * @param entityId
     * @return duration time in minutes
     */
    public Integer getAccountLockoutDuration(Long entityId) {
        // Returns Integer, so callers must handle a null value themselves.
        return getConfigInt(entityId, ClientConfig.ACCOUNT_LOCKOUT_DURATION);
    }

    /**
     * Get the number of maximum failed login attempts allowed on a time span. e.g. 10 minutes
     * - if allowed the number of failed attempts within the 10 min time span. If the time span elapses
     * and the number of failed attempts remains the same. The counter starts from 0 again
     *
     * @param entityId
     * @return maximum failed login attempts
     */
    public Integer getMaxFailedLoginAttempts(Long entityId) {
        return getConfigInt(entityId, ClientConfig.MAX_FAILED_LOGIN_ATTEMPTS);
    }

    /**
     * Get the minimum time in days between each volunteer change password attempt. e.g. 2 days
     * Used to prevent the user to bypass the password rotate cycle configuration by changing password many times
     * so that he can use the same password.
     *
     * @param entityId
     * @return minimum time in days between each volunteer change password attempt
     */
    public int getMinimumTimeBetweenPasswordChanges(Long entityId) {
        // The return type is primitive int, unlike the Integer returned by the lockout getters
        // above.
        return getConfigInt(entityId, ClientConfig.MINIMUM_TIME_BETWEEN_PASSWORD_CHANGES);
    }

    /**
     * Update the default Client Id for a Lawfirm user in Custom Config
     * @param lawfirmUserId
     * @param defaultClientId
     */

    public void setDefaultClientId(Long lawfirmUserId, Long defaultClientId) {
        // String.valueOf on a null Long stores the text "null" rather than clearing the setting.
        updateCustomConfig(lawfirmUserId, ClientConfig.DEFAULT_CLIENT_ID, String.valueOf(defaultClientId));
    }

    
    /*
    *getting the copy value pref of outlook
    */
    public String getCopyToOutlook(long entityId) {
        // Returns the raw stored preference string; the format is whatever
        // updateCopyToOutlookPreference stored.
        return getConfigValue(entityId,ClientConfig.COPY_TO_OUTLOOK);
    }

    public String getDisplayInOutlook(long entityId) {
        // Counterpart of getCopyToOutlook for the display preference, read from the same kind of
        // per-entity setting.
        return getConfigValue(entityId,ClientConfig.DISPLAY_IN_OUTLOOK);
    }

    /**
     * Updates the Copy To Outlook status on email to DB
     * @param copyToOutlook status on email
     * @param entityId id of the user picked up from session
     */

    public void updateCopyToOutlookPreference(String copyToOutlook, long entityId) {
        // The arguments are the reverse of updateCustomConfig's order: entityId comes first there
        // and the value last.
        updateCustomConfig(entityId,ClientConfig.COPY_TO_OUTLOOK, copyToOutlook);
    }

    /**
     * Updates the Display In Outlook status on email to DB
     * @param displayInOutlook status on email
     * @param entityId id of the user picked up from session
     */

    public void updateDisplayInOutlookPreference(String displayInOutlook, long entityId) {
        // Same argument reordering as the Copy To Outlook update: the value comes in first and is
        // passed last.
        updateCustomConfig(entityId,ClientConfig.DISPLAY_IN_OUTLOOK, displayInOutlook);
    }

    /**
     * Gets the list of actions blacklisted in outlook quicklinks.
     * Returns String as "actionid1;actionid2;..."
     * @param entityId
     */
    public String getOutlookQuickLinksBlackList(long entityId) {
        // The stored value carries a trailing ';', as written by updateOutlookQuickLinksBlackList.
        return getConfigValue(entityId,ClientConfig.OUTLOOK_QUICKLINKS);
    }

    public void updateMatterDocumentDefaultOwner(Long ownerEntityId, long entityId) {
        // ownerEntityId must be non-null, because toString() is called on it directly. The setting
        // is keyed by entityId, not by the owner.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_OWNER, ownerEntityId.toString());
    }
    
    public void updateMatterDocumentDefaultCategory(Long ownerEntityId, long entityId) {
        // The category is written from the ownerEntityId argument and must be non-null for the
        // same reason as above.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_CATEGORY, ownerEntityId.toString());
    }
    
    public void updateMatterDocumentDefaultShared(String shared, long entityId) {
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED, shared);
    }
    
    public void updateMatterDocumentDefaultAccess(String accessLevel, long entityId) {
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_ACCESS, accessLevel);
    }

    public void updateMatterDocumentDefaultSharedWithOption(String sharedWith, long entityId) {
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED_WITH_OPTION, sharedWith);
    }
    
    public void updateOutlookQuickLinksBlackList(long entityId, List<String> blackListIds) {
        StringBuilder sb = new StringBuilder();
        // Every id is followed by ';', including the last, so ["3", "7"] is stored as "3;7;". An
        // empty list stores "", and a null list throws before anything is stored.
        blackListIds.forEach(id -> sb.append(id+";"));
        updateCustomConfig(entityId,ClientConfig.OUTLOOK_QUICKLINKS, sb.toString());
    }

    /**
     * Indicates if the matter type is enabled or not.
     *
     * @param clientId the client id to the matter type for
     * @return  true if it is enabled otherwise not
     */
    public boolean isMatterTypeEnabled(Long clientId) {
        String matterTypeEnabled = getConfigValue(clientId, ClientConfig.MATTER_TYPE);
        // Only "-" and "0" switch the matter type off. Any other value, including null when
        // nothing is configured, is treated as enabled.
        return !"-".equals(matterTypeEnabled) && !"0".equals(matterTypeEnabled);
    }

    public String getFeeOfferExchangeRateRule(Long clientId) {
        return getConfigValue(clientId, ClientConfig.FEE_OFFER_EXCHANGE_RATE_RULE);
    }

    public boolean isAdvancedBudgetFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_MULTI_MATTER_BUDGET);
    }

    /**
     * Indicates whether the tasks are enabled in the Budget or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isBudgetTaskFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_BUDGET_TASK);
    }

    /**
     * Indicates whether the tasks are enabled in the Fee Offer or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isFeeOfferTaskFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_FEE_OFFER_TASK);
    }

    /**
     * Indicates whether the Fee Offer Negotiation function is enabled or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isFeeOfferNegotiationFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_NEGOTIATIONS_ENABLED);
    }

    public boolean isReserveConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_ENABLE);
    }

    public boolean isTrackIndemnityReserveConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_INDEMNITY);
    }

    public boolean isTrackIndemnityReservePaymentConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_INDEMNITY_PAYMENT);
    }

    public boolean isTrackReserveRecoveryConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_RECOVERY);
    }

    /**
     * Get the maximum number of matter allowed on a budget for the given client id.
     *
     * @param clientId the client id to check in client hierarchy
     * @return          Integer 0 indicates  unlimited focus area| 1-n maximum number of matter allowed
     */
    public Integer getMaximumNumberOfMatterAllowedOnBudget(Long clientId) {
        // 0 means no limit, so callers must not treat it as "no matters allowed".
        return getConfigInt(clientId, ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_BUDGET);
    }

    /**
     * Get the maximum number of tasks's dependency allowed for the given client id.
     *
     * @param entityId the client id to check in client hierarchy
     * @return          Integer 0 indicates  unlimited focus area| 1-n maximum number of task's dependency allowed
     */
    public Integer getDepthOfTaskDependenciesAllowed(Long entityId) {
        // 0 means no limit, following the same convention as the budget matter limit.
        return getConfigInt(entityId, ClientConfig.MAX_NUMBER_TASKS_DEPENDENCY_TREE_DEPTH);
    }

    /**
     *
     * @param entityId  the client id to check when the e-mail notification is scheduled to be sent
     * @return          one of: 'P' (Pulse - Immediate), LastSun(#), #,##,## (where # is 1-31)
     *                  e.g. 5   = 5th day of the month
     *                  5,10 = 5th and 10th day of the month
     *                  Last Sunday (L7) through Last Saturday (L13) e.g. Last Wednesday = L10
     */
    public String getEmailSchedule(Long entityId) {
        // The raw string is returned unparsed. Callers must interpret the 'P', day list and L7 to
        // L13 formats described above.
        return getConfigValue(entityId, ClientConfig.EMAIL_SCHEDULE);
    }
    

    /**
     * Check whether the lawfirm has opted to disable "@" message notifications for their users.
     */
    public Boolean getLawFirmReceiveMessageEmailNotifications(Long lawFirmId) {
        // Returns a boxed Boolean, unlike the other flag getters, which return boolean.
        return getConfigBoolean(lawFirmId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG);
    }

    /**
     * Get whether volume discount functionality is enabled.
     *
     * @param clientId
     * @return
     */
    public boolean isVolumeDiscountsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.VOLUME_DISCOUNT);
    }

    /**
     * @param clientId
     * @return the configured value telling who should create the volume discount
     */
    public String getVolumeDiscountCreateByConfig(Long clientId) {
        return getConfigValue(clientId, ClientConfig.VOLUME_DISCOUNT_CREATE);
    }

    /**
     * @param clientId
     * @return true if Diversity Metric fields should be displayed; false otherwise.
     */
    public boolean isDisplayTimekeeperDiversityMetricFieldsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.DISPLAY_TIMEKEEPER_DIVERSITY_METRIC_FIELDS);
    }

    /**
     * @param clientId
     * @return true if Lawfirm to show Scorecard data on their Clients dashboard (summary & detailed view)
     */
    public boolean isLawFirmScoreCardEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.LAWFIRM_SCORECARD_ENABLED);
    }

    /**
     * Indicates whether States and County are displayed: true when the 'State County Display'
     * custom configuration is set and not 0.
     */
    public boolean isDisplayStateAndCountyEnabled(Long clientId) {
        Integer configValue = getConfigInt(clientId, ClientConfig.STATE_COUNTY_DISPLAY);

        // Checking for null before comparing with 0 avoids unboxing a null Integer. Null and 0
        // both mean off; any other value, including a negative one, means on.
        if (configValue != null && (configValue != 0)) {
            return true;
        }
        return false;
    }

    /**
     * Fee Offers ::
     * This custom configuration allow client to edit discounts on fee offers controlled by the lawfirm.
    */
    public boolean isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_ALLOW_CLIENT_EDIT_DISCOUNTS_ON_LAWFIRM_CONTROLLED_OFFERS);
    }

    /**
     * This custom configuration allow lawfirm to control if lawfirm should be able to edit discounts after the fee offer
     * has been approved.
     */
    public boolean isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_ALLOW_LAW_FIRM_EDIT_DISCOUNTS_ON_APPROVED_OFFERS);
    }

    /**
     * Indicates whether the password should be rotated periodically or not.
     * If required, the user will have to change their password after the specified amount of time
     *
     * @param user the client user
     * @return int    number of days to be set, '0' means unlimited it means no applying on the password.
     */
    public int getPasswordRotationCycle(Long user) {
        // The parameter is an id passed directly to the lookup. By the documented rule, 0 means no
        // rotation is applied.
        return getConfigInt(user, ClientConfig.PASSWORD_ROTATION_CYCLE);
    }

    /**
     * Get SSO User status from the custom configuration table
     * @return boolean
     */

    public boolean isSsoUser(Long user) {
        // Keyed by the user's id, so the SSO flag is looked up per user rather than per client.
        return getConfigBoolean(user, ClientConfig.SSO_PROFILE_ACTIVE);
    }
}
