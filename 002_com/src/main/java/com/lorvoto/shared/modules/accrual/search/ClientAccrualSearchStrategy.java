/*
 * Builds client-side accrual search restrictions from two lookups on the current user's entity id.
 * A user who is not a finance admin gets a client id filter on "-1"; separately, the user's
 * finance admin offices for the current client, when any exist, become an equals filter on the
 * client contact office id. So a non-admin with offices gets both filters, and an admin with no
 * offices gets an empty list.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientAccrualSearchStrategy extends AccrualSearchStrategy {
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private SharedEntityService sharedEntityService;

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        List<Filter> visibilityFilters = new ArrayList<>();
        // Non finance admins get a client id that matches nothing
        if (!sharedSecurityService.isUserFinanceAdmin(user.getEntityId())) {
            visibilityFilters.add(
                    new Filter(InvoiceSearchField.CLIENT_ID, ImmutableList.of("-1")));
        }
        // Runs for every user, admin or not; a null or empty result adds no office filter.
        List<String> financeAdminOffices = sharedEntityService.getFinanceAdminOffices(user.getEntityId(),
                user.getCurrentClientId());
        if(CollectionUtils.isNotEmpty(financeAdminOffices)) {
            visibilityFilters.add(solrQueryBuilder.buildFilter(AccrualSearchField.CLIENT_CONTACT_OFFICE_ID, QueryOperator.EQUALS, financeAdminOffices, FilterType.SIMPLE));
        }
        return visibilityFilters;
    }

    @Override
    public List<Filter> getStatusSecurityFilters() {
        // No status filters on this side; the list is immutable, so a caller that adds to it gets
        // an exception.
        return ImmutableList.of();
    }
}
