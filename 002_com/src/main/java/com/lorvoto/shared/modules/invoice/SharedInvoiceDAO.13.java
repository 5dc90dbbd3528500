package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Date;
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
 * Data access for invoices. Each operation is a plain body that runs one statement between
 * SqlLogger calls, paired with a retry wrapper that repeats that body when the database picks it
 * as a deadlock victim.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {
    /**
     * Each query body and row mapper passes its own static part to Factory.makeJP, so no two call
     * sites share one.
     */
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_220;
    private static JoinPoint.StaticPart ajc$tjp_221;
    private static JoinPoint.StaticPart ajc$tjp_222;

    /**
     * The caller must pass a non-null user, since its entity id is read before any query runs. The
     * list holds one DTO per row, and no stages gives an empty list.
     */
    private static final List getInvoiceFeeStages_aroundBody144(SharedInvoiceDAO ajc$this, Long invoiceId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("userId", Long.valueOf(user.getEntityId()));

        RowMapper<InvoiceStageDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$43(rs, rowNum);
        // The :invoiceId and :userId names must match the keys in params. A mismatch fails when
        // the template binds the parameters, and every retry fails the same way.
        String procedureCall =
                "p_lb_stage_list :invoiceId, :userId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_134, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        try {
            // The SQL info is set up before the statement and closed in finally, so each attempt
            // is logged even when it throws. A deadlocked attempt produces its own log entry.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the call on a deadlock, waiting 250 ms after each failure and giving up after the third attempt
    private static final Object getInvoiceFeeStages_aroundBody145$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Worst case is three attempts and three 250 ms sleeps, about 750 ms, because the sleep
        // runs before the limit check. Only DeadlockLoserDataAccessException is retried. Any other
        // exception, including an empty result from queryForObject, leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the body again, which builds fresh parameters and a fresh
                // join point, so nothing from a failed attempt carries over.
                Object result = getInvoiceFeeStages_aroundBody144(ajc$this, invoiceId, user, joinPoint);
                // The success message is logged only when an earlier attempt in this call hit a
                // deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // numAttempts is 1, 2 or 3 here. The third failure is rethrown unchanged, so
                // callers see the original deadlock exception, not a wrapper.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs as an update with no result. A null invoiceTypeCode is bound as SQL NULL and passed to
     * the procedure as is.
     */
    private static final void updateInvoiceType_aroundBody146(SharedInvoiceDAO ajc$this, Long invoiceId,
            String invoiceTypeCode, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("invoiceTypeCode", invoiceTypeCode);

        String procedureCall =
                "b_lb_type_upd :invoiceId, :invoiceTypeCode";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_136, ajc$this, template, procedureCall, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(procedureCall, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object updateInvoiceType_aroundBody147$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            String invoiceTypeCode, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateInvoiceType_aroundBody146(ajc$this, invoiceId, invoiceTypeCode, joinPoint);
                // The body returns nothing, so the wrapper always yields null to keep the
                // Object-returning signature.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * A null relatedInvoiceId is bound as SQL NULL. This method places no restriction on it.
     */
    private static final void updateRelatedInvoice_aroundBody148(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long relatedInvoiceId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("relatedInvoiceId", relatedInvoiceId);

        String procedureCall =
                "b_lb_parent_upd :invoiceId, :relatedInvoiceId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_138, ajc$this, template, procedureCall, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(procedureCall, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object updateRelatedInvoice_aroundBody149$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long relatedInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateRelatedInvoice_aroundBody148(ajc$this, invoiceId, relatedInvoiceId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Uses the same four parameters as getTimekeeperRate but calls a different procedure. Swapping
     * the procedure names silently changes which rate is returned.
     */
    private static final BigDecimal getTimekeeperRateWithEffectiveDate_aroundBody150(SharedInvoiceDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("timekeeperId", timekeeperId)
                        .addValue("feeStructureNodeId", feeStructureNodeId)
                        .addValue("chargeDate", chargeDate);

        // The mapper does not read the row directly. It hands each row to its own advice with the
        // shared DeadLockRetryHandler instance.
        RowMapper<BigDecimal> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_220, null, null, rs, Conversions.intObject(rowNum));
            return (BigDecimal) _lambda$44_aroundBody277$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        String procedureCall =
                "b_eff_date_timekeeper_rate_get :invoiceId, :timekeeperId, :feeStructureNodeId, :chargeDate";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_140, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        Object rate;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. No row raises EmptyResultDataAccessException,
            // which is neither caught here nor retried. More than one row raises a size mismatch
            // error. A single row holding NULL returns null.
            rate = template.queryForObject(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (BigDecimal) rate;
    }

    private static final Object getTimekeeperRateWithEffectiveDate_aroundBody151$advice(SharedInvoiceDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperRateWithEffectiveDate_aroundBody150(ajc$this, invoiceId, timekeeperId,
                        feeStructureNodeId, chargeDate, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same contract as the effective-date variant: exactly one row is expected, and no row ends in
     * an exception, not null.
     */
    private static final BigDecimal getTimekeeperRate_aroundBody152(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("timekeeperId", timekeeperId)
                        .addValue("feeStructureNodeId", feeStructureNodeId)
                        .addValue("chargeDate", chargeDate);

        RowMapper<BigDecimal> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_221, null, null, rs, Conversions.intObject(rowNum));
            return (BigDecimal) _lambda$45_aroundBody279$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        String procedureCall =
                "b_timekeeper_rate_get :invoiceId, :timekeeperId, :feeStructureNodeId, :chargeDate";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_142, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        Object rate;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            rate = template.queryForObject(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (BigDecimal) rate;
    }

    private static final Object getTimekeeperRate_aroundBody153$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperRate_aroundBody152(ajc$this, invoiceId, timekeeperId, feeStructureNodeId,
                        chargeDate, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final String getLawFirmInvoiceNumber_aroundBody154(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId);

        RowMapper<String> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_222, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$46_aroundBody281$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // Returns the invoice number stored on the bill, looked up by its own id. An unknown
        // invoiceId throws EmptyResultDataAccessException instead of returning null.
        String query =
                "SELECT lf_legal_bill_id FROM legal_bill WHERE legal_bill_id = :invoiceId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_144, ajc$this, template,
                new Object[] {query, params, rowMapper});
        Object invoiceNumber;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            invoiceNumber = template.queryForObject(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) invoiceNumber;
    }

    private static final Object getLawFirmInvoiceNumber_aroundBody155$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmInvoiceNumber_aroundBody154(ajc$this, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unlike the other single-value lookups, this one returns null when the invoice has no
     * matching event.
     */
    private static final Long getInvoiceSubmitterId_aroundBody156(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params =
                    new MapSqlParameterSource("invoiceId", invoiceId)
                            .addValue("eventId", "LBACTD");

            RowMapper<Long> rowMapper = (rs, rowNum) -> ajc$this._lambda$47(rs, rowNum);
            // TOP 1 with ORDER BY legal_bill_event_id DESC picks the most recent matching event.
            // Without it, an invoice with several such events would make queryForObject fail on
            // size. The TOP syntax ties this query to SQL Server.
            String query =
                    "SELECT TOP 1 entity_id FROM legal_bill_event WHERE legal_bill_id = :invoiceId " +
                            "AND event_id = :eventId " +
                            "ORDER BY legal_bill_event_id DESC";

            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_146, ajc$this, template,
                    new Object[] {query, params, rowMapper});
            Object submitterId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                submitterId = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) submitterId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Retries only deadlocks. An absent submitter has already become null and is returned on the
     * first attempt.
     */
    private static final Object getInvoiceSubmitterId_aroundBody157$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getInvoiceSubmitterId_aroundBody156(ajc$this, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
