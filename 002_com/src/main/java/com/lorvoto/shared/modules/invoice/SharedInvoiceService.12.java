package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.search.SavedViewService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each static body receives the service as ajc$this and reaches the DAO and other services through
 * it. None of them reads the JoinPoint argument.
 */
@Service
public class SharedInvoiceService {


	@Autowired
	private SharedInvoiceDAO sharedInvoiceDAO;
	@Autowired
	private SharedCurrencyService sharedCurrencyService;
	@Autowired
	private SharedLawFirmService sharedLawFirmService;
	@Autowired
	private SharedFastTrackService sharedFastTrackService;
	@Autowired
	private SharedCustomConfigService customConfigService;
	@Autowired
	private SavedViewService savedViewService;
	@Autowired
	CacheService cacheService;

	static final boolean lawFirmUserCanEditExchangeRate_aroundBody152(SharedInvoiceService ajc$this, Long lawFirmOfficeId, Long clientId, JoinPoint thisJoinPoint) {
		LawFirmOfficeConfigsDTO configs = ajc$this.sharedLawFirmService.getLawFirmOfficeConfigurations(lawFirmOfficeId, clientId);
		// True only when the office allows an exchange rate at upload and does not pay the firm in
		// the submitted currency. Either flag alone is not enough.
		if ((configs.isAllowExchangeRateDuringUpload()) && (!configs.isPayLawFirmInSubmittedCurrency())) {
			return true;
		}
		return false;
	}

	static final void updateInvoiceUploadCurrencyAndExchangeRate_aroundBody154(SharedInvoiceService ajc$this, Long invoiceId, String currencyId, BigDecimal exchangeRate, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceUploadCurrencyAndExchangeRate(invoiceId, currencyId, exchangeRate, clientId);
	}

	static final void deleteInvoiceTaxItems_aroundBody156(SharedInvoiceService ajc$this, Long invoiceId, boolean includeExpense, boolean includeFees, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.deleteInvoiceTaxItems(invoiceId, includeExpense, includeFees, clientId);
	}

	static final void reseedInvoiceChargeTaxes_aroundBody158(SharedInvoiceService ajc$this, Long invoiceId, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.reseedInvoiceChargeTaxes(invoiceId, clientId);
	}

	static final List getInvoiceBillingCodeFullList_aroundBody160(SharedInvoiceService ajc$this, Long ownerEntityId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceBillingCodeFullList(ownerEntityId);
	}

	static final List getInvoiceStageBillingCodes_aroundBody162(SharedInvoiceService ajc$this, Long feeStructureNodeId, BudgetCodeType budgetCodeType, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceStageBillingCodes(feeStructureNodeId, Long.valueOf(0), budgetCodeType);
	}

	static final List getInvoiceStageBillingCodes_aroundBody164(SharedInvoiceService ajc$this, Long feeStructureNodeId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceStageBillingCodes(feeStructureNodeId, Long.valueOf(0));
	}

	static final List getInvoiceFeeStages_aroundBody166(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceFeeStages(invoiceId, user);
	}

	static final List getFilteredInvoiceFeeStages_aroundBody168(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, boolean isExpenseInvoice, JoinPoint thisJoinPoint) {
		List<InvoiceStageDTO> allFeeStages = ajc$this.getInvoiceFeeStages(invoiceId, user);
		// Expense invoices always get an empty list, whatever stages the invoice has.
		if (isExpenseInvoice) {
			return Collections.emptyList();
		}
		// Only detail billing, hourly, contingency and daily stages are kept. Stages with any
		// other fee type, or a null one, are dropped.
		List<InvoiceStageDTO> allowedFeeType = allFeeStages.stream().filter(feeType -> feeType.getFeeType() == FeeType.DETAIL_BILLING || feeType
				.getFeeType() == FeeType.HOURLY || feeType.getFeeType() == FeeType.CONTINGENCY || feeType.getFeeType() == FeeType.DAILY).collect(Collectors.toList());

		return allowedFeeType;

	}

	static final List getFilteredExpenseFeeStages_aroundBody170(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, boolean canViewExpense, JoinPoint thisJoinPoint) {
		// Without expense view rights the result is empty; otherwise every stage is returned
		// unfiltered.
		if (canViewExpense) {
			return ajc$this.getInvoiceFeeStages(invoiceId, user);
		}
		return Collections.emptyList();
	}

	static final String getFormattedChargeNetAmount_aroundBody172(SharedInvoiceService ajc$this, ChargeCreationDTO charge, String invoiceCurrency, SecurityContext user, JoinPoint thisJoinPoint) {
		// Whether the ISO code is shown follows the user's regional currency format.
		return ajc$this.sharedCurrencyService.formatAmount(ajc$this.getChargeNetAmount(charge), ajc$this.sharedCurrencyService.getExamenCurrency(invoiceCurrency), user.getRegionalFormatting().getRegionalCurrencyFormat().getShowCurrencyISOCode(), user);
	}

