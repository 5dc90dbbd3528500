package com.lorvoto.shared.modules.documents.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.documents.SystemDocumentType;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base for portal-specific document searches. The helpers build single-value EQUALS filters of
 * type SIMPLE on document fields.
 */
public abstract class DocumentSearchStrategy extends SearchStrategy {

  @Autowired
  protected SolrQueryBuilder solrQueryBuilder;

  /**
   * buildFilter takes string values, so the id is passed as its decimal text, for example 42
   * becomes "42".
   */
  protected Filter getSecurityAnchorFilter(long anchorId) {
    List<String> anchorValue = new ArrayList<>();
    anchorValue.add(Long.toString(anchorId));

    return solrQueryBuilder.buildFilter(DocumentSearchField.SECURITY_ANCHOR,
            QueryOperator.EQUALS, anchorValue, FilterType.SIMPLE);
  }

  protected Filter getOwnerIdFilter(long entityId) {
    List<String> ownerValue = new ArrayList<>();
    ownerValue.add(Long.toString(entityId));

    return solrQueryBuilder.buildFilter(DocumentSearchField.OWNER_ID,
            QueryOperator.EQUALS, ownerValue, FilterType.SIMPLE);
  }

  /**
   * Limits results to documents whose system type is SystemDocumentType.EXTERNAL.
   */
  protected Filter getSystemDocTypeFilter() {
    List<String> docTypeValue = new ArrayList<>();
    docTypeValue.add(SystemDocumentType.EXTERNAL.getDocType());

    return solrQueryBuilder.buildFilter(DocumentSearchField.SYSTEM_DOC_TYPE,
            QueryOperator.EQUALS, docTypeValue, FilterType.SIMPLE);
  }

  /**
   * Matches documents shared with this user's entity id. The user must not be null.
   */
  protected Filter getSharedUsersFilter(SecurityContext user){
    return solrQueryBuilder.buildFilter(DocumentSearchField.SHARED_USER_ID, QueryOperator.EQUALS,
            ImmutableList.of(Long.toString(user.getEntityId())),FilterType.SIMPLE );
  }

  /**
   * Get portal-specific search facets
   * @param user the security context
   * @param searchFieldFactory the search field factory
   * @return portal-specific search facets
   */
  public abstract List<SearchField> getSearchFacets(SecurityContext user, SearchFieldFactory searchFieldFactory);

  /**
   * Get portal-specific security filters to add to base document query
   * @param user the security context
   * @return portal-specific filters
   */
  public abstract List<Filter> getSecurityFilters(SecurityContext user);

  /**
   * Get a list of default document filters (i.e. System Document Type, Client Id)
   * @param user the security context
   * @return default document filters
   */
  public List<Filter> getDefaultDocumentFilters(SecurityContext user) {
    // Returns a new mutable list on each call, so subclasses and callers can append to it.
    List<Filter> filters = new ArrayList<>();
    filters.add(getSystemDocTypeFilter());
    return filters;
  }

  /**
   * Get the related object security filter query, if any
   * @param user the security context - unused
   * @return the filter query
   */
  public String getRelatedObjectSecurityFilterQuery(SecurityContext user) {
    // Null means no related-object filter is added. Override this to supply one.
    return null;
  }

  /**
   * Get the list of query fields
   * @param user the security context
   * @param factory the search field factory
   * @return the list of query fields
   */
  public abstract List<SearchField> getQueryFields(SecurityContext user, SearchFieldFactory factory);
}
