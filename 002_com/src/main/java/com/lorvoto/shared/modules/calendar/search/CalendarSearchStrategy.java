/*
 * Base for calendar search strategies, turning the current SecurityContext into Filter lists that
 * limit which calendar entries a search returns. Subclasses supply the security and office filters
 * and can call addCommonSecurityFilters to append the filters they share.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class CalendarSearchStrategy extends SearchStrategy {

    @Autowired
    protected SharedMatterService sharedMatterService;

    public List<Filter> getAnchorFilters(final SecurityContext user) {
        // Both filters are built on every call; ImmutableList.of rejects null elements, so the
        // client filter from the inherited helper must not be null.
        Filter ownerIdFilter = new Filter(CalendarSearchField.OWNER_ANCHOR_ID, ImmutableList.of(String.valueOf(user.getAnchorId())));
        Filter clientFilter = getClientSecurityFilter(CalendarSearchField.MATTER_CLIENT_ID, user.getCurrentClientId());
        return ImmutableList.of(ownerIdFilter,clientFilter);
    }

    public abstract List<Filter> getSecurityFilters(SecurityContext user);

    protected void addCommonSecurityFilters(List<Filter> securityFilters, SecurityContext user) {
        // Appends to the caller's list, which must be mutable; an entity id of 15 adds three
        // filters, each matching "15", on owner, resource and access list.
        final String entityId = String.valueOf(user.getEntityId());
        securityFilters.add(new Filter(CalendarSearchField.OWNER_ID, ImmutableList.of(entityId)));
        securityFilters.add(new Filter(CalendarSearchField.RESOURCE_ID, ImmutableList.of(entityId)));
        securityFilters.add(new Filter(CalendarSearchField.ACCESS_LIST_USERS, ImmutableList.of(entityId)));
    }

    public abstract Filter getOfficeBasedSecurityFilter(final SecurityContext user);
}
