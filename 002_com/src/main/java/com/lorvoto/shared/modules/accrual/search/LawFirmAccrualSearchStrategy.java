/*
 * Builds law-firm-side accrual search restrictions. Visibility comes from the offices where the
 * user holds the role "LFBDCT", turned into an equals filter on the law firm office id; status
 * security limits results to the accepted, requested and submitted law firm statuses. Each method
 * returns exactly one filter in its list.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@LawfirmStrategy
public class LawFirmAccrualSearchStrategy extends AccrualSearchStrategy {

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        List<Filter> visibilityFilters = new ArrayList<>();
        List<String> visibleOffices = sharedSecurityService.getParentsWhereUserHasRole(user.getEntityId(), "LFBDCT");
        // No visible offices: use an id that matches nothing
        if(CollectionUtils.isEmpty(visibleOffices)) {
            // Because the filter below is added unconditionally, this substitution keeps an office
            // filter in place even for a user with a null or empty office list.
            visibleOffices = ImmutableList.of("-1");
        }
        visibilityFilters.add(solrQueryBuilder.buildFilter(AccrualSearchField.LAW_FIRM_OFFICE_ID, QueryOperator.EQUALS, visibleOffices, FilterType.SIMPLE));
        return visibilityFilters;
    }

    @Override
    public List<Filter> getStatusSecurityFilters() {
        // The values are the statuses' descriptions, not their enum names, matched against
        // LAW_FIRM_STATUS_ID.
        Filter statusFilter = new Filter(AccrualSearchField.LAW_FIRM_STATUS_ID,
                ImmutableList.of(
                        AccrualLawFirmStatusType.ACCEPTED.getAccrualLawFirmStatusDescription(),
                        AccrualLawFirmStatusType.REQUESTED.getAccrualLawFirmStatusDescription(),
                        AccrualLawFirmStatusType.SUBMITTED.getAccrualLawFirmStatusDescription()
                )
        );
        return ImmutableList.of(statusFilter);
    }
}
