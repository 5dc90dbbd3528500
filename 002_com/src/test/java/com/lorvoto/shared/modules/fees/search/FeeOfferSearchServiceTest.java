/*
 * Checks how FeeOfferSearchService lays out fee offer stages in search results and sets the beta
 * link flag. The nested Search subclass returns the column configs built by its chained column
 * calls. Its results method passes the given offers through a mocked Solr QueryResponse into
 * getSearchResults, with null for the other arguments. Each offer holds parallel stage lists of
 * ids, fee types and descriptions, which the tests give in different lengths or as null.
 */
package com.lorvoto.shared.modules.fees.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.solr.client.solrj.response.QueryResponse;
import org.junit.Test;

/**
 * Fee offer search results: the stages of each offer laid out as a first row and child rows, and
 * whether the offer may be opened in the beta application.
 */
public class FeeOfferSearchServiceTest {

    /** The offer search with its configured columns given here instead of by the config service. */
    static class Search extends FeeOfferSearchService {
        /**
         * Read on each search through the override below; column calls add to it in order.
         */
        final List<SearchColumnConfig> columns = new ArrayList<>();

        @Override
        protected List<SearchColumnConfig> getSearchColumnConfig(SecurityContext user) {
            return columns;
        }

        /**
         * Returns this so that column calls can be chained.
         */
        Search column(SearchField field, boolean displayed) {
            SearchColumnConfig column = new SearchColumnConfig();
            column.setField(field);
            column.setDisplayed(displayed);
            columns.add(column);
            return this;
        }

        @SuppressWarnings("unchecked")
        List<FeeSearchResult> results(FeeSearchResult... results) {
            QueryResponse response = mock(QueryResponse.class);
            // A mutable ArrayList, not the fixed-size view Arrays.asList gives.
            when(response.getBeans(FeeSearchResult.class)).thenReturn(new ArrayList<>(Arrays.asList(results)));
            // getSearchResults returns a wider type, so the list is cast back to offer rows.
            return (List<FeeSearchResult>) getSearchResults(response, null, null, null);
        }
    }

    private static FeeSearchResult offer(List<Long> ids, List<String> types, List<String> descriptions) {
        FeeSearchResult result = new FeeSearchResult();
        result.setStageIds(ids);
        result.setStageFeeTypes(types);
        result.setStageFeeDescriptions(descriptions);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<FeeStructureStageSearchResult> children(FeeSearchResult result) {
        // getChildRows has a wider element type; these tests expect stage rows in it.
        return (List<FeeStructureStageSearchResult>) result.getChildRows();
    }

    @Test
    public void firstStageFillsTheRowAndTheOthersBecomeChildRows() {
        // Only STAGE_ID is displayed, which is enough for child rows to be built.
        Search search = new Search().column(FeeSearchField.STAGE_ID, true);
        // The lists may differ in length: the longest gives the number of stages.
        FeeSearchResult result = search.results(offer(Arrays.asList(1L, 2L, 3L),
                Arrays.asList("HOURLY", "CONTRT"), null)).get(0);

        // Stage 1 goes on the offer row itself.
        assertEquals(Long.valueOf(1L), result.getStageId());
        assertEquals("HOURLY", result.getStageFeeType());
        // A null description list gives null for every stage.
        assertNull(result.getStageFeeDescription());
        List<FeeStructureStageSearchResult> children = children(result);
        // Three ids give two child rows, for stages 2 and 3.
        assertEquals(2, children.size());
        assertEquals(Long.valueOf(2L), children.get(0).getStageId());
        assertEquals("CONTRT", children.get(0).getStageFeeType());
        assertEquals(Long.valueOf(3L), children.get(1).getStageId());
        // Stage 3 is past the end of the two-entry type list, so its type is null.
        assertNull(children.get(1).getStageFeeType());
        // A stage without a fee type is not one the beta application can show.
        assertFalse(result.isShowBetaLink());
    }

    @Test
    public void betaLinkOnlyWhenEveryStageIsDetailContingencyOrHourly() {
        Search search = new Search().column(FeeSearchField.STAGE_FEE_TYPE, true);
        List<FeeSearchResult> results = search.results(
                offer(Arrays.asList(1L, 2L), Arrays.asList("DETAIL", "HOURLY"), null),
                offer(Arrays.asList(1L, 2L), Arrays.asList("HOURLY", "FLATRT"), null),
                offer(Collections.emptyList(), null, null));
        // DETAIL and HOURLY stages: the link shows.
        assertTrue(results.get(0).isShowBetaLink());
        // FLATRT in the second stage is enough to hide the link.
        assertFalse(results.get(1).isShowBetaLink());
        // With no stages nothing breaks the rule, so the link shows.
        assertTrue(results.get(2).isShowBetaLink());
        // The first stage goes on the row, leaving one child row.
        assertEquals(1, children(results.get(0)).size());
    }

    @Test
    public void childRowsAreHiddenWhenNoStageColumnIsDisplayed() {
        // Both stage columns are hidden and only the offer id column is displayed.
        Search search = new Search().column(FeeSearchField.STAGE_ID, false)
                .column(FeeSearchField.STAGE_FEE_TYPE, false).column(FeeSearchField.FEE_OFFER_ID, true);
        FeeSearchResult result = search.results(offer(Arrays.asList(1L, 2L), Arrays.asList("DETAIL", "DAILY"), null)).get(0);
        // Null rather than an empty list.
        assertNull(result.getChildRows());
        // The hidden child stage still counts for the beta link.
        assertFalse(result.isShowBetaLink());
    }
}
