package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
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

// Query, update and row-mapping bodies for accrual periods, matter entries and exclusions,
// each wrapped with deadlock retry and SQL logging.
@Repository
public class SharedAccrualDAO extends BaseDAO {
    /**
     * These static parts identify the statement call sites passed to SqlLogger. tjp_50 is the
     * lawfirm office query, tjp_54 the matter batch, tjp_56 the entry lookup, tjp_58 the exclusion
     * query, tjp_60 the import update and tjp_154 the per-row exclusion mapping. Reusing one at
     * another call would log the wrong site.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_154;

    private static final List getAccrualAssignedLawfirmLFOs_aroundBody50(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, Long lawfirmId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId).addValue("lawfirmId", lawfirmId)
                .addValue("clientId", clientId);
        // Each row is passed to mapResultToAccrualPeriodLawfirmOffice, so every row gets that
        // method's own deadlock retry.
        RowMapper mapper = (rs, rowNum) -> dao.mapResultToAccrualPeriodLawfirmOffice(rs, rowNum);
        String query = "b_accrual_period_lawfirm_lfo_get :accrualId, :accrualPeriodId, :lawfirmId, :clientId";
        // The join point arguments mirror the query call, as (sql, params, mapper). This lets
        // SqlLogger see the exact statement and parameters for this call site.
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_50, dao, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again when it loses a deadlock, giving up after the third attempt.
    private static final Object getAccrualAssignedLawfirmLFOs_aroundBody51$advice(SharedAccrualDAO dao,
            Long accrualId, Long accrualPeriodId, Long lawfirmId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The sleep runs before the attempt check, so a third deadlock still waits 250 ms before
        // rethrowing. That makes at most 3 attempts and 750 ms of waiting. Any other exception
        // escapes on the first attempt with no wait.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualAssignedLawfirmLFOs_aroundBody50(dao, accrualId, accrualPeriodId,
                        lawfirmId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    private static final AccrualPeriodLawfirmOfficeResultDTO mapResultToAccrualPeriodLawfirmOffice_aroundBody52(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            AccrualPeriodLawfirmOfficeResultDTO result = new AccrualPeriodLawfirmOfficeResultDTO();
            // rs.getLong returns 0 for SQL NULL, so these ids are never null here even when the
            // column is. Entry ids below go through dao.getLong instead, so that null can be seen.
            result.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
            result.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            result.setClientId(rs.getLong("client_id"));
            result.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            result.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            // The office active flag is stored as a character and converted to a boolean by
            // getBooleanFromCharFlag.
            result.setLawfirmOfficeActive(dao.getBooleanFromCharFlag(rs.getString("lawfirm_office_active")));
            result.setRequestedDate(rs.getDate("requested_dt"));
            result.setSubmittedDate(rs.getDate("submitted_dt"));
            result.setCurrencyId(rs.getString("currency_id"));
            result.setStatus(AccrualLawFirmStatusType.fromString(rs.getString("status_id")));
            // Entry columns are only filled when the office has an entry
            if (dao.getLong(rs, "accrual_period_entry_id") != null) {
                result.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
                result.setMatterId(dao.getLong(rs, "matter_id"));
                result.setMatterNumber(rs.getString("matter_number"));
                result.setMatterTitle(rs.getString("matter_title"));
                result.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
                result.setInvoiceDate(rs.getDate("invoice_dt"));
                result.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
                result.setAmount(rs.getBigDecimal("amount"));
                result.setStartOfDateOfService(rs.getDate("start_date_of_service"));
                result.setEndOfDateOfService(rs.getDate("end_date_of_service"));
                result.setEntryCurrencyId(rs.getString("entry_currency_id"));
                result.setComment(rs.getString("comment"));
                result.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The same three-attempt retry wraps the mapping of a single row. A rerun reads the current
     * row again, because ResultSet getters do not move the cursor.
     */
    private static final Object mapResultToAccrualPeriodLawfirmOffice_aroundBody53$advice(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapResultToAccrualPeriodLawfirmOffice_aroundBody52(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    private static final AccrualPeriodEntryDTO mapResultToAccrualPeriodEntry_aroundBody54(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            AccrualPeriodEntryDTO result = new AccrualPeriodEntryDTO();
            result.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
            result.setAccrualPeriodLawfirmOfficeId(dao.getLong(rs, "accrual_period_lawfirm_office_id"));
            result.setClientId(dao.getLong(rs, "client_id"));
            result.setMatterNumber(rs.getString("matter_number"));
            result.setMatterTitle(rs.getString("matter_title"));
            result.setAmount(rs.getBigDecimal("amount"));
            result.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            result.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            result.setCurrencyId(rs.getString("entry_currency_id"));
            result.setStartOfDateOfService(rs.getDate("start_date_of_service"));
            result.setEndOfDateOfService(rs.getDate("end_date_of_service"));
            result.setInvoiceDate(rs.getDate("invoice_dt"));
            result.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
            result.setComment(rs.getString("comment"));
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object mapResultToAccrualPeriodEntry_aroundBody55$advice(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapResultToAccrualPeriodEntry_aroundBody54(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    private static final int createAccrualMatterEntry_aroundBody56(SharedAccrualDAO dao, Long accrualPeriodId,
            Map mattersToAdd, Long clientId, JoinPoint point) {
        Set matterIds = mattersToAdd.keySet();
        List batchParams = new ArrayList<>();
        // Rows are added in keySet iteration order, so the batch order follows whatever order the
        // map gives.
        matterIds.forEach((Consumer<Long>) matterId -> dao._lambda$20(batchParams, accrualPeriodId, mattersToAdd,
                clientId, matterId));
        int[] returnCodes = new int[0];
        int numberMattersAdded = 0;
        // An empty map, or one for which _lambda$20 adds no parameters, skips the database call
        // entirely. In that case returnCodes stays empty and the method returns 0.
        if (!batchParams.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // The toArray target is MapSqlParameterSource[], so every element of batchParams must
            // be a MapSqlParameterSource. Any other type causes an ArrayStoreException here.
            SqlParameterSource[] sources = (SqlParameterSource[]) batchParams.toArray(new MapSqlParameterSource[0]);
            // One statement is sent per batch row, each row carrying its own lawfirmOfficeId and
            // matterIds values.
            String sql = "b_accrual_period_matter_add :accrualPeriodId, :lawfirmOfficeId, :matterIds, :clientId";
            JoinPoint batchJoinPoint = Factory.makeJP(ajc$tjp_54, dao, jdbcTemplate, sql, sources);
            int[] batchResults;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(batchJoinPoint);
                batchResults = jdbcTemplate.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(batchJoinPoint);
            }
            returnCodes = batchResults;
        }
        // Only positive codes are summed. batchUpdate may report a row as a non-positive status
        // instead of a count, and such rows add nothing. For example, codes [1, -2, 3] give 4, so
        // the result can be lower than the number of rows sent.
        for (int rc : returnCodes) {
            if (rc > 0) {
                numberMattersAdded += rc;
            }
        }
        return numberMattersAdded;
    }

    /**
     * A retry reruns the whole method from scratch, including rebuilding batchParams and
     * resubmitting every row of the batch. It is not limited to the rows that failed.
     */
    private static final Object createAccrualMatterEntry_aroundBody57$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Map mattersToAdd, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(createAccrualMatterEntry_aroundBody56(dao, accrualPeriodId,
                        mattersToAdd, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    private static final List getAccrualImportMatterDetails_aroundBody58(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, Long lawfirmOfficeId, List entries, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The entries list goes through createAccrualPeriodEntryList, the same conversion
        // importLFOEntries uses. Both procedures therefore receive the entries parameter in the
        // same form.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("entries", dao.createAccrualPeriodEntryList(entries));
        // Rows are mapped by _lambda$21 rather than by the office or entry mappers above.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$21(rs, rowNum);
        String query = "b_accrual_period_entry_matter_lookup_list :accrualPeriodId, :clientId, :lawfirmOfficeId, :entries";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_56, dao, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getAccrualImportMatterDetails_aroundBody59$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, Long lawfirmOfficeId, List entries, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualImportMatterDetails_aroundBody58(dao, accrualPeriodId, clientId,
                        lawfirmOfficeId, entries, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    private static final List getExcludedMatterList_aroundBody60(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId);
            // Each excluded-matter row is mapped through its own retrying advice with a per-row
            // join point. The mapper casts the result to String, so the list holds one String per
            // row.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_154, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$22_aroundBody175$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            String query = "b_accrual_period_matter_exclusion_list :accrualPeriodId, :clientId";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_58, dao, jdbcTemplate, args);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.query(query, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            return new ArrayList<>();
        }
    }

    private static final Object getExcludedMatterList_aroundBody61$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getExcludedMatterList_aroundBody60(dao, accrualPeriodId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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

    /**
     * The update count is not returned. Callers only learn about failure through an exception.
     */
    private static final void importLFOEntries_aroundBody62(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, Long lawfirmOfficeId, List entries, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("entries", dao.createAccrualPeriodEntryList(entries));
        String importQuery = "b_accrual_period_entry_import :accrualPeriodId, :clientId, :lawfirmOfficeId, :entries";
        JoinPoint updateJoinPoint = Factory.makeJP(ajc$tjp_60, dao, jdbcTemplate, importQuery, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updateJoinPoint);
            jdbcTemplate.update(importQuery, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updateJoinPoint);
        }
    }
}
