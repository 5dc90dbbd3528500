/*
 * Holds one law firm office row of a matter search result. Solr fills it through the Field
 * bindings, which map each Solr field name onto a private field. Jackson then writes it out under
 * the upper-case JsonProperty keys. The overridden getters expose it as a
 * MatterSortableSearchResult, and the lowercase getters derive case-folded copies of names on each
 * call. Child rows, approved amount and custom fields are always null for this type.
 */
package com.lorvoto.shared.modules.matters.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * NON_NULL drops every null property from the JSON, so the constant-null getters below and any
 * unset Solr field leave no key behind rather than an explicit null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterVendorSearchResult implements MatterSortableSearchResult{

    /**
     * The id, document type and anchor id are bound from Solr but hidden from JSON. Because the
     * ignore sits on the field, Jackson also skips the matching public getters, so these values
     * stay server-side.
     */
    @JsonIgnore
    @Field
    private String id;

    @JsonIgnore
    @Field("doc_type")
    private String documentType;

    @JsonIgnore
    @Field("anchor_entity_id")
    private Long anchorId;

    /**
     * Each property has two names that must be kept apart: the Field value is the Solr schema
     * field read on binding, and the JsonProperty value is the key sent to clients. Renaming one
     * does not change the other.
     */
    @JsonProperty("FEE_STRUCTURE")
    @Field("lf_fs_child")
    private String feeStructure;

    @JsonProperty("LAW_FIRM_OFFICE_ID")
    @Field("lf_id_child")
    private Long lawFirmOfficeId;

    @JsonProperty("LAW_FIRM_OFFICE_MATTER_ID")
    @Field("lf_matter_id_child")
    private String lawFirmOfficeMatterId;

    @JsonProperty("LAW_FIRM_OFFICE_NAME")
    @Field("lf_name_child")
    private String lawFirmOfficeName;

    @JsonProperty("LAW_FIRM_OFFICE_STATUS")
    @Field("lf_status_child")
    private String lawFirmOfficeStatus;

    @JsonProperty("LAW_FIRM_OFFICE_STATUS_DATE")
    @Field("lf_status_date_child")
    private Date lawFirmOfficeStatusDate;

    @JsonProperty("LAW_FIRM_OFFICE_ACCEPT_DATE")
    @Field("lf_accept_date_child")
    private Date lawFirmOfficeAcceptDate;

    @JsonProperty("LAW_FIRM_ID")
    @Field("lf_anchor_id_child")
    private Long lawFirmId;

    @JsonProperty("LAW_FIRM_NAME")
    @Field("lf_anchor_name_child")
    private String lawFirmName;

    @JsonProperty("BUDGET_STATUS")
    @Field("budget_status_child")
    private String budgetStatus;

    @JsonProperty("WORKFLOW")
    @Field("lf_workflow_child")
    private String workflow;

    @JsonProperty("RULESET")
    @Field("lf_ruleset_child")
    private String ruleSet;

    @JsonProperty("LAW_FIRM_RIGHTS")
    @Field("law_firm_rights_child")
    private String lawFirmRights;

    /**
     * The wrapper Boolean allows three states, and null is omitted from JSON under NON_NULL. The
     * key LEAD_LAW_FIRM comes from this field's annotation, not from the accessor name
     * isLeadLawFirm.
     */
    @JsonProperty("LEAD_LAW_FIRM")
    @Field("lead_law_firm_child")
    private Boolean isLeadLawFirm;

    @JsonProperty("BUDGET_TYPE")
    @Field("budget_type_child")
    private String budgetType;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public String getFeeStructure() {
        return feeStructure;
    }

    public void setFeeStructure(String feeStructure) {
        this.feeStructure = feeStructure;
    }

    @Override
    public String getLawFirmOfficeMatterId() {
        return lawFirmOfficeMatterId;
    }

    public void setLawFirmOfficeMatterId(String lawFirmOfficeMatterId) {
        this.lawFirmOfficeMatterId = lawFirmOfficeMatterId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        this.lawFirmOfficeName = lawFirmOfficeName;
    }

    @Override
    public String getLawFirmOfficeStatus() {
        return lawFirmOfficeStatus;
    }

    public void setLawFirmOfficeStatus(String lawFirmOfficeStatus) {
        this.lawFirmOfficeStatus = lawFirmOfficeStatus;
    }

    @Override
    public Date getLawFirmOfficeAcceptDate() {
        return lawFirmOfficeAcceptDate;
    }

    public void setLawFirmOfficeAcceptDate(Date lawFirmOfficeAcceptDate) {
        this.lawFirmOfficeAcceptDate = lawFirmOfficeAcceptDate;
    }

    public Long getLawFirmId() {
        return lawFirmId;
    }

    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    public String getLawFirmName() {
        return lawFirmName;
    }

    public void setLawFirmName(String lawFirmName) {
        this.lawFirmName = lawFirmName;
    }

    @Override
    public String getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(String budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    @Override
    public Date getLawFirmOfficeStatusDate() {
        return lawFirmOfficeStatusDate;
    }

    public void setLawFirmOfficeStatusDate(Date lawFirmOfficeStatusDate) {
        this.lawFirmOfficeStatusDate = lawFirmOfficeStatusDate;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getRuleSet() {
        return ruleSet;
    }

    public void setRuleSet(String ruleSet) {
        this.ruleSet = ruleSet;
    }

    /**
     * This row never carries nested rows. Returning null rather than an empty list means the
     * property is omitted from JSON instead of being sent as an empty array.
     */
    @Override
    public List<?> getChildRows() {
        return null;
    }

    /**
     * The lowercase variants are hidden from JSON and computed fresh on each call, so they never
     * go stale when a setter changes the source field. StringUtils.lowerCase maps null to null, so
     * a missing name stays null here instead of throwing. For example, an office name of "North
     * Office" yields "north office".
     */
    @Override
    @JsonIgnore
    public String getLawFirmOfficeNameLowercase() {
        return StringUtils.lowerCase( getLawFirmOfficeName() );
    }

    @Override
    @JsonIgnore
    public String getLawFirmNameLowercase() {
        return StringUtils.lowerCase( getLawFirmName() );
    }

    @Override
    @JsonIgnore
    public String getWorkflowLowercase() {
        return StringUtils.lowerCase( getWorkflow() );
    }

    @Override
    @JsonIgnore
    public String getRuleSetLowercase() {
        return StringUtils.lowerCase( getRuleSet() );
    }

    /**
     * This is the same case folding, applied to the fee structure value.
     */
    @JsonIgnore
    @Override
    public String getFeeStructureNameLowercase() {
        return StringUtils.lowerCase( getFeeStructure() );
    }

    /**
     * No amount is tracked for a vendor row, so callers of the interface must handle null here.
     */
    @Override
    public BigDecimal getApprovedAmount() {
        return null;
    }

    /**
     * As an any-getter, a returned map would be flattened into top-level JSON keys. Returning null
     * adds no extra properties.
     */
    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return null;
    }

    public String getLawFirmRights() {
        return lawFirmRights;
    }

    public void setLawFirmRights(String lawFirmRights) {
        this.lawFirmRights = lawFirmRights;
    }

    /**
     * This returns the wrapper as stored, so it may be null when Solr had no value. Callers
     * unboxing it into a boolean must check for null first.
     */
    public Boolean isLeadLawFirm() {
        return isLeadLawFirm;
    }

    public void setLeadLawFirm(Boolean isLeadLawFirm) {
        this.isLeadLawFirm = isLeadLawFirm;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

	
}
