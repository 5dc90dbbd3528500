/*
 * Reads and updates budget data through the named-parameter JDBC template inherited from BaseDAO,
 * mostly by calling stored procedures by name and partly by inline queries on dbo tables. Every
 * call is scoped by a client id. The lookups chain: getBudgetId turns a budget GUID into the
 * budget id that getBudgetFiscalYearId needs, and the root matter id from
 * getRelatedBudgetRootMatterId is the input to getRelatedBudgetMatterIds. Single-value lookups
 * return null when no row matches, and BaseDAO mapper methods turn rows into objects.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO{

    /**
     * The flag goes to the procedure unchanged, so the procedure alone decides which invoices
     * count as actual spend.
     */
    public List<BudgetEntityFiscalYearPeriodDetailDTO> getMultiMatterBudgetActualSpendList(Long budgetId, Long clientId,
            boolean includeSubmittedUnapprovedInvoices) {
        return jdbcTemplate.query("b_budget_multi_matter_actual_spend_list :budgetId, :clientId, :includeSubmittedUnapprovedInvoices",
                new MapSqlParameterSource("budgetId", budgetId)
                        .addValue("clientId", clientId)
                        .addValue("includeSubmittedUnapprovedInvoices", includeSubmittedUnapprovedInvoices),
                (rs, rowNum) -> mapFiscalYearPeriodDetail(rs, rowNum));
    }

    public List<Long> getRelatedBudgetMatterIds(Long rootMatterId, Long clientId) {
        return jdbcTemplate.query("b_related_matter_id_list :rootMatterId, :clientId",
                new MapSqlParameterSource("rootMatterId", rootMatterId)
                        .addValue("clientId", clientId),
                (rs, rowNum) -> mapRelatedMatterId(rs, rowNum));
    }

    /**
     * Reads the budget's criteria row whose criteria column is NULL. If no row matches,
     * queryForObject throws, and that becomes null here. More than one such row still throws
     * IncorrectResultSizeDataAccessException.
     */
    public Long getRelatedBudgetRootMatterId(Long budgetId, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("SELECT bc.root_matter_id FROM dbo.budget_criteria AS bc " +
                    "WHERE bc.budget_id = :budgetId AND bc.criteria IS NULL AND bc.client_id = :clientId",
                    new MapSqlParameterSource("budgetId", budgetId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> mapRootMatterId(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    public List<LawFirmOfficeBudgetEnforceDTO> getLawFirmOfficeMultiMatterBudgetEnforceList(Long matterId, String ruleName, Long clientId) {
        return jdbcTemplate.query("b_budget_lfo_multi_matter_budget_enforced_list :matterId, :ruleName, :clientId",
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("ruleName", ruleName)
                        .addValue("clientId", clientId),
                (rs, rowNum) -> mapLawFirmOfficeBudgetEnforce(rs, rowNum));
    }

    /**
     * Resolves an external budget GUID to its id for this client. A GUID that belongs to another
     * client yields null, the same as an unknown GUID.
     */
    public Long getBudgetId(String budgetGuid, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("select budget_id from dbo.budget where budget_guid= :budgetGuid and client_id = :clientId",
                    new MapSqlParameterSource().addValue("budgetGuid", budgetGuid)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> mapBudgetId(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Also matches on budget id, so a fiscal year GUID that belongs to a different budget returns
     * null. The budget id it needs is the kind getBudgetId returns.
     */
    public Long getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("select budget_fiscal_year_id from dbo.budget_fiscal_year where budget_id = :budgetId and " +
                            "budget_fiscal_year_guid= :fiscalYearGuid and client_id = :clientId",
                    new MapSqlParameterSource().addValue("budgetId", budgetId)
                            .addValue("fiscalYearGuid", fiscalYearGuid)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> mapBudgetFiscalYearId(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Runs the aggregate-update procedure and ignores the affected-row count that update returns.
     */
    public void updateBudgetAggregate(Long budgetId, Long clientId) {
        jdbcTemplate.update("b_budget_aggregate_upd :budgetId, :clientId",
                new MapSqlParameterSource("budgetId", budgetId)
                        .addValue("clientId", clientId));
    }

    /**
     * The matter ids are bound through createIdList rather than as a raw List, which the
     * named-parameter template would expand into one placeholder per element.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, Long clientId) {
        return jdbcTemplate.query("b_mma_budget_template_list :matterIds, :clientId",
                new MapSqlParameterSource().addValue("matterIds", createIdList(matterIds))
                        .addValue("clientId", clientId),
                (rs, rowNum) -> mapBudgetTemplate(rs, rowNum));
    }
}
