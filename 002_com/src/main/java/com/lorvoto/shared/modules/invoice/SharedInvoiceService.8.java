package com.lorvoto.shared.modules.invoice;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.logging.LogService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedInvoiceService {
    @Autowired
    private SharedInvoiceDAO sharedInvoiceDAO;

    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

    @LogService
    public Long getInvoiceSubmitterId(Long invoiceId) {
        return sharedInvoiceDAO.getInvoiceSubmitterId(invoiceId);
    }

    /**
     * Checks if the {@link InvoiceDTO} belongs to the current client of this transaction.
     *
     * @param securityContext The {@link SecurityContext} for the current transaction
     * @param invoiceId The ID of the invoice
     * @return True if the invoice belongs to the same client as currentClientId
     */
    @LogService
    public boolean isInvoiceClientAndSelectedClientSame(SecurityContext securityContext, Long invoiceId) {
        // The client is always taken from the security context, never from the caller.
        return sharedInvoiceDAO.isInvoiceClientAndSelectedClientSame(securityContext.getCurrentClientId(), invoiceId);
    }

    @LogService
    public Long getChargeInvoiceId(final Long chargeId, Long clientId) {
        return sharedInvoiceDAO.getInvoiceIdForCharge(chargeId, clientId);
    }

    @LogService
    public Long createTaxItemFromCharge(final Long lawFirmOfficeId, final Optional<Long> invoiceId, final List<InvoiceTaxItemDTO> taxItems) {
        return sharedInvoiceDAO.createTaxItemFromCharge(lawFirmOfficeId, invoiceId, taxItems);
    }

    private void updateTaxGroupItems(InvoiceTaxItemDTO taxItem) {
        // The tax item's existing group rows are deleted before the new list is written. Reversing
        // the order would remove the rows just written.
        sharedInvoiceDAO.deleteTaxGroupItems(taxItem.getTaxItemId());
        taxItem.getTaxGroupItems().forEach(taxGroupItem -> {
            // Each group item's own group ID is reset to 0 before it is written under the parent
            // tax item ID.
            taxGroupItem.setTaxItemGroupId(0L);
            sharedInvoiceDAO.updateTaxGroupItem(taxGroupItem, taxItem.getTaxItemId());
        });
    }

    @LogService
    public List<TaxGroupItemDTO> getTaxGroupTaxItems(final Long taxItemId) {
        return sharedInvoiceDAO.getTaxGroupTaxItems(taxItemId);
    }

    @LogService
    public boolean isInvoiceActivationInProcess(Long invoiceId) {
        return sharedInvoiceDAO.isInvoiceActivationInProcess(invoiceId);
    }

    @LogService
    public void updateInvoiceFinalIndicator(final List<Long> invoiceIds, final boolean finalIndicator, final SecurityContext user) {
        sharedInvoiceDAO.updateInvoiceFinalIndicator(invoiceIds, finalIndicator, user);
    }

    @LogService
    public void resetChargeCurrentUnitsAndRate(Long invoiceId) {
        sharedInvoiceDAO.resetChargeCurrentUnitsAndRate(invoiceId);
    }

    @LogService
    public List<InvoiceChargeDTO> getChargeCurrentUnitsAndRate(Long invoiceId) {
        return sharedInvoiceDAO.getChargeCurrentUnitsAndRate(invoiceId);
    }

    /**
     * Computes the current units of an invoice charge as
     * (units * unitPrice + lfAdjustmentAmt) / unitPrice, with a scale of 13.
     * When there is no unit price, the actual units are returned unchanged.
     *
     * @param legalBillChargeId The ID of the invoice charge, used for logging
     * @param units The actual units of the charge
     * @param unitPrice The unit price of the charge
     * @param lfAdjustmentAmt The law firm adjustment amount of the charge
     * @return The adjusted current units, or null when they exceed the allowed limit in the db
     */
    protected BigDecimal getAdjustedCurrentUnits(Long legalBillChargeId, BigDecimal units, Money unitPrice, Money lfAdjustmentAmt) {
        BigDecimal adjustedUnits = null;
        // A null or zero price returns early so the division below never runs with a zero divisor.
        if (unitPrice == null || unitPrice.compareTo(Money.NCZERO) == 0) {
            //if there is no unit price, then set the units =  current units
            adjustedUnits = units;
            logger.debug(String.format("The unit_price=%s is zero so cannot evaluate @current_units so setting it to actual units=%s for the invoice charge=%s", unitPrice, units, legalBillChargeId));
        } else {
            // Fixing the scale at 13 with half-even rounding before multiplying keeps the quotient
            // below at the same 13-digit scale.
            units = units.setScale(13, BigDecimal.ROUND_HALF_EVEN);
            // Worked example: units 2, unit price 100, adjustment -50 gives amount 150, and 150 /
            // 100 gives current units 1.5000000000000.
            Money amount = unitPrice.multiply(units).add(lfAdjustmentAmt);
            adjustedUnits = amount.divide(unitPrice, 13).getAmount();
            //check if adjusted value is below 1E6, the allowed limit in the db
            if (adjustedUnits.compareTo(new BigDecimal(1E06)) < 0) {
                return adjustedUnits;
            }
            logger.warn(String.format("The current_units=%s on the charge are more than the allowed limit in the db for the invoice charge=%s", adjustedUnits, legalBillChargeId));
            // Null tells the caller that no storable current units exist. It is distinct from the
            // no-price branch, which returns the input units, even when those are null.
            adjustedUnits = null;
        }
        return adjustedUnits;
    }

    @LogService
    public InvoiceDTO getInvoiceBasicInfo(Long invoiceId) {
        // The DAO result is dereferenced unconditionally, so an unknown invoice ID that yields
        // null raises NullPointerException here.
        InvoiceDTO invoiceDTO = this.sharedInvoiceDAO.getInvoiceBasicInfo(invoiceId);
        // The submitter comes from a separate lookup and replaces any submitter value already in
        // the basic info.
        invoiceDTO.setSubmitterPartyId(sharedInvoiceDAO.getInvoiceSubmitterId(invoiceId));
        return invoiceDTO;
    }

    @LogService
    public void invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2(String searchId, SecurityContext securityContext) {
        getDAO().invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2(searchId, securityContext);
    }

    @LogService
    public List<InvoiceWorkflowActionDTO> getMultipleInvoiceWorkflowActionsByInvoiceIds(List<Long> invoiceIds, SecurityContext user) {
        return getDAO().getMultipleInvoiceWorkflowActionsByInvoiceIds(invoiceIds, user);
    }

    private void deleteCombinedInvoice(String searchId) {
        getDAO().deleteCombinedInvoice(searchId);
    }

    private String createCombinedInvoice(List<String> legalBillList, SecurityContext securityContext) {
        // A fresh search ID is obtained first so the bill list below is added under that ID. The
        // same ID is returned for later updates, listing or deletion.
        String searchId = getDAO().getSearchId();
        updateCombinedInvoice(searchId, legalBillList, true, securityContext);
        return searchId;
    }

    @LogService
    public void updateCombinedInvoice(final String searchId, final List<String> legalBillList, final boolean addToSearch, final SecurityContext securityContext) {
        getDAO().updateCombinedInvoice(searchId, legalBillList, addToSearch, securityContext);
    }

    @LogService
    public List<InvoiceWorkflowActionDTO> listCombinedInvoiceActions(String searchId, SecurityContext user) {
        return getDAO().listCombinedInvoiceActions(searchId, user);
    }

    @LogService
    public List<Long> getMatterInvoiceIdsWithNullChargeNetAmounts(Long matterId) {
        return sharedInvoiceDAO.getMatterInvoicesIdsWithNullChargeNetAmount(matterId);
    }

    @LogService
    public Long getInvoiceIdByChargeId(Long chargeId) {
        return sharedInvoiceDAO.getInvoiceIdByChargeId(chargeId);
    }

    @LogService
    public List<InvoiceReferenceDTO> getInvoiceReferenceByType(final Long matterId, final Long lawfirmOfficeId, final InvoiceType invoiceType, final String currencyId) {
        return sharedInvoiceDAO.getInvoiceReferenceByType(matterId, lawfirmOfficeId, invoiceType, currencyId);
    }

    /**
     * Queues an event to send the email that the workflow task of the invoice cannot be assigned.
     *
     * @param invoiceId The ID of the invoice.
     * @param matterId The ID of the matter.
     * @param matterTitle The title of the matter.
     * @param invoiceDate The invoice date.
     * @param securityContext The security context, which supplies the current client ID.
     */
    public static void queueInvoiceWorkflowTaskCannotBeAssignedEmail(final Long invoiceId, final Long matterId, final String matterTitle, final Date invoiceDate, final SecurityContext securityContext) {
        // The method is static and cannot use injected fields, so the event service is looked up
        // through ServiceLocator on every call.
        EventService eventService = ServiceLocator.getService(EventService.class);
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null ID or date into the text "null" rather than failing. The
        // matter title is stored as given, including null.
        params.put("legalBillId", String.valueOf(invoiceId));
        params.put("matterId", String.valueOf(matterId));
        params.put("matterTitle", matterTitle);
        params.put("legalBillDate", String.valueOf(invoiceDate));
        params.put("clientId", String.valueOf(securityContext.getCurrentClientId()));

        // longValue() throws NullPointerException when invoiceId is null, even though the
        // parameter map above tolerated it. The event is stamped with the current time.
        eventService.addEventToQueue(DataClass.LPLGBL, invoiceId.longValue(), EventType.WORKFLOW_TASK_CANNOT_BE_ASSIGNED_EMAIL, new Date(),
                "", EventPriority.PRIORITY_NORMAL, params);
    }
}
