/*
 * Runs budget reads and updates against the database, mostly as named stored-procedure calls plus
 * one inline count query, through the jdbcTemplate inherited from BaseDAO. Each method builds a
 * MapSqlParameterSource, defines a mapper, callback handler or extractor for the returned rows,
 * and runs a single statement. The methods share no state and need no call order. SecurityContext
 * supplies the user's entity id for the life-of-matter update and the anchor id that scopes the
 * matter count.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDetailDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

  /**
   * Update the life of matter budget amount for the budget entity fiscal year.
   *
   * @param budgetEntityFiscalYearId Budget entity fiscal year id
   * @param lifeOfMatterBudgetAmount Budget amount for life of matter
   * @param securityContext To get the current user id
   * @return Record with budget information after update
   */
  public LifeOfMatterBudgetAmountDTO updateLifeOfMatterBudgetAmount(Long budgetEntityFiscalYearId,
      BigDecimal lifeOfMatterBudgetAmount,
      SecurityContext securityContext) {
    // The keys must match the :names in the call text, where the procedure takes them by position,
    // so their order in that text matters.
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource().addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
            .addValue("lifeOfMatterBudgetAmount", lifeOfMatterBudgetAmount)
            .addValue("userId", securityContext.getEntityId());

    // Map row returned from the stored procedure
    RowMapper<LifeOfMatterBudgetAmountDTO> lifeOfMatterBudgetAmountDTOMapper = (rs, rowCount) ->
        new LifeOfMatterBudgetAmountDTO(rs.getLong("budget_entity_fiscal_year_id"),
            rs.getBigDecimal("life_of_matter_budget_amount"));

    // queryForObject expects exactly one row: Spring throws EmptyResultDataAccessException if the
    // procedure returns none and IncorrectResultSizeDataAccessException if it returns more.
    return jdbcTemplate.queryForObject(
        "b_budget_lom_amt_upd :budgetEntityFiscalYearId, :lifeOfMatterBudgetAmount, :userId",
        sqlParameterSource, lifeOfMatterBudgetAmountDTOMapper);
  }

  /**
   * Query the life of matter spending report availability result.
   *
   * @param budgetFiscalYearId   Budget Fiscal Year Id to be queried
   * @param lawFirmOfficeId      Law firm office id
   * @return The flag to indicate if life-of-matter spending report is available.
   */
  public boolean isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) {
    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue("budgetFiscalYearId",
        budgetFiscalYearId).addValue("lawFirmOfficeId", lawFirmOfficeId);

    // Map row returned from the stored procedure
    RowMapper<Boolean> hasMattersRowMapper = (rs, rowCount) -> rs.getBoolean("available_to_allowed");

    // The procedure must return exactly one row; a SQL NULL in available_to_allowed reads as false
    // through getBoolean.
    return jdbcTemplate.queryForObject("b_budget_spending_rpt_check :budgetFiscalYearId, :lawFirmOfficeId",
        sqlParameterSource, hasMattersRowMapper);
  }

  // SELECT statement retrieve the count of matters from budget_matters table.
  public boolean hasMatters(Long budgetId, SecurityContext securityContext) {
    // Scoping by the caller's anchor id as clientId means another client's budget counts as having
    // no matters.
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource("budgetId", budgetId).addValue("clientId",
            securityContext.getAnchorId());

    // Map row returned from the query
    RowMapper<Boolean> hasMattersRowMapper = (rs, rowCount) -> rs.getInt("matter_count") > 0;

    // COUNT always yields one row, so queryForObject cannot fail on an empty result; for example
    // three linked matters with one in status MTDELT counts 2 and returns true, while a count of 0
    // returns false.
    return jdbcTemplate.queryForObject("SELECT COUNT(1) AS 'matter_count' FROM dbo"
        + ".budget_matters AS bm "
        + "JOIN dbo.matter AS m ON m.matter_id = bm.matter_id "
        + "WHERE bm.budget_id = :budgetId "
        + "AND bm.client_id = :clientId "
        + "AND m.status_id <> 'MTDELT' ", sqlParameterSource, hasMattersRowMapper);
  }

  /**
   * Get all details under a specific budget template.
   *
   * @param budgetTemplateId Budget Template ID
   * @return budget detail data defined in BudgetDetailDTO
   */
  public List<BudgetDetailDTO> getBudgetTemplateCodes(Long budgetTemplateId) {
    // The callback fills this list, so an empty result gives an empty list, never null.
    List<BudgetDetailDTO> budgetTemplateCodes = new ArrayList<>();
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource().addValue("budgetTemplateId", budgetTemplateId);

    // Handle each row returned from the stored procedure
    RowCallbackHandler budgetTemplateCodesRowCallbackHandler = rs -> {
      // The first two ids come from budget_detail_id and budget_template_detail_id, whereas
      // updateBudgetDetailOriginal fills the same constructor positions from event and period ids;
      // a NULL hour_amount or service_id reads as 0.
      BudgetDetailDTO budget = new BudgetDetailDTO(rs.getLong("budget_detail_id"),
          rs.getLong("budget_template_detail_id"),
          rs.getString("budget_category_code"), rs.getString("budget_category"),
          rs.getString("budget_sub_category_code"), rs.getString("budget_sub_category"),
          rs.getString("budget_notes"), rs.getString("budget_from_date"), rs.getInt("hour_amount"),
          rs.getInt("service_id"));

      // The handler runs once per row in result order, so the list keeps the procedure's ordering.
      budgetTemplateCodes.add(budget);
    };

    // This query overload returns nothing; results arrive only through the handler's side effect
    // on the list.
    jdbcTemplate.query("b_budget_template_code_list :budgetTemplateId", sqlParameterSource,
        budgetTemplateCodesRowCallbackHandler);

    return budgetTemplateCodes;
  }

  /**
   * Update the original budget detail record.
   *
   * @param budgetEntityFiscalYearPeriodEventId Budget entity fiscal year period event id
   * @param budgetEntityFiscalYearPeriodId      Budget entity fiscal year period id
   * @param budgetEntityPdDetailId              Budget entity period detail id
   * @return budget detail data defined in BudgetDetailDTO, empty if no row is returned
   */
  public Optional<BudgetDetailDTO> updateBudgetDetailOriginal(Long budgetEntityFiscalYearPeriodEventId,
      Long budgetEntityFiscalYearPeriodId,
      Long budgetEntityPdDetailId) {
    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue(
        "budgetEntityFiscalYearPeriodEventId", budgetEntityFiscalYearPeriodEventId)
        .addValue("budgetEntityFiscalYearPeriodId", budgetEntityFiscalYearPeriodId)
        .addValue("budgetEntityPdDetailId", budgetEntityPdDetailId);

    // Map row returned from the stored procedure
    ResultSetExtractor<Optional<BudgetDetailDTO>> budgetDetailOriginalExtractor = rs -> {
      // An extractor must move the cursor itself; only the first row is read and any further rows
      // are ignored.
      if (rs.next()) {
        return Optional.of(new BudgetDetailDTO(rs.getLong("budget_entity_fiscal_year_period_event_id"),
            rs.getLong("budget_entity_fiscal_year_period_id"), rs.getLong("budget_entity_pd_detail_id"),
            rs.getString("budget_category_code"), rs.getString("budget_category"),
            rs.getString("budget_sub_category_code"), rs.getString("budget_sub_category"),
            rs.getString("budget_notes"), rs.getString("budget_from_date"), rs.getInt("hour_amount"),
            rs.getInt("service_id")));
      }

      // No returned row gives an empty Optional rather than an exception.
      return Optional.empty();
    };
    // This overload returns whatever the extractor returns, so the Optional passes straight to the
    // caller.
    return jdbcTemplate.query("b_budget_detail_orig_upd"
        + " :budgetEntityFiscalYearPeriodEventId"
        + ", :budgetEntityFiscalYearPeriodId"
        + ", :budgetEntityPdDetailId", sqlParameterSource, budgetDetailOriginalExtractor);
  }

  public List<BudgetCodeDTO> getBillingCodeList(Long anchorId) {
    // The lookup map is fetched once per call and reused for every row the mapper builds.
    Map<String, BudgetCodeType> budgetCodeTypeMap = BudgetCodeType.getBudgetCodeTypeMap();

    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("anchorId", anchorId);
    // A billing_code_type string missing from the map yields a null type on the DTO rather than an
    // error.
    RowMapper<BudgetCodeDTO> budgetCodeDTORowMapper =
        (rs, rowCount) -> new BudgetCodeDTO(rs.getLong("prepopulated_billing_code_id"),
            rs.getLong("anchor_id"), rs.getString("billing_code_value"),
            budgetCodeTypeMap.getOrDefault(rs.getString("billing_code_type"), null),
            rs.getString("matter_number_suffix"));

    // Every row becomes one BudgetCodeDTO; a procedure returning no rows gives an empty list.
    return jdbcTemplate.query("p_upload_billing_code_list :anchorId",
        sqlParameterSource, budgetCodeDTORowMapper);
  }

}
