/*
 * Turns Filter objects into Solr filter-query strings and combines them into larger expressions.
 * buildFilterQuery dispatches on the filter type. Most branches start from buildInitialQuery's
 * prefix (optional tag, optional minus, field name, the user's entity id for user-specific fields,
 * a colon) and then append a value expression. The public combinators join single filters with a
 * BooleanOperator, add one shared tag or parentheses, or nest block-join parent queries for facet
 * counts. The escaping helpers sanitize free text before it is placed in a query. Every call
 * builds its own StringBuilder, so no state is kept between calls.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.exception.InvalidSearchFilterException;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.DateRangeFacet;
import com.lorvoto.shared.search.enums.DueDateDateRangeFacet;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.FutureDateRangeFacet;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.ToggleFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Component;

@Component
public class SolrQueryBuilder {

  private static final String ASTERISK_STR = "*";

  private static final char ASTERISK_CHAR = '*';

  /**
   * Plain factory; the negation flag is left as the Filter constructor sets it.
   */
  public Filter buildFilter(SearchField searchField, QueryOperator operator, List<String> values,
                            FilterType type) {
    Filter filter = new Filter();

    filter.setField(searchField);
    filter.setOperator(operator);
    filter.setType(type);
    filter.setValues(values);

    return filter;
  }

  /**
   * Filters are built with tagFilter false, so no per-field tags appear and at most one tag
   * prefixes the whole joined expression; null or empty filters give "" with no tag.
   */
  public String buildAndCombineFilterQueries(SecurityContext user, List<Filter> filters,
                                             BooleanOperator operator, String filterTag) {
    StringBuilder query = new StringBuilder();

    if (CollectionUtils.isNotEmpty(filters)) {
      if (StringUtils.isNotEmpty(filterTag)) {
        query.append("{!tag=");
        query.append(filterTag);
        query.append("}");
      }

      StringJoiner filterJoiner = new StringJoiner(operator.getExpression());
      // buildFilterQuery throws on a filter with no values, so one bad filter aborts the whole
      // combination. Empty results are skipped so the joiner never emits a dangling operator.
      for (Filter filter : filters) {
        String filterQuery = buildFilterQuery(user, filter, false);
        if (StringUtils.isNotEmpty(filterQuery)) {
          filterJoiner.add(filterQuery);
        }
      }
      query.append(filterJoiner.toString());
    }

    return query.toString();
  }

  public String buildAndCombineFilterQueries(SecurityContext user, List<Filter> filters,
                                             BooleanOperator operator) {
    return buildAndCombineFilterQueries(user, filters, operator, null);
  }

  /**
   * An empty combination still comes back as "()" because wrapping does not check for emptiness.
   */
  public String buildAndCombineFilterQueriesWrappedInParantheses(SecurityContext user,
                                                                 List<Filter> filters,
                                                                 BooleanOperator operator) {
    return wrapInParenthesesWithoutEscapingChars(
        buildAndCombineFilterQueries(user, filters, operator, null));
  }

  public String buildAndCombineFilterQueriesWithParentheses(List<String> filterQueries,
                                                            BooleanOperator operator) {
    StringBuilder query = new StringBuilder();
    if (CollectionUtils.isNotEmpty(filterQueries)) {
      // StringJoiner with a prefix and suffix yields "()" when every entry is empty, so a
      // non-empty list of blank queries gives "()" rather than "".
      StringJoiner filterJoiner = new StringJoiner(operator.getExpression(), "(", ")");

      for (String filterQuery : filterQueries) {
        if (StringUtils.isNotEmpty(filterQuery)) {
          filterJoiner.add(filterQuery);
        }
      }
      query.append(filterJoiner.toString());
    }

    return query.toString();
  }

  /**
   * Produces "{!parent tag=T which=P} C1 AND C2 ...", where P is the untagged parent filter and
   * the children are joined with AND's expression, so matching children select their parent
   * documents.
   */
  public String buildBlockJoinFilterQuery(SecurityContext user, List<Filter> filters,
                                          Filter parentFilter, String filterTag) {
    StringBuilder query = new StringBuilder("{!parent tag=");
    query.append(filterTag);
    query.append(" which=");
    query.append(buildFilterQuery(user, parentFilter, false));
    query.append("} ");
    query.append(buildAndCombineFilterQueries(user, filters, BooleanOperator.AND));

    return query.toString();
  }

  /**
   * Output is "{!key=K} " followed by up to three sections: the standard filters ANDed, the
   * manually grouped filters ORed inside parentheses, then one nested block-join query per child
   * entry. An AND expression goes between sections only when an earlier section was written. With
   * every input empty the result is just "{!key=K} ".
   */
  public String buildFacetCountQuery(SecurityContext user, List<Filter> standardFilters,
                                     Map<String, List<Filter>> childFilters, Filter parentFilter,
                                     List<Filter> manuallyGroupedFilters,
                                     String key) {
    StringBuilder query = new StringBuilder("{!key=");
    query.append(key);
    query.append("} ");

    if (CollectionUtils.isNotEmpty(standardFilters)) {
      query.append(buildAndCombineFilterQueries(user, standardFilters, BooleanOperator.AND));
    }

    if (CollectionUtils.isNotEmpty(manuallyGroupedFilters)) {
      if (CollectionUtils.isNotEmpty(standardFilters)) {
        query.append(BooleanOperator.AND.getExpression());
      }

      query.append(
          "(" + buildAndCombineFilterQueries(user, manuallyGroupedFilters, BooleanOperator.OR)
              + ")");
    }

    if (MapUtils.isNotEmpty(childFilters)) {
      if (CollectionUtils.isNotEmpty(standardFilters)
          || CollectionUtils.isNotEmpty(manuallyGroupedFilters)) {
        query.append(BooleanOperator.AND.getExpression());
      }
      StringJoiner filterJoiner = new StringJoiner(BooleanOperator.AND.getExpression());

      // Each map key becomes the tag of its block-join query, and the query is wrapped as
      // _query_:"..." so its local params survive inside the larger expression.
      for (Map.Entry<String, List<Filter>> childFilterEntry : childFilters.entrySet()) {
        filterJoiner.add(buildNestedQuery(
            buildBlockJoinFilterQuery(user, childFilterEntry.getValue(), parentFilter,
                childFilterEntry.getKey())));
      }

      query.append(filterJoiner.toString());
    }

    return query.toString();
  }

  public String buildFilterQuery(SecurityContext user, Filter filter, boolean tagFilter) {
    SearchField field = filter.getField();
    List<String> values = filter.getValues();
    QueryOperator operator = filter.getOperator();
    boolean negateFilter = filter.isNegateFilter();

    // Rejects empty value lists before dispatch, so every builder below can read values.get(0).
    if (values.isEmpty()) {
      throw new InvalidSearchFilterException("Filter criteria must include at least 1 value");
    }

    switch (filter.getType()) {
      case SIMPLE:
        return buildSimpleFilterQuery(values,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      case DATE_RANGE:
        return buildDateRangeFilterQuery(values,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      case FUTURE_DATE_RANGE:
        return buildFutureDateRangeFilterQuery(values,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      case DUE_DATE_DATE_RANGE:
        return buildDueDateDateRangeFilterQuery(values,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      case CUSTOM_DATE:
        return buildCustomDateFilterQuery(values, operator,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      // Only CUSTOM_TEXT passes exactMatch false, which makes it use the full-text field name
      // instead of the facet name.
      case CUSTOM_TEXT:
        return buildCustomTextFilterQuery(values,
            buildInitialQuery(user, field, tagFilter, false, negateFilter));
      case TOGGLE:
        // Toggle and terms filters build their own prefix. For toggles, negation comes from the
        // toggle value rather than from negateFilter.
        return buildToggleFilterQuery(user, field, values, tagFilter);
      case CUSTOM_NUMERIC:
        return buildCustomNumericFilterQuery(values, operator,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      case TERMS_NUMERIC:
        return buildTermNumericFilterQuery(filter, tagFilter);
      case IN_AND:
        return buildInFilterWithAndQuery(values,
            buildInitialQuery(user, field, tagFilter, true, negateFilter));
      default:
        throw new InvalidSearchFilterException("Invalid filter type provided");
    }
  }

  /**
   * Tags by default, so the facet counts for this field can exclude the filter.
   */
  public String buildFilterQuery(SecurityContext user, Filter filter) {
    return buildFilterQuery(user, filter, true);
  }

  /**
   * One value gives "v"; several give ("a" OR "b") with OR's expression between them. Each value
   * is escaped and quoted as an exact phrase.
   */
  private String buildSimpleFilterQuery(List<String> values, StringBuilder query) {
    if (values.size() != 1) {
      query.append("(");
      StringJoiner joiner = new StringJoiner(BooleanOperator.OR.getExpression());

      for (String value : values) {
        joiner.add(quoteValue(escapeQuotesAndBackslash(value)));
      }
      query.append(joiner.toString());
      query.append(")");
    } else {
      query.append(quoteValue(escapeQuotesAndBackslash(values.get(0))));
    }

    return query.toString();
  }

  private String buildToggleFilterQuery(SecurityContext user, SearchField field,
                                        List<String> values, boolean tagFilter) {
    // Exactly one value is allowed, and it must map to a ToggleFacet. NO is expressed by prefixing
    // the clause with "-".
    validateFilterCriteria(1, values.size());
    ToggleFacet toggleFacet = ToggleFacet.toToggleFacet(values.get(0));

    if (toggleFacet == null) {
      throw new InvalidSearchFilterException("Invalid Toggle Value provided for Toggle filter");
    }

    StringBuilder query = new StringBuilder();
    if (tagFilter) {
      query.append(buildFilterTag(field));
    }
    if (toggleFacet == ToggleFacet.NO) {
      query.append("-");
    }

    query.append(field.getFacetName());
    if (field.isUserSpecificField()) {
      query.append(user.getEntityId());
    }
    query.append(":");
    query.append(toggleFacet.getSolrExpression());

    return query.toString();
  }

  private String buildTermNumericFilterQuery(Filter filter, boolean tagFilter) {
    List<String> values = filter.getValues();

    // Passing values.size() as the expected size accepts any count, so this only checks that every
    // value parses as a number.
    validateNumericFilterCriteria(values, values.size());

    return buildTermFilterQuery(filter, tagFilter);
  }

  public String buildTermFilterQuery(Filter filter) {
    return buildTermFilterQuery(filter, false);
  }

  /**
   * Builds "{!terms f=name}v1,v2", using the plain field name with no user entity id. A negation
   * minus goes before the local-params block.
   */
  private String buildTermFilterQuery(Filter filter, boolean tagFilter) {
    StringBuilder query = new StringBuilder();

    if (tagFilter) {
      query.append(buildFilterTag(filter.getField()));
    }

    if (filter.isNegateFilter()) {
      query.append("-");
    }

    query.append("{!terms f=");
    query.append(filter.getField().getFieldName());
    query.append("}");

    // With no values only the terms prefix is returned, so no comma deletion is attempted.
    if (CollectionUtils.isEmpty(filter.getValues())) {
      return query.toString();
    }

    for (String value : filter.getValues()) {
      query.append(value);
      query.append(",");
    }

    // Removes the comma left after the last value, e.g. "1,2," becomes "1,2".
    query.deleteCharAt(query.lastIndexOf(","));

    return query.toString();
  }

  /**
   * Exactly one value, which must map to a DateRangeFacet. The facet supplies the whole Solr range
   * expression appended after the field prefix.
   */
  private String buildDateRangeFilterQuery(List<String> values, StringBuilder query) {
    validateFilterCriteria(1, values.size());
    DateRangeFacet dateRangeFacet = DateRangeFacet.toDateRangeFacet(values.get(0));

    if (dateRangeFacet != null) {
      query.append(dateRangeFacet.getSolrExpression());
    } else {
      throw new InvalidSearchFilterException("Invalid Date Range provided for Date Range filter");
    }

    return query.toString();
  }

  /**
   * Same contract as the date-range builder, but the value is looked up in FutureDateRangeFacet.
   */
  private String buildFutureDateRangeFilterQuery(List<String> values, StringBuilder query) {
    validateFilterCriteria(1, values.size());
    FutureDateRangeFacet dateRangeFacet = FutureDateRangeFacet.toDateRangeFacet(values.get(0));

    if (dateRangeFacet != null) {
      query.append(dateRangeFacet.getSolrExpression());
    } else {
      throw new InvalidSearchFilterException("Invalid Date Range provided for Date Range filter");
    }

    return query.toString();
  }

  /**
   * Same contract again, resolved through DueDateDateRangeFacet.
   */
  private String buildDueDateDateRangeFilterQuery(List<String> values, StringBuilder query) {
    validateFilterCriteria(1, values.size());
    DueDateDateRangeFacet dateRangeFacet = DueDateDateRangeFacet.toDateRangeFacet(values.get(0));

    if (dateRangeFacet != null) {
      query.append(dateRangeFacet.getSolrExpression());
    } else {
      throw new InvalidSearchFilterException("Invalid Date Range provided for Date Range filter");
    }

    return query.toString();
  }

  private String buildCustomDateFilterQuery(List<String> values, QueryOperator operator,
                                            StringBuilder query) {
    int size = values.size();

    // Values must be ISO-8601 instants for Instant.parse. The first value is parsed before the
    // operator's count check, so a malformed date fails with a parse exception rather than
    // InvalidSearchFilterException.
    Instant date = Instant.parse(values.get(0));
    // 23:59:59.999 added to an instant makes a whole day inclusive: EQUALS T gives [T TO
    // T+23:59:59.999], and BETWEEN extends the end value the same way.
    Duration maxTime = Duration.ofHours(23).plusMinutes(59).plusSeconds(59).plusMillis(999);

    switch (operator) {
      case EQUALS:
        validateFilterCriteria(1, size);
        query.append(buildSolrRangeExpression(date.toString(), date.plus(maxTime).toString()));
        break;
      case BETWEEN:
        validateFilterCriteria(2, size);
        Instant toDate = Instant.parse(values.get(1));
        query.append(
            buildSolrRangeExpression(date.toString(), toDate.plus(maxTime).toString()));
        break;
      case BEFORE:
        validateFilterCriteria(1, size);
        // BEFORE is inclusive of T itself, while AFTER starts at the end of T's day, so T's own
        // day is excluded.
        query.append(buildSolrRangeExpression(ASTERISK_STR, date.toString()));
        break;
      case AFTER:
        validateFilterCriteria(1, size);
        query.append(buildSolrRangeExpression(date.plus(maxTime).toString(), ASTERISK_STR));
        break;
      default:
        throw new InvalidSearchFilterException("Invalid operator provided");
    }

    return query.toString();
  }

  private String buildCustomNumericFilterQuery(List<String> values, QueryOperator operator,
                                               StringBuilder query) {
    int expectedSize = 1;
    if (QueryOperator.BETWEEN.equals(operator)) {
      expectedSize = 2;
    }

    // BETWEEN needs two values and every other operator needs one. Each value must pass
    // NumberUtils.isParsable.
    validateNumericFilterCriteria(values, expectedSize);

    int valuePrimary;
    try {
      // The first value must also be a whole int, so "5.5" passes isParsable but fails here.
      // BETWEEN's second value gets only the parsable check.
      valuePrimary = Integer.parseInt(values.get(0));
    } catch (NumberFormatException e) {
      throw new InvalidSearchFilterException("Expected a whole number, received " + values.get(0));
    }

    switch (operator) {
      case EQUALS:
        query.append(quoteValue(values.get(0)));
        break;
      case BETWEEN:
        query.append(buildSolrRangeExpression(values.get(0), values.get(1)));
        break;
      case GREATER_THAN:
        // The braces make a bound exclusive: GREATER_THAN 5 gives {5 TO *] and LESS_THAN 5 gives
        // [* TO 5}. EQUALS and BETWEEN use the raw strings instead.
        query.append("{").append(valuePrimary).append(" TO " + ASTERISK_STR + "]");
        break;
      case GREATER_OR_EQUAL:
        query.append("[").append(valuePrimary).append(" TO " + ASTERISK_STR + "]");
        break;
      case LESS_THAN:
        query.append("[" + ASTERISK_STR + " TO ").append(valuePrimary).append("}");
        break;
      case LESS_OR_EQUAL:
        query.append("[" + ASTERISK_STR + " TO ").append(valuePrimary).append("]");
        break;
      default:
        throw new InvalidSearchFilterException("Invalid operator provided");
    }

    return query.toString();
  }

  /**
   * Each value is escaped and parenthesized; several values become ((a) OR (b)) with OR's
   * expression between them.
   */
  private String buildCustomTextFilterQuery(List<String> values, StringBuilder query) {
    if (values.size() != 1) {
      query.append("(");
      StringJoiner joiner = new StringJoiner(BooleanOperator.OR.getExpression());

      for (String value : values) {
        joiner.add(wrapInParentheses(value));
      }
      query.append(joiner.toString());
      query.append(")");
    } else {
      query.append(wrapInParentheses(values.get(0)));
    }

    return query.toString();
  }

  /**
   * Parts are appended in a fixed order: tag, minus, field name, user entity id, colon. For
   * example, tag key k, negated, facet name f and user-specific entity 7 give "{!tag=k}-f7:".
   */
  private StringBuilder buildInitialQuery(SecurityContext user, SearchField field, boolean tagFilter,
                                          boolean exactMatch, boolean negateFilter) {
    StringBuilder query = new StringBuilder();

    if (tagFilter) {
      query.append(buildFilterTag(field));
    }

    if (negateFilter) {
      query.append("-");
    }

    if (exactMatch) {
      query.append(field.getFacetName());
    } else {
      query.append(field.getFullTextName());
    }

    if (field.isUserSpecificField()) {
      query.append(user.getEntityId());
    }
    query.append(":");

    return query;
  }

  private void validateFilterCriteria(int expectedSize, int actualSize) {
    if (actualSize != expectedSize) {
      throw new InvalidSearchFilterException(
          "Expected " + expectedSize + " filter value(s) but received " + actualSize);
    }
  }

  /**
   * Checks the count first and then each value, so a wrong count is reported before a non-numeric
   * value.
   */
  private void validateNumericFilterCriteria(List<String> values, int expectedSize) {
    validateFilterCriteria(expectedSize, values.size());
    for (String val : values) {
      if (!NumberUtils.isParsable(val)) {
        throw new InvalidSearchFilterException("Expected a number, received non-numeric string");
      }
    }
  }

  private String escapeQuotes(String text) {
    return StringUtils.replace(text, "\"", "\\\"");
  }

  /**
   * Backslashes are doubled before quotes are escaped. Reversing the order would double the
   * backslashes that quote-escaping adds, so a" would become a\\" and the quote would no longer be
   * escaped.
   */
  private String escapeQuotesAndBackslash(String text) {
    return escapeQuotes(StringUtils.replace(text, "\\", "\\\\"));
  }

  /**
   * A value made only of asterisks collapses to a single wildcard.
   */
  public String escapeSpecialCharacters(String value) {
    if (StringUtils.containsOnly(value, ASTERISK_CHAR)) {
      return ASTERISK_STR;
    }

    // An unpaired double quote cannot form a phrase, so quotes are replaced with spaces.
    if (StringUtils.countMatches(value, '"') % 2 != 0) {
      value = StringUtils.replaceChars(value, '"', ' ');
    }

    // Text containing whitespace is stripped of syntax characters and left unquoted, and so is a
    // single token containing \, ", & or *. Any other token is quoted: foo becomes "foo" and a*b
    // becomes "a b".
    if (StringUtils.containsWhitespace(value)) {
      return cleanSpacesWhereProblematicInQuery(escapeOrStripSolrQueryChars(value));
    } else if (StringUtils.containsAny(value, '\\', '"', '&', '*')) {
      return escapeOrStripSolrQueryChars(value);
    }
    return quoteValue(value);
  }

  /**
   * Example: " foo , bar " becomes "foo, bar" after the three patterns run in turn.
   */
  private String cleanSpacesWhereProblematicInQuery(String toClean) {
    // Remove spaces before commas
    toClean = StringUtils.replacePattern(toClean, "(\\s+\\,)", ",");

    // Remove leading space after quote
    toClean = StringUtils.replacePattern(toClean, "^(\\\"\\s+)", "\"");

    // Remove space before trailing quote
    toClean = StringUtils.replacePattern(toClean, "(\\s+\\\")$", "\"");

    return toClean;
  }

  /**
   * Every input character produces exactly one output character, and quotes pass through
   * untouched, so paired phrase quotes survive.
   */
  public String escapeOrStripSolrQueryChars(String s) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Characters that are part of the query syntax are replaced with a space
      switch (c) {
        case '\\':
        case '&':
        case '|':
        case '!':
        case '(':
        case ')':
        case '{':
        case '}':
        case '[':
        case ']':
        case '^':
        case '~':
        case '*':
        case '?':
        case ':':
        case '/':
          sb.append(' ');
          break;
        case '+':
        case '-':
          // Keep the character only when it lies inside an email address
          String emailRegex = "(?:[a-zA-Z0-9._%+\\-]{0,63}[a-zA-Z0-9._%])@[a-zA-Z0-9.-]{1,255}\\.[a-zA-Z]{2,}";
          Pattern emailPattern = Pattern.compile(emailRegex);
          Matcher emailMatcher = emailPattern.matcher(s);

          char nextChar = ' ';
          while (emailMatcher.find()) {
            if (emailMatcher.start() < i && emailMatcher.end() > i) {
              nextChar = c;
            }
          }
          sb.append(nextChar);
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  private String quoteValue(String value) {
    return "\"" + value + "\"";
  }

  private String buildSolrRangeExpression(String start, String end) {
    return "[" + start + " TO " + end + "]";
  }

  /**
   * The inner query goes inside _query_:"...", so its quotes are escaped. A quote the inner query
   * had already escaped then reads as backslash-backslash-quote, and the extra backslash makes it
   * unescape back to \" instead of closing the outer string early. For example, "a\"b" becomes
   * \"a\\\"b\".
   */
  private String buildNestedQuery(String query) {
    String escapedQuery = escapeQuotes(query);
    return "_query_:\"" + StringUtils.replace(escapedQuery, "\\\\\"", "\\\\\\\"") + "\"";
  }

  private String wrapInParentheses(String value) {
    String escapedVal = escapeSpecialCharacters(value);
    // When escaping leaves only blanks, for example "& &" becomes three spaces, an empty phrase is
    // used so Solr never receives empty parentheses.
    String queryText = StringUtils.isWhitespace(escapedVal) ? "\"\"" : escapedVal;
    return "(" + queryText + ")";
  }

  public String wrapInParenthesesWithoutEscapingChars(String value) {
    return "(" + value + ")";
  }

  private String buildFilterTag(SearchField field) {
    // The tag is the field key, which facet requests can use to exclude this filter.
    return "{!tag=" + field.getFieldKey() + "}";
  }

  /**
   * ms() gives epoch milliseconds; dividing by 1000 gives seconds, and subtracting the remainder
   * modulo 86400 truncates to the start of the UTC day. For example, 90,000,000 ms gives 90000 s,
   * minus 3600, which is 86400, so all documents on one day sort equally.
   */
  public String buildDateSortFunctionQuery(String fieldName) {
    return "sub(div(ms(" + fieldName + "),1000),mod(div(ms(" + fieldName + "),1000),86400))";
  }

  /**
   * Always parenthesized, even for one value, e.g. ("a") or ("a" AND "b"), so a multi-valued field
   * must hold every listed value.
   */
  private String buildInFilterWithAndQuery(List<String> values, StringBuilder query) {
    query.append("(");
    StringJoiner joiner = new StringJoiner(BooleanOperator.AND.getExpression());
    for (String value : values) {
      joiner.add(quoteValue(escapeQuotesAndBackslash(value)));
    }
    query.append(joiner.toString());
    query.append(")");

    return query.toString();
  }
}
