package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedInvoiceService {
	
	@Autowired
	private SharedInvoiceDAO sharedInvoiceDAO;
	
	@Autowired
	SearchQueueService searchQueueService;
	
	@Autowired
	private SharedLawFirmService sharedLawFirmService;
	
	private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);
	
	private static JoinPoint.StaticPart ajc$tjp_57;
	
	// Runs the charge creation through the transaction aspect.
	static final void createChargeNoValidation_aroundBody92(SharedInvoiceService service, Long invoiceId,
			ChargeCreationDTO chargeDetail, SecurityContext user, JoinPoint point) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[5];
		args[0] = service;
		args[1] = invoiceId;
		args[2] = chargeDetail;
		args[3] = user;
		args[4] = point;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new SharedInvoiceService$AjcClosure91(args), ajc$tjp_57);
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForInvoice_aroundBody94(SharedInvoiceService service, Long invoiceId,
			boolean getCounts, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = service.sharedInvoiceDAO.getTaxItemsForInvoice(invoiceId,getCounts);
		invoiceTaxItemDTOList.forEach(
				taxItem -> service._lambda$12(taxItem)
		);
		return invoiceTaxItemDTOList;
	}
	
	static final List<InvoiceTaxItemDTO> getLawFirmTaxItemsForInvoiceImport_aroundBody96(SharedInvoiceService service,
			List<Long> lawFirmOfficeIds, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = new ArrayList<InvoiceTaxItemDTO>();
		for (Long officeId : lawFirmOfficeIds) {
			invoiceTaxItemDTOList.addAll(service.getLawFirmOfficeTaxItemsForInvoiceEdit(officeId));
		}
		// Withholding taxes are dropped only after all offices are gathered. An empty id list
		// gives an empty list.
		invoiceTaxItemDTOList = invoiceTaxItemDTOList.stream().filter(p->!p.isWithholding()).collect(Collectors.toList());
		return invoiceTaxItemDTOList;
	}
	
	static final List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody98(SharedInvoiceService service,
			Long lawFirmOfficeId, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = service.sharedInvoiceDAO.getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);
		invoiceTaxItemDTOList.forEach(
				taxItem -> service._lambda$14(taxItem)
			);
		return invoiceTaxItemDTOList;
	}
	
	// Routes the call through the service logging aspect.
	static final List getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100(SharedInvoiceService service,
			Long lawFirmOfficeId, JoinPoint point) {
		try {
			ServiceLogger serviceLogger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = service;
			args[1] = lawFirmOfficeId;
			args[2] = point;
			AroundClosure closure = new SharedInvoiceService$AjcClosure99(args);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = serviceLogger.logService(proceedingJoinPoint);
				// The closure is unlinked on both the normal and the failing path before the
				// result is returned or the error propagates.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (List) result;
		} catch (Throwable throwable) {
			// Any throwable, checked or not, is passed on through rethrow$ so that this method's
			// signature can stay free of throws clauses.
			throw rethrow$(throwable);
		}
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForInvoiceEdit_aroundBody102(SharedInvoiceService service,
			Long lawFirmOfficeId, Long invoiceId, JoinPoint point) {
		// With no invoice yet, every tax item of the office is offered. Otherwise the invoice is
		// taken into account through the helper.
		if (invoiceId == null) {
			return service.getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);
		}
		else {
			return service.removeInvoiceAppliedTaxItemsFromLawFirmOfficeTaxItems(lawFirmOfficeId, invoiceId);
		}
		
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForChargeCreation_aroundBody104(SharedInvoiceService service,
			Long invoiceId, Long lawFirmOfficeId, ChargeType chargeType, JoinPoint point) {
		List<InvoiceTaxItemDTO> taxItemsForChargeCreation = new ArrayList<InvoiceTaxItemDTO>();
		
		List<InvoiceTaxItemDTO> availableTaxItemsForChargeCreation = service.getTaxItemsForInvoiceEdit(lawFirmOfficeId, invoiceId);
		List<InvoiceTaxItemDTO> appliedTaxItemsForCharge = service.getTaxItemsForInvoice(invoiceId, false); 
		
		// The result is the available items followed by the already applied ones. Both are
		// filtered to the requested charge type with withholding taxes removed, and nothing is
		// de-duplicated between the two lists.
		taxItemsForChargeCreation.addAll(availableTaxItemsForChargeCreation.
				stream().
				filter(tax-> chargeType.getChargeType().equals(tax.getChargeType()) && !tax.isWithholding()).
				collect(Collectors.toList()));
		taxItemsForChargeCreation.addAll(appliedTaxItemsForCharge.
				stream().
				filter(tax-> chargeType.getChargeType().equals(tax.getChargeType()) && !tax.isWithholding()).
				collect(Collectors.toList()));
		
		return taxItemsForChargeCreation;
	}
	
	static final List getAvailableTaxItemsForInvoiceEdit_aroundBody106(SharedInvoiceService service,
			FilteredInvoiceTaxItemsRequestDTO request, JoinPoint point) {

		List<InvoiceTaxItemDTO> fromTaxItems = service.getLawFirmOfficeTaxItemsForInvoiceEdit(request.getLawFirmOfficeId());

		return service.filterAvailableTaxItemsForInvoiceEdit(fromTaxItems, request.getAppliedTaxItems());
	}
	
	static final Map<Long, Long> createOrUpdateInvoiceTaxItems_aroundBody108(SharedInvoiceService service, Long invoiceId,
			List<InvoiceTaxItemDTO> invoiceTaxItems, JoinPoint point) {
	
		// This overload always asks for totals to be updated.
		return service.createOrUpdateInvoiceTaxItems(invoiceId, invoiceTaxItems, true);
	}
	
	static final Map<Long, Long> createOrUpdateInvoiceTaxItems_aroundBody110(SharedInvoiceService service, Long invoiceId,
			List<InvoiceTaxItemDTO> invoiceTaxItems, boolean updateTotals, JoinPoint point) {
		
		// Applied items are read before anything is written, so the list passed to each law firm
		// update reflects the invoice as it stood before this call.
		List<InvoiceTaxItemDTO> appliedInvoiceTaxItems = service.getTaxItemsForInvoice(invoiceId, false);
		// Only items that carry an office id and are still flagged new are created from law firm
		// office tax items; they go through this path, not the generic update below.
		List<InvoiceTaxItemDTO> lawFirmTaxItems = invoiceTaxItems.stream().filter(taxItem -> taxItem.getLawFirmOfficeId() != null 
				&& taxItem.isNewTaxItem()).collect(Collectors.toList());
		
		service.updateLawFirmTaxIds(invoiceTaxItems, lawFirmTaxItems);
		
		Map<Long, Long> oldToNewTaxIds = new HashMap<>();
		// Children are grouped by their parent id while the ids are still the old ones. The loop
		// below looks them up by the old id and repoints them to the created id.
		Map<Long, List<InvoiceTaxItemDTO>> parentLawFirmTaxItemMap = invoiceTaxItems.stream()
											                                       .filter(tax-> tax.getTaxOnTaxItemId() != null)
				                                                                   .collect(Collectors.groupingBy(InvoiceTaxItemDTO::getTaxOnTaxItemId));
		for(InvoiceTaxItemDTO lawFirmTaxItem : lawFirmTaxItems){
			
			// The old id must be read before setTaxItemId overwrites it, because the parent map
			// and the id map are both keyed by it.
			Long oldTaxItemId = lawFirmTaxItem.getTaxItemId();
			Long createdId = service.updateInvoiceTaxItemFromLawFirmOfficeTaxItem(invoiceId, lawFirmTaxItem.getLawFirmTaxItemId(), appliedInvoiceTaxItems, updateTotals);
			// The default flag is written only when it is true; false leaves whatever the created
			// item already has.
			if(lawFirmTaxItem.isDefault()){
				service.updateTaxItemInvoiceDefault(createdId,lawFirmTaxItem.isDefault());
			}
			oldToNewTaxIds.put(lawFirmTaxItem.getTaxItemId(), createdId);
			
			lawFirmTaxItem.setTaxItemId(createdId);
			lawFirmTaxItem.setNewTaxItem(false);
			if(parentLawFirmTaxItemMap.containsKey(oldTaxItemId)){
				for(InvoiceTaxItemDTO taxItem : parentLawFirmTaxItemMap.get(oldTaxItemId)){
					taxItem.setTaxOnTaxItemId(createdId);
				}
			}
		}
		// Only items with no office id are passed to updateTaxItems here.
		List<InvoiceTaxItemDTO> filteredInvoiceTaxItems = invoiceTaxItems.stream().filter(taxItem -> taxItem.getLawFirmOfficeId() == null).collect(Collectors.toList());
		// Tax items that do not come from a law firm office are created or updated here.
		for (InvoiceTaxItemDTO taxItem : filteredInvoiceTaxItems) {
			// Before we update tax items, we have to check if we updated dependent TAX item
			// It means that we have to substitute TAX Id's
			Long parentTaxId = taxItem.getTaxOnTaxItemId();
			// The map also gains entries inside this loop. A child whose parent was processed
			// earlier in the list picks up the parent's new id. A parent later in the list has not
			// been mapped yet, so the child keeps the old id.
			if (parentTaxId != null && oldToNewTaxIds.containsKey(parentTaxId)) {
				taxItem.setTaxOnTaxItemId(oldToNewTaxIds.get(parentTaxId));
			}
			taxItem.setInvoiceId(invoiceId);
			// The key is the item's id before the update; the value is the id returned for it. The
			// caller uses this to translate ids it held before saving.
			oldToNewTaxIds.put(taxItem.getTaxItemId(),service.updateTaxItems(taxItem,invoiceTaxItems));
		}
		return oldToNewTaxIds;
	}
	static final Long updateTaxItem_aroundBody112(SharedInvoiceService service, InvoiceTaxItemDTO invoiceTaxItem,
			JoinPoint point) {
		return service.sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItem);
	}
	static final void updateTaxGroupItem_aroundBody114(SharedInvoiceService service, TaxGroupItemDTO taxGroupItemDTO,
			Long taxItemID, JoinPoint point) {
		service.sharedInvoiceDAO.updateTaxGroupItem(taxGroupItemDTO, taxItemID);

	}
	static final void copyTaxGroupTaxItemsOnInvoice_aroundBody116(SharedInvoiceService service,
			Long lawFirmOfficeTaxId, Long taxItemId, JoinPoint point) {
		List<TaxGroupItemDTO> taxGroupItemDTOList = service.sharedLawFirmService.getTaxGroupTaxItems(lawFirmOfficeTaxId);
		taxGroupItemDTOList.forEach(taxGroupItem -> service._lambda$26(taxItemId, taxGroupItem));
	}
	static final boolean isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118(SharedInvoiceService service,
			LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, InvoiceTaxItemDTO invoiceTaxItem, JoinPoint point) {
		
		// Rates are compared with compareTo, so scale is ignored: 0.10 and 0.1 match. Charge type
		// is compared by reference, and the name by equals on the office item's name.
		if (lawFirmOfficeTaxItem.getChargeType() == invoiceTaxItem.getChargeType() &&
				lawFirmOfficeTaxItem.getTaxRate().compareTo(invoiceTaxItem.getTaxRate()) == 0 && 
				StringUtils.equals(lawFirmOfficeTaxItem.getTaxType(), invoiceTaxItem.getTaxType()) &&
				lawFirmOfficeTaxItem.isWithholding() == invoiceTaxItem.isWithholding() &&
				lawFirmOfficeTaxItem.getName().equals(invoiceTaxItem.getName())) {
			
			return true;
		}
		
		return false;
	}
	
	static final List<LabelValueDTO> getTaxTypes_aroundBody120(SharedInvoiceService service, JoinPoint point) {
		List<LabelValueDTO> taxTypes = service.sharedInvoiceDAO.getTaxTypes();
		// Inactive tax types and the "NONE" type are removed from what is returned.
		taxTypes = taxTypes.stream().filter(taxType-> taxType.getActive() && !"NONE".equals(taxType.getType())).collect(Collectors.toList());
		
		return taxTypes;
	}

	static final BigDecimal getNetTaxOnInvoice_aroundBody122(SharedInvoiceService service, Long invoiceId,
			boolean getCounts, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItems = service.getTaxItemsForInvoice(invoiceId, getCounts);
		
		BigDecimal netTaxOnInvoice = BigDecimal.ZERO;
		for (InvoiceTaxItemDTO taxItem : invoiceTaxItems) {
			// Expense items add their net expense amount. Every other charge type, including null,
			// adds the net fee amount. An invoice with no tax items yields zero.
			if (ChargeType.EXPENSE.equals(taxItem.getChargeType()))
				netTaxOnInvoice = netTaxOnInvoice.add(taxItem.getNetExpenseAmount());
			else
				netTaxOnInvoice = netTaxOnInvoice.add(taxItem.getNetFeeAmount());
		}
		
		return netTaxOnInvoice;
	}

	static final Map getPreferredExchangeRates_aroundBody124(SharedInvoiceService service, List<Long> legalBillIds,
			String targetCurrencyId, JoinPoint point){
		return service.sharedInvoiceDAO.getPreferredExchangeRates(legalBillIds, targetCurrencyId);
	}

	static final Map getPaymentToPreferredExchangeRates_aroundBody126(SharedInvoiceService service,
			List<Long> legalBillIds, String targetCurrencyId, JoinPoint point){
		return service.sharedInvoiceDAO.getPaymentToPreferredExchangeRates(legalBillIds, targetCurrencyId);
	}

	static final List<String> getAdminOffices_aroundBody128(SharedInvoiceService service, Long userId, JoinPoint point) {
		return service.sharedInvoiceDAO.getAdminOffices(userId);
	}

	static final List<InvoiceDiscountPremiumDTO> getDiscountPremiumsForInvoice_aroundBody130(SharedInvoiceService service,
			Long invoiceId, SecurityContext user, JoinPoint point) {

		// fetching required data
		List<InvoiceDiscountPremiumDTO> discountPremiums = service.sharedInvoiceDAO.getDiscountPremiumListForInvoice(invoiceId);
		List<InvoiceTaxItemDTO> taxItems = service.getTaxItemsForInvoice(invoiceId, true);
		InvoiceBillingDTO billingInformation = service.sharedInvoiceDAO.getInvoiceBilling(invoiceId);
		// Billed fees and expenses are read once and reused for every discount/premium on the
		// invoice.
		BigDecimal feeBilled = billingInformation.getBilledFees();
		BigDecimal expenseBilled = billingInformation.getBilledExpenses();

		// processing required fields
		for(InvoiceDiscountPremiumDTO discountPremium : discountPremiums){

			// we need to determine 'Amount Percentage'
			discountPremium.setAmountPercentage(service.determineAmountPercentage(discountPremium, user));

			// we need to determine 'Apply To'
			discountPremium.setApplyTo(service.determineApplyToField(discountPremium));

			// if percentage = false and 'this.taxItemId' is set, set 'taxType' and 'sumEffectiveRate'
			if(discountPremium.getTaxItemId() != null && discountPremium.getTaxItemId() != 0 && !discountPremium.getPercentageDiscount()){
				// here we set taxType, if 'this.taxItemId' is set and percentage = false
				InvoiceTaxItemDTO taxItem = taxItems.stream().filter(x -> x.getTaxItemId().equals(discountPremium.getTaxItemId())).findFirst().orElse(null);
				// Unlike the formatting path, a tax item id with no matching tax leaves tax type
				// and rate unset without raising an error. An id of 0 is treated the same as no
				// id.
				if(taxItem != null){
					discountPremium.setTaxType(taxItem.getTaxType());
					discountPremium.setSumEffectiveRate(taxItem.getSumEffectiveRate());
				}
			}

			// setting formatted Total
			discountPremium.setTotal(service.formatDiscountPremiumTotal(user, discountPremium, feeBilled, expenseBilled));

			// Both the formatted string and the numeric total are set from the same billed
			// amounts.
			discountPremium.setTotalAsNumber(service.calculateTotalAmount(discountPremium, feeBilled, expenseBilled, user));
		}

		return discountPremiums;
	}

	static final String getFormattedDiscountPremiumTotal_aroundBody132(SharedInvoiceService service,
			SecurityContext user, List<InvoiceTaxItemDTO> invoiceTaxItems,
			InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees, BigDecimal billedExpenses,
			JoinPoint point){

		// Errors are collected so that a percentage discount with a tax item reports both problems
		// together when it is thrown below.
		List validationErrors = new ArrayList<>();

		// 1. Validation for Non-taxation of percentage-based discount/premiums
		if(invoiceDiscountPremium.getTaxItemId() != null && invoiceDiscountPremium.getPercentageDiscount())
			ValidationUtil.addValidationError(InvoiceFields.TAX_ITEM_ID, "Percentage discount/premiums are non-taxable.", ErrorCode.TAX_ITEM_INVALID, validationErrors);

		// 2. Updating sum effective rate and tax type for discount/premiums
		if(invoiceDiscountPremium.getTaxItemId() != null){
			Optional<InvoiceTaxItemDTO> matchingTaxItemOptional = invoiceTaxItems.stream()
					.filter(invoiceTaxItemDTO -> invoiceTaxItemDTO.getTaxItemId().equals(invoiceDiscountPremium.getTaxItemId()))
					.findFirst();
			// The effective rate and tax type must be copied onto the discount/premium before
			// formatting, since the formatted total is computed from this object.
			if (matchingTaxItemOptional.isPresent()) {
				invoiceDiscountPremium.setSumEffectiveRate(matchingTaxItemOptional.get().getSumEffectiveRate());
				invoiceDiscountPremium.setTaxType(matchingTaxItemOptional.get().getTaxType());
			} else { ValidationUtil.addValidationError(InvoiceFields.INVOICE_TAX_ITEMS, "Cannot find a matching tax.", ErrorCode.TAX_ITEMS_INVALID, validationErrors);}

			// The throw sits inside the tax item check; step 1 can only add an error when a tax
			// item id is set, so no error is ever left unthrown.
			if(!validationErrors.isEmpty()) throw new ValidationException(validationErrors);
		}

		return service.formatDiscountPremiumTotal(user, invoiceDiscountPremium, billedFees, billedExpenses);
	}

	static final String getFormattedDiscountPremiumTotal_aroundBody134(SharedInvoiceService service,
			SecurityContext user, ValidateDiscountPremiumRequestDTO validateDiscountPremiumRequestDTO, JoinPoint point){

		InvoiceBillingDTO invoiceBillingDTO = service.getInvoiceBilling(validateDiscountPremiumRequestDTO.getInvoiceId());
		InvoiceDiscountPremiumDTO invoiceDiscountPremium = validateDiscountPremiumRequestDTO.getInvoiceDiscountPremium();
		List<InvoiceTaxItemDTO> invoiceTaxItems = validateDiscountPremiumRequestDTO.getInvoiceTaxItems();

		// The tax items come from the request rather than from the stored invoice, so the total is
		// checked against the list the caller is editing.
		return service.getFormattedDiscountPremiumTotal(user, invoiceTaxItems, invoiceDiscountPremium, invoiceBillingDTO.getBilledFees(), invoiceBillingDTO.getBilledExpenses());
	}

	static final InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams_aroundBody136(
			SharedInvoiceService service, Long matterId, Long lawFirmOfficeId, JoinPoint point){
		return service.getDAO().getInvoiceTemplateCustomFieldParams(matterId, lawFirmOfficeId);
	}
	
	static final List getInvoicesForMatter_aroundBody138(SharedInvoiceService service, Long matterId, JoinPoint point){
		return service.getDAO().getInvoicesForMatter(matterId);
	}

	static final void updateFinalIndicator_aroundBody140(SharedInvoiceService service, Long invoiceId, Long anchorId,
			boolean finalIndicator, JoinPoint point) {
		service.getDAO().updateFinalIndicator(invoiceId, finalIndicator);
		// The search update is queued only after the indicator write returns, so a failed write
		// queues nothing.
		service.searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);
	}

	static final List getInvoiceApprovedAllocations_aroundBody142(SharedInvoiceService service, Long invoiceId,
			SecurityContext user, JoinPoint point) {
		return service.getDAO().getInvoiceApprovedAllocations(invoiceId);
	}

	static final Long getInvoiceClientId_aroundBody144(SharedInvoiceService service, Long invoiceId, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceClientId(invoiceId);
	}

	static final List getInvoiceLawFirmOffices_aroundBody146(SharedInvoiceService service, List<Long> invoiceIds,
			JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceLawFirmOffices(invoiceIds);
	}

	static final List getInvoiceChargeAdjustmentHistory_aroundBody148(SharedInvoiceService service, Long invoiceId,
			Long chargeId, Long chargeAdjustmentId, boolean showDeleted, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceChargeAdjustmentHistory(
				invoiceId, chargeId, chargeAdjustmentId, showDeleted);
	}

	static final int getInvoiceCountOfStatus_aroundBody150(SharedInvoiceService service, Long matterId,
			Long lawfirmOfficeId, String status, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceCountOfStatus(matterId,
				lawfirmOfficeId, status);
	}

}
