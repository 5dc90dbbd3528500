/*
 * Carries one imported invoice charge row, keeping both the parsed typed values and the raw text
 * each was read from, plus timekeeper, embedded charges and extended headers. Callers fill it
 * through setters, then read it back. getChargeTotalAmount derives a total from the adjustment
 * amount, rate and units, and isTaxCharge classifies the row from the adjustment, task code and
 * charge type. Issues and an import status, starting at SUCCESS, are exposed through
 * ImportIssueContainer so validation can record problems on the row itself. The issue,
 * embedded-charge and extended-header lists are created on first read, so their getters never
 * return null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.invoiceimport.enums.BaseAmountChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.DiscountType;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists and status stay mutable through their getters, so any code holding this object can change
 * the row's recorded outcome.
 */
public class LedesChargeDTO implements ImportIssueContainer {

    /**
     * A primitive, so it reads 0 until setRowNumber is called.
     */
    private int rowNumber;
    private String lineItemNumber;
    private String invoiceNumber;
    private Long fsnId;
    private Date chargeDate;
    private String chargeDescription;
    private String taskCode;
    private String expenseCode;
    private String activityCode;
    private String clCode1;
    private String clCode2;
    private ImportChargeType chargeType;
    private BigDecimal units;
    private Money rate;
    private Money lawFirmAdjustmentAmount;
    private Money baseAmount;
    private BaseAmountChargeType baseAmountChargeType;
    private DiscountType discountType;
    private Money discountAmount;
    private BigDecimal discountPercent;
    private Money totalAmount;
    private BigDecimal taxRate;
    private Money taxTotal;
    private String taxType;
    private String currencyId;
    private LedesTimekeeperDTO timekeeper;
    private FileType fileType;
    private List<LedesEmbeddedChargeDTO> embeddedCharges;
    private List<LedesExtendHeaderDTO> extendHeaders;

    /**
     * Raw text forms sit beside the typed fields and are set on their own; nothing here keeps a
     * string and its parsed value in step.
     */
    private String rateString;
    private String taxRateString;
    private String lawFirmAdjustmentAmountString;
    private String baseAmountString;
    private String baseAmountChargeTypeString;
    private String discountTypeString;
    private String discountAmountString;
    private String discountPercentString;
    private String totalAmountString;
    /**
     * Stored text only; it is not produced from getChargeTotalAmount, so the two can disagree.
     */
    private String chargeTotalAmountString;
    private String taxTotalString;
    private String unitsString;
    private String chargeDateString;
    private String chargeTypeString;

    /**
     * Starts at SUCCESS, so a row that no check touches reports success.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;
    /**
     * Left null until getIssues or setIssues is called.
     */
    private List<ImportIssueDTO> issues;

    /*
     *  rate * units if there's no lawFirmAdjustmentAmount,
     *  lawFirmAdjustmentAmount + rate * units if there's both lawFirmAdjustmentAmount and rate, or just the lawFirmAdjustmentAmount if there's no rate,
     */

