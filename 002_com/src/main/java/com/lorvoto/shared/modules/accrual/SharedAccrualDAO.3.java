package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Fetches and stores accrual data.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * Fetches data for a single accrual
     *
     * @param accrualId ID of the accrual to fetch information for
     * @param clientId  Client ID
     * @return Available accrual information as an {@link AccrualOverviewDTO} object
     * @throws NotFoundException when no accrual has been found for the given ID
     */
    public AccrualOverviewDTO getAccrualOverview(Long accrualId, Long clientId) {
        try {
            // queryForObject expects exactly one row. An empty result is turned into
            // NotFoundException below, but more than one row throws
            // IncorrectResultSizeDataAccessException, which is not caught here.
            return jdbcTemplate.queryForObject("b_accrual_get :accrualId, :clientId",
                    new MapSqlParameterSource()
                            .addValue("accrualId", accrualId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> _lambda$0(rs, rowNum));
        } catch (EmptyResultDataAccessException e) {
            log.error("No accrual found for ID {}", accrualId);
            throw new NotFoundException("No accrual found with ID: " + accrualId);
        }
    }

    /**
     * Fetches the configuration for a potential recurring accrual
     *
     * @param accrualId ID of the accrual to fetch the recurrence configuration for
     * @param clientId  Client ID
     * @return The recurrence configuration for the accrual with the given ID or <code>null</code> if no recurring accrual configuration could be found
     * @see #updateAccrualRecurrenceConfig(AccrualRecurrenceConfigDTO) {@link #deleteAccrualRecurrenceConfig(Long, Long)}
     */
    public AccrualRecurrenceConfigDTO getAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("b_accrual_recurrence_config_get :accrualId, :clientId",
                    new MapSqlParameterSource("accrualId", accrualId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> {
                        AccrualRecurrenceConfigDTO recurrenceConfigDTO = new AccrualRecurrenceConfigDTO();
                        // getLong returns 0 for SQL NULL.
                        recurrenceConfigDTO.setId(rs.getLong("id"));
                        recurrenceConfigDTO.setAccrualId(rs.getLong("accrual_id"));
                        // getBoolean returns false for SQL NULL, so a NULL flag reads as disabled.
                        recurrenceConfigDTO.setCopyLawfirmsToNewPeriod(rs.getBoolean("copy_lawfirms_to_new_period"));
                        recurrenceConfigDTO.setCopyMattersToNewPeriod(rs.getBoolean("copy_matters_to_new_period"));
                        recurrenceConfigDTO.setSendEmailAfterPeriodCreation(rs.getBoolean("send_email_after_period_creation"));
                        recurrenceConfigDTO.setAutoRequestNewPeriod(rs.getBoolean("auto_request_new_period"));
                        recurrenceConfigDTO.setClientId(rs.getLong("client_id"));
                        return recurrenceConfigDTO;
                    });
        } catch (EmptyResultDataAccessException e) {
            // A missing configuration is an expected state, not an error, so callers get null here
            // rather than the NotFoundException thrown for a missing accrual.
            return null;
        }
    }

    /**
     * Stores the given recurrence configuration of an existing accrual
     *
     * @param recurrenceConfig Recurrence configuration to store
     */
    public void updateAccrualRecurrenceConfig(AccrualRecurrenceConfigDTO recurrenceConfig) {
        // The procedure is called with positional parameters, so the order of the placeholders
        // must match the procedure's parameter order. The names only bind the values.
        jdbcTemplate.update("b_accrual_recurrence_config_upd :accrualId, :copyLawfirmsToNewPeriod, :copyMattersToNewPeriod, :sendEmailAfterPeriodCreation, :autoRequestNewPeriod, :clientId",
                new MapSqlParameterSource()
                        .addValue("accrualId", recurrenceConfig.getAccrualId())
                        .addValue("copyLawfirmsToNewPeriod", recurrenceConfig.isCopyLawfirmsToNewPeriod())
                        .addValue("copyMattersToNewPeriod", recurrenceConfig.isCopyMattersToNewPeriod())
                        .addValue("sendEmailAfterPeriodCreation", recurrenceConfig.isSendEmailAfterPeriodCreation())
                        .addValue("autoRequestNewPeriod", recurrenceConfig.isAutoRequestNewPeriod())
                        .addValue("clientId", recurrenceConfig.getClientId()));
    }

    /**
     * Deletes an existing recurring accrual configuration from the database
     *
     * @param accrualId ID of the accrual to delete its recurrence configuration
     * @param clientId  Client ID
     */
    public void deleteAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        // Matching on client_id as well leaves rows of other clients untouched. The affected row
        // count is ignored, so deleting a configuration that does not exist passes silently.
        jdbcTemplate.update("DELETE FROM dbo.accrual_recurrence_config WHERE accrual_id = :accrualId AND client_id = :clientId",
                new MapSqlParameterSource()
                        .addValue("accrualId", accrualId)
                        .addValue("clientId", clientId));
    }

    /**
     * Checks whether an accrual with the given ID has a recurrence configuration
     *
     * @param accrualId ID of the accrual to check
     * @param clientId  Client ID
     *
     * @return <code>true</code> if the accrual with the given ID has a recurrence configuration or <code>false</code> otherwise
     */
    public boolean hasAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        // The CASE yields 1 or 0, which getBoolean reads as true or false. Comparing against
        // Boolean.TRUE turns a null result into false instead of failing on unboxing.
        return Boolean.TRUE
                .equals(jdbcTemplate.queryForObject("SELECT CASE WHEN EXISTS(SELECT 1 FROM dbo.accrual_recurrence_config WHERE accrual_id = :accrualId AND client_id = :clientId) THEN 1 ELSE 0 END AS 'has_recurrence_config'",
                        new MapSqlParameterSource()
                                .addValue("accrualId", accrualId)
                                .addValue("clientId", clientId),
                        (rs, i) -> rs.getBoolean(1)));
    }

    /**
     * Fetches the accrual periods to add for due recurrent accrual configurations
     *
     * @return Accrual periods to add for due recurrent accrual configurations
     */
    public List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd() {
        // The procedure takes no arguments. When no configuration is due, the result is an empty
        // list, never null.
        return jdbcTemplate.query("b_accrual_recurrence_periods_get",
                new MapSqlParameterSource(),
                (rs, rowNum) -> {
                    AccrualPeriodDTO newPeriod = new AccrualPeriodDTO();
                    newPeriod.setAccrualId(rs.getLong("accrual_id"));
                    // period_from and period_until must both be non-null: getDate returns null for
                    // SQL NULL, and toLocalDate would then throw a NullPointerException.
                    newPeriod.setPeriodFrom(rs.getDate("period_from").toLocalDate());
                    newPeriod.setPeriodUntil(rs.getDate("period_until").toLocalDate());

                    return newPeriod;
                });
    }
}
