/*
 * Validates imported LEDES invoices and the matters they are billed to. Each public method hands
 * its arguments to a static body with a null join point, and the bodies call one another through
 * the public methods rather than directly. validateLedesInvoice first runs the line and total
 * checks, which attach issues to lines and to the invoice. It then calls moveIssues to pass line
 * issues onto the invoice and invoice issues onto the batch invoice, and runs the zero-total check
 * on the batch invoice last. The matter checks write to the batch invoice directly, and the amount
 * helpers read null as zero and compare within 0.01.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.modules.matters.MatterParticipantStatus;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.validation.ValidationException;
import com.garvonia.lp.currency.Money;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Checks an imported invoice, its lines and its matter before the invoice is created. Each check
 * records what it finds as an import issue on the invoice or batch invoice it was given; the tax
 * item checks, which have no issue container, throw a ValidationException. The bodies stand in the
 * static X_aroundBodyN methods that the AjcClosure classes of this service run.
 */
@Service
public class SharedInvoiceImportValidationService {

    /** Amounts that differ by no more than this are taken as equal. */
    private static final BigDecimal TOLERANCE = new BigDecimal("0.01");

    /**
     * Answers the MATTER_READ question in checkMatterReadPermission and is injected by Spring.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Read only by validateFastTrackBatch, which uses it to load each invoice's basic info.
     */
    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    /**
     * Like every public method here, passes its arguments unchanged to the matching static body
     * with a null join point and returns whatever the body returns.
     */
    public boolean validateLedesInvoice(LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice, SecurityContext user) {
        return validateLedesInvoice_aroundBody0(this, invoice, batchInvoice, user, null);
    }

    public void validateTaxTypeMatch(LedesInvoiceDTO invoice, List<TaxTypeDTO> taxTypes) {
        validateTaxTypeMatch_aroundBody2(this, invoice, taxTypes, null);
    }

    public void validateInvoiceFieldsMatch(LedesInvoiceDTO invoice, List<LedesInvoiceDTO> invoiceLines) {
        validateInvoiceFieldsMatch_aroundBody4(this, invoice, invoiceLines, null);
    }

    /**
     * Returns the permission result, so a caller can act on a refusal as well as find the issue on
     * the batch invoice.
     */
    public boolean checkMatterReadPermission(MatterDTO matter, BatchInvoiceDTO batchInvoice, SecurityContext user) {
        return checkMatterReadPermission_aroundBody6(this, matter, batchInvoice, user, null);
    }

    public boolean checkZeroDollarInvoice(BatchInvoiceDTO batchInvoice) {
        return checkZeroDollarInvoice_aroundBody8(this, batchInvoice, null);
    }

    public void validateTimekeepers(LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice, Long anchorId) {
        validateTimekeepers_aroundBody10(this, invoice, batchInvoice, anchorId, null);
    }

    public void checkForFeeStructureId(BatchInvoiceDTO batchInvoice, MatterDTO matter) {
        checkForFeeStructureId_aroundBody12(this, batchInvoice, matter, null);
    }

    public void checkActivePendingBills(BatchInvoiceDTO batchInvoice, MatterDTO matter) {
        checkActivePendingBills_aroundBody14(this, batchInvoice, matter, null);
    }

    /**
     * Duplicates are decided in list order, so the first entry with a given key is the one left
     * unmarked.
     */
    public void checkDuplicateInvoiceId(List<BatchInvoiceDTO> batchInvoices) {
        checkDuplicateInvoiceId_aroundBody16(this, batchInvoices, null);
    }

    public void validateMatter(BatchInvoiceDTO batchInvoice, MatterDTO matter, SecurityContext user) {
        validateMatter_aroundBody18(this, batchInvoice, matter, user, null);
    }

    public void checkMatterStatus(BatchInvoiceDTO batchInvoice, MatterDTO matter) {
        checkMatterStatus_aroundBody20(this, batchInvoice, matter, null);
    }

    public void checkForValidMatterParticipantStatus(BatchInvoiceDTO batchInvoice, MatterDTO matter, SecurityContext user) {
        checkForValidMatterParticipantStatus_aroundBody22(this, batchInvoice, matter, user, null);
    }

    public boolean isStaffingListApproved(MatterDTO matter, SecurityContext user) {
        return isStaffingListApproved_aroundBody24(this, matter, user, null);
    }

