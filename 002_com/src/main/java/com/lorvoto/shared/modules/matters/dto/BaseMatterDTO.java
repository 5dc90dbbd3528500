/*
 * Carries one matter's editable values, including the client case id, title, description, several
 * related-record ids and three monetary amounts, and is serialized to JSON without null fields.
 * Its only logic is diff, which compares this instance, as the earlier state, against another one
 * field by field. Each difference is reported under a MatterFields name, so the result can be read
 * as a per-field change list. Text setters carry @SanitizeHtml, and only the case id setter also
 * normalizes its input.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.MatterFields;
import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.DiffBuilder;
import org.apache.commons.lang3.builder.DiffResult;
import org.apache.commons.lang3.builder.Diffable;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Fields left null, such as amounts never set, are omitted from the JSON rather than written as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseMatterDTO implements Serializable, Diffable<BaseMatterDTO> {

    /**
     * The id is not compared in diff, so two DTOs for different matters with the same values
     * produce an empty result.
     */
    private Long id;

    /**
     * Reported by diff under CUSTOM_MATTER_NUMBER, not under a name matching this field.
     */
    private String clientCaseId;

    private String matterTitle;

    private String description;

    private Long matterTypeId;

    private Long contactOfficeId;

    private Long matterContactId;

    private Long invoiceContactId;

    private Long assigningOfficeId;

    private Long countyId;

    /**
     * diff compares these amounts with BigDecimal.equals, which takes scale into account, so 1.0
     * against 1.00 is reported as a change.
     */
    private BigDecimal externalFeeAmount;

    private BigDecimal externalExpenseAmount;

    private BigDecimal matterValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientCaseId() {
        return clientCaseId;
    }

    // Sanitized by the SanitizeHtml advice, then trimmed (null becomes empty).
    @SanitizeHtml
    public void setClientCaseId(String clientCaseId) {
        // Because values are trimmed here, " A1 " and "A1" set through this method compare as
        // equal in diff.
        this.clientCaseId = StringUtils.trimToEmpty(clientCaseId);
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * Unlike the case id, the title is stored without trimming, so a difference only in
     * surrounding whitespace shows up in diff.
     */
    @SanitizeHtml
    public void setMatterTitle(String matterTitle) {
        this.matterTitle = matterTitle;
    }

    public String getDescription() {
        return description;
    }

    @SanitizeHtml
    public void setDescription(String description) {
        this.description = description;
    }

    public Long getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(Long matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public Long getContactOfficeId() {
        return contactOfficeId;
    }

    public void setContactOfficeId(Long contactOfficeId) {
        this.contactOfficeId = contactOfficeId;
    }

    public Long getMatterContactId() {
        return matterContactId;
    }

    public void setMatterContactId(Long matterContactId) {
        this.matterContactId = matterContactId;
    }

    public Long getInvoiceContactId() {
        return invoiceContactId;
    }

    public void setInvoiceContactId(Long invoiceContactId) {
        this.invoiceContactId = invoiceContactId;
    }

    public Long getAssigningOfficeId() {
        return assigningOfficeId;
    }

    public void setAssigningOfficeId(Long assigningOfficeId) {
        this.assigningOfficeId = assigningOfficeId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public BigDecimal getExternalFeeAmount() {
        return externalFeeAmount;
    }

    public void setExternalFeeAmount(BigDecimal externalFeeAmount) {
        this.externalFeeAmount = externalFeeAmount;
    }

    public BigDecimal getExternalExpenseAmount() {
        return externalExpenseAmount;
    }

    public void setExternalExpenseAmount(BigDecimal externalExpenseAmount) {
        this.externalExpenseAmount = externalExpenseAmount;
    }

    public BigDecimal getMatterValue() {
        return matterValue;
    }

    public void setMatterValue(BigDecimal matterValue) {
        this.matterValue = matterValue;
    }

    @Override
    public DiffResult diff(BaseMatterDTO matterEditDTO) {

        // This object is the left (old) side and the argument is the right (new) side; each append
        // records a Diff only when the two values are not equal, and the order of appends sets the
        // order of entries in the result. If both sides are the same instance, DiffBuilder skips
        // every comparison and the result is empty. A null argument fails on its getter calls
        // instead of returning a result.
        return new DiffBuilder(this, matterEditDTO, ToStringStyle.SHORT_PREFIX_STYLE)
                .append(MatterFields.TITLE.toString(), this.matterTitle, matterEditDTO.getMatterTitle())
                .append(MatterFields.DESCRIPTION.toString(), this.description, matterEditDTO.getDescription())
                .append(MatterFields.MATTER_CONTACT_ID.toString(), this.matterContactId, matterEditDTO.getMatterContactId())
                .append(MatterFields.INVOICE_CONTACT_ID.toString(), this.invoiceContactId, matterEditDTO.getInvoiceContactId())
                .append(MatterFields.MATTER_TYPE_ID.toString(), this.matterTypeId, matterEditDTO.getMatterTypeId())
                .append(MatterFields.ASSIGNING_OFFICE_ID.toString(), this.assigningOfficeId, matterEditDTO.getAssigningOfficeId())
                .append(MatterFields.MATTER_VALUE.toString(), this.matterValue, matterEditDTO.getMatterValue())
                .append(MatterFields.EXTERNAL_EXPENSE_AMOUNT.toString(), this.externalExpenseAmount, matterEditDTO.getExternalExpenseAmount())
                .append(MatterFields.EXTERNAL_FEE_AMOUNT.toString(), this.externalFeeAmount, matterEditDTO.getExternalFeeAmount())
                .append(MatterFields.COUNTY_ID.toString(), this.countyId, matterEditDTO.getCountyId())
                .append(MatterFields.CUSTOM_MATTER_NUMBER.toString(), this.clientCaseId, matterEditDTO.getClientCaseId())
                .append(MatterFields.CONTACT_OFFICE_ID.toString(), this.contactOfficeId, matterEditDTO.getContactOfficeId())
                .build();
    }
}
