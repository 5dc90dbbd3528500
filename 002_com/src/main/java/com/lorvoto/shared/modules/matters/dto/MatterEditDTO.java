package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Null fields are left out of the JSON, so the boxed Long, Boolean, Date and String fields vanish
 * when unset. The primitive booleans are never null and are always written, as false if never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterEditDTO extends BaseMatterDTO implements Serializable {

    public MatterEditDTO() {
    }

    public MatterEditDTO(BigDecimal externalFeeAmount, BigDecimal externalExpenseAmount, String currencyId) {
        setExternalFeeAmount(externalFeeAmount);
        setExternalExpenseAmount(externalExpenseAmount);
        this.currencyId = currencyId;
    }

    private MatterStatus matterStatus;

    private String contactStateId;

    private String zipCode;

    private String stateId;

    private String currencyId;

    private Long budgetTemplateId;

    private Long calendarTemplateId;

    private Date calendarScheduledDate;

    /**
     * This is a boxed Boolean, so null (not sent) stays separate from an explicit false and is
     * dropped from output by the NON_NULL rule.
     */
    private Boolean calendarScheduleFromStart;

    private Long allocationGroupId;

    /**
     * This field is kept apart from allocationGroupId, and the two are set and read on their own.
     */
    private Long matterAllocationGroupId;

    private String allocationGroupName;

    /**
     * Under Jackson's default bean naming this is-getter drops the "is", so the JSON property is
     * "taxEnabledOnAllocationGroup". Renaming it changes the wire name.
     */
    public boolean isTaxEnabledOnAllocationGroup() {
        return isTaxEnabledOnAllocationGroup;
    }

    public void setTaxEnabledOnAllocationGroup(boolean taxEnabledOnAllocationGroup) {
        isTaxEnabledOnAllocationGroup = taxEnabledOnAllocationGroup;
    }

    private boolean isTaxEnabledOnAllocationGroup;

    /**
     * Unlike the tax flag, this get/set pair keeps "is" in the property name, giving the JSON
     * property "isMatterNumberFormatted". The two boolean flags therefore follow different naming
     * on the wire.
     */
    public boolean getIsMatterNumberFormatted() {
        return this.isMatterNumberFormatted;
    }

    public void setIsMatterNumberFormatted(boolean isMatterNumberFormatted) {
        this.isMatterNumberFormatted = isMatterNumberFormatted;
    }

    private boolean isMatterNumberFormatted;

    /**
     * @return the budgetTemplateId
     */
    public Long getBudgetTemplateId() {
        return budgetTemplateId;
    }

    /**
     * @param budgetTemplateId the budgetTemplateId to set
     */
    public void setBudgetTemplateId(Long budgetTemplateId) {
        this.budgetTemplateId = budgetTemplateId;
    }

    /**
     * @return the calendarTemplateId
     */
    public Long getCalendarTemplateId() {
        return calendarTemplateId;
    }

    /**
     * @param calendarTemplateId the calendarTemplateId to set
     */
    public void setCalendarTemplateId(Long calendarTemplateId) {
        this.calendarTemplateId = calendarTemplateId;
    }

    /**
     * @return the calendarScheduledDate
     */
    public Date getCalendarScheduledDate() {
        // The stored Date is returned as is, not copied, so a caller that changes it changes this
        // DTO.
        return calendarScheduledDate;
    }

    /**
     * @param calendarScheduledDate the calendarScheduledDate to set
     */
    public void setCalendarScheduledDate(Date calendarScheduledDate) {
        // The caller's Date is kept by reference, so later changes to that object show up here.
        this.calendarScheduledDate = calendarScheduledDate;
    }

    /**
     * @return the calendarScheduleFromStart
     */
    public Boolean getCalendarScheduleFromStart() {
        return calendarScheduleFromStart;
    }

    /**
     * @param calendarScheduleFromStart the calendarScheduleFromStart to set
     */
    public void setCalendarScheduleFromStart(Boolean calendarScheduleFromStart) {
        this.calendarScheduleFromStart = calendarScheduleFromStart;
    }

    private Long intakeRequestTypeId;
    private Long intakeRequesterId;
    private Long intakeOwnerId;

    /**
     * This is a primitive, so an absent value reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean convertIntake;

    /**
     * @return the title
     */
    public String getTitle() {
        // The title has no field of its own. It reads the base class's matter title, so "title"
        // and the matter title always hold the same value.
        return getMatterTitle();
    }

    /**
     * @param title the title to set
     */
    @SanitizeHtml
    public void setTitle(String title) {
        // This writes through to the base matter title, so setting the title overwrites any matter
        // title already set, and the reverse holds too.
        this.setMatterTitle(title);
    }

    /**
     * @return the matterStatus
     */
    public MatterStatus getMatterStatus() {
        return matterStatus;
    }

    /**
     * @param matterStatus the matterStatus to set
     */
    public void setMatterStatus(MatterStatus matterStatus) {
        this.matterStatus = matterStatus;
    }

    /**
     * @return the contactStateId
     */
    public String getContactStateId() {
        return contactStateId;
    }

    /**
     * @param contactStateId the contactStateId to set
     */
    @SanitizeHtml
    public void setContactStateId(String contactStateId) {
        this.contactStateId = contactStateId;
    }

    /**
     * @return the currencyId
     */
    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * @param currencyId the currencyId to set
     */
    @SanitizeHtml
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * @return the zipCode
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * @param zipCode the zipCode to set
     */
    @SanitizeHtml
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * @return the allocationGroupId
     */
    public Long getAllocationGroupId() {
        return allocationGroupId;
    }

    /**
     * @param allocationGroupId the allocationGroupId to set
     */
    public void setAllocationGroupId(Long allocationGroupId) {
        this.allocationGroupId = allocationGroupId;
    }

    /**
     * @return the matterAllocationGroupId
     */
    public Long getMatterAllocationGroupId() {
        return matterAllocationGroupId;
    }

    /**
     * @param matterAllocationGroupId the matterAllocationGroupId to set
     */
    public void setMatterAllocationGroupId(Long matterAllocationGroupId) {
        this.matterAllocationGroupId = matterAllocationGroupId;
    }

    /**
     * @return the allocationGroupName
     */
    public String getAllocationGroupName() {
        return allocationGroupName;
    }

    /**
     * @param allocationGroupName the allocationGroupName to set
     */
    @SanitizeHtml
    public void setAllocationGroupName(String allocationGroupName) {
        this.allocationGroupName = allocationGroupName;
    }

    /**
     * @return the stateId
     */
    public String getStateId() {
        return stateId;
    }

    /**
     * @param stateId the stateId to set
     */
    @SanitizeHtml
    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * @return the intakeRequestTypeId
     */
    public Long getIntakeRequestTypeId() {
        return intakeRequestTypeId;
    }

    /**
     * @param intakeRequestTypeId the intakeRequestTypeId to set
     */
    public void setIntakeRequestTypeId(Long intakeRequestTypeId) {
        this.intakeRequestTypeId = intakeRequestTypeId;
    }

    /**
     * @return the intakeRequesterId
     */
    public Long getIntakeRequesterId() {
        return intakeRequesterId;
    }

    /**
     * @param intakeRequesterId the intakeRequesterId to set
     */
    public void setIntakeRequesterId(Long intakeRequesterId) {
        this.intakeRequesterId = intakeRequesterId;
    }

    /**
     * @return the intakeOwnerId
     */
    public Long getIntakeOwnerId() {
        return intakeOwnerId;
    }

    /**
     * @param intakeOwnerId the intakeOwnerId to set
     */
    public void setIntakeOwnerId(Long intakeOwnerId) {
        this.intakeOwnerId = intakeOwnerId;
    }

    /**
     * @return the convertIntake
     */
    public boolean isConvertIntake() {
        return convertIntake;
    }

    /**
     * @param convertIntake the convertIntake to set
     */
    public void setConvertIntake(boolean convertIntake) {
        this.convertIntake = convertIntake;
    }

    /**
     * @return the selectedRelatedMatterId
     */
    public Long getSelectedRelatedMatterId() {
        return selectedRelatedMatterId;
    }

    /**
     * @param selectedRelatedMatterId the selectedRelatedMatterId to set
     */
    public void setSelectedRelatedMatterId(Long selectedRelatedMatterId) {
        this.selectedRelatedMatterId = selectedRelatedMatterId;
    }

    private Long selectedRelatedMatterId;

    /**
     * @return the selectedRelatedMatterCaseId
     */
    public String getSelectedRelatedMatterCaseId() {
        return selectedRelatedMatterCaseId;
    }

    /**
     * @param selectedRelatedMatterCaseId the selectedRelatedMatterCaseId to set
     */
    @SanitizeHtml
    public void setSelectedRelatedMatterCaseId(String selectedRelatedMatterCaseId) {
        this.selectedRelatedMatterCaseId = selectedRelatedMatterCaseId;
    }

    private String selectedRelatedMatterCaseId;
}
