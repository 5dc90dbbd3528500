package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for accruals, always scoped by clientId. Each operation body is paired with a retry
 * method that reruns it on DeadlockLoserDataAccessException, and every statement is bracketed by
 * SqlLogger calls.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {
    /**
     * These static parts identify each SQL call site and row-mapping lambda. Factory.makeJP
     * combines each one with the live arguments to form the join point passed to SqlLogger or to
     * the lambda advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;

    private static final void updateAccrualLawfirmOfficesStatus_aroundBody86(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, List lawfirmOfficeIds, Long clientId, AccrualLawFirmStatusType currentStatus,
            AccrualLawFirmStatusType newStatus, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // currentStatus may be null and is then passed as a null parameter. newStatus must not be
        // null, or reading its status code throws before any SQL runs.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeIds", ajc$this.createIdList(lawfirmOfficeIds)).addValue("clientId", clientId)
                .addValue("currentStatus", currentStatus != null ? currentStatus.getAccrualLawFirmStatusCode() : null)
                .addValue("newStatus", newStatus.getAccrualLawFirmStatusCode());
        String sql = "b_accrual_period_status_upd :accrualPeriodId, :lawfirmOfficeIds, :clientId, :currentStatus, :newStatus";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_83, ajc$this, template, sql, source);
        try {
            // initializeSqlInfo runs before the statement and logAfter runs in finally. Every
            // attempt is therefore logged, even when the statement throws, including a deadlock
            // that leads to a retry.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the update up to three times when the database picks it as a deadlock victim
    private static final Object updateAccrualLawfirmOfficesStatus_aroundBody87$advice(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, List lawfirmOfficeIds, Long clientId, AccrualLawFirmStatusType currentStatus,
            AccrualLawFirmStatusType newStatus, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The count starts at zero and is bumped before each try, so attempts are numbered 1, 2
        // and 3. "Retry was successful" is logged only when attempt 2 or 3 succeeds.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualLawfirmOfficesStatus_aroundBody86(ajc$this, accrualPeriodId, lawfirmOfficeIds, clientId,
                        currentStatus, newStatus, joinPoint);
                // The update count from template.update is dropped, so the caller always gets
                // null.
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
                // The 250 ms pause runs before this check, so a third deadlock is still delayed
                // 250 ms before it is rethrown. The worst case is three attempts and 750 ms of
                // sleeping. Any exception other than a deadlock leaves the loop at once with no
                // retry.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Events and change-log entries for one accrual in one period. The rows come back as the
     * procedure returns them, with no sorting here.
     */
    private static final List getAccrualHistoryEvents_aroundBody88(SharedAccrualDAO ajc$this, Long accrualId,
            Long accrualPeriodId, Long clientId, JoinPoint point) {
        List accrualHistoryEvents = new ArrayList<>();
        // The EmptyResultDataAccessException catch sits inside the body, so that case returns an
        // empty list and is never retried. A deadlock is not caught here and reaches the retry
        // loop.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                    .addValue("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$37(rs, rowNum);
            MapSqlParameterSource parameters = source;
            String sql = "b_accrual_event_and_change_log_list :accrualId, :accrualPeriodId, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_85;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            accrualHistoryEvents = rows;
        } catch (EmptyResultDataAccessException e) {
            // no history: the empty list is returned
        }
        return accrualHistoryEvents;
    }

    /**
     * This is the same loop as for the status update: at most three attempts, 250 ms apart, with
     * the third deadlock rethrown. The whole body runs again each time, so every attempt builds a
     * fresh parameter source, mapper and SQL join point.
     */
    private static final Object getAccrualHistoryEvents_aroundBody89$advice(SharedAccrualDAO ajc$this, Long accrualId,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualHistoryEvents_aroundBody88(ajc$this, accrualId, accrualPeriodId, clientId,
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

    /**
     * The name of one accrual. Unlike the list queries, an empty result here is an exception
     * rather than an empty value.
     */
    private static final String getAccrualName_aroundBody90(SharedAccrualDAO ajc$this, Long accrualId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                .addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // A new join point is built for every row, so each row passes through the
            // DeadLockRetryHandler advice on its own.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_167, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$38_aroundBody201$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource parameters = source;
        // The client_id filter means an accrual id that belongs to another client yields no row
        // rather than that accrual's name.
        String sql = "SELECT accrual_name FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_87;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object accrualName;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject expects exactly one row. No row matching both accrualId and clientId
            // throws EmptyResultDataAccessException, and more than one row also throws. Neither is
            // caught here, and neither is retried.
            accrualName = template.queryForObject(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (String) accrualName;
    }

    private static final Object getAccrualName_aroundBody91$advice(SharedAccrualDAO ajc$this, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualName_aroundBody90(ajc$this, accrualId, clientId, joinPoint);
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
     * Writes one change-log row per change, all tied to the same accrual, period, client, eventId
     * and accrualEventId.
     */
    private static final void insertAccrualChangeLog_aroundBody92(SharedAccrualDAO ajc$this, String eventId,
            Long accrualEventId, Long accrualId, Long accrualPeriodId, Long clientId, List accrualChangeList,
            JoinPoint point) {
        // column_id is looked up in data_column by column name. A change whose column name has no
        // 'accrual' row there inserts nothing and raises no error. A column name listed twice in
        // the changes inserts two log rows.
        String insertStatement = "INSERT INTO accrual_change_log (accrual_id, column_id, old_value, new_value, client_id, accrual_period_id, event_id, accrual_event_id) SELECT :accrualId, column_id, :oldValue, :newValue, :clientId, :accrualPeriodId, :eventId, :accrualEventId FROM data_column where table_name = 'accrual' AND column_name = :columnName";
        // This list is rebuilt on every attempt, so a retried call never reuses sources left over
        // from a failed one.
        List parameterSources = new ArrayList<>();
        // one parameter source per change is collected into parameterSources
        accrualChangeList.forEach((Consumer<AccrualChangeDTO>) change -> {
            List targets = parameterSources;
            Long changeAccrualId = accrualId;
            Long changeClientId = clientId;
            Long changePeriodId = accrualPeriodId;
            String changeEventId = eventId;
            Long changeAccrualEventId = accrualEventId;
            AccrualChangeDTO accrualChange = change;
            JoinPoint.StaticPart staticPart = ajc$tjp_168;
            Object[] args = new Object[7];
            args[0] = targets;
            args[1] = changeAccrualId;
            args[2] = changeClientId;
            args[3] = changePeriodId;
            args[4] = changeEventId;
            args[5] = changeAccrualEventId;
            args[6] = accrualChange;
            JoinPoint lambdaJoinPoint = Factory.makeJP(staticPart, null, null, args);
            _lambda$39_aroundBody203$advice(targets, changeAccrualId, changeClientId, changePeriodId, changeEventId,
                    changeAccrualEventId, accrualChange, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        });
        // An empty change list issues no statement at all.
        if (!CollectionUtils.isEmpty(parameterSources)) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The array is typed MapSqlParameterSource, so every collected source must be one. All
            // changes go out in one batch call; for example, five changes give five parameter sets
            // for the same INSERT.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_89, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
    }

    private static final Object insertAccrualChangeLog_aroundBody93$advice(SharedAccrualDAO ajc$this, String eventId,
            Long accrualEventId, Long accrualId, Long accrualPeriodId, Long clientId, List accrualChangeList,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertAccrualChangeLog_aroundBody92(ajc$this, eventId, accrualEventId, accrualId, accrualPeriodId,
                        clientId, accrualChangeList, joinPoint);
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
     * Matter totals for one accrual period of one client. An EmptyResultDataAccessException yields
     * an empty list and is not retried.
     */
    private static final List getAccrualPeriodMatterTotals_aroundBody94(SharedAccrualDAO ajc$this, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        List matterTotals = new ArrayList<>();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_169, null, null, resultSet, Conversions.intObject(row));
                return (AccrualPeriodMatterTotalDTO) _lambda$40_aroundBody205$advice(resultSet, row, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource parameters = source;
            String sql = "b_accrual_period_matter_totals_list :accrualPeriodId, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_91;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            matterTotals = rows;
        } catch (EmptyResultDataAccessException e) {
            // no totals: the empty list is returned
        }
        return matterTotals;
    }

    private static final Object getAccrualPeriodMatterTotals_aroundBody95$advice(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodMatterTotals_aroundBody94(ajc$this, accrualPeriodId, clientId,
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

    /**
     * This overload takes several period ids. The list goes through createIdList and is sent as a
     * single parameter, so one procedure call covers all the periods.
     */
    private static final List getAccrualPeriodMatterTotals_aroundBody96(SharedAccrualDAO ajc$this,
            List accrualPeriodIds, Long clientId, JoinPoint point) {
        List matterTotals = new ArrayList<>();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource()
                    .addValue("accrualPeriodIds", ajc$this.createIdList(accrualPeriodIds))
                    .addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_170, null, null, resultSet, Conversions.intObject(row));
                return (AccrualPeriodMatterTotalDTO) _lambda$41_aroundBody207$advice(resultSet, row, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource parameters = source;
            String sql = "b_accrual_period_list_matter_totals_list :accrualPeriodIds, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_93;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            matterTotals = rows;
        } catch (EmptyResultDataAccessException e) {
            // no totals: the empty list is returned
        }
        return matterTotals;
    }

    private static final Object getAccrualPeriodMatterTotals_aroundBody97$advice(SharedAccrualDAO ajc$this,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodMatterTotals_aroundBody96(ajc$this, accrualPeriodIds, clientId,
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
}
