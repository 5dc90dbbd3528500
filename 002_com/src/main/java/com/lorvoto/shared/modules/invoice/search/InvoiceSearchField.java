/*
 * Describes every invoice attribute the shared search layer can query. Each constant maps to the
 * names it uses in the search index (field, facet, sort and full-text), to its database column,
 * and to flags for date, money, toggle and user-specific behaviour. Constants are built through a
 * chain of overloaded constructors, and the shorter forms fill in the missing names and flags with
 * defaults. The SearchField getters return these stored values unchanged. fromDatabaseColumn maps
 * a column name back to a constant, and getFieldMappings lists the variant fields that three
 * identifier fields expand into.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A constant's display name may be null, as with the pure id and flag fields, and any index name
 * or column may be null; the getters pass that null straight through to callers.
 */
public enum InvoiceSearchField implements SearchField {

    /**
     * This uses the three-argument constructor, so the field, facet, sort and full-text names all
     * become "id" while the database column stays "legal_bill_id"; isDateField is false and
     * dateFacetType is PAST_DATE through the constructor chain.
     */
    ID("CounselLink Invoice #", "id", "legal_bill_id"),
    CLIENT_ID(null, "client_id", "client_id"),
    LAW_FIRM_OFFICE_ID(null, "lf_office_id", "lf_office_id"),
    LAW_FIRM_ID(null, "lf_id", "lf_id"),
    MATTER_ID("CounselLink Tracking #", "matter_id", "matter_id"),
    /**
     * The six-argument form sets each name separately, so the sort name can carry its own prefix
     * ("s_lf_legal_bill_id") while the other names keep the plain form.
     */
    LAW_FIRM_INVOICE_ID("Law Firm Invoice #", "lf_legal_bill_id", "lf_legal_bill_id", "s_lf_legal_bill_id", "lf_legal_bill_id", "lf_legal_bill_id"),
    /**
     * Its database column is null, so fromDatabaseColumn can never return this constant; it is
     * reached through getFieldMappings as the variant of LAW_FIRM_INVOICE_ID.
     */
    LAW_FIRM_INVOICE_ID_NGRAM_KEYWORD("Law Firm Invoice #", "lf_legal_bill_id_ngram_keyword", null),
    LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD("Law Firm Matter #", "lf_matter_id_ngram_keyword", null),
    CLIENT_MATTER_ID("Client Matter ID", "client_case_id", "client_case_id", "s_client_case_id", "client_case_id", "client_case_id"),
    CLIENT_MATTER_ID_NGRAM_KEYWORD("Client Matter ID", "client_case_id_ngram_keyword", null),
    MATTER_FEE_STRUCTURE_ID("Fee Structure ID", "matter_fs_id", "fee_structure_id"),

    STATUS_ID(null, "status_id", "status_id"),
    ASSIGNED_ID(null, "assigned_entity_id", "assigned_entity_id"),
    POTENTIAL_OWNER_ID(null, "potential_owner_id", "potential_owner_id"),
    STAFF_ID(null, "staff_entity_id", "staff_entity_id"),
    MATTER_CONTACT_OFFICE_ID(null, "contact_office_id", "contact_office_id"),

    SUBMITTED_CURRENCY_ID("Currency", "submitted_currency_id", "submitted_currency_id"),
    MATTER_CURRENCY_ID("Matter Currency", "matter_currency_id", "matter_currency_id"),

    CREATED_BY_CLIENT_INDICATOR(null, "created_by_client_ind", "created_by_client_ind"),
    LEGAL_BILL_EVENT_SENT_FLAG(null, "legal_bill_event_sent", "legal_bill_event_sent"),
    LEGAL_BILL_EVENT_CREATE_HEADER_FLAG(null, "legal_bill_event_create_header", "legal_bill_event_create_header"),
    LEGAL_BILL_EVENT_RULE_COMPLETION_FLAG(null, "legal_bill_event_rule_completion", "legal_bill_event_rule_completion"),
    INVOICE_ADJUSTED_AND_APPROVED_FLAG(null, "invoice_adjusted_and_approved", "invoice_adjusted_and_approved"),
    APPROVED_FLAG(null, "approved", "approved"),

