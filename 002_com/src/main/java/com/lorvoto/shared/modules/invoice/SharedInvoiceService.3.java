package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceDiscountPremiumType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.BigDecimalUtil;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * This service is used by invoice modules to perform common operations associated with an invoice such as billing. It essentially wraps the dao.
 */
@Service
public class SharedInvoiceService {

	@Autowired
	private SharedInvoiceDAO sharedInvoiceDAO;
	@Autowired
	private SharedMatterService sharedMatterService;
	@Autowired
	private SharedCurrencyService sharedCurrencyService;

	private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

	/**
	 * Points the law firm office participant of the invoice at the given office when it differs.
	 * @param invoiceId the id of the invoice being edited
	 * @param lawFirmOfficeId the law firm office to set
	 * @param securityContext the security context of the user
	 */
	private void updateLawFirmOfficeForInvoiceEdit(Long invoiceId, Long lawFirmOfficeId, SecurityContext securityContext) {
		Optional<InvoiceParticipantDTO> lawFirmOfficeParticipant = sharedInvoiceDAO.getInvoiceParticipants(invoiceId, "MTFIRM", securityContext).stream().findFirst();
		// If the invoice has no MTFIRM participant, nothing is changed; no participant is created.
		// If more than one exists, only the first is updated.
		if (lawFirmOfficeParticipant.isPresent() && !lawFirmOfficeId.equals(lawFirmOfficeParticipant.get().getEntityId())) {
			InvoiceParticipantDTO lawFirmOffice = lawFirmOfficeParticipant.get();
			lawFirmOffice.setEntityId(lawFirmOfficeId);
			updateParticipant(lawFirmOffice, securityContext);
		}
	}

	/**
	 * Updates the discount and premiums for this invoice.
	 * @param invoiceDiscountPremiums a list of InvoiceDiscountPremiumDTOs to update for this invoice.
	 * @param invoiceId the id of the invoice to update.
	 */
	public void updateDiscountPremiums(List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
		sharedInvoiceDAO.updateDiscountPremiums(invoiceDiscountPremiums, invoiceId);
	}

	private void updateBudgetId(Long invoiceId) {
		sharedInvoiceDAO.updateBudgetId(invoiceId);
	}

	private void validateDiscountPremiumInformation(SecurityContext securityContext, Map<Long, Long> oldTaxIdToNewTaxIdMap, List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
		List<InvoiceTaxItemDTO> invoiceTaxItems = getTaxItemsForInvoice(invoiceId, false);
		// Billing is read once for the whole list. The public overload reads it again on every
		// call.
		InvoiceBillingDTO invoiceBilling = getInvoiceBilling(invoiceId);

		for (InvoiceDiscountPremiumDTO discountPremium : invoiceDiscountPremiums) {
			// Tax ids that were replaced are mapped to their new ids before validation, because
			// the tax items loaded above carry the current ids. Ids missing from the map are left
			// unchanged. This changes the caller's DTOs in place.
			if (discountPremium.getTaxItemId() != null && oldTaxIdToNewTaxIdMap.containsKey(discountPremium.getTaxItemId())) {
				discountPremium.setTaxItemId(oldTaxIdToNewTaxIdMap.get(discountPremium.getTaxItemId()));
			}

			isValidDiscountPremium(securityContext, invoiceTaxItems, discountPremium, invoiceBilling.getBilledFees(), invoiceBilling.getBilledExpenses());
		}
	}

	/**
	 * Evaluates the discount or premium provided. Throw ValidationException if discount or premium is invalid.
	 *
	 * @param securityContext the security context of the user
	 * @param invoiceTaxItems list of taxItems for the invoice
	 * @param discountPremium the discount premium to evaluate
	 * @param invoiceId the id of the invoice being evaluated
	 * @return discountPremium with new or updated computed values
	 */
	public InvoiceDiscountPremiumDTO isValidDiscountPremium(SecurityContext securityContext, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, Long invoiceId) {
		InvoiceBillingDTO invoiceBilling = getInvoiceBilling(invoiceId);

		return isValidDiscountPremium(securityContext, invoiceTaxItems, discountPremium, invoiceBilling.getBilledFees(), invoiceBilling.getBilledExpenses());
	}

	/**
	 * Returns invoice count information.
	 *
	 * @param matterId the matter to which the invoice belongs
	 * @param lawfirmOfficeId the law firm office of the invoices
	 * @return counts of invoice information
	 */
	public InvoiceCountDTO getInvoiceCount(Long matterId, Long lawfirmOfficeId) {
		return sharedInvoiceDAO.getInvoiceCount(matterId, lawfirmOfficeId);
	}

	/**
	 * Returns invoice billing information.
	 *
	 * @param invoiceId the invoice to get billing information
	 * @return financial values specific to a particular invoice
	 */
	public InvoiceBillingDTO getInvoiceBilling(Long invoiceId) {
		return sharedInvoiceDAO.getInvoiceBilling(invoiceId);
	}

