package com.lorvoto.shared.modules.common;
import static com.lorvoto.shared.enums.ClientConfig.*;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.config.ClOfferingType;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads per-entity feature switches and values keyed by ClientConfig. Overloads taking a
 * SecurityContext look the setting up at the user's anchor id instead of an explicit client id.
 */
@Service
public class SharedCustomConfigService {
	private static final Logger log = LoggerFactory.getLogger(SharedCustomConfigService.class);

	@Autowired private SharedCustomConfigDAO sharedCustomConfigDAO;
	
	@Autowired private SharedSecurityService securityService;
	
	
	/** Determines if multiple Single Matter Budgets are enabled on the Client Instance */
	@Cache
	public boolean isMultipleSingleMatterBudgetsFeatureEnabled(Long contactOfficeId) {
		return getConfigBoolean(contactOfficeId, ENABLE_MULTIPLE_SINGLE_MATTER_BUDGETS);
	}

	/** Determines if Timekeeper Budget flow at Law Firm is active and available for use on the Client Instance */
	@Cache
	public boolean isTimekeeperBudgetConfigEnabled(Long entityId) {
		return getConfigBoolean(entityId, USE_TIMEKEEPER_BUDGET);
	}
	

	/** Provides the maximum number of Single Matter Budgets available for a Matter, at least 1. */
	@Cache
	public Integer getSingleMatterBudgetLimitPerMatter(Long clientId) {
		int singleMatterBudgetLimitPerMatter = getConfigInt(clientId, SINGLE_MATTER_BUDGET_LIMIT_PER_MATTER);
		// The limit is floored at 1, so a configured 0 or negative value still allows one Single
		// Matter Budget per matter.
		if(singleMatterBudgetLimitPerMatter < 1) {
			return 1;
		}
		return singleMatterBudgetLimitPerMatter;
	}
	
	/**
	 * Checks if insight is enabled for a specific lawFirm through LFINSE custom config.
	 *
	 * @param lawFirmId the id of the lawFirm
	 * @return true if LFINSE is enabled, else false
	 */
	@Cache
	public boolean isInsightEnabledForLawFirm(final Long lawFirmId) {
		// The key is the raw code "LFINSE" rather than a ClientConfig constant.
		List<EntityCustomConfigDTO> insightEnabled = getDAO().getEntityCustomConfigNoTree(lawFirmId, "LFINSE");
		// Only the first returned row is checked, and no rows at all means the feature is off.
		if (insightEnabled.isEmpty() || !insightEnabled.get(0).getCustomConfigBoolean()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Horizontal Settability for Second Tier Budget Approval.
	 **/
	@Cache
	public boolean isSecondBudgetApprovalConfigEnabled(Long contactOfficeId) {
		return getConfigBoolean(contactOfficeId, ENABLE_SECOND_BUDGET_APPROVAL);
	}


	
	/**
	 * Horizontal Settability of Control Subscription. 
	 * @param clientId
	 */
	@Cache
	public boolean isSubscriptionsEnabled(Long clientId) {
		return getConfigBoolean(clientId, SUBSCRIPTIONS);
	}
	
	@Cache
	public boolean isLawFirmAssignmentAdministrationInParticipantsContainerEnabled(Long entityId) {
		// This flag is read through walkUpCustomConfigTree, unlike most flags here, which use
		// getConfigBoolean.
		return walkUpCustomConfigTree(entityId, ClientConfig.ENABLE_LAWFIRM_ASSIGNMENT_VIA_PARTICIPANTS);	
	}	
	
	@Cache
	public boolean isAutomatedMultiMatterBudgetingConfigEnabled(Long clientId) {
		return getConfigBoolean(clientId, ENABLE_AUTOMATED_MULTI_MATTER_BUDGETING);
	}
	
	/**
	 * Horizontal Settability for Matter Intake Feature. 
	 * 
	 * @param clientId
	 */
	@Cache
	public boolean isMatterIntakeFeatureEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.INTAKE_ENABLED);
	}
	