    public void validateInvoiceAdjustmentsOnDetailBillingStages(BatchInvoiceDTO batchInvoice) {
        validateInvoiceAdjustmentsOnDetailBillingStages_aroundBody26(this, batchInvoice, null);
    }

    public void validateUniqueLineItems(List<LedesChargeDTO> charges) {
        validateUniqueLineItems_aroundBody28(this, charges, null);
    }

    public void validateChargeTotals(List<LedesChargeDTO> charges) {
        validateChargeTotals_aroundBody30(this, charges, null);
    }

    public void validateEmbeddedCharge(LedesChargeDTO charge, BigDecimal expectedTotal, BigDecimal reportedTotal) {
        validateEmbeddedCharge_aroundBody32(this, charge, expectedTotal, reportedTotal, null);
    }

    public void checkMaxNumberBills(ImportIssueContainer container, Long billCount, Long maxNumberBills) {
        checkMaxNumberBills_aroundBody34(this, container, billCount, maxNumberBills, null);
    }

    public void validateInvoiceTotal(LedesInvoiceDTO invoice) {
        validateInvoiceTotal_aroundBody36(this, invoice, null);
    }

    public void validateInvoiceTotal2000(LedesInvoiceDTO invoice) {
        validateInvoiceTotal2000_aroundBody38(this, invoice, null);
    }

    public void validateInvoiceTaxTotalMath(LedesInvoiceDTO invoice) {
        validateInvoiceTaxTotalMath_aroundBody40(this, invoice, null);
    }

    /**
     * The line counts are primitive longs, so a caller must pass 0 rather than null when there are
     * no lines of a kind.
     */
    public void validateTaxItemsWithNoFeesExpenses(List<InvoiceTaxItemDTO> taxItems, long invoiceId, long lawFirmOfficeId,
            long feeLineCount, long expenseLineCount) {
        validateTaxItemsWithNoFeesExpenses_aroundBody42(this, taxItems, invoiceId, lawFirmOfficeId, feeLineCount,
                expenseLineCount, null);
    }

    /**
     * Any of the four totals may be null, and the body reads a null as zero.
     */
    public void validateTaxTotalsLessThanChargeTotals(List<InvoiceTaxItemDTO> taxItems, long invoiceId,
            long lawFirmOfficeId, BigDecimal feeTotal, BigDecimal expenseTotal, BigDecimal feeTaxTotal,
            BigDecimal expenseTaxTotal) {
        validateTaxTotalsLessThanChargeTotals_aroundBody44(this, taxItems, invoiceId, lawFirmOfficeId, feeTotal,
                expenseTotal, feeTaxTotal, expenseTaxTotal, null);
    }

    /**
     * Throws on the first repeated law firm tax item instead of collecting issues.
     */
    public void validateInvoiceTaxItems(List<InvoiceTaxItemDTO> taxItems) {
        validateInvoiceTaxItems_aroundBody46(this, taxItems, null);
    }

    public void validateLineItemsNonZero(LedesInvoiceDTO invoice) {
        validateLineItemsNonZero_aroundBody48(this, invoice, null);
    }

    /**
     * Reports problems as a returned list rather than by throwing, with one entry per failing id.
     */
    public List<ActionErrorDTO> validateFastTrackBatch(List<Long> invoiceIds) {
        return validateFastTrackBatch_aroundBody50(this, invoiceIds, null);
    }