    /**
     * Eight arguments resolve to the toggle constructor, so isToggleField is true and
     * isUserSpecificField is false; dateFacetType stays null because that constructor never
     * assigns it.
     */
    INVOICE_HAS_APPEALS("Active Appeals", "invoice_has_appeals", "invoice_has_appeals", "invoice_has_appeals", "invoice_has_appeals", null, false, true),
    /**
     * Three trailing booleans select the toggle constructor, not the date/money one, giving
     * isDateField false, isToggleField true and isUserSpecificField false, with dateFacetType left
     * null.
     */
    FINAL_IND("Final Invoice", "final_ind_string", "facet_final_ind", "s_final_ind", "final_ind", "final_ind", false, true, false),
    /**
     * STATUS_FOR_COLUMN and STATUS_FOR_FACET share a display name but split the work: this one has
     * no facet name, and the next has no database column.
     */
    STATUS_FOR_COLUMN("Invoice Status", "status_and_task_desc", null, "s_status_and_task_desc", "status_and_task_desc", "status_desc"),
    STATUS_FOR_FACET("Invoice Status", "status_desc", "facet_status_desc", "status_desc", "status_desc", null),

    LAW_FIRM_OFFICE_NAME("Law Firm Office Name", "lf_office_name", "facet_lf_office_name", "s_lf_office_name", "lf_office_name", "lfo_name"),

    MATTER_FEE_STRUCTURE_NAME("Fee Structure Name", "matter_fs_name", "facet_matter_fs_name", "s_matter_fs_name", "matter_fs_name", "fs_name"),

    LAW_FIRM_OFFICE_MATTER_ID("Law Firm Matter #", "lf_matter_id", "lf_matter_id", "s_lf_matter_id", "lf_matter_id", "lf_matter_id"),
    INVOICE_TYPE("Invoice Type", "invoice_type_desc", "facet_invoice_type_desc", "s_invoice_type_desc", "invoice_type_desc", "invoice_type_desc"),
    LAW_FIRM_OFFICE_TAX_ID("Law Firm Tax ID", "lf_tax_id", "lf_tax_id", "s_lf_tax_id", "lf_tax_id", "lf_tax_id"),
    MATTER_TITLE("Matter Title", "matter_title", "matter_title", "s_matter_title", "matter_title", "matter_title"),
    CONFIRMATION_NUMBER("Confirmation Number", "batch_id", "batch_id", "s_batch_id", "batch_id", "batch_id"),
    MATTER_CONTACT_OFFICE("Matter Contact Office", "contact_office_name", "facet_contact_office_name", "s_contact_office_name", "contact_office_name", "contact_office_name"),
    MATTER_CONTACT_NAME("Matter Contact Name", "matter_contact_name", "facet_matter_contact_name", "matter_contact_name", "matter_contact_name", "matter_contact_name"),
    INVOICE_CONTACT("Invoice Contact", "invoice_contact_name", "facet_invoice_contact_name", "invoice_contact_name", "invoice_contact_name", "invoice_contact_name"),
    INVOICE_OWNER("Invoice Owner", "invoice_owner", "facet_invoice_owner", "s_invoice_owner", "invoice_owner", "invoice_owner"),
    TASK_OWNER_ID(null, "task_owner_id", "task_owner_id"),
    MATTER_TYPE("Matter Type", "matter_type", "facet_matter_type", "s_matter_type", "matter_type", "matter_type"),
    WORKFLOW_NAME("Workflow Name", "workflow_name", "facet_workflow_name", "s_workflow_name", "workflow_name", "workflow_name"),
    WORKFLOW_STATUS("Workflow Status", "wf_status_desc", "facet_wf_status_desc", "wf_status_desc", "wf_status_desc", "wf_status_desc"),
    WORKFLOW_TASK_NAME("Workflow Task Name", "wf_task_name", "facet_wf_task_name", "wf_task_name", "wf_task_name", "wf_task_name"),
    TIMEKEEPER_NAME("Timekeeper Name", "timekeeper_name", "timekeeper_name", "timekeeper_name", "timekeeper_name", "timekeeper_name"),
    SUBMITTED_EXCHANGE_RATE(null, "submitted_exchange_rate", "submitted_exchange_rate"),
    PROMPT_PAY_MESSAGE(null, "prompt_pay_message", "prompt_pay_message"),
    INVOICE_DESCRIPTION("Invoice Description", "invoice_desc", "invoice_desc", "s_invoice_desc", "invoice_desc", "invoice_desc"),
    /**
     * Passing a DateFacetType selects the date/money constructor, so this is a date field with
     * FUTURE_DATE facets, and its toggle and user-specific flags stay false.
     */
    PROMPT_PAY_EXPIRATION("Prompt Pay Expiration Date", "prompt_pay_expire", "prompt_pay_expire", "prompt_pay_expire", "prompt_pay_expire", "prompt_pay_expire", true, DateFacetType.FUTURE_DATE, false),