	/**
	 * Decided by the security service from the user's intake admin status, not by a client config
	 * value.
	 */
	@Cache
	public boolean canChangeIntakeRequester(Long userId) {
		return securityService.isIntakeAdmin(userId);
	}
	/**
	 * Horizontal Settability for Document Content Search Feature. 
	 * 
	 * @param clientId
	 */
	@Cache
	public boolean isDocumentContentSearchEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.DOCUMENT_CONTENT_SEARCH_ENABLED);
	}

	/**
	 * Horizontal Settability for Automated Multi Matter Budgeting Limit
	 * @param clientId
	 */

	@Cache
	public Integer getAutomatedMultiMatterBudgetLimit(Long clientId) {
		// Unlike the single matter limit, this value is returned as read, with no lower bound
		// applied.
		return getConfigInt(clientId, ClientConfig.MULTI_MATTER_BUDGET_LIMIT);
	}
	
	@Cache
	public TimeZone getRegionalSettingTimeZone(Long entityId) {
		String timeZoneName = getConfigValue(entityId, ClientConfig.REGIONAL_SETTING_TIME_ZONE);
		// TimeZone.getTimeZone returns GMT for a name it does not recognise, so an unknown
		// configured value quietly becomes GMT rather than failing.
		return TimeZone.getTimeZone(timeZoneName);
	}

	/**
	 * Returns the integer value of the given system property through the cache.
	 * @param propertyName
	 */
	@Cache
	public int getSystemPropertyIntWithCache(String propertyName) {
		// Delegates to getSystemPropertyInt, so the int conversion happens there.
		return getSystemPropertyInt(propertyName);
	}
	
	/**
	 * Takes no argument, so every caller gets the same list of time zone options.
	 */
	@Cache
	public List<CustomConfigOptionDTO> getTimeZones() {
		List<CustomConfigOptionDTO> timeZoneOptions = new ArrayList<>();
		String[] timeZoneIds = TimeZone.getAvailableIDs();
		// Sorting the IDs keeps the option list in alphabetical order.
		Arrays.sort(timeZoneIds);
		String displayText = null;
		
		if(timeZoneIds != null && timeZoneIds.length > 0) {
			for (String timeZoneId : timeZoneIds) {
				// Only region/city IDs such as "America/New_York" are offered; IDs without a
				// slash, such as "UTC", are left out of the list.
				if(timeZoneId.indexOf('/') > -1) {
					// The label swaps underscores for spaces, e.g. "America/New_York" is shown as
					// "America/New York", while the option value keeps the exact ID for TimeZone
					// lookups.
					displayText = timeZoneId.replace('_', ' ');
					timeZoneOptions.add(new CustomConfigOptionDTO(displayText, timeZoneId));
				}
			}
		}
		return timeZoneOptions;
	}	
	
	/**
	 * Determines whether Contact V2 page is enabled for the user or not.
	 */
	@Cache
	public boolean isNewContactsEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), NEW_CONTACTS_ENABLED);
	}
	
	/**
	 * Determines whether dashboard and analytics features are enabled for the user or not.
	 */
	@Cache
	public boolean isDashboardAndAnalyticsEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), DASHBOARD_ANALYTICS_ADMIN_ENABLED);
	}
	
	/**
	 * Determines whether dashboard and analytics features are enabled for the client or not.
	 */
	@Cache
	public boolean isDashboardAndAnalyticsEnabled(Long clientId) {
		return getConfigBoolean(clientId, DASHBOARD_ANALYTICS_ADMIN_ENABLED);
	}
	
	/**
	 * Determines whether new navigation mega menu feature is enabled for the user or not.
	 */
	@Cache
	public boolean isNewNavigationMegaMenuEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), NAVIGATION_MEGA_MENU_ENABLED);
	}
	
	/**
	 * Determines whether set as Start Page is enabled for the user or not.
	 */
	@Cache
	public boolean isSetAsStartPageEnabled(SecurityContext user) {
		// Client users read START_PAGE_ENABLED and everyone else reads
		// LAW_FIRM_START_PAGE_ENABLED, both at the user's anchor id.
		ClientConfig startPageConfig = user.isClientUser() ? START_PAGE_ENABLED : LAW_FIRM_START_PAGE_ENABLED;
		return getConfigBoolean(user.getAnchorId(), startPageConfig);
	}
	
	/**
	 * Horizontal Settability for client level permission to allow Contact Admins to mass export contacts. 
	 * @param user
	 */
	@Cache
	public boolean isContactAdminToMassExportContactsEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), CONTACT_ADMIN_TO_MASS_EXPORT_CONTACTS);
	}
	
	@Cache
	public boolean isNewCustomFieldAdministrationEnabled(Long clientId) {
		return getConfigBoolean(clientId, CD_ADMIN_CONFIG_PROTOTYPE_ENABLED);
	}

	/**
	 * Horizontal Settability for Persona Feature. 
	 * @param clientId
	 */
	@Cache
	public boolean isPersonaEnabled(Long clientId) {
		return getConfigBoolean(clientId, CLIENT_PERSONA_CONFIG);
	}

	@Cache
	public boolean isVendorPortalFeatureEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.PORTAL_FEATURE_ENABLED);
	}

	/**
	 * Horizontal Settability for Document Sharing.  For uses within this module.
	 * Don't use this for ops settability.
	 * @param clientId
	 */
	@Cache
	public boolean isDocumentSharingEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.DOCUMENT_SHARED_ENABLED);
	}
	
	@Cache
	public boolean isBypassDocumentSharedNotificationEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.BYPASS_DOCUMENT_SHARED_NOTIFICATION_ENABLED);
	}
	
	/**
	 * Document shared emails are batched when the config value is a non-negative number.
	 * @param clientId
	 */
	@Cache
	public boolean isDocumentSharedEmailBatched(Long clientId) {
		String documentSharedEmailBatchedValue = getConfigValue(clientId, DOCUMENT_SHARED_EMAIL_BATCHING);
		// StringUtils.isNumeric is false for null, empty and signed text such as "-1", so only
		// plain digit strings reach parseInt, and those are never negative. A digit string larger
		// than Integer.MAX_VALUE still makes parseInt throw NumberFormatException.
		return StringUtils.isNumeric(documentSharedEmailBatchedValue) && Integer.parseInt(documentSharedEmailBatchedValue) >= 0 ? true : false;
	}

	/**
	 * Returns the CounselLink offering configured for the client.
	 * @param clientId
	 */
	@Cache
	public ClOfferingType getCounselLinkOffering(Long clientId) {
		// The raw config string is mapped to an offering through ClOfferingType.toClOfferingType.
		return ClOfferingType.toClOfferingType(getConfigValue(clientId, COUNSEL_LINK_OFFERING));
	}
	
	/**
	 * Horizontal Settability for Lex Machina links from matter overview page. 
	 * @param clientId
	 */
	@Cache
	public boolean isLexMachinaLinkFromMatterOverviewEnabled(Long clientId) {
		return getConfigBoolean(clientId, LEX_MACHINA_LINK_FROM_MATTER_OVERVIEW);
	}

	/**
	 * Horizontal Settability for Lex Machina links from law firm search page. 
	 * @param clientId
	 */
	@Cache
	public boolean isLexMachinaLinkFromLawFirmSearchEnabled(Long clientId) {
		return getConfigBoolean(clientId, LEX_MACHINA_LINK_FROM_LAWFIRM_SEARCH);
	}
	
	@Cache
	public int getMaximumNumberOfEmailDomainsConfig(Long clientId) {
		return getConfigInt(clientId, MAX_NUMBER_OF_ALLOWED_EMAIL_DOMAINS);
	}

	/**
	 * 
	 * Horizontal settability for default setting for showInvoiceDescription 
	 * @param clientId
	 */
	@Cache
	public boolean showInvoiceDescription(Long clientId) {
		return getConfigBoolean(clientId, SHOW_INVOICE_DESCRIPTION);
	}
	
	@Cache
	public boolean isContractAIExtractionEnabled(Long clientId) {
		return getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_AI_EXTRACTION);
	}

	@Cache
	public boolean isProtegeSummaryEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_SUMMARIZATION_ENABLED);
	}

	@Cache
	public boolean isProtegeChatEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_CHAT_ENABLED);
	}

	@Cache
	public boolean isProtegePortfolioAskEnabled(SecurityContext user) {
		return getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_PORTFOLIO_ASK_ENABLED);
	}

	/**
	 * Horizontal Settability for inline editing of UCDF fields on matter overview page
	 * @param clientId
	 */
	@Cache
	public boolean isMatterUCDFInLineEditEnabled(Long clientId) {
		return getConfigBoolean(clientId, MATTER_UCDF_IN_LINE_EDIT_ENABLED);
	}
	
	/**
	 * Horizontal Settability for emails notification setting for no assignee workflow tasks  
	 * @param clientId
	 */
	@Cache
	public boolean isWorkflowNoAssignClientEmailEnabled(Long clientId) {
		return getConfigBoolean(clientId, WORKFLOW_NO_ASSIGN_CLIENT_EMAIL); 
	}
	
	@Cache
	public boolean isManageMatterRulesEnabled(Long clientId) {
		return getConfigBoolean(clientId, MANAGE_MATTER_RULES_ENABLED);	
	}
	
	@Cache
	public boolean isManageInvoiceRulesEnabled(Long clientId) {
		return getConfigBoolean(clientId, MANAGE_INVOICE_RULES_ENABLED);	
	}	
	
	@Cache
	public boolean isIntakeControlsEnhancementFlagEnabled(Long clientId) {
		return getConfigBoolean(clientId, INTAKE_CONTROLS);
	}
	
	@Cache
	public boolean isRulesPerformanceEnhancementEnabled(Long clientId) {
		return getConfigBoolean(clientId, RULES_PERFORMANCE_ENHANCEMENT);	
	}
	
	@Cache
	public boolean isSelectivePublishingEnabled(Long clientId) {
		return getConfigBoolean(clientId, SELECTIVE_PUBLISHING_ENABLED);	
	}
	
	@Cache
	public boolean isTaskCategoryRequired(Long clientId) {
		return getConfigBoolean(clientId, TASK_CATEGORY_REQUIRED);	
	}
	
	@Cache
	public boolean isMultiMatterBudgetLawFirmOfficeEnabled(Long clientId) {
		return getConfigBoolean(clientId, MULTI_MATTER_BUDGET_LAW_FIRM_OFFICE);	
	}

}
