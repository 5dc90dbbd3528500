package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;

import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

	/**
	 * Matches the name case-insensitively within one client, so "Q1 Accrual" and "q1 accrual"
	 * count as the same name. COUNT always returns one row, so this never throws for a missing
	 * name.
	 */
	public int getAccrualCountByAccrualName(String accrualName, Long clientId) {

		return jdbcTemplate.queryForObject("SELECT COUNT(1) as accrual_count FROM accrual WHERE LOWER(accrual_name) = LOWER(:accrualName) AND client_id = :clientId",
				new MapSqlParameterSource("accrualName", accrualName).addValue("clientId", clientId),
				(rs, rowNum) -> rs.getInt("accrual_count"));
	}

	/**
	 * Calls a stored procedure with positional arguments, so their order must match its parameter
	 * list. Result columns are mapped to DTO properties by name.
	 */
	public List<AccrualPeriodEntryDTO> getAccrualPeriodEntriesByAccrualLawFirmOffice(Long accrualLawFirmOfficeId, Long clientId) {
		return jdbcTemplate.query(
				"b_accrual_period_entry_by_law_firm_list :accrualLawFirmOfficeId, :clientId",
				new MapSqlParameterSource("accrualLawFirmOfficeId", accrualLawFirmOfficeId).addValue("clientId", clientId),
				(rs, rowNum) -> new BeanPropertyRowMapper<>(AccrualPeriodEntryDTO.class).mapRow(rs, rowNum));
	}

	public void updateAccrualPeriodEntries(List<AccrualPeriodEntryDTO> accrualPeriodEntries, Long clientId) {
		List<SqlParameterSource> parameterSources = new ArrayList<>();

		accrualPeriodEntries.forEach(accrualPeriodEntry -> parameterSources.add(
				new MapSqlParameterSource()
						.addValue("accrual_period_entry_id", accrualPeriodEntry.getAccrualLawFirmInvoiceId())
						.addValue("accrual_period_lawfirm_office_id", accrualPeriodEntry.getAccrualLawFirmOfficeId())
						.addValue("client_id", clientId)
						.addValue("invoice_id", accrualPeriodEntry.getInvoiceId())
						.addValue("lf_legal_bill_number", accrualPeriodEntry.getLfLegalBillNumber())
						.addValue("matter_id", accrualPeriodEntry.getMatterId())
						.addValue("matter_number", accrualPeriodEntry.getMatterNumber())
						.addValue("amount", accrualPeriodEntry.getAmount())
						.addValue("comment", accrualPeriodEntry.getComment())
						.addValue("currency_id", accrualPeriodEntry.getCurrencyBid())
						.addValue("start_dt", accrualPeriodEntry.getStartDate())
						.addValue("end_dt", accrualPeriodEntry.getEndDate())
						.addValue("legal_bill_dt", accrualPeriodEntry.getLegalBillDate())
						.addValue("matter_title", accrualPeriodEntry.getMatterTitle())
						.addValue("lawfirm_matter_id", accrualPeriodEntry.getLawFirmMatterId())
		));

		// Runs the procedure once per entry. The placeholder order must follow the procedure's
		// parameters, not the order of the parameter map.
		jdbcTemplate.batchUpdate(
				"b_accrual_period_entry_upd :accrual_period_entry_id, :accrual_period_lawfirm_office_id, :client_id, :invoice_id, :lf_legal_bill_number, :matter_id, :matter_number, :amount, :comment, :currency_id, :start_dt, :end_dt, :legal_bill_dt, :matter_title, :lawfirm_matter_id",
				parameterSources.toArray(new MapSqlParameterSource[0]));
	}

	/**
	 * Every delete is scoped to the same clientId. An empty list sends an empty batch.
	 */
	public void deleteAccrualPeriodEntries(List<Long> accrualPeriodEntryIds, Long clientId) {
		MapSqlParameterSource[] mapSqlParameterSources = accrualPeriodEntryIds
				.stream()
				.map(id -> new MapSqlParameterSource()
						.addValue("accrualPeriodEntryId", id)
						.addValue("clientId", clientId))
				.toArray(MapSqlParameterSource[]::new);

		jdbcTemplate.batchUpdate("b_accrual_period_entry_del :accrualPeriodEntryId, :clientId", mapSqlParameterSources);
	}

	/**
	 * queryForObject throws if no row or more than one row matches, for example when the office
	 * entity is not of type 'LAWOFF'.
	 */
	public String getLawFirmOfficeNameFromAccrualLawFirmOfficeId(Long accrualLawFirmOfficeId) {
		return jdbcTemplate.queryForObject(
				"SELECT entity_name FROM accrual_period_lawfirm_office aplfo INNER JOIN entity e ON e.entity_id = aplfo.lawfirm_office_id WHERE aplfo.accrual_period_lawfirm_office_id = :lawFirmOfficeId AND e.entity_type = 'LAWOFF'",
				new MapSqlParameterSource("lawFirmOfficeId", accrualLawFirmOfficeId),
				(rs, rowNum) -> rs.getString(1));
	}

	/**
	 * A NULL client_contact_id comes back as 0, not null, because getLong returns 0 for SQL NULL.
	 */
	public Long getAccrualContactEntityId(Long accrualId, Long clientId) {
		return jdbcTemplate.queryForObject(
				"SELECT client_contact_id FROM dbo.accrual WHERE accrual_id = :accrualId AND client_id = :clientId",
				(new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", clientId)),
				(rs, rowNum) -> rs.getLong(1));
	}

}
