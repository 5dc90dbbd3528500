package com.lorvoto.shared.search.facets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.solr.common.util.NamedList;

/**
 * Parser of range facets: charts are parsed as by DefaultFacetParser, and parse reads a range
 * facet response into, for each facet, the values of its buckets in order, as text.
 */
public class DefaultRangeFacetParser extends DefaultFacetParser {

  public Map<String, List<String>> parse(NamedList<Object> facetResponse) {
    Map<String, List<String>> data = new LinkedHashMap<>();
    for (Map.Entry<String, Object> facet : facetResponse) {
      List<String> values = new ArrayList<>();
      if (facet.getValue() instanceof NamedList<?> facetResult
          && facetResult.get(FacetParser.JSON_BUCKETS) instanceof List<?> buckets) {
        for (Object bucket : buckets) {
          if (bucket instanceof NamedList<?> bucketResult) {
            values.add(String.valueOf(bucketResult.get(FacetParser.JSON_BUCKET_VALUE)));
          }
        }
      }
      data.put(facet.getKey(), values);
    }
    return data;
  }
}
