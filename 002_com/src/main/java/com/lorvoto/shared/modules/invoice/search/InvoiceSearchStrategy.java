/*
 * Base for invoice search strategies, holding fixed field lists for facets, search-within and
 * client queries. It also declares the hooks that concrete strategies implement to supply security
 * filters, facets, search-within configs and query fields. A subclass can build its facet list
 * from the base facets and then call addFastTrackStatusFacetIfEnrolled. That call adds a status
 * facet only when the injected SharedFastTrackService reports the client as enrolled.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class InvoiceSearchStrategy extends SearchStrategy {
    /**
     * Spring fills this field after construction, so it stays null in a strategy created without
     * Spring, and addFastTrackStatusFacetIfEnrolled would then throw NullPointerException.
     */
    @Autowired
    protected SharedFastTrackService sharedFastTrackService;
    /**
     * These 24 facet fields are shared by all strategies, and because the list is an
     * ImmutableList, any attempt to add to it throws UnsupportedOperationException.
     */
    private static final List<SearchField> BASE_FACET_FIELDS = ImmutableList.of(
            InvoiceSearchField.WORKFLOW_OWNER,
            InvoiceSearchField.WORKFLOW_TASK_NAME,
            InvoiceSearchField.WORKFLOW_STATUS,
            InvoiceSearchField.STATUS_DATE,
            InvoiceSearchField.INVOICE_DATE,
            InvoiceSearchField.LAST_APPROVED_DATE,
            InvoiceSearchField.MATTER_CONTACT_NAME,
            InvoiceSearchField.INVOICE_CONTACT,
            InvoiceSearchField.MATTER_FEE_STRUCTURE_NAME,
            InvoiceSearchField.SUBMIT_DATE,
            InvoiceSearchField.PAYMENT_DATE,
            InvoiceSearchField.STATUS_FOR_FACET,
            InvoiceSearchField.INVOICE_OWNER,
            InvoiceSearchField.MATTER_CONTACT_OFFICE,
            InvoiceSearchField.WORKFLOW_NAME,
            InvoiceSearchField.INVOICE_HAS_APPEALS,
            InvoiceSearchField.CONFIRMATION_NUMBER,
            InvoiceSearchField.INVOICE_PERIOD_START_DATE,
            InvoiceSearchField.INVOICE_PERIOD_END_DATE,
            InvoiceSearchField.DUE_DATE,
            InvoiceSearchField.MATTER_STATUS,
            InvoiceSearchField.FINAL_IND,
            InvoiceSearchField.MATTER_STATE,
            InvoiceSearchField.MATTER_COUNTY
    );
    /**
     * This list is package-private, and CONFIRMATION_NUMBER appears both here and among the base
     * facets.
     */
    static final List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS = ImmutableList.of(
            InvoiceSearchField.LAW_FIRM_INVOICE_ID,
            InvoiceSearchField.ID,
            InvoiceSearchField.INVOICE_DESCRIPTION,
            InvoiceSearchField.CLIENT_MATTER_ID,
            InvoiceSearchField.MATTER_TITLE,
            InvoiceSearchField.LAW_FIRM_OFFICE_MATTER_ID,
            InvoiceSearchField.MATTER_ID,
            InvoiceSearchField.MATTER_FEE_STRUCTURE_ID,
            InvoiceSearchField.CONFIRMATION_NUMBER,
            InvoiceSearchField.TIMEKEEPER_NAME,
            InvoiceSearchField.REJECTED_BY
    );
    /**
     * The list is public and immutable, and several fields appear next to their _NGRAM_KEYWORD or
     * _FTS_EDGENGRAM counterparts, so removing one of a pair leaves the other still queried.
     */
    public static final List<SearchField> STANDARD_CLIENT_QUERY_FIELDS = ImmutableList.of(
            InvoiceSearchField.LAW_FIRM_INVOICE_ID,
            InvoiceSearchField.LAW_FIRM_INVOICE_ID_NGRAM_KEYWORD,
            InvoiceSearchField.ID,
            InvoiceSearchField.CLIENT_MATTER_ID,
            InvoiceSearchField.CLIENT_MATTER_ID_NGRAM_KEYWORD,
            InvoiceSearchField.MATTER_TITLE,
            InvoiceSearchField.LAW_FIRM_OFFICE_MATTER_ID,
            InvoiceSearchField.LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD,
            InvoiceSearchField.MATTER_FEE_STRUCTURE_ID,
            InvoiceSearchField.CONFIRMATION_NUMBER,
            InvoiceSearchField.TIMEKEEPER_NAME,
            InvoiceSearchField.STATUS_FOR_FACET,
            InvoiceSearchField.LAW_FIRM_NAME,
            InvoiceSearchField.LAW_FIRM_OFFICE_NAME,
            InvoiceSearchField.INVOICE_DATE,
            InvoiceSearchField.SUBMIT_DATE,
            InvoiceSearchField.INVOICE_OWNER,
            InvoiceSearchField.LAST_APPROVED_DATE,
            InvoiceSearchField.MATTER_FEE_STRUCTURE_NAME,
            InvoiceSearchField.MATTER_CONTACT_NAME,
            InvoiceSearchField.INVOICE_CONTACT,
            InvoiceSearchField.MATTER_TYPE,
            InvoiceSearchField.PAYMENT_DATE,
            InvoiceSearchField.WORKFLOW_STATUS,
            InvoiceSearchField.INVOICE_TYPE,
            InvoiceSearchField.STATUS_DATE,
            InvoiceSearchField.WORKFLOW_TASK_NAME,
            InvoiceSearchField.INVOICE_DESCRIPTION,
            InvoiceSearchField.WORKFLOW_NAME,
            InvoiceSearchField.LAW_FIRM_OFFICE_TAX_ID,
            InvoiceSearchField.PAYMENT_REFERENCE_NUMBER,
            InvoiceSearchField.PAYMENT_ENTERED_BY,
            InvoiceSearchField.MATTER_CONTACT_OFFICE,
            InvoiceSearchField.ALLOCATION_CONTACT_ID,
            InvoiceSearchField.ALLOCATION_CONTACT_NAME,
            InvoiceSearchField.WORKFLOW_OWNER,
            InvoiceSearchField.MATTER_ID,
            InvoiceSearchField.LAW_FIRM_NAME_FTS_EDGENGRAM,
            InvoiceSearchField.LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM,
            InvoiceSearchField.COUNT_CHARGES,
            InvoiceSearchField.MATTER_STATUS,
            InvoiceSearchField.FINAL_IND,
            InvoiceSearchField.MATTER_COUNTY,
            InvoiceSearchField.MATTER_STATE
    );

    /**
     * Unlike the other hooks, this one takes no SecurityContext, so its result cannot vary with
     * the caller's context.
     */
    public abstract List<Filter> getStatusSecurityFilters();

    /**
     * Implementations return filters that limit results to what the given context may see.
     */
    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext securityContext);

    public abstract List<SearchField> getFacetFields(SecurityContext securityContext);

    public abstract List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext securityContext);

    public abstract List<SearchField> getQueryFields(SecurityContext securityContext);

    /**
     * This returns the shared immutable list itself rather than a copy, so a caller must wrap it
     * in a mutable list before passing it to addFastTrackStatusFacetIfEnrolled.
     */
    List<SearchField> getBaseFacetFields() {
        return BASE_FACET_FIELDS;
    }

    /**
     * The list is changed in place and must be mutable, and there is no duplicate check, so
     * calling this twice for an enrolled client adds fieldToAdd twice.
     */
    protected void addFastTrackStatusFacetIfEnrolled(List<SearchField> availableFacets, SearchField fieldToAdd, Long clientId) {
        // For example, if isFastTrackClient returns true for client 42, fieldToAdd is appended at
        // the end of the list; otherwise the list is left unchanged.
        if (this.sharedFastTrackService.isFastTrackClient(clientId)) {
            availableFacets.add(fieldToAdd);
        }

    }
}
