package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class FeedDAO extends BaseDAO {

    /**
     * Maps rows of b_int_feed_field_list. getInt yields 0 for a NULL id, and the friendly name is
     * not read, so it stays at the builder default.
     */
    private final RowMapper<Field> FEED_FIELD_ROW_MAPPER = (rs, rowNum) -> Field.builder()
            .feedFieldId(rs.getInt("int_feed_field_id"))
            .fieldName(rs.getString("field_nm"))
            .gender(rs.getString("gender"))
            .physicianSpecialty(rs.getString("phys_spclty"))
            .group(rs.getString("group_nm"))
            .affiliation(rs.getString("affl_nm"))
            .build();

    /**
     * Maps rows of b_int_feed_report_field_list. It reads the friendly name but not specialty,
     * group or affiliation, unlike the feed mapper.
     */
    private final RowMapper<Field> REPORT_FIELD_ROW_MAPPER = (rs, rowNum) -> Field.builder()
            .feedFieldId(rs.getInt("int_feed_field_id"))
            .fieldName(rs.getString("field_nm"))
            .friendlyFieldName(rs.getString("friendly_field_nm"))
            .gender(rs.getString("gender"))
            .build();

    /**
     * Inserts when the history id is null and updates otherwise. On insert, the generated key is
     * copied back into the passed DTO, which is also returned.
     */
    public FeedHistoryDTO updateFeedHistory(FeedHistoryDTO feedHistory, long clientId) {
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedHistoryId", feedHistory.getFeedHistoryId())
                .addValue("feedConfigId", feedHistory.getFeedConfigId())
                .addValue("feedStatus", feedHistory.getFeedStatus(), Types.VARCHAR)
                .addValue("breadcrumbId", feedHistory.getBreadcrumbId())
                .addValue("fileName", feedHistory.getFileName())
                .addValue("startDate", feedHistory.getStartDate())
                .addValue("endDate", feedHistory.getEndDate())
                .addValue("recordsSucceeded", feedHistory.getRecordsSucceeded())
                .addValue("recordsFiltered", feedHistory.getRecordsFiltered())
                .addValue("recordsFailed", feedHistory.getRecordsFailed())
                .addValue("recordsWarned", feedHistory.getRecordsWarned())
                .addValue("failureMessage", feedHistory.getFailureMessage())
                .addValue("clientId", clientId)
                .addValue("processingReportDocId", feedHistory.getProcessingReportDocId())
                .addValue("hostName", feedHistory.getHostName())
                .addValue("manifestInd", feedHistory.isManifestInd() ? "T" : "F");

        // Arguments are positional, so this order must match the procedure's parameter list, not
        // the names above.
        String sql = "b_int_feed_history_upd :feedHistoryId, :feedConfigId, :feedStatus, :breadcrumbId, " +
                ":fileName, :startDate, :endDate, :recordsSucceeded, :recordsFiltered, :recordsFailed, :recordsWarned, " +
                ":failureMessage, :clientId, :processingReportDocId, :hostName, :manifestInd";

        jdbcTemplate.update(sql, mapSqlParameterSource, keyHolder);

        if (feedHistory.getFeedHistoryId() == null) {
            feedHistory.setFeedHistoryId(keyHolder.getKey().intValue());
        }

        return feedHistory;
    }

    public FeedHistoryDTO getFeedHistory(long clientId, int feedHistoryId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("feedHistoryId", feedHistoryId);

        // NULL fills the feed-config slot, so only the history id filters. queryForObject throws
        // unless exactly one row comes back.
        String sql = "b_int_feed_history_list :clientId, NULL, :feedHistoryId";

        return jdbcTemplate.queryForObject(sql, mapSqlParameterSource, FEED_HISTORY_ROW_MAPPER);
    }

    public boolean isFeedInProgress(int feedConfigId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId);

        // 'INTINP' is the in-progress feed status
        String sql = "SELECT count(1) FROM dbo.int_feed_history WHERE feed_config_id = :feedConfigId AND status_id =" +
                " 'INTINP'";

        // count(1) always returns one row, so queryForObject cannot fail on size here.
        int count = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, (rs, rowNum) -> rs.getInt(1));
        return count > 0;
    }

    public List<FeedHistoryDTO> getFeedHistoryList(long clientId, int feedConfigId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("feedConfigId", feedConfigId);

        // Omits the history-id argument that getFeedHistory passes.
        String sql = "b_int_feed_history_list :clientId, :feedConfigId";

        List<FeedHistoryDTO> result = jdbcTemplate.query(sql, mapSqlParameterSource, FEED_HISTORY_ROW_MAPPER);
        return result;
    }

    public List<FeedHistoryActiveDTO> getFeedHistoryActiveList(Long clientId, Date startDate, Date endDate) {
        // Explicit SQL types let a null clientId or null dates still be bound.
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("startDate", startDate, Types.TIMESTAMP)
                .addValue("endDate", endDate, Types.TIMESTAMP)
                .addValue("clientId", clientId, Types.NUMERIC);

        String sql = "b_int_feed_history_active_list :clientId, :startDate, :endDate";

        RowMapper<FeedHistoryActiveDTO> feedHistoryActiveDTORowMapper = (rs, rowNum) -> {
            return FeedHistoryActiveDTO.builder()
                    .id(rs.getInt("int_feed_history_id"))
                    .feedType(rs.getString("feed_type"))
                    .status(rs.getString("status"))
                    .breadcrumbId(rs.getString("breadcrumb_trk_id"))
                    .requestId(rs.getString("feed_request_id"))
                    .isManifest("T".equals(rs.getString("manifest_ind")))
                    .startDate(rs.getDate("start_date"))
                    .endDate(rs.getDate("end_date"))
                    .build();
        };

        List<FeedHistoryActiveDTO> result = jdbcTemplate.query(sql, mapSqlParameterSource, feedHistoryActiveDTORowMapper);
        return result;
    }

    public List<Field> getFields(int feedConfigId, long clientId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId)
                .addValue("clientId", clientId);

        String sql = "b_int_feed_field_list :feedConfigId, :clientId";

        return jdbcTemplate.query(sql, mapSqlParameterSource, FEED_FIELD_ROW_MAPPER);
    }

    public List<Field> getReportFields(int feedConfigId, long clientId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId)
                .addValue("clientId", clientId);

        String sql = "b_int_feed_report_field_list :feedConfigId, :clientId";

        return jdbcTemplate.query(sql, mapSqlParameterSource, REPORT_FIELD_ROW_MAPPER);
    }

}
