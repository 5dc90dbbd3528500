package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.modules.common.config.EnhancementFlagDTO;
import com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomConfigDAO extends BaseDAO {

	// Collects every returned config id/value pair into one DocumentDefaults
	private static final ResultSetExtractor<DocumentDefaults> DOCUMENT_DEFAULTS_MAPPER = (rs) -> {
		DocumentDefaults model = new DocumentDefaults();
		// The extractor receives the whole result set, so an empty result still yields an empty
		// DocumentDefaults rather than null.
		while (rs.next()) {
			model.setValue(rs.getString("custom_config_id"), rs.getString("custom_config_value"));
		}
		return model;
	};
	
	/**
	 * JDBC getBoolean returns false for a SQL NULL, so a missing config_value reads the same as an
	 * explicit false.
	 */
	private static final RowMapper<Boolean> BOOLEAN_CONFIG_VALUE_MAPPER = (rs, rowNum) -> rs.getBoolean("config_value");

	private static final RowMapper<EntityCustomConfigDTO> ENTITY_CUSTOM_CONFIG_MAPPER = (rs, rowNum) -> {
		EntityCustomConfigDTO model = new EntityCustomConfigDTO();
		model.setConfigurationId(rs.getString("custom_config_id"));
		model.setConfigurationValue(rs.getString("custom_config_value"));
		// getInt returns 0 when ent_level is NULL, so NULL and level 0 are indistinguishable here.
		model.setEntityLevel(rs.getInt("ent_level"));
		return model;
	};

	private static final RowMapper<String> CUSTOM_CONFIG_OPTION_DESC_MAPPER = (rs, rowNum) -> rs.getString("option_desc");
	
	private static final RowMapper<CustomConfigOptionDTO> CUSTOM_CONFIG_OPTION_MAPPER = (rs, rowNum) -> {
		CustomConfigOptionDTO customConfigOptionDTO = new CustomConfigOptionDTO();
		customConfigOptionDTO.setValue(rs.getString("option_value"));
		customConfigOptionDTO.setDisplayText(rs.getString("option_desc"));
		customConfigOptionDTO.setSortSequence(rs.getLong("sort_seq"));
		return customConfigOptionDTO;
	};
	
	private RowMapper<EntityCustomAttributeDTO> ENTITY_CUSTOM_ATTRIBUTE_MAPPER = (rs, rowNum) -> {
		EntityCustomAttributeDTO entityCustomAttributeModel = new EntityCustomAttributeDTO();
		entityCustomAttributeModel.setEcaId(rs.getLong("eca_id"));
		entityCustomAttributeModel.setCustomAttributeId(rs.getString("cust_attrib_id"));
		entityCustomAttributeModel.setEntityId(rs.getLong("entity_id"));
		entityCustomAttributeModel.setEcaDescription(rs.getString("eca_desc"));
		entityCustomAttributeModel.setDisplaySize(rs.getInt("eca_display_size"));
		entityCustomAttributeModel.setSortSequence(rs.getInt("sort_seq"));
		// active_ind holds a character flag, so it goes through getBooleanFromCharFlag instead of
		// getBoolean.
		entityCustomAttributeModel.setActiveInd(getBooleanFromCharFlag(rs.getString("active_ind")));
		return entityCustomAttributeModel;
	};

	/**
	 * A NULL eca_id maps to 0L, never to null.
	 */
	private static final RowMapper<Long> ENTITY_CUSTOM_ATTRIBUTE_ECA_ID_MAPPER = (rs, rowNum) ->	rs.getLong("eca_id");
	
	private final static RowMapper<Long> ENTITY_ID_MAPPER = (rs, rowNum) -> {
		return rs.getLong("entity_id");
	};
	
	private RowMapper<EnhancementFlagDTO> ENHANCEMENT_FLAG_MAPPER = (rs, rowNum) -> {
		EnhancementFlagDTO model = new EnhancementFlagDTO();
		model.setCustomConfigId(rs.getString("custom_config_id"));
		model.setFeatureName(rs.getString("custom_config_desc"));
		// Active state is taken from the config's default_value, not from any per-entity override.
		model.setActive(getBooleanFromCharFlag(rs.getString("default_value")));
		return model;
	};
}
