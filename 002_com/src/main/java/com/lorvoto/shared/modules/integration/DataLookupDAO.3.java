package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Collection of shared lookup queries.
 */
@Repository
public class DataLookupDAO extends BaseDAO {
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;

    // Deadlock retry: up to three attempts, 250 ms apart.
    private static final Object getInvoiceByHistoricalInvoiceId_aroundBody5$advice(DataLookupDAO dao,
            long clientId, String historicalInvoiceEDIName, String historicalInvoiceId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Each pass calls the query body afresh, so every attempt rebuilds its parameters and
        // result. Only DeadlockLoserDataAccessException is caught. Any other exception, including
        // NotFoundException, leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceByHistoricalInvoiceId_aroundBody4(dao, clientId,
                        historicalInvoiceEDIName, historicalInvoiceId, joinPoint);
                // A count above one means this success followed at least one deadlock, so only
                // recovered calls log at info level.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep runs before the limit check, so the third deadlock also waits 250 ms
                // before it is rethrown. A call that deadlocks every time sleeps about 750 ms in
                // all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again. Attempt 3 rethrows the original exception
                // unchanged.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up one invoice by client and CounselLink invoice id. Zero rows become
     * NotFoundException. Spring's queryForObject rejects more than one row with its own exception,
     * and that is not caught here.
     */
    private static final LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId_aroundBody6(DataLookupDAO dao,
            long clientId, long counselLinkInvoiceId, JoinPoint point) {
        final String sqlString = "b_int_invoice_by_counsellink_invoice_id_get :clientId, :counselLinkInvoiceId";

        try {
            final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("counselLinkInvoiceId", counselLinkInvoiceId)
                    .addValue("clientId", clientId);
            final RowMapper<LawFirmInvoiceDTO> mapper = dao.lawFirmInvoiceRowMapper;

            // The join point carries the SQL, parameters and mapper, which SqlLogger reads when it
            // starts and finishes logging this call.
            final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, dao, template,
                    new Object[] { sqlString, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                return template.queryForObject(sqlString, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
        } catch (final EmptyResultDataAccessException e) {
            // The message holds only the CounselLink id, not the client id.
            throw new NotFoundException("No Approved Invoices found for CounselLink Invoice ID " + counselLinkInvoiceId);
        }
    }

    /**
     * Same retry rule as the invoice lookup above: three attempts, with a 250 ms sleep after every
     * deadlock.
     */
    private static final Object getInvoiceGuidByCounselLinkInvoiceId_aroundBody7$advice(DataLookupDAO dao,
            long clientId, long counselLinkInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceGuidByCounselLinkInvoiceId_aroundBody6(dao, clientId,
                        counselLinkInvoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * The advice returns Object, so the cast restores the DTO type. The point argument must really
     * be a ProceedingJoinPoint, or the cast inside the call fails before any query runs.
     */
    static final LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId_aroundBody8(DataLookupDAO dao, long clientId,
            long counselLinkInvoiceId, JoinPoint point) {
        return (LawFirmInvoiceDTO) getInvoiceGuidByCounselLinkInvoiceId_aroundBody7$advice(dao, clientId,
                counselLinkInvoiceId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Finds law firm offices that match the vendor id and location pairs, limited to the given
     * office GUIDs. The GUIDs go to the procedure as one table-valued parameter built from the
     * sorted set, so the rows follow the set's sort order.
     */
    private static final List getLawFirmOfficeVendorInfo_aroundBody10(DataLookupDAO dao, VendorInfo vendorInfo,
            SortedSet lawFirmOfficeGuids, JoinPoint point) {
        final String sqlString = "b_int_lawfirm_by_vendor_list :clientId, :lawFirmOfficeGuidTvp, :ediVendorIdName, :vendorIdValue, :ediVendorLocationName, :vendorLocationValue";

        // The table parameter is built inside the body, so a deadlock retry builds a new one
        // instead of reusing one from the failed attempt.
        SQLServerDataTable lawFirmOfficeGuidTvp = dao.createStringList(lawFirmOfficeGuids);
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // All six values come from vendorInfo except the GUID table. The named parameters must
        // keep matching the placeholders in sqlString.
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", vendorInfo.getClientId())
                .addValue("lawFirmOfficeGuidTvp", lawFirmOfficeGuidTvp)
                .addValue("ediVendorIdName", vendorInfo.getIdName())
                .addValue("vendorIdValue", vendorInfo.getIdValue())
                .addValue("ediVendorLocationName", vendorInfo.getLocationName())
                .addValue("vendorLocationValue", vendorInfo.getLocationValue());

        // Each row is mapped through _lambda$3_aroundBody107$advice with its own join point, which
        // carries the result set and the boxed row number.
        final RowMapper<LawFirmOfficeDTO> mapper = (rs, rowNum) -> {
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (LawFirmOfficeDTO) _lambda$3_aroundBody107$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_6, dao, template,
                new Object[] { sqlString, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Retries the whole vendor lookup, table parameter included, on deadlock.
     */
    private static final Object getLawFirmOfficeVendorInfo_aroundBody11$advice(DataLookupDAO dao,
            VendorInfo vendorInfo, SortedSet lawFirmOfficeGuids, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLawFirmOfficeVendorInfo_aroundBody10(dao, vendorInfo, lawFirmOfficeGuids,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * This is the entry that wraps the vendor lookup in deadlock retry. It casts the Object result
     * back to List.
     */
    static final List getLawFirmOfficeVendorInfo_aroundBody12(DataLookupDAO dao, VendorInfo vendorInfo,
            SortedSet lawFirmOfficeGuids, JoinPoint point) {
        return (List) getLawFirmOfficeVendorInfo_aroundBody11$advice(dao, vendorInfo, lawFirmOfficeGuids, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists invoice feed events for one client and feed configuration between the two dates. The
     * dates are bound as java.util.Date values, and how the range limits are treated is up to the
     * procedure.
     */
    private static final List getInvoiceEvents_aroundBody14(DataLookupDAO dao, long clientId, int feedConfigId,
            Date startDate, Date endDate, JoinPoint point) {
        final String sqlString = "b_int_invoice_feed_list :clientId, :feedConfigId, :startDate, :endDate";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("feedConfigId", feedConfigId)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate);
        // Row mapping goes to the instance method _lambda$4 on dao.
        final RowMapper<InvoiceEvent> mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, dao, template,
                new Object[] { sqlString, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Same three-attempt deadlock retry around the invoice event query.
     */
    private static final Object getInvoiceEvents_aroundBody15$advice(DataLookupDAO dao, long clientId,
            int feedConfigId, Date startDate, Date endDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceEvents_aroundBody14(dao, clientId, feedConfigId, startDate, endDate,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Returns the newest legal_bill_event_id where the invoice had event LBAPPR with status
     * LBSENT, or null if there is none.
     */
    private static final Long getLastInvoiceApprovalId_aroundBody16(DataLookupDAO dao, long invoiceId,
            JoinPoint point) {
        // Because of max(), the query always returns one row, even when nothing matches. For an
        // invoice with no such events, that row holds NULL and queryForObject returns null. For
        // events 17 and 42, it returns 42.
        final String sqlString = "select max(legal_bill_event_id) " +
                "from legal_bill_event " +
                "where event_id = 'LBAPPR' " +
                "and status_id = 'LBSENT' " +
                "and legal_bill_id = :invoiceId";

        try {
            final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId);
            final Class<Long> resultType = Long.class;

            final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_10, dao, template,
                    new Object[] { sqlString, params, resultType });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                return template.queryForObject(sqlString, params, resultType);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // An empty result is also mapped to null, so either way a null means no matching
            // approval.
            return null;
        }
    }

    /**
     * Same deadlock retry around the approval lookup. A null result counts as success and is
     * returned.
     */
    private static final Object getLastInvoiceApprovalId_aroundBody17$advice(DataLookupDAO dao, long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLastInvoiceApprovalId_aroundBody16(dao, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Runs p_offices_for_client_list for one client. The whole result set goes to
     * _lambda$5_aroundBody111$advice, which builds the returned Map, so keys and values come from
     * that extractor.
     */
    private static final Map getClientOffices_aroundBody18(DataLookupDAO dao, long clientId, JoinPoint point) {
        final String sqlString = "p_offices_for_client_list :clientId";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        // A ResultSetExtractor sees all rows at once, not one per call as a RowMapper does, so the
        // returned Map is built in a single pass.
        final ResultSetExtractor<Map> extractor = rs -> {
            final JoinPoint extractPoint = Factory.makeJP(ajc$tjp_73, null, null, rs);
            return (Map) _lambda$5_aroundBody111$advice(rs, extractPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, dao, template,
                new Object[] { sqlString, params, extractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Same deadlock retry around the client office map query.
     */
    private static final Object getClientOffices_aroundBody19$advice(DataLookupDAO dao, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getClientOffices_aroundBody18(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Runs p_cl_tree_get with the client id bound as entity_id and num_level fixed at 2. The full
     * result set is turned into the list by _lambda$6_aroundBody113$advice.
     */
    private static final List getClientOfficeList_aroundBody20(DataLookupDAO dao, long clientId, JoinPoint point) {
        final String sqlString = "p_cl_tree_get :entity_id, :num_level";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The procedure's parameter names differ from the Java names. entity_id receives clientId,
        // so a rename on either side breaks the binding.
        final MapSqlParameterSource params = new MapSqlParameterSource("entity_id", clientId).addValue("num_level", 2);
        final ResultSetExtractor<List> extractor = rs -> {
            final JoinPoint extractPoint = Factory.makeJP(ajc$tjp_74, null, null, rs);
            return (List) _lambda$6_aroundBody113$advice(rs, extractPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_14, dao, template,
                new Object[] { sqlString, params, extractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Same three-attempt deadlock retry around the client office tree query.
     */
    private static final Object getClientOfficeList_aroundBody21$advice(DataLookupDAO dao, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getClientOfficeList_aroundBody20(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
