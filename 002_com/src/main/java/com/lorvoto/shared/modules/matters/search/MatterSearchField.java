/*
 * Maps each searchable matter attribute to the index field names it uses for querying, faceting,
 * sorting and full-text matching, and to its database column, along with flags that tell callers
 * how to treat it. Each enum constant passes these values to one of five constructors. The shorter
 * constructors fill in defaults and chain down to the twelve-argument one, which stores everything
 * and derives the child-field flag from the child type. Callers read the values through the
 * SearchField getters and resolve a constant from a database column with fromDatabaseColumn. They
 * get fixed field groups and the search-to-FTS field mapping from the static list and map
 * builders, while field name strings reused across constants live in the nested Constants class.
 */
package com.lorvoto.shared.modules.matters.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * SearchField implementation for Matters
 */
public enum MatterSearchField implements SearchField {

    /**
     * Uses the eleven-argument constructor with no date, toggle or user-specific flag, no child
     * type and a query boost of 0.25, against 10.0 for CLIENT_MATTER_ID just below.
     */
    ID("CounselLink Tracking #", Constants.ID, Constants.ID, Constants.ID, Constants.ID, Constants.ID, false, false,
            false, null, 0.25),
    CLIENT_MATTER_ID(Constants.CORPORATE_CUSTOMER_MATTER_ID, Constants.CLIENT_CASE_ID, Constants.CLIENT_CASE_ID,
            Constants.CLIENT_CASE_ID, Constants.CLIENT_CASE_ID, Constants.CLIENT_CASE_ID, false, false, false, null,
            10.0),
    /**
     * String arguments run display name, query field, facet field, sort field, full-text field,
     * then database column; here only sorting goes through s_title, the other index roles use
     * title, and the database column is matter_title.
     */
    TITLE("Matter Title", Constants.TITLE, Constants.TITLE, Constants.S_TITLE, Constants.TITLE, "matter_title"),
    DESCRIPTION("Description", Constants.DESCRIPTION, Constants.DESCRIPTION, null, Constants.DESCRIPTION,
            Constants.DESCRIPTION),
    /**
     * Shows the usual naming pattern: a facet_ prefix for the facet field and an s_ prefix for the
     * sort field, while constants with no separate facet or sort form repeat the plain name.
     */
    STATUS("Matter Status", Constants.STATUS_DESC, "facet_status_desc", "s_status_desc", Constants.STATUS_DESC,
            Constants.STATUS_DESC),
    /**
     * Date constants pass true as the first flag of the eleven-argument constructor; this one has
     * a null database column, so fromDatabaseColumn never returns it.
     */
    STATUS_DATE("Matter Status Date", Constants.STATUS_DATE, Constants.STATUS_DATE, Constants.STATUS_DATE,
            Constants.STATUS_DATE, null, true, false, false, null, null),
    CONTACT_OFFICE("Contact Office", "office_name", "facet_office_name", "s_office_name", "office_name",
            "mt_contact_office"),
    TYPE("Matter Type", "matter_type_name", "facet_matter_type_name", "s_matter_type_name", "matter_type_name",
            "mt_type"),
    MATTER_CONTACT("Matter Contact", "matter_contact_name", "facet_matter_contact_name", "s_matter_contact_name",
            "matter_contact_name", "mt_contact"),
    INVOICE_CONTACT("Invoice Contact", "invoice_contact_name", "facet_invoice_contact_name", "s_invoice_contact_name",
            "invoice_contact_name", "lb_contact"),
    ASSIGNING_OFFICE("Assigning Office", Constants.ASSIGNING_OFFICE_NAME, Constants.ASSIGNING_OFFICE_NAME,
            "s_assigning_office_name", Constants.ASSIGNING_OFFICE_NAME, "assigning_office"),
    DATE_CREATED("Date Created", Constants.CREATE_DATE, Constants.CREATE_DATE, Constants.CREATE_DATE,
            Constants.CREATE_DATE, Constants.CREATE_DATE, true, false, false, null, null),
    DATE_CLOSED("Date Closed", Constants.CLOSE_DATE, Constants.CLOSE_DATE, Constants.CLOSE_DATE, Constants.CLOSE_DATE,
            Constants.CLOSE_DATE, true, false, false, null, null),
    DATE_INACTIVATED("Date Inactivated", Constants.INACTIVE_DATE, Constants.INACTIVE_DATE, Constants.INACTIVE_DATE,
            Constants.INACTIVE_DATE, Constants.INACTIVE_DATE, true, false, false, null, null),
    /**
     * Facets and sorts on the same mv_facet_staff_name field and has no database column.
     */
    STAFF_NAME("Staff Name", "staff_name", "mv_facet_staff_name", "mv_facet_staff_name", "staff_name", null, false,
            false, false, null, null),
    CREATED_BY("Created By", "setup_name", "facet_setup_name", null, "setup_name", null, false, false, false, null,
            null),
    /**
     * Flags read date false, toggle true, user-specific true, making this the only constant for
     * which isToggleField and isUserSpecificField return true.
     */
    MY_MATTERS("My Matters", Constants.MYMATTER_USERID, Constants.MYMATTER_USERID, Constants.MYMATTER_USERID,
            Constants.MYMATTER_USERID, null, false, true, true, null, null),
    STATE_CODE("State", Constants.STATE_CODE, "facet_state_code", Constants.STATE_CODE, Constants.STATE_CODE, Constants.STATE_CODE),
    COUNTY("County", Constants.COUNTY, "facet_county", Constants.COUNTY, Constants.COUNTY, Constants.COUNTY),
    CURRENCY_ID("Currency", Constants.CURRENCY_ID, Constants.CURRENCY_ID, Constants.CURRENCY_ID, Constants.CURRENCY_ID, Constants.CURRENCY_ID),
    APPROVED_AMOUNT("Approved Matter Spend", Constants.APPROVED_DT_AMOUNT, Constants.APPROVED_DT_AMOUNT,
            Constants.APPROVED_DT_AMOUNT, Constants.APPROVED_DT_AMOUNT, Constants.APPROVED_DT_AMOUNT),
    /**
     * One of two constants built with the twelve-argument constructor, whose second flag marks it
     * numeric; it has a null full-text name.
     */
    CLIENT_INVOICE_COUNTS("Invoice Count", Constants.CLIENT_INVOICE_COUNT, Constants.CLIENT_INVOICE_COUNT,
            Constants.CLIENT_INVOICE_COUNT, null, Constants.CLIENT_INVOICE_COUNT, false, true, false, false, null,
            null),
    /**
     * Shares the display name "Invoice Count" with CLIENT_INVOICE_COUNTS, so the display name
     * alone does not identify the constant.
     */
    LF_INVOICE_COUNTS("Invoice Count", Constants.LF_INVOICE_COUNT, Constants.LF_INVOICE_COUNT,
            Constants.LF_INVOICE_COUNT, null, Constants.LF_INVOICE_COUNT, false, true, false, false, null, null),
    CLIENT_NAME("Client Name", Constants.CLIENT_NAME, "facet_client_name", Constants.CLIENT_NAME,
            Constants.CLIENT_NAME, Constants.CLIENT_NAME),
    ROOT_MATTER_CLIENT_CASE_ID("Parent Matter", Constants.ROOT_MATTER_CLIENT_CASE_ID,
            "facet_root_matter_client_case_id", Constants.ROOT_MATTER_CLIENT_CASE_ID,
            Constants.ROOT_MATTER_CLIENT_CASE_ID, Constants.ROOT_MATTER_CLIENT_CASE_ID),
    IS_ROOT_MATTER("Is Root Mater", Constants.IS_ROOT_MATTER, Constants.IS_ROOT_MATTER, Constants.IS_ROOT_MATTER,
            Constants.IS_ROOT_MATTER, null),
    RELATED_MATTER_BUDGET_ID("Related Matter Budget ID", Constants.RELATED_MATTER_BUDGET_ID,
            Constants.RELATED_MATTER_BUDGET_ID, Constants.RELATED_MATTER_BUDGET_ID,
            Constants.RELATED_MATTER_BUDGET_ID, null),
    /**
     * Shares the id field, database column and 0.25 boost with ID; since ID is declared earlier,
     * fromDatabaseColumn("id") returns ID and never this constant.
     */
    INTAKE_ID("Intake ID", Constants.ID, Constants.ID, Constants.ID, Constants.ID, Constants.ID, false, false, false,
            null, 0.25),
    /**
     * Same field names and matter_title column as TITLE, so fromDatabaseColumn("matter_title")
     * returns TITLE, and getFieldMappings gives both constants the same FTS fields.
     */
    INTAKE_TITLE("Title", Constants.TITLE, Constants.TITLE, Constants.S_TITLE, Constants.TITLE, "matter_title"),
    INTAKE_STATUS("Status", Constants.INTAKE_STATUS_DESC, "facet_intake_status_desc", "s_intake_status_desc",
            Constants.INTAKE_STATUS_DESC, Constants.INTAKE_STATUS_DESC),
    INTAKE_REQUEST_TYPE_NAME("Intake Request Type", Constants.INTAKE_REQUEST_TYPE_NAME,
            "facet_intake_request_type_name", "s_intake_request_type_name", Constants.INTAKE_REQUEST_TYPE_NAME,
            Constants.INTAKE_REQUEST_TYPE_NAME),
    INTAKE_OWNER_NAME("Intake Owner Name", Constants.INTAKE_OWNER_NAME, "facet_intake_owner_name",
            "s_intake_owner_name", Constants.INTAKE_OWNER_NAME, Constants.INTAKE_OWNER_NAME),
    INTAKE_DATE_CONVERTED("Date Converted", Constants.INTAKE_DATE_CONVERTED, Constants.INTAKE_DATE_CONVERTED,
            Constants.INTAKE_DATE_CONVERTED, Constants.INTAKE_DATE_CONVERTED, Constants.INTAKE_DATE_CONVERTED, true,
            false, false, null, null),
    INTAKE_DATE_CLOSED("Date Closed", Constants.INTAKE_DATE_CLOSED, Constants.INTAKE_DATE_CLOSED,
            Constants.INTAKE_DATE_CLOSED, Constants.INTAKE_DATE_CLOSED, Constants.INTAKE_DATE_CLOSED, true, false,
            false, null, null),
    INTAKE_REQUESTER_NAME("Requester", Constants.INTAKE_REQUESTER_NAME, "facet_intake_requester_name",
            "s_intake_requester_name", Constants.INTAKE_REQUESTER_NAME, Constants.INTAKE_REQUESTER_NAME),
    /**
     * The one-argument constructor uses the string as display name and as query, facet, sort and
     * full-text name, with no database column and no boost.
     */
    IS_MATTER_INTAKE("is_matter_intake"),
    IS_MATTER_INTAKE_NEED_MORE_INFO("is_matter_intake_need_more_info"),
    EXPENSE_RESERVE_CONTACT("Expense Reserve Contact", Constants.EXPENSE_RESERVE_CONTACT,
            "facet_expense_reserve_contact", Constants.EXPENSE_RESERVE_CONTACT, Constants.EXPENSE_RESERVE_CONTACT,
            Constants.EXPENSE_RESERVE_CONTACT),
    INDEMNITY_RESERVE_CONTACT("Indemnity Reserve Contact", Constants.INDEMNITY_RESERVE_CONTACT,
            "facet_indemnity_reserve_contact", Constants.INDEMNITY_RESERVE_CONTACT,
            Constants.INDEMNITY_RESERVE_CONTACT, Constants.INDEMNITY_RESERVE_CONTACT),
    /**
     * A null facet name here, like the null sort name on the reserve actual constants below, means
     * getFacetName returns null for this constant.
     */
    EXPENSE_RESERVE_CURRENT_AMOUNT("Expense Reserve Current Amount", Constants.EXPENSE_RESERVE_CURRENT_AMOUNT, null,
            Constants.EXPENSE_RESERVE_CURRENT_AMOUNT, Constants.EXPENSE_RESERVE_CURRENT_AMOUNT,
            Constants.EXPENSE_RESERVE_CURRENT_AMOUNT),
    INDEMNITY_RESERVE_CURRENT_AMOUNT("Indemnity Reserve Current Amount", Constants.INDEMNITY_RESERVE_CURRENT_AMOUNT,
            null, Constants.INDEMNITY_RESERVE_CURRENT_AMOUNT, Constants.INDEMNITY_RESERVE_CURRENT_AMOUNT,
            Constants.INDEMNITY_RESERVE_CURRENT_AMOUNT),
    EXPENSE_RESERVE_ACTUAL("Expense Reserve Actual", Constants.EXPENSE_RESERVE_ACTUAL,
            Constants.EXPENSE_RESERVE_ACTUAL, null, Constants.EXPENSE_RESERVE_ACTUAL,
            Constants.EXPENSE_RESERVE_ACTUAL),
    INDEMNITY_RESERVE_ACTUAL("Indemnity Reserve Actual", Constants.INDEMNITY_RESERVE_ACTUAL,
            Constants.INDEMNITY_RESERVE_ACTUAL, null, Constants.INDEMNITY_RESERVE_ACTUAL,
            Constants.INDEMNITY_RESERVE_ACTUAL),
    EXPENSE_RESERVE_BALANCE_REMAINING("Expense Reserve Balance Remaining",
            Constants.EXPENSE_RESERVE_BALANCE_REMAINING, null, Constants.EXPENSE_RESERVE_BALANCE_REMAINING,
            Constants.EXPENSE_RESERVE_BALANCE_REMAINING, Constants.EXPENSE_RESERVE_BALANCE_REMAINING),
    INDEMNITY_RESERVE_BALANCE_REMAINING("Indemnity Reserve Balance Remaining",
            Constants.INDEMNITY_RESERVE_BALANCE_REMAINING, null, Constants.INDEMNITY_RESERVE_BALANCE_REMAINING,
            Constants.INDEMNITY_RESERVE_BALANCE_REMAINING, Constants.INDEMNITY_RESERVE_BALANCE_REMAINING),
    EXPENSE_RESERVE_RECOVERY("Expense Reserve Recovery", Constants.EXPENSE_RESERVE_RECOVERY, null,
            Constants.EXPENSE_RESERVE_RECOVERY, Constants.EXPENSE_RESERVE_RECOVERY,
            Constants.EXPENSE_RESERVE_RECOVERY),
    INDEMNITY_RESERVE_RECOVERY("Indemnity Reserve Recovery", Constants.INDEMNITY_RESERVE_RECOVERY, null,
            Constants.INDEMNITY_RESERVE_RECOVERY, Constants.INDEMNITY_RESERVE_RECOVERY,
            Constants.INDEMNITY_RESERVE_RECOVERY),
    EXPENSE_RESERVE_PERCENTAGE("Actual % of Expense Reserve", Constants.EXPENSE_RESERVE_PERCENTAGE, null,
            Constants.EXPENSE_RESERVE_PERCENTAGE, Constants.EXPENSE_RESERVE_PERCENTAGE,
            Constants.EXPENSE_RESERVE_PERCENTAGE),
    RELATED_MATTERS("Related Matters", Constants.RELATED_MATTERS, "facet_related_matters", Constants.RELATED_MATTERS,
            Constants.RELATED_MATTERS, Constants.RELATED_MATTERS),
    ROOT_MATTER_ID("Parent Matter ID", Constants.ROOT_MATTER_ID, Constants.ROOT_MATTER_ID, Constants.ROOT_MATTER_ID,
            Constants.ROOT_MATTER_ID, Constants.ROOT_MATTER_ID),
    /**
     * Internal constants with a null display name expose only query and facet names; _root_ is the
     * field Solr fills with the top parent id of nested child documents.
     */
    ROOT(null, "_root_", "_root_", null, null, null),
    DOCUMENT_TYPE(null, "doc_type", "doc_type", null, null, null),
    /**
     * The query field here is a Solr child document transformer expression, not a stored field: it
     * attaches up to 200 children with doc_type VENDOR to each parent with doc_type MATTER, using
     * the doc_type field that DOCUMENT_TYPE names.
     */
    CHILD_DOCUMENTS(null, "[child parentFilter=doc_type:MATTER childFilter=doc_type:VENDOR limit=200]", null, null,
            null, null),
    /**
     * Passing the name of MatterSearchFieldType.VENDOR as child type makes isChildField true;
     * every constant with a child type queries an index field ending in _child.
     */
    LAW_FIRM_OFFICE_ID("Law Office ID", "lf_id_child", "lf_id_child", null, null, null, false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_ID("Law Firm ID", "lf_anchor_id_child", "lf_anchor_id_child", null, null, null, false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    FEE_STRUCTURE("Fee Structure", Constants.LF_FS_CHILD, Constants.LF_FS_CHILD, Constants.LF_FS_CHILD,
            Constants.LF_FS_CHILD, "fee_structure_desc", false, false, false, MatterSearchFieldType.VENDOR.name(),
            null),
    LAW_FIRM_OFFICE_MATTER_ID(Constants.LAW_FIRM_MATTER_ID, Constants.LF_MATTER_ID_CHILD, Constants.LF_MATTER_ID_CHILD,
            Constants.LF_MATTER_ID_CHILD, Constants.LF_MATTER_ID_CHILD, "lf_matter_id", false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_OFFICE_NAME("Law Office Name", "lf_name_child", "facet_lf_name_child", "facet_lf_name_child",
            "lf_name_child", "lfo_name", false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_OFFICE_STATUS("Law Office Status", Constants.LF_STATUS_CHILD, Constants.LF_STATUS_CHILD,
            Constants.LF_STATUS_CHILD, Constants.LF_STATUS_CHILD, "lfo_status_desc", false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_OFFICE_STATUS_DATE("Law Office Status Date", Constants.LF_STATUS_DATE_CHILD,
            Constants.LF_STATUS_DATE_CHILD, Constants.LF_STATUS_DATE_CHILD, Constants.LF_STATUS_DATE_CHILD, null,
            false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    /**
     * The only child constant flagged as a date field.
     */
    LAW_FIRM_OFFICE_ACCEPT_DATE("Date Accepted", Constants.LF_ACCEPT_DATE_CHILD, Constants.LF_ACCEPT_DATE_CHILD,
            Constants.LF_ACCEPT_DATE_CHILD, Constants.LF_ACCEPT_DATE_CHILD, "accepted_dt", true, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_NAME("Law Firm Name", "lf_anchor_name_child", "facet_lf_anchor_name_child", "facet_lf_anchor_name_child",
            "lf_anchor_name_child", "lfo_anchor_name", false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    BUDGET_STATUS("Primary Budget Status", Constants.BUDGET_STATUS_CHILD, Constants.BUDGET_STATUS_CHILD, Constants.BUDGET_STATUS_CHILD,
            Constants.BUDGET_STATUS_CHILD, "budget_status", false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    WORKFLOW("Workflow", Constants.LF_WORKFLOW_CHILD, Constants.LF_WORKFLOW_CHILD, Constants.LF_WORKFLOW_CHILD, Constants.LF_WORKFLOW_CHILD,
            Constants.LF_WORKFLOW_CHILD, false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    RULESET("Rule Set", Constants.LF_RULESET_CHILD, Constants.LF_RULESET_CHILD, Constants.LF_RULESET_CHILD, Constants.LF_RULESET_CHILD,
            Constants.LF_RULESET_CHILD, false, false, false, MatterSearchFieldType.VENDOR.name(), null),
    VENDOR_PRIORITY("Vendor Priority", "vendor_priority_child", "vendor_priority_child", null, null, null, false, false,
            false, MatterSearchFieldType.VENDOR.name(), null),
    LAW_FIRM_RIGHTS(null, "law_firm_rights_child", null, null, null, null, false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    LEAD_LAW_FIRM(null, "lead_law_firm_child", null, null, null, null, false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    BUDGET_TYPE(null, "budget_type_child", null, null, null, null, false, false, false,
            MatterSearchFieldType.VENDOR.name(), null),
    /**
     * getChildType returns the PARTICIPANT name here rather than VENDOR, which separates the
     * participant child fields from the law firm ones.
     */
    PARTICIPANT_NAME("Participant Name", Constants.PARTICIPANT_NAME_CHILD, Constants.PARTICIPANT_NAME_CHILD,
            Constants.PARTICIPANT_NAME_CHILD, Constants.PARTICIPANT_NAME_CHILD, null, false, false, false,
            MatterSearchFieldType.PARTICIPANT.name(), null),
    PARTICIPANT_ROLE("Participant Role", Constants.PARTICIPANT_ROLE_CHILD, Constants.PARTICIPANT_ROLE_CHILD, Constants.PARTICIPANT_ROLE_CHILD,
            Constants.PARTICIPANT_ROLE_CHILD, null, false, false, false, MatterSearchFieldType.PARTICIPANT.name(), null),
    /**
     * These id constants carry only a query and facet field, with no display, sort or full-text
     * name and no database column.
     */
    CLIENT_ID(null, "anchor_entity_id", "anchor_entity_id", null, null, null),
    STAFF_ID(null, "staff_entity_id", "staff_entity_id", null, null, null),
    CONTACT_OFFICE_ID(null, "office_entity_id", "office_entity_id", null, null, null),
    ASSIGNING_OFFICE_ID(null, "assigning_office_entity_id", "assigning_office_entity_id", null, null, null),
    VISIBLE_OFFICES(null, "visible_offices", "visible_offices", null, null, null),
    CREATED_BY_ID(null, "setup_entity_id", "setup_entity_id", null, null, null),
    // FTS Fields follow
    CLIENT_MATTER_ID_NGRAM_KEYWORD_FTS(Constants.CORPORATE_CUSTOMER_MATTER_ID, "client_case_id_ngram_keyword", 8D),
    /**
     * FTS variants take the display name of the field they serve and a boost of 8, below the 10.0
     * of CLIENT_MATTER_ID; the three-argument constructor copies the field name into the facet,
     * sort and full-text names.
     */
    CLIENT_MATTER_ID_TEXT(Constants.CORPORATE_CUSTOMER_MATTER_ID, "client_case_id_text", 8D),
    /**
     * participant_name is the full-text form, distinct from participant_name_child on
     * PARTICIPANT_NAME, and this constant has no child type.
     */
    PARTICIPANT_NAME_FTS("participant_name"),
    LEGACY_CUSTOM_DATA_FTS("custom_data"),
    LAW_FIRM_OFFICE_NAME_FTS("lf_name"),
    LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM("lf_name_edgengram"),
    LAW_FIRM_OFFICE_ANCHOR_NAME_FTS("lf_anchor_name"),
    LAW_FIRM_OFFICE_ANCHOR_NAME_FTS_EDGENGRAM("lf_anchor_name_edgengram"),
    LAW_FIRM_OFFICE_STATUS_FTS("lf_status_desc"),
    /**
     * Boosted at 10.0 like CLIENT_MATTER_ID; this constant, not LAW_FIRM_OFFICE_MATTER_ID, is the
     * key that getFieldMappings maps to the text and n-gram variants.
     */
    LAW_FIRM_OFFICE_MATTER_ID_FTS(Constants.LAW_FIRM_MATTER_ID, "lf_matter_id", 10.0),
    LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD_FTS(Constants.LAW_FIRM_MATTER_ID, "lf_matter_id_ngram_keyword", 8.0),
    LAW_FIRM_OFFICE_MATTER_ID_TEXT(Constants.LAW_FIRM_MATTER_ID, "lf_matter_id_text", 8.0),
    LAW_FIRM_OFFICE_FEE_STRUCTURE_FTS("lf_fs_desc"),
    LAW_FIRM_OFFICE_TYPE_FTS("lf_type"),
    BUDGET_STATUS_FTS("budget_status_desc"),
    BUDGET_STATUS_ID_FTS("budget_status_id"),
    WORKFLOW_FTS("lf_workflow"),
    RULESET_FTS("lf_ruleset"),
    TITLE_FTS_EDGENGRAM("title_edgengram"),
    TITLE_FTS(Constants.S_TITLE),
    /**
     * Has query, facet and sort names but no full-text name or database column.
     */
    DATE_UPDATED(null, Constants.SOLR_UPDATE_DATE, Constants.SOLR_UPDATE_DATE, Constants.SOLR_UPDATE_DATE, null,
            null);

    /**
     * Null for internal constants, and equal to the index field name for constants built with the
     * one-argument constructor.
     */
    private String displayName;
    /**
     * Usually an index field name, but for CHILD_DOCUMENTS a transformer expression.
     */
    private String fieldName;
    private String facetName;
    private String fullTextName;
    private String sortName;
    /**
     * Matched by fromDatabaseColumn; a null value keeps the constant out of that lookup.
     */
    private String databaseColumnName;
    private boolean isDateField;
    private boolean isNumericField;
    private boolean isToggleField;
    /**
     * Never passed in, only derived from childType in the main constructor, so the two always
     * agree.
     */
    private boolean isChildField;
    private boolean isUserSpecificField;
    /**
     * Name of a MatterSearchFieldType constant for fields stored on child documents, null
     * otherwise.
     */
    private String childType;
    /**
     * Boxed so that null means no boost; eight constants set one, ranging from 0.25 to 10.0.
     */
    private Double queryBoost;

    /**
     * Every other constructor ends up here; this is the only one that assigns fields.
     */
    MatterSearchField(final String displayName,
                      final String fieldName,
                      final String facetName,
                      final String sortName,
                      final String fullTextName,
                      final String databaseColumnName,
                      final boolean isDateField,
                      final boolean isNumericField,
                      final boolean isToggleField,
                      final boolean isUserSpecificField,
                      final String childType,
                      final Double queryBoost) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.fullTextName = fullTextName;
        this.databaseColumnName = databaseColumnName;
        this.isDateField = isDateField;
        this.isNumericField = isNumericField;
        this.isToggleField = isToggleField;
        // StringUtils.isEmpty treats null as empty, so constants built without a child type report
        // isChildField false.
        this.isChildField = !StringUtils.isEmpty(childType);
        this.isUserSpecificField = isUserSpecificField;
        this.childType = childType;
        this.queryBoost = queryBoost;
    }

    MatterSearchField(final String displayName,
                      final String fieldName,
                      final String facetName,
                      final String sortName,
                      final String fullTextName,
                      final String databaseColumnName,
                      final boolean isDateField,
                      final boolean isToggleField,
                      final boolean isUserSpecificField,
                      final String childType,
                      final Double queryBoost) {
        // Fixes isNumericField at false; note its boolean order is date, toggle, user-specific,
        // while the twelve-argument order is date, numeric, toggle, user-specific, so a shifted
        // argument changes which flag is set.
        this(displayName, fieldName, facetName, sortName, fullTextName, databaseColumnName, isDateField, false, isToggleField,
                isUserSpecificField, childType, queryBoost);
    }

    /**
     * Null query boost
     */
    MatterSearchField(final String displayName,
                      final String fieldName,
                      final String facetName,
                      final String sortName,
                      final String fullTextName,
                      final String databaseColumnName) {
        // Sets all three flags false and passes no child type, giving a plain, non-date, non-child
        // constant.
        this(displayName, fieldName, facetName, sortName, fullTextName, databaseColumnName, false, false, false, null,
                null);
    }

    /**
     * Copies fieldName into the facet, sort and full-text names and leaves the database column
     * null, so these constants never match fromDatabaseColumn.
     */
    MatterSearchField(final String displayName, final String fieldName, final Double queryBoost) {
        this(displayName, fieldName, fieldName, fieldName, fieldName, null, false, false, false, null, queryBoost);
    }

    /**
     * Display name defaults to the field name
     */
    MatterSearchField(final String fieldName) {
        // Chains through the three-argument constructor; for example, TITLE_FTS ends up with
        // display, query, facet, sort and full-text names all equal to s_title.
        this(fieldName, fieldName, null);
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getFacetName() {
        return facetName;
    }

    @Override
    public String getFullTextName() {
        return fullTextName;
    }

    @Override
    public String getSortName() {
        return sortName;
    }

    @Override
    public boolean isChildField() {
        return isChildField;
    }

    @Override
    public String getChildType() {
        return childType;
    }

    @Override
    public String getDatabaseColumnName() {
        return databaseColumnName;
    }

    /**
     * Returns the constant name, such as "TITLE", rather than an index field, so renaming a
     * constant changes this value.
     */
    @Override
    public String getPropertyName() {
        return name();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isDateField() {
        return isDateField;
    }

    /**
     * Returns PAST_DATE for every constant, date field or not.
     */
    @Override
    public DateFacetType getDateFacetType() {
        return DateFacetType.PAST_DATE;
    }

    @Override
    public boolean isNumericField() {
        return isNumericField;
    }

    /**
     * Returns false for every constant.
     */
    @Override
    public boolean isMoneyField() {
        return false;
    }

    @Override
    public boolean isToggleField() {
        return isToggleField;
    }

    @Override
    public boolean isUserSpecificField() {
        return isUserSpecificField;
    }

    /**
     * Same value as getPropertyName: the constant name.
     */
    @Override
    public String getFieldKey() {
        return name();
    }

    /**
     * Every constant reports the MATTER field type.
     */
    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.MATTER;
    }

    @Override
    public Double getQueryBoost() {
        return queryBoost;
    }

    /**
     * Returns the immutable empty set from Collections for every constant.
     */
    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    /**
     * Query the matterSearchField by its database column name
     *
     * @param databaseColumnName the database column name to look up
     * @return Return a matterSearchField corresponding to the database column name, or null if none matches
     */
    public static MatterSearchField fromDatabaseColumn(final String databaseColumnName) {
        // Scans values() in declaration order and returns the first match, so when columns repeat,
        // the earlier constant wins: "id" gives ID, not INTAKE_ID.
        for (final MatterSearchField field : MatterSearchField.values()) {
            // equals is called on the argument, so a null argument throws NullPointerException,
            // while constants with a null column simply never match.
            if (databaseColumnName.equals(field.getDatabaseColumnName())) {
                return field;
            }
        }
        // Unknown columns produce null rather than an exception, so callers must check the result.
        return null;
    }

    /**
     * Builds a new Guava immutable list on each call; attempts to modify it throw
     * UnsupportedOperationException.
     */
    public static List<SearchField> getSelectSearchFields() {
        return ImmutableList.<SearchField>of(MatterSearchField.ID, MatterSearchField.TITLE,
                MatterSearchField.IS_MATTER_INTAKE);
    }

    /**
     * Lists each matter id and title field next to its text, n-gram and edge n-gram variants,
     * eleven fields in all.
     */
    public static List<SearchField> getBasicQueryFields() {
        return ImmutableList.<SearchField>of(
                MatterSearchField.ID,
                MatterSearchField.CLIENT_MATTER_ID, MatterSearchField.CLIENT_MATTER_ID_TEXT, MatterSearchField.CLIENT_MATTER_ID_NGRAM_KEYWORD_FTS,
                MatterSearchField.TITLE, MatterSearchField.TITLE_FTS, MatterSearchField.TITLE_FTS_EDGENGRAM,
                MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_FTS,
                MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD_FTS, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_TEXT);
    }

    /**
     * Holds only the four plain id and title fields, without the FTS variants that
     * getBasicQueryFields adds.
     */
    public static List<SearchField> getBasicReturnFields() {
        return ImmutableList.<SearchField>of(
                MatterSearchField.ID, MatterSearchField.CLIENT_MATTER_ID, MatterSearchField.TITLE,
                MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID);
    }

    /**
     * Mappings for search fields to fts fields. For instance, client_case_id -> [client_case_id_text, client_case_id_ngram_keyword].
     *
     * @return The map of search fields to their FTS fields.
     */
    public static Map<SearchField, List<SearchField>> getFieldMappings() {
        // ImmutableMap.of keeps insertion order and throws IllegalArgumentException on a duplicate
        // key, so adding an entry for a constant already used as a key fails when called; TITLE
        // and INTAKE_TITLE are distinct keys sharing equal value lists.
        return ImmutableMap.of(
                CLIENT_MATTER_ID,
                ImmutableList.<SearchField>of(CLIENT_MATTER_ID_TEXT, CLIENT_MATTER_ID_NGRAM_KEYWORD_FTS),
                LAW_FIRM_OFFICE_MATTER_ID_FTS,
                ImmutableList.<SearchField>of(LAW_FIRM_OFFICE_MATTER_ID_TEXT, LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD_FTS),
                TITLE,
                ImmutableList.<SearchField>of(TITLE_FTS, TITLE_FTS_EDGENGRAM),
                INTAKE_TITLE,
                ImmutableList.<SearchField>of(TITLE_FTS, TITLE_FTS_EDGENGRAM)
        );
    }

    /**
     * Keeping the strings in a nested class lets the enum constant arguments use them: the
     * constants must come first in an enum, before any static field of the enum could be declared.
     */
    private static class Constants {

        /**
         * Used only by DATE_UPDATED.
         */
        private static final String SOLR_UPDATE_DATE = "solr_update_date";
        private static final String S_TITLE = "s_title";
        /**
         * A display name, not an index field, shared by CLIENT_MATTER_ID and its two FTS
         * constants.
         */
        private static final String CORPORATE_CUSTOMER_MATTER_ID = "Corporate Customer Matter ID";
        /**
         * Display name shared by LAW_FIRM_OFFICE_MATTER_ID and its FTS, n-gram and text constants.
         */
        private static final String LAW_FIRM_MATTER_ID = "Law Firm Matter ID";

        /**
         * Serves as both index field and database column for ID and INTAKE_ID.
         */
        private static final String ID = "id";
        private static final String CLIENT_CASE_ID = "client_case_id";
        /**
         * Index field for TITLE and INTAKE_TITLE; their database column is the separate
         * matter_title.
         */
        private static final String TITLE = "title";
        private static final String DESCRIPTION = "description";
        private static final String STATUS_DESC = "status_desc";
        private static final String STATUS_DATE = "status_date";
        private static final String ASSIGNING_OFFICE_NAME = "assigning_office_name";
        private static final String CREATE_DATE = "create_date";
        private static final String CLOSE_DATE = "close_date";
        private static final String INACTIVE_DATE = "inactive_date";
        private static final String MYMATTER_USERID = "mymatter_userid_";
        private static final String STATE_CODE = "state_code";
        private static final String COUNTY = "county";
        private static final String CURRENCY_ID = "currency_id";
        private static final String APPROVED_DT_AMOUNT = "approved_dt_amount";
        private static final String CLIENT_INVOICE_COUNT = "client_invoice_count";
        private static final String LF_INVOICE_COUNT = "lf_invoice_count";
        private static final String CLIENT_NAME = "client_name";
        private static final String ROOT_MATTER_CLIENT_CASE_ID = "root_matter_client_case_id";
        private static final String IS_ROOT_MATTER = "is_root_matter";
        private static final String RELATED_MATTER_BUDGET_ID = "related_matter_budget_id";
        private static final String INTAKE_STATUS_DESC = "intake_status_desc";
        private static final String INTAKE_REQUEST_TYPE_NAME = "intake_request_type_name";
        private static final String INTAKE_OWNER_NAME = "intake_owner_name";
        private static final String INTAKE_DATE_CONVERTED = "intake_date_converted";
        private static final String INTAKE_DATE_CLOSED = "intake_date_closed";
        private static final String INTAKE_REQUESTER_NAME = "intake_requester_name";
        private static final String EXPENSE_RESERVE_CONTACT = "expense_reserve_contact";
        private static final String INDEMNITY_RESERVE_CONTACT = "indemnity_reserve_contact";
        private static final String EXPENSE_RESERVE_CURRENT_AMOUNT = "expense_reserve_current_amount";
        private static final String INDEMNITY_RESERVE_CURRENT_AMOUNT = "indemnity_reserve_current_amount";
        private static final String EXPENSE_RESERVE_ACTUAL = "expense_reserve_actual";
        private static final String INDEMNITY_RESERVE_ACTUAL = "indemnity_reserve_actual";
        private static final String EXPENSE_RESERVE_BALANCE_REMAINING = "expense_reserve_balance_remaining";
        private static final String INDEMNITY_RESERVE_BALANCE_REMAINING = "indemnity_reserve_balance_remaining";
        private static final String EXPENSE_RESERVE_RECOVERY = "expense_reserve_recovery";
        private static final String INDEMNITY_RESERVE_RECOVERY = "indemnity_reserve_recovery";
        private static final String EXPENSE_RESERVE_PERCENTAGE = "expense_reserve_percentage";
        private static final String RELATED_MATTERS = "related_matters";
        private static final String ROOT_MATTER_ID = "root_matter_id";


        /**
         * Index fields stored on child documents, each with the _child suffix that the child
         * constants query.
         */
        private static final String LF_FS_CHILD = "lf_fs_child";
        private static final String LF_MATTER_ID_CHILD = "lf_matter_id_child";
        private static final String LF_STATUS_CHILD = "lf_status_child";
        private static final String LF_STATUS_DATE_CHILD = "lf_status_date_child";
        private static final String LF_ACCEPT_DATE_CHILD = "lf_accept_date_child";
        private static final String BUDGET_STATUS_CHILD = "budget_status_child";
        private static final String LF_WORKFLOW_CHILD = "lf_workflow_child";
        private static final String LF_RULESET_CHILD = "lf_ruleset_child";
        private static final String PARTICIPANT_NAME_CHILD = "participant_name_child";
        private static final String PARTICIPANT_ROLE_CHILD = "participant_role_child";
    }
}
