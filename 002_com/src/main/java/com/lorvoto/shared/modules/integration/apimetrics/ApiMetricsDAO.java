/*
 * Writes and reads API request metrics through the inherited named-parameter jdbcTemplate.
 * saveRequestMetrics inserts a list of request rows into dbo.api_request in one batch. The two
 * read methods run stored procedures and map each result row to a DTO: per-client request totals
 * by label and access key, and per-client monthly counts across clients.
 */
package com.lorvoto.shared.modules.integration.apimetrics;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class ApiMetricsDAO extends BaseDAO {

    /**
     * Builds one named parameter set per DTO, in list order, and sends them all with the same
     * INSERT as a single batch.
     */
    void saveRequestMetrics(final List<ApiRequestDTO> requests) {
        final String query = "INSERT INTO dbo.api_request (http_method, path, status_family, request_count, bucket_dt, access_key, client_id) VALUES (:httpMethod, :path, :statusFamily, :requestCount, :bucketDate, :accessKey, :clientId)";
        final SqlParameterSource[] paramSourceList = requests.stream()
                .map(item -> new MapSqlParameterSource("httpMethod", item.getHttpMethod())
                        .addValue("path", item.getPath())
                        .addValue("statusFamily", item.getStatusFamily())
                        .addValue("requestCount", item.getRequestCount())
                        .addValue("bucketDate", item.getBucketDate())
                        .addValue("accessKey", item.getAccessKey())
                        .addValue("clientId", item.getClientId())
                ).toArray(SqlParameterSource[]::new);
        this.jdbcTemplate.batchUpdate(query, paramSourceList);
    }

    public List<ApiRequestMetricsDTO> getApiRequestMetrics(final long clientId) {
        // The row number is ignored; each row becomes one DTO.
        final RowMapper<ApiRequestMetricsDTO> rowMapper = (rs, no) -> {
            ApiRequestMetricsDTO apiUsage = new ApiRequestMetricsDTO();
            apiUsage.setLabel(rs.getString("label"));
            apiUsage.setAccessKey(rs.getString("access_key"));
            apiUsage.setRequestCount(rs.getLong("request_count"));
            apiUsage.setRequestPeriod(rs.getString("request_period"));
            return apiUsage;
        };
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId);
        // Runs the procedure b_api_request_metrics_list with the client id as its only argument.
        final String query = "b_api_request_metrics_list :clientId";
        return this.jdbcTemplate.query(query, paramSource, rowMapper);
    }

    /**
     * The months value is both the procedure argument and the length of every returned count
     * array.
     */
    public List<ApiRequestMonthlyMetricsDTO> getApiRequestMonthlyMetrics(final int months) {
        final RowMapper<ApiRequestMonthlyMetricsDTO> rowMapper = (rs, no) -> {
            final ApiRequestMonthlyMetricsDTO monthlyData = new ApiRequestMonthlyMetricsDTO();
            monthlyData.setClientId(rs.getLong("client_id"));
            monthlyData.setClientName(rs.getString("client_name"));
            monthlyData.setAccessKey(rs.getString("access_key"));
            monthlyData.setLabel(rs.getString("label"));
            monthlyData.setApiTier(rs.getString("api_tier"));
            monthlyData.setDeleted(rs.getBoolean("is_deleted"));

            // each row carries a single month's count, placed at its month offset
            final long[] count = new long[months];
            // The offset must lie in 0..months-1, or an ArrayIndexOutOfBoundsException is thrown.
            // With months 3, offset 1 and count 40, the array is [0, 40, 0]. Rows are not merged
            // here, so a client with three months of data yields three DTOs.
            count[rs.getInt("month_offset")] = rs.getLong("request_count");
            monthlyData.setMonthlyCount(count);
            return monthlyData;
        };
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("months", months);
        final String query = "b_api_request_monthly_metrics_list :months";
        return this.jdbcTemplate.query(query, paramSource, rowMapper);
    }
}
