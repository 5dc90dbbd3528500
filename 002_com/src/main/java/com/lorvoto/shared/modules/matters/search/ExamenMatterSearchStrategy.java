/*
 * Search setup for the Examen strategy: no visibility, child or created-by filters, the base query
 * fields, and facet and search-within lists that add client name and law firm office matter id to
 * the base lists. Pending resolution values are always empty.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ExamenStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@ExamenStrategy
public class ExamenMatterSearchStrategy extends MatterSearchStrategy {

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        return new ArrayList<>();
    }

    @Override
    public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
        return new HashMap<>();
    }

    @Override
    public Optional<Filter> getCreatedByFilter(SecurityContext user) {
        return Optional.empty();
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        return getBaseQueryFields();
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> availableFacets = new ArrayList<SearchField>();
        // CLIENT_NAME is placed ahead of the base facets.
        availableFacets.add(MatterSearchField.CLIENT_NAME);
        availableFacets.addAll(getBaseFacetFields());
        return availableFacets;
    }

    @Override
    public List<SearchField> getSearchWithinFields() {
        // Copies the base list before adding, so the inherited list is left unchanged.
        List<SearchField> searchWithinFields = new ArrayList<>(getBaseSearchWithinFields());
        searchWithinFields.add(MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID);
        searchWithinFields.add(MatterSearchField.CLIENT_NAME);
        return searchWithinFields;
    }

    @Override
    public List<String> getPendingResolutionValues() {
        // A new empty list, so no status is treated as pending resolution here.
        return new ArrayList<>();
    }
}
