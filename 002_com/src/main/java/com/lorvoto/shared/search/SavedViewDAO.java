/*
 * Reads and writes users' saved views and each view's stored column layout, using stored
 * procedures and plain SQL through the named-parameter template inherited from BaseDAO. Every
 * method that reads saved-view rows maps them with the one shared savedViewRowMapper. Column rows
 * live in a separate table keyed by saved view id. updateSavedViewColumns only inserts and removes
 * nothing, so replacing a layout means calling deleteSavedViewColumns first; otherwise the old
 * rows stay alongside the new ones.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.search.dto.SavedViewDTO;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.SavedViewType;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class SavedViewDAO extends BaseDAO {

    /**
     * The view type is sent as its getType() value, so a null savedViewType fails with a
     * NullPointerException before any query runs.
     */
    public List<SavedViewDTO> getSavedViews(Long userId, SavedViewType savedViewType) {
        return jdbcTemplate.query("b_saved_view_list :userId, :viewType",
                new MapSqlParameterSource()
                        .addValue("userId", userId)
                        .addValue("viewType", savedViewType.getType()),
                savedViewRowMapper);
    }

    /**
     * Retrieves the saved views of a user without filtering by view type.
     *
     * @param userId The ID of the user who owns the saved views
     * @return List of SavedViewDTO of the user
     */
    public List<SavedViewDTO> getAllSavedViews(Long userId) {
        // Calls the same procedure as getSavedViews but binds viewType to null with no SQL type,
        // so which rows come back depends on how the procedure treats a null type.
        return jdbcTemplate.query("b_saved_view_list :userId, :viewType",
                new MapSqlParameterSource()
                        .addValue("userId", userId)
                        .addValue("viewType", null),
                savedViewRowMapper);
    }

    /**
     * Retrieves the saved views of a user for the analytics page.
     *
     * @param userId The ID of the user who owns the saved views
     * @return List of SavedViewDTO for the analytics page
     */
    public List<SavedViewDTO> getAllSavedViewsForAnalyticsPage(Long userId) {
        return jdbcTemplate.query("b_saved_view_analytics_list :userId",
                new MapSqlParameterSource()
                        .addValue("userId", userId),
                savedViewRowMapper);
    }

    public void deleteSavedView(Long savedViewId) {
        // The id is bound as NUMERIC, so a null id is still sent as a typed null rather than
        // failing in Java.
        jdbcTemplate.update("b_saved_view_del :savedViewId",
                new MapSqlParameterSource()
                        .addValue("savedViewId", savedViewId, Types.NUMERIC));
    }

    public Optional<SavedViewDTO> getSavedView(Long savedViewId) {
        Optional<SavedViewDTO> savedViewOptional = Optional.empty();
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches; that case
            // is caught below and logged, and the Optional stays empty. If more than one row comes
            // back, the exception is not caught and reaches the caller.
            SavedViewDTO savedView = jdbcTemplate.queryForObject("b_saved_view_get :savedViewId",
                    new MapSqlParameterSource()
                            .addValue("savedViewId", savedViewId),
                    this.savedViewRowMapper);

            savedViewOptional = Optional.of(savedView);
        } catch (EmptyResultDataAccessException e) {
            log.info("No saved view found with ID: " + savedViewId);
        }
        return savedViewOptional;
    }

    public Long updateSavedView(SavedViewDTO savedView, Long entityId, SavedViewType savedViewType, Date executedDate,
                                Date savedDate, String searchCriteria) {

        // A view with no id yet is sent with savedViewId 0; for example, a new DTO with a null id
        // is bound as 0. The returned Long is read from the saved_view_id column of the single
        // result row. The executed date is bound as Types.TIMESTAMP, as in
        // updateSavedViewExecutionDate, and the saved date as Types.DATE.
        return jdbcTemplate.queryForObject("b_saved_view_upd :savedViewId, :entityId, :savedViewType, :title, :executedDate, :savedDate, :searchCriteria, :analyticsIndicator",
                new MapSqlParameterSource()
                        .addValue("savedViewId", savedView.getSavedViewId() != null ? savedView.getSavedViewId() : 0L, Types.NUMERIC)
                        .addValue("entityId", entityId, Types.NUMERIC)
                        .addValue("savedViewType", savedViewType.getType())
                        .addValue("title", savedView.getTitle(), Types.VARCHAR)
                        .addValue("executedDate", executedDate, Types.TIMESTAMP)
                        .addValue("savedDate", savedDate, Types.DATE)
                        .addValue("searchCriteria", searchCriteria, Types.VARCHAR)
                        .addValue("analyticsIndicator", savedView.getAnalyticsIndicator()),
                (resultSet, rowNum) -> getLong(resultSet, "saved_view_id"));
    }

    public void updateSavedViewExecutionDate(Long savedViewId, Date executionDate) {
        jdbcTemplate.update("b_saved_view_executed_upd :savedViewId, :executionDate",
                new MapSqlParameterSource()
                        .addValue("savedViewId", savedViewId, Types.NUMERIC)
                        .addValue("executionDate", executionDate, Types.TIMESTAMP));
    }

    public Map<String, Integer> getSavedViewColumns(Long savedViewId) {
        Map<String, Integer> columns = new HashMap<>();
        // The row handler fills the local map, so no matching rows give an empty map.
        jdbcTemplate.query("SELECT saved_view_id, field_key, aggregate_type,sort_seq FROM dbo.saved_view_column WHERE saved_view_id = :savedViewId",
                new MapSqlParameterSource().addValue("savedViewId", savedViewId, Types.NUMERIC),
                (RowCallbackHandler) resultSet -> {
                            String searchFieldKey = resultSet.getString("field_key");
                            // When fromDatabaseType returns null for the stored value, the plain
                            // field key is kept below.
                            AggregateType aggregateType = AggregateType.fromDatabaseType(resultSet.getString("aggregate_type"));
                            // aggregated columns are keyed by their aggregate field key
                            String fieldKey = aggregateType != null
                                    ? aggregateType.getFieldKey(searchFieldKey) : searchFieldKey;
                            // The map value is the column's sort position. If two rows resolve to
                            // the same key, the later row overwrites the earlier one. getInt turns
                            // a SQL NULL into 0.
                            columns.put(fieldKey, resultSet.getInt("sort_seq"));
                        }
        );

        return columns;
    }

    public void deleteSavedViewColumns(Long savedViewId) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("savedViewId", savedViewId, Types.NUMERIC);
        jdbcTemplate.update("DELETE FROM dbo.saved_view_column WHERE saved_view_id = :savedViewId",
                paramSource);
    }

    public void updateSavedViewColumns(Long savedViewId, List<SearchColumnConfig> columnConfigs) {
        // Only displayed configs become rows. A missing aggregate type is stored as the text NONE,
        // and displayOrder becomes sort_seq. An empty or fully hidden list gives an empty batch,
        // so nothing is inserted.
        MapSqlParameterSource[] sqlParamSources = columnConfigs.stream()
                .filter(SearchColumnConfig::isDisplayed) // only those which have to be displayed
                .map(columnConfig -> new MapSqlParameterSource()
                        .addValue("savedViewId", savedViewId, Types.NUMERIC)
                        .addValue("fieldKey", columnConfig.getField().getFieldKey(), Types.VARCHAR)
                        .addValue("aggregateType", columnConfig.getAggregateType() != null ? columnConfig.getAggregateType().name(): "NONE", Types.VARCHAR)
                        .addValue("sortSeq", columnConfig.getDisplayOrder(), Types.INTEGER)
                ).toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate("INSERT INTO dbo.saved_view_column(saved_view_id, field_key, aggregate_type, sort_seq) VALUES (:savedViewId, :fieldKey, :aggregateType, :sortSeq)",
                sqlParamSources);
    }

    public boolean isDuplicateSavedView(String title, SavedViewType savedViewType, Long entityId) {
        // TOP 1 1 returns at most one row holding the constant 1 for any view with the same type,
        // entity and title.
        String checkQuery = "SELECT TOP 1 1 AS [is_saved_view_exist] FROM dbo.saved_view WHERE view_type = :viewType AND entity_id = :entityId AND title = :title";
        try {
            // A matching row is read as getBoolean of 1, which gives true. When there is no match,
            // queryForObject throws instead of returning, and that case is mapped to false below.
            return jdbcTemplate.queryForObject(checkQuery,
                    new MapSqlParameterSource("viewType", savedViewType.getType())
                            .addValue("entityId", entityId)
                            .addValue("title", title),
                    (resultSet, rowNum) -> resultSet.getBoolean("is_saved_view_exist"));
        }catch(EmptyResultDataAccessException e) {
            return false;
        }
    }

    /**
     * Shared by the list and get methods, so every procedure they call must return the columns id,
     * type, title, analytics_ind, criteria, saved and executed. saved is read with getDate, while
     * executed uses getTimestamp and so keeps its time of day. A SQL NULL id becomes 0, and a NULL
     * analytics_ind becomes false.
     */
    RowMapper<SavedViewDTO> savedViewRowMapper = (rs, rowNum) -> {
        SavedViewDTO savedViewDTO = new SavedViewDTO();
        savedViewDTO.setSavedViewId(rs.getLong("id"));
        savedViewDTO.setViewType(SavedViewType.toType(rs.getString("type")));
        savedViewDTO.setTitle(rs.getString("title"));
        savedViewDTO.setAnalyticsIndicator(rs.getBoolean("analytics_ind"));
        savedViewDTO.setSearchCriteria(rs.getString("criteria"));
        savedViewDTO.setSavedDate(rs.getDate("saved"));
        savedViewDTO.setExecutedDate(rs.getTimestamp("executed"));

        return savedViewDTO;
    };


}
