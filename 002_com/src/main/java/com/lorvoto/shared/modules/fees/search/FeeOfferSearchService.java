/*
 * Specializes the fee search for fee offers. Searches are limited to documents of type "OFFER",
 * and results always carry the offer id, status and law firm office name. The offer id is also
 * added as a search-within field, and saved views are typed FEE_OFFER. The select field list is
 * cached in a static field, so the result built on the first call is returned to every later call
 * and every user.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class FeeOfferSearchService extends FeeSearchService
{
  private static final List<SearchField> OFFER_SELECT_FIELDS =
      ImmutableList.of( FeeSearchField.FEE_OFFER_ID );
  private static List<SearchField> SEARCH_FIELDS_FOR_SELECT;
  static final List<SearchField> FO_SEARCH_WITHIN_FIELDS =
      ImmutableList.of( FeeSearchField.FEE_OFFER_ID );

  @Override
  protected List<SearchField> getReturnFields( SecurityContext user,
      List<SearchColumnConfig> searchColumnConfigs )
  {
    // Each field is added only when absent, so a column configuration that already lists it
    // produces no duplicate; the parent's list must be modifiable.
    final List<SearchField> searchFields = super.getReturnFields( user, searchColumnConfigs );

    if( !searchFields.contains( FeeSearchField.FEE_OFFER_ID ) )
    {
      searchFields.add( FeeSearchField.FEE_OFFER_ID );
    }
    if( !searchFields.contains( FeeSearchField.FEE_OFFER_STATUS ) )
    {
      searchFields.add( FeeSearchField.FEE_OFFER_STATUS );
    }
    if( !searchFields.contains( FeeSearchField.LAW_FIRM_OFFICE_NAME ) )
    {
      searchFields.add( FeeSearchField.LAW_FIRM_OFFICE_NAME );
    }

    return searchFields;
  }

  @Override
  protected List<SearchField> getReturnFieldsForSelect( final SecurityContext user )
  {
    // Built once from the parent's fields plus FEE_OFFER_ID. ImmutableSet drops a repeat while
    // keeping first-seen order, and asList gives an immutable list, so callers cannot add to it.
    if( SEARCH_FIELDS_FOR_SELECT == null )
    {
      SEARCH_FIELDS_FOR_SELECT = new ImmutableSet.Builder<SearchField>()
          .addAll( super.getReturnFieldsForSelect( user ) ).addAll( OFFER_SELECT_FIELDS ).build()
          .asList();
    }
    return SEARCH_FIELDS_FOR_SELECT;
  }

  @Override
  public List<SearchWithinConfig> getSearchWithinConfigs( final SecurityContext user )
  {
    final List<SearchWithinConfig> feeOfferSearchWithinConfigs = new ArrayList<>();
    for( final SearchField searchField : FO_SEARCH_WITHIN_FIELDS )
    {
      feeOfferSearchWithinConfigs.add( new SearchWithinConfig( searchField ) );
    }

    // The parent's configs come first, with the offer-id config appended after them.
    final List<SearchWithinConfig> searchWithinConfigs = super.getSearchWithinConfigs( user );
    searchWithinConfigs.addAll( feeOfferSearchWithinConfigs );
    return searchWithinConfigs;
  }

  @Override
  protected Filter getDocumentTypeFilter()
  {
    return new Filter( FeeSearchField.DOCUMENT_TYPE, ImmutableList.of( "OFFER" ) );
  }

  @Override
  public SavedViewType getSavedViewType()
  {
    return SavedViewType.FEE_OFFER;
  }

  @Override
  public SearchField getSearchField( String fieldKey )
  {
    // Keys resolve only against FeeSearchField.
    return FeeSearchField.valueOf( fieldKey );
  }

  @Override
  protected ClientConfig getColumnConfigId( final SecurityContext user )
  {
    // Ignores the user, so every caller gets the fee-offer column configuration.
    return ClientConfig.FEE_OFFER_COLUMN_CONFIG;
  }
}
