/*
 * The kinds of JSON facet. Through @JsonValue each one serializes as its lowercase string; for
 * example, QUERY is written as "query".
 */
package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

import lombok.Getter;

public enum FacetType implements Serializable {

  TERMS("terms"),
  QUERY("query"),
  RANGE("range");

  @Getter
  @JsonValue
  private String facetType;

  FacetType(String facetType) {
    this.facetType = facetType;
  }


}
