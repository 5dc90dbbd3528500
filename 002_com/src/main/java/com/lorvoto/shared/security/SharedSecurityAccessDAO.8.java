package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class SharedSecurityAccessDAO extends BaseDAO {
    /**
     * Join point descriptors handed to the SQL logger and the deadlock retry advice. The _64 to
     * _72 fields describe the query calls and the _116 to _120 fields describe the row mappers,
     * one per site.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object checkSavedViewAccess_aroundBody119$advice(SharedSecurityAccessDAO dao,
            Long savedViewId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is bumped before each try, so inside the try it equals the current attempt
        // number, starting at 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSavedViewAccess_aroundBody118(dao, savedViewId,
                        securityContext, joinPoint));
                // The success message is logged only when an earlier attempt lost a deadlock. A
                // first-time success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep comes before the limit check, so the third loss also waits 250 ms
                // before rethrowing. In the worst case that is three queries and 750 ms of sleep
                // before the exception reaches the caller. Any exception other than a deadlock
                // loss escapes at once, with no retry and no sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Routes the check through the deadlock retry advice. The join point must be a
     * ProceedingJoinPoint, or the cast throws ClassCastException.
     */
    static final boolean checkSavedViewAccess_aroundBody120(SharedSecurityAccessDAO dao, Long savedViewId,
            SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(checkSavedViewAccess_aroundBody119$advice(dao, savedViewId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Asks the reserve recovery security procedure about the user in the security context. The
     * context's anchor id is bound as clientId and its entity id as userId.
     */
    private static final boolean canUpdateMatterReserveRecovery_aroundBody122(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("reserveRecoveryId", reserveRecoveryId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        // Each mapped row also passes through the deadlock retry advice, using its own join point
        // built from the result set and row index.
        RowMapper mapper = (resultSet, i) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$32_aroundBody219$advice(resultSet, i, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // Named parameters are bound in the order they appear in this string, not the order they
        // were added to the map. Reordering them here changes which argument the procedure
        // receives.
        String sql = "b_matter_reserve_recovery_security_check :reserveRecoveryId, :clientId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object canUpdate;
        try {
            // The logger is initialized before the query, and logAfter runs in the finally block.
            // Because of that, every attempt is logged, including one that loses a deadlock and is
            // retried.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            canUpdate = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Boolean is unboxed on return, so a null from the mapper would throw
        // NullPointerException here.
        return (Boolean) canUpdate;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object canUpdateMatterReserveRecovery_aroundBody123$advice(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canUpdateMatterReserveRecovery_aroundBody122(dao,
                        reserveRecoveryId, securityContext, joinPoint));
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

    static final boolean canUpdateMatterReserveRecovery_aroundBody124(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(canUpdateMatterReserveRecovery_aroundBody123$advice(dao, reserveRecoveryId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Checks whether the given user is tied to the anchor in the security context. The answer
     * comes from a single SQL count rather than a stored procedure.
     */
    private static final boolean checkUserBelongsToClient_aroundBody126(SharedSecurityAccessDAO dao, Long userId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("user_id", userId)
                .addValue("anchor_id", Long.valueOf(securityContext.getAnchorId()));
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, resultSet, Conversions.intObject(index));
            return (Boolean) _lambda$33_aroundBody221$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // COUNT(1) with no GROUP BY always returns exactly one row, so queryForObject receives a
        // row even when nothing matches. The mapper's result is then cast to Boolean.
        String sql = "SELECT COUNT(1) AS is_client_user "
                + "FROM dbo.entity AS e "
                + "JOIN dbo.entity_type  AS et ON e.entity_type = et.entity_type "
                + "LEFT OUTER JOIN dbo.entity_role AS er ON e.entity_id = er.child_entity_id AND er.role_type = 'ANCHOR' "
                + "WHERE e.entity_id = :user_id AND et.entity_type IN ('CLIND', 'CLEXRV') AND er.parent_entity_id = :anchor_id";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object isClientUser;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            isClientUser = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Unboxing happens on return, so a null mapper result throws NullPointerException.
        return (Boolean) isClientUser;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object checkUserBelongsToClient_aroundBody127$advice(SharedSecurityAccessDAO dao,
            Long userId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkUserBelongsToClient_aroundBody126(dao, userId,
                        securityContext, joinPoint));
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

    static final boolean checkUserBelongsToClient_aroundBody128(SharedSecurityAccessDAO dao, Long userId,
            SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(checkUserBelongsToClient_aroundBody127$advice(dao, userId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Unlike the other checks, this one takes the user id directly instead of reading it from a
     * security context. It returns the procedure's integer result as is.
     */
    private static final int getFeeOfferDocumentReadAccess_aroundBody130(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("documentId", offerDocumentId)
                .addValue("userId", userId);
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_118, null, null, resultSet, Conversions.intObject(index));
            return (Integer) _lambda$34_aroundBody223$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The procedure receives the document id first and the user id second, following their
        // order in this string.
        String sql = "b_fee_offer_document_security_check :documentId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_68, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Integer is unboxed to int, so a null from the mapper throws NullPointerException.
        return (Integer) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object getFeeOfferDocumentReadAccess_aroundBody131$advice(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getFeeOfferDocumentReadAccess_aroundBody130(dao,
                        offerDocumentId, userId, joinPoint));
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

    static final int getFeeOfferDocumentReadAccess_aroundBody132(SharedSecurityAccessDAO dao, Long offerDocumentId,
            Long userId, JoinPoint point) {
        return Conversions.intValue(getFeeOfferDocumentReadAccess_aroundBody131$advice(dao, offerDocumentId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * This write check takes the same arguments in the same order as the read check. Only the
     * procedure name differs.
     */
    private static final int getFeeOfferDocumentWriteAccess_aroundBody134(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("documentId", offerDocumentId)
                .addValue("userId", userId);
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_119, null, null, resultSet, Conversions.intObject(index));
            return (Integer) _lambda$35_aroundBody225$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_fee_offer_document_security_write :documentId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_70, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // As with the read check, a null mapper result fails on unboxing.
        return (Integer) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object getFeeOfferDocumentWriteAccess_aroundBody135$advice(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getFeeOfferDocumentWriteAccess_aroundBody134(dao,
                        offerDocumentId, userId, joinPoint));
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

    static final int getFeeOfferDocumentWriteAccess_aroundBody136(SharedSecurityAccessDAO dao, Long offerDocumentId,
            Long userId, JoinPoint point) {
        return Conversions.intValue(getFeeOfferDocumentWriteAccess_aroundBody135$advice(dao, offerDocumentId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Calls the same procedure with the same argument order as
     * canUpdateMatterReserveRecovery_aroundBody122. Only the name of the first placeholder
     * differs, and binding follows position in the SQL string, so both methods return the same
     * answer for the same inputs.
     */
    private static final boolean canAccessRecoveryOnMatter_aroundBody138(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterReserveRecoveryId", reserveRecoveryId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        RowMapper mapper = (resultSet, i) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_120, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$36_aroundBody227$advice(resultSet, i, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The order matterReserveRecoveryId, clientId, userId must match the procedure's parameter
        // order.
        String sql = "b_matter_reserve_recovery_security_check :matterReserveRecoveryId, :clientId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_72, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // If the template behaves like Spring's queryForObject, a row count other than one
            // raises an exception instead of returning null. Such exceptions are not deadlock
            // losses, so the retry advice does not repeat them.
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // A null mapper result throws NullPointerException when unboxed to boolean.
        return (Boolean) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object canAccessRecoveryOnMatter_aroundBody139$advice(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessRecoveryOnMatter_aroundBody138(dao,
                        reserveRecoveryId, securityContext, joinPoint));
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
