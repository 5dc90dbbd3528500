/*
 * Adds client-side rules to the parent fee search strategy. Its security filters limit results to
 * fee structures tied to the offices the user may access and to records flagged visible to
 * clients, and its facet list gains the law firm name.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@ClientStrategy
public class ClientFeeSearchStrategy extends FeeSearchStrategy
{
  /**
   * These filters are added to the search query to ensure the correct records are only
   * returned in the search results.
   */
  @Override
  public List<Filter> getSecurityVisibilityFilters( SecurityContext user )
  {
    final List<Filter> filters = new ArrayList<>();
    // Office ids come from the security service for the user's entity and anchor ids; the same
    // list object backs both relationship filters below.
    final List<String> officeIds = getSecurityService().getFeeStructureAccessLevels(
        user.getEntityId(),
        user.getAnchorId() );
    // When no office ids are returned, the value "-1" is added so both relationship filters still
    // carry one value instead of an empty list.
    if( CollectionUtils.isEmpty( officeIds ) )
    {
      officeIds.add( "-1" );
    }

    filters.add( new Filter( FeeSearchField.FEE_STRUCTURE_RELATIONSHIP_ENTITY_ID, officeIds,
        FilterType.SIMPLE,
        QueryOperator.EQUALS ) );

    filters.add( new Filter( FeeSearchField.PREFERRED_RELATIONSHIP_ENTITY_ID, officeIds,
        FilterType.SIMPLE,
        QueryOperator.EQUALS ) );

    // The flag is compared as the string "true", the text form of Boolean.TRUE.
    filters.add( new Filter( FeeSearchField.VISIBLE_TO_CLIENT,
        ImmutableList.of( Boolean.TRUE.toString() ),
        FilterType.SIMPLE,
        QueryOperator.EQUALS ) );

    return filters;
  }

  /**
   * The list of facets available to filter results by default
   */
  @Override
  public List<SearchField> getFacetFields( SecurityContext user )
  {
    // Appends to the list the parent returns, so that list must be modifiable.
    List<SearchField> availableFacets = super.getFacetFields( user );
    availableFacets.add( FeeSearchField.LAW_FIRM_NAME );

    return availableFacets;
  }
}
