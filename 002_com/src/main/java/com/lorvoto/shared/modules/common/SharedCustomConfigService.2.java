package com.lorvoto.shared.modules.common;

import com.google.common.base.Preconditions;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ContractLifecycleManagementConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * Public methods of this service run inside the ServiceLogger aspect.
 */
@Service
public class SharedCustomConfigService {

	@Autowired
	private SharedCustomConfigDAO sharedCustomConfigDAO;

	public void updateCustomConfigAndChangeLogBatch(List<UserSettingUpdateDTO> userSettings, Long entityId) {
		sharedCustomConfigDAO.updateCustomConfigAndChangeLogBatch(userSettings, entityId);
	}

	public void deleteCustomConfig(long entityId, ClientConfig config){
		sharedCustomConfigDAO.deleteCustomConfig(entityId, config);
	}

	public void updateSystemPropertyInt(String propertyName, int value) {
		sharedCustomConfigDAO.updateSystemPropertyInt(propertyName, value);
	}

	public void updateSystemPropertyString(String propertyName, String value) {
		sharedCustomConfigDAO.updateSystemPropertyString(propertyName, value);
	}

	public int getSystemPropertyInt(String propertyName) {
		return sharedCustomConfigDAO.getSystemPropertyInt(propertyName);
	}

	private SharedCustomConfigDAO getDAO() {
		return sharedCustomConfigDAO;
	}

	@ServiceLogLevel(level = "NONE")
	public String getPreferredCurrencyConfig(Long entityId) {
		List<EntityCustomConfigDTO> customList = getParentAndClientRelatedCustomConfig(entityId, ClientConfig.CONTRACTS);
		String systemDefaultCurrency = getSystemPropertyString(PREFERRED_CURRENCY_CONFIG);

		EntityCustomConfigDTO contractConfig = null;
		// Only the entry for this entity itself counts; entries the lookup returns for its parent
		// are skipped.
		for (EntityCustomConfigDTO config : customList) {
			if (config.getEntityId().equals(entityId) && config.getConfigurationId().equals(PREFERRED_CURRENCY_CONFIG)) {
				contractConfig = config;
				break;
			}
		}
		// A missing entry or a null value falls back to the system default, so the result is null
		// only when that default is null too.
		String preferredCurrency = (contractConfig == null || contractConfig.getConfigurationValue() == null)
				? systemDefaultCurrency : contractConfig.getConfigurationValue();

		return preferredCurrency;
	}

	public boolean isTikaProcessingEnabled() {
		String configValue = getSystemPropertyString(TIKA_PROCESSING_KEY);
		// Boolean.valueOf yields true only for "true" in any case; null or any other text reads as
		// false, which holds for every flag getter here.
		return Boolean.valueOf(configValue);
	}

	public void setTikaProcessingEnabled(boolean enableTikaProcessing) {
		// Stores "true" or "false", which isTikaProcessingEnabled reads back.
		updateSystemPropertyString(TIKA_PROCESSING_KEY, Boolean.toString(enableTikaProcessing));
	}

	public boolean isDocumentsEnabled(Long clientId) {
		List<EntityCustomConfigDTO> customList = getHHAndClientRelatedCustomConfig(clientId,
				DOCUMENTS_ENABLED,
				DOCUMENTS_ENABLED_DEFAULT);
		// Only the client's own entry decides; with no entry for the client itself the result is
		// false.
		for (EntityCustomConfigDTO config : customList) {
			if (config.getEntityId().equals(clientId) && config.getConfigurationId().equals(DOCUMENTS_ENABLED)) {
				return Boolean.valueOf(config.getConfigurationValue());
			}
		}
		return false;
	}

