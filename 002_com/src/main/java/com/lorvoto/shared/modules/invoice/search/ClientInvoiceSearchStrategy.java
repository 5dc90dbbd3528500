/*
 * Supplies the client-side invoice search setup: filters that limit visibility to a user, the
 * status filters that apply, and the facets, search-within fields and query fields on offer. It
 * builds on shared lists and helpers inherited from InvoiceSearchStrategy. It adds per-user data
 * from the injected invoice service and search field factory. Each method returns a new list,
 * except getStatusSecurityFilters, which returns an immutable one.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientInvoiceSearchStrategy extends InvoiceSearchStrategy {
	
	/**
	 * These fixed facets are added for every client user after the base facets; the list is
	 * immutable, so it is copied into a new list rather than modified.
	 */
	private static final List<SearchField> STANDARD_FACET_FIELDS = ImmutableList.of(
			InvoiceSearchField.LAW_FIRM_NAME,
			InvoiceSearchField.LAW_FIRM_OFFICE_NAME,
			InvoiceSearchField.MATTER_TYPE,
			InvoiceSearchField.INVOICE_TYPE,
			InvoiceSearchField.ALLOCATION_CONTACT_ID,
			InvoiceSearchField.CONFIRMATION_NUMBER,
			InvoiceSearchField.ALLOCATION_CONTACT_NAME,
			InvoiceSearchField.PROMPT_PAY_EXPIRATION,
			InvoiceSearchField.REJECTED_BY,
			InvoiceSearchField.BOOKMARK,
			InvoiceSearchField.WF_TASK_EXPIRY_DATE);

	@Autowired
	private SharedInvoiceService sharedInvoiceService;

	@Autowired
	private InvoiceSearchFieldFactory searchFieldFactory;

	@Override
	public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
		// The entity id is turned into a string once and reused as the only value in each of the
		// three role filters below.
		String userId = String.valueOf(user.getEntityId());
		List<Filter> visibilityFilters = new ArrayList<>();
		visibilityFilters.add(new Filter(InvoiceSearchField.ASSIGNED_ID, ImmutableList.of(userId)));
		visibilityFilters.add(new Filter(InvoiceSearchField.POTENTIAL_OWNER_ID, ImmutableList.of(userId)));
		visibilityFilters.add(new Filter(InvoiceSearchField.STAFF_ID, ImmutableList.of(userId)));
		
		//Add filter for administrators
		List<String> adminOffices = sharedInvoiceService.getAdminOffices(user.getEntityId());
		// The office filter is added only when the user administers at least one office; a null or
		// empty list leaves just the three role filters.
		if(CollectionUtils.isNotEmpty(adminOffices)){		
			visibilityFilters.add(new Filter(InvoiceSearchField.MATTER_CONTACT_OFFICE_ID, adminOffices));
		}
		return visibilityFilters;
	}
	
	@Override
	public List<Filter> getStatusSecurityFilters() {
		// Returns three fixed filters: the client-created indicator "T", the SENT status id, and
		// the REJECTED description matched on the facet status field rather than on the status id.
		Filter createdByClientFilter = new Filter(InvoiceSearchField.CREATED_BY_CLIENT_INDICATOR, ImmutableList.of("T"));
		Filter sentStatusFilter = new Filter(InvoiceSearchField.STATUS_ID, ImmutableList.of(LegalBillStatus.SENT.getStatusId()));
		Filter rejectedFilter = new Filter(InvoiceSearchField.STATUS_FOR_FACET, ImmutableList.of(LegalBillStatus.REJECTED.getDescription()));
		return ImmutableList.of(createdByClientFilter, sentStatusFilter, rejectedFilter);
	}

	
	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		// The order is base facets, standard facets, the optional fast track status, then custom
		// facets; the fast track helper gets the current client id, so enrollment is checked per
		// client.
		List<SearchField> availableFacets = new ArrayList<>();
		
		//base facet fields
		availableFacets.addAll(getBaseFacetFields());
		
		//global facet fields
		availableFacets.addAll(STANDARD_FACET_FIELDS);
		
		//add fast track status facet if the client is enrolled in Fast Track
		addFastTrackStatusFacetIfEnrolled(availableFacets, InvoiceSearchField.FAST_TRACK_STATUS, user.getCurrentClientId());
		
		//add custom facet fields
		addCustomFacetFields(availableFacets, searchFieldFactory, user);

		// add workflow task facet
		if (!availableFacets.contains(InvoiceSearchField.WF_TASK_EXPIRY_DATE)) {
			availableFacets.add(InvoiceSearchField.WF_TASK_EXPIRY_DATE);
		}
		
		return availableFacets;
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
		
		//add global search within fields
		for(SearchField searchField : InvoiceSearchStrategy.STANDARD_SEARCH_WITHIN_FIELDS){
			// Each standard search-within field gets its own config; only CLIENT_MATTER_ID is
			// relabeled.
			SearchWithinConfig config = new SearchWithinConfig(searchField);
			if(searchField.equals(InvoiceSearchField.CLIENT_MATTER_ID)){
				// The label is looked up by the user's anchor id; a null or empty result keeps the
				// field's default display name.
				String matterNumberLabel = sharedCustomConfigService.getClientMatterIdLabel(user.getAnchorId());
				if(!StringUtils.isEmpty(matterNumberLabel)){
					config.setDisplayName(matterNumberLabel);
				}
			}
			searchWithinConfigs.add(config);
		}
		
		//add custom search within fields
		addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);

		return searchWithinConfigs;
	}

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		List<SearchField> queryFields = new ArrayList<>();
		// Copies the shared client query fields before appending this user's custom fields, so the
		// shared list itself is not changed.
		queryFields.addAll(InvoiceSearchStrategy.STANDARD_CLIENT_QUERY_FIELDS);
		
		//add available custom search fields
		queryFields.addAll(searchFieldFactory.getAvailableCustomFields(user));
		
		return queryFields;
	}

}
