/*
 * Reads budget and spend data for a matter through the inherited jdbcTemplate, mostly by calling
 * stored procedures with named parameters. Each result row's columns are copied into a
 * PrimaryBudgetSpendDTO, Integer, Long or BudgetDTO. The two spend methods share most of their
 * column-to-field mapping but call different procedures and read partly different columns. The two
 * count methods run inline SQL limited to the caller's current client from SecurityContext. No
 * state is kept between calls: each method builds its own parameters and mapper or handler, so the
 * methods can be called in any order.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     *  Returns the spend reported against the primary budget, as computed by the stored procedure
     *  b_budget_primary_budgets_spend_get. Empty when the procedure returns no row.
     */
    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(SecurityContext securityContext, Long matterId,
                                                                Optional<Long> lawFirmOfficeId, Long primaryBudgetId,
                                                                Long budgetFiscalYearId) {

        // Only the query sits inside the try, so a call that returns no row ends up as
        // Optional.empty() instead of an exception.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
            // Parameter names must match the placeholders in the call string below. An absent
            // lawFirmOfficeId Optional is sent as SQL NULL. The Optional itself must not be null,
            // or isPresent() throws.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("matterId", matterId)
                    .addValue("isLawFirmUser", securityContext.isLawfirmUser())
                    .addValue("lawFirmOfficeId", lawFirmOfficeId.isPresent() ? lawFirmOfficeId.get() : null)
                    .addValue("budgetId", primaryBudgetId)
                    .addValue("budgetFiscalYearId", budgetFiscalYearId);

            // Wrapping each row in Optional makes queryForObject's result type match the return
            // type. rs.getLong and rs.getInt yield 0, not null, for SQL NULL ids and counts.
            // rs.getBigDecimal keeps null.
            RowMapper<Optional<PrimaryBudgetSpendDTO>> mapper = (rs, rowNum) -> {
                PrimaryBudgetSpendDTO match = new PrimaryBudgetSpendDTO();
                match.setMatterId(rs.getLong("matter_id"));
                match.setMatterCode(rs.getString("matter_code"));
                match.setMatterDescription(rs.getString("matter_description"));
                // The date and timestamp columns go through DAOHelper rather than raw ResultSet
                // getters.
                match.setMatterOpeningDate(DAOHelper.toLocalDate(rs, "matter_opening_date"));
                match.setMatterClosingDate(DAOHelper.toLocalDate(rs, "matter_closing_date"));
                match.setBudgetId(rs.getLong("budget_id"));
                match.setScopeName(rs.getString("scope_name"));
                match.setScopeDescription(rs.getString("scope_description"));
                match.setBudgetStatusId(rs.getString("budget_status_id"));
                // A NULL primary_budget_ind reads as false through getBoolean.
                match.setPrimaryBudget(rs.getBoolean("primary_budget_ind"));
                match.setMatterPrimaryBudgetId(rs.getLong("matter_primary_budget_id"));
                match.setMatterBudgetSpendFiscalYearId(rs.getLong("mbsfy_fiscal_year_id"));
                match.setMatterBudgetSpendFiscalYearStartDate(DAOHelper.toLocalDate(rs, "mbsfy_start_date"));
                match.setMatterBudgetSpendFiscalYearEndDate(DAOHelper.toLocalDate(rs, "mbsfy_end_date"));
                match.setBudgetCurrency(rs.getString("budget_currency"));
                match.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
                match.setBudgetFiscalYearStartDate(DAOHelper.toLocalDate(rs, "budget_fiscal_year_start_date"));
                match.setBudgetFiscalYearEndDate(DAOHelper.toLocalDate(rs, "budget_fiscal_year_end_date"));
                match.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
                match.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
                match.setBudgetSpendCurrency(rs.getString("budget_spend_currency"));
                match.setBudgetAmount(rs.getBigDecimal("budget_amount"));
                match.setAssociatedAt(DAOHelper.toInstant(rs, "associated_at"));
                match.setIndividualBillTotal(rs.getBigDecimal("individual_bill_total"));
                match.setNumberOfBills(rs.getInt("number_of_bills"));
                match.setRunningTotal(rs.getBigDecimal("running_total"));
                return Optional.of(match);
            };
            // The placeholders follow the procedure's positional argument order, so reordering
            // them changes which value each argument receives. Zero rows throws
            // EmptyResultDataAccessException, caught below. More than one row throws a different
            // exception that is not caught here.
            return jdbcTemplate.queryForObject("b_budget_primary_budgets_spend_get :matterId, :isLawFirmUser, :lawFirmOfficeId, :budgetId, :budgetFiscalYearId", params,
                    mapper);
        } catch (EmptyResultDataAccessException e) {
            // This covers the case where the procedure returned no spend row for the given matter,
            // budget and fiscal year.
            return Optional.empty();
        }

    }

    /**
     * Returns one entry per row from b_budget_entity_fy_period_aggregate_list, or an empty list
     * when it returns none. The office id is passed through as given, so null reaches the
     * procedure as SQL NULL.
     */
    public List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId) {

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("matterId", matterId);
        // Besides the shared columns, this procedure supplies funding source fields and separate
        // budget_fy_* and primary_budget_fy_* dates. These fill different setters from the ones
        // used in getPrimaryBudgetSpend.
        RowMapper<PrimaryBudgetSpendDTO> mapper = (rs, rowNum) -> {
            PrimaryBudgetSpendDTO match = new PrimaryBudgetSpendDTO();
            match.setMatterId(rs.getLong("matter_id"));
            match.setMatterCode(rs.getString("matter_code"));
            match.setMatterDescription(rs.getString("matter_description"));
            match.setMatterOpeningDate(DAOHelper.toLocalDate(rs, "matter_opening_date"));
            match.setMatterClosingDate(DAOHelper.toLocalDate(rs, "matter_closing_date"));
            match.setBudgetId(rs.getLong("budget_id"));
            match.setScopeName(rs.getString("scope_name"));
            match.setScopeDescription(rs.getString("scope_description"));
            match.setBudgetStatusId(rs.getString("budget_status_id"));
            match.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            match.setFiscalYearStartDate(DAOHelper.toLocalDate(rs, "budget_fy_start_date"));
            match.setFiscalYearEndDate(DAOHelper.toLocalDate(rs, "budget_fy_end_date"));
            match.setPrimaryBudget(rs.getBoolean("primary_ind"));
            match.setFundingSourceId(rs.getLong("funding_source_id"));
            match.setFundingSourceParentId(rs.getLong("funding_source_parent_id"));
            match.setFundingSourceName(rs.getString("funding_source_name"));
            match.setMatterPrimaryBudgetId(rs.getLong("matter_primary_budget_id"));
            match.setMatterBudgetSpendFiscalYearId(rs.getLong("mbsfy_fiscal_year_id"));
            match.setMatterBudgetSpendFiscalYearStartDate(DAOHelper.toLocalDate(rs, "mbsfy_start_date"));
            match.setMatterSpendFiscalYearEndDate(DAOHelper.toLocalDate(rs, "mbsfy_end_date"));
            match.setBudgetCurrency(rs.getString("budget_currency"));
            match.setPrimaryBudgetFiscalYearId(rs.getLong("primary_budget_fy_id"));
            match.setPrimaryBudgetFiscalYearStartDate(DAOHelper.toLocalDate(rs, "primary_budget_fy_start_date"));
            match.setPrimaryBudgetFiscalYearEndDate(DAOHelper.toLocalDate(rs, "primary_budget_fy_end_date"));
            match.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
            match.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            match.setBudgetSpendCurrency(rs.getString("budget_spend_currency"));
            match.setBudgetAmount(rs.getBigDecimal("budget_amount"));
            match.setAssociatedAt(DAOHelper.toInstant(rs, "associated_at"));
            match.setIndividualBillTotal(rs.getBigDecimal("individual_bill_total"));
            match.setNumberOfBills(rs.getInt("number_of_bills"));
            match.setRunningTotal(rs.getBigDecimal("running_total"));
            return match;
        };
        // The argument order here is fiscal year, office, matter, which differs from the order the
        // parameters were added above. Only the placeholder order in the string matters.
        return jdbcTemplate.query("b_budget_entity_fy_period_aggregate_list :budgetFiscalYearId, :lawFirmOfficeId, :matterId", params,
                mapper);
    }

    /**
     * Counts the matter's budget rows for the current client that are not primary and whose
     * status_id equals the fixed code in the query.
     */
    public Integer getSecondaryBudgetCountOnMatter(Long matterId, SecurityContext securityContext) {
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper<Integer> mapper = (rs, rowNum) -> _lambda$75(rs, rowNum);
        // COUNT always returns exactly one row, so queryForObject here never hits the empty-result
        // case. For example, a matter with one primary and two non-primary matching rows yields 2.
        String sql = "SELECT COUNT(1) AS [secondary_budget_count]" +
                " FROM dbo.budget" +
                " WHERE matter_id = :matterId" +
                " AND primary_ind = 0" +
                " AND status_id = 'BUDACT'" +
                " AND client_id = :clientId";
        // The result comes from _lambda$75 applied to the single count row.
        return jdbcTemplate.queryForObject(sql, params, mapper);
    }

    /**
     * Same filter as the secondary count but without primary_ind. With one primary and two
     * non-primary matching rows, this returns 3 where the other method returns 2.
     */
    public Integer getSingleMatterBudgetCount(Long matterId, SecurityContext securityContext) {
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper<Integer> mapper = (rs, rowNum) -> _lambda$76(rs, rowNum);
        String sql = "SELECT COUNT(1) AS [budget_count]" +
                " FROM dbo.budget" +
                " WHERE matter_id = :matterId" +
                " AND status_id = 'BUDACT'" +
                " AND client_id = :clientId";
        return jdbcTemplate.queryForObject(sql, params, mapper);
    }

    /**
     * Collects the rows of b_mt_budget_list through a callback rather than a mapper. The result
     * list is filled as a side effect of the query, so it must exist before the call.
     */
    public List<BudgetDTO> getMatterBudgetList(Long matterId) {
        List<BudgetDTO> budgetDTOs = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId);
        // The handler runs once per row and receives matterId and the shared list. Zero rows
        // leaves the list empty rather than null.
        RowCallbackHandler handler = rs -> _lambda$77(matterId, budgetDTOs, rs);
        String sql = "b_mt_budget_list :matterId";
        jdbcTemplate.query(sql, params, handler);
        return budgetDTOs;
    }

    /**
     * Passes only the bill id to b_budget_ids_for_law_firm_office_list and gathers the ids the
     * handler adds per row.
     */
    public List<Long> getBudgetIdsForInvoice(Long legalBillId) {
        List<Long> budgetIds = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("legalBillId", legalBillId);
        // budgetIds is appended to by _lambda$78 inside the callback, which is why it is captured
        // here and returned after the query finishes.
        RowCallbackHandler handler = rs -> _lambda$78(budgetIds, rs);
        String sql = "b_budget_ids_for_law_firm_office_list :legalBillId";
        jdbcTemplate.query(sql, params, handler);
        return budgetIds;
    }

    /**
     * Calls the same procedure as getBudgetIdsForInvoice, but selects by matter and office instead
     * of by bill.
     */
    public List<Long> getBudgetIdsForLawFirmOffice(Long matterId, Long lawFirmOfficeId) {

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("legalBillId", null)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper<Long> mapper = (rs, rowNum) -> _lambda$79(rs, rowNum);
        String sql = "b_budget_ids_for_law_firm_office_list :legalBillId, :matterId, :lawFirmOfficeId";

        // Unlike the invoice variant, this uses a RowMapper, so the template builds and returns
        // the list itself, with one Long per row from _lambda$79.
        return jdbcTemplate.query(sql, params, mapper);
    }
}
