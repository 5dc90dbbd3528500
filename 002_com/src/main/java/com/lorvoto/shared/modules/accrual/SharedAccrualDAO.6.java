package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryPolicy;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;

import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every query returns an empty list, never null, when its procedure yields no rows. Row mappers
 * read columns by name, so renaming a result column in a procedure breaks the matching mapper at
 * run time.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * Adds offices to an accrual
     *
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @param lawfirmOfficeIds a list of law firm office ids
     * @return a list of Ref to accrual
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodLawfirmOfficeResultDTO> addAccrualLawfirmOffices(Long accrualPeriodId, Long clientId,
                                                                              List<Long> lawfirmOfficeIds) {
        // The procedure takes its arguments by position, so the order of the named markers in this
        // string, not the order they are added to the parameter source, decides which value fills
        // each slot.
        return jdbcTemplate.query("b_accrual_add_lfo :accrualPeriodId, :clientId, :lawfirmOfficeIds"
                , new MapSqlParameterSource("accrualPeriodId",accrualPeriodId)
                    .addValue("clientId", clientId)
                    .addValue("lawfirmOfficeIds", createIdList(lawfirmOfficeIds))
                , (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }
    /** Returns a list of law firm offices assigned to an accrual
     *
     * @param accrualId accrual id
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @return a list of law firm offices of an accrual
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(Long accrualId, Long accrualPeriodId, Long clientId) {
        return jdbcTemplate.query(
                "b_accrual_period_lfo_get :accrualId, :accrualPeriodId, :clientId",
                new MapSqlParameterSource().addValue("accrualId",accrualId).addValue("accrualPeriodId",accrualPeriodId).addValue("clientId",clientId),
                (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }
    /** Returns a list of law firm offices assigned to an accrual
     *
     * @param accrualPeriodIds list of accrual period id
     * @param clientId client id
     * @return a list of law firm office entries of an accrual
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(List<Long> accrualPeriodIds, Long clientId) {
        // This uses the same row mapper as the single-period lookup, so both procedures must
        // return the same column names.
        return jdbcTemplate.query(
            "b_accrual_period_lfo_list :accrualPeriodIds, :clientId",
            new MapSqlParameterSource().addValue("accrualPeriodIds",createIdList(accrualPeriodIds)).addValue("clientId",clientId),
            (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }

    /**
     * Gets all lawfirm offices for a client and accrual period.
     *
     * @param clientId client id
     * @param accrualPeriodId accrual period id
     * @return list of lawfirm offices
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient(Long clientId, Long accrualPeriodId) {
        // The client id comes before the period id here, unlike the add and amounts calls, and the
        // marker order must keep matching the procedure's own argument order.
        return jdbcTemplate.query( "b_accrual_lfo_get :clientId, :accrualPeriodId"
            ,new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", accrualPeriodId)
            , (rs, rowNum) -> {
                    // getLong and getDouble return 0 for a SQL NULL, so an office with no percent
                    // or no firm comes back as 0 or 0.0 rather than null.
                    return new AccrualPeriodLawfirmOfficeDTO(
                        rs.getLong("id"),
                        rs.getLong("lfoId"),
                        rs.getString("lfoName"),
                        rs.getLong("lfId"),
                        rs.getString("lfName"),
                        rs.getDouble("percent")
                    );
                });
    }

    /**
     * Gets accrual period lawfirms with matter count
     * @param clientId client id
     * @param accrualPeriodId accrual period id
     * @return list of lawfirm offices and associated matter count
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodLawfirmOfficeDTO> getAccrualPeriodLawfirmsWithMatterCount(Long clientId, Long accrualPeriodId) {
        return jdbcTemplate.query( "b_accrual_period_lf_matter_count_get :clientId, :accrualPeriodId"
            ,new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", accrualPeriodId)
            , (rs, rowNum) -> {
                    // Only the name and count columns are read here, and getInt turns a NULL count
                    // into 0, so a firm with no matters shows a zero count.
                    return new AccrualPeriodLawfirmOfficeDTO(
                        rs.getLong("id"),
                        rs.getString("lfName"),
                        rs.getInt("matterCount"),
                        rs.getInt("activeMatterCount"),
                        rs.getInt("recoveryMatterCount"),
                        rs.getInt("disbursementMatterCount")
                    );
                });
    }

    /**
     * Get gets accrual amounts for the given set of lawfirm offices
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @param lawfirmOfficeIds list of lowfirm office ids
     * @return list of accrual amount entries
     */
    @DeadLockRetryPolicy
    public List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts(Long accrualPeriodId, Long clientId, List<Long> lawfirmOfficeIds) {
        return jdbcTemplate.query(
            "b_accrual_period_lfo_amounts_list :accrualPeriodId, :clientId, :lawfirmOfficeIds",
                new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId)
                .addValue("lawfirmOfficeIds", createIdList(lawfirmOfficeIds)),
                (rs, rowNum) -> mapResultToAccrualPeriodEntry(rs, rowNum)
        );
    }
}
