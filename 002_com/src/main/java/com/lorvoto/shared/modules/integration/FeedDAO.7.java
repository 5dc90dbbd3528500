package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.integration.enums.OptionValueType;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.rule.Operator;
import com.lorvoto.shared.modules.integration.rule.Rule;
import com.lorvoto.shared.modules.integration.rule.RuleAction;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.stereotype.Repository;

@Repository
public class FeedDAO extends BaseDAO {

    /**
     * Shaped as a row-mapper callback; the row number is ignored.
     */
    private FeedHistoryDTO mapFeedHistory(ResultSet rs, int i) throws SQLException {
        FeedHistoryDTO feedHistory = new FeedHistoryDTO();
        mapFeedHistory(rs, feedHistory);
        return feedHistory;
    }

    private Integer mapFeedConfigIdRow(ResultSet rs, int i) throws SQLException {
        return rs.getInt("feed_config_id");
    }

    private Integer mapIntegerRow(ResultSet rs, int c) throws SQLException {
        // Reads the first column by position, so it fits any single-column integer query; SQL NULL
        // becomes 0.
        return rs.getInt(1);
    }

    private FeedHistoryActiveDTO mapFeedHistoryActive(ResultSet rs, int i) throws SQLException {
        return mapFeedHistoryActive(rs);
    }

    private Field mapFieldRow(ResultSet rs, int i) throws SQLException {
        Field f = new Field();
        f.setId(rs.getInt("feed_field_id"));
        f.setFeedConfigId(rs.getInt("feed_config_id"));
        f.setFieldId(rs.getString("field_type"));
        f.setIndex(rs.getInt("column_index"));
        f.setDefaultValue(rs.getString("default_value"));
        f.setDecimalScale(getInteger(rs, "decimal_scale"));
        f.setTextLength(getInteger(rs, "text_length"));
        f.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        f.setParentFieldId(rs.getString("parent_field_type"));
        f.setMapFieldKey(getInteger(rs, "map_field_key"));
        f.setDefaultFieldName(rs.getString("default_field_name"));
        f.setUseNameOrValue(OptionValueType.fromString(rs.getString("use_name_value")));
        f.setTargetParentFieldId(rs.getString("target_parent_field_type"));
        // Custom field columns come from this same row, so the query must select them whenever
        // custom_attribute_id can be non-null.
        if (f.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            f.setCustomField(customField);
        }
        return f;
    }

    private Field mapReportFieldRow(ResultSet rs, int i) throws SQLException {
        Field f = new Field();
        // Report fields take their id from int_feed_report_field_id and set no target parent field
        // type, unlike mapFieldRow.
        f.setId(rs.getInt("int_feed_report_field_id"));
        f.setFeedConfigId(rs.getInt("feed_config_id"));
        f.setFieldId(rs.getString("field_type"));
        f.setIndex(rs.getInt("column_index"));
        f.setDefaultValue(rs.getString("default_value"));
        f.setDecimalScale(getInteger(rs, "decimal_scale"));
        f.setTextLength(getInteger(rs, "text_length"));
        f.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        f.setParentFieldId(rs.getString("parent_field_type"));
        f.setMapFieldKey(getInteger(rs, "map_field_key"));
        f.setDefaultFieldName(rs.getString("default_field_name"));
        f.setUseNameOrValue(OptionValueType.fromString(rs.getString("use_name_value")));
        if (f.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            f.setCustomField(customField);
        }
        return f;
    }

    private Timestamp mapFeedHistoryStartDate(ResultSet rs, int c) throws SQLException {
        return rs.getTimestamp("start_date");
    }

    private Rule mapRuleRow(int feedConfigId, ResultSet rs, int i) throws SQLException {
        Rule r = new Rule();

        // The config id comes from the caller, not a column, so the rule query need not select
        // feed_config_id.
        r.setFeedConfigId(feedConfigId);
        r.setId(getLong(rs, "feed_rule_id"));
        r.setParentId(getLong(rs, "parent_feed_rule_id"));
        r.setSortOrder(rs.getInt("sort_order"));
        r.setDisplayName(rs.getString("name"));
        r.setFieldId(rs.getString("field_type"));
        // Operator.valueOf throws on unknown or null operator text, so one bad row fails the whole
        // query; the action below is read leniently instead.
        r.setOperator(Operator.valueOf(rs.getString("operator")));
        r.setTargetValue(rs.getString("target_value"));
        // EnumUtils.getEnum gives null for an unrecognised or null action rather than throwing.
        r.setRuleAction(EnumUtils.getEnum(RuleAction.class, rs.getString("action")));
        r.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        // Custom field columns are read from this same row, so the query must select them whenever
        // custom_attribute_id can be non-null.
        if (r.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            r.setCustomField(customField);
        }

        return r;
    }

}
