/*
 * Loads and records rule-engine data for clients through the JDBC template inherited from the
 * custom-field base DAO. Six private loops read rows that carry a RULEID column, find the matching
 * RuleDTO in a map the caller supplies, and pass each row to an inherited per-row populator, so
 * the map must hold every rule before its detail rows are read. Rule history is written by a
 * named-parameter insert that returns the generated key, and is read back through a database
 * routine whose columns are mapped onto RuleHistoryDTO properties.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO{
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementCustomFieldsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			// getLong gives 0 for a SQL NULL, and the boxed Long matches only map keys that are
			// Long, so such rows find no rule and are skipped.
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			
			// Rows for rules not in the map are ignored, but the loop still reads the cursor to
			// its end.
			if (rule != null)
			{
				populateStatementCustomFieldFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementSectionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementSectionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementStringsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementStringFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementOptionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementOptionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementParametersFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementParameterFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementIntakeActionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementIntakeActionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	public long insertRuleHistory(RuleHistoryDTO ruleHistory)
	{
		final String insertSql = "INSERT INTO V_CDRULEHISTORY" +
							" (RULEID, RULE_NAME, EVENT_ID, EVENT_DATE, USER_ID, CLIENT_ID, EVENTRULE, OLDCONDITION, NEWCONDITION, OLDACTION, NEWACTION, CD_EVENT_ID)" +
							" VALUES (:ruleId, :ruleName, :eventId, :eventDate, :userId, :clientId, :eventRule, :oldCondition, :newCondition, :oldAction, :newAction, :cdEventId)";
		
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// Each :name placeholder is filled from the matching getter on ruleHistory, for example
		// :cdEventId from getCdEventId(). The key holder keeps the key the database generates for
		// the new row.
		jdbcTemplate.update(insertSql, new BeanPropertySqlParameterSource(ruleHistory), keyHolder);
		
		return keyHolder.getKey().longValue();
	}
	
	@DeadLockRetry
	public List<RuleHistoryDTO> getRulesHistory(Long clientId, boolean includeUIRules)
	{
		// The client id goes through getLHClientId before it is bound.
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", getLHClientId(clientId))
				.addValue("includeUIRules", includeUIRules);
		
		// BeanPropertyRowMapper matches columns to properties by name, ignoring case and
		// underscores, so RULE_NAME fills ruleName.
		RowMapper<RuleHistoryDTO> mapper = (rs, rowNum) -> new BeanPropertyRowMapper<>(RuleHistoryDTO.class).mapRow(rs, rowNum);
		
		return jdbcTemplate.query("b_ucdf_rule_history_list :clientId, :includeUIRules", params, mapper);
	}
}
