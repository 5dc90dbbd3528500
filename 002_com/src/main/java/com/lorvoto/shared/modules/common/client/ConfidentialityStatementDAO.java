/*
 * Reads and writes a client's confidentiality statement through two stored procedures, using named
 * parameters on the inherited jdbcTemplate. The read maps one row into a
 * ConfidentialityStatementDTO and turns a missing row into an empty Optional. The write takes the
 * client and user ids from the SecurityContext, not from the DTO. Three display flags are sent as
 * character flags, while the journal flag is sent as a bit.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
import java.util.Optional;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ConfidentialityStatementDAO extends BaseDAO {

	public Optional<ConfidentialityStatementDTO> getConfidentialityStatement(long clientId) {
		
		Optional<ConfidentialityStatementDTO> result = Optional.empty();
		
		try{
			// queryForObject expects exactly one row. Zero rows throw
			// EmptyResultDataAccessException, which is caught below so result stays empty; more
			// than one row raises a different exception that is not caught here.
			result = this.jdbcTemplate.queryForObject(
					"b_conf_notice_get :clientId", 
					new MapSqlParameterSource("clientId", clientId), 
					(rs, i) -> {
						ConfidentialityStatementDTO confidentialityStatement = new ConfidentialityStatementDTO();
						
						confidentialityStatement.setStatement(rs.getString("notice"));
						confidentialityStatement.setDisplayOnDocuments(getBooleanFromCharFlag(rs.getString("document_ind")));
						confidentialityStatement.setDisplayOnReports(getBooleanFromCharFlag(rs.getString("report_ind")));
						confidentialityStatement.setIncludeInEmails(getBooleanFromCharFlag(rs.getString("email_ind")));
						// Unlike the three flags above, journal_ind is read directly as a boolean,
						// matching the Types.BIT it is written with.
						confidentialityStatement.setDisplayOnJournals(rs.getBoolean("journal_ind"));
						confidentialityStatement.setLabel(rs.getString("label"));
						
						return Optional.of(confidentialityStatement);
					});
		}catch (EmptyResultDataAccessException e) {
			// Expected...the client may not have a confidentiality statement yet
		}
		
		return result;
	}

	public void postConfidentialityStatement(ConfidentialityStatementDTO confidentialityStatement, SecurityContext securityContext) {
		// The procedure call binds its arguments by position, so the placeholder order in this
		// string must match the procedure; the order of the addValue calls does not matter.
		this.jdbcTemplate.update("b_conf_notice_ins :clientId, :notice, :report_ind, :email_ind, :document_ind, :userId, :journal_ind, :label",
			new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
			.addValue("notice", confidentialityStatement.getStatement())
			.addValue("report_ind", BooleanUtil.toString(confidentialityStatement.isDisplayOnReports()))
			.addValue("email_ind", BooleanUtil.toString(confidentialityStatement.isIncludeInEmails()))
			.addValue("document_ind", BooleanUtil.toString(confidentialityStatement.isDisplayOnDocuments()))
			.addValue("userId", securityContext.getEntityId())
			.addValue("journal_ind", confidentialityStatement.isDisplayOnJournals(), Types.BIT)
			.addValue("label", confidentialityStatement.getLabel())
		);
	}
}