    /**
     * Checks the invoice header, its totals and its lines. The issues found move to the batch
     * invoice; the invoice passes when none of them is an error.
     */
    static final boolean validateLedesInvoice_aroundBody0(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice, SecurityContext user, JoinPoint point) {
        // Blank covers null, empty and whitespace-only numbers. Recording the issue does not stop
        // validation, so the later checks still run.
        if (StringUtils.isBlank(invoice.getLawfirmInvoiceId())) {
            invoice.addIssue(IssueType.INVOICE_NUMBER_MISSING);
        }
        if (invoice.getInvoiceDate() == null) {
            invoice.addIssue(IssueType.INVOICE_DATE_MISSING);
        }
        List<LedesChargeDTO> charges = invoice.getCharges();
        // A null or empty line list gets one issue and skips all the line and total checks,
        // several of which iterate the charges without a null check.
        if (charges == null || charges.isEmpty()) {
            invoice.addIssue(IssueType.LINE_ITEMS_MISSING);
        } else {
            // These three checks mark individual lines. Their issues reach the invoice only
            // through the moveIssues loop below, so they must run before it.
            ajc$this.validateUniqueLineItems(charges);
            ajc$this.validateChargeTotals(charges);
            ajc$this.validateLineItemsNonZero(invoice);
            // LEDES_2K invoices are checked against their fee and expense totals. Every other file
            // type is checked against the sum of its line totals.
            if (invoice.getFileType() == FileType.LEDES_2K) {
                ajc$this.validateInvoiceTotal2000(invoice);
            } else {
                ajc$this.validateInvoiceTotal(invoice);
            }
            ajc$this.validateInvoiceTaxTotalMath(invoice);
            // Runs after every line check so that all line issues go up to the invoice together.
            charges.forEach(charge -> charge.moveIssues(invoice));
        }
        // Runs in both branches, so an invoice with no lines still reports its issues to the batch
        // invoice.
        invoice.moveIssues(batchInvoice);
        // Runs after the move, so the zero-total issue goes straight onto the batch invoice. Its
        // boolean result is not used here.
        ajc$this.checkZeroDollarInvoice(batchInvoice);
        // The answer depends on the import status the batch invoice holds after all issues have
        // been added.
        return batchInvoice.getImportStatus() != ImportStatus.ERROR;
    }

    /** A line's tax type must be one of the known tax types. */
    static final void validateTaxTypeMatch_aroundBody2(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, List<TaxTypeDTO> taxTypes, JoinPoint point) {
        // Collects the known type codes once, so that each line lookup is a set hit. Repeated
        // codes in taxTypes collapse into one entry.
        Set<String> known = new HashSet<>();
        taxTypes.forEach(taxType -> known.add(taxType.getType()));
        for (LedesChargeDTO charge : invoice.getCharges()) {
            // Lines with no tax type are skipped. The match is exact, so a code that differs from
            // a known one only in case or spacing is reported.
            if (StringUtils.isNotBlank(charge.getTaxType()) && !known.contains(charge.getTaxType())) {
                report(invoice, IssueType.TAX_TYPE_NOT_VALID, charge);
            }
        }
    }

    /** Every line of one invoice must repeat the same invoice number, date and billing period. */
    static final void validateInvoiceFieldsMatch_aroundBody4(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, List<LedesInvoiceDTO> invoiceLines, JoinPoint point) {
        // Stops at the first line that differs, so the invoice gets at most one
        // INVOICE_FIELDS_DO_NOT_MATCH issue however many lines disagree. Objects.equals treats two
        // nulls as equal.
        for (LedesInvoiceDTO line : invoiceLines) {
            if (!Objects.equals(invoice.getLawfirmInvoiceId(), line.getLawfirmInvoiceId())
                    || !Objects.equals(invoice.getInvoiceDate(), line.getInvoiceDate())
                    || !Objects.equals(invoice.getBillingStartDate(), line.getBillingStartDate())
                    || !Objects.equals(invoice.getBillingEndDate(), line.getBillingEndDate())) {
                invoice.addIssue(IssueType.INVOICE_FIELDS_DO_NOT_MATCH);
                return;
            }
        }
    }

    static final boolean checkMatterReadPermission_aroundBody6(SharedInvoiceImportValidationService ajc$this,
            MatterDTO matter, BatchInvoiceDTO batchInvoice, SecurityContext user, JoinPoint point) {
        // Asks the access service whether this user may read the matter by its id. A refusal is
        // recorded on the batch invoice and also returned.
        boolean allowed = ajc$this.sharedSecurityAccessService.hasSecurityAccess(user, SecurityType.MATTER_READ,
                matter.getId());
        if (!allowed) {
            batchInvoice.addIssue(IssueType.NO_MATTER_PERMISSION);
        }
        return allowed;
    }

    /** Reports an invoice whose total is zero; returns whether it is. */
    static final boolean checkZeroDollarInvoice_aroundBody8(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, JoinPoint point) {
        LedesInvoiceDTO invoice = batchInvoice.getInvoice();
        Money total = invoice == null ? null : invoice.getInvoiceTotal();
        // A missing invoice, total or amount counts as non-zero, so no issue is added. signum
        // ignores scale, so 0 and 0.00 are both zero.
        boolean zero = total != null && total.getAmount() != null && total.getAmount().signum() == 0;
        if (zero) {
            batchInvoice.addIssue(IssueType.ZERO_DOLLAR_INVOICE);
        }
        return zero;
    }