    /**
     * The sort name and database column are both null, so this field cannot be sorted on and is
     * skipped by fromDatabaseColumn.
     */
    ALLOCATION_CONTACT_ID("Allocation Contact ID", "allocation_contact_id", "mv_facet_allocation_contact_id", null, "allocation_contact_id", null),
    ALLOCATION_CONTACT_NAME("Allocation Contact Name", "allocation_contact_name", "mv_facet_allocation_contact_name", null, "allocation_contact_name", null),
    WORKFLOW_OWNER("Workflow Owner", "workflow_owner", "mv_facet_workflow_owner", null, "workflow_owner", null),

    LAW_FIRM_NAME("Law Firm Name", "lf_name", "lf_name"),
    REJECTED_BY("Rejected By", "rejected_by", "facet_rejected_by", "s_rejected_by", "rejected_by", "rejected_by"),
    REVIEW_TO_LAW_FIRM("Review To Law Firm", "review_to_law_firm", "review_to_law_firm"),
    CLIENT_NAME("Client Name", "client_name", "facet_client_name", "client_name", "client_name", "client_name"),
    FAST_TRACK_STATUS("FastTrack Status", "fast_track_status", "facet_fast_track_status", "fast_track_status", "fast_track_status", "fast_track_status"),
    /**
     * The four-argument money form copies fieldName into the facet, sort and full-text names, so
     * all four are "ft_total_payment_amount"; isMoneyField is true and isDateField is false.
     */
    FAST_TRACK_TOTAL_PAYMENT_AMOUNT("FastTrack Total Payment", "ft_total_payment_amount", "ft_total_payment_amount", true),

    MATTER_STATUS("Matter Status", "matter_status", "facet_matter_status", "s_matter_status", "matter_status", "matter_status"),
    MATTER_STATUS_ID("Matter Status Id", "matter_status_id", null, null, "matter_status_id", "matter_status_id"),
    MATTER_STATE("Matter State", "matter_state", "facet_matter_state", "matter_state", "matter_state", "matter_state"),
    MATTER_COUNTY("Matter County", "matter_county", "facet_matter_county", "matter_county", "matter_county", "matter_county"),

