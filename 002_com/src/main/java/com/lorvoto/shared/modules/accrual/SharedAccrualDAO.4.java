package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO Class for Accrual
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * Get all accrual period ids for accrual
     *
     * @param accrualId Accrual id
     * @param user      User
     * @return List of accrual period ids
     */
    public List<Long> getAccrualPeriodIdsForAccrual(Long accrualId, SecurityContext user) {
        String queryForId = "SELECT accrual_period_id FROM accrual_period WHERE accrual_id = :accrualId AND client_id = :clientId";
        // The client comes from the caller's security context, so only periods of the current
        // client are returned. With no match the result is an empty list.
        return jdbcTemplate.query(queryForId, new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", user.getCurrentClientId()), (rs, rowNum) -> rs.getLong("accrual_period_id"));
    }

    /**
     * Get details for accrual period
     *
     * @param accrualPeriodId Accrual period id
     * @param clientId        Client id
     * @return Accrual period details
     */
    public AccrualPeriodDTO getAccrualPeriodDetails(Long accrualPeriodId, Long clientId) {
        String accrualPeriodDetailSql = "SELECT ap.accrual_id, ap.accrual_period_id, ap.due_dt, ap.status_id, a.accrual_name, ap.start_dt, ap.end_dt"
                + " FROM dbo.accrual_period ap"
                + " INNER JOIN accrual a ON a.accrual_id = ap.accrual_id"
                + " WHERE ap.accrual_period_id = :accrualPeriodId AND ap.client_id = :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);


        // Exactly one row must match. No row, for example a period owned by another client, throws
        // EmptyResultDataAccessException, and several rows throw
        // IncorrectResultSizeDataAccessException.
        AccrualPeriodDTO accrualPeriodDetails = jdbcTemplate.queryForObject(accrualPeriodDetailSql, params, (rs, row) -> {

            AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
            accrualPeriod.setAccrualId(rs.getLong("accrual_id"));
            accrualPeriod.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            accrualPeriod.setStartDate(rs.getTimestamp("start_dt"));
            accrualPeriod.setEndDate(rs.getTimestamp("end_dt"));
            accrualPeriod.setReminderDate(rs.getTimestamp("due_dt"));
            accrualPeriod.setAccrualName(rs.getString("accrual_name"));
            // getByte reads a NULL status_id as 0, and getLong on the id columns does the same.
            accrualPeriod.setAccrualStatus(rs.getByte("status_id"));
            return accrualPeriod;
        });

        return accrualPeriodDetails;
    }

    /**
     * Get AccrualPeriod details for given list of accrual period ids
     *
     * @param accrualPeriodIds List of accrual period ids
     * @param clientId         Client id
     * @return List of AccrualPeriod details
     */
    public List<AccrualPeriodDTO> getAccrualPeriodDetailsByAccrualPeriodIds(List<Long> accrualPeriodIds, Long clientId) {
        String accrualPeriodDetailSql = "SELECT ap.accrual_id, ap.accrual_period_id, ap.due_dt, ap.status_id, a.accrual_name, ap.start_dt, ap.end_dt"
                + " FROM dbo.accrual_period ap"
                + " INNER JOIN accrual a ON a.accrual_id = ap.accrual_id"
                + " WHERE ap.accrual_period_id  IN (:accrualPeriodIds) AND ap.client_id = :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        List<AccrualPeriodDTO> accrualPeriodDetails = jdbcTemplate.query(accrualPeriodDetailSql, params, (rs, row) -> {
            AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
            accrualPeriod.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            accrualPeriod.setAccrualId(rs.getLong("accrual_id"));
            accrualPeriod.setStartDate(rs.getTimestamp("start_dt"));
            accrualPeriod.setEndDate(rs.getTimestamp("end_dt"));
            accrualPeriod.setReminderDate(rs.getTimestamp("due_dt"));
            accrualPeriod.setAccrualName(rs.getString("accrual_name"));
            accrualPeriod.setAccrualStatus(rs.getByte("status_id"));
            return accrualPeriod;
        });

        return accrualPeriodDetails;
    }

    /**
     * Retrieve whether lawfirm office is assigned to accrual period
     *
     * @param accrualPeriodId AccrualPeriod id
     * @param lawfirmOfficeId Lawfirm office id
     * @param clientId        Client id
     * @return True if lawfirm office is assigned to accrual period else False
     */
    public boolean isLawfirmOfficeAssignedToPeriod(Long accrualPeriodId, Long lawfirmOfficeId, Long clientId) {
        String query = "SELECT CASE WHEN EXISTS("
                + "SELECT 1 FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND lawfirm_office_id = :lawfirmOfficeId AND client_id = :clientId"
                + ") THEN 'T' ELSE 'F' END AS 'lawfirm_office_assigned'";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("clientId", clientId);
        // The CASE WHEN EXISTS wrapper always yields exactly one row, 'T' or 'F', so this
        // queryForObject never fails for a missing assignment and the result is never null.
        Boolean lawfirmAssigned = jdbcTemplate.queryForObject(query, params,
                (rs, rowNum) -> rs.getString("lawfirm_office_assigned").equals("T"));

        return lawfirmAssigned;
    }

    /**
     * Returns the status for an accrual by lawfirm office
     *
     * @param accrualPeriodId Accrual period Id
     * @param lawfirmOfficeId LawFirm Office Id
     *
     * @return AccrualLawFirmStatusType instant
     */
    public AccrualLawFirmStatusType getAccrualLawfirmOfficeStatus(final Long accrualPeriodId, final Long lawfirmOfficeId, final Long clientId){
        // Every query filters on client_id as well as the id, so rows of other clients stay hidden
        // even when ids are guessed.
        String statusQry = "SELECT status_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND lawfirm_office_id = :lawfirmOfficeId AND client_id = :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("clientId",clientId);

        // queryForObject throws EmptyResultDataAccessException when the office has no row for this
        // period and client, and IncorrectResultSizeDataAccessException when there is more than
        // one. Callers that cannot be sure of an assignment should check
        // isLawfirmOfficeAssignedToPeriod first.
        AccrualLawFirmStatusType lfStatus = jdbcTemplate.queryForObject(statusQry, params, (resultSet, row) -> AccrualLawFirmStatusType.getTypeForId(resultSet.getByte("status_id")));
        return lfStatus;
    }


    /**
     * Retrieve accrual reminder days for accrual
     *
     * @param accrualId Accrual Id
     * @param clientId  Client id
     * @return Accrual duedays
     */
    public Integer getAccrualReminderDays(Long accrualId, Long clientId) {
        // COALESCE turns a NULL email_reminder_days into 0. A missing accrual for this client
        // still throws EmptyResultDataAccessException rather than returning 0.
        String query = "SELECT COALESCE(email_reminder_days, 0) FROM dbo.accrual WHERE accrual_id = :accrualId AND client_id = :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("clientId", clientId);
        Integer dueDays = jdbcTemplate.queryForObject(query, params, Integer.class);

        return dueDays;
    }

}
