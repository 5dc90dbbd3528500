/*
 * Reads budget data for matters, invoices and law firm offices through named-parameter SQL and
 * stored procedure calls on the inherited jdbcTemplate. Each public method binds its ids into a
 * MapSqlParameterSource, runs one statement and maps the rows into DTOs. The single-result lookups
 * return Optional.empty when no row comes back instead of letting the exception reach the caller.
 * getFirstPrimaryOrFirstSecondaryBudget passes its first row to getBudgetDTO, which turns coded
 * columns into enums through their fromString methods. The methods share no state other than the
 * template.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Optional;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Deadlock retries and SQL logging are woven around these methods by aspects.
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Returns the offices tied to one budget for one client, sorted by office name. A pair of ids
     * with no matching rows gives an empty list, not an error.
     */
    public List<BudgetLawFirmOfficeDTO> getBudgetConfiguredLawFirmOffices(Long budgetId, Long clientId) {
        final String sql = "SELECT e.entity_id, e.entity_name " +
                "FROM dbo.budget_law_firm_office AS blfo " +
                "INNER JOIN dbo.entity AS e " +
                "ON e.entity_id = blfo.law_firm_office_id " +
                "WHERE blfo.budget_id = :budgetId AND blfo.client_id = :clientId " +
                "ORDER BY e.entity_name";
        // A null id never matches, because an SQL equality test against NULL is never true, so the
        // result is then always empty.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("clientId", clientId);
        return jdbcTemplate.query(sql, params, (rs, rowNumber) -> {
            final BudgetLawFirmOfficeDTO budgetLawFirmOffice = new BudgetLawFirmOfficeDTO();
            budgetLawFirmOffice.setLawFirmOfficeId(rs.getLong("entity_id"));
            budgetLawFirmOffice.setLawfirmOfficeName(rs.getString("entity_name"));
            return budgetLawFirmOffice;
        });
    }

    /**
     * The procedure is always called with a null accrual period id. Types.NUMERIC is needed
     * because a bare null gives the driver no SQL type to bind.
     */
    public List<AccrualPeriodLawfirmOfficeDTO> getMultiMatterBudgetLawFirmOffices(Long clientId) {
        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", null, Types.NUMERIC);
        return jdbcTemplate.query("b_accrual_lfo_get :clientId, :accrualPeriodId", parameters, (rs, rowNumber) -> {
            final AccrualPeriodLawfirmOfficeDTO lawfirmOffice = new AccrualPeriodLawfirmOfficeDTO();
            lawfirmOffice.setLawfirmOfficeId(rs.getLong("entity_id"));
            lawfirmOffice.setLawfirmOfficeName(rs.getString("entity_name"));

            return lawfirmOffice;
        });
    }

    public Optional<Long> getBudgetIdForInvoice(Long invoiceId) {
        try {
            // queryForObject throws EmptyResultDataAccessException on zero rows, and that case
            // becomes Optional.empty. More than one row raises a different exception that is not
            // caught. A NULL budget_id would come back as Optional.of(0L), because getLong maps
            // NULL to 0.
            return jdbcTemplate.queryForObject("b_legal_bill_budget_id_get :invoiceId", new MapSqlParameterSource("invoiceId", invoiceId), (rs, rowNum) -> {
                return Optional.of(rs.getLong("budget_id"));
            });
        } catch (EmptyResultDataAccessException ignore) {
            return Optional.empty();
        }
    }

    public Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter(Long matterId) {
        try {
            // TOP 1 with ORDER BY be.event_dt picks the earliest created active primary budget
            // whose type is not MMBUTY. Because of the inner join, a budget with no BUDCRE event
            // is never returned.
            final String sql = "SELECT TOP 1 b.budget_id, b.lawfirm_rights, b.type " +
                    "FROM dbo.budget b " +
                    "JOIN dbo.budget_event be ON b.budget_id = be.budget_id AND be.event_id = 'BUDCRE' " + // BUDGET CREATION
                    "WHERE b.matter_id = :matterId " +
                    "AND b.status_id = 'BUDACT' " +
                    "AND b.primary_ind = 1 " +
                    "AND b.type <> 'MMBUTY' " +
                    "ORDER BY be.event_dt";
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);

            // Only the id, lawfirm rights and type are filled in. Every other field keeps the
            // DTO's default.
            return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> {
                BudgetDTO budgetDTO = new BudgetDTO();
                budgetDTO.setId(rs.getLong("budget_id"));
                budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
                budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
                return Optional.of(budgetDTO);
            });
        } catch (EmptyResultDataAccessException ignore) {
            return Optional.empty();
        }
    }

    public Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget(Long matterId) {
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        // A ResultSetExtractor accepts any number of rows, so several matches do not fail the way
        // queryForObject would. Zero rows give an empty Optional.
        return jdbcTemplate.query("b_budget_first_primary_or_secondary_get :matterId", params, rs -> {
            Optional<BudgetDTO> budgetDTO = Optional.empty();

            // Only the first row is used.
            if (rs.next()) {
                budgetDTO = getBudgetDTO(matterId, rs);
            }
            return budgetDTO;
        });
    }

    /**
     * Reads the row the cursor is already on, so the caller must have called rs.next()
     * successfully first. The matter id comes from the argument, not from the row.
     */
    private Optional<BudgetDTO> getBudgetDTO(Long matterId, ResultSet rs) throws SQLException {
        BudgetDTO budgetDTO = new BudgetDTO();
        budgetDTO.setMatterId(matterId);
        budgetDTO.setId(rs.getLong("budget_id"));
        budgetDTO.setBudgetGuid(rs.getString("budget_guid"));
        budgetDTO.setBudgetExceeded(getBooleanFromCharFlag(rs.getString("budget_exceeded")));
        budgetDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
        // Uses the getLong helper rather than rs.getLong directly.
        budgetDTO.setBudgetTemplateId(getLong(rs, "budget_template_id"));
        budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
        budgetDTO.setContactId(rs.getLong("contact_id"));
        budgetDTO.setContactName(rs.getString("entity_name"));
        budgetDTO.setDescription(rs.getString("description"));
        budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        budgetDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
        budgetDTO.setStartDate(rs.getTimestamp("start_dt"));
        budgetDTO.setStatusDate(rs.getTimestamp("status_dt"));
        budgetDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetDTO.setThresholdExceeded(getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
        budgetDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
        budgetDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
        budgetDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
        // rs.getBoolean returns false for a NULL calendar_structure_ind.
        budgetDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
        return Optional.of(budgetDTO);
    }
}
