/*
 * Reads and writes budget data through the jdbcTemplate inherited from BaseDAO, binding every
 * value as a named parameter. Lookups either call stored procedures by name or run inline SQL
 * against dbo.budget, and row mappers turn each result row into a BasicBudgetInfoDTO or a law firm
 * office id. The existence checks count active ('BUDACT') primary budgets for a matter within one
 * client, taking the client from SecurityContext or from the caller. Office associations are
 * written as one insert per office id.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO implementation for budget related jdbc calls.
 *
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Shared by the stored procedure lookup and getPrimaryLawFirmBudgets, so both must return
     * columns named budget_id, title and lawfirm_rights.
     */
    private BasicBudgetInfoDTO mapBasicBudgetInfo(ResultSet rs, int rowNum) throws SQLException {
        BasicBudgetInfoDTO dto = new BasicBudgetInfoDTO();

        dto.setBudgetId(rs.getLong("budget_id"));
        dto.setTitle(rs.getString("title"));
        dto.setLawFirmRights(rs.getBoolean("lawfirm_rights"));

        return dto;
    }

    /**
     * getLong returns 0 for a SQL NULL, so a NULL office id becomes 0L rather than null.
     */
    private Long mapLawFirmOfficeId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("law_firm_office_id");
    }

    /**
     * Load Basic Budget Info of primary budget by given law firm office.
     * 
     * @param matterFsVendorId The FS vendor tied to the matter
     * @return A holder object with summary info (BasicBudgetInfoDTO) and null if no budget found.
     */
    public BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) {
        try {
            // queryForObject needs exactly one row: no row throws EmptyResultDataAccessException,
            // caught below, while more than one row throws a different exception that is not
            // caught here.
            return this.jdbcTemplate.queryForObject("b_budget_law_firm_office_primary_get :matterFsVendorId",
                new MapSqlParameterSource()
                    .addValue("matterFsVendorId", matterFsVendorId),
                (ResultSet rs, int rowNum) -> mapBasicBudgetInfo(rs, rowNum));
        } catch (EmptyResultDataAccessException ex) {
            // Callers must treat null as "no primary budget" and check for it.
            return null;
        }
    }

     /**
     * Check if there is a primary budget on the matter of given budget type.
     * 
     * @param matterId The Matter Id.
     * @param budgetType The budget type.
     * @param securityContext The security context.
     * @return True if the budget exists on the matter, false if not.
     */
    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, BudgetType budgetType, SecurityContext securityContext) {

        // COUNT always yields exactly one row, so the no-row case cannot occur here; the mapper's
        // Boolean is unboxed to the primitive return.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND type = :budgetType AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("budgetType", budgetType.getBudgetTypeId()),
            (ResultSet rs, int rowNum) -> {
                // Only a count of exactly one is true: 0 gives false, 1 gives true, and 2 also
                // gives false, so this is not an "at least one" check.
                if (rs.getInt("budget_count") == 1) return true;
                return false;
            }
        ) );
    }

    /**
     * Check if there is a primary budget on the matter.
     * 
     * @param matterId The Matter Id.
     * @param securityContext The security context.
     * @return True if the budget exists on the matter, false if not.
     */
    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, SecurityContext securityContext) {

        // Same query as the typed overload but without the type filter, so a primary budget of any
        // type counts.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId()),
            (ResultSet rs, int rowNum) -> {
                // Exact-one rule again: one primary budget of each of two types counts 2 and
                // returns false.
                if (rs.getInt("budget_count") == 1) return true;
                return false;
            }
        ) );
    }

    /**
     * Check if multiple primary budget exists on the matter.
     * 
     * @param matterId The Matter Id.
     * @param clientId The client Id.
     * @return True if the budget exists on the matter more than once.
     */
    public boolean isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) {

        // The client id comes from the caller rather than the security context, so the check is
        // not tied to the current client.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId),
            (ResultSet rs, int rowNum) -> {
                // True only from 2 upward; a count of 0 or 1 returns false.
                if (rs.getInt("budget_count") > 1) return true;
                return false;
            }
        ) );
    }

     /**
     * Load the active primary law firm budgets on the matter.
     * 
     * @param matterId The Matter Id.
     * @return Basic Budget Infos
     */
    public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets(Long matterId) {
        
        // Unlike the count queries, this has no client filter and keeps only type 'LFBUTY'; no
        // matching rows gives an empty list.
        return this.jdbcTemplate.query(
            "SELECT budget_id, title, lawfirm_rights FROM dbo.budget WHERE status_id = 'BUDACT' AND type = 'LFBUTY' AND primary_ind = 1 AND matter_id = :matterId",
            new MapSqlParameterSource("matterId", matterId),
            (ResultSet rs, int rowNum) -> mapBasicBudgetInfo(rs, rowNum)
        );
    }

    /**
     * Get list of Law Firm Office Ids associated with the budget.
     * 
     * @param budgetId The budget Id.
     * @param securityContext The security context.
     * @param considerDeletedLawFirmOffices Consider deleted law firm offices.
     * @return  Law Firm Office Ids.
     */
    public List<Long> getLawFirmOfficeListByBudgetId(Long budgetId, SecurityContext securityContext, boolean considerDeletedLawFirmOffices) {
        
        // The three values go to the procedure in this order: budget id, client id from the
        // security context, then the deleted-offices flag.
        return this.jdbcTemplate.query(
            "b_budget_law_firm_office_list :budgetId, :clientId, :considerDeletedLawFirmOffices",
            new MapSqlParameterSource("budgetId", budgetId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("considerDeletedLawFirmOffices", considerDeletedLawFirmOffices),
            (ResultSet rs, int rowNum) -> mapLawFirmOfficeId(rs, rowNum)
        );
    }

    /**
     * Associates budget with lawfirm offices.
     * 
     * @param budgetId the budget ID.
     * @param lawFirmOfficeIds list of law firm office ids.
     * @param clientId the client ID.
     */
    public void saveBudgetLawFirmOffices(Long budgetId, List<Long> lawFirmOfficeIds, Long clientId) {
        // Reassigned on every pass, so each insert binds its own office id.
        MapSqlParameterSource paramSource;

        // One separate update per id: an empty list inserts nothing, a repeated id is inserted
        // again, and an exception stops the loop after earlier inserts have already been issued.
        for (Long lawFirmOfficeId : lawFirmOfficeIds) {
            paramSource = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("lawFirmOfficeId", lawFirmOfficeId)
                    .addValue("clientId", clientId);

            // Every row carries the same budget and client ids; only the office id changes between
            // inserts.
            this.jdbcTemplate.update("INSERT INTO dbo.budget_law_firm_office (budget_id, law_firm_office_id, client_id) VALUES (:budgetId, :lawFirmOfficeId, :clientId)", paramSource);
        }
    }
}
