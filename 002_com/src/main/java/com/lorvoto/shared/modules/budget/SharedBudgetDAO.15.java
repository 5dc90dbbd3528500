/*
 * Reads and updates budget fiscal-year periods and their amounts through named database
 * procedures, each called as the procedure name followed by its named arguments. Every method
 * builds a parameter source, pairs it with a row mapper, and hands both to jdbcTemplate, which
 * swaps the :name placeholders for bound values. The two amount list queries share the
 * budgetPeriodAmountModelRowMapper field, so they return rows of the same shape.
 * populateBudgetPeriodAmountDTO reads a wide amount row and derives the remaining and projected
 * amounts from it.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import lombok.SneakyThrows;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO 
{
	public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList(Long entityFiscalYearId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("entityFiscalYearId", entityFiscalYearId);

		// rs.getLong returns 0, not null, when budget_entity_fy_period_id is SQL NULL.
		RowMapper<BudgetEntityFiscalYearPeriodDTO> mapper = (rs, rowNum) -> {
			BudgetEntityFiscalYearPeriodDTO period = new BudgetEntityFiscalYearPeriodDTO();
			period.setBudgetEntityFyPeriodId(rs.getLong("budget_entity_fy_period_id"));
			period.setPeriodNumber(rs.getInt("period_num"));
			period.setStartDate(rs.getDate("start_dt"));
			return period;
		};

		return jdbcTemplate.query("b_budget_entity_fy_period_list :entityFiscalYearId", parameterSource, mapper);
	}

	public Long updateBudgetEntityFiscalYearPeriodStartDate(
			Long budgetEntityFyPeriodId,
			Long budgetEntityFiscalYearId,
			Date startDate,
			Long userId,
			Long clientId) 
	{
		// Every argument except the period id is given an explicit SQL type, so a null value still
		// binds with a known type. startDate goes in as TIMESTAMP, which keeps its time of day.
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId, Types.NUMERIC)
				.addValue("startDate", startDate, Types.TIMESTAMP)
				.addValue("userId", userId, Types.NUMERIC)
				.addValue("clientId", clientId, Types.NUMERIC);

		RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("budget_entity_fy_period_id");

		// queryForObject needs exactly one result row. No row or several rows throw a data-access
		// exception instead of returning a value. The returned id is read from that row, not taken
		// from the argument.
		return jdbcTemplate.queryForObject(
				"b_budget_entity_fy_period_start_dt_upd :budgetEntityFyPeriodId, :budgetEntityFiscalYearId, :startDate, :userId, :clientId",
				parameterSource, mapper);
	}

	@SneakyThrows
	private BudgetPeriodAmountDTO populateBudgetPeriodAmountDTO(ResultSet rs) 
	{
		BudgetPeriodAmountDTO amountModel = new BudgetPeriodAmountDTO();

		amountModel.setBudgetEntityFiscalYearPeriodId(getLong(rs, "budget_entity_fy_period_id"));
		amountModel.setBudgetEntityPeriodDetailId(getLong(rs, "budget_entity_pd_detail_id"));
		amountModel.setCurrencyId(rs.getString("currency_id"));
		amountModel.setCurrentAmount(rs.getBigDecimal("current_amount"));
		amountModel.setOriginalAmount(rs.getBigDecimal("original_amount"));
		// The raw detail_type string is the lookup key into
		// BudgetPeriodDetailType.budgetDetailTypeMap.
		amountModel.setBudgetPeriodDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
		amountModel.setActualAmount(rs.getBigDecimal("actual_amount"));
		amountModel.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
		amountModel.setStartDate(rs.getDate("start_dt"));
		amountModel.setEndDate(rs.getDate("end_dt"));
		amountModel.setStatus(BudgetStatus.fromString(rs.getString("status_id")));
		amountModel.setStatusDate(rs.getDate("status_dt"));
		amountModel.setBudgetEntityFiscalYearId(getLong(rs, "budget_entity_fiscal_year_id"));
		amountModel.setLawFirmOfficeId(getLong(rs, "law_firm_office_id"));
		amountModel.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
		amountModel.setComment(rs.getString("comment"));
		amountModel.setCommentType(ObjectNoteType.fromString(rs.getString("comment_type")));
		amountModel.setKeyMatterAssumptions(rs.getString("key_matter_assumptions"));
		amountModel.setLawFirmOfficeStatus(BudgetStatus.fromString(rs.getString("law_firm_office_status_id")));
		amountModel.setPeriodNumber(getInteger(rs, "period_num"));
		amountModel.setBudgetCodeId(getLong(rs, "budget_code_id"));
		amountModel.setBudgetCode(rs.getString("budget_code_owner"));
		amountModel.setBudgetCodeDescription(rs.getString("budget_code_desc"));
		amountModel.setParentBillingCodeId(getLong(rs, "parent_billing_code_id")); 
		amountModel.setParentBillingCode(rs.getString("parent_code_owner"));
		amountModel.setParentBillingCodeDescription(rs.getString("parent_code_desc"));
		amountModel.setTimeframe(rs.getString("timeframe"));
		amountModel.setAssumptions(rs.getString("assumptions"));
		amountModel.setBudgetPeriodAssumptions(rs.getString("budget_period_assumptions"));

		// Set calculated fields
		amountModel.setRemainingAmount(amountModel.getCurrentAmount().subtract(amountModel.getActualAmount()));
		BigDecimal projectedRemainingAmount = amountModel.getRemainingAmount().subtract(amountModel.getPendingApprovalAmount());
		amountModel.setProjectedRemainingAmount(projectedRemainingAmount);

		return amountModel;
	}

	public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(Long budgetFiscalYearId, Long matterId, Long vendorEntityId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("matterId", matterId)
				.addValue("vendorEntityId", vendorEntityId);

		// The arguments go in untyped, in the order budgetFiscalYearId, matterId, vendorEntityId,
		// matching the procedure's argument list.
		return jdbcTemplate.query("b_matter_budget_period_amount_list :budgetFiscalYearId, :matterId, :vendorEntityId",
				parameterSource, budgetPeriodAmountModelRowMapper);
	}

	public List<BudgetPeriodAmountDTO> getBudgetPeriodAmountList(Long budgetId, Long budgetFiscalYearId, Long clientId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("clientId", clientId);

		// This is scoped by budget and client rather than by matter and vendor, but it maps rows
		// through the same mapper field.
		return jdbcTemplate.query("b_budget_period_amount_list :budgetId, :budgetFiscalYearId, :clientId",
				parameterSource, budgetPeriodAmountModelRowMapper);
	}

	/**
	 * The userId argument is not passed in by the caller. It comes from
	 * securityContext.getEntityId(), so securityContext must be non-null.
	 */
	public List<BudgetNoteDTO> getNotes(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("vendorEntityId", vendorEntityId)
				.addValue("userId", securityContext.getEntityId());

		RowMapper<BudgetNoteDTO> mapper = this::_lambda$30;

		return jdbcTemplate.query("b_budget_note_list :budgetId, :budgetFiscalYearId, :vendorEntityId, :userId",
				parameterSource, mapper);
	}

}
