/*
 * Matter search strategy for system use that contributes nothing. Every override returns a new
 * empty collection or an empty Optional. So no visibility, child-security or created-by filters
 * are added, and no query, facet, search-within or pending-resolution values are supplied,
 * whatever the SecurityContext.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.SystemStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@SystemStrategy
public class SystemMatterSearchStrategy extends MatterSearchStrategy {

    /**
     * A new mutable list is built on each call, so a caller that adds to it does not change what
     * later calls return.
     */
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
        return new ArrayList<>();
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return new ArrayList<>();
    }

    @Override
    public List<SearchField> getSearchWithinFields() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getPendingResolutionValues() {
        return new ArrayList<>();
    }
}