    /**
     * This money field still gets a dateFacetType of PAST_DATE even though isDateField is false,
     * because the date/money constructor always stores the type it is given.
     */
    APPROVED_AMOUNT("Invoice Approved Amount", "approved_amount", "approved_amount", "approved_amount", "approved_amount", "lb_approved_amt", false, DateFacetType.PAST_DATE, true),
    BILLED_AMOUNT("Invoice Billed Amount", "billed_amount", "billed_amount", true),
    BILLED_EXPENSES("Invoice Billed Expense Amount", "billed_expenses", "billed_expenses", true),
    BILLED_FEES("Invoice Billed Fee Amount", "billed_fees", "billed_fees", true),
    CLIENT_ADJUSTMENT_AMOUNT("Invoice Client Adjustment Amount", "cl_adj_amount", "cl_adj_amount", true),
    CLIENT_ADJUSTMENT_EXPENSE_AMOUNT("Invoice Client Adjustment Expense Amount", "cl_adj_exp_amount", "cl_adj_exp_amt", true),
    CLIENT_ADJUSTMENT_FEE_AMOUNT("Invoice Client Adjustment Fee Amount", "cl_adj_fee_amount", "cl_adj_fee_amt", true),
    NET_AMOUNT("Invoice Net Amount", "net_amount", "net_amount", true),
    NET_EXPENSE_AMOUNT("Invoice Net Expense Amount", "net_exp_amount", "net_exp_amt", true),
    NET_FEE_AMOUNT("Invoice Net Fee Amount", "net_fee_amount", "net_fee_amt", true),
    RECOMMENDED_AMOUNT("Invoice Recommended Amount", "reco_amount", "lb_reco_amt", true),
    LAW_FIRM_NET_AMOUNT("Invoice Net Amount", "lf_net_amount", "lf_net_amount", true),
    LAW_FIRM_NET_EXPENSE_AMOUNT("Invoice Net Expense Amount", "lf_net_exp_amount", "lf_net_exp_amount", true),
    LAW_FIRM_NET_FEE_AMOUNT("Invoice Net Fee Amount", "lf_net_fee_amount", "lf_net_fee_amount", true),

    /**
     * Its column "count_adjusted" is the same as the column of COUNT_ADJUSTED, so
     * fromDatabaseColumn("count_adjusted") returns ISSUES_CLIENT, which is declared first.
     */
    ISSUES_CLIENT("Issues", "count_issues", "count_adjusted"),
    ISSUES_LAW_FIRM("Issues", "count_errors", "count_errors"),
    COUNT_ADJUSTED(null, "count_adjusted", "count_adjusted"),
    COUNT_APPEALS(null, "count_appeals", "count_appeals"),
    COUNT_CHARGES("Charges Count", "count_charges", "count_charges"),
    INTERNAL_PUBLIC_NOTES_COUNT(null, "internal_public_notes_count", "internal_public_notes_count"),
    PUBLIC_NOTES_COUNT(null, "public_notes_count", "public_notes_count"),
    PAYMENT_TOTAL("Payment Total", "payment_total", "payment_total", true),

