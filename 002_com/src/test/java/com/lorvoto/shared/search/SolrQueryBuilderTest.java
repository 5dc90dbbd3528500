/*
 * Checks the exact filter-query strings that SolrQueryBuilder writes for each FilterType and
 * operator. Each filter is built through the builder's own buildFilter before its negate flag is
 * set. Field mocks derive the facet name by adding _f to one key and the full-text name by adding
 * _t, so every expected string can be traced back to its field. Bad values, wrong value counts and
 * empty value lists must raise InvalidSearchFilterException.
 */
package com.lorvoto.shared.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.InvalidSearchFilterException;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.ToggleFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The Solr filter queries that SolrQueryBuilder writes from search filters.
 */
public class SolrQueryBuilderTest {

    /**
     * One builder and one mocked user serve every test; the user's entity id is stubbed only where
     * a user-specific field needs it.
     */
    private final SolrQueryBuilder builder = new SolrQueryBuilder();
    private final SecurityContext user = mock(SecurityContext.class);

    /**
     * Field key and field name are both the key, so for key status the facet clause targets
     * status_f and free text targets status_t; userSpecific makes the builder append the user's
     * entity id to the facet name, as flag_f42 shows.
     */
    private static SearchField field(String key, boolean userSpecific) {
        SearchField field = mock(SearchField.class);
        when(field.getFieldKey()).thenReturn(key);
        when(field.getFieldName()).thenReturn(key);
        when(field.getFacetName()).thenReturn(key + "_f");
        when(field.getFullTextName()).thenReturn(key + "_t");
        when(field.isUserSpecificField()).thenReturn(userSpecific);
        return field;
    }

    /**
     * Going through buildFilter shapes the filter as the builder itself does; negation is set
     * afterwards because buildFilter takes no such argument.
     */
    private Filter filter(SearchField field, FilterType type, QueryOperator operator, boolean negate, String... values) {
        Filter filter = builder.buildFilter(field, operator, Arrays.asList(values), type);
        filter.setNegateFilter(negate);
        return filter;
    }

    /**
     * Every filter here is on the non-user-specific field amt and goes through the three-argument
     * buildFilterQuery with false, whose expected strings carry no {!tag=...} prefix.
     */
    private String query(FilterType type, QueryOperator operator, String... values) {
        return builder.buildFilterQuery(user, filter(field("amt", false), type, operator, false, values), false);
    }

    @Test
    public void simpleFiltersAreTaggedNegatedQuotedAndCombined() {
        SearchField status = field("status", false);
        // The two-argument call tags with the field key, negation adds a leading minus, several
        // values are ORed in parentheses, and each quote or backslash inside a value gets a
        // backslash before it.
        assertEquals("{!tag=status}-status_f:(\"open\" OR \"a\\\"b\\\\\")",
                builder.buildFilterQuery(user, filter(status, FilterType.SIMPLE, null, true, "open", "a\"b\\")));

        // Id 42 is needed because the toggle field is user-specific, so its facet name becomes
        // flag_f42.
        when(user.getEntityId()).thenReturn(42L);
        // A toggle holding ToggleFacet.NO's display name is written as a minus clause with that
        // facet's Solr expression, though this filter's negate flag is false.
        Filter mine = filter(field("flag", true), FilterType.TOGGLE, null, false, ToggleFacet.NO.getDisplayName());
        Filter open = filter(status, FilterType.SIMPLE, null, false, "open");
        // The tag t appears once for the whole combined query, and the clauses are joined by AND;
        // the single simple value needs no parentheses.
        assertEquals("{!tag=t}-flag_f42:" + ToggleFacet.NO.getSolrExpression() + " AND status_f:\"open\"",
                builder.buildAndCombineFilterQueries(user, Arrays.asList(mine, open), BooleanOperator.AND, "t"));

        // IN_AND joins its values with AND instead of OR; TERMS_NUMERIC uses the terms parser on
        // the field name amt, not the facet name, with the values comma-separated.
        assertEquals("amt_f:(\"a\" AND \"b\")", query(FilterType.IN_AND, null, "a", "b"));
        assertEquals("{!terms f=amt}1,2", query(FilterType.TERMS_NUMERIC, null, "1", "2"));
    }

