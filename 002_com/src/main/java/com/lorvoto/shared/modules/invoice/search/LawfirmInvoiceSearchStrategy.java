/*
 * Builds the law-firm side of invoice search: a visibility filter on the law firm offices the
 * user's entity can see, fixed created-by and status filters, the facet list, the search-within
 * fields and the query fields. Each method overrides a hook of InvoiceSearchStrategy and stands
 * alone, so no call order is needed between them. The only state is the injected
 * sharedEntityService, which is used just to build the office visibility filter.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@LawfirmStrategy
public class LawfirmInvoiceSearchStrategy extends InvoiceSearchStrategy {

	/**
	 * Immutable and shared by every call to getQueryFields whatever the user, so a change here
	 * applies to all law firm searches.
	 */
	private static final List<SearchField> STANDARD_QUERY_FIELDS = ImmutableList.of(InvoiceSearchField.LAW_FIRM_INVOICE_ID, InvoiceSearchField.LAW_FIRM_INVOICE_ID_NGRAM_KEYWORD,
				InvoiceSearchField.ID, InvoiceSearchField.CLIENT_MATTER_ID, InvoiceSearchField.CLIENT_MATTER_ID_NGRAM_KEYWORD, InvoiceSearchField.MATTER_TITLE, InvoiceSearchField.LAW_FIRM_OFFICE_MATTER_ID,
				InvoiceSearchField.LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD, InvoiceSearchField.MATTER_ID, InvoiceSearchField.MATTER_FEE_STRUCTURE_ID, InvoiceSearchField.CONFIRMATION_NUMBER, 
				InvoiceSearchField.TIMEKEEPER_NAME, InvoiceSearchField.STATUS_FOR_FACET, InvoiceSearchField.LAW_FIRM_OFFICE_NAME, InvoiceSearchField.INVOICE_DATE, InvoiceSearchField.SUBMIT_DATE,
				InvoiceSearchField.INVOICE_OWNER, InvoiceSearchField.LAST_APPROVED_DATE, InvoiceSearchField.MATTER_FEE_STRUCTURE_NAME, InvoiceSearchField.MATTER_CONTACT_NAME, InvoiceSearchField.INVOICE_CONTACT,
				InvoiceSearchField.MATTER_TYPE, InvoiceSearchField.PAYMENT_DATE, InvoiceSearchField.WORKFLOW_STATUS, InvoiceSearchField.INVOICE_TYPE, InvoiceSearchField.STATUS_DATE, InvoiceSearchField.WORKFLOW_TASK_NAME,
				InvoiceSearchField.INVOICE_DESCRIPTION, InvoiceSearchField.WORKFLOW_NAME, InvoiceSearchField.LAW_FIRM_OFFICE_TAX_ID, InvoiceSearchField.PAYMENT_REFERENCE_NUMBER, InvoiceSearchField.PAYMENT_ENTERED_BY,
				InvoiceSearchField.MATTER_CONTACT_OFFICE, InvoiceSearchField.WORKFLOW_OWNER, InvoiceSearchField.LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM, InvoiceSearchField.MATTER_STATUS, InvoiceSearchField.FINAL_IND,
				InvoiceSearchField.APPEAL_BY_DATE);

	/**
	 * Used only by getVisibleOfficeValues to look up the offices the user's entity may see.
	 */
	@Autowired
	private SharedEntityService sharedEntityService;

	@Override
	public List<Filter> getSecurityVisibilityFilters(final SecurityContext user) {
		// A single filter on the office id field; its values come from getVisibleOfficeValues,
		// which never yields an empty list.
		return ImmutableList.of(new Filter(InvoiceSearchField.LAW_FIRM_OFFICE_ID, getVisibleOfficeValues(user)));
	}

	/**
	* Restricts results to invoices not created by the client and in one of the listed statuses.
	*/
	@Override
	public List<Filter> getStatusSecurityFilters() {

		final Filter createdByClientFilter = new Filter(InvoiceSearchField.CREATED_BY_CLIENT_INDICATOR, ImmutableList.of("F"));

		// Only these ten status ids pass this filter; an invoice in any status not named here is
		// left out.
		final Filter statusFilter = new Filter(InvoiceSearchField.STATUS_ID, ImmutableList.of(LegalBillStatus.SCHEDULED.getStatusId(), LegalBillStatus.APPROVE.getStatusId(),
						LegalBillStatus.INVOICE_IS_IN_BATCH_PROCESSING.getStatusId(), LegalBillStatus.CREATED.getStatusId(), LegalBillStatus.HOLD_UNTIL_CLOSED.getStatusId(), LegalBillStatus.HOLD_UNTIL_FINAL.getStatusId(),
						LegalBillStatus.REJECTED.getStatusId(), LegalBillStatus.SENT.getStatusId(), LegalBillStatus.EXPENSE_APPEAL.getStatusId(), LegalBillStatus.FEE_APPEAL.getStatusId()));

		return ImmutableList.of(createdByClientFilter, statusFilter);

	}

	@Override
	public List<SearchField> getFacetFields(final SecurityContext user) {
		// Copied into an ArrayList so the add and remove calls below work whatever kind of list
		// getBaseFacetFields returns, and that base list is not changed.
		final List<SearchField> availableFacets = new ArrayList<>();
		availableFacets.addAll(getBaseFacetFields());
		availableFacets.add(InvoiceSearchField.BOOKMARK);
		// List.remove drops only the first matching entry and does nothing if the base list lacks
		// this field.
		if (user.isLawfirmUser()) {
			availableFacets.remove(InvoiceSearchField.INVOICE_HAS_APPEALS);
		}

		// Hands the list and the current client id to the inherited helper, which decides whether
		// FAST_TRACK_STATUS is added.
		addFastTrackStatusFacetIfEnrolled(availableFacets, InvoiceSearchField.FAST_TRACK_STATUS, user.getCurrentClientId());

		// Appended after the removal and the fast-track step; ArrayList allows duplicates, so a
		// base list that already held this field would list it twice.
		availableFacets.add(InvoiceSearchField.APPEAL_BY_DATE);
		return availableFacets;
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(final SecurityContext user) {
		final List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
		// One SearchWithinConfig per inherited standard field, in the same order; the user is not
		// consulted and a new list is built on each call.
		for (final SearchField searchField : InvoiceSearchStrategy.STANDARD_SEARCH_WITHIN_FIELDS) {
			searchWithinConfigs.add(new SearchWithinConfig(searchField));
		}

		return searchWithinConfigs;
	}

	@Override
	public List<SearchField> getQueryFields(final SecurityContext user) {
		// Returns the shared immutable list itself, so a caller that tries to add or remove gets
		// an UnsupportedOperationException from Guava.
		return STANDARD_QUERY_FIELDS;
	}

	private List<String> getVisibleOfficeValues(final SecurityContext user) {
		final List<String> visibleOffices = sharedEntityService.getVisibleLawFirmOffices(user.getEntityId());
		// CollectionUtils.isNotEmpty is false for both null and empty, so either case yields the
		// one-element list ["-1"] instead of an empty value list; a non-empty result passes
		// through unchanged.
		return CollectionUtils.isNotEmpty(visibleOffices) ? visibleOffices : ImmutableList.of("-1");
	}
}