    /** Every fee line needs a timekeeper. */
    static final void validateTimekeepers_aroundBody10(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice, Long anchorId, JoinPoint point) {
        // Only FEE lines are checked. Each fee line without a timekeeper gets its own issue on the
        // batch invoice, with the line attached.
        for (LedesChargeDTO charge : invoice.getCharges()) {
            if (charge.getChargeType() == ImportChargeType.FEE && StringUtils.isBlank(charge.getTimekeeperId())) {
                report(batchInvoice, IssueType.TIMEKEEPER_MISSING, charge);
            }
        }
    }

    static final void checkForFeeStructureId_aroundBody12(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, MatterDTO matter, JoinPoint point) {
        // Only a null fee structure id is reported.
        if (matter.getFeeStructureId() == null) {
            batchInvoice.addIssue(IssueType.MATTER_NO_FEE_STRUCTURE);
        }
    }

    /** The batch invoice carries the count of the matter's bills still pending. */
    static final void checkActivePendingBills_aroundBody14(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, MatterDTO matter, JoinPoint point) {
        // Any bill count above zero is reported, and a null count is treated as none.
        if (batchInvoice.getBillCount() != null && batchInvoice.getBillCount() > 0) {
            batchInvoice.addIssue(IssueType.ACTIVE_PENDING_BILLS);
        }
    }

    /** The same law firm invoice number may appear only once per matter; later copies are reported. */
    static final void checkDuplicateInvoiceId_aroundBody16(SharedInvoiceImportValidationService ajc$this,
            List<BatchInvoiceDTO> batchInvoices, JoinPoint point) {
        // The key joins the matter id and the invoice number, so matter 7 with invoice A-1 gives
        // "7:A-1" and the same number under another matter is allowed. A null matter id becomes
        // "null" in the key, so all such invoices share one bucket.
        Set<String> seen = new HashSet<>();
        for (BatchInvoiceDTO batchInvoice : batchInvoices) {
            // Blank invoice numbers are skipped, so they never count as duplicates.
            if (StringUtils.isBlank(batchInvoice.getLawFirmInvoiceId())) {
                continue;
            }
            // Set.add returns false on a repeat, so the first occurrence stays clean and only
            // later ones in list order get DUPLICATE_INVOICE_ID.
            if (!seen.add(batchInvoice.getPostMatterId() + ":" + batchInvoice.getLawFirmInvoiceId())) {
                batchInvoice.addIssue(IssueType.DUPLICATE_INVOICE_ID);
            }
        }
    }

    static final void validateMatter_aroundBody18(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, MatterDTO matter, SecurityContext user, JoinPoint point) {
        // Each check adds its own issue and none of them stops the ones after it, so one matter
        // can collect several issues in a single pass.
        ajc$this.checkMatterStatus(batchInvoice, matter);
        ajc$this.checkForValidMatterParticipantStatus(batchInvoice, matter, user);
        ajc$this.checkForFeeStructureId(batchInvoice, matter);
        ajc$this.checkActivePendingBills(batchInvoice, matter);
    }

    static final void checkMatterStatus_aroundBody20(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, MatterDTO matter, JoinPoint point) {
        // Any status other than ACTIVE is reported, null included.
        if (matter.getMatterStatus() != MatterStatus.ACTIVE) {
            batchInvoice.addIssue(IssueType.MATTER_NOT_ACTIVE);
        }
    }

    static final void checkForValidMatterParticipantStatus_aroundBody22(SharedInvoiceImportValidationService ajc$this,
            BatchInvoiceDTO batchInvoice, MatterDTO matter, SecurityContext user, JoinPoint point) {
        // A pending staffing list takes precedence: when it is reported, the participant status is
        // not checked, so at most one of the two issues is added. A null participant status is
        // never reported.
        if (!ajc$this.isStaffingListApproved(matter, user)) {
            batchInvoice.addIssue(IssueType.STAFFING_LIST_NOT_APPROVED);
        } else if (matter.getMatterParticipantStatus() != null
                && matter.getMatterParticipantStatus() != MatterParticipantStatus.ACTIVE) {
            batchInvoice.addIssue(IssueType.MATTER_PARTICIPANT_NOT_ACTIVE);
        }
    }

