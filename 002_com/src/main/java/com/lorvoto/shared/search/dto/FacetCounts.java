/*
 * Serializable holder for one facet's result: the field it was computed on, the number of buckets,
 * and the bucket values as a list of key-value maps. The facet that produced it travels with the
 * object but is left out of JSON output.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.facets.SearchFacet;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FacetCounts implements Serializable {
  private SearchField field;
  /**
   * Typed as Number so any numeric count can be stored without conversion.
   */
  private Number numberOfBuckets;
  private List<Map<String, Object>> values;
  @JsonIgnore
  private SearchFacet facet;


  public SearchField getField() {
    return field;
  }

  public void setField(SearchField field) {
    this.field = field;
  }

  public Number getNumberOfBuckets() {
    return numberOfBuckets;
  }

  public void setNumberOfBuckets(Number numberOfBuckets) {
    this.numberOfBuckets = numberOfBuckets;
  }

  public List<Map<String, Object>> getValues() {
    return values;
  }

  public void setValues(List<Map<String, Object>> values) {
    this.values = values;
  }

  public SearchFacet getFacet() {
    return facet;
  }

  public void setFacet(SearchFacet facet) {
    this.facet = facet;
  }
}
