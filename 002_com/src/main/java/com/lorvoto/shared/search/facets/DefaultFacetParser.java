/*
 * Builds a ChartResultsDTO from a Solr JSON facet response. For each requested chart facet, it
 * reads the buckets in the response under the same key. Each bucket gives a label, which is a
 * formatted date or a string value, and each label is recorded once. The request's sub-facets are
 * then matched against that bucket. A nested bucket map adds one series per term with a positive
 * count. A plain number goes to a CalculationJSONFacet, and the chart is then marked as not field
 * based. Any date-valued bucket marks the chart as date based.
 */
package com.lorvoto.shared.search.facets;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lombok.extern.slf4j.Slf4j;

import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Slf4j
public class DefaultFacetParser implements FacetParser {

  @Override
  public ChartResultsDTO parseChartFacets(SecurityContext user,
      ChartInputDTO chartInput, SimpleOrderedMap facets, Map<String, JSONFacet> chartFacets) {

    // A null chart input gives a null result before the response is touched.
    if (chartInput == null) {
      return null;
    }

    log.debug(facets.toString());
    ChartResultsDTO chartModel = new ChartResultsDTO();
    chartModel.setAxisLabel(chartInput.getAxisLabel());
    chartModel.setFieldBased(true);

    for (Entry<String, JSONFacet> facetKeyPair : chartFacets.entrySet()) {
      String facetKey = facetKeyPair.getKey();
      JSONFacet facet = facetKeyPair.getValue();
      SimpleOrderedMap buckets = (SimpleOrderedMap) facets.get(facetKey);

      if (buckets == null) {
        log.error("Facet is null");
        // A facet missing from the response is logged and skipped, so the other facets still get
        // charted.
        continue;
      }

      List<SimpleOrderedMap> facetResults = (List) buckets.get(FacetParser.JSON_BUCKETS);

      if (CollectionUtils.isEmpty(facetResults)) {
        log.error("Buckets is null or empty");
        continue;
      }

      for (SimpleOrderedMap facetResult : facetResults) {

        // getLabel always builds its formatter, so getDateGap() must be non-null even when bucket
        // values are strings.
        String label = getLabel(facetResult.get(FacetParser.JSON_BUCKET_VALUE),
                               user.getRegionalFormatting().getTimeZone(),
                               chartInput.getDateGap().getDateFormat());

        if (facetResult.get(FacetParser.JSON_BUCKET_VALUE) instanceof Date date) {
          chartModel.setDateBased(true);
          // The first configured date field is taken as the chart's date field.
          chartModel.setDateField(chartInput.getDateFields().get(0).getFieldKey());
          chartModel.getSeriesStartDates().put(label, date);
        }

        // Keeps labels in first-seen order with no duplicates. A label repeated across facets is
        // listed once.
        if (!chartModel.getLabelDescriptions().contains(label)) {
          chartModel.getLabelDescriptions().add(label);
        }

        // Each sub-facet declared in the request is looked up in the bucket under the same key. A
        // sub-facet that has no result in that bucket adds nothing.
        for (String subFacetKey : facet.getSubFacets().keySet()) {
          JSONFacet subFacet = (JSONFacet) facet.getSubFacets().get(subFacetKey);
          Object subFacetResults = facetResult.get(subFacetKey);

          if (subFacetResults != null) {
            processSubFacets(subFacet, subFacetResults, chartInput, chartModel, label);
          }

        }

      }

    }

    return chartModel;
  }

  protected void processSubFacets(JSONFacet subFacet, Object subFacetResults, ChartInputDTO chartInput,
                                  ChartResultsDTO chartModel, String label) {

    // A nested terms result: each sub-bucket value becomes a series. Counts of zero or null are
    // skipped, so a term with count 0 adds no series.
    if (subFacetResults instanceof SimpleOrderedMap buckets) {
      List<SimpleOrderedMap> subBuckets = (List) buckets.get(FacetParser.JSON_BUCKETS);

      for(SimpleOrderedMap<Object> bucket : subBuckets) {
        String seriesName = (String) bucket.get(FacetParser.JSON_BUCKET_VALUE);
        Number facetCount = (Number) bucket.get(FacetParser.JSON_BUCKET_COUNT);

        if (facetCount != null && facetCount.doubleValue() > 0) {
          chartModel.getSeriesFields().put(seriesName, chartInput.getFacetField().getFieldKey());
          chartModel.addSeries(seriesName);
          chartModel.addValue(label, seriesName, facetCount);
          log.info("{} {} {}", label, seriesName, facetCount);
        }

      }

    } else if (subFacet instanceof CalculationJSONFacet calculation) {
      calculation.addToChart(chartModel, label, (Number) subFacetResults);
      chartModel.setFieldBased(false);
    }

  }

}