    /** The staffing list is approved unless the firm's participation still waits on it. */
    static final boolean isStaffingListApproved_aroundBody24(SharedInvoiceImportValidationService ajc$this,
            MatterDTO matter, SecurityContext user, JoinPoint point) {
        MatterParticipantStatus status = matter.getMatterParticipantStatus();
        // Only the three pending staffing list states count as unapproved. Any other status, null
        // included, returns true.
        return status != MatterParticipantStatus.PENDING_STAFFING_LIST_REQUEST
                && status != MatterParticipantStatus.PENDING_STAFFING_LIST_REQUEST_FOR_APPROVAL
                && status != MatterParticipantStatus.PENDING_STAFFING_LIST_APPROVAL;
    }

    /** Invoice-level adjustments are not spread over lines that are billed to fee stages. */
    static final void validateInvoiceAdjustmentsOnDetailBillingStages_aroundBody26(
            SharedInvoiceImportValidationService ajc$this, BatchInvoiceDTO batchInvoice, JoinPoint point) {
        LedesInvoiceDTO invoice = batchInvoice.getInvoice();
        // There is nothing to check without an invoice or its lines.
        if (invoice == null || invoice.getCharges() == null) {
            return;
        }
        // Null adjustment amounts count as zero through isZero, so only a non-zero fee or expense
        // adjustment leads to the line scan.
        boolean adjusted = !isZero(invoice.getFeeAdjustmentAmount()) || !isZero(invoice.getExpenseAdjustmentAmount());
        // One line with an fsn id is enough to report. The issue goes on the batch invoice, not on
        // the line.
        if (adjusted && invoice.getCharges().stream().anyMatch(charge -> charge.getFsnId() != null)) {
            batchInvoice.addIssue(IssueType.ADJUSTMENT_ON_DETAIL_BILLING_STAGES);
        }
    }

    static final void validateUniqueLineItems_aroundBody28(SharedInvoiceImportValidationService ajc$this,
            List<LedesChargeDTO> charges, JoinPoint point) {
        Set<String> seen = new HashSet<>();
        for (LedesChargeDTO charge : charges) {
            // Blank line numbers are skipped. Set.add returns false for a repeat, so numbers 1, 2,
            // 1, 1 mark only the third and fourth lines.
            if (StringUtils.isNotBlank(charge.getLineItemNumber()) && !seen.add(charge.getLineItemNumber())) {
                charge.addIssue(IssueType.LINE_ITEM_DUPLICATE);
            }
        }
    }

    /** A line's total must equal its units times its rate plus its adjustment. */
    static final void validateChargeTotals_aroundBody30(SharedInvoiceImportValidationService ajc$this,
            List<LedesChargeDTO> charges, JoinPoint point) {
        for (LedesChargeDTO charge : charges) {
            // Lines missing units, rate or total are skipped rather than reported.
            if (charge.getUnits() == null || charge.getRate() == null || charge.getTotalAmount() == null) {
                continue;
            }
            // For example, rate 150.00, units 2.5 and adjustment -25.00 give 375.00 - 25.00 =
            // 350.00. A missing adjustment adds zero.
            BigDecimal expected = charge.getRate().getAmount().multiply(charge.getUnits())
                    .add(amount(charge.getLawFirmAdjustmentAmount()));
            // Hands the comparison to validateEmbeddedCharge, which marks the line itself when the
            // totals differ.
            ajc$this.validateEmbeddedCharge(charge, expected, charge.getTotalAmount().getAmount());
        }
    }

    static final void validateEmbeddedCharge_aroundBody32(SharedInvoiceImportValidationService ajc$this,
            LedesChargeDTO charge, BigDecimal expectedTotal, BigDecimal reportedTotal, JoinPoint point) {
        // sameAmount reads null totals as zero and accepts a gap of up to 0.01 either way, so an
        // expected 350.00 against a reported 350.01 passes.
        if (!sameAmount(expectedTotal, reportedTotal)) {
            charge.addIssue(IssueType.LINE_ITEM_TOTAL_MISMATCH);
        }
    }