    @Test
    public void numericAndDateFiltersBecomeRanges() {
        // GREATER_THAN leaves its bound out with a curly brace while LESS_OR_EQUAL keeps it with a
        // square one; the open side is a star.
        assertEquals("amt_f:{5 TO *]", query(FilterType.CUSTOM_NUMERIC, QueryOperator.GREATER_THAN, "5"));
        assertEquals("amt_f:[* TO 5]", query(FilterType.CUSTOM_NUMERIC, QueryOperator.LESS_OR_EQUAL, "5"));
        // BETWEEN takes exactly two values, lower then upper, both inclusive.
        assertEquals("amt_f:[1 TO 9]", query(FilterType.CUSTOM_NUMERIC, QueryOperator.BETWEEN, "1", "9"));
        // A day covers its last millisecond; AFTER starts once the day is over.
        assertEquals("amt_f:[2024-01-02T00:00:00Z TO 2024-01-02T23:59:59.999Z]",
                query(FilterType.CUSTOM_DATE, QueryOperator.EQUALS, "2024-01-02T00:00:00Z"));
        assertEquals("amt_f:[2024-01-02T23:59:59.999Z TO *]",
                query(FilterType.CUSTOM_DATE, QueryOperator.AFTER, "2024-01-02T00:00:00Z"));
        // BEFORE keeps the given instant itself as an inclusive upper bound, without moving it
        // within the day.
        assertEquals("amt_f:[* TO 2024-01-02T00:00:00Z]",
                query(FilterType.CUSTOM_DATE, QueryOperator.BEFORE, "2024-01-02T00:00:00Z"));

        // Each row is a type name, an operator name, then the values: a non-number, BETWEEN with
        // one value, a toggle value that is not a facet name, an unparseable date, and a simple
        // filter with no values at all.
        String[][] invalid = {{"CUSTOM_NUMERIC", "GREATER_THAN", "x"}, {"CUSTOM_NUMERIC", "BETWEEN", "1"},
                {"TOGGLE", "EQUALS", "maybe"}, {"DATE_RANGE", "EQUALS", "someday"}, {"SIMPLE", "EQUALS"}};
        for (String[] bad : invalid) {
            try {
                // copyOfRange from index 2 gives an empty array for the last row, so the filter is
                // built with no values.
                query(FilterType.valueOf(bad[0]), QueryOperator.valueOf(bad[1]), Arrays.copyOfRange(bad, 2, bad.length));
                // fail throws an AssertionError, which the catch below does not take, so a row
                // that builds without error fails the test and names itself.
                fail(Arrays.toString(bad));
            } catch (InvalidSearchFilterException expected) {
            }
        }
    }

    @Test
    public void freeTextIsStrippedOfQuerySyntaxExceptInEmails() {
        // One free-text word is quoted as a phrase and goes to the full-text name amt_t.
        assertEquals("amt_t:(\"word\")", query(FilterType.CUSTOM_TEXT, null, "word"));
        // With two values each is wrapped in parentheses and ORed; *** collapses to a single star,
        // and the colon and parenthesis in a b:(c each become a space, which leaves two spaces.
        assertEquals("amt_t:((*) OR (a b  c))", query(FilterType.CUSTOM_TEXT, null, "***", "a b:(c"));
        // A value made only of query syntax, &&, is stripped to nothing and still written as an
        // empty phrase.
        assertEquals("amt_t:(\"\")", query(FilterType.CUSTOM_TEXT, null, "&&"));
        // A lone quote cannot open a phrase, so it is dropped like other syntax.
        assertEquals("amt_t:(a b)", query(FilterType.CUSTOM_TEXT, null, "a\"b"));
        // escapeSpecialCharacters keeps the hyphen inside the e-mail address but turns the minus
        // before x into a space.
        assertEquals("mary-jo@x.com  x", builder.escapeSpecialCharacters("mary-jo@x.com -x"));
    }

    @Test
    public void childFiltersAreNestedBlockJoins() {
        // The parent filter becomes the which clause of a block join and the child filter its
        // body; the child value a"b is escaped once as a phrase and again inside the quoted
        // _query_ string.
        Filter parent = filter(field("type", false), FilterType.SIMPLE, null, false, "matter");
        Filter child = filter(field("name", false), FilterType.SIMPLE, null, false, "a\"b");
        Filter standard = filter(field("status", false), FilterType.SIMPLE, null, false, "open");
        // The key k leads, standard filters come first, and each entry of the child-filter map is
        // ANDed on as a _query_ whose tag is the map key c.
        assertEquals("{!key=k} status_f:\"open\" AND _query_:\"{!parent tag=c which=type_f:\\\"matter\\\"} name_f:\\\"a\\\\\\\"b\\\"\"",
                builder.buildFacetCountQuery(user, Collections.singletonList(standard),
                        Collections.singletonMap("c", Collections.singletonList(child)), parent, null, "k"));
    }
}
