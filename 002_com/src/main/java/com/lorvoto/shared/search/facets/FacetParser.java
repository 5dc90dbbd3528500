/*
 * A contract for turning a Solr JSON facet response into chart data, with the response keys that
 * parsers read. getLabel converts a bucket value into a chart label.
 */
package com.lorvoto.shared.search.facets;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Map;

import org.apache.solr.common.util.SimpleOrderedMap;

public interface FacetParser {
  public static final String CHART_PREFIX = "chart_";
  public static final String JSON_BUCKETS = "buckets";
  public static final String JSON_BUCKET_VALUE = "val";
  public static final String JSON_BUCKET_COUNT = "count";
  public static final String JSON_BUCKET_PARENT_COUNT = "parentCount";
  public static final String JSON_NUMBER_OF_BUCKETS = "numBuckets";

  public ChartResultsDTO parseChartFacets(SecurityContext user,
      ChartInputDTO chartInput, SimpleOrderedMap facets, Map<String, JSONFacet> chartFacets);

  /**
   * The formatter is built first, so an invalid pattern throws even for string values. A Date
   * becomes the local date in the given zone. Any non-Date value is cast to String, so numeric
   * bucket values would fail the cast.
   */
  default String getLabel(Object value, String timeZone, String dateFormat) {

    String label;

    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(dateFormat);

    if (value instanceof Date date) {
      LocalDate localDate = date.toInstant().atZone(ZoneId.of(timeZone)).toLocalDate();
      label = dateFormatter.format(localDate);
    } else {
      label = (String) value;
    }

    return label;
  }

}
