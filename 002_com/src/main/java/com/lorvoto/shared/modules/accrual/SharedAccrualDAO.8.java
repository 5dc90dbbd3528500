package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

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
 * Covers database queries for the accrual module
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;

    // Deadlock retry: runs the body up to three times, sleeping 250 ms after each deadlock
    private static final Object importLFOEntries_aroundBody63$advice(SharedAccrualDAO ajc$this, Long accrualPeriodId,
            Long clientId, Long lawfirmOfficeId, List entries, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from one; the third consecutive deadlock is rethrown, so the body runs
        // at most three times.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The whole body runs again on each retry, so any work it did before the deadlock
                // is repeated on the next attempt.
                importLFOEntries_aroundBody62(ajc$this, accrualPeriodId, clientId, lawfirmOfficeId, entries, joinPoint);
                // The wrapped body returns nothing, so success always yields null.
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
                // The pause happens before the attempt check, so the third failure also waits 250
                // ms before rethrowing, up to 750 ms of sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Builds the table-valued parameter; column types are java.sql.Types codes (2 NUMERIC, 12 VARCHAR, 91 DATE)
    private static final SQLServerDataTable createAccrualPeriodEntryList_aroundBody64(SharedAccrualDAO ajc$this,
            List entries, JoinPoint point) {
        // Stays null only if the table constructor itself throws; the catch below then returns
        // null.
        SQLServerDataTable entryListTVP = null;
        try {
            entryListTVP = new SQLServerDataTable();
            // Column names and order must match the dbo.AccrualPeriodEntryList table type, and
            // each addRow array below must list values in this same order.
            entryListTVP.setTvpName("dbo.AccrualPeriodEntryList");
            entryListTVP.addColumnMetadata("accrual_period_entry_id", 2);
            entryListTVP.addColumnMetadata("accrual_period_lawfirm_office_id", 2);
            entryListTVP.addColumnMetadata("client_id", 2);
            entryListTVP.addColumnMetadata("legal_bill_id", 2);
            entryListTVP.addColumnMetadata("lf_legal_bill_number", 12);
            entryListTVP.addColumnMetadata("matter_id", 2);
            entryListTVP.addColumnMetadata("matter_number", 12);
            entryListTVP.addColumnMetadata("amount", 2);
            entryListTVP.addColumnMetadata("comment", 12);
            entryListTVP.addColumnMetadata("currency_id", 12);
            entryListTVP.addColumnMetadata("start_dt", 91);
            entryListTVP.addColumnMetadata("end_dt", 91);
            entryListTVP.addColumnMetadata("legal_bill_dt", 91);
            entryListTVP.addColumnMetadata("matter_title", 12);
            entryListTVP.addColumnMetadata("lawfirm_matter_id", 12);
            // With a null or empty list the table still carries its metadata and is returned with
            // no rows.
            if (CollectionUtils.isNotEmpty(entries)) {
                for (AccrualPeriodEntryDTO entry : (List<AccrualPeriodEntryDTO>) entries) {
                    // Fifteen values, one per column declared above, in the same order.
                    entryListTVP.addRow(new Object[]{entry.getAccrualPeriodEntryId(),
                            entry.getAccrualPeriodLawfirmOfficeId(), entry.getClientId(), entry.getInvoiceId(),
                            entry.getLawfirmInvoiceNumber(), entry.getMatterId(),
                            "".equals(entry.getMatterNumber()) ? null : entry.getMatterNumber(),
                            entry.getAmount() != null ? Double.valueOf(entry.getAmount().doubleValue()) : null,
                            entry.getComment(), entry.getCurrencyId(),
                            ajc$this.getDateString(entry.getStartOfDateOfService()),
                            ajc$this.getDateString(entry.getEndOfDateOfService()),
                            ajc$this.getDateString(entry.getInvoiceDate()), entry.getMatterTitle(),
                            "".equals(entry.getLawfirmMatterId()) ? null : entry.getLawfirmMatterId()});
                }
                return entryListTVP;
            }
        } catch (Exception ex) {
            ajc$this.log.error("An error occurred while creating the TVP", ex);
        }
        return entryListTVP;
    }

    /**
     * Same three-attempt deadlock retry as above; building the table issues no SQL, so in practice
     * the first pass returns.
     */
    private static final Object createAccrualPeriodEntryList_aroundBody65$advice(SharedAccrualDAO ajc$this,
            List entries, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createAccrualPeriodEntryList_aroundBody64(ajc$this, entries, joinPoint);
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
     * Formats only the calendar day in the JVM default time zone and drops the time of day; the
     * result is always ten characters, e.g. "2021-03-05".
     */
    private static final String getDateString_aroundBody66(SharedAccrualDAO ajc$this, Date date, JoinPoint point) {
        if (date == null) {
            return null;
        }
        // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one
        // across threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    /**
     * Same retry wrapper; formatting never raises a deadlock exception, so the loop ends on its
     * first pass.
     */
    private static final Object getDateString_aroundBody67$advice(SharedAccrualDAO ajc$this, Date date,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDateString_aroundBody66(ajc$this, date, joinPoint);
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
     * Inserts one accrual_column row per column that passes the filter, all sent as a single JDBC
     * batch.
     */
    private static final void insertAccrualColumns_aroundBody68(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint point) {
        String insertStatement = "INSERT INTO accrual_column (accrual_id, client_id, accrual_column_type_id, active_ind) VALUES (:accrualId, :clientId, :accrualColumnType, :active_ind)";
        // The filter and map steps each run their own wrapped lambda per column, so which columns
        // are inserted is decided there.
        List parameterSources = accrualEditDTO.getAccrualColumns().stream().filter(column -> {
            AccrualColumnDTO dto = column;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_155, null, null, dto);
            return Conversions.booleanValue(_lambda$23_aroundBody177$advice(dto, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
        }).map(column -> {
            AccrualColumnDTO dto = column;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_156, null, null, dto);
            return (MapSqlParameterSource) _lambda$24_aroundBody179$advice(dto, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        }).collect(Collectors.toList());
        // Skips the database call when no column survives the filter, so an empty column list
        // issues no SQL.
        if (!parameterSources.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // Converts to the array form batchUpdate expects; the generator builds the array of
            // the requested size.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            // The join point carries the statement and sources so SqlLogger can record this batch.
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, sql, sources);
            try {
                // logAfter sits in finally so the batch is logged whether it succeeds or throws.
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
    }

    /**
     * A deadlock reruns the whole insert batch; the previous attempt's rows are expected to have
     * been rolled back by the deadlock.
     */
    private static final Object insertAccrualColumns_aroundBody69$advice(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertAccrualColumns_aroundBody68(ajc$this, accrualEditDTO, joinPoint);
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
     * Each column is sorted into a delete batch or an insert batch by a per-column lambda; both
     * batches key on accrual id, client id and column type.
     */
    private static final void updateAccrualColumns_aroundBody70(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint point) {
        String deleteStatement = "DELETE FROM accrual_column WHERE accrual_id = :accrualId AND client_id = :clientId AND accrual_column_type_id = :accrualColumnType";
        String insertStatement = "INSERT INTO accrual_column (accrual_id, client_id, accrual_column_type_id, active_ind) VALUES (:accrualId, :clientId, :accrualColumnType, :active_ind)";
        List parameterSourcesToDelete = new ArrayList<>();
        List parameterSourcesToInsert = new ArrayList<>();
        // The lambda fills the two lists; it runs once per column before any SQL is issued.
        accrualEditDTO.getAccrualColumns().forEach(column -> {
            AccrualEditDTO editDto = accrualEditDTO;
            List deleteSources = parameterSourcesToDelete;
            List insertSources = parameterSourcesToInsert;
            AccrualColumnDTO columnDto = column;
            JoinPoint.StaticPart part = ajc$tjp_158;
            // Argument order for the join point must match the lambda's parameter order: edit DTO,
            // delete list, insert list, column.
            Object[] args = new Object[4];
            args[0] = editDto;
            args[1] = deleteSources;
            args[2] = insertSources;
            args[3] = columnDto;
            JoinPoint lambdaPoint = Factory.makeJP(part, null, null, args);
            _lambda$26_aroundBody183$advice(editDto, deleteSources, insertSources, columnDto, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });
        // The delete batch must run before the insert batch: both match on the same key, so
        // deleting afterwards could remove rows just inserted.
        if (!parameterSourcesToDelete.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSourcesToDelete.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = deleteStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
        // Runs independently of the delete batch; either batch may be skipped when its list is
        // empty.
        if (!parameterSourcesToInsert.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSourcesToInsert.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_67, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
    }

    /**
     * A deadlock in either batch reruns both, deletes first and then inserts.
     */
    private static final Object updateAccrualColumns_aroundBody71$advice(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualColumns_aroundBody70(ajc$this, accrualEditDTO, joinPoint);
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
     * Returns the columns of one accrual, limited to the caller's current client, so another
     * client's rows are never returned.
     */
    private static final List getAccrualColumns_aroundBody72(SharedAccrualDAO ajc$this, Long accrualId,
            SecurityContext user, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The user must be non-null; the client id comes from the security context, not from
            // the caller's arguments.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                    .addValue("clientId", user.getCurrentClientId());
            // Each row is mapped through its own wrapped lambda into an AccrualColumnDTO.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_159, null, null, resultSet, Conversions.intObject(row));
                return (AccrualColumnDTO) _lambda$29_aroundBody185$advice(resultSet, row, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            };
            MapSqlParameterSource parameters = source;
            String sql = "SELECT accrual_column_id, accrual_id, client_id, accrual_column_type_id, active_ind FROM accrual_column where accrual_id = :accrualId AND client_id = :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_69;
            // Argument order for the join point matches the query call: SQL, parameters, mapper.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
            try {
                // The SQL is logged in finally, so a failed query is recorded as well.
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                return template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Read-only query, but still retried up to three times on a deadlock.
     */
    private static final Object getAccrualColumns_aroundBody73$advice(SharedAccrualDAO ajc$this, Long accrualId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualColumns_aroundBody72(ajc$this, accrualId, user, joinPoint);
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
