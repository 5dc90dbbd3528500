/*
 * Turns a Solr JSON facet response into a date-based chart. For each requested chart facet, it
 * finds the facet with the same key in the response. Each date bucket in that facet becomes a
 * label, formatted with the user's time zone and the chart's date-gap format. When a bucket's
 * count is positive, it also adds a value to a series named after the facet's search field.
 * Missing facets and empty bucket lists are logged and skipped, so the rest of the chart is still
 * built.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.facets.FacetParser;
import com.lorvoto.shared.search.facets.JSONFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.common.util.SimpleOrderedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class StatusByTimeFacetParser implements FacetParser {

    private static final Logger log = LoggerFactory.getLogger(StatusByTimeFacetParser.class);

    @Override
    public ChartResultsDTO parseChartFacets(
            SecurityContext user, 
            ChartInputDTO chartInput,
            SimpleOrderedMap facets, 
            Map<String, JSONFacet> chartFacets) {

        ChartResultsDTO chart = new ChartResultsDTO();
        chart.setDateBased(true);
        log.info(facets.toString());
        
        for (String key : chartFacets.keySet()) {
            // Takes everything after the first underscore as the enum name; for example,
            // "x_STATUS_DESC" gives STATUS_DESC. With no underscore, indexOf returns -1 and the
            // whole key is used. valueOf throws IllegalArgumentException for a name that is not a
            // LegalRequestSearchField constant.
            String fieldName = key.substring(key.indexOf("_") + 1);
            SearchField searchField = LegalRequestSearchField.valueOf(fieldName);
            SimpleOrderedMap facet = (SimpleOrderedMap) facets.get(key);

            if (facet == null) {
                log.error("Facets is null");
                continue;
            }

            List<SimpleOrderedMap> buckets = (List) facet.get(FacetParser.JSON_BUCKETS);
            if (CollectionUtils.isEmpty(buckets)) {
                log.error("Buckets is null or empty");
                continue;
            }

            for (SimpleOrderedMap bucket : buckets) {
                
                // Bucket values are cast to Date, so these facets must be date buckets.
                Date date = (Date) bucket.get("val");
                String label = getLabel(date, user.getRegionalFormatting().getTimeZone(), chartInput.getDateGap().getDateFormat());
                // Each label is added once, in first-seen order, even when several facets have
                // buckets for the same date.
                if (!chart.getLabelDescriptions().contains(label)) {
                    chart.getLabelDescriptions().add(label);
                }
                
                String seriesName = searchField.getDisplayName();
                Number facetCount = (Number) bucket.get("count");
                // A missing or zero count still leaves a label but adds no series value. For
                // example, count 0 for "Jan" puts Jan on the axis with no data point.
                if (facetCount != null && facetCount.doubleValue() > 0) {
                    // Keyed by label, so a later bucket whose date formats to the same label
                    // overwrites the stored date.
                    chart.getSeriesStartDates().put(label, date);
                    chart.getSeriesFields().put(seriesName, searchField.getFieldKey());
                    chart.addSeries(seriesName);
                    chart.addValue(label, seriesName, facetCount);
                    log.info("{} {} {}", label, seriesName, facetCount);
                }
            }
        }

        return chart;
    }
}
