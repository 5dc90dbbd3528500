/*
 * A serializable JSON facet request with a type, a domain and named sub-facets.
 */
package com.lorvoto.shared.search.facets;

import java.io.Serializable;
import java.util.Map;

public interface JSONFacet extends Serializable {

  FacetType getType();

  FacetDomain getDomain();

  Map<String, Object> getSubFacets();

}
