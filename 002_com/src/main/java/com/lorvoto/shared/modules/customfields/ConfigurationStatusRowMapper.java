/*
 * Maps each row of a configuration-status query to a ConfigurationStatusDTO by column name, and
 * Spring JDBC calls mapRow once per row.
 */
package com.lorvoto.shared.modules.customfields;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

class ConfigurationStatusRowMapper implements RowMapper<ConfigurationStatusDTO> {

    final SharedCustomFieldDAO dao;

    ConfigurationStatusRowMapper(SharedCustomFieldDAO dao) {
        this.dao = dao;
    }

    @Override
    public ConfigurationStatusDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
        ConfigurationStatusDTO configStatus = new ConfigurationStatusDTO();
        configStatus.setVersion(rs.getLong("VERSION"));
        configStatus.setUnpublishedChanges(rs.getBoolean("DIRTY"));
        configStatus.setLastPublished(rs.getTimestamp("LASTPUBLISHED"));
        configStatus.setRulesUpdateDate(rs.getTimestamp("RULESUPDATEDDATE"));
        configStatus.setLockGuid(rs.getString("LOCKGUID"));
        String state = rs.getString("STATE");
        // A NULL STATE leaves the state unset. Any other text must exactly match a
        // ConfigurationState constant name, or valueOf throws IllegalArgumentException.
        if (state != null) {
            configStatus.setConfigurationState(ConfigurationState.valueOf(state));
        }
        return configStatus;
    }
}
