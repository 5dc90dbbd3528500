/*
 * Reads and writes budget data through stored procedures and one inline count query, each run with
 * named parameters on the jdbcTemplate inherited from BaseDAO. Read methods bind their arguments
 * into a MapSqlParameterSource, call a procedure and map each result row either inline into a DTO
 * builder or through a _lambda$ helper. The one write, updateBudgetTimekeepers, turns each
 * selected timekeeper into its own parameter set and sends them all as a single batch. The class
 * holds no fields of its own, so its methods can be called in any order.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository so it can be injected; all database access goes through the
 * inherited template.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    public List<Long> getBudgetIdsForBudgetThresholdEmails(Long legalBillId) {
        // Only the legal bill narrows the search: the matter and office filters are passed as
        // null, and secondary matter budgets are always included. Each row is mapped by
        // _lambda$80.
        MapSqlParameterSource params = new MapSqlParameterSource("legalBillId", legalBillId)
                .addValue("matterId", null)
                .addValue("lawFirmOfficeId", null)
                .addValue("includeSecondaryMatterBudgets", true);
        return this.jdbcTemplate.query("b_budget_ids_for_law_firm_office_list :legalBillId, :matterId, :lawFirmOfficeId, :includeSecondaryMatterBudgets", params,
                (rs, rowNum) -> _lambda$80(rs, rowNum));
    }

    public List<BudgetEntityFiscalYearEventDTO> getBudgetEntityFiscalYearEvents(Long budgetEntityFiscalYearId) {
        var params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        // A NULL in a nullable numeric column stays null through getBigDecimal. The id columns
        // read through getLong become 0 when NULL, and active_ind read through getBoolean becomes
        // false.
        return this.jdbcTemplate.query("b_budget_entity_fy_event_list :budgetEntityFiscalYearId", params,
                (rs, rowNum) -> BudgetEntityFiscalYearEventDTO.builder()
                        .budgetEntityFiscalYearEventId(rs.getLong("budget_entity_fiscal_year_event_id"))
                        .budgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"))
                        .budgetRate(rs.getBigDecimal("budget_rate"))
                        .budgetHours(rs.getBigDecimal("budget_hours"))
                        .effectiveActiveDate(rs.getDate("effective_active_date"))
                        .effectiveInactiveDate(rs.getDate("effective_inactive_date"))
                        .budgetEventTypeId(rs.getString("budget_event_type_id"))
                        .actualRemainingHours(rs.getBigDecimal("actual_remaining_hours"))
                        .actualWeightedAverageRate(rs.getBigDecimal("actual_weighted_average_rate"))
                        .projectedRemainingHours(rs.getBigDecimal("projected_remaining_hours"))
                        .projectedWeightedAverageRate(rs.getBigDecimal("projected_weighted_average_rate"))
                        .isActiveInd(rs.getBoolean("active_ind"))
                        .build());
    }

    public List<BudgetPeriodAmountDTO> getBudgetTimekeeperAmountList(Long budgetFiscalYearId, Long matterId, Long lawFirmOfficeId) {
        var params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        // Arguments are bound as given, so a null matterId or lawFirmOfficeId reaches the
        // procedure as NULL; rows are mapped by _lambda$82.
        return this.jdbcTemplate.query("b_budget_timekeeper_amount_list :budgetFiscalYearId, :matterId, :lawFirmOfficeId", params,
                (rs, rowNum) -> _lambda$82(rs, rowNum));
    }

    public List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory(Long budgetTemplateId) {
        MapSqlParameterSource params = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // User names come from full_name and login_name, and the template name comes from
        // template_xml_name. A NULL source_budget_template_id reads as 0 through getLong, so in
        // the DTO it looks the same as a source id of 0.
        return this.jdbcTemplate.query("b_budget_template_event_list :budgetTemplateId", params, (rs, rowNum) ->
                BudgetTemplateHistoryDTO.builder()
                        .budgetTemplateEventId(rs.getLong("budget_template_event_id"))
                        .modifiedDate(rs.getTimestamp("modified_date"))
                        .modifiedUserFullName(rs.getString("full_name"))
                        .modifiedUserLoginName(rs.getString("login_name"))
                        .ownerEntityId(rs.getLong("owner_entity_id"))
                        .fiscalYearEndDay(rs.getInt("fiscal_year_end_day"))
                        .fiscalYearEndMonth(rs.getInt("fiscal_year_end_month"))
                        .billingPeriodNumber(rs.getInt("billing_period_number"))
                        .statusId(rs.getString("status_id"))
                        .templateName(rs.getString("template_xml_name"))
                        .sourceTemplateId(rs.getLong("source_budget_template_id"))
                        .defaultFlag(rs.getBoolean("default_ind"))
                        .sourceTemplateName(rs.getString("source_template_name"))
                        .build());
    }

    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long matterId, Long lawFirmOfficeId,
                                                             Long budgetFiscalYearId,
                                                             BudgetTimekeeperSource budgetTimekeeperSource) {
        // budgetTimekeeperSource must not be null, since getSourceKey is called on it before the
        // query runs; the procedure receives that key, not the enum.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("budgetTimekeeperSource", budgetTimekeeperSource.getSourceKey());
        return this.jdbcTemplate.query(
                "b_budget_tk_list :matterId, :lawFirmOfficeId, :budgetFiscalYearId, :budgetTimekeeperSource", params,
                (rs, rowNum) -> _lambda$84(rs, rowNum));
    }

    public boolean isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("entityId", entityId)
                .addValue("budgetTemplateId", budgetTemplateId);
        // Counts the owner's other templates that have status_id 'BTPACT' and default_ind 'T',
        // leaving out the template given. Example: if template 7 is checked and template 9 of the
        // same entity is already default, the count is 1 and the method returns true. If 7 is the
        // only default, it excludes itself, the count is 0 and the result is false.
        String query = "SELECT COUNT(1) FROM dbo.budget_template WHERE owner_entity_id = :entityId" +
                " AND status_id = 'BTPACT'" +
                " AND budget_template_id <> :budgetTemplateId" +
                " AND default_ind = 'T'";
        // COUNT always returns exactly one row, so queryForObject has a value to unbox; any count
        // above zero gives true.
        int selectCount = jdbcTemplate.queryForObject(query, sqlParameterSource, Integer.class);
        if (selectCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void updateBudgetTimekeepers(UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO, Long budgetEntityFiscalYearEventId,
                                        SecurityContext securityContext) {
        // One parameter set is built per selected timekeeper, in the order getSelectedTimekeepers
        // returns them; an empty selection gives an empty batch.
        List<SqlParameterSource> parameterSources = new ArrayList<>();
        updateBudgetTimekeepersDTO.getSelectedTimekeepers().forEach(selectedTimekeeper -> {
            // Matter, office, fiscal year, event id and acting user are the same for every entry;
            // only timekeeperId and budgetCodeId vary. Hours and rate are always sent as null,
            // clientId as the string "0" and isBatchUpdate as true.
            var parameterMap = new MapSqlParameterSource()
                    .addValue("userId", securityContext.getUserId())
                    .addValue("matterId", updateBudgetTimekeepersDTO.getMatterId())
                    .addValue("lawFirmOfficeId", updateBudgetTimekeepersDTO.getLawFirmOfficeId())
                    .addValue("budgetFiscalYearId", updateBudgetTimekeepersDTO.getBudgetFiscalYearId())
                    .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
                    .addValue("budgetCodeId", selectedTimekeeper.getBudgetCodeId())
                    .addValue("budgetHours", null)
                    .addValue("budgetRate", null)
                    .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                    .addValue("clientId", "0")
                    .addValue("isBatchUpdate", true);
            parameterSources.add(parameterMap);
        });
        // All parameter sets go to b_budget_tk_upd in one batchUpdate call, so the procedure runs
        // once per selected timekeeper.
        this.jdbcTemplate.batchUpdate(
                "b_budget_tk_upd :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId, :timekeeperId, :budgetCodeId, :budgetHours, :budgetRate, :budgetEntityFiscalYearEventId, :clientId, :isBatchUpdate",
                parameterSources.toArray(new MapSqlParameterSource[0]));
    }
}
