/*
 * A query facet request, serialized with null fields left out. Its query string is set through
 * SanitizeHtmlAdvice, and the closure writes the field through storeQuery. Nested facets are held
 * in one map that is written out under "facet". That map can be replaced through setSubFacets or
 * added to through addSubFacets.
 */
package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class QueryJSONFacet implements JSONFacet {

  // Join point of the setter that is routed through SanitizeHtmlAdvice
  private static JoinPoint.StaticPart setQueryJoinPoint;

  static {
    // The static part has to exist before setQuery first runs.
    initJoinPoints();
  }

  @Override
  public FacetType getType() {
    return type;
  }

  /**
   * There is no setter, so the type stays QUERY.
   */
  private FacetType type = FacetType.QUERY;

  @Setter
  private FacetDomain domain;

  private String query;

  /**
   * Serialized under "facet", the key that the Solr JSON facet API uses for nested facets.
   */
  @JsonProperty("facet")
  private Map<String, Object> subFacets;

  @SneakyThrows
  public void setQuery(String query) {
    JoinPoint joinPoint = Factory.makeJP(setQueryJoinPoint, this, this, query);
    SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
    AroundClosure closure = new QueryJSONFacet$AjcClosure1(new Object[] {this, query, joinPoint});
    // The advice sanitizes the value and proceeds into storeQuery
    advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), query);
  }

  /**
   * Keeps the caller's map itself, so later addSubFacets calls write into that map.
   */
  public void setSubFacets(Map<String, Object> subFacets) {
    this.subFacets = subFacets;
  }

  /**
   * Creates a HashMap on first use. Entries whose keys already exist are overwritten by the new
   * values.
   */
  public void addSubFacets(Map<String, Object> chartFacets) {
    if (this.subFacets == null) {
      this.subFacets = new HashMap<>();
    }

    this.subFacets.putAll(chartFacets);
  }

  /**
   * Writes the field directly. The join point argument is not used.
   */
  static final void storeQuery(QueryJSONFacet facet, String query, JoinPoint joinPoint) {
    facet.query = query;
  }

  /**
   * The signature strings must match setQuery's real name and parameter.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("QueryJSONFacet.java", QueryJSONFacet.class);
    setQueryJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setQuery", "com.lorvoto.shared.search.facets.QueryJSONFacet",
            "java.lang.String", "query", "", "void"), 44);
  }

}
