/*
 * Supplies the fee search visibility filters for the LawfirmStrategy annotation. Each call builds
 * a new list of two EQUALS filters: one on LAW_FIRM_ID against the caller's anchor id, and one
 * requiring VISIBLE_TO_LAWFIRM to be true.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.List;

@LawfirmStrategy
public class LawFirmFeeSearchStrategy extends FeeSearchStrategy {

    public LawFirmFeeSearchStrategy() {
    }

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext securityContext) {
        List<Filter> filters = new ArrayList<>();
        // The anchor id is converted to its string form, so an anchor id of 42 yields a filter on
        // law_firm_id with the value "42".
        filters.add(new Filter(FeeSearchField.LAW_FIRM_ID, ImmutableList.of(String.valueOf(securityContext.getAnchorId())), FilterType.SIMPLE, QueryOperator.EQUALS));
        // The flag value is the string "true", produced by Boolean.TRUE.toString().
        filters.add(new Filter(FeeSearchField.VISIBLE_TO_LAWFIRM, ImmutableList.of(Boolean.TRUE.toString()), FilterType.SIMPLE, QueryOperator.EQUALS));
        return filters;
    }
}
