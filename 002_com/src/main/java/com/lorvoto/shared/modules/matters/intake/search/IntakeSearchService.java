/*
 * Runs matter searches restricted to intake records. Return fields come from the displayed,
 * non-aggregate column configs, and a fixed set of intake flags and dates is always appended.
 * Query fields, facets, search-within configs, created-by filters and security filters all come
 * from an IntakeSearchStrategy, which is looked up through strategyFactory for the current user on
 * every call. After the Solr query, each result is mapped to a MatterSearchResult. When STATUS was
 * among the returned fields, updateStatus rewrites the displayed status of intakes in place.
 */
package com.lorvoto.shared.modules.matters.intake.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.ToggleFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntakeSearchService extends MatterSearchService {

  /**
   * A fixed list that getReturnFieldsForSelect returns for every user, without reading column
   * configs; as an ImmutableList it throws if anyone tries to modify it.
   */
  private static final List<SearchField> SELECT_FIELDS =
      ImmutableList.of(
          MatterSearchField.INTAKE_ID,
          MatterSearchField.INTAKE_TITLE,
          MatterSearchField.IS_MATTER_INTAKE);

  @Autowired private SharedMatterIntakeService sharedMatterIntakeService;

  @Override
  protected List<SearchField> getReturnFields(
      SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
    List<SearchField> searchFields = new ArrayList<>();
    for (SearchColumnConfig searchColumnConfig : searchColumnConfigs) {
      // for the purpose of returning fields to Solr, always exclude column configs
      // that represent aggregate functions from this list.
      if (searchColumnConfig.isDisplayed()
          && !searchColumnConfig.isAggregate()
          && searchColumnConfig.getField() != null) {
        searchFields.add(searchColumnConfig.getField());
      }
    }
    // These fields are appended whatever columns are shown, because updateStatus reads the intake
    // and need-more-info flags from each result. The list is not deduplicated, so a field that is
    // also a displayed column appears twice.
    searchFields.add(MatterSearchField.INTAKE_ID);
    searchFields.add(MatterSearchField.IS_MATTER_INTAKE);
    searchFields.add(MatterSearchField.IS_MATTER_INTAKE_NEED_MORE_INFO);
    searchFields.add(MatterSearchField.INTAKE_DATE_CONVERTED);
    searchFields.add(MatterSearchField.INTAKE_DATE_CLOSED);

    // The check runs after the column loop, so only a displayed status column brings in
    // STATUS_DATE. For example, columns TITLE and INTAKE_STATUS give TITLE, INTAKE_STATUS, the
    // five appended fields and then STATUS_DATE.
    if (searchFields.contains(MatterSearchField.STATUS)
        || searchFields.contains(MatterSearchField.INTAKE_STATUS)) {
      searchFields.add(MatterSearchField.STATUS_DATE);
    }

    return searchFields;
  }

  @Override
  protected List<SearchField> getQueryFields(SecurityContext user) {
    return getIntakeSearchStrategy(user).getQueryFields(user);
  }

  @Override
  protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
    return SELECT_FIELDS;
  }

  @Override
  protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
    // The strategy is resolved from the user on each call, so the filters can differ by user
    // within one service instance.
    IntakeSearchStrategy intakeSearchStrategy = getIntakeSearchStrategy(user);

    Filter clientSecurityFilter =
        intakeSearchStrategy.getClientSecurityFilter(
            MatterSearchField.CLIENT_ID, user.getCurrentClientId());

    List<Filter> securityVisibilityFilters = intakeSearchStrategy.getSecurityVisibilityFilters(user);

    // Solr requires a document to match every filter query, so this client filter limits all
    // results to the user's current client. The visibility filters are handed to the inherited
    // addFiltersWithOR instead.
    query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientSecurityFilter));

    addFiltersWithOR(query, securityVisibilityFilters, user);
  }

  @Override
  public SavedViewType getSavedViewType() {
    return SavedViewType.INTAKE;
  }

  @Override
  public SearchConfig getSearchConfig() {
    return new IntakeSearchConfig();
  }

  @Override
  public IntakeSearchConfig getSearchConfig(SecurityContext user) {
    // The cast succeeds only if the inherited lookup returns an IntakeSearchConfig, such as the
    // instance built by getSearchConfig().
    return (IntakeSearchConfig) super.getSearchConfig(user);
  }

  @Override
  protected ClientConfig getColumnConfigId(SecurityContext user) {
    ClientConfig columnConfigId = null;

    // The CLIENT, EXAMEN and NONE anchors share the client column config, and only LAW_FIRM gets
    // its own. Any other anchor type throws, so a new anchor value has to be added to this switch.
    switch (user.getAnchorType()) {
      case CLIENT:
        columnConfigId = ClientConfig.INTAKE_COLUMN_CONFIG_CLIENT;
        break;
      case EXAMEN:
      case NONE:
        columnConfigId = ClientConfig.INTAKE_COLUMN_CONFIG_CLIENT;
        break;
      case LAW_FIRM:
        columnConfigId = ClientConfig.INTAKE_COLUMN_CONFIG_LAWFIRM;
        break;
      default:
        throw new UnsupportedOperationException(
            "Unknown anchor type: " + user.getAnchorType());
    }

    return columnConfigId;
  }

  /**
   * Returns a list of SearchFields that should be aggregated in order to serve up facets.
   *
   * @param user user context.
   * @return SearchFields that facets should be returned for.
   */
  @Override
  public List<SearchField> getFacetFields(SecurityContext user) {
    return getIntakeSearchStrategy(user).getFacetFields(user);
  }

  @Override
  public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
    return getIntakeSearchStrategy(user).getSearchWithinConfigs(user);
  }

  @Override
  @ServiceLogLevel(level = "NONE")
  public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
    List<Filter> filters = new ArrayList<>();
    IntakeSearchStrategy intakeSearchStrategy = getIntakeSearchStrategy(user);

    // The created-by filter is added ahead of the switch, so it applies to every canned search,
    // including unknown types; an empty Optional adds nothing.
    Optional<Filter> createdByFilter = intakeSearchStrategy.getCreatedByFilter(user);
    createdByFilter.ifPresent(filters::add);

    switch (cannedSearch) {
      case MY_MATTERS:
        {
          Filter myMatterFilter =
              new Filter(
                  MatterSearchField.MY_MATTERS,
                  ImmutableList.of(ToggleFacet.YES.getDisplayName()),
                  FilterType.TOGGLE);
          filters.add(myMatterFilter);
          break;
        }
      case ASSIGNED_TO_ME:
        {
          // ASSIGNED_TO_ME returns both filters, ACTIVE status and the user's name as matter
          // contact, alongside any created-by filter.
          Filter statusFilter =
              new Filter(
                  MatterSearchField.STATUS, ImmutableList.of(MatterStatus.ACTIVE.getDescription()));
          Filter matterContactFilter =
              new Filter(MatterSearchField.MATTER_CONTACT, ImmutableList.of(user.getUserName()));

          filters.add(statusFilter);
          filters.add(matterContactFilter);
          break;
        }
      case INTAKE:
        {
          Filter statusFilter =
              new Filter(
                  MatterSearchField.STATUS, ImmutableList.of(MatterStatus.INTAKE.getDescription()));
          filters.add(statusFilter);
          break;
        }
      default:
        // An unhandled type returns only the created-by filter, if there is one, so the search
        // carries no status or contact restriction.
        log.warn(
            "Warning: unknown CannedSearch type {} found - no security filters applied. "
                + "This could be due to a new CannedSearch type being defined, but not handled "
                + "here.",
            cannedSearch);
        break;
    }

    return filters;
  }

  private IntakeSearchStrategy getIntakeSearchStrategy(SecurityContext user) {
    return strategyFactory.getStrategy(IntakeSearchStrategy.class, user);
  }

  @Override
  protected boolean isSearchAvailable(SecurityContext user) {
    // The feature flag must be on, and the user must either be allowed to create intakes or
    // already have at least one intake. Because && short-circuits, the permission and intake
    // lookups are skipped when the feature is off.
    return customConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId())
        && (securityService.canUserCreateIntake(
                user.getCurrentClientId(), user.getEntityId())
            || sharedMatterIntakeService.checkUserHasAtleastOneIntake(user));
  }

  @Override
  protected List<? extends Searchable> getSearchResults(
      QueryResponse queryResponse,
      SearchQueryDTO searchQueryDTO,
      SecurityContext user,
      List<SearchField> searchFields) {
    // SolrJ maps each returned document onto a MatterSearchResult. The list is then changed in
    // place and returned as it is.
    List<MatterSearchResult> searchResults = queryResponse.getBeans(MatterSearchResult.class);
    // The test is on the requested fields rather than on the results, so status values are
    // rewritten only when the status column was asked for.
    if (searchFields.contains(MatterSearchField.STATUS)) {
      updateStatus(searchResults);
    }
    return searchResults;
  }

  // Intakes that became active matters show as converted; intakes awaiting
  // more information show that status instead.
  void updateStatus(List<MatterSearchResult> searchResults) {
    for (MatterSearchResult matterSearchResult : searchResults) {
      if (matterSearchResult.isMatterIntake() &&
              matterSearchResult.getStatus().equals(MatterStatus.ACTIVE.getDescription())) {
        matterSearchResult.setStatus(MatterStatus.INTAKE_CONVERTED.getDescription());
      }
      // This check runs after the converted rewrite. An active intake that also needs more
      // information goes from ACTIVE to INTAKE_CONVERTED and then to INTAKE_NEED_MORE_INFO, so the
      // second status wins.
      if (matterSearchResult.isMatterIntake() &&
              matterSearchResult.isMatterIntakeNeedMoreInfo()) {
        matterSearchResult.setStatus(MatterStatus.INTAKE_NEED_MORE_INFO.getDescription());
      }
    }
  }
}