	/**
	 * Evaluates the discount or premium provided. Throw ValidationException if discount or premium is invalid.
	 * @param securityContext the security context of the user
	 * @param invoiceTaxItems list of taxItems for the invoice
	 * @param discountPremium the discount premium to evaluate
	 * @param billedFees amount of fees
	 * @param billedExpenses amount of disbursements
	 * @return discountPremium with new or updated computed values
	 */
	private InvoiceDiscountPremiumDTO isValidDiscountPremium(SecurityContext securityContext, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, BigDecimal billedFees, BigDecimal billedExpenses) {
		List<ValidationErrorDTO> validationErrors = new ArrayList<>();

		ValidationUtil.validateNotEmpty(InvoiceFields.DISCOUNT_PREMIUM_DESCRIPTION, discountPremium.getDescription(), ErrorCode.DISCOUNT_PREMIUM_DESCRIPTION_REQUIRED, validationErrors);
		if (InvoiceDiscountPremiumType.fromString(discountPremium.getApplyTo()) == null) {
			ValidationUtil.addValidationError(InvoiceFields.DISCOUNT_PREMIUM_APPLY_TO, "Apply to is an invalid selection.", ErrorCode.DISCOUNT_PREMIUM_APPLY_TO_INVALID, validationErrors);
		}
		// A discount or premium is either percentage-based or amount-based, and only one rule set
		// applies. Only the amount-based kind may carry a tax item.
		if (discountPremium.getPercentageDiscount()) {
			validatePercentageDiscountPremium(discountPremium, validationErrors);
		} else {
			validateAmountDiscountPremium(invoiceTaxItems, discountPremium, validationErrors);
		}

		// Description, apply-to and percentage errors are collected and thrown together. The
		// computed fields below are filled in only when all checks pass.
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}

		discountPremium.setAmountPercentage(determineAmountPercentage(discountPremium, securityContext));
		discountPremium.setTotal(getFormattedDiscountPremiumTotal(securityContext, invoiceTaxItems, discountPremium, billedFees, billedExpenses));
		discountPremium.setTotalAsNumber(calculateTotalAmount(discountPremium, billedFees, billedExpenses, securityContext));

