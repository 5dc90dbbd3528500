package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.validation.ValidationError;
import com.lorvoto.shared.validation.ValidationException;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class SharedInvoiceService {

    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

    @Autowired
    private SharedInvoiceDAO sharedInvoiceDAO;

    @Autowired
    private InvoiceValidationService invoiceValidationService;

    @Autowired
    SearchQueueService searchQueueService;

    /**
     * Creates a new invoice or updates an existing one, together with its tax items and discount premiums.
     *
     * @return id of the created or updated invoice
     */
    @Transactional
    @ServiceLog(detailed = true)
    public Long editInvoice(InvoiceEditRequestDTO invoiceEditRequest, SecurityContext user, @SecurityObject("invoice.officeId") Long officeId) {

        InvoiceDTO invoice = invoiceEditRequest.getInvoice();
        List<InvoiceTaxItemDTO> taxItemsToUpdate = invoiceEditRequest.getInvoiceTaxItems();
        List<Long> invoiceTaxItemIdsToDelete = invoiceEditRequest.getTaxItemIdsToDelete();
        List<Long> invoiceDiscountPremiumIdsToDelete = invoiceEditRequest.getDiscountPremiumIdsToDelete();
        List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums = invoiceEditRequest.getDiscountPremiums();

        List<ValidationError> validationErrors = invoiceValidationService.validateInvoice(invoice, taxItemsToUpdate, invoiceTaxItemIdsToDelete, user);
        if(!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }

        boolean hasFlatDiscountPremiums = CollectionUtils.isNotEmpty(invoiceDiscountPremiums);

        Long invoiceId;
        // edit invoice
        if(invoice.getId() != null && invoice.getId() != 0L) {
            if (hasFlatDiscountPremiums && InvoiceStatus.INCOMPLETE.getStatus().equals(invoice.getStatusId())) {
                invoice.setStatusId(InvoiceStatus.PENDING.getStatus());
            }
            saveInvoiceInfo(invoice, user);
            invoiceId = invoice.getId();
            // Update law firm office
            updateLawFirmOfficeForInvoiceEdit(invoiceId, invoice.getLawfirmOfficeId(), user);
        }
        // create invoice
        else {
            invoiceId = createNewInvoice(invoice, user, hasFlatDiscountPremiums, officeId);
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                // once committed, attach the matter fee charge to the new invoice
                @Override
                public void afterCommit() {
                    if (invoiceEditRequest.getMatterFeeCharge() != null) {
                        ChargeCreationDTO matterFeeCharge = invoiceEditRequest.getMatterFeeCharge();
                        matterFeeCharge.setInvoiceId(invoiceEditRequest.getInvoice().getId());
                        createChargeNoValidation(invoiceEditRequest.getInvoice().getId(), matterFeeCharge, null);
                    }
                }
            });
        }

        // delete invoice tax items
        deleteInvoiceTaxItems(invoiceTaxItemIdsToDelete);
        // create or update invoice tax items
        Map<Long, Long> newIdMap = createOrUpdateInvoiceTaxItems(invoiceId, taxItemsToUpdate);

        // update fast track status
        updateFastTrackStatus(invoice, user);

        // delete discount premiums
        if(!CollectionUtils.isEmpty(invoiceDiscountPremiumIdsToDelete))
            sharedInvoiceDAO.deleteDiscountPremiumList(invoiceDiscountPremiumIdsToDelete);

        // update discount premiums
        validateDiscountPremiumInformation(user, newIdMap, invoiceDiscountPremiums, invoiceId);
        updateDiscountPremiums(invoiceDiscountPremiums, invoiceId);
        // update budget id
        updateBudgetId(invoiceId);

        searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);

        invalidateInvoiceLLMSummaryCache(user.getEntityId(), user.getAnchorId(), invoiceId);

        return invoiceId;
    }

    /**
     * Will save a charge without any security checks or validation.
     */
    @ServiceLog
    private void createChargeNoValidation(Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user) {
        sharedInvoiceDAO.createCharge(chargeModel);
    }
}