    @JsonIgnore
    public Money getChargeTotalAmount() {
        // With all three inputs absent the total is the Money.NCZERO constant rather than null.
        if (lawFirmAdjustmentAmount == null && rate == null && units == null) {
            return Money.NCZERO;
        } else if (rate != null && units != null) {
            if (lawFirmAdjustmentAmount == null) {
                return rate.multiply(units);
            } else {
                // Example: rate 200, units 1.5 and adjustment -30 give 300 + (-30) = 270; the
                // adjustment is added, so a negative value lowers the total.
                return lawFirmAdjustmentAmount.add(rate.multiply(units));
            }
        } else {
            // Example: units 2 with no rate and an adjustment of 50 gives 50; with no adjustment
            // either, the result is Money.NCZERO.
            return (lawFirmAdjustmentAmount != null ? lawFirmAdjustmentAmount : Money.NCZERO);
        }
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getLineItemNumber() {
        return lineItemNumber;
    }

    public void setLineItemNumber(String lineItemNumber) {
        this.lineItemNumber = lineItemNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Long getFsnId() {
        return fsnId;
    }

    public void setFsnId(Long fsnId) {
        this.fsnId = fsnId;
    }

    public Date getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(Date chargeDate) {
        this.chargeDate = chargeDate;
    }

    public String getChargeDescription() {
        return chargeDescription;
    }

    public void setChargeDescription(String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    public void setExpenseCode(String expenseCode) {
        this.expenseCode = expenseCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getClCode1() {
        return clCode1;
    }

    public void setClCode1(String clCode1) {
        this.clCode1 = clCode1;
    }

    public String getClCode2() {
        return clCode2;
    }

    public void setClCode2(String clCode2) {
        this.clCode2 = clCode2;
    }

    public ImportChargeType getChargeType() {
        return chargeType;
    }

    public void setChargeType(ImportChargeType chargeType) {
        this.chargeType = chargeType;
    }

    public BigDecimal getUnits() {
        return units;
    }

    public void setUnits(BigDecimal units) {
        this.units = units;
    }

    @JsonIgnore
    public Money getRate() {
        return rate;
    }

    public void setRate(Money rate) {
        this.rate = rate;
    }

    @JsonIgnore
    public Money getLawFirmAdjustmentAmount() {
        return lawFirmAdjustmentAmount;
    }

    public void setLawFirmAdjustmentAmount(Money lawFirmAdjustmentAmount) {
        this.lawFirmAdjustmentAmount = lawFirmAdjustmentAmount;
    }

    @JsonIgnore
    public Money getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(Money baseAmount) {
        this.baseAmount = baseAmount;
    }

    public BaseAmountChargeType getBaseAmountChargeType() {
        return baseAmountChargeType;
    }

    public void setBaseAmountChargeType(BaseAmountChargeType baseAmountChargeType) {
        this.baseAmountChargeType = baseAmountChargeType;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    @JsonIgnore
    public Money getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Money discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(BigDecimal discountPercent) {
        this.discountPercent = discountPercent;
    }

    @JsonIgnore
    public Money getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Money totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    @JsonIgnore
    public Money getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(Money taxOnCharge) {
        this.taxTotal = taxOnCharge;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    /**
     * Gives the timekeeper's alias, or an empty string when no timekeeper is set, so callers never
     * get null from this method.
     */
    public String getTimekeeperId() {
        return (timekeeper != null ? timekeeper.getAlias() : "");
    }

    public LedesTimekeeperDTO getTimekeeper() {
        return timekeeper;
    }

    public void setTimekeeper(LedesTimekeeperDTO timekeeper) {
        this.timekeeper = timekeeper;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @JsonIgnore
    public List<LedesEmbeddedChargeDTO> getEmbeddedCharges() {
        // Created on first read so callers can add to the returned list directly; it is the stored
        // list itself, so additions persist on this row.
        if (embeddedCharges == null) {
            embeddedCharges = new ArrayList<>();
        }
        return embeddedCharges;
    }

    /**
     * Passing null here is allowed; the next getEmbeddedCharges call replaces it with a new empty
     * list.
     */
    public void setEmbeddedCharges(List<LedesEmbeddedChargeDTO> embeddedCharges) {
        this.embeddedCharges = embeddedCharges;
    }

    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        if (extendHeaders == null) {
            extendHeaders = new ArrayList<>();
        }
        return extendHeaders;
    }

    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) {
        this.extendHeaders = extendHeaders;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getRateString() {
        return rateString;
    }

    public void setRateString(String rateString) {
        this.rateString = rateString;
    }

    public String getTaxRateString() {
        return taxRateString;
    }

    public void setTaxRateString(String taxRateString) {
        this.taxRateString = taxRateString;
    }

    public String getLawFirmAdjustmentAmountString() {
        return lawFirmAdjustmentAmountString;
    }

    public void setLawFirmAdjustmentAmountString(String lawFirmAdjustmentAmountString) {
        this.lawFirmAdjustmentAmountString = lawFirmAdjustmentAmountString;
    }

    public String getBaseAmountString() {
        return baseAmountString;
    }

    public void setBaseAmountString(String baseAmountString) {
        this.baseAmountString = baseAmountString;
    }

    public String getBaseAmountChargeTypeString() {
        return baseAmountChargeTypeString;
    }

    public void setBaseAmountChargeTypeString(String baseAmountChargeTypeString) {
        this.baseAmountChargeTypeString = baseAmountChargeTypeString;
    }

    public String getDiscountTypeString() {
        return discountTypeString;
    }

    public void setDiscountTypeString(String discountTypeString) {
        this.discountTypeString = discountTypeString;
    }

    public String getDiscountAmountString() {
        return discountAmountString;
    }

    public void setDiscountAmountString(String discountAmountString) {
        this.discountAmountString = discountAmountString;
    }

    public String getDiscountPercentString() {
        return discountPercentString;
    }

    public void setDiscountPercentString(String discountPercentString) {
        this.discountPercentString = discountPercentString;
    }

    public String getTotalAmountString() {
        return totalAmountString;
    }

    public void setTotalAmountString(String totalAmountString) {
        this.totalAmountString = totalAmountString;
    }

    public String getChargeTotalAmountString() {
        return chargeTotalAmountString;
    }

    public void setChargeTotalAmountString(String chargeTotalAmountString) {
        this.chargeTotalAmountString = chargeTotalAmountString;
    }

    public String getTaxTotalString() {
        return taxTotalString;
    }

    public void setTaxTotalString(String taxTotalString) {
        this.taxTotalString = taxTotalString;
    }

    public String getUnitsString() {
        return unitsString;
    }

    public void setUnitsString(String unitsString) {
        this.unitsString = unitsString;
    }

    public String getChargeDateString() {
        return chargeDateString;
    }

    public void setChargeDateString(String chargeDateString) {
        this.chargeDateString = chargeDateString;
    }

    public String getChargeTypeString() {
        return chargeTypeString;
    }

    public void setChargeTypeString(String chargeTypeString) {
        this.chargeTypeString = chargeTypeString;
    }

    /**
     * True only for a positive, non-zero adjustment amount on a row whose task code is exactly
     * "TAX" and whose charge type is INVOICE_EXPENSE or INVOICE_FEE.
     */
    public boolean isTaxCharge() {
        // The null check runs first so isZero is never called on null; writing "TAX".equals keeps
        // a null task code from throwing, and the match is case-sensitive, so "tax" does not
        // qualify.
        if(this.lawFirmAdjustmentAmount != null && !this.lawFirmAdjustmentAmount.isZero() && "TAX".equals(this.taskCode)) {
            // Row-level charge types other than these two never count as tax charges here,
            // whatever their task code.
            boolean isInvoiceAdjustment = ImportChargeType.INVOICE_EXPENSE == this.chargeType || ImportChargeType.INVOICE_FEE == this.chargeType;
            // Example: adjustment 15, task code "TAX", type INVOICE_FEE gives true; the same row
            // with adjustment -15 passes the non-zero test but fails this sign test and gives
            // false.
            if(BigDecimalUtil.isGreaterThanZero(this.lawFirmAdjustmentAmount.getAmount()) && isInvoiceAdjustment) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<ImportIssueDTO> getIssues() {
        // Created on first read, so validation code can append issues without checking for null.
        if (issues == null) {
            issues = new ArrayList<>();
        }
        return issues;
    }

    @Override
    public void setIssues(List<ImportIssueDTO> issues) {
        this.issues = issues;
    }

    @Override
    public ImportStatus getImportStatus() {
        return importStatus;
    }

    @Override
    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }
}
