/*
 * Runs the budget stored procedures for timekeeper amounts, timekeeper removal and template period
 * amounts, and reads budget period rows back as BudgetPeriodDTO objects. Each write method turns
 * its input collection into one named-parameter set per element and sends them all in a single
 * JDBC batch. The caller's client and user IDs from SecurityContext are stamped on every batch
 * row. The only state shared across methods is the jdbcTemplate inherited from BaseDAO.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

// Deadlock retries and SQL logging are woven in by the DeadLockRetryHandler and SqlLogger aspects.
@Repository
public class SharedBudgetDAO extends BaseDAO {

    public void updateBudgetTimekeeperAmounts(final List<BudgetPeriodAmountDTO> timekeeperAmounts, final Long matterId,
                                          final Long budgetFiscalYearId, final Long lawFirmOfficeId,
                                          final Long budgetEntityFiscalYearEventId, final SecurityContext securityContext) {

        // Holds one parameter set per procedure call; its size equals the input list size, so an
        // empty list yields a zero-length batch array.
        final List<SqlParameterSource> paramSources = new ArrayList<>();

        // Matter, office, fiscal year and event IDs are the same for every row; only timekeeper,
        // budget code, hours and rate vary per element. isBatchUpdate is always 1 here.
        timekeeperAmounts.forEach(timekeeperAmount ->
                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getClientId())
                        .addValue("userId", securityContext.getUserId())
                        .addValue("matterId", matterId)
                        .addValue("lawFirmOfficeId", lawFirmOfficeId)
                        .addValue("budgetFiscalYearId", budgetFiscalYearId)
                        .addValue("timekeeperId", timekeeperAmount.getTimekeeperId())
                        .addValue("budgetCodeId", timekeeperAmount.getBudgetCodeId())
                        .addValue("budgetHours", timekeeperAmount.getBudgetedHours())
                        .addValue("budgetRate", timekeeperAmount.getBudgetedRate())
                        .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                        .addValue("isBatchUpdate", 1)
                )
        );

        // Values bind by name, so the order of the addValue calls does not matter. The order of
        // placeholders in this string is the argument order the procedure receives, so it must
        // follow the procedure's parameter list. For example, clientId is passed tenth, after the
        // event ID.
        jdbcTemplate.batchUpdate("b_budget_tk_upd :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId," +
                        " :timekeeperId, :budgetCodeId, :budgetHours, :budgetRate, :budgetEntityFiscalYearEventId, :clientId, :isBatchUpdate",
                paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    public void removeBudgetTimekeepers(final UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO,
                                        final Long budgetEntityFiscalYearEventId, final SecurityContext securityContext) {
        final List<SqlParameterSource> paramSources = new ArrayList<>();
        // Unlike updateBudgetTimekeeperAmounts, office and fiscal year come from each selected
        // timekeeper, so one batch can remove timekeepers across several offices or years. No
        // hours, rate or budget code are sent.
        updateBudgetTimekeepersDTO.getSelectedTimekeepers().forEach(timekeeper ->

                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getClientId())
                        .addValue("userId", securityContext.getUserId())
                        .addValue("matterId", updateBudgetTimekeepersDTO.getMatterId())
                        .addValue("lawFirmOfficeId", timekeeper.getLawFirmOfficeId())
                        .addValue("budgetFiscalYearId", timekeeper.getBudgetFiscalYearId())
                        .addValue("timekeeperId", timekeeper.getTimekeeperId())
                        .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                )
        );
        jdbcTemplate.batchUpdate("b_budget_tk_del :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId," +
                    " :timekeeperId, :budgetEntityFiscalYearEventId",
                paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    public void updateBudgetTemplatePeriodAmounts(final UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmountDTO,
                                        final Long budgetTemplateEventId, final SecurityContext securityContext) {
        final List<SqlParameterSource> paramSources = new ArrayList<>();
        // The template ID and event ID come from the DTO and argument and repeat on every row.
        // Each amount element supplies its own detail ID, type, code, period and value.
        updateBudgetTemplateAmountDTO.getBudgetTemplateAmounts().forEach(amount ->

                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getClientId())
                        .addValue("userId", securityContext.getUserId())
                        .addValue("budgetTemplateId", updateBudgetTemplateAmountDTO.getBudgetTemplateId())
                        .addValue("budgetTemplatePeriodDetailId", amount.getBudgetTemplatePeriodDetailId())
                        .addValue("detailType", amount.getDetailType())
                        .addValue("budgetTemplateCodeId", amount.getBudgetTemplateCodeId())
                        .addValue("detailPeriod", amount.getDetailPeriod())
                        .addValue("amount", amount.getAmount())
                        .addValue("budgetTemplateEventId", budgetTemplateEventId)
                        )
        );

        // The detail ID is the first argument and userId and clientId come near the end, which is
        // a different order from the timekeeper procedures.
        jdbcTemplate.batchUpdate("b_budget_template_pd_det_upd :budgetTemplatePeriodDetailId, :budgetTemplateId," +
                " :detailType, :budgetTemplateCodeId, :detailPeriod, :amount, :userId, :clientId, :budgetTemplateEventId",
            paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    /**
     * The named placeholders in the call text are filled from the parameter source, and each
     * result row is mapped through the builder. date_from and date_to must be non-null, because
     * toLocalDate is called directly on getDate's result. getLong returns 0 for SQL NULL in the ID
     * columns.
     */
    public List<BudgetPeriodDTO> getBudgetPeriodDetails(final Long budgetId, final Long budgetFiscalYearId) {
        return jdbcTemplate.query("b_budget_period_details_list :budgetId, :budgetFiscalYearId", new MapSqlParameterSource()
                        .addValue("budgetId", budgetId)
                        .addValue("budgetFiscalYearId", budgetFiscalYearId),
                (rs, rowNum) -> BudgetPeriodDTO.builder()
                        .periodId(rs.getLong("period_id"))
                        .budgetPeriodDetailId(rs.getLong("budget_period_detail_id"))
                        .dateFrom(rs.getDate("date_from").toLocalDate())
                        .dateTo(rs.getDate("date_to").toLocalDate())
                        .budgetFiscalYearId(rs.getLong("budget_fiscal_year_id"))
                        .budgetId(rs.getLong("budget_id"))
                        .amount(rs.getBigDecimal("amount"))
                        .build());
    }

    /**
     * A single non-batch call scoped by clientId. The amount argument is always BigDecimal.ZERO,
     * and userId is passed last.
     */
    public void resetAllBudgetTemplatesAmount(final Long clientId, final Long userId) {
        jdbcTemplate.update("b_budget_template_period_amount_upd :clientId, :amount, :userId",
                new MapSqlParameterSource().addValue("clientId", clientId)
                .addValue("amount",  BigDecimal.ZERO)
                .addValue("userId", userId));
    }

    /**
     * A single update keyed by template and client. Unlike the other write methods, no userId or
     * event ID is passed.
     */
    public void removeBudgetTemplateAmount(final Long budgetTemplateId, final Long clientId) {
        jdbcTemplate.update("b_budget_template_pd_det_del :budgetTemplateId, :clientId",
                new MapSqlParameterSource()
                        .addValue("budgetTemplateId", budgetTemplateId)
                        .addValue("clientId", clientId)
        );
    }
}
