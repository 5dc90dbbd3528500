package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for invoices through stored procedures. Every statement is logged by SqlLogger
 * around its execution and is retried by the deadlock advice up to three times.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * Static join point descriptors. Each query or update site below passes its own descriptor to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_191;

    private static final List getInvoiceMoveMatterSearchResults_aroundBody58(final SharedInvoiceDAO dao,
            final Long invoiceId, final List matterIds, final Long clientId, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("matterIds", dao.createIdList(matterIds)).addValue("clientId", clientId);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$14(rs, rowNum);
        // The named placeholders become positional arguments of the procedure call. Their order
        // here must match the procedure's parameter order, and each name must match a key in
        // params.
        final String sql = "b_lb_move_validate :invoiceId, :matterIds, :clientId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An empty result set yields an empty list, not null.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceMoveMatterSearchResults_aroundBody59$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final List matterIds, final Long clientId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler retryHandler, final ProceedingJoinPoint joinPoint) {
        // This counts the current attempt too, so it is 1 during the first call and 3 on the last
        // allowed one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so the parameters, mapper, join point and
                // logging are built fresh every time.
                final Object result = getInvoiceMoveMatterSearchResults_aroundBody58(dao, invoiceId, matterIds,
                        clientId, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The limit is checked after the sleep, so the third deadlock still waits 250 ms
                // before it is rethrown. That makes at most three attempts and up to 750 ms of
                // sleep in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getInvoiceTypes_aroundBody60(final SharedInvoiceDAO dao, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource();
        // each row is mapped through the deadlock retry advice
        final RowMapper mapper = (ResultSet rs, int rowNum) -> {
            // A new join point with no this or target is built for every row. It carries the
            // result set and the boxed row number.
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_191, null, null, rs, Conversions.intObject(rowNum));
            return (InvoiceTypeDTO) _lambda$15_aroundBody219$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The procedure takes no parameters, so params stays empty.
        final String sql = "b_legal_bill_type_list";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceTypes_aroundBody61$advice(final SharedInvoiceDAO dao,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceTypes_aroundBody60(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void updateInvoiceDiscounts_aroundBody62(final SharedInvoiceDAO dao, final Long invoiceId,
            final InvoiceDTO invoiceDto, final Long clientId, final SecurityContext user, final JoinPoint point) {
        // invoiceDto must be non-null, because its office id is read here and sent as entityId. A
        // null DTO fails before any SQL runs and is not retried.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("entityId", invoiceDto.getLawfirmOfficeId())
                .addValue("feeStructureId", invoiceDto.getFeeStructureId()).addValue("clientId", clientId);
        final String sql = "b_legal_bill_discount_upd :invoiceId, :entityId, :feeStructureId, :clientId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        // The row count from update is not read, so no mapper is passed; only the statement and
        // its parameters reach the logger.
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_56, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs the update, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object updateInvoiceDiscounts_aroundBody63$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final InvoiceDTO invoiceDto, final Long clientId, final SecurityContext user,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateInvoiceDiscounts_aroundBody62(dao, invoiceId, invoiceDto, clientId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The update yields no value, so the advice returns null on success.
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxItemsForInvoice_aroundBody64(final SharedInvoiceDAO dao, final Long invoiceId,
            final boolean getCounts, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("getCounts", dao.getTrueFalseIndicator(getCounts));
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
        final String sql = "b_tax_item_lb_list :invoiceId, :getCounts";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getTaxItemsForInvoice_aroundBody65$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final boolean getCounts, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler retryHandler, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxItemsForInvoice_aroundBody64(dao, invoiceId, getCounts, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody66(final SharedInvoiceDAO dao,
            final Long lawOfficeId, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("lawOfficeId", lawOfficeId);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$17(rs, rowNum);
        final String sql = "b_lfo_tax_item_list :lawOfficeId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An office with no matching rows yields an empty list, not null.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody67$advice(final SharedInvoiceDAO dao,
            final Long lawOfficeId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody66(dao, lawOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxTypes_aroundBody68(final SharedInvoiceDAO dao, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource();
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$18(rs, rowNum);
        // The procedure takes no parameters, so params stays empty.
        final String sql = "b_tax_type_list";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getTaxTypes_aroundBody69$advice(final SharedInvoiceDAO dao,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxTypes_aroundBody68(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final InvoiceTotalsDTO getInvoiceTotals_aroundBody70(final SharedInvoiceDAO dao,
            final Long invoiceId, final JoinPoint point) {
        // The explicit NUMERIC type lets a null invoiceId still bind with a known SQL type.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId,
                Types.NUMERIC);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$19(rs, rowNum);
        final String sql = "b_lb_totals_get :invoiceId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, dao, template, new Object[] { sql, params, mapper });
        final Object totals;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject expects exactly one row. Zero or several rows make Spring throw
            // instead of returning null, and that exception is not retried.
            totals = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The cast happens after the finally block, so logging has finished before the result is
        // returned.
        return (InvoiceTotalsDTO) totals;
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceTotals_aroundBody71$advice(final SharedInvoiceDAO dao, final Long invoiceId,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceTotals_aroundBody70(dao, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final InvoiceTotalsDTO getInvoiceEventTotals_aroundBody72(final SharedInvoiceDAO dao,
            final Long invoiceId, final Long matterWorkflowInvoiceEventId, final Long invoiceEventId,
            final JoinPoint point) {
        // All three ids carry an explicit NUMERIC type, so each one binds with a known SQL type
        // even when it is null.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC)
                .addValue("matterWorkflowInvoiceEventId", matterWorkflowInvoiceEventId, Types.NUMERIC)
                .addValue("invoiceEventId", invoiceEventId, Types.NUMERIC);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$20(rs, rowNum);
        final String sql = "b_lb_totals_event_get :invoiceId, :matterWorkflowInvoiceEventId, :invoiceEventId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, dao, template, new Object[] { sql, params, mapper });
        final Object totals;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As with the plain totals, anything other than exactly one row raises an exception
            // rather than returning null.
            totals = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (InvoiceTotalsDTO) totals;
    }
}