    static final void checkMaxNumberBills_aroundBody34(SharedInvoiceImportValidationService ajc$this,
            ImportIssueContainer container, Long billCount, Long maxNumberBills, JoinPoint point) {
        // Only a count strictly above the maximum is reported. An equal count passes, and a null
        // on either side skips the check. The container can be any issue holder.
        if (billCount != null && maxNumberBills != null && billCount > maxNumberBills) {
            container.addIssue(IssueType.MAX_NUMBER_OF_BILLS);
        }
    }

    /** The invoice total must equal the sum of its line totals. */
    static final void validateInvoiceTotal_aroundBody36(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, JoinPoint point) {
        // With no reported total there is nothing to compare.
        if (invoice.getInvoiceTotal() == null) {
            return;
        }
        BigDecimal lineSum = BigDecimal.ZERO;
        // Null line totals add zero, and every line is summed whatever its charge type.
        for (LedesChargeDTO charge : invoice.getCharges()) {
            lineSum = lineSum.add(amount(charge.getTotalAmount()));
        }
        // For example, lines of 100.00 and 50.00 against a reported 150.02 leave a gap of 0.02,
        // which is above the tolerance and is reported.
        if (!sameAmount(lineSum, invoice.getInvoiceTotal().getAmount())) {
            invoice.addIssue(IssueType.INVOICE_TOTAL_MISMATCH);
        }
    }

    /** A LEDES 2000 invoice total must equal its fee total plus its expense total. */
    static final void validateInvoiceTotal2000_aroundBody38(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, JoinPoint point) {
        if (invoice.getInvoiceTotal() == null) {
            return;
        }
        // A missing fee or expense total counts as zero, so an invoice with only fees is compared
        // on its fee total alone.
        BigDecimal sum = amount(invoice.getFeeTotal()).add(amount(invoice.getExpenseTotal()));
        if (!sameAmount(sum, invoice.getInvoiceTotal().getAmount())) {
            invoice.addIssue(IssueType.INVOICE_TOTAL_MISMATCH);
        }
    }

    static final void validateInvoiceTaxTotalMath_aroundBody40(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, JoinPoint point) {
        // With no reported tax total there is nothing to compare.
        if (invoice.getInvoiceTaxTotal() == null) {
            return;
        }
        // Fee tax plus expense tax, each read as zero when null, must match the reported tax total
        // within 0.01.
        BigDecimal sum = amount(invoice.getFeeTaxTotal()).add(amount(invoice.getExpenseTaxTotal()));
        if (!sameAmount(sum, invoice.getInvoiceTaxTotal().getAmount())) {
            invoice.addIssue(IssueType.INVOICE_TAX_TOTAL_MISMATCH);
        }
    }

    /** A fee tax needs fee lines and an expense tax needs expense lines. */
    static final void validateTaxItemsWithNoFeesExpenses_aroundBody42(SharedInvoiceImportValidationService ajc$this,
            List<InvoiceTaxItemDTO> taxItems, long invoiceId, long lawFirmOfficeId, long feeLineCount,
            long expenseLineCount, JoinPoint point) {
        // The first item with a non-zero fee or expense amount on an invoice that has no lines of
        // that kind throws, and the items after it are not examined.
        for (InvoiceTaxItemDTO taxItem : taxItems) {
            // Only a non-zero sign is tested, so a negative amount throws just as a positive one
            // does, while a null amount reads as zero and never throws.
            if (feeLineCount == 0 && signum(taxItem.getBilledFeeAmount()) != 0) {
                throw new ValidationException("Invoice " + invoiceId + " of law firm office " + lawFirmOfficeId
                        + " has a fee tax but no fee lines.");
            }
            if (expenseLineCount == 0 && signum(taxItem.getBilledExpenseAmount()) != 0) {
                throw new ValidationException("Invoice " + invoiceId + " of law firm office " + lawFirmOfficeId
                        + " has an expense tax but no expense lines.");
            }
        }
    }

    /** The tax on fees or expenses cannot exceed the fees or expenses themselves. */
    static final void validateTaxTotalsLessThanChargeTotals_aroundBody44(SharedInvoiceImportValidationService ajc$this,
            List<InvoiceTaxItemDTO> taxItems, long invoiceId, long lawFirmOfficeId, BigDecimal feeTotal,
            BigDecimal expenseTotal, BigDecimal feeTaxTotal, BigDecimal expenseTaxTotal, JoinPoint point) {
        // Compares absolute values, so credits are measured by size: fee tax -120 against fees
        // -100 throws, while fee tax 20 against fees -100 passes. A null total reads as zero, so
        // any non-zero tax with a null total throws.
        if (amount(feeTaxTotal).abs().compareTo(amount(feeTotal).abs()) > 0
                || amount(expenseTaxTotal).abs().compareTo(amount(expenseTotal).abs()) > 0) {
            // taxItems is read only for its size, which goes into the message.
            throw new ValidationException("The tax of invoice " + invoiceId + " of law firm office " + lawFirmOfficeId
                    + " is more than the amount it is charged on (" + taxItems.size() + " tax items).");
        }
    }

