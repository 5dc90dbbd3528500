/*
 * Runs named stored procedures through the inherited jdbcTemplate. It saves a custom field value,
 * prunes an object's custom table rows, lists searchable custom fields, and loads the roles and
 * offices of fields and sections. The four role and office lookups share byId, which sends the id
 * set as one list parameter and groups the returned single-column values under each row's id. An
 * empty id set returns an empty map without a query. Client and user ids come either from the
 * caller or from the SecurityContext.
 */
package com.lorvoto.shared.modules.common.customdata;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes the legacy custom field values of an object and the searchable custom fields
 * of a client, with the roles and offices each field and section is open to.
 */
@Repository
public class SharedCustomDataDAO extends BaseDAO {

	/**
	 * Parameter name shared by every statement that binds the client id.
	 */
	private static final String CLIENT_ID = "clientId";

	/**
	 * Writes one legacy field value, taking the client and acting user from the context and the
	 * data class by its code. The field, data class and context must therefore be non-null.
	 */
	public void updateCustomFieldValue(Long instanceId, LegacyCustomFieldDTO field, DataClass dataClass, Long eventId,
			SecurityContext context) {
		jdbcTemplate.update("b_custom_field_value_upd :instanceId, :ecaId, :value, :rowId, :dataClassId, :eventId, "
				+ ":clientId, :userId",
				new MapSqlParameterSource("instanceId", instanceId).addValue("ecaId", field.getEcaId())
						.addValue("value", field.getValue()).addValue("rowId", field.getRowId())
						.addValue("dataClassId", dataClass.getCode()).addValue("eventId", eventId)
						.addValue(CLIENT_ID, context.getCurrentClientId()).addValue("userId", context.getEntityId()));
	}

	/**
	 * Deletes the object's custom table rows whose ids are not among the ones still in use.
	 */
	public void deleteCustomTableRow(Long instanceId, DataClass dataClass, Long clientId, Set<Long> validRowIds) {
		// The kept row ids go as a single list built by createIdList from BaseDAO.
		jdbcTemplate.update("b_custom_table_row_del :instanceId, :dataClassId, :clientId, :validRowIds",
				new MapSqlParameterSource("instanceId", instanceId).addValue("dataClassId", dataClass.getCode())
						.addValue(CLIENT_ID, clientId).addValue("validRowIds", createIdList(validRowIds)));
	}

	public List<SearchableCustomField> getSearchableCustomFields(CustomAttrSetType attributeType,
			CustomLocationType locationType, Long clientId, Long userId) {
		// Enum arguments are sent by constant name, so a null attribute or location type throws
		// before any query is sent.
		return jdbcTemplate.query("b_searchable_custom_field_list :attributeType, :locationType, :clientId, :userId",
				new MapSqlParameterSource("attributeType", attributeType.name()).addValue("locationType", locationType.name())
						.addValue(CLIENT_ID, clientId).addValue("userId", userId),
				(rs, rowNum) -> {
					SearchableCustomField field = new SearchableCustomField();
					// The field id is read as a primitive long, while parent and section ids go
					// through getLong so that SQL nulls stay null.
					field.setId(rs.getLong("attribute_id"));
					field.setParentId(getLong(rs, "parent_attribute_id"));
					field.setSectionId(getLong(rs, "section_id"));
					field.setDisplayName(rs.getString("display_name"));
					// valueOf throws IllegalArgumentException when the stored data type names no
					// CustomDataType constant. The field type is derived from the data type, not
					// read from a column.
					CustomDataType dataType = CustomDataType.valueOf(rs.getString("data_type"));
					field.setDataType(dataType);
					field.setFieldType(dataType.getFieldType());
					// The inside-table flag is a character column that getBooleanFromCharFlag
					// turns into a boolean.
					field.setInsideTable(getBooleanFromCharFlag(rs.getString("inside_table_ind")));
					return field;
				});
	}

	public Map<Long, List<String>> getCustomFieldRoles(Set<Long> attributeIds, Long clientId) {
		// Role ids are kept as the raw strings of the role_type_id column.
		return byId("b_custom_field_role_list :ids, :clientId", attributeIds, clientId, "role_type_id", s -> s);
	}

	public Map<Long, List<GUID>> getCustomFieldOffices(Set<Long> attributeIds, Long clientId) {
		// Office GUID strings are parsed with GUID.valueOf.
		return byId("b_custom_field_office_list :ids, :clientId", attributeIds, clientId, "office_guid", GUID::valueOf);
	}

	public Map<Long, List<String>> getCustomSectionRoles(Set<Long> sectionIds, Long clientId) {
		return byId("b_custom_section_role_list :ids, :clientId", sectionIds, clientId, "role_type_id", s -> s);
	}

	public Map<Long, List<GUID>> getCustomSectionOffices(Set<Long> sectionIds, Long clientId) {
		return byId("b_custom_section_office_list :ids, :clientId", sectionIds, clientId, "office_guid", GUID::valueOf);
	}

	/**
	 * Groups the rows' values by the field or section id they belong to.
	 */
	private <T> Map<Long, List<T>> byId(String sql, Set<Long> ids, Long clientId, String column, Function<String, T> value) {
		Map<Long, List<T>> values = new HashMap<>();
		// Skipping the query for an empty set avoids sending an empty id list; the caller still
		// gets a mutable empty map.
		if (ids.isEmpty()) {
			return values;
		}
		// The row callback form folds each row straight into the map instead of building an
		// intermediate list.
		jdbcTemplate.query(sql, new MapSqlParameterSource("ids", createIdList(ids)).addValue(CLIENT_ID, clientId),
				rs -> {
					// Rows sharing an id are appended in result order. For example, rows (7,'A'),
					// (7,'B') and (9,'C') give {7:[A,B], 9:[C]}. Ids with no rows are absent from
					// the map.
					values.computeIfAbsent(rs.getLong("id"), id -> new ArrayList<>()).add(value.apply(rs.getString(column)));
				});
		return values;
	}
}
