/*
 * Fetches API request metrics through the DAO and reshapes them for display, caching each read for
 * an hour. getApiRequestMetrics groups one client's rows by access key and expands each key into a
 * fixed three-month series through buildApiRequestMetricsByAccessKey. getApiRequestMonthlyMetrics
 * merges rows that share a client id and access key by summing their monthly counts. Monthly
 * results are cached in their own namespace, which invalidateMonthlyMetricsCache clears for a
 * given months value.
 */
package com.lorvoto.shared.modules.integration.apimetrics;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiMetricsService {
	@Autowired
    private ApiMetricsDAO apiMetricsDAO;

    /**
     * A single-digit month has no leading zero; these strings must equal the DAO's requestPeriod
     * values for the lookup in buildApiRequestMetricsByAccessKey to find counts.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("M-yyyy");
    private static final String MONTHLY_METRICS = "ApiRequestMonthlyMetrics";

    public void saveRequestMetrics(List<ApiRequestDTO> requests) {
        getDAO().saveRequestMetrics(requests);
    }

    @Cache(expiration = 3600)
    public List<ApiRequestMetricsDTO> getApiRequestMetrics(@ParameterValueKeyProvider Long clientId) {
        List<ApiRequestMetricsDTO> apiRequests = getDAO().getApiRequestMetrics(clientId);
        List<ApiRequestMetricsDTO> apiRequestMetrics = new ArrayList<>();
        Map<String, String> accessKeyLabelMap = new HashMap<>();

        for(ApiRequestMetricsDTO apiRequest : apiRequests) {
            // Rows without an access key are skipped, the first label seen for a key is kept, and
            // a null label becomes an empty string.
            if(apiRequest.getAccessKey() != null && !accessKeyLabelMap.containsKey(apiRequest.getAccessKey())) {
                accessKeyLabelMap.put(apiRequest.getAccessKey(), Optional.ofNullable(apiRequest.getLabel()).orElse(""));
            }
        }

        // The map is a HashMap, so the key groups are appended in no guaranteed order.
        accessKeyLabelMap.forEach((accessKey, label) ->
                apiRequestMetrics.addAll(buildApiRequestMetricsByAccessKey(apiRequests, accessKey, label))
        );

        return apiRequestMetrics;
    }

    private List<ApiRequestMetricsDTO> buildApiRequestMetricsByAccessKey(List<ApiRequestMetricsDTO> apiRequests,
                                                                         String accessKey,
                                                                         String label) {
        List<ApiRequestMetricsDTO> apiRequestMetrics = new ArrayList<>();
        // The loop visits the current month and the two before it, so every access key yields
        // three entries even with no rows.
        LocalDate startDate = LocalDate.now().minusMonths(2);
        LocalDate stopDate = LocalDate.now();

        while(startDate.compareTo(stopDate) <= 0) {
            ApiRequestMetricsDTO requestMetric = new ApiRequestMetricsDTO();
            requestMetric.setRequestPeriod(dateTimeFormatter.format(startDate));
            // The first row matching both key and period supplies the count; months with no row
            // keep whatever count a new DTO starts with.
            apiRequests.stream()
                    .filter(key -> key.getAccessKey() != null && key.getAccessKey().equals(accessKey) &&
                            key.getRequestPeriod().equals(requestMetric.getRequestPeriod()))
                    .findFirst()
                    .ifPresent(apiRequestMetric -> {
                        requestMetric.setRequestCount(apiRequestMetric.getRequestCount());
                        requestMetric.setLabel(apiRequestMetric.getLabel());
                    });
            requestMetric.setAccessKey(accessKey);
            // Set after the lookup, so the grouped label replaces any label copied from the
            // matched row.
            requestMetric.setLabel(label);
            startDate = startDate.plusMonths(1);
            apiRequestMetrics.add(requestMetric);
        }

        return apiRequestMetrics;
    }

    private ApiMetricsDAO getDAO() {
        return apiMetricsDAO;
    }

    @Cache(expiration = 3600, namespace = MONTHLY_METRICS)
    public List<ApiRequestMonthlyMetricsDTO> getApiRequestMonthlyMetrics(@ParameterValueKeyProvider int months) {
        List<ApiRequestMonthlyMetricsDTO> monthlyMetricsList = getDAO().getApiRequestMonthlyMetrics(months);
        Map<String, ApiRequestMonthlyMetricsDTO> metricsMappedByClientKey = new HashMap<>();

        for(ApiRequestMonthlyMetricsDTO metrics : monthlyMetricsList) {
            // For example, client 7 with access key "abc" gives "7-abc".
            String clientKey = "%d-%s".formatted(metrics.getClientId(), metrics.getAccessKey());
            ApiRequestMonthlyMetricsDTO mappedMetrics = metricsMappedByClientKey.get(clientKey);

            if(mappedMetrics == null) {
                // The first row is stored itself and later rows are summed into its array in
                // place, so each array must hold at least months entries.
                metricsMappedByClientKey.put(clientKey, metrics);
            } else {
                for(int i = 0; i < months; i++) {
                    mappedMetrics.getMonthlyCount()[i] = mappedMetrics.getMonthlyCount()[i]
                            + metrics.getMonthlyCount()[i];
                }
            }
        }

        return new ArrayList<>(metricsMappedByClientKey.values());
    }

    // The cache entry is removed by the @InvalidateCache advice.
    @InvalidateCache(namespace = MONTHLY_METRICS)
    public void invalidateMonthlyMetricsCache(@ParameterValueKeyProvider int months) {}
}
