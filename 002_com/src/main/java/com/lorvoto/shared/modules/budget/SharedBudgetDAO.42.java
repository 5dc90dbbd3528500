/*
 * Maps JDBC result rows from budget queries into Java values: period and matter ids, titles, basic
 * budget info, custom-code budget summary DTOs, and booleans derived from count columns. Each
 * RowMapper is a lambda called once per row with the current row; none keeps state between rows.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.enums.CustomCodeBudgetSummaryCategory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * Non-static because it calls the inherited instance method getLong, which a static
	 * initializer could not reach.
	 */
	private final RowMapper<Long> BUDGET_ENTITY_FY_PERIOD_ROW_MAPPER = (rs, rowNum) -> getLong(rs, "budget_entity_fy_period_id");

	/**
	 * Builds one summary DTO per row; budget_type text is turned into a category through
	 * CustomCodeBudgetSummaryCategory.fromString, and the lfo_id column fills the law firm office
	 * id.
	 */
	private final RowMapper<CustomCodeBudgetSummaryDTO> CUSTOM_CODE_BUDGET_ROW_MAPPER = (rs, rowNum) -> {
		CustomCodeBudgetSummaryDTO customCodeBudgetSummaryDTO = new CustomCodeBudgetSummaryDTO();
		customCodeBudgetSummaryDTO.setBudgetFiscalYearId(getLong(rs, "budget_fiscal_year_id"));
		customCodeBudgetSummaryDTO.setStartDate(rs.getDate("start_dt"));
		customCodeBudgetSummaryDTO.setEndDate(rs.getDate("end_dt"));
		customCodeBudgetSummaryDTO.setCurrenyId(rs.getString("currency_id"));
		customCodeBudgetSummaryDTO.setCustomCodeBudgetSummaryCategory(CustomCodeBudgetSummaryCategory.fromString(rs.getString("budget_type")));
		customCodeBudgetSummaryDTO.setBudgetAmount(rs.getBigDecimal("budget_amount"));
		customCodeBudgetSummaryDTO.setBudgetEntityFiscalYearId(getLong(rs, "budget_entity_fiscal_year_id"));
		customCodeBudgetSummaryDTO.setLawFirmOfficeId(getLong(rs, "lfo_id"));
		customCodeBudgetSummaryDTO.setLawFirmOfficeName(rs.getString("law_firm_office_name"));

		return customCodeBudgetSummaryDTO;
	};

	/**
	 * True when the count column is positive: 0 gives false, 3 gives true; a SQL NULL count reads
	 * as 0 through getInt and so gives false.
	 */
	private static final RowMapper<Boolean> BUDGET_ENTITY_FISCAL_YEAR_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	private static final RowMapper<Boolean> BUDGET_ENTITY_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("entity_count") > 0;

	private static final RowMapper<Boolean> BUDGET_FISCAL_YEAR_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("fiscal_year_count") > 0;

	private final RowMapper<Long> MATTER_ID_ROW_MAPPER = (rs, rowNum) -> getLong(rs, "matter_id");

	private static final RowMapper<String> TITLE_ROW_MAPPER = (rs, rowNum) -> rs.getString("title");

	private static final RowMapper<BasicBudgetInfoDTO> BASIC_BUDGET_INFO_ROW_MAPPER = (rs, rowNum) -> {
		BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
		// Uses rs.getLong directly, which yields 0 when budget_id is SQL NULL.
		basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
		basicBudgetInfoDTO.setTitle(rs.getString("title"));

		return basicBudgetInfoDTO;
	};

	private static final RowMapper<Boolean> BUDGET_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	private static final RowMapper<Boolean> BUDGET_COUNT_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	/**
	 * Threshold is above one, so a count of 1 gives false and 2 gives true.
	 */
	private static final RowMapper<Boolean> BUDGET_MORE_THAN_ONE_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 1;

}
