/*
 * Loads client-scoped report definitions and their column metadata from the custom_report tables,
 * and runs a report's stored procedure, returning its rows as maps. getCustomReportInfo reads one
 * definition and then calls getReportColumns with the same report and client ids. runCustomReport
 * executes the procedure name it is given with the client id, row limit and date range, and wraps
 * the rows with their count. The only state the methods share is the row mapper field and the
 * inherited jdbcTemplate.
 */
package com.lorvoto.shared.modules.reporting;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class CustomReportDAO extends BaseDAO {

	/**
	 * Columns are not set by this mapper; only getCustomReportInfo fills them, so reports from
	 * getCustomReports come back without column metadata.
	 */
	private RowMapper<CustomReportDTO> customReportRowMapper = (rs, rowNum) -> {
		CustomReportDTO customReport = new CustomReportDTO();
		customReport.setCustomReportId(getLong(rs, "custom_report_id"));
		customReport.setClientId(getLong(rs, "client_id"));
		customReport.setName(rs.getString("name"));
		customReport.setDescription(rs.getString("description"));
		customReport.setStoredProcedure(rs.getString("stored_procedure"));

		return customReport;
	};

	/**
	 * Both ids must match, so a report that belongs to another client is reported as not found.
	 * Zero rows make queryForObject throw EmptyResultDataAccessException, which becomes
	 * NotFoundException; more than one row raises Spring's result-size exception, which is not
	 * caught here.
	 */
	public CustomReportDTO getCustomReportInfo(Long customReportId, Long clientId) {
		try {
			final String sql = "SELECT custom_report_id, name, description, stored_procedure, client_id" +
							" FROM dbo.custom_report" +
							" WHERE custom_report_id = :customReportId" +
								" AND client_id = :clientId";

			MapSqlParameterSource parameters = new MapSqlParameterSource("customReportId", customReportId)
					.addValue("clientId", clientId);

			CustomReportDTO report = jdbcTemplate.queryForObject(sql, parameters, customReportRowMapper);

			if (report != null) {
				// The column query repeats the client filter, so only columns stored for the same
				// client are attached.
				report.setColumns(getReportColumns(customReportId, clientId));
			}

			return report;
		} catch (EmptyResultDataAccessException e) {
			throw new NotFoundException("No Custom Report found with Id " + customReportId);
		}
	}

	/**
	 * A client with no reports gets an empty list rather than an exception.
	 */
	public List<CustomReportDTO> getCustomReports(Long clientId) {
		String sql =
				"SELECT custom_report_id, name, description, stored_procedure, client_id" +
						" FROM dbo.custom_report" +
						" WHERE client_id = :clientId";

		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("clientId", clientId);
		
		return jdbcTemplate.query(sql, parameters, customReportRowMapper);
	}
	
	public CustomReportResultsDTO runCustomReport(CustomReportRequestDTO customReportRequest, String storedProcedure, Long clientId) {
		// The procedure receives four positional arguments in this order: client id, row limit,
		// start date, end date.
		String sql = "EXEC " + storedProcedure + " :clientId, :rowLimit, :startDate, :endDate";
		
		// Explicit SQL types let a null value, such as an unset date, still bind with a known
		// type.
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("clientId", clientId, Types.NUMERIC)
				.addValue("rowLimit", customReportRequest.getMaxResults(), Types.INTEGER)
				.addValue("startDate", customReportRequest.getStartDate(), Types.TIMESTAMP)
				.addValue("endDate", customReportRequest.getEndDate(), Types.TIMESTAMP);

		List<Map<String, Object>> data = jdbcTemplate.queryForList(sql, parameters);

		// The count is the number of rows actually returned, so 25 rows give a count of 25
		// whatever the row limit was.
		return new CustomReportResultsDTO(customReportRequest.getId(), data.size(), data);
	}

	private List<CustomReportColumnDTO> getReportColumns(Long customReportId, Long clientId) {
		final String sql = "SELECT custom_report_column_id, custom_report_id, column_key, column_name, sort_order, date_ind, client_id" +
				" FROM dbo.custom_report_column" +
				" WHERE custom_report_id = :customReportId" +
					" AND client_id = :clientId";

		MapSqlParameterSource parameters = new MapSqlParameterSource("customReportId", customReportId)
				.addValue("clientId", clientId);

		// The query has no ORDER BY, so rows come back in database order and sort_order is not
		// applied here.
		return jdbcTemplate.query(sql, parameters, (rs, rowNum) -> mapReportColumn(rs, rowNum));
	}

	private CustomReportColumnDTO mapReportColumn(ResultSet rs, int rowNum) throws SQLException {
		CustomReportColumnDTO customReportColumn = new CustomReportColumnDTO();
		customReportColumn.setColumnId(getLong(rs, "custom_report_column_id"));
		customReportColumn.setCustomReportId(getLong(rs, "custom_report_id"));
		customReportColumn.setKey(rs.getString("column_key"));
		customReportColumn.setName(rs.getString("column_name"));
		// Under JDBC a NULL sort_order reads as 0 and a NULL date_ind reads as false.
		customReportColumn.setSortOrder(rs.getInt("sort_order"));
		customReportColumn.setDate(rs.getBoolean("date_ind"));

		return customReportColumn;
	}
}
