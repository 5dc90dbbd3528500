/*
 * Stores and converts values of multi-select option custom fields, where a value is a list of
 * option IDs. convertFieldValue turns incoming labels into IDs. insertFieldValue makes sure a
 * header row exists in V_CDOPTIONMULTIFIELD, then batch-inserts one V_CDOPTIONVALUECDFIELD row per
 * selected ID. updateFieldValue replaces the whole selection: when isDirty reports a change, it
 * deletes all value rows and reinserts them. getChangeLogValue renders values for change logs as
 * bracketed GUID lists, and definition work goes to the inherited option-field helpers.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.InvalidOptionException;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.ChangeLogDTO;
import com.lorvoto.shared.modules.customfields.ChangeLogQueue;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class MultiOptionFieldDAO extends FieldTypeDAO {

	@Override
	public Set<CustomFieldType> getCustomFieldTypes() {
		// The three field types this DAO serves, as an immutable enum set.
		return Sets.immutableEnumSet(CustomFieldType.MULTI_CHECKBOX, CustomFieldType.MULTI_LOOKUP,
				CustomFieldType.MULTI_OPTION);
	}

	@Override
	public void insertFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
		// The client ID is resolved once and shared by the header insert and every value row.
		Long lhClientId = getLHClientId(user.getCurrentClientId());

		// Register the multi-option field row only if it does not exist yet
		String sql = "SELECT COUNT(1) FROM V_CDOPTIONMULTIFIELD WHERE ID = :id";
		log.debug(sql);
		RowMapper<Integer> countMapper = (resultSet, i) -> resultSet.getInt(1);
		// The header lookup matches on ID only. The count check keeps repeated calls, such as the
		// reinsert in updateFieldValue, from adding a second header row.
		int count = jdbcTemplate.queryForObject(sql, new MapSqlParameterSource("id", field.getFieldId()), countMapper);
		if (count == 0) {
			sql = "INSERT INTO V_CDOPTIONMULTIFIELD (CLIENT_ID, CD_ATTR_ID, ID) VALUES (:clientId, :attrId, :id)";
			log.debug(sql);
			jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", lhClientId)
			                                 .addValue("attrId", field.getAttrId())
			                                 .addValue("id", field.getFieldId()));
		}

		// A change log entry with revision type ADD is queued only when the value differs from the
		// old value. Inside this block the local name log hides the logger field.
		if (isDirty(user, field)) {
			ChangeLogDTO log = addChangeLog(user, changeLogQueue, field);
			log.setRevisionType(RevisionType.ADD);
		}

		@SuppressWarnings("unchecked")
		List<Long> optionValIds = (List<Long>) field.getValue();
		if (CollectionUtils.isNotEmpty(optionValIds)) {
			List<MapSqlParameterSource> optionParams = new ArrayList<>();
			optionValIds.forEach(optionValId -> {
				optionParams.add(new MapSqlParameterSource().addValue("lhClientId", lhClientId)
				                                            .addValue("fieldId", field.getFieldId())
				                                            .addValue("optionId", optionValId));
			});

			String optionSQL = "INSERT INTO V_CDOPTIONVALUECDFIELD (CLIENT_ID, VERSION, FIELDID, OPTIONID) VALUES (:lhClientId, 0, :fieldId, :optionId)";
			log.debug(optionSQL);
			// All option rows go to the database in one batch, each starting at VERSION 0.
			jdbcTemplate.batchUpdate(optionSQL, optionParams.toArray(new MapSqlParameterSource[0]));
		}
	}

	@Override
	public void updateFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
		// An unchanged value touches no rows. Otherwise every stored option row for this client
		// and field is deleted before insertFieldValue rewrites them, and the header row stays in
		// place.
		if (isDirty(user, field)) {
			deleteOptionValues(user, field);
			insertFieldValue(changeLogQueue, user, field);
		} else {
			log.info("{} Value did not change", field.getName());
		}
	}

	@Override
	protected String getChangeLogValue(SecurityContext user, CustomFieldDTO field, Object value) {
		if (value == null) {
			return null;
		}
		@SuppressWarnings("unchecked")
		List<String> valueList = (List<String>) value;
		if (CollectionUtils.isEmpty(valueList)) {
			return null;
		}
		List<String> guidList = new ArrayList<>();
		// Elements are read as Object because stored values may hold Long IDs or String GUIDs
		// despite the declared type. Each Long is looked up as a GUID, and one failed lookup stops
		// the change log with IllegalStateException.
		for (Object obj : valueList) {
			if (obj instanceof Long) {
				Long optionId = (Long) obj;
				try {
					String guid = optionService.getOptionValue(user, field.getOptionListId(), optionId).getGuid();
					guidList.add(guid);
					continue;
				} catch (Exception e) {
					log.error("Cannot convert option ID {} to GUID for change log - option may have been deleted. Field: {}, OptionListId: {}",
						optionId, field.getName(), field.getOptionListId(), e);
					throw new IllegalStateException(
						"Cannot write change log for option field '" + field.getName() +
						"': Option ID " + optionId + " not found. This may indicate a deleted option value.",
						e);
				}
			}
			else if (obj instanceof String) {
				guidList.add((String) obj);
			}
			else {
				log.warn("Unexpected type in multi-option value: {}", obj.getClass().getName());
				guidList.add(String.valueOf(obj));
			}
		}
		// For example, GUIDs a and b give "[a,b]"; a null or empty value gives null instead.
		return "[" + StringUtils.join(guidList, ',') + "]";
	}

	@Override
	public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
		List<String> values = toList(field.getValue());
		List<String> oldValues = toList(field.getOldValue());
		// Containment is checked in both directions, so order and repeats are ignored. [1,2]
		// against [2,1] is not dirty, and [1,1,2] against [1,2] is not dirty either. A Long 1
		// against a String "1" counts as changed.
		return !values.containsAll(oldValues) || !oldValues.containsAll(values);
	}

	/**
	 * Null becomes an empty list and a lone String a one-element list. Anything else is cast
	 * unchecked, so the elements may really be Longs.
	 */
	private List<String> toList(Object value) {
		if (value == null) {
			return Collections.emptyList();
		} else if (value instanceof String) {
			return Collections.singletonList((String) value);
		} else {
			@SuppressWarnings("unchecked")
			List<String> listValues = (List<String>) value;
			return listValues;
		}
	}

	protected void deleteOptionValues(SecurityContext user, CustomFieldDTO field) {
		// Removes every selected option of the field for the current client.
		final String deleteOptionsValue = "DELETE FROM V_CDOPTIONVALUECDFIELD WHERE CLIENT_ID = :lhClientId AND FIELDID = :fieldId";
		log.debug(deleteOptionsValue);
		jdbcTemplate.update(deleteOptionsValue, new MapSqlParameterSource("lhClientId",
		                getLHClientId(user.getCurrentClientId())).addValue("fieldId", field.getFieldId()));
	}

	@Override
	public void deleteFieldValue(SecurityContext user, CustomFieldDTO field) {
		// Value rows are deleted before the header row they belong to.
		deleteOptionValues(user, field);

		final String sql = "DELETE FROM V_CDOPTIONMULTIFIELD WHERE CLIENT_ID = :clientId AND ID = :cdFieldId";

		log.debug(sql);
		jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", getLHClientId(user.getCurrentClientId()))
		                                                         .addValue("cdFieldId", field.getFieldId()));
	}

	@Override
	public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
		insertOptionFieldDefinition(user, field, revisionId);
	}

	@Override
	public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
		updateOptionFieldDefinition(user, attrId, field, revisionId);
	}

	/**
	 * Accepts any definition and adds no validation errors.
	 */
	@Override
	public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
	}

	@Override
	public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
		Object value = field.getValue();
		List<?> initial;
		// A single label is wrapped as a one-element list. A null value skips conversion and
		// returns true.
		if (value instanceof String) {
			initial = List.of(value);
		} else {
			initial = (List<?>) value;
		}
		// Conversion runs only when the first element is a String, so a list that already holds
		// IDs is left as it is.
		if (CollectionUtils.isNotEmpty(initial) && initial.get(0) instanceof String) {
			// This snapshot makes only the errors added here decide the result.
			int errorCount = validationErrors.size();
			List<String> labels = initial.stream()
					.map(Object::toString)
					.toList();
			List<Long> ids = labels.stream()
					.map(label -> {
						try {
							return getOptionValue(user, field.getOptionListId(), label).getId();
						} catch (InvalidOptionException e) {
							ValidationUtil.addValidationError(ValidationUtil.validationField(field),
									"Invalid option value for " + field.getName() + ": " + label,
									ErrorCode.INVALID_OPTION_VALUE, validationErrors);
							// Returning null lets the stream go on, so every invalid label adds
							// its own error.
							return null;
						}
					})
					.collect(Collectors.toList());
			// Any invalid label leaves the field value unchanged and reports failure.
			if (validationErrors.size() > errorCount) {
				return false;
			}
			field.setValue(ids);
		}
		return true;
	}

	@Override
	protected String getTableName() {
		// Returns null; each statement in this class names its tables directly.
		return null;
	}

	@Override
	protected String getColumnName() {
		// Returns null, matching getTableName.
		return null;
	}

}
