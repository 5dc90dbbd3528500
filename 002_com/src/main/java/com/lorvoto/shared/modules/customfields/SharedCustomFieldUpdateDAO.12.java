package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

	@Autowired
	private SharedEntityService sharedEntityService;


 

	/**
	 * This marks the RULEs referencing the given attributes as dirty
	 */
	public void markReferencedRuleAsDirty(SecurityContext securityContext, List<Long> attrIds, boolean isRemovingConfig) {
		// The flag is sent to the procedure as 1 or 0.
		jdbcTemplate.update("b_mark_rule_dirty_upd :attr_id_list, :lh_client_id, :null_config",
				new MapSqlParameterSource().
						addValue("attr_id_list",    createIdList(attrIds)).
						addValue("lh_client_id",    getLHClientId(securityContext.getCurrentClientId())).
						addValue("null_config",     BooleanUtils.toInteger(isRemovingConfig))
		);
	}



	/**
	 * Inserts audit entries for the given attributes with the given event type
	 */
	public void customFieldAuditInsert(SecurityContext securityContext, List<Long> attrIds, EventType eventType) {
		// The event date is taken from the application clock when this is called.
		jdbcTemplate.update("b_ucdf_audit_ins :attr_id_list, :lh_client_id, :event_type, :user_id, :event_date",
				new MapSqlParameterSource().
						addValue("attr_id_list",  createIdList(attrIds)).
						addValue("lh_client_id",  getLHClientId(securityContext.getCurrentClientId())).
						addValue("event_type",    eventType.getEventTypeCode()).
						addValue("user_id",       sharedEntityService.getLhUserId(securityContext)).
						addValue("event_date",    new Date())
		);
	}


	public boolean isRelatedContainerNotUpToDate(SecurityContext securityContext, Long attrId) {
		// Counts non-legacy VOID attributes in an unpublished config whose related flag is null or
		// 0.
		String		sql		=
				"SELECT COUNT(*)\n" +
				"FROM dbo.V_CDCONTAINERATTR ca\n" +
				"INNER JOIN dbo.V_CDATTR attr ON ca.ID = attr.ID AND ca.CLIENT_ID = attr.CLIENT_ID\n" +
				"INNER JOIN dbo.V_CDCONFIG config ON attr.CONFIGID = config.ID AND config.CONFIGTYPE = 'UNPUBLISHED'\n" +
				"WHERE ca.CLIENT_ID = :lhClientId\n" +
				"  AND ca.ID = :attrId\n" +
				"  AND attr.LEGACY = 0\n" +
				"  AND attr.DATATYPE = 'VOID'\n" +
				"  AND (ca.RELATEDUPTODATE IS NULL OR ca.RELATEDUPTODATE = 0)\n";

		MapSqlParameterSource		params	= new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId()))
				.addValue("attrId", attrId);

		Integer countOfUnstable = jdbcTemplate.queryForObject(sql, params, Integer.class);

		// True when at least one such row exists, and a null count reads as false.
		return countOfUnstable != null && countOfUnstable > 0;
	}


	/**
	 * Get list of ClientEntity IDs
	 */
	public List<Long> getUnpublishedEntityIdsFromSP(Long lhClientId) {
		return jdbcTemplate.query("b_ucdf_unpublished_entity_list :client_id",
				new MapSqlParameterSource("client_id", getLHClientId(lhClientId)),
				(rs, rowNum) -> rs.getLong("ID"));
	}

	/**
	 * Get rule conditions and actions attributes for multiple rules in batch
	 *
	 * @param ruleIds List of client rule ids
	 * @return Map of ruleId -> List of attribute ids
	 */
	public Map<Long, Set<Long>> getRuleConditionsAndActionsAttributes(List<Long> ruleIds) {
		final Map<Long, Set<Long>> ruleConditionsActionsMap = new HashMap<>();

		// A null or empty id list returns an empty mutable map without calling the procedure.
		if (CollectionUtils.isEmpty(ruleIds)) {
			return ruleConditionsActionsMap;
		}

		try {
			jdbcTemplate.query("b_ucdf_rule_conditions_actions_attr_get :rule_ids",
					new MapSqlParameterSource("rule_ids", createIdList(ruleIds)), rs -> {
				while (rs.next()) {
					Long ruleId = rs.getLong("ClientRuleId");

					final Long clientAgendaConditionId = rs.getLong("ClientAgendaConditionId");
					final Long clientAgendaActionId = rs.getLong("ClientAgendaActionId");

					// A rule can span several rows, so its condition and action attribute ids
					// merge into one set, and repeated ids are kept once.
					Set<Long> attrIds = ruleConditionsActionsMap.computeIfAbsent(ruleId, k -> new HashSet<>());

					if (clientAgendaConditionId != null) {
						attrIds.add(clientAgendaConditionId);
					}

					if (clientAgendaActionId != null) {
						attrIds.add(clientAgendaActionId);
					}
				}
				return ruleConditionsActionsMap;
			});
		} catch (Exception e) {
			log.error("Error retrieving batch rule conditions and actions for {} rules", ruleIds.size(), e);
		}

		return ruleConditionsActionsMap;
	}


	/**
	 * Builds one batch parameter row per change. A missing change log type falls back to
	 * CL_PERSIST_CDMATTER, and a missing property key becomes "cdInternal." plus the attribute id,
	 * e.g. attr 42 gives "cdInternal.42".
	 */
	private void addChangeLogValues(List<MapSqlParameterSource> mapSqlParameterSources, ChangeLogQueue queue, long txId, ChangeLogDTO changeLog) {
		mapSqlParameterSources.add(new MapSqlParameterSource().
				addValue("lhClientId",           queue.getLhClientId()).
				addValue("lhObjectId",           queue.getLhObjectId()).
				addValue("changeLogType",        queue.getChangeLogType() == null ?
						LHChangeLogType.CL_PERSIST_CDMATTER.name()
						: queue.getChangeLogType().name()).
				addValue("lhUserId",             queue.getLhUserId()).
				addValue("dataType",             changeLog.getField().getDataType().name()).
				addValue("fieldType",            changeLog.getField().getFieldType().name()).
				addValue("attrId",               changeLog.getField().getAttrId()).
				addValue("propertyKey",          changeLog.getPropertyKey() == null ?
						"cdInternal."+changeLog.getField().getAttrId()
						: changeLog.getPropertyKey()).
				addValue("newValue",             StringUtils.truncate(changeLog.getNewValue(), 4000)).
				addValue("newValueLen",          StringUtils.isBlank(changeLog.getNewValue()) ? 0 : changeLog.getNewValue().length()).
				addValue("oldValue",             StringUtils.truncate(changeLog.getOldValue(), 4000)).
				addValue("oldValueLen",          StringUtils.isBlank(changeLog.getOldValue()) ? 0 : changeLog.getOldValue().length()).
				addValue("revisionType",         changeLog.getRevisionType(), Types.VARCHAR).
				addValue("txId",                 txId));
	}

	// Maps a custom field section row together with its location
	private static CustomFieldSectionDTO buildCustomFieldSection(ResultSet rs) throws SQLException {
		CustomFieldSectionDTO customField = new CustomFieldSectionDTO();
		// getLong yields 0 for a NULL column, so missing ids appear as 0.
		customField.setAttrId(rs.getLong("ID"));
		customField.setPartnerId(rs.getLong("PARTNERID"));
		customField.setName(rs.getString("NAME"));

		LocationDTO location = new LocationDTO(
				rs.getLong("LOCATIONID"),
				rs.getString("LGUID"),
				rs.getString("LOCATIONTYPE"),
				rs.getString("LNAME")
		);
		customField.setLocation(location);

		return customField;
	}

}
