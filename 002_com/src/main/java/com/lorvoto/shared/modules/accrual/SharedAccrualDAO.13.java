package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every query here filters by clientId except the contact-office lookup, which goes by accrual id
 * alone.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_184;

    /**
     * Returns each accrual period id once for the matter, even when the matter has several entries
     * in one period. Gives an empty list when nothing matches.
     */
    private static final List getAccrualPeriodIdsFromMatterId_aroundBody126(SharedAccrualDAO dao, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // The client filter sits on the lawfirm office row, not on the entry, so the join is what
        // ties the matter to the client.
        String sql =  "SELECT DISTINCT accrual_period_id " +
                      "FROM accrual_period_entry ape " +
                      "INNER JOIN accrual_period_lawfirm_office aple ON ape.accrual_period_lawfirm_office_id = aple.accrual_period_lawfirm_office_id " +
                      "WHERE ape.matter_id = :matterId " +
                      "AND aple.client_id = :clientId";

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$50(rs, rowNum);

        // SQL logging around the query
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_123, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        // initializeSqlInfo runs before the query and logAfter runs in finally, so every attempt
        // is logged as a pair, including one that fails with a deadlock.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries up to three times when the database picks this call as deadlock victim
    private static final Object getAccrualPeriodIdsFromMatterId_aroundBody127$advice(SharedAccrualDAO dao,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Worked out: if attempts 1 and 2 fail, each sleeps 250 ms and loops. If attempt 3 fails,
        // it sleeps 250 ms and then rethrows. That makes at most three calls and 750 ms of
        // waiting. Any other exception leaves at once with no sleep.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodIdsFromMatterId_aroundBody126(dao, matterId, clientId, joinPoint);
                // This logs success only when an earlier attempt lost a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The sleep comes before this check, so the final failure still waits 250 ms
                // before it is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * UPDATE ... FROM with a join is T-SQL syntax. A period that belongs to another client matches
     * no row, and the update changes nothing without raising an error.
     */
    private static final void updateAccrualClientContact_aroundBody128(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientContactId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientContactId", clientContactId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);

        String sql =  "UPDATE accrual " +
                      "SET client_contact_id = :clientContactId " +
                      "FROM accrual a " +
                      "INNER JOIN accrual_period ap ON ap.accrual_id = a.accrual_id " +
                      "WHERE ap.accrual_period_id = :accrualPeriodId " +
                      "AND a.client_id = :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_125, dao, jdbcTemplate, sql, sqlParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.update(sql, sqlParams);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Each retry reruns the whole UPDATE. It writes the same value again, so a rerun after a
     * deadlock ends in the same state.
     */
    private static final Object updateAccrualClientContact_aroundBody129$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientContactId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualClientContact_aroundBody128(dao, accrualPeriodId, clientContactId, clientId,
                        joinPoint);
                // The row count from update is dropped, so callers always get null and cannot tell
                // whether any row changed.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The inner join on entity drops accruals whose contact_office_id has no entity row, so fewer
     * contacts can come back than ids were passed.
     */
    private static final List getAccrualPeriodContacts_aroundBody130(SharedAccrualDAO dao, List accrualPeriodIds,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper rowMapper = (rs, rowNum) -> {
            // A new JoinPoint is built for every row, so this cost grows with the size of the
            // result.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_180, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualPeriodContactDTO) _lambda$51_aroundBody227$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // The IN list is bound from accrualPeriodIds. Ids of periods that belong to another client
        // are filtered out by client_id and do not cause an error.
        String sql =  "SELECT ap.accrual_period_id, a.accrual_name, a.contact_office_id, e.entity_name, ap.start_dt, ap.end_dt, a.client_contact_id " +
                      "FROM accrual a " +
                      "INNER JOIN accrual_period ap ON ap.accrual_id = a.accrual_id " +
                      "INNER JOIN entity e ON a.contact_office_id = e.entity_id " +
                      "WHERE ap.accrual_period_id IN (:accrualPeriodIds) " +
                      "AND a.client_id = :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualPeriodContacts_aroundBody131$advice(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodContacts_aroundBody130(dao, accrualPeriodIds, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualIdsFromAccrualPeriodIds_aroundBody132(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$52(rs, rowNum);

        // DISTINCT is needed because several periods can share one accrual. Here the client check
        // is on the period table itself.
        String sql =  "SELECT DISTINCT accrual_id " +
                      "FROM dbo.accrual_period " +
                      "WHERE accrual_period_id IN (:accrualPeriodIds) " +
                      "AND client_id = :clientId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_129, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualIdsFromAccrualPeriodIds_aroundBody133$advice(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualIdsFromAccrualPeriodIds_aroundBody132(dao, accrualPeriodIds, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualsWithFiscalStructure_aroundBody134(SharedAccrualDAO dao, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_182, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualFiscalStructureDTO) _lambda$53_aroundBody231$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // This is a bare procedure name with no EXEC. T-SQL accepts that only as the first
        // statement of a batch, so nothing may be put in front of this string.
        String sql =  "b_accrual_fiscal_structure_list :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_131, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualsWithFiscalStructure_aroundBody135$advice(SharedAccrualDAO dao,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualsWithFiscalStructure_aroundBody134(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns null when no accrual row exists. More than one row still throws from queryForObject.
     */
    private static final Long getAccrualContactOfficeIdByAccrualId_aroundBody136(SharedAccrualDAO dao,
            Long accrualId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

            MapSqlParameterSource sqlParams = new MapSqlParameterSource("accrualId", accrualId);

            RowMapper rowMapper = (rs, rowNum) -> dao._lambda$54(rs, rowNum);

            String sql =  "SELECT contact_office_id FROM accrual WHERE accrual_id = :accrualId";

            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_133, dao, jdbcTemplate,
                    new Object[] { sql, sqlParams, rowMapper });
            Object contactOfficeId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                contactOfficeId = jdbcTemplate.queryForObject(sql, sqlParams, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) contactOfficeId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getAccrualContactOfficeIdByAccrualId_aroundBody137$advice(SharedAccrualDAO dao,
            Long accrualId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualContactOfficeIdByAccrualId_aroundBody136(dao, accrualId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * There is no empty-result handling here. If the procedure returns no row,
     * EmptyResultDataAccessException goes to the caller.
     */
    private static final AccrualOptionalColumnEntriesExistDTO checkAccrualColumnUpdates_aroundBody138(SharedAccrualDAO dao,
            Long accrualId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_184, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualOptionalColumnEntriesExistDTO) _lambda$55_aroundBody235$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // The arguments are positional, so accrualId and clientId must stay in the procedure's
        // parameter order.
        String sql =  "b_accrual_column_update_check :accrualId, :clientId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_135, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        Object columnUpdates;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            columnUpdates = jdbcTemplate.queryForObject(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (AccrualOptionalColumnEntriesExistDTO) columnUpdates;
    }
}
