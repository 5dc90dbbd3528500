/*
 * Writes rule conditions and their operand rows to the V_CD tables through the inherited
 * named-parameter jdbcTemplate. insertRuleCondition adds one condition row and returns its
 * generated ID. The delete methods clear every page-mode, GUID, string or option operand attached
 * to a rule's conditions, and the update methods batch-insert page-mode and GUID operands. Every
 * statement scopes its rows by client ID. Each delete finds operands by joining to
 * V_CDRULECONDITION on RULEID, so those deletes must run while the rule's condition rows still
 * exist.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

	// language=SQL
	private static final String RULE_COND_INSERT = """
			INSERT INTO V_CDRULECONDITION (CLIENT_ID, RULEID, CONDITIONTYPE, GUID, OPERATOR, VERSION, DATETIME, DATETYPE, ATTRIBUTEID, CONDITION_DATA)
			VALUES (:lhClientId, :ruleId, :dbConditionType, %s, :operatorDbValue, 0, :dateTime, :dateType, :attributeId, :conditionData)
			""";
	// language=SQL
	private static final String RULE_COND_PM_DELETE = """
			DELETE po FROM V_CDPAGEMODEOPERAND po JOIN V_CDRULECONDITION rc ON rc.ID = po.CONDITIONID WHERE po.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_GUID_DELETE = """
			DELETE g FROM V_CDGUIDOPERAND g JOIN V_CDRULECONDITION rc ON rc.ID = g.CONDITIONID WHERE g.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_STRING_DELETE = """
			DELETE so FROM V_CDSTRINGOPERAND so JOIN V_CDRULECONDITION rc ON rc.ID = so.CONDITIONID WHERE so.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_OPTION_DELETE = """
			DELETE oo FROM V_CDOPTIONOPERAND oo JOIN V_CDRULECONDITION rc ON rc.ID = oo.CONDITIONID WHERE oo.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_PM_ADD = """
			INSERT INTO V_CDPAGEMODEOPERAND (CLIENT_ID, CONDITIONID, PAGEMODE, VERSION) VALUES (:clientId,:conditionId, :pageMode, 0 )""";
	private static final String RULE_COND_GUID_ADD = """
			INSERT INTO V_CDGUIDOPERAND (CLIENT_ID, CONDITIONID, GUID, VERSION) VALUES (:clientId,:conditionId, :guid, 0 )""";

	/**
	 * Returns the database key of the new condition row; VERSION always starts at 0.
	 */
	public long insertRuleCondition(RuleDTO rule, RuleConditionDTO cond) {

		// Collects the identity value that the insert generates.
		final KeyHolder kh = new GeneratedKeyHolder();

		// published rules keep the GUID they carry, all others get a generated one
		final String guidString;
		if (rule.getPublishState() == PublishState.PUBLISHED) {
			guidString = ":guid";
		} else {
			guidString = "NEWID()";
		}

		final String sql;
		// Only one of two fixed fragments is spliced into the SQL text, so every other value stays
		// parameterised. A published rule yields VALUES (..., :guid, ...), and any other state
		// yields VALUES (..., NEWID(), ...), where NEWID() is the SQL Server function that creates
		// a fresh uniqueidentifier.
		sql = RULE_COND_INSERT.formatted(guidString);
		jdbcTemplate.update(sql, fromRuleCondition(cond), kh);

		// getKey reads the single generated key, and going through Number returns an int or bigint
		// identity as a long.
		return kh.getKey().longValue();
	}


	/**
	 * Removes the page-mode operands of every condition of the rule, not of a single condition.
	 * Nothing is removed for other clients, or when the rule has no conditions.
	 */
	public void deleteConditionPageModes(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_PM_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionGuids(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_GUID_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionStrings(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_STRING_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionOptions(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_OPTION_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void updateConditionPageModes(RuleDTO rule, RuleConditionDTO cond) {
		// A null or empty list returns before any statement is sent, so no empty batch reaches the
		// driver.
		if (CollectionUtils.isEmpty(cond.getPageModes())) {
			return;
		}
		final List<MapSqlParameterSource> block = new ArrayList<>();
		// Builds one parameter set per page mode, stored by its enum constant name; two page modes
		// give a batch of two inserts, each with VERSION 0.
		cond.getPageModes().forEach(pm ->
				block.add(
						new MapSqlParameterSource()
								.addValue("clientId", cond.getLhClientId())
								.addValue("conditionId", rule.getId())
								.addValue("pageMode", pm.name())));

		jdbcTemplate.batchUpdate(RULE_COND_PM_ADD, block.toArray(new MapSqlParameterSource[0]));
	}

	public void updateConditionGuids(RuleDTO rule, RuleConditionDTO cond) {
		// Uses the same null-or-empty early return as for page modes.
		if (CollectionUtils.isEmpty(cond.getGuidValues())) {
			return;
		}
		final List<MapSqlParameterSource> block = new ArrayList<>();
		// Each GUID value becomes its own operand row, and the list is not de-duplicated here.
		cond.getGuidValues().forEach(s ->
				block.add(
						new MapSqlParameterSource()
								.addValue("clientId", cond.getLhClientId())
								.addValue("conditionId", rule.getId())
								.addValue("guid", s)));

		jdbcTemplate.batchUpdate(RULE_COND_GUID_ADD, block.toArray(new MapSqlParameterSource[0]));

	}
}
