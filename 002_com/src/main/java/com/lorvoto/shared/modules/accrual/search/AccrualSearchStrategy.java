/*
 * Base type for the accrual search strategies: each subclass turns a user's security context into
 * visibility filters and supplies its status filters, and both can build filters with the injected
 * shared query builder.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AccrualSearchStrategy extends SearchStrategy {

    @Autowired
    protected SolrQueryBuilder solrQueryBuilder;

    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext securityContext);

    public abstract List<Filter> getStatusSecurityFilters();
}