		return discountPremium;
	}

	private List<ValidationErrorDTO> validatePercentageDiscountPremium(InvoiceDiscountPremiumDTO discountPremium, List<ValidationErrorDTO> validationErrors) {
		ValidationUtil.validateNotNull(InvoiceFields.DISCOUNT_PREMIUM_PERCENTAGE, discountPremium.getPercentage(), ErrorCode.DISCOUNT_PREMIUM_PERCENTAGE_REQUIRED, validationErrors);
		// The percentage is held as a fraction of one, so 0.25 means 25%. It is compared only
		// after makePositive, so the sign is not judged here. A value such as 1.5 is rejected,
		// while 0.25 passes.
		if ((discountPremium.getPercentage() != null) && BigDecimalUtil.makePositive(discountPremium.getPercentage()).compareTo(BigDecimal.ONE) > 0) {
			ValidationUtil.addValidationError(InvoiceFields.DISCOUNT_PREMIUM_PERCENTAGE, "Percentage must be greater than 0% but less than 100%.", ErrorCode.DISCOUNT_PREMIUM_PERCENTAGE_INVALID, validationErrors);
		}
		if (discountPremium.getTaxItemId() != null) {
			ValidationUtil.addValidationError(InvoiceFields.TAX_ITEM_ID, "Percentage discount/premiums are non-taxable.", ErrorCode.TAX_ITEM_INVALID, validationErrors);
		}
		return validationErrors;
	}

	private void validateAmountDiscountPremium(List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, List<ValidationErrorDTO> validationErrors) {
		ValidationUtil.validateNotNull(InvoiceFields.DISCOUNT_PREMIUM_AMOUNT, discountPremium.getAmount(), ErrorCode.DISCOUNT_PREMIUM_AMOUNT_REQUIRED, validationErrors);
		if (discountPremium.getTaxItemId() != null) {
			List<InvoiceTaxItemDTO> filteredTaxItems = invoiceTaxItems.stream().filter(invoiceTaxItem -> discountPremium.getTaxItemId().equals(invoiceTaxItem.getTaxItemId())).collect(Collectors.toList());
			if (filteredTaxItems.size() != 1) {
				ValidationUtil.addValidationError(InvoiceFields.INVOICE_TAX_ITEMS, "Cannot find a matching tax.", ErrorCode.TAX_ITEMS_INVALID, validationErrors);
			}
			// Throwing here, before get(0), covers both no matching tax item and several matches.
			// Any error already collected, such as a missing amount, is thrown at this point too,
			// together with the tax error.
			if (!validationErrors.isEmpty()) {
				throw new ValidationException(validationErrors);
			}
			InvoiceTaxItemDTO taxItem = filteredTaxItems.get(0);
			discountPremium.setTaxType(taxItem.getTaxType());
			discountPremium.setSumEffectiveRate(taxItem.getSumEffectiveRate());
		}
	}

	/**
	 * Calls the invoice dao to create a new invoice.
	 * @param invoice invoice data used to create the new invoice.
	 * @param securityContext the user creating the invoice
	 * @param hasFlatDiscountPremiums sets the status to pending when true
	 * @param lawfirmOfficeId the office checked for invoice creation access
	 * @return invoiceId of the new invoice
	 */
	@SecurityCheck(type = SecurityType.INVOICE_CREATE)
	private Long createNewInvoice(InvoiceDTO invoice, SecurityContext securityContext, boolean hasFlatDiscountPremiums, @SecurityObject Long lawfirmOfficeId) {
		// The invoice is first stored in its incomplete state so that it gets an id. The event and
		// participants below need that id.
		Long newInvoiceId = createIncompleteInvoice(invoice, securityContext);
		invoice.setId(newInvoiceId);
		if (hasFlatDiscountPremiums) {
			invoice.setStatusId(InvoiceStatus.PENDING.getStatus());
		}

		if (StringUtils.isEmpty(invoice.getLawfirmLegalBillId())) {
			// The new invoice id is the default legal bill id. It is used only when the caller
			// gave none, or an empty one.
			invoice.setLawfirmLegalBillId(newInvoiceId.toString());
		}

		InvoiceEventDTO invoiceEvent = new InvoiceEventDTO(newInvoiceId, Long.valueOf(securityContext.getEntityId()), LegalBillStatus.CREATED);
		invoiceEvent.setStatusId(LegalBillStatus.CREATED.getStatusId());
		// This reads the flag set in createIncompleteInvoice from the user's anchor type, so it
		// depends on that call having run first.
		invoiceEvent.setEventComment(invoice.getCreatedByClient() ? "Created by client" : null);
		createInvoiceEvent(invoiceEvent);

		// The creating user is added as the MTBLIN participant, and the invoice's law firm office
		// is added as the MTFIRM participant.
		InvoiceParticipantDTO invoiceContactPart = new InvoiceParticipantDTO(newInvoiceId, Long.valueOf(securityContext.getEntityId()), "MTBLIN", null);
		updateParticipant(invoiceContactPart, securityContext);

		InvoiceParticipantDTO lawOfficePart = new InvoiceParticipantDTO(newInvoiceId, invoice.getLawfirmOfficeId(), "MTFIRM", null);
		updateParticipant(lawOfficePart, securityContext);

		// This runs last so that the pending status and the default legal bill id set above are
		// stored by its updateInvoice call.
		saveInvoiceInfo(invoice, securityContext);

		return newInvoiceId;
	}

	/**
	 * These values overwrite whatever the caller set on the DTO. createdByClient is true only when
	 * the anchor type is CLIENT.
	 */
	private Long createIncompleteInvoice(InvoiceDTO invoice, SecurityContext securityContext) {
		invoice.setPaymentNumber(0);
		invoice.setStatusId("LBINCO");
		invoice.setRevenueEventId("INCPLT");
		invoice.setCreatedByClient(securityContext.getAnchorType() == AnchorType.CLIENT);
		invoice.setMaxFeeAppeals(0);
		invoice.setMaxExpAppeals(0);
		invoice.setFeeLocked(false);
		invoice.setExpLocked(false);
		invoice.setFileFormat(null);
		return sharedInvoiceDAO.updateInvoice(invoice, securityContext);
	}

	/**
	 * Saves the discounts and details of the invoice and, for law firm users on an invoice without charges,
	 * the law firm exchange rate when the invoice currency differs from the matter contact office currency.
	 * @param invoice data used to create invoice
	 * @param securityContext the security context of the user
	 */
	private void saveInvoiceInfo(InvoiceDTO invoice, SecurityContext securityContext) {
		sharedInvoiceDAO.updateInvoiceDiscounts(invoice.getId(), invoice, securityContext.getCurrentClientId(), securityContext);
		sharedInvoiceDAO.updateInvoice(invoice, securityContext);
		boolean hasCharges = sharedInvoiceDAO.getInvoiceHasCharges(invoice.getId(), securityContext);
		// The law firm exchange rate is stored only if it is set and not zero, the user is a law
		// firm user, and the invoice has no charges yet. compareTo is used so that a zero with any
		// scale, such as 0.00, is skipped.
		if(invoice.getLawfirmExchangeRate() != null && invoice.getLawfirmExchangeRate().compareTo(BigDecimal.ZERO) != 0 && securityContext.isLawfirmUser() && !hasCharges) {
			MatterDTO matter = sharedMatterService.getMatter(securityContext, invoice.getMatterId());
			String matterContactOfficeCurrencyId = sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode();
			// The currency codes are compared without regard to case. If the invoice currency
			// matches the preferred currency of the matter contact office, no rate is stored.
			if(!invoice.getCurrencyId().equalsIgnoreCase(matterContactOfficeCurrencyId)) {
				sharedInvoiceDAO.updateLawFirmExchangeRate(invoice, securityContext);
			}
		}
	}
}
