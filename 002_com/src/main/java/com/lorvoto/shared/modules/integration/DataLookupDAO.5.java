package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DataLookupDAO extends BaseDAO {
	protected RowMapper<Long> getMatterClientIdRowMapper=(rs, rowNum) -> {
		return rs.getLong("client_id");
	};
	@DeadLockRetry
	public long getMatterClientId(String matterGuid) {
		// queryForObject throws if no matter or more than one matter matches the guid.
		return this.jdbcTemplate.queryForObject("select client_id from matter where matter_guid = :matterGuid",
						new MapSqlParameterSource("matterGuid", matterGuid), this.getMatterClientIdRowMapper);
	}
	/**
	 * Zero rows leave matterId null, and the longValue() call in getMatterIdFromBudgetId then
	 * throws a NullPointerException. A second row throws with an expected size of 1.
	 */
	protected ResultSetExtractor<Long> getBudgetMatterIdExtractor=rs -> {
		Long matterId = null;
		if (rs.next()) {
			matterId = rs.getLong("matter_id");
		}
		if (rs.next()) {
			throw new IncorrectResultSizeDataAccessException(1);
		}
		return matterId;
	};
	@DeadLockRetry
	public long getMatterIdFromBudgetId(long budgetId) {
		// The extractor reads at most two rows, so a non-unique budget_id fails instead of
		// silently picking one.
		return jdbcTemplate.query("select matter_id from budget where budget_id = :budgetId",
						new MapSqlParameterSource("budgetId", budgetId), this.getBudgetMatterIdExtractor).longValue();
	}
	protected ResultSetExtractor<Map<Long, String>> getLawFirmOfficeExtractor=rs -> {
		final Map<Long, String> lawFirmOfficeIdToCodeMap = new HashMap<>();
		while (rs.next()) {
			// Rows repeating an office id overwrite earlier ones, and the last row read wins.
			lawFirmOfficeIdToCodeMap.put(rs.getLong(this.getLawFirmOfficeIdLabel()), rs.getString(this.getLawFirmOfficeNameLabel()));
		}
		return lawFirmOfficeIdToCodeMap;
	};
	@DeadLockRetry
	public Map<Long, String> getLawFirmOfficeIds(Long lawFirmId) {
		// The procedure arguments are positional, so their order must match its signature. This
		// call asks for deleted offices and leaves out contacts.
		return this.jdbcTemplate.query("p_lf_office_list :firmId, :showContacts, :showDeleted",
						new MapSqlParameterSource("firmId", lawFirmId).addValue("showContacts", this.getTrueFalseIndicator(false)).addValue("showDeleted", this.getTrueFalseIndicator(true)),
				this.getLawFirmOfficeExtractor);
	}
	protected RowMapper<LawFirmOfficeDTO> getLawFirmOfficeRowMapper=(rs, rowNum) -> {
		final LawFirmOfficeDTO lfo = new LawFirmOfficeDTO();
		lfo.setLawFirmOfficeId(rs.getLong(this.getLawFirmOfficeIdLabel()));
		lfo.setLawFirmOfficeName(rs.getString(this.getLawFirmOfficeNameLabel()));
		lfo.setImportingFormatFlag(rs.getString("importing_format_flag"));
		lfo.setAutomationFlag(rs.getString("automation_flag"));
		lfo.setEdiAutomationFlag(rs.getString("b_int_automated_flag"));
		lfo.setBillToClient(rs.getString("bill_to_client"));
		// JDBC getLong returns 0 for a SQL NULL, so a missing child client reads as 0.
		lfo.setChildClientId(rs.getLong("childclient_id"));
		return lfo;
	};
	@DeadLockRetry
	public List<LawFirmOfficeDTO> getLawFirmOfficeByVendor(final Long clientId, final String vendorIdName, final String vendorIdValue,
	                                                       final String vendorLocationName, final String vendorLocationValue) {
		final String sql = "b_int_lawfirm_office_list_by_vendor :clientId, :ediVendorIdName, :vendorIdValue, :ediVendorLocationName, :vendorLocationValue";
		return this.jdbcTemplate.query(sql, new MapSqlParameterSource("clientId", clientId)
						.addValue("ediVendorIdName", vendorIdName).addValue("vendorIdValue", vendorIdValue)
						.addValue("ediVendorLocationName", vendorLocationName).addValue("vendorLocationValue", vendorLocationValue),
				this.getLawFirmOfficeRowMapper);
	}
	@DeadLockRetry
	public List<Long> getFeeStructureByName(Long officeId, Long lawFirmOfficeId, String feeStructureName) {
		// Every key whose name matches, ignoring case, is kept, so the list may hold several ids
		// or be empty.
		return this.getFeeStructureByEntityIdLawFirmOfficeId(officeId, lawFirmOfficeId).entrySet().stream()
				.filter(feeStructure -> feeStructure.getValue().equalsIgnoreCase(feeStructureName))
				.map(Map.Entry::getKey)
				.collect(Collectors.toList());
	}
}
