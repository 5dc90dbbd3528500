/*
 * Reads and writes rule-engine data through the inherited named-parameter jdbcTemplate, always
 * passing the caller's client id through getLHClientId before it reaches SQL. Three private
 * helpers each take one result row and attach its option, parameter or intake action to the
 * RuleDTO statement whose id matches STATEMENTID. The remaining methods check whether a client has
 * intake event rules, and store or read dated blobs by name.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

	private void populateStatementOptionFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		// If the rule has no statement with this STATEMENTID, the row is skipped without error.
		// The two helpers below follow the same rule.
		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addOptionValue(this.getOptionValue(rs));

		}
	}

	private void populateStatementParameterFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addParameter(rs.getString("PARAMETER_NAME"),
			        rs.getString("PARAMETER_VALUE"));

		}
	}

	private void populateStatementIntakeActionFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addIntakeActions(rs.getString("ACTION_ID"));

		}
	}

	public boolean intakeEventRulesExist(Long clientId) {
		try {

			String sqlStr = "SELECT TOP 1 1 AS [is_present] FROM V_CDRULEEVENT "
			        + "WHERE EVENT_ID IN ('INTCRE', 'INTASS') "
			        + "AND CLIENT_ID = :clientId";
			MapSqlParameterSource params = new MapSqlParameterSource(
			        "clientId", this.getLHClientId(clientId));

			// TOP 1 returns at most one row, so queryForObject never sees duplicates. When there
			// is no row, EmptyResultDataAccessException is thrown and the catch below turns it
			// into false.
			return Boolean.TRUE.equals(this.jdbcTemplate.queryForObject(sqlStr,
			        params, (rs, rowNum) -> rs.getBoolean("is_present")));

		} catch (EmptyResultDataAccessException e) {
			return false;
		}
	}

	// Inserts a new blob, or replaces the stored one only when the given blob is newer.
	@Transactional
	void putBlob(Long clientId, RuleEngineBlob blob) {

		// This changes the caller's blob, so that BeanPropertySqlParameterSource binds :clientId
		// to the translated id for both the insert and the update.
		blob.setClientId(this.getLHClientId(clientId));
		RuleEngineBlob existing = this.getBlob(clientId, blob.getName());
		if (existing == null) {
			String sqlStr = "INSERT INTO V_VERSIONEDBLOB"
			        + " (CLIENT_ID, NAME, DT, BYTES) "
			        + "VALUES (:clientId, :name, :date, :bytes)";
			this.jdbcTemplate.update(sqlStr,
			        new BeanPropertySqlParameterSource(blob));
		} else if (blob.getDate() != null && (existing.getDate() == null
		        || blob.getDate().after(existing.getDate()))) {
			// An incoming blob with a null date never overwrites. A stored null date is replaced
			// by any dated blob. Equal dates leave the row unchanged.
			String sqlStr = "UPDATE V_VERSIONEDBLOB SET DT = :date, BYTES = :bytes "
			        + "WHERE CLIENT_ID = :clientId AND NAME = :name";
			this.jdbcTemplate.update(sqlStr,
			        new BeanPropertySqlParameterSource(blob));
		}
	}

	Date getBlobDate(Long clientId, String name) {
		try {
			String sqlStr = "SELECT DT FROM V_VERSIONEDBLOB "
			        + "WHERE CLIENT_ID = :clientId AND NAME = :name";
			MapSqlParameterSource params = new MapSqlParameterSource(
			        "clientId", this.getLHClientId(clientId)).addValue("name",
			                name);

			return this.jdbcTemplate.queryForObject(sqlStr, params,
			        (rs, rowNum) -> rs.getTimestamp("DT"));
		} catch (EmptyResultDataAccessException e) {
			// A missing row gives null, so callers cannot tell an absent blob from one without a
			// date.
			return null;
		}
	}

}