    /** A law firm tax item may be applied only once to an invoice. */
    static final void validateInvoiceTaxItems_aroundBody46(SharedInvoiceImportValidationService ajc$this,
            List<InvoiceTaxItemDTO> taxItems, JoinPoint point) {
        Set<Long> seen = new HashSet<>();
        for (InvoiceTaxItemDTO taxItem : taxItems) {
            // Items without a law firm tax item id are never compared. The second use of an id
            // throws at once, with that id in the message.
            if (taxItem.getLawFirmTaxItemId() != null && !seen.add(taxItem.getLawFirmTaxItemId())) {
                throw new ValidationException("Tax item " + taxItem.getLawFirmTaxItemId()
                        + " is applied to the invoice more than once.");
            }
        }
    }

    static final void validateLineItemsNonZero_aroundBody48(SharedInvoiceImportValidationService ajc$this,
            LedesInvoiceDTO invoice, JoinPoint point) {
        for (LedesChargeDTO charge : invoice.getCharges()) {
            // A line is marked only when both its units and its total are zero or missing. A line
            // with zero units but a non-zero total passes, and so does the reverse.
            if (signum(charge.getUnits()) == 0 && isZero(charge.getTotalAmount())) {
                charge.addIssue(IssueType.LINE_ITEM_ZERO);
            }
        }
    }

    /** Only existing fast track invoices can have their fast track status changed. */
    static final List<ActionErrorDTO> validateFastTrackBatch_aroundBody50(SharedInvoiceImportValidationService ajc$this,
            List<Long> invoiceIds, JoinPoint point) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        // Each id is looked up on its own. Failures are collected instead of stopping the loop, so
        // the list is empty when every invoice passes.
        for (Long invoiceId : invoiceIds) {
            InvoiceDTO invoice = ajc$this.sharedInvoiceService.getInvoiceBasicInfo(invoiceId);
            // A null result, or one without an id, counts as not found.
            if (invoice == null || invoice.getId() == null) {
                errors.add(new ActionErrorDTO(invoiceId, "The invoice was not found.", "updateFastTrackStatus"));
            } else if (!invoice.getFastTrack()) {
                errors.add(new ActionErrorDTO(invoiceId, "The invoice is not a fast track invoice.",
                        "updateFastTrackStatus"));
            }
        }
        return errors;
    }

    /** Records an issue about one line on the invoice (or batch invoice) that holds it. */
    private static void report(ImportIssueContainer to, IssueType issueType, LedesChargeDTO charge) {
        // The container takes issues only as a list, so the single issue is wrapped in one.
        // ImportIssueDTO.with ties the issue to the line.
        List<ImportIssueDTO> issues = new ArrayList<>();
        issues.add(ImportIssueDTO.with(issueType, charge));
        to.addIssues(issues);
    }

    /**
     * A null Money and a Money with a null amount both read as zero, so callers can add and
     * compare amounts without null checks.
     */
    private static BigDecimal amount(Money money) {
        return money == null || money.getAmount() == null ? BigDecimal.ZERO : money.getAmount();
    }

    /**
     * Applies the same rule to plain BigDecimal values.
     */
    private static BigDecimal amount(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    private static boolean isZero(Money money) {
        return amount(money).signum() == 0;
    }

    /**
     * Null reads as 0, so a missing value gives sign 0.
     */
    private static int signum(BigDecimal value) {
        return amount(value).signum();
    }

    /**
     * The check is symmetric and includes its limit: 10.00 and 10.01 are the same amount, while
     * 10.00 and 10.02 are not. compareTo ignores scale, so 1.0 equals 1.00.
     */
    private static boolean sameAmount(BigDecimal a, BigDecimal b) {
        return amount(a).subtract(amount(b)).abs().compareTo(TOLERANCE) <= 0;
    }
}
