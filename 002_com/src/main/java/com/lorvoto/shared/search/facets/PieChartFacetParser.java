/*
 * Builds pie chart data from top-level facet buckets. Each bucket value serves as both the label
 * and the series name, so every slice is its own series. Facets missing from the response are
 * skipped. Unlike DefaultFacetParser, it keeps zero counts and handles no dates, sub-facets or
 * axis label.
 */
package com.lorvoto.shared.search.facets;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lombok.extern.slf4j.Slf4j;

import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PieChartFacetParser implements FacetParser {

  @Override
  public ChartResultsDTO parseChartFacets(SecurityContext user,
      ChartInputDTO chartInput, SimpleOrderedMap results, Map<String, JSONFacet> chartFacets) {

    if (chartInput == null) {
      return null;
    }

    // Logs the entire response at info level.
    log.info(results.toString());
    ChartResultsDTO chartModel = new ChartResultsDTO();
    chartModel.setFieldBased(true);

    for (Entry<String, JSONFacet> facetKeyPair : chartFacets.entrySet()) {
      String facetKey = facetKeyPair.getKey();
      SimpleOrderedMap facet = (SimpleOrderedMap) results.get(facetKey);

      if (facet != null) {

        List<SimpleOrderedMap> buckets = (List) facet.get(FacetParser.JSON_BUCKETS);

        for(SimpleOrderedMap<Object> bucket : buckets) {
          String label = (String) bucket.get(FacetParser.JSON_BUCKET_VALUE);

          if (!chartModel.getLabelDescriptions().contains(label)) {
            chartModel.getLabelDescriptions().add(label);
          }

          String seriesName = label;
          // The unboxing cast needs a Long here. An Integer count or a missing count would throw.
          long facetCount = (long) bucket.get(FacetParser.JSON_BUCKET_COUNT);

          chartModel.getSeriesFields().put(seriesName, chartInput.getFacetField().getFieldKey());
          chartModel.addSeries(seriesName);
          // The label and the series name are the same, so each slice stores one value.
          chartModel.addValue(label, seriesName, facetCount);

          log.info("{} {} {}", label, seriesName, facetCount);

        }

      }

    }

    return chartModel;

  }


}
