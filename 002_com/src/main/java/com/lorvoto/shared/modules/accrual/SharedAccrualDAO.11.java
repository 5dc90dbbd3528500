package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Shared Data Access Operations for Accruals.
 *
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * Looks up the preferred exchange rate to the target currency for each of the given accrual periods.
     *
     * @param accrualPeriodIds
     * @param targetCurrencyId
     * @param clientId
     * @return exchange rates keyed by accrual period id
     */
    @DeadLockRetry
    public Map<Long, Double> getPreferredExchangeRates(List<Long> accrualPeriodIds, String targetCurrencyId, Long clientId) {

        final Map<Long, Double> preferredExchangeRates = new HashMap<>();

        // The whole id list is bound as a single parameter through createIdList, not expanded into
        // one placeholder per id.
        String query =
            "b_search_exchange_rate_accrual_list :accrualPeriodIds, :targetCurrencyId, :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("accrualPeriodIds", createIdList(accrualPeriodIds))
            .addValue("targetCurrencyId", targetCurrencyId)
            .addValue("clientId", clientId);

            // The row mapper is used only to fill the map; the list that query() builds from its
            // return values is discarded. A repeated accrual_period_id overwrites the earlier
            // rate. A period with no returned row is simply absent from the map.
            jdbcTemplate.query(query, params, (rs, rowNum) -> {
                // JDBC getDouble/getLong return 0 for SQL NULL, so a NULL rate is stored as 0.0
                // rather than skipped.
                preferredExchangeRates.put(rs.getLong("accrual_period_id"), rs.getDouble("prefExho"));
                return preferredExchangeRates.get(rs.getLong("accrual_period_id"));
            });

        return preferredExchangeRates;
    }

    public static final String GET_AUTHORIZATION_ALLOCATIONS_FOR_ACCRUAL_PERIOD_SQL = "SELECT lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /**
     * Retrieve lawFirmOfficeIds associated with specified accrualPeriodId.
     *
     * @param user
     * @param accrualPeriodId
     * @return List<Long>
     */
    @DeadLockRetry
    public List<Long> getAccrualPeriodLawFirmOfficeIds(SecurityContext user, Long accrualPeriodId) {
        // The client is taken from the caller's security context rather than passed in, unlike the
        // other methods.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", user.getCurrentClientId());

        // Returns an empty list when the period has no office rows.
        return jdbcTemplate.query(GET_AUTHORIZATION_ALLOCATIONS_FOR_ACCRUAL_PERIOD_SQL, params, (rs, rowNum) -> rs.getLong(1));
    }

    public static final String DELETE_ACCRUAL_SQL = "DELETE FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";

    /*
    Delete a accrual by accrualId
    @param accrualId
    @param clientId
     */
    @DeadLockRetry
    public void deleteAccrual(Long accrualId, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", clientId);

        // Every statement here also filters on client_id, so an id owned by another client affects
        // zero rows. The update count is ignored, so no match is silent.
        jdbcTemplate.update(DELETE_ACCRUAL_SQL, params);
    }

    public static final String UPDATE_ACCRUAL_STATUS_SQL = "UPDATE accrual SET status_id = :statusId WHERE accrual_id = :accrualId AND client_id = :clientId";

    /*
        Change the status of an accrual by accrualId
        @param accrualId
        @param status
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualStatus(Long accrualId, AccrualStatusType status, Long clientId) {
        // status must be non-null; its code is what gets stored in status_id.
        MapSqlParameterSource params = new MapSqlParameterSource("statusId", status.getAccrualStatusCode()).addValue("accrualId", accrualId)
                .addValue("clientId", clientId);

        jdbcTemplate.update(UPDATE_ACCRUAL_STATUS_SQL, params);
    }

    public static final String UPDATE_ACCRUAL_PERIOD_DUE_DATE_SQL = "UPDATE accrual_period SET due_dt = :dueDate WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /*
        Change the due date of an accrual period by accrualPeriodId
        @param accrualPeriodId
        @param dueDate
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodDueDate(Long accrualPeriodId, Date dueDate, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("dueDate", dueDate)
                .addValue("clientId", clientId);

        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_DUE_DATE_SQL, params);
    }

    public static final String UPDATE_ACCRUAL_PERIOD_EXCH_RATE_DATE_SQL = "UPDATE accrual_period SET exch_rate_dt = :exchangeRateDate WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /*
        Change the exchange rate date of an accrual period by accrualPeriodId
        @param accrualPeriodId
        @param exchangeRateDate
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodExchangeRateDate(Long accrualPeriodId, Date exchangeRateDate, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("exchangeRateDate", exchangeRateDate)
                .addValue("clientId", clientId);

        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_EXCH_RATE_DATE_SQL, params);
    }

    public static final String UPDATE_ACCRUAL_PERIOD_STATUS_SQL = "UPDATE accrual_period SET status_id = :statusId WHERE accrual_id = :accrualId AND accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /*
        Change the status of an accrual period by accrualId and accrualPeriodId
        @param accrualId
        @param accrualPeriodId
        @param status
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodStatus(Long accrualId, Long accrualPeriodId, AccrualStatusType status, Long clientId) {
        // Both accrualId and accrualPeriodId must match the same row. A period paired with the
        // wrong accrual updates nothing, and that goes unreported.
        MapSqlParameterSource params = new MapSqlParameterSource("statusId", status.getAccrualStatusCode()).addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);

        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_STATUS_SQL, params);
    }

    public static final String GET_LAW_FIRM_OFFICE_ID_FROM_ALLOWED_ALLOCATION_SQL = "SELECT lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_lawfirm_office_id = :accrualPeriodLawFirmOfficeId AND client_id = :clientId";

    /**
     * Retrieve lawFirmOfficeId from specified accrualPeriodLawFirmOfficeId.
     *
     * @param accrualPeriodLawFirmOfficeId
     * @param clientId
     * @return Long
     */
    @DeadLockRetry
    public Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodLawFirmOfficeId", accrualPeriodLawFirmOfficeId).addValue("clientId",
                clientId);

        // queryForObject requires exactly one row. Spring throws EmptyResultDataAccessException
        // when none matches, for example an id belonging to another client, and
        // IncorrectResultSizeDataAccessException when more than one matches.
        return jdbcTemplate.queryForObject(GET_LAW_FIRM_OFFICE_ID_FROM_ALLOWED_ALLOCATION_SQL, params, (rs, rowNum) -> rs.getLong(1));
    }
}
