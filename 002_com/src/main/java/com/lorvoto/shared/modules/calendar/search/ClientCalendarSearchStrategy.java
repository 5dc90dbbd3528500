/*
 * Client-side calendar search strategy that builds its security filters from the user's entity id
 * and calendar admin role, and an office filter from the offices the user administers.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientCalendarSearchStrategy extends CalendarSearchStrategy {

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Override
    public List<Filter> getSecurityFilters(SecurityContext user) {
        List<Filter> securityFilters = new ArrayList<>();

        // Calendar admins get a USER_EVENT true filter placed first, so the list holds five
        // filters for admins and four for everyone else.
        if (sharedSecurityService.isCalendarAdmin(user)) {
            securityFilters.add(new Filter(CalendarSearchField.USER_EVENT, ImmutableList.of(Boolean.TRUE.toString())));
        }

        addCommonSecurityFilters(securityFilters, user);
        securityFilters.add(new Filter(CalendarSearchField.MATTER_STAFF, ImmutableList.of(String.valueOf(user.getEntityId()))));

        return securityFilters;
    }

    @Override
    public Filter getOfficeBasedSecurityFilter(SecurityContext user) {
        final List<String> adminOffices = sharedMatterService.getAdminOffices(user.getEntityId());
        // isNotEmpty is false for a null or empty list, so a user with no admin offices gets null
        // and callers must handle that.
        if(CollectionUtils.isNotEmpty(adminOffices)){
            return new Filter(CalendarSearchField.MATTER_CLIENT_OFFICES, adminOffices);
        }
        return null;
    }
}
