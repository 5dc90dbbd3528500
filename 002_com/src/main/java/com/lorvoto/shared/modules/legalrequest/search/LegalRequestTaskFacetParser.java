/*
 * Replaces the default sub-facet handling so that each sub-bucket becomes a chart series. Each
 * series is named by the bucket's val and valued by its resolution_time, placed under the parent
 * bucket's label.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.search.facets.CalculationJSONFacet;
import com.lorvoto.shared.search.facets.DefaultFacetParser;
import com.lorvoto.shared.search.facets.JSONFacet;

import java.util.List;

import org.apache.solr.common.util.SimpleOrderedMap;

public class LegalRequestTaskFacetParser extends DefaultFacetParser {
    
    @Override
    protected void processSubFacets(JSONFacet jsonSubFacet, Object subFacet, ChartInputDTO chartInput, ChartResultsDTO chartModel, String label) {
        // Expects subFacet to be a SimpleOrderedMap whose "buckets" entry is a list of maps, each
        // carrying "val" and "resolution_time".
        SimpleOrderedMap simpleOrderedMap = (SimpleOrderedMap) subFacet;
        List<SimpleOrderedMap> subBuckets = (List) simpleOrderedMap.get("buckets");
        for (SimpleOrderedMap subMap : subBuckets) {
            String seriesName = (String) subMap.get("val");
            Number resolutionTime = (Number) subMap.get("resolution_time");
            // Every series maps to the same key, the chart input's facet field, whatever the
            // bucket value.
            chartModel.getSeriesFields().put(seriesName, chartInput.getFacetField().getFieldKey());
            chartModel.addSeries(seriesName);
            // Example: with label "Jan", bucket val "Review" and resolution_time 3.5, the value
            // 3.5 (as formatted by formatDouble) is stored at Jan/Review.
            chartModel.addValue(label, seriesName, CalculationJSONFacet.formatDouble(resolutionTime));
        }
    }
    
}
