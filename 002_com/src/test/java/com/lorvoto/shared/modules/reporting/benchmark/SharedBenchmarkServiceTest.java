/*
 * Tests the timekeeper rate benchmark queries against a mocked SolrClient and a mocked
 * SolrQueryBuilder. The builder stub records each Filter it is asked to build into filtered, so
 * tests can see which value the service chose per filter type, and it returns a simple field:value
 * clause. respond() makes every Solr request return the given facets block. The service reads
 * count, average and a percentiles list from that block, either at the top level or inside each
 * facet bucket. It turns them into rounded integer stats, either one DTO overall or one group per
 * bucket.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.InvalidSearchFilterException;
import com.lorvoto.shared.exception.SolrSearchException;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.junit.Before;
import org.junit.Test;

/**
 * The Solr filter rules of the timekeeper rate benchmark: a required charge year unless it is the
 * facet, "ALL" for an absent optional filter, one value per filter, and rounded statistics.
 */
public class SharedBenchmarkServiceTest {

    private final SecurityContext user = mock(SecurityContext.class);
    private final SolrClient solr = mock(SolrClient.class);
    private final SharedBenchmarkService service = new SharedBenchmarkService();
    /** Filter field key -> value, as handed to the query builder. */
    private final Map<String, String> filtered = new TreeMap<>();

    @Before
    public void setUp() throws Exception {
        SolrQueryBuilder builder = mock(SolrQueryBuilder.class);
        // The returned clause uses only the first value, while filtered keeps all values joined
        // with |, so a filter carrying several values would show up in the map.
        when(builder.buildFilterQuery(any(SecurityContext.class), any(Filter.class))).thenAnswer(inv -> {
            Filter filter = inv.getArgument(1);
            filtered.put(filter.getField().getFieldKey(), String.join("|", filter.getValues()));
            return filter.getField().getFieldName() + ":" + filter.getValues().get(0);
        });
        // Assigned directly because the field is reachable from this package; solrClient is set
        // through the helper instead.
        service.solrQueryBuilder = builder;
        set(service, "solrClient", solr);
    }

    /**
     * Builds a stats block in the shape the service parses, with percentiles in 10th, 25th,
     * median, 75th and 90th order.
     */
    private static NamedList<Object> stats(int count, double average, Double... percentiles) {
        NamedList<Object> stats = new SimpleOrderedMap<>();
        stats.add("count", count);
        stats.add("average", average);
        stats.add("percentiles", new ArrayList<>(Arrays.asList(percentiles)));
        return stats;
    }

    private void respond(NamedList<Object> facets) throws Exception {
        NamedList<Object> response = new NamedList<>();
        // An empty document list sits beside the facets, so only the facets carry data.
        response.add("response", new SolrDocumentList());
        response.add("facets", facets);
        when(solr.request(any(), anyString())).thenReturn(response);
    }

    @Test
    public void ratesAreFilteredAndTheStatisticsRounded() throws Exception {
        // Worked rounding: 312.5 becomes 313, 100.49 becomes 100, 150.5 becomes 151, 200.0 becomes
        // 200, 250.5 becomes 251 and 300.4 becomes 300, so halves round up.
        respond(stats(12, 312.5, 100.49, 150.5, 200.0, 250.5, 300.4));

        // There are five filters: a year, VENDOR_SIZE twice, a blank CLIENT_INDUSTRY and one with
        // no type. The blank value counts as absent, and the untyped one adds no filter key of its
        // own.
        BenchmarkStatsDTO stats = service.getTimekeeperRates(Arrays.asList(
                new BenchmarkFilterDTO(TimekeeperRateFilterType.CHARGE_YEAR, "2023"),
                new BenchmarkFilterDTO(TimekeeperRateFilterType.VENDOR_SIZE, "Small"),
                new BenchmarkFilterDTO(TimekeeperRateFilterType.VENDOR_SIZE, "Large"),
                new BenchmarkFilterDTO(TimekeeperRateFilterType.CLIENT_INDUSTRY, " "),
                new BenchmarkFilterDTO(null, "x")), user);

        // every filter type filters: given values (the last of a repeated type), else "ALL"
        assertEquals(TimekeeperRateFilterType.values().length, filtered.size());
        assertEquals("2023", filtered.get("CHARGE_YEAR"));
        assertEquals("Large", filtered.get("VENDOR_SIZE"));
        assertEquals("ALL", filtered.get("CLIENT_INDUSTRY"));
        // TIMEKEEPER_LEVEL was never given, so it gets ALL, the same as the blank one.
        assertEquals("ALL", filtered.get("TIMEKEEPER_LEVEL"));

        assertEquals(12, stats.getCount());
        assertEquals(313, stats.getAverage());
        assertEquals(100, stats.getPercentile10());
        assertEquals(151, stats.getPercentile25());
        assertEquals(200, stats.getMedian());
        assertEquals(251, stats.getPercentile75());
        assertEquals(300, stats.getPercentile90());
    }