    DUE_DATE("Invoice Due Date", "due_date", "due_date", "due_date", "due_date", "due_date", true, DateFacetType.DUE_DATE, false),
    /**
     * A trailing true after six names goes through the seven-argument constructor, which makes
     * this a date field whose dateFacetType defaults to PAST_DATE.
     */
    RECEIVED_DATE("Invoice Received Date", "inv_received_date", "inv_received_date", "inv_received_date", "inv_received_date", "inv_recieved_date", true),
    SUBMIT_DATE("Invoice Submit Date", "submit_date", "submit_date", "submit_date", "submit_date", "lb_submit_dt", true),
    LAST_APPROVED_DATE("Last Invoice Approved Date", "last_approved_date", "last_approved_date", "last_approved_date", "last_approved_date", "last_approved_dt", true),
    INVOICE_DATE("Invoice Date", "lf_bill_date", "lf_bill_date", "lf_bill_date", "lf_bill_date", "lf_bill_date", true),
    STATUS_DATE("Invoice Status Date", "status_date", "status_date", "status_date", "status_date", "status_date", true),
    INVOICE_PERIOD_START_DATE("Invoice Period Start Date", "period_start_date", "period_start_date", "period_start_date", "period_start_date", "period_start_date", true),
    INVOICE_PERIOD_END_DATE("Invoice Period End Date", "period_end_date", "period_end_date", "period_end_date", "period_end_date", "period_end_date", true),
    APPEAL_BY_DATE("Appeal By", "appeal_by_date", "appeal_by_date", "appeal_by_date", "appeal_by_date", "appeal_by_date", true, DateFacetType.FUTURE_DATE, false),
    WF_TASK_EXPIRY_DATE("Workflow Task Expires", "wf_task_expiry_date", "wf_task_expiry_date", "wf_task_expiry_date", "wf_task_expiry_date", "wf_task_expiry_date", true, DateFacetType.FUTURE_DATE, false),
    PAYMENT_AMOUNT("Payment", "payment_amount", "payment", true),
    /**
     * The null third argument is the database column, so this field has index names but no column.
     */
    PAYMENT_CURRENCY("Payment Currency", "payment_currency", null),
    PAYMENT_ENTERED_BY("Entered By", "payment_entered_by", "payment_entered_by", "payment_entered_by", "payment_entered_by", "entered_by"),
    PAYMENT_REFERENCE_NUMBER("Reference #", "payment_reference_num", "payment_reference_num", "payment_reference_num", "payment_reference_num", "reference_num"),
    PAYMENT_DATE("Payment Date", "payment_date", "payment_date", "payment_date", "payment_date", "payment_dt", true),
    PREFERRED_CURRENCY_ID("Currency", "preferred_currency_id", null),
    MATTER_APPROVED_AMOUNT("Matter Approved Amount", "matter_approved_amount", "matter_approved_amount", "matter_approved_amount", "matter_approved_amount", "mt_approved_amount"),

    /**
     * The single-argument form uses its argument as both the display name and all four index
     * names, and sets the database column to null.
     */
    LAW_FIRM_NAME_FTS_EDGENGRAM("lf_name_edgengram"),
    LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM("lf_office_name_edgengram"),
    /**
     * This is both a toggle field and a user-specific field; its full-text name and column are
     * null, so it is not used in full-text search or column lookup.
     */
    BOOKMARK("Flagged Invoices", "bookmark_userid_", "bookmark_userid_", "bookmark_userid_", null, null, false, true, true);

    /**
     * These fields are not final but are assigned only in the constructors, so each constant's
     * values are fixed once the enum is loaded.
     */
    private String displayName;
    private String fieldName;
    private String facetName;
    private String sortName;
    private String fullTextName;
    private String databaseColumnName;
    private boolean isDateField;
    /**
     * This is null for every constant built through the toggle constructor, so callers reading
     * getDateFacetType must allow for null.
     */
    private DateFacetType dateFacetType;
    private boolean isMoneyField;
    private boolean isToggleField;
    private boolean isUserSpecificField;