	public boolean isTaskSetWorkflowEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, TASK_SET_WORKFLOW_ENABLED);
		return Boolean.valueOf(configValue);
	}

	public boolean isPDFDocumentPreviewEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, DOC_PREVIEW_ENABLED);
		return Boolean.valueOf(configValue);
	}

	public ContractLifecycleManagementConfig getContractLifecycleManagementConfig(Long clientId) {
		String configValue = getEntityConfig(clientId, CLM_CONFIG_KEY);
		// Both checks throw NullPointerException with the given message: the first for an unset
		// value, the second for a name that matches no enum constant.
		Preconditions.checkNotNull(configValue, "Contract Lifecycle Management config value must not be null");
		Preconditions.checkNotNull(ContractLifecycleManagementConfig.getValueByName(configValue),
			"Contract Lifecycle Management config invalid");
		return ContractLifecycleManagementConfig.getValueByName(configValue);
	}

	public boolean isContractOrMarketingEnabled(Long clientId) {
		// The lifecycle-management flag is read only when the marketing flag is false.
		return isContractMarketingEnabled(clientId) || isContractLifecycleManagementEnabled(clientId);
	}

	public boolean isContractMarketingEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, ENABLE_CONTRACT_MARKETING_MODULE);
		return Boolean.valueOf(configValue);
	}

	public boolean isContractLifecycleManagementEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, ENABLE_CONTRACT_LIFECYCLE_MANAGEMENT_MODULE);
		return Boolean.valueOf(configValue);
	}

	public boolean canCreateContractLifecycleManagementUsers(Long clientId) {
		String configValue = getEntityConfig(clientId, CAN_CREATE_CLM_USERS);
		return Boolean.valueOf(configValue);
	}

	@ServiceLogLevel(level = "NONE")
	public boolean isContractLifecycleManagementPhase2Enabled(Long clientId) {
		String configValue = getEntityConfig(clientId, CONTRACT_LIFECYCLE_MANAGEMENT_PHASE_2_ENABLED);
		return Boolean.valueOf(configValue);
	}

	public String getContractLifecycleManagementTenant(Long clientId) {
		String tenant = getEntityConfig(clientId, CONTRACT_LIFECYCLE_MANAGEMENT_TENANT);
		return tenant;
	}

	public boolean isBillingGuidelinesEnabled(Long clientId) {
	    String configValue = getEntityConfig(clientId, BILLING_GUIDELINES_ENABLED);
	    return Boolean.valueOf(configValue);
	}

	public boolean isCalendarEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, CALENDAR_ENABLED);
		return Boolean.valueOf(configValue);
	}

	public boolean isLegalHoldEnabled(Long clientId) {
		String configValue = getEntityConfig(clientId, LEGAL_HOLD_ENABLED);
		return Boolean.valueOf(configValue);
	}

	public boolean canCreateVolumeDiscount(Long clientId) {
		String configValue = getEntityConfig(clientId, CAN_CREATE_VOLUME_DISCOUNT);
		return Boolean.valueOf(configValue);
	}

	public List<ParticipantRoleConfig> getParticipantRoleConfig(Long entityId) {
		// The participant role ids are stored as a comma-separated global setting.
		String participantRoleIdString = getGlobalCustomSetting(GLEntityCustomConfig.PARTICIPANTROLE_IDS);
		List<ParticipantRoleConfig> participantRoleConfigs = ParticipantRoleConfig.deserializeParticipantRoleConfig(participantRoleIdString, ',');
		// An empty list is treated as an error, so callers always receive at least one role
		// config.
		if(participantRoleConfigs.isEmpty()){
			throw new IllegalArgumentException("No participant role config defined.");
		}
		return participantRoleConfigs;
	}

	/**
	 * Retrieves the boolean configuration indicating whether combined invoices are enabled for a given client.
	 *
	 * @param clientId The unique identifier of the client for whom the configuration is being retrieved.
	 * @return True if combined invoices are enabled for the client, false otherwise.
	 */
	public boolean getCombinedInvoiceEnabled(Long clientId){
		String configValue = getEntityConfig(clientId, CommonGLConstants.ENABLE_LEGAL_COMBINED_INVOICE);
		return Boolean.valueOf(configValue);
	}

	/**
	 * Determines whether a client user is allowed to create a legal bill.
	 * This method checks a specific configuration value associated with the provided user ID.
	 * The configuration is retrieved from the entity via the {@code getEntityConfig} method.
	 *
	 * @param userId The unique identifier of the user for whom the configuration is being checked.
	 * @return True if the user is allowed to create a legal bill, as indicated by the retrieved configuration value; false otherwise.
	 */
	public boolean clientCanCreateLegalBill(Long userId){
		String configValue = getEntityConfig(userId, CommonGLConstants.CLIENT_CAN_CREATE_LEGAL_BILL);
		return Boolean.valueOf(configValue);
	}

	/**
	 * Walks up the entity tree to find the configuration value.
	 *
	 * @param entityId The id of the entity to walk up from.
	 * @param categoryId The category of the config.
	 * @param configurationId The id of the config.
	 * @param getParent Passed on to the config lookup at each level.
	 * @return The config DTO or null if it is not found.
	 */
	public EntityCustomConfigDTO walkUpCustomConfigTree(Long entityId, String categoryId, String configurationId,
			boolean getParent) {
		// A null id ends the walk at once, so callers can pass an unset id without checking it
		// first.
		if (entityId == null)
			return null;

		EntityCustomConfigDTO customConfig = sharedCustomConfigDAO.lookupCustomConfig(entityId, configurationId, getParent);
		// A value of "inherit", in any case, counts as unset and sends the lookup one level up, as
		// does a missing DTO.
		if (customConfig != null && !"inherit".equalsIgnoreCase(customConfig.getConfigurationValue()))
			return customConfig;

		SharedEntityDTO dto = sharedCustomConfigDAO.getParentIdByChildId(entityId);
		// The walk stops when there is no parent, when an entity is its own parent (which would
		// otherwise recurse forever), or when the parent is a client, so a client's own value is
		// never reached here.
		if (dto == null || dto.getEntityId().equals(entityId) || dto.getEntityType().equals(EntityType.CLIENT))
			return null;

		return walkUpCustomConfigTree(dto.getEntityId(), categoryId, configurationId, getParent);
	}
}
