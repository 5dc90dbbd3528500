/*
 * Read-only JDBC queries over the budget, budget_matters and budget_criteria tables, each scoped
 * to one client by clientId and run through the inherited jdbcTemplate with named parameters.
 * Methods are independent and share no state. When a single-row query finds nothing, the resulting
 * EmptyResultDataAccessException is caught and turned into a neutral value: 0, false or null.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
  /**
   * The LEFT JOIN with bc.budget_id IS NULL keeps only budgets that have no criteria rows, limited
   * to type 'MMBUTY'. DISTINCT collapses repeats: if budget 7 is linked to matters 1 and 2 and
   * both are passed, 7 is returned once.
   */
  public List<Long> getManualMultiMatterBudgetIdsByMatterIds(final List<Long> matterIds, final Long clientId) {
    final String sql = "SELECT DISTINCT bm.budget_id FROM dbo.budget_matters AS bm JOIN dbo.budget AS b ON b.budget_id = bm.budget_id LEFT JOIN dbo.budget_criteria AS bc ON bc.budget_id = b.budget_id WHERE bc.budget_id IS NULL AND bm.matter_id IN (:matterIds) AND bm.client_id = :clientId AND b.type = 'MMBUTY'";
    final MapSqlParameterSource params = new MapSqlParameterSource("matterIds", matterIds)
        .addValue("clientId", clientId);
    return jdbcTemplate.query(sql, params, (rs, rowNum) -> rs.getLong(1));
  }

  /**
   * Counts the matter rows linked to the budget for this client; an unknown budget counts as 0.
   */
  public Integer getMultiMatterBudgetMatterCount(final Long budgetId, final Long clientId) {
    final String sql = "SELECT COUNT(matter_id) AS [matter_count] FROM dbo.budget_matters AS bm WHERE bm.budget_id = :budgetId AND bm.client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getInt(1));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return 0;
    }
  }

  /**
   * True only if a criteria row for this budget has a non-null root_matter_id; no such row gives
   * false.
   */
  public boolean isRelatedMatterBudget(final Long budgetId, final Long clientId) {
    final String sql = "SELECT 1 AS [is_related_matter_budget] FROM dbo.budget_criteria WHERE budget_id = :budgetId AND root_matter_id IS NOT NULL AND client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getBoolean(1));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return false;
    }
  }

  /**
   * Maps the stored type code through BudgetType.getInstanceById; returns null when the budget
   * does not exist for this client.
   */
  public BudgetType getBudgetTypeById(Long budgetId, Long clientId) {
    final String sql = "SELECT type FROM dbo.budget WHERE budget_id = :budgetId AND client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> BudgetType.getInstanceById(rs.getString(1)));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return null;
    }
  }

  /**
   * TOP 1 keeps the result to at most one row, so any criteria row under a budget with status
   * 'BUDACT' or 'BUDPCL' yields true. No row gives false, and unlike the methods above nothing is
   * logged.
   */
  public boolean isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) {
    final String sql = "SELECT TOP 1 1 AS [is_related_matter_budget] FROM dbo.budget_criteria AS bc JOIN dbo.budget AS b ON bc.budget_id = b.budget_id WHERE b.status_id IN ('BUDACT', 'BUDPCL') AND bc.root_matter_id = :rootMatterId AND bc.client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("rootMatterId", rootMatterId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getBoolean(1));
    } catch (final EmptyResultDataAccessException ex) {
      return false;
    }
  }

  public Long getRelatedMatterBudgetId(final Long matterId, final Long clientId) {
    // Stored procedure call
    final String sql = "b_budget_related_matter_budget_id_get :matterId, :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
    try {
      // getLong reads an SQL NULL as 0, so a null id column comes back as 0L; only an empty result
      // gives null.
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getLong(1));
    } catch (final EmptyResultDataAccessException ex) {
      return null;
    }
  }
}
