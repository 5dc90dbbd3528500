/*
 * Base class for the fee search strategies. It fixes the facet and search-within field lists from
 * FeeSearchField and leaves the security visibility filters to subclasses. Both list methods start
 * from a shared immutable constant and copy it into a new list. They then pass one extra field and
 * the user's current client id to the inherited addStateOrCountyFacetIfAvailable helper.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class FeeSearchStrategy extends SearchStrategy {

      /*
       * These fields represent the standard set of facets for the fee search
       */
    public static final List<SearchField> STANDARD_FACET_FIELDS = ImmutableList.of(
            FeeSearchField.FEE_OFFER_STATUS,
            FeeSearchField.LAW_FIRM_OFFICE_NAME,
            FeeSearchField.AREA_OF_LAW,
            FeeSearchField.STATUS,
            FeeSearchField.SUBCATEGORY,
            FeeSearchField.GROUP_TYPE,
            FeeSearchField.FEE_OFFER_STATUS_DATE,
            FeeSearchField.FEE_STRUCTURE_NAME_ID,
            FeeSearchField.FEE_OFFER_DATE_SUBMITTED,
            FeeSearchField.STAGE_FEE_DESCRIPTION,
            FeeSearchField.FEE_OFFER_PAYMENT_TERMS);

    /*
     * These fields represent the standard fields that can be used to search within the results.
     */
    public static final List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS = ImmutableList.of(
            FeeSearchField.FEE_STRUCTURE_ID,
            FeeSearchField.FEE_STRUCTURE_NAME);
    
    /**
     * Injected by Spring; subclasses reach it only through getSecurityService.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;

    protected SharedSecurityService getSecurityService() {
	return this.sharedSecurityService;
    }

    /**
     * Each subclass returns the filters that limit results for the given security context.
     * LawFirmFeeSearchStrategy, for example, matches on the context's anchor id.
     */
    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext securityContext);

    public List<SearchField> getFacetFields(SecurityContext user) {
        // The constant is copied into a new list because the helper may append to it. Calling add
        // on the shared ImmutableList would throw UnsupportedOperationException.
        List<SearchField> availableFacets = new ArrayList<>();
        availableFacets.addAll(STANDARD_FACET_FIELDS);
        addStateOrCountyFacetIfAvailable(availableFacets, Collections.singletonList(FeeSearchField.STATE), user.getCurrentClientId());
        return availableFacets;
    }

    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        List<SearchField> availableFields = new ArrayList<>();
        availableFields.addAll(STANDARD_SEARCH_WITHIN_FIELDS);
        // Unlike getFacetFields, the extra field offered here is COUNTY, not STATE. Each resulting
        // field is then wrapped in its own SearchWithinConfig, keeping list order.
        addStateOrCountyFacetIfAvailable(availableFields, Collections.singletonList(FeeSearchField.COUNTY), user.getCurrentClientId());
        List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
        for(SearchField searchField: availableFields) {
            searchWithinConfigs.add(new SearchWithinConfig(searchField));
        }

        return searchWithinConfigs;
   }
}
