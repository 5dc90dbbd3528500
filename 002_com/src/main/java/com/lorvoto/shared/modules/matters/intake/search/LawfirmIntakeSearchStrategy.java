/*
 * Law-firm intake search. It applies no visibility or created-by restrictions and offers only the
 * shared base query and facet fields, without custom fields.
 */
package com.lorvoto.shared.modules.matters.intake.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

@LawfirmStrategy
public class LawfirmIntakeSearchStrategy extends IntakeSearchStrategy {

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        // No visibility filters
        return Collections.emptyList();
    }

    @Override
    public Optional<Filter> getCreatedByFilter(SecurityContext user) {
        //No created by in lawfirm
        return Optional.empty();
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        // Returns a copy so callers may modify it without affecting the immutable shared list.
        return new ArrayList<>(QUERY_FIELDS);
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        // Same copy as above, with no custom facets added.
        return new ArrayList<>(FACET_FIELDS);
    }

}
