package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomConfigDAO extends BaseDAO {

	public Long getConfigLong(Long clientId, ClientConfig clientConfig) {
		// queryForObject needs exactly one row; none or several throw instead of returning null.
		return jdbcTemplate.queryForObject(
				"b_ent_cust_config_get :entityId, :configId",
				new MapSqlParameterSource()
						.addValue("entityId", clientId)
						.addValue("configId", clientConfig.getCustomConfigId()),
				(rs, rowNum) -> {
					String valueStr = rs.getString("value_str");

					// A non-blank value_str wins over the numeric column and must parse as a long,
					// or a NumberFormatException is thrown. A blank or null value_str falls back
					// to value, which reads as 0 when SQL NULL.
					return StringUtils.isNotBlank(valueStr)
							? Long.valueOf(valueStr)
							: rs.getLong("value");
				});
	}
	public Boolean getConfigBoolean(Long entityId, ClientConfig clientConfig) {
		return getBooleanFromCharFlag(getConfigValue(entityId, clientConfig));
	}
	/**
	 * A SQL NULL reads as 0.
	 */
	public int getSystemPropertyInt(final String propertyName) {
		return jdbcTemplate.queryForObject(
				"b_system_property_get :propertyName",
				new MapSqlParameterSource("propertyName", propertyName),
				(rs, rowNum) -> rs.getInt(1));
	}

	public void updateSystemPropertyInt(final String propertyName, final int value) {
		jdbcTemplate.update(
				"b_system_property_upd :propertyName, :intValue",
				new MapSqlParameterSource("propertyName", propertyName)
						.addValue("intValue", value));
	}

	public void updateSystemPropertyString(final String propertyName, final String value) {
		// intValue is bound as null so the procedure gets its string argument in third position.
		jdbcTemplate.update(
				"b_system_property_upd :propertyName, :intValue, :stringValue",
				new MapSqlParameterSource("propertyName", propertyName)
						.addValue("intValue", null)
						.addValue("stringValue", value));
	}

	/**
	 * True when the procedure returns a row for the BOTH setting, false when it returns none.
	 * Several rows still throw.
	 */
	public boolean canCreateVolumeDiscount(final Long clientId) {
		try {
			jdbcTemplate.queryForObject(
					"b_vol_disc_config_get :clientId, :config_value",
					new MapSqlParameterSource("clientId", clientId)
							.addValue("config_value", "BOTH"), String.class);
		}
		catch (EmptyResultDataAccessException emptyE) {
			log.debug(emptyE.getMessage());
			return false;
		}
		return true;
	}

	public List<ParticipantRoleConfig> getParticipantRoleConfig(Long entityId) {
		return jdbcTemplate.query(
				"b_ent_part_role_config_list :entityId",
				new MapSqlParameterSource()
						.addValue("entityId", entityId),
				(rs, rowNum) -> new ParticipantRoleConfig(
						rs.getLong("participant_role_id"),
						rs.getLong("role_id"),
						rs.getString("participant_role_name"),
						rs.getInt("parent_role_level"),
						rs.getInt("partcpnt_role_parent_id"),
						rs.getInt("partcpnt_role_entity_type_id")));
	}

	public List<EntityCustomConfigDTO> getEntityCustomConfigNoTree(Long entityId, String configurationId) {
		return jdbcTemplate.query(
				"p_ent_cust_config_notree_get :entityId, :configurationId",
				new MapSqlParameterSource()
						.addValue("entityId", entityId)
						.addValue("configurationId", configurationId),
				(rs, rowNum) -> new EntityCustomConfigDTO(
						rs.getInt("user_id"),
						rs.getInt("config_id"),
						rs.getInt("value"),
						rs.getString("code_value"),
						rs.getString("configurations")));
	}
}
