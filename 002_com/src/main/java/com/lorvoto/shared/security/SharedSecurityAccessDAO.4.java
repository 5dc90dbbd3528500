package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Spring component that runs security-check procedures and queries through the jdbcTemplate it
 * inherits from BaseDAO. Each check is split into a body that runs the query and an advice method
 * that retries the body when the database reports a deadlock.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {
    /**
     * Static join point parts for the queryForObject call sites (18 to 28) and the row mapper
     * lambdas (93 to 98). Each number is tied to one method, so moving a call site without its
     * matching part would report the wrong location to the aspects.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;

    // Retries on a deadlock and gives up after the third failed attempt.
    private static final Object getMatterAssignAccess_aroundBody31$advice(SharedSecurityAccessDAO dao, Long matterId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        // Attempt counter, starting at 1 inside the loop. The body runs at most three times.
        int i = 0;
        while (true) {
            i++;
            try {
                // The int result is boxed here so the loop can return Object.
                // getMatterAssignAccess_aroundBody32 unboxes it again.
                Object object = Conversions.intObject(getMatterAssignAccess_aroundBody30(dao, matterId, userId, processJoinPoint));
                // The success message is logged only when an earlier attempt hit a deadlock, that
                // is, when the second or third attempt succeeds.
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                // The pause happens before the limit check, so the last failure also waits before
                // the exception is rethrown. In the worst case there are three failed attempts and
                // three sleep(250) calls, 750 in total, before the caller sees the exception.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // With i > 2, the third consecutive deadlock is rethrown unchanged to the caller.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Entry point for the retried check. It unboxes the Object returned by the advice back to int.
     */
    static final int getMatterAssignAccess_aroundBody32(SharedSecurityAccessDAO dao, Long matterId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getMatterAssignAccess_aroundBody31$advice(dao, matterId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Runs the law-firm security procedure once. The retry loop lives in
     * getLawFirmAccess_aroundBody35$advice, so this body may run up to three times per call.
     */
    private static final int getLawFirmAccess_aroundBody34(final SharedSecurityAccessDAO dao, final Long entityId, final Long userId, final int accessType, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("sessionId", "").addValue("entityId", entityId).addValue("userId", userId).addValue("accessType", Integer.valueOf(accessType));
        // The row mapper also goes through DeadLockRetryHandler advice. Its join point carries the
        // result set and the row number.
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, resultSet, Conversions.intObject(i));
            return (Integer) _lambda$9_aroundBody173$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The procedure's arguments are bound in placeholder order, which puts accessType before
        // userId. This differs from the method's own parameter order.
        final String query = "b_lf_security_check :sessionId, :entityId, :accessType, :userId";
        // The query call is reported to the SQL logger before and after it runs.
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        // initializeSqlInfo and logAfter form a pair for every attempt. Because logAfter sits in
        // finally, it also runs when the query throws, including a deadlock that leads to a retry.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The result is unboxed to int on return. A null row value therefore raises a
        // NullPointerException here.
        return (Integer) result;
    }

    /**
     * Same retry rule as getMatterAssignAccess: up to three attempts, a sleep(250) after every
     * deadlock, and the third deadlock is rethrown.
     */
    private static final Object getLawFirmAccess_aroundBody35$advice(SharedSecurityAccessDAO dao, Long entityId, Long userId, int accessType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                Object object = Conversions.intObject(getLawFirmAccess_aroundBody34(dao, entityId, userId, accessType, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Entry point for the law-firm check. It unboxes the advice result to int.
     */
    static final int getLawFirmAccess_aroundBody36(SharedSecurityAccessDAO dao, Long entityId, Long userId, int accessType, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getLawFirmAccess_aroundBody35$advice(dao, entityId, userId, accessType, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Runs the invoice security procedure once. Retries come from
     * getInvoiceAccess_aroundBody39$advice.
     */
    private static final int getInvoiceAccess_aroundBody38(final SharedSecurityAccessDAO dao, final Long invoiceId, final Long userId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("sessionId", "").addValue("invoiceId", invoiceId).addValue("userId", userId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, resultSet, Conversions.intObject(i));
            return (Integer) _lambda$10_aroundBody175$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Positional order is sessionId, invoiceId, userId.
        final String query = "p_lb_security_check :sessionId, :invoiceId, :userId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Integer) result;
    }

    /**
     * Up to three attempts on deadlock, with sleep(250) after each one, before the exception is
     * rethrown.
     */
    private static final Object getInvoiceAccess_aroundBody39$advice(SharedSecurityAccessDAO dao, Long invoiceId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                Object object = Conversions.intObject(getInvoiceAccess_aroundBody38(dao, invoiceId, userId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    static final int getInvoiceAccess_aroundBody40(SharedSecurityAccessDAO dao, Long invoiceId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getInvoiceAccess_aroundBody39$advice(dao, invoiceId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Checks participation with a plain count query instead of a procedure.
     */
    private static final boolean isLegalRequestParticipant_aroundBody42(final SharedSecurityAccessDAO dao, final Long legalRequestId, final Long userId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("legalRequestId", legalRequestId).addValue("userId", userId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$11_aroundBody177$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // COUNT(*) always returns exactly one row, even when nothing matches, so the mapper sees a
        // count of zero rather than an empty result. The user id is matched against the entity_id
        // column.
        final String query = "SELECT COUNT(*) security_count FROM legal_request_participant WHERE legal_request_id = :legalRequestId AND entity_id = :userId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A null from the mapper would fail when it is unboxed to the primitive boolean return
        // value.
        return (Boolean) result;
    }

    /**
     * Boxes the boolean result for the shared retry loop. Deadlocks are retried up to three
     * attempts in total.
     */
    private static final Object isLegalRequestParticipant_aroundBody43$advice(SharedSecurityAccessDAO dao, Long legalRequestId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                Object object = Conversions.booleanObject(isLegalRequestParticipant_aroundBody42(dao, legalRequestId, userId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    static final boolean isLegalRequestParticipant_aroundBody44(SharedSecurityAccessDAO dao, Long legalRequestId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.booleanValue(isLegalRequestParticipant_aroundBody43$advice(dao, legalRequestId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Checks write access for a whole set of notes in one procedure call.
     */
    private static final boolean getChargeNoteWriteAccess_aroundBody46(final SharedSecurityAccessDAO dao, final Set noteIds, final Long userId, final String eventId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The set is passed through createIdList rather than bound directly, because the procedure
        // takes all ids as one argument.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("noteIds", dao.createIdList(noteIds)).addValue("userId", userId).addValue("eventId", eventId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$12_aroundBody179$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Positional order is noteIds, userId, eventId.
        final String query = "p_note_security_check :noteIds, :userId, :eventId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) result;
    }

    /**
     * Up to three attempts on deadlock before the exception is rethrown.
     */
    private static final Object getChargeNoteWriteAccess_aroundBody47$advice(SharedSecurityAccessDAO dao, Set noteIds, Long userId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                Object object = Conversions.booleanObject(getChargeNoteWriteAccess_aroundBody46(dao, noteIds, userId, eventId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    static final boolean getChargeNoteWriteAccess_aroundBody48(SharedSecurityAccessDAO dao, Set noteIds, Long userId, String eventId, JoinPoint optionalJoinPoint) {
        return Conversions.booleanValue(getChargeNoteWriteAccess_aroundBody47$advice(dao, noteIds, userId, eventId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * The user and client come from the security context, not from method parameters. Only the
     * budget and matter ids are supplied by the caller.
     */
    private static final boolean canAddMattersToBudget_aroundBody50(final SharedSecurityAccessDAO dao, final Long budgetId, final List matterIdList, final SecurityContext securityContext, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // userId is the context's entity id and clientId its anchor id. The matter list goes
        // through createIdList like the note ids.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId())).addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId).addValue("matterIds", dao.createIdList(matterIdList));
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_97, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$13_aroundBody181$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Positional order is userId, clientId, budgetId, matterIds.
        final String query = "b_budget_matters_security_check :userId, :clientId, :budgetId, :matterIds";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) result;
    }

    /**
     * Up to three attempts on deadlock, with sleep(250) after each, before the exception is
     * rethrown.
     */
    private static final Object canAddMattersToBudget_aroundBody51$advice(SharedSecurityAccessDAO dao, Long budgetId, List matterIdList, SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                Object object = Conversions.booleanObject(canAddMattersToBudget_aroundBody50(dao, budgetId, matterIdList, securityContext, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Uses the same user and client from the security context as canAddMattersToBudget, without
     * the matter list. The result is an int rather than a boolean.
     */
    private static final int canUpdateBudget_aroundBody52(final SharedSecurityAccessDAO dao, final Long budgetId, final SecurityContext securityContext, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        final MapSqlParameterSource queryParams = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId())).addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_98, null, null, resultSet, Conversions.intObject(i));
            return (Integer) _lambda$14_aroundBody183$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Positional order is userId, clientId, budgetId.
        final String query = "b_budget_update_security_check :userId, :clientId, :budgetId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Integer) result;
    }
}