    @Test
    public void chargeYearIsRequiredUnlessItIsTheFacet() throws Exception {
        List<BenchmarkFilterDTO> noYear = Arrays.asList(new BenchmarkFilterDTO(TimekeeperRateFilterType.VENDOR_SIZE, "Large"));
        try {
            service.getTimekeeperRates(noYear, user);
            fail("the charge year is required");
        } catch (InvalidSearchFilterException expected) {
            // The missing year is refused before any Solr request is sent.
            verify(solr, never()).request(any(), anyString());
        }

        // The year facet nests its buckets under CHARGE_YEAR. Each bucket is a stats block plus
        // its val, beside a top-level count of 7.
        NamedList<Object> years = new SimpleOrderedMap<>();
        NamedList<Object> bucket2022 = stats(3, 10.0, 1.0, 2.0, 3.0, 4.0, 5.0);
        bucket2022.add("val", 2022L);
        // fewer than five percentiles leave them unset
        NamedList<Object> bucket2023 = stats(4, 20.5, 1.0, 2.0);
        bucket2023.add("val", 2023L);
        years.add("buckets", Arrays.asList(bucket2022, bucket2023));
        NamedList<Object> facets = new SimpleOrderedMap<>();
        facets.add("count", 7);
        facets.add("CHARGE_YEAR", years);
        respond(facets);

        List<BenchmarkStatsGroupDTO> byYear = service.getTimekeeperRatesByYear(noYear, user);
        // Grouping by year leaves CHARGE_YEAR out of the filters altogether rather than setting it
        // to ALL, which is why the missing year is accepted here.
        assertEquals(null, filtered.get("CHARGE_YEAR"));
        assertEquals(2, byYear.size());
        // The Long vals become string group names, in bucket order.
        assertEquals("2022", byYear.get(0).getGroupName());
        assertEquals(3, byYear.get(0).getBenchmarkStats().getMedian());
        assertEquals("2023", byYear.get(1).getGroupName());
        // 20.5 rounds to 21. With only two percentiles given, the median stays 0.
        assertEquals(21, byYear.get(1).getBenchmarkStats().getAverage());
        assertEquals(0, byYear.get(1).getBenchmarkStats().getMedian());
    }

    @Test
    public void noMatchingRatesGiveNoGroups() throws Exception {
        NamedList<Object> facets = new SimpleOrderedMap<>();
        // A zero count with no buckets yields an empty group list rather than an error.
        facets.add("count", 0);
        respond(facets);

        assertTrue(service.getTimekeeperRatesByLevel(Arrays.asList(
                new BenchmarkFilterDTO(TimekeeperRateFilterType.CHARGE_YEAR, "2023")), user).isEmpty());
    }

    @Test
    public void solrFailureBecomesSolrSearchException() throws Exception {
        // SolrServerException is checked, so Mockito can throw it only because request declares
        // it.
        when(solr.request(any(), anyString())).thenThrow(new SolrServerException("down"));
        try {
            service.getTimekeeperRatesByLevel(Arrays.asList(new BenchmarkFilterDTO(TimekeeperRateFilterType.CHARGE_YEAR, "2023")), user);
            fail("a Solr failure must surface as SolrSearchException");
        } catch (SolrSearchException expected) {
            // The filters are built before the request fails, so VENDOR_SIZE has already been
            // recorded as ALL.
            assertEquals("ALL", filtered.get("VENDOR_SIZE"));
        }
    }
}