	static final boolean showInvoiceTypeForInvoiceImport_aroundBody174(SharedInvoiceService ajc$this, List lawFirmIds, SecurityContext user, JoinPoint thisJoinPoint) {
		// Stops at the first vendor with the VAT/GST indicator set. An empty list returns false.
		for (Long lawFirmId : (List<Long>) lawFirmIds) {
			VendorDTO vendor = ajc$this.sharedLawFirmService.getVendor(lawFirmId, user);
			if (vendor.isVatGstInd()) {
				return true;
			}
		}
		return false;
	}

	static final void updateInvoiceType_aroundBody176(SharedInvoiceService ajc$this, Long invoiceId, String invoiceType, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceType(invoiceId, invoiceType);
	}

	static final void updateRelatedInvoice_aroundBody178(SharedInvoiceService ajc$this, Long invoiceId, Long creditedInvoiceId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateRelatedInvoice(invoiceId, creditedInvoiceId);
	}

	static final BigDecimal getTimekeeperRate_aroundBody180(SharedInvoiceService ajc$this, Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, SecurityContext user, JoinPoint thisJoinPoint) {
		/*- Use the effective date based rate lookup
		 * if EFFECTIVE_DATE_BASED_RULE_ENABLED is set to true for the current client
		 */
		if (ajc$this.customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.EFFECTIVE_DATE_BASED_RULE_ENABLED)) {
			return ajc$this.sharedInvoiceDAO.getTimekeeperRateWithEffectiveDate(invoiceId, timekeeperId, feeStructureNodeId, chargeDate);
		}
		return ajc$this.sharedInvoiceDAO.getTimekeeperRate(invoiceId, timekeeperId, feeStructureNodeId, chargeDate);
	}

	static final void saveCombinedInvoiceView_aroundBody182(SharedInvoiceService ajc$this, CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context, JoinPoint thisJoinPoint) {
		// All validation errors are thrown together, before any view is built or saved.
		List validationErrors = ajc$this.validateCombinedInvoiceSavedView(combinedInvoiceViewDTO, context);
		if ((!validationErrors.isEmpty())) {
			throw new ValidationException(validationErrors);
		}

		SearchQueryDTO combinedInvoiceView = new SearchQueryDTO();
		// A match-all query narrowed by the ID filter, so the saved view lists exactly the given
		// invoices.
		combinedInvoiceView.setQuery("*");

		List<String> invoiceIdString = new ArrayList<String>();
		// Filter values are strings, so each id is converted with toString.
		combinedInvoiceViewDTO.getInvoiceIds().forEach(invoiceId -> invoiceIdString.add(invoiceId.toString()));
		Filter invoiceIdFilter = new Filter(InvoiceSearchField.ID, invoiceIdString);
		combinedInvoiceView.addFilter(invoiceIdFilter);

		String query = ajc$this.savedViewService.getSearchCriteriaQueryString(combinedInvoiceView);

		// Creation and update dates are both set to the current time.
		ajc$this.savedViewService.updateSavedView(Long.valueOf(context.getEntityId()), SavedViewType.INVOICE, combinedInvoiceViewDTO
				.getTitle(), new Date(), new Date(), query, combinedInvoiceViewDTO.isAddToAnalytics());
	}

	static final String getLawFirmInvoiceNumber_aroundBody184(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getLawFirmInvoiceNumber(invoiceId);
	}

	static final void markForFastTrack_aroundBody186(SharedInvoiceService ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint) {
		boolean isMarkForFastTrack = ajc$this.sharedFastTrackService.isFastTrackEligible(invoice.getClientId(), invoice
				.getLawfirmOfficeId());
		// Nothing is looked up or marked unless the office is fast-track eligible for the client.
		if ((!isMarkForFastTrack)) {
			return;
		}

		EarlyPaymentStatus currentStatus = ajc$this.sharedFastTrackService.getEarlyPaymentStatus(invoice.getClientId(), invoice.getId());

		if ((EarlyPaymentStatus.NONE != currentStatus)) {
			ajc$this.sharedFastTrackService.markForFastTrack(user, invoice.getId());
		}
	}

	static final Long getInvoiceSubmitterId_aroundBody188(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceSubmitterId(invoiceId);
	}

	static final boolean isInvoiceClientAndSelectedClientSame_aroundBody190(SharedInvoiceService ajc$this, SecurityContext context, Long invoiceId, JoinPoint thisJoinPoint) {
		Long invoiceClientId = ajc$this.sharedInvoiceDAO.getInvoiceClientId(invoiceId);
		// A null invoice client id compares unequal, so the result is false.
		return context.getCurrentClientId().equals(invoiceClientId);
	}

	static final Long getChargeInvoiceId_aroundBody192(SharedInvoiceService ajc$this, Long chargeId, Long clientId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getChargeInvoiceId(chargeId, clientId);
	}

	static final Long createTaxItemFromCharge_aroundBody194(SharedInvoiceService ajc$this, Long lawFirmOfficeId, Optional invoiceId, List taxItems, JoinPoint thisJoinPoint) {
		ajc$this.validateCreateNewTaxItem(lawFirmOfficeId, taxItems, invoiceId);
		Long taxItemId = 0L;

		// taxItemId carries over between iterations. A tax group takes the id of the last item
		// saved with id 0 before it, or 0 if none came earlier, so a new item must come before its
		// group in the list. A group whose own id is 0 is saved first and then takes its new id.
		for (InvoiceTaxItemDTO taxItem : (List<InvoiceTaxItemDTO>) taxItems) {
			if (taxItem.getTaxItemId().longValue() == 0) {
				taxItemId = ajc$this.updateTaxItem(taxItem);
			}

			if (taxItem.isTaxGroup()) {
				taxItem.setTaxItemId(taxItemId);
				ajc$this.updateTaxGroupItems(taxItem);
			}
		}
		// Returns the id from the last save, or 0 when no item had id 0.
		return taxItemId;
	}

	static final List getTaxGroupTaxItems_aroundBody196(SharedInvoiceService ajc$this, Long taxGroupId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO().getTaxGroupTaxItems(taxGroupId);
	}

	static final boolean isInvoiceActivationInProcess_aroundBody198(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.isInvoiceActivationInProcess(invoiceId);
	}

	static final void updateInvoiceFinalIndicator_aroundBody200(SharedInvoiceService ajc$this, List invoiceIds, boolean finalInd, SecurityContext user, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceFinalIndicator(invoiceIds, finalInd);
	}

	static final void resetChargeCurrentUnitsAndRate_aroundBody202(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		List charges = ajc$this.sharedInvoiceDAO.getInvoiceCharges(invoiceId);
		for (InvoiceChargeDTO charge : (List<InvoiceChargeDTO>) charges) {
			// Current units are recomputed from units, unit price and the firm adjustment amount,
			// and the current rate is reset to the unit price.
			BigDecimal currentUnits = ajc$this.getAdjustedCurrentUnits(charge.getChargeId(), charge.getUnits(), charge.getUnitPrice(), charge.getLfAdjustmentAmt());
			charge.setCurrentUnits(currentUnits);
			charge.setCurrentRate(charge.getUnitPrice());
		}
		// All charges are written in one call after the loop.
		ajc$this.sharedInvoiceDAO.updChargeCurrentUnitsAndRate(charges);
	}

	static final List getChargeCurrentUnitsAndRate_aroundBody204(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		// This is the same recomputation as resetChargeCurrentUnitsAndRate, but nothing is saved,
		// so keep the two in step.
		List charges = ajc$this.sharedInvoiceDAO.getInvoiceCharges(invoiceId);
		for (InvoiceChargeDTO charge : (List<InvoiceChargeDTO>) charges) {
			BigDecimal currentUnits = ajc$this.getAdjustedCurrentUnits(charge.getChargeId(), charge.getUnits(), charge.getUnitPrice(), charge.getLfAdjustmentAmt());
			charge.setCurrentUnits(currentUnits);
			charge.setCurrentRate(charge.getUnitPrice());
		}
		return charges;
	}

	static final InvoiceDTO getInvoiceBasicInfo_aroundBody206(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		InvoiceDTO invoiceDTO = ajc$this.getDAO().getInvoiceBasicInfo(invoiceId);
		return invoiceDTO;
	}

	static final void invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2_aroundBody208(SharedInvoiceService ajc$this, String sessionKey, SecurityContext securityContext, JoinPoint thisJoinPoint) {
		if ((StringUtils.isNotBlank(sessionKey))) {
			// This must match the key the cached legal bill load writes. For example, session "s1"
			// and entity 42 give "LegalBillDAO.listCombinedInvoiceLegalBillAutoLoadV2:s1:42". A
			// blank session key evicts nothing.
			String cacheKey = String.format("LegalBillDAO.listCombinedInvoiceLegalBillAutoLoadV2:%s:%s", sessionKey, Long
					.valueOf(securityContext.getEntityId()));
			ajc$this.cacheService.delete(cacheKey);
		}
	}

	static final List getMultipleInvoiceWorkflowActionsByInvoiceIds_aroundBody210(SharedInvoiceService ajc$this, List invoiceIds, SecurityContext context, JoinPoint thisJoinPoint) {
		List invoiceActions = ajc$this.getDAO().getInvoiceActionsByInvoiceIds(invoiceIds, context.getEntityId());
		Map<InvoiceWorkflowActionDTO, List<Long>> actionToInvoiceIdsMap = new HashMap<>();

		for (InvoiceWorkflowActionDTO invoiceAction : (List<InvoiceWorkflowActionDTO>) invoiceActions) {
			// Equal actions are merged: the later action's invoice ids are appended to the list
			// the first one returned from getInvoiceIds.
			if (actionToInvoiceIdsMap.containsKey(invoiceAction)) {
				actionToInvoiceIdsMap.get(invoiceAction).addAll(invoiceAction.getInvoiceIds());
			} else {
				actionToInvoiceIdsMap.put(invoiceAction, invoiceAction.getInvoiceIds());
			}
		}
		// sorted() uses natural order, so InvoiceWorkflowActionDTO must be Comparable or this
		// throws ClassCastException. Each distinct action appears once.
		return actionToInvoiceIdsMap.keySet().stream().sorted().collect(Collectors.toList());
	}

	static final void updateCombinedInvoice_aroundBody212(SharedInvoiceService ajc$this, String sessionId, List selectedInvoiceIds, boolean addToCombinedInvoice, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Ids arrive as strings. A non-numeric one throws NumberFormatException before any update
        // is made.
        List<Long> invoiceIdList = ((List<String>) selectedInvoiceIds).stream()
                .mapToLong(Long::valueOf).boxed().collect(Collectors.toList());
        ajc$this.getDAO().updateCombinedInvoice(sessionId, invoiceIdList, addToCombinedInvoice);
        // Evict after the update so the next combined load reads the new selection rather than the
        // cached one.
        ajc$this.invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2(sessionId, securityContext);
    }

	static final List listCombinedInvoiceActions_aroundBody214(SharedInvoiceService ajc$this, String sessionId, SecurityContext context, JoinPoint thisJoinPoint) {
		List invoiceActions = ajc$this.getDAO().getSearchInvoiceActions(sessionId, context.getEntityId());
		Map<InvoiceWorkflowActionDTO, List<Long>> actionToInvoiceIdsMap = new HashMap<>();

		// This uses the same merge and ordering as getMultipleInvoiceWorkflowActionsByInvoiceIds,
		// so keep the two in step.
		invoiceActions.forEach((Consumer<InvoiceWorkflowActionDTO>) invoiceAction -> {
            if (actionToInvoiceIdsMap.containsKey(invoiceAction)) {
                actionToInvoiceIdsMap.get(invoiceAction).addAll(invoiceAction.getInvoiceIds());
            } else {
                actionToInvoiceIdsMap.put(invoiceAction, invoiceAction.getInvoiceIds());
            }
        });
		return actionToInvoiceIdsMap.keySet().stream().sorted().collect(Collectors.toList());
	}

	static final List getMatterInvoiceIdsWithNullChargeNetAmounts_aroundBody216(SharedInvoiceService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO()
				.getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport(matterId);
	}

	static final Long getInvoiceIdByChargeId_aroundBody218(SharedInvoiceService ajc$this, Long chargeId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO().getInvoiceIdByChargeId(chargeId);
	}

	static final List getInvoiceReferenceByType_aroundBody220(SharedInvoiceService ajc$this, Long matterId, Long billerOfficeId, InvoiceType invoiceType, String currencyKey, JoinPoint thisJoinPoint) {
		List invoices;
		// Checks run in order, and only the first missing or invalid argument is reported.
		if (matterId == null) {
			throw new ValidationException(
					new ValidationErrorDTO("matterId", "Matter ID is required."));
		} else if (billerOfficeId == null) {
			throw new ValidationException(new ValidationErrorDTO("lawfirmOfficeId", "Law Firm Office ID is required."));
		}
		// Ensure invoiceType is either LBCOMM or LBCRED
		else if ((invoiceType == null) || (invoiceType == InvoiceType.NON_VAT)
				|| (invoiceType == InvoiceType.PRO_FORMA)) {
			// A null type is rejected here as well.
			throw new ValidationException(new ValidationErrorDTO("invoiceType", "Invoice Type must be either " +
					"LBCOMM or LBCRED."));
		} else {
			// If currencyKey is empty, assign it with USD
			if (StringUtils.isEmpty(currencyKey)) {
				currencyKey = "USD";
			}
			// A key made only of whitespace is not empty and reaches the DAO as given.
			invoices = ajc$this.sharedInvoiceDAO.getInvoiceReferenceByType(matterId, billerOfficeId, invoiceType, currencyKey);
		}
		return invoices;
	}
}
