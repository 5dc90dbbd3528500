package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {
    /**
     * Each static part is passed to Factory.makeJP at one call or lambda site below. The join
     * point handed to SqlLogger or to the advice therefore names that site.
     */
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItem_aroundBody85$advice(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, including building its parameters and
                // executing the statement. Every statement called from here must therefore
                // tolerate being executed again after a deadlock interrupted it.
                Object result = updateInvoiceTaxItem_aroundBody84(ajc$this, invoiceTaxItemDTO, updateInvoiceTotals,
                        joinPoint);
                // Success is logged only when an earlier attempt of this same call deadlocked.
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
                // The sleep runs before this check, so the third deadlock still waits 250 ms
                // before it is rethrown. The worst case is three executions and 750 ms of sleep.
                // Only DeadlockLoserDataAccessException is caught; any other exception leaves on
                // the first attempt with no sleep.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Updates the default indicator of one tax item. The flag reaches the procedure as the string
     * produced by BooleanUtil.toString, not as a boolean.
     */
    private static final void updateTaxItemInvoiceDefault_aroundBody86(SharedInvoiceDAO ajc$this, Long taxItemId,
            boolean isInvoiceDefault, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("taxItemId", taxItemId)
                .addValue("isInvoiceDefault", BooleanUtil.toString(isInvoiceDefault));
        String sql = "b_tax_item_lb_default_ind_upd :taxItemId, :isInvoiceDefault";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_78, ajc$this, template, sql, source);
        try {
            // initializeSqlInfo must run before the statement. logAfter sits in finally, so the
            // log entry is closed even when update throws, including on the deadlock that triggers
            // a retry.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object updateTaxItemInvoiceDefault_aroundBody87$advice(SharedInvoiceDAO ajc$this,
            Long taxItemId, boolean isInvoiceDefault, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateTaxItemInvoiceDefault_aroundBody86(ajc$this, taxItemId, isInvoiceDefault, joinPoint);
                // The wrapped body returns nothing, so the advice always hands null back to its
                // caller.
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
     * Deletes one invoice tax item by id, using the same procedure as the batch delete.
     */
    private static final void deleteInvoiceTaxItem_aroundBody88(SharedInvoiceDAO ajc$this, Long invoiceTaxItemId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("invoiceTaxItemId", invoiceTaxItemId);
        String sql = "b_tax_item_lb_del :invoiceTaxItemId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_80, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object deleteInvoiceTaxItem_aroundBody89$advice(SharedInvoiceDAO ajc$this,
            Long invoiceTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteInvoiceTaxItem_aroundBody88(ajc$this, invoiceTaxItemId, joinPoint);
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
     * Deletes all given tax items in one batch. A null id list fails with NullPointerException at
     * forEach before any SQL runs. An empty list gives a zero-length batch.
     */
    private static final void deleteInvoiceTaxItems_aroundBody90(SharedInvoiceDAO ajc$this, List taxItemIdsToDelete,
            JoinPoint point) {
        // The batch is built inside the body, so a retry rebuilds it rather than appending to the
        // list from the failed attempt.
        List batch = new ArrayList<>();
        // Each id is turned into one batch parameter source
        taxItemIdsToDelete.forEach((Consumer<Long>) taxItemId -> {
            List batchList = batch;
            Long id = taxItemId;
            // A separate join point and advice call is made per id, so the cost of building the
            // batch grows with the length of the list.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_198, null, null, batchList, id);
            _lambda$22_aroundBody233$advice(batchList, id, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        });
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Copying into a MapSqlParameterSource[] throws ArrayStoreException if the batch holds any
        // other kind of parameter source.
        SqlParameterSource[] sources = (SqlParameterSource[]) batch.toArray(new MapSqlParameterSource[0]);
        // This is the same statement as the single delete, so every batch entry must bind
        // invoiceTaxItemId.
        String sql = "b_tax_item_lb_del :invoiceTaxItemId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_82, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object deleteInvoiceTaxItems_aroundBody91$advice(SharedInvoiceDAO ajc$this,
            List taxItemIdsToDelete, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteInvoiceTaxItems_aroundBody90(ajc$this, taxItemIdsToDelete, joinPoint);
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
     * Collects exchange rates for the given legal bills into a map. An empty result set leaves the
     * map empty, never null.
     */
    private static final Map getPreferredExchangeRates_aroundBody92(SharedInvoiceDAO ajc$this, List legalBillIds,
            String targetCurrencyId, JoinPoint point) {
        // The map is created inside the body, so each retry attempt starts from an empty map. Rows
        // read before a deadlock are not carried into the returned result.
        Map exchangeRateMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", ajc$this.createIdList(legalBillIds))
                .addValue("targetCurrencyId", targetCurrencyId);
        // The row mapper fills exchangeRateMap; the query result itself is discarded
        RowMapper mapper = (rs, rowNum) -> {
            Map rateMap = exchangeRateMap;
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_199;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = rateMap;
            lambdaArgs[1] = resultSet;
            // rowNum is boxed because the join point arguments are held in an Object array.
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
            return (Double) _lambda$23_aroundBody235$advice(rateMap, resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "b_search_exchange_rate_get :legalBillIds, :targetCurrencyId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_84;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return exchangeRateMap;
    }

    private static final Object getPreferredExchangeRates_aroundBody93$advice(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredExchangeRates_aroundBody92(ajc$this, legalBillIds, targetCurrencyId,
                        joinPoint);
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

    private static final Map getPaymentToPreferredExchangeRates_aroundBody94(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint point) {
        // The map is created per attempt, as in getPreferredExchangeRates, so a retried query
        // never returns rows from the failed attempt.
        Map exchangeRateMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", ajc$this.createIdList(legalBillIds))
                .addValue("targetCurrencyId", targetCurrencyId);
        // The row mapper fills exchangeRateMap; the query result itself is discarded
        RowMapper mapper = (rs, rowNum) -> {
            Map rateMap = exchangeRateMap;
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_200;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = rateMap;
            lambdaArgs[1] = resultSet;
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
            return (Double) _lambda$24_aroundBody237$advice(rateMap, resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "b_search_payment_exchange_rate_get :legalBillIds, :targetCurrencyId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_86;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return exchangeRateMap;
    }

    private static final Object getPaymentToPreferredExchangeRates_aroundBody95$advice(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPaymentToPreferredExchangeRates_aroundBody94(ajc$this, legalBillIds,
                        targetCurrencyId, joinPoint);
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
     * Lists admin offices for a user, with one string per row from the row mapper.
     */
    private static final List getAdminOffices_aroundBody96(SharedInvoiceDAO ajc$this, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_201, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$25_aroundBody239$advice(resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "p_lb_admin_offices_list :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_88;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The query result is returned from inside try, and logAfter still runs once that
            // value has been computed.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object getAdminOffices_aroundBody97$advice(SharedInvoiceDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdminOffices_aroundBody96(ajc$this, userId, joinPoint);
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
     * This entry point routes the query through the deadlock retry advice. point is cast to
     * ProceedingJoinPoint, so passing a plain JoinPoint fails with ClassCastException.
     */
    static final List getAdminOffices_aroundBody98(SharedInvoiceDAO dao, Long userId, JoinPoint point) {
        return (List) getAdminOffices_aroundBody97$advice(dao, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists the adjustments for one invoice. chargeType is always bound to the same fixed value,
     * so only invoiceId changes the result.
     */
    private static final List getDiscountPremiumListForInvoice_aroundBody100(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("chargeType", "");
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        MapSqlParameterSource queryParams = source;
        String sql = "b_lb_adjustment_list :invoiceId, :chargeType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_90;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The rows come back unchanged from query, and logAfter runs even when the query
            // throws.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }
}
