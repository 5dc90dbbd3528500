/*
 * Mutable bean describing one configurable search field: its index names (field, facet, sort,
 * full-text), display name, type flags, key, types, query boost and visible offices. Callers build
 * it with the no-argument constructor and fill it through setters, then use it through the
 * SearchField interface. Several SearchField methods ignore the stored state and return fixed
 * answers, so this field never reports a database column, property name, child type or
 * user-specific scope, and its date facet type is always PAST_DATE. Identity rests only on the
 * field key and field type.
 */
package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.search.enums.CustomSearchFieldType;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SanitizeHtml;

import java.util.Set;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Custom {@link SearchField} implementation.
 */
public class CustomSearchField implements SearchField {
  /**
   * Kept as a String even when set from a Long, so getId always returns text.
   */
  private String id;
  private String fieldName;
  private String facetName;
  private String sortName;
  private String fullTextName;
  private boolean dateField;
  private boolean toggleField;
  private boolean numericField;
  private boolean moneyField;
  private String fieldKey;
  private SearchFieldType fieldType;
  private CustomSearchFieldType customFieldType;
  private Double queryBoost;
  private String displayName;
  private Set<String> visibleOffices;
  private boolean facetField;

  public CustomSearchField() {

  }

  public String getId() {
    return id;
  }

  /**
   * Converts the number with toString, so id must not be null; for example 42L is stored as "42".
   */
  public void setId(Long id) {
    this.id = id.toString();
  }

  @SanitizeHtml
  public void setId(final String id) {
    this.id = id;
  }

  @Override
  public String getFieldName() {
    return fieldName;
  }

  @Override
  public String getFacetName() {
    return facetName;
  }

  @Override
  public String getFullTextName() {
    return fullTextName;
  }

  @Override
  public String getSortName() {
    return sortName;
  }

  /**
   * Always null whatever has been set, as is getPropertyName below; neither has a backing field or
   * setter.
   */
  @Override
  public String getDatabaseColumnName() {
    return null;
  }

  @Override
  public String getPropertyName() {
    return null;
  }

  @Override
  public boolean isDateField() {
    return dateField;
  }

  /**
   * Fixed at PAST_DATE whatever isDateField returns; nothing in this class can change it.
   */
  @Override
  public DateFacetType getDateFacetType() {
    return DateFacetType.PAST_DATE;
  }

  @Override
  public boolean isNumericField() {
    return numericField;
  }

  @Override
  public boolean isMoneyField() {
    return moneyField;
  }

  /**
   * Always false, and getChildType is always null, so this field is never reported as a child
   * field.
   */
  @Override
  public boolean isChildField() {
    return false;
  }

  @Override
  public String getChildType() {
    return null;
  }

  @Override
  public String getFieldKey() {
    return fieldKey;
  }

  @Override
  public SearchFieldType getFieldType() {
    return fieldType;
  }

  public CustomSearchFieldType getCustomFieldType() {
    return customFieldType;
  }

  public void setCustomFieldType(final CustomSearchFieldType customFieldType) {
    this.customFieldType = customFieldType;
  }

  @Override
  public Double getQueryBoost() {
    return queryBoost;
  }

  @SanitizeHtml
  public void setFieldName(final String fieldName) {
    this.fieldName = fieldName;
  }

  @SanitizeHtml
  public void setFacetName(final String facetName) {
    this.facetName = facetName;
  }

  @SanitizeHtml
  public void setSortName(final String sortName) {
    this.sortName = sortName;
  }

  @SanitizeHtml
  public void setFullTextName(final String fullTextName) {
    this.fullTextName = fullTextName;
  }

  public void setDateField(final boolean dateField) {
    this.dateField = dateField;
  }

  @SanitizeHtml
  public void setFieldKey(final String fieldKey) {
    this.fieldKey = fieldKey;
  }

  public void setFieldType(final SearchFieldType fieldType) {
    this.fieldType = fieldType;
  }

  public void setQueryBoost(final Double queryBoost) {
    this.queryBoost = queryBoost;
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @SanitizeHtml
  public void setDisplayName(final String displayName) {
    this.displayName = displayName;
  }

  @Override
  public Set<String> getVisibleOffices() {
    return visibleOffices;
  }

  /**
   * The set is stored by reference, not copied, so later changes the caller makes to it are seen
   * through getVisibleOffices.
   */
  public void setVisibleOffices(final Set<String> visibleOffices) {
    this.visibleOffices = visibleOffices;
  }

  @Override
  public boolean isToggleField() {
    return toggleField;
  }

  public void setToggleField(final boolean toggleField) {
    this.toggleField = toggleField;
  }

  public boolean isFacetField() {
    return facetField;
  }

  public void setFacetField(final boolean facetField) {
    this.facetField = facetField;
  }

  public void setNumericField(final boolean numericField) {
    this.numericField = numericField;
  }

  public void setMoneyField(final boolean moneyField) {
    this.moneyField = moneyField;
  }

  /**
   * Always false; there is no field or setter behind it.
   */
  @Override
  public boolean isUserSpecificField() {
    return false;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final CustomSearchField that = (CustomSearchField) o;

    return new EqualsBuilder()
        .append(fieldKey, that.fieldKey)
        .append(fieldType, that.fieldType)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37)
        .append(fieldKey)
        .append(fieldType)
        .toHashCode();
  }
}
