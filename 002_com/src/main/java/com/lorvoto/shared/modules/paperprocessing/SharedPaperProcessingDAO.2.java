package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * DAO for the paper processing queue and scan data.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {
    /**
     * Static join point descriptors, one per intercepted call site. Each method passes its own
     * descriptor to Factory.makeJP, so the aspects can tell which call is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_69;

    private PaperProcessingQueueDTO _lambda$15(ResultSet rs, int rowNum) throws SQLException {
        ResultSet set = rs;
        int rowIndex = rowNum;
        // The row index is boxed because join point arguments are objects. Every row mapped here
        // gets its own join point and passes through the DeadLockRetryHandler advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, set, Conversions.intObject(rowIndex));
        return (PaperProcessingQueueDTO) _lambda$15_aroundBody85$advice(this, set, rowIndex, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads the queue count from the {@code b_paper_processing_queue_list} stored procedure.
     */
    private static final int getCurrentQueueCounts_aroundBody0(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint point) {
        // Parameters are bound by name, so the order of addValue calls does not matter. A null
        // userId is bound as a SQL NULL.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("status_id", Integer.valueOf(statusId))
                .addValue("active_status_id", Integer.valueOf(activeStatusId)).addValue("user_id", userId);
        String sql = "b_paper_processing_queue_list :status_id, :active_status_id, :user_id";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The lambda runs per row. It builds a join point with null this and target because it
        // does not depend on the DAO instance.
        RowMapper mapper = (rs, row) -> {
            ResultSet set = rs;
            int rowIndex = row;
            JoinPoint mapPoint = Factory.makeJP(ajc$tjp_54, null, null, set, Conversions.intObject(rowIndex));
            return (Integer) _lambda$0_aroundBody55$advice(set, rowIndex, mapPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapPoint);
        };
        MapSqlParameterSource source = params;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_0;
        // The call join point carries the query, the parameters and the mapper in the same order
        // as the queryForObject arguments.
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        Object value;
        try {
            // The SQL info is set up before the call, and logAfter sits in a finally block, so the
            // statement is logged even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // queryForObject needs exactly one row. With zero rows it throws
            // EmptyResultDataAccessException, which is not converted here and is not retried.
            value = template.queryForObject(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The Integer is unboxed to int on return, so a null count from the mapper would throw
        // NullPointerException here.
        return (Integer) value;
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getCurrentQueueCounts_aroundBody1$advice(SharedPaperProcessingDAO ajc$this,
            int statusId, int activeStatusId, Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The int is boxed because the advice returns Object to its caller.
                Object result = Conversions.intObject(getCurrentQueueCounts_aroundBody0(ajc$this, statusId,
                        activeStatusId, userId, joinPoint));
                // This log line is written only when an earlier attempt on this call hit a
                // deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so the third failure also waits 250 ms
                // before rethrowing. Worst case is 3 executions and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again. Attempt 3 rethrows the original exception rather
                // than wrapping it.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads the queue entries via the {@code b_paper_processing_queue_get} stored procedure.
     */
    private static final List getQueueByStatusId_aroundBody2(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint point) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("status_id", Integer.valueOf(statusId))
                .addValue("active_status_id", Integer.valueOf(activeStatusId)).addValue("user_id", userId);
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The method is static, so the DAO instance is reached through ajc$this.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$1(rs, rowNum);
        MapSqlParameterSource source = params;
        String query = "b_paper_processing_queue_get :status_id, :active_status_id, :user_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_2;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // Zero rows give an empty list rather than an exception.
            return template.query(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getQueueByStatusId_aroundBody3$advice(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry runs the whole body again, including a fresh SqlLogger setup for the
                // new query.
                Object result = getQueueByStatusId_aroundBody2(ajc$this, statusId, activeStatusId, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fetches the raw image bytes for a scan from the {@code b_scan_image_get}
     * stored procedure.
     *
     * @throws NotFoundException if no image row exists for the supplied key
     */
    private static final byte[] getScanImageFromDB_aroundBody4(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint point) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey);
        // This try wraps the whole query. It catches only EmptyResultDataAccessException, so a
        // deadlock still reaches the retry advice, while a missing image fails once without a
        // retry.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int rowIndex = rowNum;
                JoinPoint mapPoint = Factory.makeJP(ajc$tjp_56, null, null, set, Conversions.intObject(rowIndex));
                return (byte[]) _lambda$2_aroundBody59$advice(set, rowIndex, mapPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapPoint);
            };
            MapSqlParameterSource source = params;
            String query = "b_scan_image_get :scanKey";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_4;
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = source;
            args[2] = mapper;
            JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
            Object value;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callPoint);
                // More than one row makes queryForObject throw
                // IncorrectResultSizeDataAccessException, which passes the catch below unchanged.
                value = template.queryForObject(query, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(callPoint);
            }
            return (byte[]) value;
        } catch (EmptyResultDataAccessException ex) {
            // The scan key is put in the message and the original exception is kept as the cause.
            throw new NotFoundException("No scan image found for scan key: " + scanKey, ex);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getScanImageFromDB_aroundBody5$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A NotFoundException from the body is not a deadlock, so it propagates on the
                // first attempt.
                Object result = getScanImageFromDB_aroundBody4(ajc$this, scanKey, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads the scan overview for a single scan via the
     * {@code b_paper_processing_scan_get} stored procedure.
     */
    private static final ScanOverviewDTO getScanOverview_aroundBody6(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint point) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey);
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(rs, rowNum);
        MapSqlParameterSource source = params;
        String query = "b_paper_processing_scan_get :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_6;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        Object value;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // Unlike the scan image lookup, a missing scan here surfaces as
            // EmptyResultDataAccessException rather than NotFoundException.
            value = template.queryForObject(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (ScanOverviewDTO) value;
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getScanOverview_aroundBody7$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getScanOverview_aroundBody6(ajc$this, scanKey, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Persists the editable tagging fields for a scan via the
     * {@code b_paper_processing_scan_upd} stored procedure.
     */
    private static final void updateScanOverview_aroundBody8(SharedPaperProcessingDAO ajc$this, Long scanKey,
            ScanOverviewDTO scanOverview, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null scanOverview throws NullPointerException here, before any database call. Null
        // field values are bound as SQL NULL.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", scanOverview.getClientId())
                .addValue("lf_entity_id", scanOverview.getLawfirmId())
                .addValue("lfo_entity_id", scanOverview.getLawfirmOfficeId())
                .addValue("matter_id", scanOverview.getMatterId())
                .addValue("lf_invoice_number", scanOverview.getLawfirmInvoiceNumber()).addValue("scan_key", scanKey);
        // The procedure takes its arguments by position, so the order of placeholders in this
        // string must match its signature. The order of the addValue calls does not matter.
        String query = "b_paper_processing_scan_upd :scan_key, :client_id, :lf_entity_id, :lfo_entity_id, :matter_id, :lf_invoice_number";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The affected row count is discarded, so an update that matches no scan goes
            // unnoticed by callers.
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object updateScanOverview_aroundBody9$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            ScanOverviewDTO scanOverview, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // On a deadlock the whole procedure call is issued again with the same arguments.
                updateScanOverview_aroundBody8(ajc$this, scanKey, scanOverview, joinPoint);
                // The update returns nothing, so a successful attempt always yields null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Marks a scan as checked out by the given user and moves it to
     * {@link PaperProcessingStatus#TAGGING_QUEUE_IN_PROCESS}.
     *
     * @return number of rows updated
     */
    private static final int checkoutScan_aroundBody10(SharedPaperProcessingDAO ajc$this, Long scanKey, String userName,
            JoinPoint point) {
        // The status is fixed to TAGGING_QUEUE_IN_PROCESS; callers cannot choose it.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("userName", userName)
                .addValue("scanKey", scanKey)
                .addValue("statusId", Integer.valueOf(PaperProcessingStatus.TAGGING_QUEUE_IN_PROCESS.getStatusId()));
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        // The WHERE clause tests only scan_key, so this sets user_id and status_id whatever the
        // scan's current holder or status. The user name is written into user_id.
        String query = "UPDATE scan_data SET user_id = :userName, status_id = :statusId where scan_key = :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_10, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The count is 0 when no scan has this key. Callers can use it to tell a missing scan
            // from a successful checkout.
            return template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object checkoutScan_aroundBody11$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            String userName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(checkoutScan_aroundBody10(ajc$this, scanKey, userName, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Releases the lock on a scan by clearing {@code user_id} and updating
     * {@code status_id} to the supplied value.
     *
     * @return number of rows updated
     */
    private static final int checkInScan_aroundBody12(SharedPaperProcessingDAO ajc$this, Long scanKey,
            PaperProcessingStatus status, JoinPoint point) {
        // A null status throws NullPointerException in getStatusId before the query runs.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey)
                .addValue("statusId", Integer.valueOf(status.getStatusId()));
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        // user_id is cleared without checking who holds the scan, so any caller can release it.
        String query = "UPDATE scan_data SET user_id = NULL, status_id = :statusId WHERE scan_key = :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_12, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }
}