    /**
     * This date/money constructor is one of the two that assign fields directly, and it leaves
     * isToggleField and isUserSpecificField at false.
     */
    InvoiceSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName, String databaseColumnName,
                       boolean isDateField, DateFacetType dateFacetType, boolean isMoneyField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.fullTextName = fullTextName;
        this.databaseColumnName = databaseColumnName;
        this.isDateField = isDateField;
        this.dateFacetType = dateFacetType;
        this.isMoneyField = isMoneyField;
    }

    /**
     * The toggle constructor leaves dateFacetType null and isMoneyField false, which is how
     * BOOKMARK and the flag-like fields differ from date fields.
     */
    InvoiceSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName, String databaseColumnName,
                       boolean isDateField, boolean isToggleField, boolean isUserSpecificField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.fullTextName = fullTextName;
        this.databaseColumnName = databaseColumnName;
        this.isDateField = isDateField;
        this.isToggleField = isToggleField;
        this.isUserSpecificField = isUserSpecificField;
    }

    /**
     * This form forwards with isUserSpecificField set to false.
     */
    InvoiceSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName, String databaseColumnName,
                       boolean isDateField, boolean isToggleField) {
        this(displayName, fieldName, facetName, sortName, fullTextName, databaseColumnName, isDateField, isToggleField, false);
    }

    /**
     * This form defaults dateFacetType to PAST_DATE whatever isDateField is, so non-date fields
     * created here still report PAST_DATE.
     */
    InvoiceSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName, String databaseColumnName,
                       boolean isDateField) {
        this(displayName, fieldName, facetName, sortName, fullTextName, databaseColumnName, isDateField, DateFacetType.PAST_DATE, false);
    }

    /**
     * This form forwards isDateField as false, so it reaches the PAST_DATE default through the
     * seven-argument form.
     */
    InvoiceSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName, String databaseColumnName) {
        this(displayName, fieldName, facetName, sortName, fullTextName, databaseColumnName, false);
    }

    /**
     * This form reuses fieldName for the facet, sort and full-text names; only the column can
     * differ from it.
     */
    InvoiceSearchField(String displayName, String fieldName, String databaseColumnName, boolean isMoneyField) {
        this(displayName, fieldName, fieldName, fieldName, fieldName, databaseColumnName, false, DateFacetType.PAST_DATE, isMoneyField);
    }

    /**
     * Like the money form, this one copies fieldName into every index name, then goes through the
     * seven-argument form with isDateField false.
     */
    InvoiceSearchField(String displayName, String fieldName, String databaseColumnName) {
        this(displayName, fieldName, fieldName, fieldName, fieldName, databaseColumnName, false);
    }

    /**
     * The database column is null here, so constants built this way are never found by
     * fromDatabaseColumn.
     */
    InvoiceSearchField(String fieldName) {
        this(fieldName, fieldName, null);
    }

    /**
     * This returns the constant name (for example "ID"), not the index field name ("id").
     */
    @Override
    public String getFieldKey() {
        return name();
    }

    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.INVOICE;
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
    public String getDatabaseColumnName() {
        return databaseColumnName;
    }

    /**
     * This returns the same constant name as getFieldKey.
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

    @Override
    public DateFacetType getDateFacetType() {
        return dateFacetType;
    }

    /**
     * Only the money flag counts as numeric here, so count fields such as COUNT_CHARGES report
     * false.
     */
    @Override
    public boolean isNumericField() {
        return isMoneyField;
    }

    /**
     * No invoice field is a child field, which matches getChildType returning null.
     */
    @Override
    public boolean isChildField() {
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
     * A null boost is returned for every field, so no invoice field sets its own query weight.
     */
    @Override
    public Double getQueryBoost() {
        return null;
    }

    @Override
    public String getChildType() {
        return null;
    }

    /**
     * An empty set is returned for every constant, so no invoice field lists any visible offices.
     */
    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    @Override
    public boolean isMoneyField() {
        return isMoneyField;
    }

    // Helper to convert a database column name back to a SearchField
    public static InvoiceSearchField fromDatabaseColumn(String databaseColumnName) {
        for (InvoiceSearchField searchField : InvoiceSearchField.values()) {
            if (databaseColumnName.equals(searchField.getDatabaseColumnName())) {
                return searchField;
            }
        }
        return null;
    }

    /**
     * A new immutable map is built on every call, with keys kept in insertion order.
     * CLIENT_MATTER_ID expands to itself plus its ngram variant, while the other two keys expand
     * only to their ngram variants, so callers get the original field back only for the first key.
     */
    public static Map<SearchField, List<SearchField>> getFieldMappings() {
        return new ImmutableMap.Builder<SearchField, List<SearchField>>()
                .put(CLIENT_MATTER_ID, ImmutableList.of(CLIENT_MATTER_ID, CLIENT_MATTER_ID_NGRAM_KEYWORD))
                .put(LAW_FIRM_OFFICE_MATTER_ID, ImmutableList.of(LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD))
                .put(LAW_FIRM_INVOICE_ID, ImmutableList.of(LAW_FIRM_INVOICE_ID_NGRAM_KEYWORD))
                .build();
    }
}
