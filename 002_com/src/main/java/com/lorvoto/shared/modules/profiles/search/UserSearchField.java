/*
 * Maps each searchable user attribute to the Solr names used to query, facet and sort on it, plus
 * a display label, for the shared search framework through SearchField. Constants built with two
 * arguments reuse the field name as facet and sort name; four-argument ones name them separately,
 * often with a facet_ or s_ prefixed variant. Most SearchField flags answer a fixed value here,
 * and the enum constant's own name serves as database column, property name and field key.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum UserSearchField implements SearchField {
    /**
     * Two-argument constants use one Solr name for query, facet and sort; ID and USER_ID share the
     * label "User ID" but target different fields.
     */
    ID("User ID", "id"),
    ANCHOR_ID("Anchor ID", "anchor_id"),
    USER_ID("User ID", "user_id"),
    /**
     * Same field as USER_ID prefixed with '-', the Solr query syntax that negates a clause.
     */
    USER_ID_NOT("User ID", "-user_id"),
    ENTITY_TYPE("User Type", "entity_type"),
    USER_TYPE("User Type", "user_type"),
    ACTIVE("Active", "active"),
    ENTITY_NAME("Full Name", "full_name", "full_name", "s_full_name"),
    /**
     * TITLE has no sort name, so getSortName() returns null for it.
     */
    TITLE("Title", "title", "facet_title", null),
    LOGIN_ID("Login ID", "login_id", "login_id", "s_login_id"),
    EMAIL_ADDRESS("Email", "email_address", "email_address", "s_email_address"),
    PHONE("Phone Number", "phone", "phone", "s_phone"),
    USER_STATUS("User Status", "user_status", "facet_user_status", "s_user_status"),
    LOGIN_STATUS("Login Status", "login_status", "facet_login_status", "s_login_status"),
    LOGIN_ACTIVE("Login Active", "login_active"),
    LEVEL_STATUS("Level Status", "level_status", "facet_level_status", "s_level_status"),
    LEVEL_CATEGORY("Level Category", "level_category", "facet_level_category", "s_level_category"),
    SSO_ID("SSO ID", "sso_id", "sso_id", "s_sso_id"),
    PERSONA_NAME("Persona", "persona_name", "facet_persona_name", "s_persona_name"),
    PARENT_ENTITY_TYPE("Parent Entity Type", "parent_entity_type"),
    /**
     * LEVEL and OFFICE_NAME_FTS both query office_name, while OFFICE_NAME uses office_name_child.
     */
    LEVEL("Level", "office_name"),
    FIRST_NAME("First Name", "first_name", "first_name", "s_first_name"),
    LAST_NAME("Last Name", "last_name", "last_name", "s_last_name"),
    ANCHOR_NAME("Anchor Name", "anchor_name", "facet_anchor_name", "anchor_name"),
    LEGAL_REQUEST_ONLY("Legal Request Only", "legal_request_only"),
    ENTITY_NAME_FTS("Full Name", "full_name_text"),
    ENTITY_NAME_EDGE("Full Name", "full_name_edgengram"),
    OFFICE_NAME_FTS("Office", "office_name"),
    OFFICE_ID_FTS("Office ID", "office_id"),
    OFFICE_ROLE_FTS("Office Role", "office_role"),
    /**
     * The *_child constants pass the same name three times, so query, facet and sort all use the
     * child field.
     */
    OFFICE_ID("Office ID", "office_id_child", "office_id_child", "office_id_child"),
    OFFICE_NAME("Level", "office_name_child", "office_name_child", "office_name_child"),
    EMAIL_ADDRESS_CHILD("Email", "email_address", "email_address", "email_address"),
    OFFICE_ROLE("Level Roles", "office_role_child", "office_role_child", "office_role_child"),
    INVOICE_ROLES("Invoice Roles", "invoice_roles_child", "invoice_roles_child", "invoice_roles_child"),
    BUDGET_ROLES("Budget Roles", "budget_roles_child", "budget_roles_child", "budget_roles_child"),
    MATTER_ROLES("Matter Roles", "matter_roles_child", "matter_roles_child", "matter_roles_child"),
    APPLICATION_ROLES("Application Roles", "application_roles_child", "application_roles_child", "application_roles_child"),
    FEE_OFFER_ROLES("Fee Offer Roles", "fee_offer_roles_child", "fee_offer_roles_child", "fee_offer_roles_child"),
    LEGAL_HOLD_ROLES("Legal Hold Roles", "legal_hold_roles_child", "legal_hold_roles_child", "legal_hold_roles_child"),
    WORKFLOW_ROLES("Workflow Roles", "workflow_roles_child", "workflow_roles_child", "workflow_roles_child"),
    OTHER_ROLES("Other Roles", "other_roles_child", "other_roles_child", "other_roles_child"),
    INTAKE_ROLES("Intake Roles", "intake_roles_child", "intake_roles_child", "intake_roles_child"),
    INVOICE_AUTHORITY_AMOUNT("Invoice Authority Amount", "invoice_authority_amount_child", "invoice_authority_amount_child", "invoice_authority_amount_child"),
    MATTER_AUTHORITY_AMOUNT("Matter Authority Amount", "matter_authority_amount_child", "matter_authority_amount_child", "matter_authority_amount_child"),
    AUTHORITY_CURRENCY("Authority Currency", "office_auth_currency_id_child", "office_auth_currency_id_child", "office_auth_currency_id_child"),
    VISIBLE("Visible", "visible"),
    ANCHOR_LEVEL("Anchor Level", "anchor_level"),
    MAIN_OFFICE_ID("Main Office ID", "main_office_id", "main_office_id", "main_office_id"),
    MAIN_OFFICE_NAME("Main Office Name", "main_office_name", "main_office_name", "main_office_name"),
    /**
     * The only constant given a fifth argument of true, which makes it the sole date field.
     */
    LAST_LOGIN("Last Login", "last_login", "last_login", "last_login", true);

    private String displayName;
    private String fieldName;
    private String facetName;
    private String sortName;
    private boolean isChildField;
    private boolean isDateField;

    /**
     * The fifth argument is stored in both isChildField and isDateField, so LAST_LOGIN is the only
     * constant whose isDateField() is true.
     */
    UserSearchField(String displayName, String fieldName, String facetName, String sortName, boolean isChildField){
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.isChildField = isChildField;
        this.isDateField = isChildField;
    }

    UserSearchField(String displayName, String fieldName, String facetName, String sortName){
        this(displayName, fieldName, facetName, sortName, false);
    }

    /**
     * Short form: e.g. ACTIVE gets field, facet and sort name all equal to "active".
     */
    UserSearchField(String displayName, String fieldName) {
        this(displayName, fieldName, fieldName, fieldName, false);
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getFacetName() {
        return facetName;
    }

    /**
     * Full-text queries use the plain field name, e.g. full_name for ENTITY_NAME, not
     * full_name_text.
     */
    @Override
    public String getFullTextName() {
        return fieldName;
    }

    @Override
    public String getSortName() { return sortName; }

    /**
     * Returns false for every constant, and getChildType() returns null, whatever the Solr name.
     */
    @Override
    public boolean isChildField() { return false; }

    @Override
    public String getChildType() { return null; }

    /**
     * The constant name, e.g. "ENTITY_NAME", is used as column name, property name and field key
     * alike.
     */
    @Override
    public String getDatabaseColumnName() {
        return this.name();
    }

    @Override
    public String getPropertyName() {
        return this.name();
    }

    @Override
    public boolean isDateField() {
        return isDateField;
    }

    /**
     * Every constant answers PAST_DATE, whether or not isDateField() is true.
     */
    @Override
    public DateFacetType getDateFacetType() {
        return DateFacetType.PAST_DATE;
    }

    @Override
    public boolean isNumericField() {
        return false;
    }

    @Override
    public boolean isMoneyField() {
        return false;
    }

    @Override
    public boolean isToggleField() {
        return false;
    }

    @Override
    public boolean isUserSpecificField() {
        return false;
    }

    @Override
    public String getFieldKey() {
        return this.name();
    }

    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.USER;
    }

    /**
     * No per-field boost: null for every constant.
     */
    @Override
    public Double getQueryBoost() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * An empty, immutable set for every constant.
     */
    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    /**
     * Builds a new immutable two-entry map on each call: ENTITY_NAME to [ENTITY_NAME_FTS] and
     * OFFICE_NAME to a list holding itself; any other field, such as TITLE, has no entry and get()
     * returns null for it.
     */
    public static Map<SearchField, List<SearchField>> getFieldMappings() {
        return ImmutableMap.of(
                UserSearchField.ENTITY_NAME, ImmutableList.<SearchField>of(UserSearchField.ENTITY_NAME_FTS),
                UserSearchField.OFFICE_NAME, ImmutableList.<SearchField>of(UserSearchField.OFFICE_NAME));
    }
}
