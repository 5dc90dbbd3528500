/*
 * Reads and updates budget data through the named-parameter jdbcTemplate inherited from BaseDAO,
 * using inline SELECTs for lookups and stored-procedure calls for writes and summaries. Each
 * method builds its SQL text, binds a MapSqlParameterSource whose keys must match the :names in
 * that text, and maps each row with a lambda. Write calls take the user and client from the
 * SecurityContext, so a caller never passes those ids directly. The methods share no state beyond
 * the inherited template and need no call order.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object for the b_budget_* DB objects and all other database objects with budgeting data.
 *
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    @DeadLockRetryHandler.MonitorDeadLock
    protected List<Long> getBudgetEntityFiscalYearIdsByFiscalYearId(Long budgetFiscalYearId) {
        String query = "SELECT budget_ent_fiscal_yr_id AS budget_entity_fiscal_year_id FROM dbo.budget_entity_fiscal_year WHERE budget_fiscal_year_id = :budgetFiscalYearId";

        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);

        // The lambda reads the column alias, not the raw column name, so the alias and this label
        // must change together; no matching rows yield an empty list.
        return jdbcTemplate.query(query, params, (rs, rowNum) -> rs.getLong("budget_entity_fiscal_year_id"));
    }

    @DeadLockRetryHandler.MonitorDeadLock
    protected List<Long> getBudgetEntityFiscalYearPeriodIds(Long budgetFiscalYearId) {
        // Walks budget fiscal year to entity fiscal years to their periods, so one fiscal year id
        // can return many period ids, one per period of each entity.
        String query
                = "SELECT befp.budget_entity_fy_period_id FROM dbo.budget_fiscal_year AS bfy "
                + "JOIN dbo.budget_entity_fiscal_year AS befy ON bfy.budget_fiscal_year_id = befy.budget_fiscal_year_id "
                + "JOIN dbo.budget_entity_fy_period befp ON befy.budget_ent_fiscal_yr_id = befp.budget_ent_fiscal_yr_id "
                + "WHERE bfy.budget_fiscal_year_id= :budgetFiscalYearId";

        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);

        return jdbcTemplate.query(query, params, (rs, rowNum) -> rs.getLong("budget_entity_fy_period_id"));
    }

    /**
     * Records that the law firm office was added back to the budget.
     */
    @DeadLockRetryHandler.MonitorDeadLock
    protected void updateLawFirmOfficeAddedToBudgetEvent(Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, SecurityContext securityContext) {
        // The procedure takes its arguments by position, so the order of the placeholders here
        // must match the procedure's parameter order, not the order they are added below.
        String query = "b_lfo_added_back_to_budget_event_upd :budgetEntityFiscalYearId, :statusId, :userId, :clientId";

        // getStatusId() is called without a null check, so budgetStatus and securityContext must
        // be non-null.
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("statusId", budgetStatus.getStatusId())
                .addValue("userId", securityContext.getEntityId())
                .addValue("clientId", securityContext.getCurrentClientId());

        jdbcTemplate.update(query, params);
    }

    @DeadLockRetryHandler.MonitorDeadLock
    protected List<CustomCodeBudgetSummaryDTO> getCustomCodeBudgetSummaryList(Long budgetFiscalYearId, List<Long> lawFirmOfficeIds) {
        final String query = "b_budget_custom_summary_get :budgetFiscalYearId, :lawFirmOfficeIds";

        // The id list goes through createIdList from BaseDAO before binding, so the procedure
        // receives it in the form that helper produces rather than as a Java List.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeIds", createIdList(lawFirmOfficeIds));

        // JDBC getLong returns 0 for a SQL NULL, while getBigDecimal returns null, so a missing id
        // maps to 0 but a missing amount or hours value stays null in the DTO.
        final RowMapper<CustomCodeBudgetSummaryDTO> mapper = (rs, index) ->
                CustomCodeBudgetSummaryDTO.builder()
                        .budgetId(rs.getLong("budget_id"))
                        .customCodeId(rs.getLong("custom_code_id"))
                        .budgetFiscalYearId(rs.getLong("budget_fy_id"))
                        .budgetEntityFiscalYearId(rs.getLong("ent_fy_id"))
                        .budgetEntityFiscalYearPeriodId(rs.getLong("ent_fy_period_id"))
                        .actualAmount(rs.getBigDecimal("actual_amount"))
                        .actualHours(rs.getBigDecimal("actual_hours"))
                        .estimateAmount(rs.getBigDecimal("estimate_amount"))
                        .estimateHours(rs.getBigDecimal("estimate_hours"))
                        .modifiedEstimateAmount(rs.getBigDecimal("modified_amount"))
                        .modifiedEstimateHours(rs.getBigDecimal("modified_hours"))
                        .build();

        return jdbcTemplate.query(query, params, mapper);
    }

    @DeadLockRetryHandler.MonitorDeadLock
    protected void updateMyBudgets(Long budgetId, SecurityContext securityContext, boolean addRemoveIndicator) {
        final String query = "b_budget_favorite_upd :budgetId, :userId, :addRemoveIndicator, :clientId";
        // The boolean indicator is passed through as is; whether the favorite is added or removed
        // is decided inside the procedure.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", securityContext.getEntityId())
                .addValue("addRemoveIndicator", addRemoveIndicator)
                .addValue("clientId", securityContext.getCurrentClientId());

        jdbcTemplate.update(query, params);
    }

    @DeadLockRetryHandler.MonitorDeadLock
    protected boolean isMyBudget(Long budgetId, SecurityContext securityContext) {
        // Unlike the update, this count filters only by budget and user, with no client id.
        final String query = "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget_favorite WHERE budget_id = :budgetId AND user_id = :userId";
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", securityContext.getEntityId());

        // COUNT always returns exactly one row, so queryForObject never sees an empty result here;
        // any count of 1 or more gives true.
        return jdbcTemplate.queryForObject(query, params, (ResultSet rs, int index) -> rs.getInt("budget_count") > 0);
    }

    /**
     * @param budgetId
     * @return a boolean true/false to determine if more than one fiscal year exists for the budget
     * (entity fiscal year where status id is not BUDDEL or entity fiscal year where removed from budget indicator false)
     */
    @DeadLockRetryHandler.MonitorDeadLock
    protected boolean isValidBudgetEntityFiscalYearAvailable(Long budgetId) {

        // Because of the OR, a row is left out only when its status is BUDDEL and
        // removed_from_budget is also nonzero; a BUDDEL row with removed_from_budget = 0 still
        // counts.
        final String query = "SELECT COUNT(1) AS 'entity_count' FROM dbo.budget_entity_fiscal_year AS befy "
                + "JOIN dbo.budget_fiscal_year AS bfy ON befy.budget_fiscal_year_id = bfy.budget_fiscal_year_id "
                + "WHERE bfy.budget_id = :budgetId AND (befy.status_id <> 'BUDDEL' OR befy.removed_from_budget = 0)";
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);

        // The test is greater than 1, so two counted rows give true and a single one gives false.
        return jdbcTemplate.queryForObject(query, params, (ResultSet rs, int index) -> rs.getInt("entity_count") > 1);
    }

}
