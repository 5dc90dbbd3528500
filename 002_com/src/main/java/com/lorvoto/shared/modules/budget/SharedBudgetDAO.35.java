/*
 * Reads and records budget data through the named-parameter JDBC template and logger inherited
 * from BaseDAO, using both stored-procedure calls and inline SQL. logBudgetContactUpdateEvent
 * stores a budget event and returns its id, which is the kind of value
 * updateBudgetContactChangeLog takes as budgetEventId when it records an old and new contact id.
 * The remaining methods are lookups that return id lists or a BasicBudgetInfoDTO, and the
 * single-row lookups return null when nothing matches.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Writes one change-log row through b_cv_varchar_ins. The placeholders are bound by their
     * position in the procedure call, not by the order of the addValue calls, so the new id must
     * stay before the old id. Because the table and column are fixed to budget and contact_id,
     * this method only logs contact changes.
     */
    public void updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId) {
        final String budgetContactChangeLog =
            "b_cv_varchar_ins " +
                    ":newBudgetContactId, " +
                    ":oldBudgetContactId, " +
                    ":budgetEventId, " +
                    ":tableName, " +
                    ":columnName, " +
                    ":useMessageTag";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("newBudgetContactId", newBudgetContactId)
                .addValue("oldBudgetContactId", oldBudgetContactId)
                .addValue("budgetEventId", budgetEventId)
                .addValue("tableName", "budget")
                .addValue("columnName", "contact_id")
                .addValue("useMessageTag", "F");

        this.jdbcTemplate.update(budgetContactChangeLog, parameters);
    }

    /**
     * Callers supply only the budget, event type and status. The event date comes from BaseDAO's
     * getDate, and the user and client come from the security context. queryForObject needs
     * exactly one result row, so zero or several rows throw, and a NULL first column is read by
     * getLong as 0.
     */
    public Long logBudgetContactUpdateEvent(Long budgetId, EventType eventType, String statusId,
            SecurityContext securityContext) {
        final String logContactUpdateEvent =
            "b_bud_event_upd " +
                    ":budgetId, " +
                    ":eventId, " +
                    ":statusId, " +
                    ":eventDate, " +
                    ":eventComment, " +
                    ":userId, " +
                    ":clientId";

        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("budgetId", budgetId)
                .addValue("eventId", eventType.getEventType())
                .addValue("statusId", statusId)
                .addValue("eventDate", this.getDate())
                .addValue("eventComment", "")
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());

        // The procedure returns the id of the logged budget event
        return this.jdbcTemplate.queryForObject(logContactUpdateEvent, parameters, (rs, rowNum) ->
                        rs.getLong(1)
                );
    }

    /**
     * Returns one office id per result row and an empty list when there are none. A NULL
     * lawfirm_client_office_id is read by getLong as 0.
     */
    public List<Long> getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, Long currentClientId) {
        final String getLawFirmOfficeIdsByBudgetFiscalYear =
            "b_budget_law_office_by_budget_fiscal_year_list " +
                    ":budgetFiscalYearId, " +
                    ":clientId";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("clientId", currentClientId);

        return this.jdbcTemplate.query(getLawFirmOfficeIdsByBudgetFiscalYear, parameters, (rs, rowNum) ->
                        rs.getLong("lawfirm_client_office_id")
                );
    }

    /**
     * Joins the fiscal-year row to its budget and fills in the id, title and type, leaving
     * lawFirmRights unset.
     */
    public BasicBudgetInfoDTO getBudgetByFiscalYearId(Long budgetFiscalYearId, Long currentClientId){
        final String getBudgetByFiscalYearId =
                "SELECT bfy.budget_id AS budget_id, b.title AS title, b.type " +
                "FROM dbo.budget_fiscal_year AS bfy " +
                    "INNER JOIN dbo.budget AS b ON bfy.budget_id = b.budget_id " +
                "WHERE bfy.budget_fiscal_year_id = :budgetFiscalYearId ";

        try {
            return this.jdbcTemplate.queryForObject(
                    getBudgetByFiscalYearId,
                    new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId),
                    (rs, rowNum) ->
                            BasicBudgetInfoDTO.builder()
                                    .budgetId(rs.getLong("budget_id"))
                                    .budgetTitle(rs.getString("title"))
                                    .type(rs.getString("type"))
                                    .build()
            );
        } catch (EmptyResultDataAccessException ex) {
            // Catching the empty result here is what turns "no matching fiscal year" into the null
            // returned below, so callers must null-check. More than one matching row still throws.
            log.info(ex.getMessage());
        }
        return null;
    }

    /**
     * Matches only budgets of the current client from the security context that have
     * include_historical_spend_ind = 1 and neither excluded status. When no budget matches, the
     * result is an empty list, not null.
     */
    public List<Long> getHistoricalSpendBudgetIds(Long matterId, SecurityContext securityContext) {
        final String getHistoricalSpendBudgetIds =
                "SELECT budget_id " +
                "FROM dbo.budget " +
                "WHERE matter_id = :matterId" +
                    " AND client_id = :clientId" +
                    " AND include_historical_spend_ind = 1" +
                    " AND status_id NOT IN ('BUDDEL', 'BUDHIS')";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        return this.jdbcTemplate.query(getHistoricalSpendBudgetIds, parameters, (rs, rowNum) ->
                    rs.getLong("budget_id")
                );
    }

    /**
     * Mirrors getBudgetByFiscalYearId, but reads the budget row directly and fills lawFirmRights
     * instead of the title. A missing budget is logged at info level and yields null, and several
     * matching rows would throw.
     */
    public BasicBudgetInfoDTO getBudgetDetailsByBudgetId(Long budgetId){
        final String getBudgetDetailsByBudgetId =
                "SELECT b.budget_id, b.type, b.lawfirm_rights " +
                "FROM dbo.budget AS b " +
                "WHERE b.budget_id = :budgetId ";

        try {
            return this.jdbcTemplate.queryForObject(
                    getBudgetDetailsByBudgetId,
                    new MapSqlParameterSource("budgetId", budgetId),
                    (rs, rowNum) ->
                            BasicBudgetInfoDTO.builder()
                                    .budgetId(rs.getLong("budget_id"))
                                    .type(rs.getString("type"))
                                    .lawFirmRights((rs.getString("lawfirm_rights")))
                                    .build()
            );
        } catch (EmptyResultDataAccessException ex) {
            log.info(ex.getMessage());
        }
        return null;
    }
}
