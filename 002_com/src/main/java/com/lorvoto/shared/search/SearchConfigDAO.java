/*
 * Reads and writes, per entity, how search result columns are laid out, by calling stored
 * procedures through the inherited named-parameter JDBC template. There are two kinds of column:
 * built-in fields, which are mapped from stored column names by the deserializer, and custom
 * fields, which are looked up by attribute id in a map the caller supplies. Both read paths build
 * one config per matching row and skip rows they cannot map. Both apply an optional aggregate type
 * that also extends the display name. The update methods fall back to the default order when no
 * display order is set.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.search.dto.CustomSearchColumnConfig;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

// Deadlock retries and SQL logging for these methods are woven in by the DeadLockRetryHandler and SqlLogger aspects.
@Component
public class SearchConfigDAO extends BaseDAO {

    /**
     * Maps a stored column name to a SearchField for the requested field type; a null result makes
     * the read path drop that row.
     */
    @Autowired
    private SearchFieldDeserializer searchFieldDeserializer;

    public List<SearchColumnConfig> getSearchColumnConfig(
            ClientConfig configId,
            SearchFieldType searchFieldType,
            SecurityContext user) {
        List<SearchColumnConfig> searchColumnConfigs = new ArrayList<>();
        // The lambda runs once per result row and adds to the local list, so rows are returned in
        // the order the procedure yields them; categoryId is always sent as an empty string.
        jdbcTemplate.query(
                "b_ent_cust_config_sort_get :entityId, :categoryId, :configId",
                new MapSqlParameterSource()
                        .addValue("entityId", user.getEntityId())
                        .addValue("categoryId", "")
                        .addValue("configId", configId.getCustomConfigId()),
                rs -> {
                    SearchField field = searchFieldDeserializer.getSearchFieldFromDatabaseColumn(
                            rs.getString("search_column_name"), searchFieldType);
                    if (field != null) {
                        SearchColumnConfig searchColumnConfig = new SearchColumnConfig();
                        searchColumnConfig.setOptionId(getLong(rs, "def_option_id"));
                        searchColumnConfig.setField(field);
                        searchColumnConfig.setDisplayName(rs.getString("field_desc"));
                        searchColumnConfig.setDisplayOrder(getInteger(rs, "sort_seq"));
                        searchColumnConfig.setDefaultOrder(getInteger(rs, "def_sort_seq"));
                        // A row whose entity_id is null gives a column that is offered to the user
                        // but not shown.
                        searchColumnConfig.setDisplayed(getLong(rs, "entity_id") != null);
                        searchColumnConfig.setRequired(getBooleanFromCharFlag(rs.getString("required_ind")));
                        // This must run after setDisplayName, because it appends the aggregate's
                        // name to the display name already set.
                        setAggregateType(searchColumnConfig, rs.getString("aggregate_type"));
                        searchColumnConfigs.add(searchColumnConfig);
                    }
                }
        );
        return searchColumnConfigs;
    }

    /**
     * Custom columns are matched by the row's cdattr_id string against the keys of
     * customSearchFields, so ids the caller did not supply are skipped.
     */
    public List<CustomSearchColumnConfig> getCustomSearchColumnConfig(
            ClientConfig configId,
            Map<String, CustomSearchField> customSearchFields,
            SecurityContext user) {
        List<CustomSearchColumnConfig> searchColumnConfigs = new ArrayList<>();
        jdbcTemplate.query(
                "b_ent_cd_config_sort_get :entityId, :configId",
                new MapSqlParameterSource()
                        .addValue("entityId", user.getEntityId())
                        .addValue("configId", configId.getCustomConfigId()),
                rs -> {
                    String id = rs.getString("cdattr_id");
                    CustomSearchField field = customSearchFields.get(id);
                    if (field != null) {
                        CustomSearchColumnConfig searchColumnConfig = new CustomSearchColumnConfig();
                        searchColumnConfig.setField(field);
                        // Unlike built-in columns, the label comes from the field rather than the
                        // row, and custom columns are never marked required.
                        searchColumnConfig.setDisplayName(field.getDisplayName());
                        searchColumnConfig.setDisplayOrder(getInteger(rs, "sort_seq"));
                        searchColumnConfig.setDefaultOrder(getInteger(rs, "def_sort_seq"));
                        searchColumnConfig.setDisplayed(getLong(rs, "entity_id") != null);
                        searchColumnConfig.setRequired(false);
                        setAggregateType(searchColumnConfig, rs.getString("aggregate_type"));
                        searchColumnConfigs.add(searchColumnConfig);
                    }
                }
        );
        return searchColumnConfigs;
    }

    public void removeSearchColumnConfig(ClientConfig configId, SecurityContext user) {
        // SQL types are given explicitly, so the parameters stay typed even when a value is null.
        jdbcTemplate.update(
                "b_ent_cust_config_sort_del :entityId, :configId",
                new MapSqlParameterSource()
                        .addValue("entityId", user.getEntityId(), java.sql.Types.NUMERIC)
                        .addValue("configId", configId.getCustomConfigId(), java.sql.Types.VARCHAR)
        );
    }

    public void updateSearchColumnConfig(
            SearchColumnConfig columnConfig,
            ClientConfig configId,
            SecurityContext user) {
        // With displayOrder null and defaultOrder 3, sortSequence is sent as 3. Direction "A",
        // flag "F" and a null orderSortSequence are always sent as fixed values.
        Integer displayOrder = columnConfig.getDisplayOrder();
        jdbcTemplate.update(
                "b_ent_cust_config_sort_upd :entityId, :configId, :optionId, :sortSequence, :sortDirection, :caseSensitive, :orderSortSequence, :aggregateType",
                new MapSqlParameterSource()
                        .addValue("entityId", user.getEntityId(), java.sql.Types.NUMERIC)
                        .addValue("configId", configId.getCustomConfigId(), java.sql.Types.VARCHAR)
                        .addValue("optionId", columnConfig.getOptionId(), java.sql.Types.NUMERIC)
                        .addValue("sortSequence", displayOrder != null ? displayOrder : columnConfig.getDefaultOrder(), java.sql.Types.SMALLINT)
                        .addValue("sortDirection", "A", java.sql.Types.CHAR)
                        .addValue("caseSensitive", "F", java.sql.Types.CHAR)
                        .addValue("orderSortSequence", null, java.sql.Types.SMALLINT)
                        .addValue("aggregateType", getAggregateType(columnConfig.getAggregateType()), java.sql.Types.VARCHAR)
        );
    }

    public void updateCustomSearchColumnConfig(
            SearchColumnConfig columnConfig,
            ClientConfig configId,
            SecurityContext user) {
        // The field must be a CustomSearchField or null, or the cast throws; a missing field or
        // empty id makes the method return without calling the database.
        CustomSearchField field = (CustomSearchField) columnConfig.getField();
        if (field == null || StringUtils.isEmpty(field.getId())) {
            return;
        }
        Integer displayOrder = columnConfig.getDisplayOrder();
        // A null default order becomes 0, so with both orders null the procedure receives 0 for
        // sortSequence and for defaultSortSeq. With display order 5 and default order null, it
        // receives 5 and 0.
        Integer defaultOrder = columnConfig.getDefaultOrder() != null ? columnConfig.getDefaultOrder() : 0;
        jdbcTemplate.update(
                "b_ent_cd_config_sort_upd :entityId, :configId, :cdattr_id, :sortSequence, :defaultSortSeq, :aggregateType",
                new MapSqlParameterSource()
                        .addValue("entityId", user.getEntityId(), java.sql.Types.NUMERIC)
                        .addValue("configId", configId.getCustomConfigId(), java.sql.Types.VARCHAR)
                        .addValue("cdattr_id", field.getId(), java.sql.Types.NUMERIC)
                        .addValue("sortSequence", displayOrder != null ? displayOrder : defaultOrder, java.sql.Types.SMALLINT)
                        .addValue("defaultSortSeq", defaultOrder, java.sql.Types.SMALLINT)
                        .addValue("aggregateType", getAggregateType(columnConfig.getAggregateType()), java.sql.Types.VARCHAR)
        );
    }

    /**
     * Sends the enum constant's name, and null when no aggregate is set, which the typed parameter
     * binds as SQL null.
     */
    private String getAggregateType(AggregateType aggregateType) {
        return aggregateType != null ? aggregateType.name() : null;
    }

    /**
     * When fromDatabaseType returns null, the config is left unchanged. Otherwise the aggregate is
     * set and its display name is appended directly after the current display name, with no
     * separator, so the current name must already be set.
     */
    private void setAggregateType(SearchColumnConfig columnConfig, String type) {
        AggregateType aggregateType = AggregateType.fromDatabaseType(type);
        if (aggregateType != null) {
            columnConfig.setAggregateType(aggregateType);
            columnConfig.setDisplayName(columnConfig.getDisplayName() + aggregateType.getDisplayName());
        }
    }

}
