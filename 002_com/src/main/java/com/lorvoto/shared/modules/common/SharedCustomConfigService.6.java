package com.lorvoto.shared.modules.common;
import static java.lang.Integer.parseInt;
import static java.lang.Long.parseLong;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.config.EntityConfigValueDTO;
import com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO;
import com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.DocumentEmailConfig;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads and writes per-client custom config values. Flags are stored as text through
 * String.valueOf and read back with Boolean.parseBoolean, and an unset or empty value falls back
 * to each getter's default.
 */
@Service
public class SharedCustomConfigService {
	
	/**
	 * Return the Id/password identifier for IDP receiving type used for SSO for the specified client
	 * 
	 * @param clientId
	 * @return Id/password identifier for IDP receiving type
	 */
	public String getSSOIDPReceivingType(Long clientId) {
		
		String ssoIdpReceivingTypeStr = null;
		
		String ssoIdLabelVal = showCustomConfig(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE);
		
		// An empty stored value is treated like an unset one, and null is returned.
		if (StringUtils.isNotEmpty(ssoIdLabelVal)) {
			ssoIdpReceivingTypeStr = ssoIdLabelVal;
		}
		
		return ssoIdpReceivingTypeStr;
	}
	
	/**
	 * Set the setting for whether the SSO Id is case sensitive or not to the specified value for the specified client ID
	 * 
	 * @param clientId
	 * @param idCaseSensitive
	 */
	public void setSSOIDCaseSensitive(Long clientId, boolean idCaseSensitive) {
		
		// The value is stored as the text "true" or "false" and read back by isSSOIDCaseSensitive.
		updateValueForCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE, String.valueOf(idCaseSensitive));
	}
	
	/**
	 * Return true if the Id/password identifier for SSO is case sensitive for the specified client, otherwise return false
	 * 
	 * @param clientId
	 * @return boolean indicating whether the Id/password identifier for SSO is case sensitive
	 */
	public boolean isSSOIDCaseSensitive(Long clientId) {
		
		// A missing or empty value means not case sensitive. Boolean.parseBoolean accepts only
		// "true", ignoring case, so any other text is also false.
		boolean ssoIdCaseSensitiveBool = false;
		
		String ssoIdCaseSensitiveStr = showCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
		
		if (StringUtils.isNotEmpty(ssoIdCaseSensitiveStr)) {
			ssoIdCaseSensitiveBool = Boolean.parseBoolean(ssoIdCaseSensitiveStr);
		}
		
		return ssoIdCaseSensitiveBool;
	}
	
	/**
	 * Deletes all SSO configs for the specified client
	 *
	 * @param clientId
	 */
	private void removeSSOCOnfiguration(Long clientId) {
		
		// Only the SSO keys listed here are deleted. SSO_MODERN_CONFIG_ENABLED is not among them,
		// so it survives removal.
		deleteCustomConfig(clientId, ClientConfig.SSO_REDIRECT_URL);
		deleteCustomConfig(clientId, ClientConfig.SSO_XPATH);
		deleteCustomConfig(clientId, ClientConfig.SSO_PROFILE);
		deleteCustomConfig(clientId, ClientConfig.SSO_UID);
		deleteCustomConfig(clientId, ClientConfig.SSO_ID_LABEL);
		deleteCustomConfig(clientId, ClientConfig.SSO_IDP_URL);
		deleteCustomConfig(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE);
		deleteCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
		deleteCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT);
	}
	
	/**
	 * Return true if paper processing is enabled, otherwise return false
	 * 
	 * @param clientId
	 * @return boolean indicating if paper processing is enabled
	 */
	public boolean isPaperProcessingEnabled(Long clientId) {
		
		// A missing or empty value means paper processing is disabled.
		boolean paperProcessingEnabled = false;
		
		String isPaperProcessingEnabledStr = showCustomConfig(clientId, ClientConfig.PAPER_PROCESSING);
		
		if (StringUtils.isNotEmpty(isPaperProcessingEnabledStr)) {
			paperProcessingEnabled = Boolean.parseBoolean(isPaperProcessingEnabledStr);
		}
		
		return paperProcessingEnabled;
	}
	
	/**
	 * Return true if fee offer backdating is allowed, otherwise return false
	 * 
	 * @param user
	 * @return boolean indicating if the back dating of fee offer is allowed
	 */
	public boolean isFeeOfferBackdatingAllowed(SecurityContext user) {
		
		boolean backdatingAllowed = false;
		
		String currentUserOffice = user.getOfficeSymbol();
		
		// The office symbol only gates the lookup; the config itself is read by office id. An
		// empty symbol returns false without reading any config.
		if (StringUtils.isNotEmpty(currentUserOffice)) {
			
			String allowFeeOfferBackdating = showCustomConfig(user.getOfficeId(), ClientConfig.ALLOW_FEE_OFFER_BACKDATING);
			
			if (StringUtils.isNotEmpty(allowFeeOfferBackdating)) {
				backdatingAllowed = Boolean.parseBoolean(allowFeeOfferBackdating);
			}
		}
		
		return backdatingAllowed;
	}
	
	/**
	 * Set the time to live value for single use SSO responses
	 * 
	 * @param clientId
	 * @param responseTimeToLive
	 */
	public void setSSOTimeToLiveMinutes(Long clientId, Integer responseTimeToLive) {
		
		updateValueForCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT, String.valueOf(responseTimeToLive));
	}
	
	/**
	 * Returns the time to live in minutes for single use SSO responses for the specified client.
	 */
	public Integer getSSOTimeToLiveMinutes(Long clientId) {
		
		// The default applies when the config is unset or empty: 10080 minutes, which is 7 × 24 ×
		// 60, one week. A non-numeric stored value makes Integer.parseInt throw
		// NumberFormatException.
		int timeToLive = 10080;
		
		String responseTimeToLive = showCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT);
		
		if (StringUtils.isNotEmpty(responseTimeToLive)) {
			timeToLive = Integer.parseInt(responseTimeToLive);
		}
		
		return timeToLive;
	}
	
	/**
	 * Set the config item that indicates if the user should be able to configure SSO (specifically the redirect URL) within the application (new config) or via the client portal
	 * 
	 * @param clientId
	 * @param enabled
	 */
	public void setSSOModernConfigEnabled(Long clientId, boolean enabled) {
		
		updateValueForCustomConfig(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED, String.valueOf(enabled));
	}
	
	/**
	 * Returns whether SSO is configured within the application rather than via the client portal.
	 * A missing or empty value means false.
	 */
	public boolean isSSOModernConfigEnabled(Long clientId) {
		
		boolean isSsoModernModeEnabled = false;
		
		String responseTimeToLive = showCustomConfig(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED);
		
		if (StringUtils.isNotEmpty(responseTimeToLive)) {
			isSsoModernModeEnabled = Boolean.parseBoolean(responseTimeToLive);
		}
		
		return isSsoModernModeEnabled;
	}
	
	/**
	 * Get the list of Fee Structure email settings for the specified client
	 * 
	 * @param emailCustomConfig
	 * @param clientId
	 * @return a list of the Fee Structures config
	 */
	public List<EntityFeeStructureConfigValueDTO> getFeeStructureEmailSettings(EmailCustomConfig emailCustomConfig, Long clientId) {
		
		final List<EntityFeeStructureConfigValueDTO> configList = new ArrayList<>();
		
		final List<OfficeControllableAttorneyConfig> configs = officeAttorneyConfigService.findOfficeControllableAttorneyConfig(clientId, emailCustomConfig);
		
		if (!configs.isEmpty()) {
			// Every entry is labelled with the first config's office name, while the office id
			// comes from each config.
			final String contactOfficeName = configs.get(0).getContactOffice().getName();
			for (OfficeControllableAttorneyConfig config : configs) {
				EntityFeeStructureConfigValueDTO value = new EntityFeeStructureConfigValueDTO(config.getFeeStructure(), config.getContactOffice().getId(), contactOfficeName, config.isEnabled());
				configList.add(value);
			}
		}
		return configList;
	}
	
	/**
	 * Retrieves the client portal's email settings for the specified client
	 * 
	 * @param clientId
	 * @param emailCustomConfig
	 * @return list of client portal email settings for office
	 */
	public List<EntityConfigValueDTO> getDivisionOfficeEmailCustomConfig(Long clientId, EmailCustomConfig emailCustomConfig) {
		
		final List<EntityConfigValueDTO> configList = new ArrayList<>();
		String emailConfig = null;
		final String category = emailCustomConfig.getCategory();
		
		final List<EmailCustomConfig> childConfigs = emailCustomConfigRepository.findEmailCustomConfig(clientId, category);
		
		if (!childConfigs.isEmpty()) {
			EntityEmailCustomConfig parentConfig = entityConfigRepository.findFirstByConfigordParentId(clientId);
			
			for (EmailCustomConfig childConfig : childConfigs) {
				EntityEmailCustomConfig config = entityConfigRepository.findFirstByEmailcustomconfigAndConfigordParentId(childConfig, clientId);
				if (config != null) {
					emailConfig = config.getConfigValue();
				}
				
				// The parent config value is fetched once before the loop and is null when no
				// parent row exists.
				EntityConfigValueDTO entityConfig = new EntityConfigValueDTO(emailCustomConfig, clientId, entityService.getParent(clientId).getName(), parentConfig != null ? parentConfig.getConfigValue() : null, childConfig, emailConfig);
				
				configList.add(entityConfig);
			}
		}
		
		return configList;
	}
	
	/**
	 * Get the client portal email settings history for the specified client
	 * 
	 * @param clientId
	 * @return a list of the client portal user's and Initiate user's last changes to the client portal or Initiate default email configs
	 */
	public List<EmailSettingsHistoryDTO> getEmailSettingsHistory(Long clientId) {
		
		final EntityDTO division = entityService.getParent(clientId);
		final EntityDTO entity = entityService.getEntity(clientId);
		
		// Retrieve the client portal and Initiate used client portal custom config settings from history
		List<EntityEmailCustomConfigAuditHistory> auditHistory = entityEmailCustomConfigAuditHistoryRepository.findLastEmailCustomConfigHistory(clientId);
		List<EmailSettingsHistoryDTO> emailSettingsHistoryDto = new ArrayList<>();
		
		String filterEntityName = "";
		
		for (EntityEmailCustomConfigAuditHistory configRev : auditHistory) {
			
			EntityDTO historyEntity = entityService.getEntity(configRev.getEntityId().getId());
			UserDTO user = userRepository.findFirstById(configRev.getLastupdatedby());
			
			// A configord parent id of 0 is labelled "Entity"; any other value is labelled
			// "Division".
			filterEntityName = configRev.getConfigordParentId() == 0 ? "Entity" : "Division";
			
			// Rows are kept only when their entity's name equals the client's name or its parent
			// division's name. The match is by name, not by id.
			if (historyEntity.getName().equals(division.getName()) || (historyEntity.getName().equals(entity.getName()))) {
				EmailSettingsHistoryDTO emailHistoryDto = new EmailSettingsHistoryDTO(configRev.isEnabled(), filterEntityName, configRev.getEmailcustomconfig(), user.getLoginName(), historyEntity.getName(), configRev.getLastupdateddate().toString(), configRev.getRevtype());
				emailSettingsHistoryDto.add(emailHistoryDto);
			}
		}
		
		return emailSettingsHistoryDto;
		
	}
	
	/**
	 * Cascade the updates Initiate User makes to the Entity level down to the division offices
	 * 
	 * @param entityEmailCustomConfigModels
	 * @param userModel
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	@Transactional
	public void cascadeUpdateEmailSettings(List<EntityEmailCustomConfigDTO> entityEmailCustomConfigModels, SecurityContext userModel) {
		
		// This runs inside one transaction, so a runtime exception on any model rolls back the
		// changes made for earlier models.
		entityEmailCustomConfigModels.stream().forEach((configModel) -> {
			
			final EntityDTO entityModel = entityService.getEntity(configModel.getEntity().getId());
			final String category = configModel.getCategory();
			
			Configurable entity = new Configurable(entityModel);
			boolean toggle = configModel.isEnabled();
			
			final List<EmailCustomConfig> customConfigs = emailCustomConfigRepository.findEmailCustomConfig(entity.getId(), category);
			
			if (!customConfigs.isEmpty()) {
				EntityEmailCustomConfig entityConfig = entityConfigRepository.findFirstByConfigordParentId(entity.getId());
				// With an enabled parent row, the chosen toggle is written to every config in the
				// category, creating a row where none exists.
				if (entityConfig != null && entityConfig.isEnabled()) {
					for (EmailCustomConfig customConfig : customConfigs) {
						EntityEmailCustomConfig config = entityConfigRepository.findFirstByEmailcustomconfigAndConfigordParentId(customConfig, entity.getId());
						if (config == null) {
							config = entityConfigRepository.save(new EntityEmailCustomConfig(new Entity(entity.getId()), customConfig, entity.getId(), toggle, userModel.getId()));
						} else {
							config.setEnabled(toggle);
							config.setLastupdateddate(new Date());
							entityConfigRepository.save(config);
						}
					}
				} else {
					for (EmailCustomConfig customConfig : customConfigs) {
						entityConfigRepository.deleteEntityCustomConfig(customConfig, entity.getId());
					}
					// Without an enabled parent row, the entity's own rows for these configs are
					// deleted first. They are then rebuilt by copying the effective values
					// resolved at division-office level. Configs with no effective value (null)
					// get no row.
					final Configurable effectiveEntityModel = Configurator.getEffectiveConfig(new Configurable(entityModel), EntityType.DIVISION_OFFICE);
					
					for (EmailCustomConfig customConfig : customConfigs) {
						Boolean isEnabled = entityConfigRepository.findEffectiveEmailCustomConfig(customConfig.getId(), effectiveEntityModel.getId());
						if (isEnabled == null) {
							continue;
						}
						EntityEmailCustomConfig config = new EntityEmailCustomConfig();
						config.setLastupdateddate(new Date());
						config.setEnabled(isEnabled);
						config.setEmailcustomconfig(customConfig);
						config.setEntityId(new Entity(entity.getId()));
						config.setConfigordParentId(entity.getId());
						config.setLastupdatedby(userModel.getId());
						entityConfigRepository.save(config);
					}
				}
			}
		});
	}
	
	/**
	 * Retrieves the email settings for an entity
	 * 
	 * @param securityContext
	 * @param entityId
	 * @return list of email settings of an entity
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public List<EntityEmailCustomConfigDTO> getCorporateEmailConfig(SecurityContext securityContext, String entityId) {
		// The entity whose settings are read comes from the caller's security context. The
		// entityId argument only narrows the repository query.
		final EntityDTO entityModel = entityService.getEntity(securityContext.getEntityId());
		
		List<EntityEmailCustomConfigDTO> emailCustomConfigModels = new ArrayList<>();
		
		final List<EmailCustomConfig> customConfigs = emailCustomConfigRepository.findEmailCustomCorporateConfig(entityModel.getId(), entityId);
		
		if (!customConfigs.isEmpty()) {
			EntityEmailCustomConfig config = entityConfigRepository.findFirstByConfigordParentId(entityModel.getId());
			// With no row parented to this entity, each config reports its effective value, and
			// configs with a null value are left out. Otherwise only configs that have their own
			// row are listed, with that row's flag.
			if (config == null) {
				for (EmailCustomConfig customConfig : customConfigs) {
					Boolean enabledFlag = entityConfigRepository.findEffectiveEmailCustomConfig(customConfig.getId(), entityModel.getId());
					if (enabledFlag == null) {
						continue;
					}
					EntityEmailCustomConfigDTO emailCustomConfigModel = new EntityEmailCustomConfigDTO(customConfig.getId(), customConfig.getFieldName(), customConfig.getFieldDesc(), customConfig.getCategory(), customConfig.isEntityUserConfig(), customConfig.getDefaultVal(), enabledFlag, entityModel);
					emailCustomConfigModels.add(emailCustomConfigModel);
				}
				
			} else {
				for (EmailCustomConfig customConfig : customConfigs) {
					config = entityConfigRepository.findFirstByEmailcustomconfigAndConfigordParentId(customConfig, entityModel.getId());
					if (config == null) {
						continue;
					}
					EntityEmailCustomConfigDTO emailCustomConfigModel = new EntityEmailCustomConfigDTO(customConfig.getId(), customConfig.getFieldName(), customConfig.getFieldDesc(), customConfig.getCategory(), customConfig.isEntityUserConfig(), customConfig.getDefaultVal(), config.isEnabled(), entityModel);
					emailCustomConfigModels.add(emailCustomConfigModel);
				}
				
			}
		}
		
		return emailCustomConfigModels;
	}
	
	/**
	 * Retrieves the matterNumberEditable custom config value for an entity id
	 * 
	 * @param entityId
	 * @return matterNumberEditable
	 */
	public Boolean getMatterNumberEditableConfig(Long entityId) {
		
		String matterNumberEditable = showCustomConfig(entityId, ClientConfig.MATTER_NUMBER_EDITABLE);
		
		// Boolean.parseBoolean returns false for null, so a missing config reads as not editable.
		return Boolean.parseBoolean(matterNumberEditable);
	}
	
	/**
	 * Returns true if journal email recipient config is set
	 * 
	 * @param securityContext
	 */
	public boolean isJournalEmailRecipientSet(SecurityContext securityContext) {
		
		// This looks up a fixed feature field and category; the security context is not consulted.
		return dynamicFeatureRepository.findDynamicFeatureByFieldNameAndCategory("initiate.js.email.config.invoice.journal.commitment.recipient", "invoice");
	}
	
	/**
	 * Returns true if journal email categories matches journal email config
	 * 
	 * @param securityContext
	 * @param categoryId
	 */
	public boolean isJournalCategoryMatchesJournalEmailConfig(SecurityContext securityContext, Long categoryId) {
		
		final Configurable entity = new Configurable(securityContext);
		
		EntityEmailCustomConfig emailConfig = entityConfigRepository.findFirstByEmailcustomconfigIdAndConfigordParentId(MessageKeys.EMAIL_CUSTOM_CONFIG_ID_JOURNAL_ON_RESOLVE, entity.getId());
		String recipientValue = dynamicFeatureRepository.getValue("initiate.js.email.config.invoice.journal.commitment.recipient");
		Long id = categoryId;
		// This is true only when the journal-on-resolve config is enabled and the category id
		// equals the recipient feature value read as a long.
		if (emailConfig.isEnabled() && (id == parseLong(recipientValue))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Obtains document email config
	 * 
	 * @param clientId
	 */
	public DocumentEmailConfig getDocumentEmailConfig(Long clientId) {
		
		DocumentEmailConfig documentEmailConfig = new DocumentEmailConfig();
		documentEmailConfig.setShowEmailModal(emailCustomConfigHandler.showEmailModal(clientId, MessageKeys.EMAIL_CONFIG_ID_EMAIL_ORIGINAL_SOURCE_DOC));
		documentEmailConfig.setEmailDefaultAction(emailCustomConfigHandler.isDefaultAction(clientId, MessageKeys.EMAIL_CUSTOM_CONFIG_ID_EMAIL_ORIGINAL_SOURCE_DOC));
		return documentEmailConfig;
	}
	
	/**
	 * Obtains the user's document default preferences
	 * 
	 * @param userId
	 */
	public DocumentDefaults getDocumentDefaults(long userId) {
		User user = getUser(userId);
		String keepPdf = showCustomConfig(user, ClientConfig.USER_DOCUMENT_DEFAULT_KEEP_PDF);
		String tag = showCustomConfig(user, ClientConfig.USER_DOCUMENT_DEFAULT_TAG);
		String folder = showCustomConfig(user, ClientConfig.USER_DOCUMENT_DEFAULT_FOLDER);
		String api = showCustomConfig(user, ClientConfig.USER_DOCUMENT_DEFAULT_API);
		// Only "true" in any letter case keeps the PDF, and a missing value gives false. Tag,
		// folder and api are passed through as stored.
		return new DocumentDefaults(Boolean.parseBoolean(keepPdf), tag, folder, api);
	}
	
	/**
	 * Obtains the user's document default preferences template defaults to system defaults.
	 * 
	 * @return the document defaults for a new user
	 */
	public DocumentDefaults getNewUserDocumentDefaults() {
		Client client = clientDomain.get();
		// Only keep-PDF passes the dynamic feature value into the client lookup; tag, folder and
		// api use the plain lookup.
		String value = dynamicFeatureRepository.findFeatureValueByFieldNameAndCategory(DynamicFeatureKeys.FIELD_NAME_USER_DOCUMENT_DEFAULT_PDF_KEEP_IN_NODEJS, DynamicFeatureKeys.CATEGORY_INVOICE);
		String keepPdf = showCustomConfig(client, ClientConfig.USER_DOCUMENT_DEFAULT_KEEP_PDF, value);
		String tag = showCustomConfig(client, ClientConfig.USER_DOCUMENT_DEFAULT_TAG);
		String folder = showCustomConfig(client, ClientConfig.USER_DOCUMENT_DEFAULT_FOLDER);
		String api = showCustomConfig(client, ClientConfig.USER_DOCUMENT_DEFAULT_API);
		return new DocumentDefaults(Boolean.parseBoolean(keepPdf), tag, folder, api);
	}
	
	/**
	 * Returns boolean value whether faceting is enabled for the client or not
	 * 
	 * @param clientId
	 * @return enabled
	 */
	public boolean isAdvancedSearchFacetingEnabled(Long clientId) {
		return nullableBooleanValueOf(showCustomConfig(clientId, ClientConfig.ADVANCED_SEARCH_FACETING));
	}
	
	/**
	 * Returns true if the document versioning feature is enabled for the client
	 * 
	 * @param clientId
	 */
	public boolean isDocumentVersioningFeatureEnabled(Long clientId) {
		return nullableBooleanValueOf(showCustomConfig(clientId, ClientConfig.DOCUMENT_VERSIONING_ENABLED));
	}
	
	public boolean isMultipleSingleMatterBudgetsFeatureEnabled(Long contactOfficeId) {
		return nullableBooleanValueOf(showCustomConfig(contactOfficeId, ClientConfig.MULTIPLE_SINGLE_MATTER_BUDGETS));
	}
	
	/**
	 * Returns true if there is a value for timekeeper.budget.config.id custom config
	 * 
	 * @param entityId
	 */
	public boolean isTimekeeperBudgetConfigEnabled(Long entityId) {
		boolean timekeeperEnableFlag = false;
		String value = showCustomConfig(entityId, ClientConfig.MATTER_TIMEKEEPER_BUDGET_CONFIG_ID);
		// Any non-zero number, negative included, counts as enabled; "0" disables.
		if (parseInt(value) != 0) {
			timekeeperEnableFlag = true;
		}
		return timekeeperEnableFlag;
	}
	
}
