package com.lorvoto.shared.modules.invoice;
import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.invoice.config.SharedInvoiceConfigService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCreateOverview;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditConfigDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedInvoiceService {

	@Autowired
	private SharedInvoiceConfigService sharedInvoiceConfigService;
	@Autowired
	private SharedInvoiceDAO sharedInvoiceDAO;
	@Autowired
	private SharedMatterService sharedMatterService;
	@Autowired
	private SharedCurrencyService sharedCurrencyService;
	@Autowired
	private SharedLawFirmService sharedLawFirmService;
	@Autowired
	private SharedFastTrackService sharedFastTrackService;
	@Autowired
	private SharedCustomConfigService customConfigService;

	private void resolveTaxGroupItems(InvoiceTaxItemDTO taxItem) {
		// Only tax-group items get sub-items loaded. Plain items keep their current group list.
		if (taxItem.isTaxGroup()) {
			taxItem.setTaxGroupItems(sharedLawFirmService.getTaxGroupTaxItems(taxItem.getTaxItemId()));
		}
	}

	private void clearTaxGroupItemId(Long taxItemId, TaxGroupItemDTO taxGroupItem) {
        // Setting the group id to 0 detaches the item from its tax group, and the change is then
        // stored.
        taxGroupItem.setTaxItemGroupId(0L);
        sharedInvoiceDAO.updateTaxGroupItem(taxGroupItem, taxItemId);
	}

	public void deleteHistoryEvent(long invoiceEventId) {
		getDAO().deleteInvoiceEvent(invoiceEventId);
	}

	public int getInvoiceApprovalCycleNumber(Long invoiceId, Long invoiceApprovalEventId) {
		int approvalNumber = 0;
		// Counts approval events up to and including the one with the given id. If the id is not
		// found, this is the total number of approvals, and 0 when there are none. Event ids are
		// compared as strings.
		List<InvoiceEventDTO> approvalEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVE.getStatusId());
		for (InvoiceEventDTO apprEvent : approvalEvents) {
			approvalNumber++;
			if (apprEvent.getInvoiceEventId().equals(Long.toString(invoiceApprovalEventId))) {
				break;
			}
		}
		return approvalNumber;
	}

	public int getInvoiceApprovalRemovalCycleNumber(Long invoiceId) {
		int approvalNumber = 0;
		List<InvoiceEventDTO> approvalEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVE.getStatusId());
		List<InvoiceEventDTO> approvalVoidedEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVAL_VOIDED.getStatusId());
		approvalEvents.addAll(approvalVoidedEvents);
		for (InvoiceEventDTO event : approvalEvents) {
			approvalNumber++;
			if (event.getEventId().equals(LegalBillStatus.APPROVAL_VOIDED.getStatusId())) {
				break;
			}
		}
		// Approvals are counted first, then voided approvals, up to and including the first voided
		// one. So 2 approvals and 1 voided give 3, and 2 approvals with none voided give 2. With
		// no events the result is raised to 1, never 0.
		return approvalNumber > 0 ? approvalNumber : 1;
	}

	public String getLawFirmInvoiceIdWithCycleTag(String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType cycleTagType,
														 String tagSeparator, int invoiceApprovalCycleNumber) {
		String lawfirmInvoiceIdWithCycleTag = lawFirmInvoiceId;
		// Cycle 1 and the NONE tag type leave the id as it is, so the first approval carries no
		// suffix. A null separator is joined as an empty string.
		if (InvoiceMultipleApprovalCycleTagType.NONE != cycleTagType
				&& invoiceApprovalCycleNumber > 1) {
			lawfirmInvoiceIdWithCycleTag = String.format("%s%s%s", lawfirmInvoiceIdWithCycleTag,
					StringUtils.defaultString(tagSeparator),
					getInvoiceSuffix(cycleTagType, invoiceApprovalCycleNumber));
		}
		return lawfirmInvoiceIdWithCycleTag;
	}

	public String getLawFirmInvoiceIdWithoutCycleTag (String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType,
			String invoiceMultipleApprovalCycleTagSeparator) {
		if (InvoiceMultipleApprovalCycleTagType.NONE == invoiceMultipleApprovalCycleTagType) {
			return lawFirmInvoiceId;
		}
		boolean isAlpha = InvoiceMultipleApprovalCycleTagType.ALPHABETIC == invoiceMultipleApprovalCycleTagType;
		boolean isBlank = StringUtils.isBlank(invoiceMultipleApprovalCycleTagSeparator);
		// Without a separator the tag is a single trailing character, otherwise everything after the separator
		String regex = "(.*)" + (isBlank ? "" : Pattern.quote(invoiceMultipleApprovalCycleTagSeparator)) +
							(isAlpha ? "([A-Z]" : "([0-9]") + (isBlank ? "{1})" : "+)");
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(lawFirmInvoiceId);
		// The greedy (.*) puts the tag at the last separator. The end check rejects matches where
		// text follows the tag, so "INV-7-2" with "-" and NUMERIC gives "INV-7", while "INV-7-2x"
		// comes back unchanged.
		if (matcher.find() && matcher.end() == lawFirmInvoiceId.length()) {
			return matcher.group(1);
		}
		return lawFirmInvoiceId;
	}

    public InvoiceCreateOverview getInitialInvoiceCreateDetails(Long matterId, SecurityContext user) {

		InvoiceCreateOverview createDetails = new InvoiceCreateOverview();

		MatterDTO matter = sharedMatterService.getMatter(user, matterId);

		InvoiceDTO invoice = new InvoiceDTO();
		// Id 0 marks an invoice that has not been saved, and 0 is passed again when loading its
		// edit configs.
		invoice.setId(0L);
		invoice.setMatterId(matterId);
		invoice.setRequireReview(sharedInvoiceConfigService.isInvoiceRequiresReviewEnabled(matterId));
		invoice.setCurrencyId(user.getPreferredCurrencyCode());
		invoice.setInvoiceType(InvoiceType.NON_VAT);
		Date today = new Date();
		invoice.setLawfirmBillDate(today);
		invoice.setStatusDate(today);

		InvoiceEditConfigDTO configs = getInvoiceCreateConfigs(user, 0L, matterId);
		configs.setInActiveWorkflow(invoice.getWorkflowTaskName() == null
				|| WorkflowStatus.WKFLOW_ACTIVE.getStatusId().equals(invoice.getWorkflowTaskId()));
		createDetails.setConfigs(configs);
		createDetails.setInvoice(invoice);

		createDetails.setMatter(matter);
		createDetails.setVendors(sharedMatterService.getAssignedVendorsForInvoiceCreate(user, matter));
		List<InvoiceTypeDTO> invoiceTypes = getInvoiceTypes();
		// Unless the client enables pro-forma and credit-note options, only VAT and NON_VAT are
		// offered.
		if(customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.SHOW_PRO_FORMA_AND_CREDIT_NOTE_OPTIONS_FOR_INVOICE_TYPE)){
			createDetails.setInvoiceTypes(invoiceTypes);
		}else{
			createDetails.setInvoiceTypes(new ArrayList<>());
			invoiceTypes.stream().filter(invoiceTypeDTO -> InvoiceType.VAT.getCode().equals(invoiceTypeDTO.getCode()) || InvoiceType.NON_VAT.getCode().equals(invoiceTypeDTO.getCode()))
					.forEach(createDetails.getInvoiceTypes()::add);
		}
		createDetails.setCurrencies(sharedCurrencyService.getCurrencyList());
		createDetails.setContactOfficeCurrencyId(sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());
		setFastTrackEnabled(createDetails, user);
		// A fast-track default is taken only when exactly one vendor is assigned. With none or
		// several, the invoice keeps its own fast-track value.
		if (createDetails.getVendors().size() == 1) {
			invoice.setFastTrack(sharedFastTrackService.isFastTrackDefault(createDetails.getVendors().get(0).getId()));
		}
		return createDetails;
	}

	public InvoiceCreateOverview getInvoiceCreateDetails(Long invoiceId, SecurityContext user) {
		InvoiceCreateOverview createDetails = new InvoiceCreateOverview();

		InvoiceDTO invoice = getInvoice(invoiceId, user);
		Long matterId = invoice.getMatterId();
		createDetails.setInvoice(invoice);
		createDetails.setConfigs(getInvoiceCreateConfigs(user, invoiceId, matterId));
		createDetails.getConfigs().setInActiveWorkflow(invoice.getWorkflowTaskName() == null
				|| WorkflowStatus.WKFLOW_ACTIVE.getStatusId().equals(invoice.getWorkflowTaskId()));

		MatterDTO matter = sharedMatterService.getMatter(user, matterId);
		createDetails.setMatter(matter);
		createDetails.setVendors(sharedMatterService.getAssignedVendorsForInvoiceCreate(user, matter));
		List<InvoiceTypeDTO> invoiceTypes = getInvoiceTypes();
		if(customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.SHOW_PRO_FORMA_AND_CREDIT_NOTE_OPTIONS_FOR_INVOICE_TYPE)){
			createDetails.setInvoiceTypes(invoiceTypes);
		}else{
			createDetails.setInvoiceTypes(new ArrayList<>());
			invoiceTypes.stream().filter(invoiceTypeDTO -> InvoiceType.VAT.getCode().equals(invoiceTypeDTO.getCode()) || InvoiceType.NON_VAT.getCode().equals(invoiceTypeDTO.getCode()))
					.forEach(createDetails.getInvoiceTypes()::add);
		}
		createDetails.setCurrencies(sharedCurrencyService.getCurrencyList());
		createDetails.setContactOfficeCurrencyId(sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());

		// The fallback rate converts from the contact office currency, so it must follow the line
		// that sets that currency.
		if (createDetails.getInvoice().getLawfirmExchangeRate() == null) {
			ExchangeRate exchangeRate = sharedCurrencyService.getExchangeRate(DataClass.LPLGBL.name(), invoiceId,
					createDetails.getContactOfficeCurrencyId(), createDetails.getInvoice().getCurrencyId());
			createDetails.getInvoice().setLawfirmExchangeRate(exchangeRate.getExchangeRate());
		}

		// This must run before the isFastTrackEnabled check below, which reads the flag it sets.
		setFastTrackEnabled(createDetails, user);
		if (createDetails.getConfigs().isFastTrackEnabled()) {
			EarlyPaymentStatus status = sharedFastTrackService.getEarlyPaymentStatus(user.getCurrentClientId(), invoice.getId());
			invoice.setFastTrack(sharedFastTrackService.hasFastTrackSubmission(status));
			// FUNDED and REJECTED are the final early-payment states. Any other status is treated
			// as still open.
			createDetails.getConfigs().setFastTrackStatusFinal(status == EarlyPaymentStatus.FUNDED || status == EarlyPaymentStatus.REJECTED);
		}

		return createDetails;
	}

}
