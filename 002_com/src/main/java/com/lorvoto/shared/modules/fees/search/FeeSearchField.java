/*
 * Describes each field of the fee search index as an enum constant. Each constant holds its index
 * field name, display label, facet name, sort name and date and toggle flags, which are exposed
 * through the SearchField getters. The strategy and service classes in this package use the
 * constants in three ways: as facet and search-within lists, as the targets of visibility filters,
 * and as keys looked up through valueOf. Getters with fixed answers return the same value for
 * every constant.
 */
package com.lorvoto.shared.modules.fees.search;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Set;

public enum FeeSearchField implements SearchField {
    ID("id"),
    OWNER_ID("owner_id"),
    CLIENT_ID("client_id"),
    DOCUMENT_TYPE("doc_type"),
    FEE_STRUCTURE_RELATIONSHIP_ENTITY_ID("fs_relationship_entity_id"),
    PREFERRED_RELATIONSHIP_ENTITY_ID("preferred_relationship_entity_id"),
    /**
     * The four-argument form sets field, label, facet and sort names separately. A null facet or
     * sort name, as on FEE_STRUCTURE_NAME or STATE, is stored as is and comes back as null from
     * getFacetName or getSortName.
     */
    GROUP_TYPE("group_type", "Group Type", "facet_group_type", "s_group_type"),
    LAW_FIRM_OFFICE_ID("law_firm_office_id"),
    LAW_FIRM_ID("law_firm_id"),
    LAW_FIRM_OFFICE_NAME("law_firm_office_name", "Law Firm Office Name", "facet_law_firm_office_name", "s_law_firm_office_name"),
    LAW_FIRM_NAME("law_firm_name", "Law Firm Name", "facet_law_firm_name", "s_law_firm_name"),
    FEE_STRUCTURE_ID("fee_structure_id", "Fee Structure ID", "fee_structure_id", "fee_structure_id"),
    FEE_STRUCTURE_NAME("fee_structure_name", "Fee Structure Name", null, "s_fee_structure_name"),
    FEE_STRUCTURE_NAME_ID("fee_structure_name_id", "Fee Structure", "facet_fee_structure_name_id", null),
    AREA_OF_LAW("area_of_law", "Area of Law", "facet_area_of_law", "s_area_of_law"),
    SUBCATEGORY("subcategory", "Sub-Category", "facet_subcategory", "s_subcategory"),
    STATUS("status", "Fee Structure Status", "facet_status", "s_status"),
    STATE("state", "State", "mv_facet_state", null),
    COUNTY("county", "County", "mv_facet_county", null),
    FEE_OFFER_ID("fee_offer_id", "Fee Offer ID", "fee_offer_id_mv", "fee_offer_id"),
    FEE_OFFER_STATUS("fee_offer_status", "Fee Offer Status", "mv_facet_fee_offer_status_mv", "s_fee_offer_status"),
    /**
     * Only this constant and FEE_OFFER_DATE_SUBMITTED use the six-argument constructor, so they
     * are the only date fields. Both pass false for the toggle flag, so no constant here reports
     * isToggleField as true.
     */
    FEE_OFFER_STATUS_DATE("fee_offer_status_date", "Fee Offer Status Date", "fee_offer_status_date_mv", "fee_offer_status_date", true, false),
    FEE_OFFER_EFFECTIVE_DATE("fee_offer_effective_date", "Effective Date", "fee_offer_effective_date", "fee_offer_effective_date"),
    FEE_OFFER_REASON_FOR_OFFER("fee_offer_reason_for_offer", "Reason for Offer", "fee_offer_reason_for_offer", "fee_offer_reason_for_offer"),
    FEE_OFFER_DATE_SUBMITTED("fee_offer_date_submitted", "Date Submitted", "fee_offer_date_submitted_mv", "fee_offer_date_submitted", true, false),
    FEE_OFFER_SUBMITTED_BY("fee_offer_submitted_by", "Submitted By", "fee_offer_submitted_by", "fee_offer_submitted_by"),
    FEE_OFFER_PAYMENT_TERMS("fee_offer_payment_terms", "Payment Terms", "facet_fee_offer_payment_terms", "s_fee_offer_payment_terms"),
    VISIBLE_TO_LAWFIRM("visible_to_lawfirm"),
    VISIBLE_TO_CLIENT("visible_to_client"),
    /**
     * The stage fields have neither a facet name nor a sort name. STAGE_FEE_DESCRIPTION below
     * gains a facet name but still has no sort name.
     */
    STAGE_ID("fsn_id", "Stage Id", null, null),
    STAGE_FEE_TYPE("fee_type", "Stage Fee Type", null, null),
    STAGE_FEE_DESCRIPTION("fee_type_desc", "Stage Fee Description", "mv_facet_fee_type_desc", null),
    LAW_FIRM_NAME_FTS_EDGENGRAM("law_firm_name_edgengram"),
    LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM("law_firm_office_name_edgengram");

    private String fieldName;
    private String facetName;
    private String sortName;
    private String displayName;
    private boolean isDateField;
    private boolean isToggleField;

    FeeSearchField(String name, String displayLabel, String facetName, String sortName, boolean isDateField, boolean isToggleField) {
	this.fieldName = name;
	this.displayName = displayLabel;
	this.isDateField = isDateField;
	this.isToggleField = isToggleField;
	this.facetName = facetName;
	this.sortName = sortName;
    }

    FeeSearchField(String name, String displayLabel, String facetName, String sortName) {
	this(name, displayLabel, facetName, sortName, false, false);
    }

    /**
     * In the single-name form, the facet and sort names reuse the field name and the label stays
     * null. For example, ID gives "id" from getFieldName, getFacetName and getSortName, and null
     * from getDisplayName.
     */
    FeeSearchField(String name) {
	this(name, null, name, name);
    }
    
    /**
     * Returns the constant name, such as "GROUP_TYPE", rather than the index name "group_type".
     * FeeStructureSearchService.getSearchField turns this key back into the constant through
     * valueOf.
     */
    public String getFieldKey() {
	return this.name();
    }

    public SearchFieldType getFieldType() {
	return SearchFieldType.FEE;
    }

    public String getFieldName() {
	return this.fieldName;
    }

    public String getFacetName() {
	return this.facetName;
    }

    /**
     * The full-text name and the database column name are both the same string that getFieldName
     * returns.
     */
    public String getFullTextName() {
	return this.fieldName;
    }

    public String getSortName() {
	return this.sortName;
    }

    public String getDatabaseColumnName() {
	return this.fieldName;
    }

    public String getPropertyName() {
	return this.name();
    }

    public String getDisplayName() {
	return this.displayName;
    }

    public boolean isDateField() {
	return this.isDateField;
    }

    /**
     * Returns PAST_DATE for every constant, including those whose isDateField is false.
     */
    @Override
    public DateFacetType getDateFacetType() {
	return DateFacetType.PAST_DATE;
    }

    public boolean isNumericField() {
	return false;
    }

    public boolean isMoneyField() {
	return false;
    }

    public boolean isChildField() {
	return false;
    }

    public boolean isToggleField() {
	return this.isToggleField;
    }

    public boolean isUserSpecificField() {
        return false;
    }

    /**
     * The query boost, child type and visible offices are null for every constant.
     */
    public Double getQueryBoost() {
        return null;
    }

	@Override
    public String getChildType() {
	return null;
    }

	@Override
	public Set<String> getVisibleOffices() {
		return null;
	}
}
