package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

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
 * Spring repository that maps matter reserve and indemnity payment ids, guids and client ids to
 * each other. Each lookup returns null when no row matches and runs inside a deadlock retry of at
 * most three attempts.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    /**
     * Each lookup has its own pair of join-point fields, one for the query and one for its row
     * mapper. For example, the lookup by client, matter and type uses ajc$tjp_52 with ajc$tjp_115.
     * A new lookup should get its own pair and not reuse one.
     */
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;

    /**
     * This is the only query not filtered by client_id. It is how the owning client is found from
     * a reserve id alone.
     */
    private static final String matterReserveClientId = "select client_id from dbo.matter_reserve where matter_reserve_id = :matterReserveId";
    /**
     * The status_id literal is fixed in the SQL, so a reserve with any other status is not found
     * and the lookup returns null. More than one active row for the same client, matter and type
     * makes queryForObject throw.
     */
    private static final String matterIdByClient = "select matter_reserve_id from dbo.matter_reserve where client_id = :clientId and matter_id = :matterId and reserve_type = :reserveType and status_id = 'RESACT'";
    private static final String matterIdByGuid = "select matter_reserve_id from dbo.matter_reserve where client_id = :clientId and matter_reserve_guid = :matterReserveGuid";

    /**
     * Both payment queries are scoped by client_id as well as by the payment key. A payment id or
     * guid belonging to another client gives no row.
     */
    private static final String indemnityPaymentGuidById = "select matter_reserve_payment_guid from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_id = :paymentId";
    private static final String indemnityPaymentIdByGuid = "select matter_reserve_payment_id from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_guid = :paymentGuid";

    /**
     * This reads matter_reserve_id straight from the payment table, so no join to matter_reserve
     * is needed.
     */
    private static final String matterIdByPayment = "select matter_reserve_id from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_id = :paymentId";

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveGuid_aroundBody53$advice(SharedMatterReserveDAO dao, long clientId,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is bumped before each try, so the first call runs as attempt 1 and the limit
        // checks below compare against completed attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the body afresh, which builds new parameters, a new mapper
                // and new join points. Nothing from a failed attempt is carried over.
                Object result = getMatterReserveGuid_aroundBody52(dao, clientId, matterReserveId, joinPoint);
                // Logs success only when an earlier attempt in this call lost a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The delay is a fixed 250 ms and does not grow between attempts.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The limit is checked after the sleep, so the third failure also waits before it
                // is rethrown. In the worst case there are 3 attempts and 750 ms of sleep before
                // the caller sees the exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up the reserve id for a client, matter and reserve type. It returns null when there is
     * no matching row. A duplicate match throws, because only the empty-result exception is
     * caught.
     */
    private static final Long getMatterReserveId_aroundBody54(SharedMatterReserveDAO dao, long clientId,
            long matterId, MatterReserveType matterReserveType, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            // getType() is called while the parameters are built, so a null reserve type fails
            // here before any SQL runs. The parameter names must match the :placeholders in the
            // query text.
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("matterId", Long.valueOf(matterId)).addValue("reserveType", matterReserveType.getType());
            // Every row is mapped through its own join point, built from the row's result set and
            // row number.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_115, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$21_aroundBody141$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, dao, template,
                    new Object[] { matterIdByClient, params, mapper });
            Object result;
            try {
                // The log setup runs before the query. The finally block pairs it with logAfter
                // even when the query throws for an empty result or a deadlock, so each retry
                // attempt logs its own pair.
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByClient, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            // A returned null can only come from the empty-result catch below, so to callers null
            // means no matching row.
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            // queryForObject signals zero rows with EmptyResultDataAccessException, and that case
            // becomes null. Its parent IncorrectResultSizeDataAccessException, thrown for several
            // rows, is not caught and propagates.
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody55$advice(SharedMatterReserveDAO dao, long clientId,
            long matterId, MatterReserveType matterReserveType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same policy as the other lookups: three attempts, a 250 ms pause after each deadlock,
        // then a rethrow.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveId_aroundBody54(dao, clientId, matterId, matterReserveType,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Resolves a reserve guid to its id within one client. It returns null when the guid is
     * unknown or belongs to another client.
     */
    private static final Long getMatterReserveId_aroundBody56(SharedMatterReserveDAO dao, long clientId,
            String matterReserveGuid, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("matterReserveGuid", matterReserveGuid);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$22_aroundBody143$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, template,
                    new Object[] { matterIdByGuid, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByGuid, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody57$advice(SharedMatterReserveDAO dao, long clientId,
            String matterReserveGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveId_aroundBody56(dao, clientId, matterReserveGuid, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Finds the reserve that owns a payment, scoped to the client. It returns null when the
     * payment id is not found for that client.
     */
    private static final Long getMatterReserveId_aroundBody58(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentId", Long.valueOf(paymentId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$23_aroundBody145$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, dao, template,
                    new Object[] { matterIdByPayment, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByPayment, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody59$advice(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveId_aroundBody58(dao, clientId, paymentId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Resolves a payment id to its guid within one client. It returns null when no row matches.
     */
    private static final String getIndemnityPaymentGuid_aroundBody60(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentId", Long.valueOf(paymentId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_118, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$24_aroundBody147$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, template,
                    new Object[] { indemnityPaymentGuidById, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(indemnityPaymentGuidById, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getIndemnityPaymentGuid_aroundBody61$advice(SharedMatterReserveDAO dao,
            long clientId, long paymentId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentGuid_aroundBody60(dao, clientId, paymentId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The reverse of the guid lookup above. It resolves a payment guid to its id within one client
     * and returns null when no row matches.
     */
    private static final Long getIndemnityPaymentId_aroundBody62(SharedMatterReserveDAO dao, long clientId,
            String paymentGuid, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentGuid", paymentGuid);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_119, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$25_aroundBody149$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, dao, template,
                    new Object[] { indemnityPaymentIdByGuid, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(indemnityPaymentIdByGuid, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getIndemnityPaymentId_aroundBody63$advice(SharedMatterReserveDAO dao,
            long clientId, String paymentGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentId_aroundBody62(dao, clientId, paymentGuid, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the client that owns a reserve, or null when the reserve id does not exist. It takes
     * no client id, so callers can use it to find one.
     */
    private static final Long getMatterReserveClientId_aroundBody64(SharedMatterReserveDAO dao,
            long matterReserveId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_120, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$26_aroundBody151$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, dao, template,
                    new Object[] { matterReserveClientId, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterReserveClientId, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveClientId_aroundBody65$advice(SharedMatterReserveDAO dao,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveClientId_aroundBody64(dao, matterReserveId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
