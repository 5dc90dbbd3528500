package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.config.FieldVisibility;
import com.lorvoto.shared.security.SecurityContext;
import org.springframework.stereotype.Service;

/**
 * Thin service layer: every method except walkUpCustomConfigTree only forwards to
 * clientCustomConfigHelper. Inheritance, defaults and null handling for each setting are decided
 * there, not here.
 */
@Service
public class SharedCustomConfigService {

	@ServiceMethod
	public boolean walkUpCustomConfigTree(Long entityId, ClientConfig configurationId) {
		ClientCustomConfig config = clientCustomConfigHelper.walkUpCustomConfigTree(entityId, configurationId);
		// Defaults to false both when no config is found up the tree and when configurationId is
		// not one of the three flags handled below. A new ClientConfig flag needs its own branch
		// here, or this method always returns false for it.
		boolean flag = false;
		if(config != null) {
			// Enum constants are compared with ==, which is reliable for enums. A null
			// configurationId makes every comparison false, so flag stays false.
			if(configurationId == ClientConfig.ENABLE_CREDITS) {
				flag = config.getEnableCredits();
			}else if(configurationId == ClientConfig.ENABLE_ACCRUALS){
				flag = config.getEnableAccruals();
			}else if(configurationId == ClientConfig.MATTER_VALUE_VISIBILITY){
				flag = config.getDisplayMatterValue();				
			}
		}
		return flag;
	}
	
	@ServiceMethod
	public FieldVisibility getMatterAssigningOfficeVisibility(Long clientId) {
		return clientCustomConfigHelper.getMatterAssigningOfficeVisibility(clientId);
	}
	
	@ServiceMethod
	public Boolean getShowHistoricalFeesAndExpenses(Long clientId) {
		return clientCustomConfigHelper.getShowHistoricalFeesAndExpenses(clientId);
	}

	@ServiceMethod
	public FieldVisibility getMatterValueVisibility(Long clientId) {
		return clientCustomConfigHelper.getMatterValueVisibility(clientId);
	}
	
	@ServiceMethod
	public FieldVisibility getMatterStateCountyVisibility(Long clientId) {
		return clientCustomConfigHelper.getMatterStateCountyVisibility(clientId);
	}
	
	@ServiceMethod
	public boolean showMatterContactState(Long clientId) {
		return clientCustomConfigHelper.showMatterContactState(clientId);
	}
	
	@ServiceMethod
	public int getMatterInvoiceContactVisibility(Long clientId) {
		return clientCustomConfigHelper.getMatterInvoiceContactVisibility(clientId);
	}
	
	@ServiceMethod
	public boolean calculateMatterSpendByCalendarYear(Long clientId) {
		return clientCustomConfigHelper.calculateMatterSpendByCalendarYear(clientId);
	}
	
	@ServiceMethod
	public boolean canDownloadOutlookPlugin(Long userId) {
		return clientCustomConfigHelper.canDownloadOutlookPlugin(userId);
	}
	
	@ServiceMethod
	public boolean canDownloadOutlookAddIn(SecurityContext user) {
		return clientCustomConfigHelper.canDownloadOutlookAddIn(user);
	}
	
	@ServiceMethod
	public boolean canEnterInvoices(Long userId) {
		return clientCustomConfigHelper.canEnterInvoices(userId);
	}
	
	@ServiceMethod
	public boolean canExternalReviewerEditCharges(Long userId) {
		return clientCustomConfigHelper.canExternalReviewerEditCharges(userId);
	}
	
	@ServiceMethod
	public void updateExternalReviewerEditCharges(Long userId, boolean isAllowed) {
		clientCustomConfigHelper.updateExternalReviewerEditCharges(userId, isAllowed);
	}
	
	@ServiceMethod
	public boolean canExternalReviewerViewFlags(Long userId) {
		return clientCustomConfigHelper.canExternalReviewerViewFlags(userId);
	}
	
	@ServiceMethod
	public void updateExternalReviewerViewFlags(Long userId, boolean isAllowed) {
		clientCustomConfigHelper.updateExternalReviewerViewFlags(userId, isAllowed);
	}
	
	@ServiceMethod
	public boolean canExternalReviewerViewNotes(Long userId) {
		return clientCustomConfigHelper.canExternalReviewerViewNotes(userId);
	}
	
	@ServiceMethod
	public boolean isExternalReviewerContactByPhone(Long userId) {
		return clientCustomConfigHelper.isExternalReviewerContactByPhone(userId);
	}
	
	@ServiceMethod
	public void updateExternalReviewerViewNotes(Long userId, boolean isAllowed) {
		clientCustomConfigHelper.updateExternalReviewerViewNotes(userId, isAllowed);
	}

	@ServiceMethod
	public void updateExternalReviewerTwoFactorContactPreference(Long userId,
			boolean useMobile) {
		clientCustomConfigHelper.updateExternalReviewerTwoFactorContactPreference(userId,useMobile);
	}

	@ServiceMethod
	public boolean isAccrualsEnabled(Long clientId) {
		return clientCustomConfigHelper.isAccrualsEnabled(clientId);
	}

	@ServiceMethod
	public boolean isQuicksightIntegrationEnabled(Long entityId) {
		return clientCustomConfigHelper.isQuickIntegrationEnabled(entityId);
	}

	@ServiceMethod
	public boolean isOutlookPluginEnabled(Long entityId) {
		return clientCustomConfigHelper.isOutlookPluginEnabled(entityId);
	}

	@ServiceMethod
	public boolean isOutlookAddInEnabled(Long entityId) {
		return clientCustomConfigHelper.isOutlookAddInEnabled(entityId);
	}
	
	/**
	 * Checks whether to show guideline visibility
	 * @param clientId the client id
	 * @return true if guideline visibility show, otherwise false
	 */
	@ServiceMethod
	public boolean isClientBillingGuidelineVisibilityEnabled(Long clientId) {
		return clientCustomConfigHelper.isClientBillingGuidelineVisibilityEnabled(clientId);
	}
	
	@ServiceMethod
	public boolean isAllocationTemplateOnCreateMatterEnabled(Long clientId) {
		return clientCustomConfigHelper.isAllocationTemplateOnCreateMatterEnabled(clientId);
	}
	
	@ServiceMethod
	public boolean isAllocationTemplateOnInvoiceApprovalEnabled(Long clientId) {
		return clientCustomConfigHelper.isAllocationTemplateOnInvoiceApprovalEnabled(clientId);
	}

	@ServiceMethod
	public int getEventsLookBackDuration(long clientId) {
		return clientCustomConfigHelper.getEventsLookBackDuration(clientId);
	}
}
