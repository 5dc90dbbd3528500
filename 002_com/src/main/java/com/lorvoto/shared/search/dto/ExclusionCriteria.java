/*
 * Value holder that pairs a filter field with an exclusion field, plus a group key, the list of
 * values to exclude, a cache key and a negation flag. It has no logic of its own. Callers build it
 * with either constructor, read the parts back through getters, and can replace any part later
 * through setters.
 */
package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtml;

import java.util.List;

/**
 * An exclusion criteria is a 2-field based criteria used to exclude specific records.
 */
public class ExclusionCriteria {

  private SearchField filterField;
  private SearchField exclusionField;
  private String exclusionGroupKey;
  /**
   * Stored by reference, not copied, so later changes the caller makes to the list are visible
   * through getExclusionValues.
   */
  private List<String> exclusionValues;
  private String cacheKey;
  /**
   * False unless the six-argument constructor or setNegated sets it.
   */
  private boolean negated;

  public ExclusionCriteria(
      final SearchField filterField,
      final SearchField exclusionField,
      final String exclusionGroupKey,
      final List<String> exclusionValues,
      final String cacheKey,
      final boolean negated) {
    this.filterField = filterField;
    this.exclusionField = exclusionField;
    this.exclusionGroupKey = exclusionGroupKey;
    this.exclusionValues = exclusionValues;
    this.cacheKey = cacheKey;
    this.negated = negated;
  }

  /**
   * Delegates to the full constructor with negated set to false, for callers that never negate.
   */
  public ExclusionCriteria(
      final SearchField filterField,
      final SearchField exclusionField,
      final String exclusionGroupKey,
      final List<String> exclusionValues,
      final String cacheKey) {
    this(filterField, exclusionField, exclusionGroupKey, exclusionValues, cacheKey, false);
  }

  public SearchField getExclusionField() {
    return exclusionField;
  }

  public void setExclusionField(final SearchField exclusionField) {
    this.exclusionField = exclusionField;
  }

  public SearchField getFilterField() {
    return filterField;
  }

  public void setFilterField(final SearchField filterField) {
    this.filterField = filterField;
  }

  public String getExclusionGroupKey() {
    return exclusionGroupKey;
  }

  @SanitizeHtml
  public void setExclusionGroupKey(final String exclusionGroupKey) {
    this.exclusionGroupKey = exclusionGroupKey;
  }

  public List<String> getExclusionValues() {
    return exclusionValues;
  }

  /**
   * Replaces the list reference as given; a null list is accepted without a check.
   */
  public void setExclusionValues(final List<String> exclusionValues) {
    this.exclusionValues = exclusionValues;
  }

  public String getCacheKey() {
    return cacheKey;
  }

  @SanitizeHtml
  public void setCacheKey(final String cacheKey) {
    this.cacheKey = cacheKey;
  }

  public boolean isNegated() {
    return negated;
  }

  public void setNegated(boolean negated) {
    this.negated = negated;
  }
}
