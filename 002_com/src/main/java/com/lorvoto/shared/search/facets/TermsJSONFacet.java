package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Terms facet, serialized with "type":"terms": one bucket per value of the field, with paging
 * (offset, limit), sort, minimum count, the bucket total ("numBuckets") and sub-facets ("facet").
 *
 * @see FacetType#TERMS
 */
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TermsJSONFacet implements JSONFacet {

  @Setter(lombok.AccessLevel.NONE)
  private FacetType type = FacetType.TERMS;

  private FacetDomain domain;

  private String field;

  private Integer offset;

  private Integer limit;

  private String sort;

  private Integer mincount;

  @JsonProperty("numBuckets")
  private boolean numberOfBuckets;

  @JsonProperty("facet")
  private Map<String, Object> subFacets;

  /**
   * Adds one sub-facet under its unique name, replacing an earlier one of that name.
   */
  public void addSubFacet(String uniqueName, JSONFacet subFacet) {
    addSubFacets(java.util.Collections.singletonMap(uniqueName, subFacet));
  }

  /**
   * The map is created on first use; entries whose keys already exist are overwritten.
   */
  public void addSubFacets(Map<String, Object> facets) {
    if (this.subFacets == null) {
      this.subFacets = new HashMap<>();
    }
    this.subFacets.putAll(facets);
  }
}
