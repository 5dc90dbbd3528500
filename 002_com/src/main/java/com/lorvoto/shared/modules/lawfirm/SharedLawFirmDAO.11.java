package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.lawfirm.enums.LawFirmGroupType;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for law firm, office, timekeeper and office configuration lookups. Each row mapper or
 * extractor here is paired with a deadlock retry wrapper that runs it again on the same arguments.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody114(rs, rowNum, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt hit a deadlock. A
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, including those that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The 250 ms pause runs before this check, so the third deadlock still waits
                // before it is rethrown. Worst case is three attempts and 750 ms of sleep in
                // total.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one row to its matter_guid. A SQL NULL comes back as null.
     */
    private static final String _lambda$12_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$12_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody116(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Each row becomes its own single-entry map from client_id to entity_name, so callers get one
     * map per row rather than one merged map.
     */
    private static final Map _lambda$13_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            Map map = new HashMap<>();
            // getInt returns 0 for a SQL NULL, so a NULL client_id becomes key 0.
            map.put(rs.getInt("client_id"), rs.getString("entity_name"));
            return map;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$13_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody118(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * entityId comes from the caller and is not read from the row. All other fields come from the
     * current row.
     */
    private static final LawFirmDTO _lambda$14_aroundBody120(Long entityId, ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            LawFirmDTO lawFirmModel = new LawFirmDTO();
            lawFirmModel.setEntityId(entityId);
            lawFirmModel.setEntityGuid(resultSet.getString("entity_guid"));
            lawFirmModel.setTaxPayerId(resultSet.getString("taxpayer_id"));
            lawFirmModel.setName(resultSet.getString("entity_name"));
            Integer attorneyCount = resultSet.getInt("atty_count");
            // wasNull reports on the most recent getter only, so this check has to follow its
            // getInt directly. Putting another read in between would test the wrong column.
            lawFirmModel.setAttorneyCount(resultSet.wasNull() ? null : attorneyCount);
            Integer yearEstablished = resultSet.getInt("year_established");
            lawFirmModel.setYearEstablished(resultSet.wasNull() ? null : yearEstablished);
            lawFirmModel.setLawFirmGroupDescription(resultSet.getString("lp_group_desc"));
            // There is no wasNull check here, so a NULL num_yrs reaches the DTO as 0.
            lawFirmModel.setNumberOfYears(resultSet.getInt("num_yrs"));
            lawFirmModel.setEntityTypeCategoryCode(resultSet.getString("entity_type_cat_code"));
            lawFirmModel.setEntityTypeCategoryDescription(resultSet.getString("entity_type_cat_descr"));
            lawFirmModel.setResume(resultSet.getString("history_desc"));
            lawFirmModel.setStatusDate(resultSet.getDate("status_dt"));
            lawFirmModel.setStatusId(resultSet.getString("status_desc"));
            lawFirmModel.setStatusIdEnum(SystemStatus.fromString(resultSet.getString("status_id")));
            lawFirmModel.setLawFirmGroupType(LawFirmGroupType.toLawFirmGroupType(resultSet.getString("lp_group_id")));
            return lawFirmModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$14_aroundBody121$advice(Long entityId, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody120(entityId, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Groups timekeeper ids (with their active flag) by upper-cased timekeeper alias.
    private static final Map _lambda$17_aroundBody122(SharedLawFirmDAO dao, ResultSet rs, JoinPoint point) {
        try {
            Map map = new HashMap<>();
            while (rs.next()) {
                String timeKeeperAlias = rs.getString("timekeeper_alias");
                // Keys are upper-cased, so aliases that differ only in case share one inner map,
                // e.g. "jd" and "JD" both go under "JD".
                Map tkIds = (Map) map.getOrDefault(timeKeeperAlias.toUpperCase(), new HashMap<>());
                // If one timekeeper_id appears twice under the same upper-cased alias, the active
                // flag of the later row wins.
                tkIds.put(rs.getLong("timekeeper_id"), dao.getBooleanFromCharFlag(rs.getString("active_ind")));
                // This put is what stores a new inner map. Re-putting an existing inner map under
                // the same key changes nothing.
                map.put(timeKeeperAlias.toUpperCase(), tkIds);
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the result set extractor: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$17_aroundBody123$advice(SharedLawFirmDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody122(dao, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one timekeeper row to a DTO. Text columns pass through as-is, so SQL NULLs become null
     * fields.
     */
    private static final LawFirmTimeKeeperDTO _lambda$18_aroundBody124(SharedLawFirmDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            LawFirmTimeKeeperDTO timeKeeperModel = new LawFirmTimeKeeperDTO();
            timeKeeperModel.setTimekeeperId(rs.getLong("timekeeper_id"));
            timeKeeperModel.setTimekeeperAlias(rs.getString("timekeeper_alias"));
            timeKeeperModel.setTimekeeperName(rs.getString("timekeeper_name"));
            timeKeeperModel.setTimekeeperGuid(rs.getString("timekeeper_guid"));
            timeKeeperModel.setFirstName(rs.getString("first_name"));
            timeKeeperModel.setMiddleName(rs.getString("middle_name"));
            timeKeeperModel.setLastName(rs.getString("last_name"));
            timeKeeperModel.setEmail(rs.getString("email_address"));
            timeKeeperModel.setPhone(rs.getString("phone_num"));
            timeKeeperModel.setMobilePhone(rs.getString("mobile_num"));
            timeKeeperModel.setFax(rs.getString("fax_num"));
            timeKeeperModel.setTimekeeperLevel(rs.getString("timekeeper_level_desc"));
            // practicing_ind is always passed to getBooleanFromCharFlag, even when NULL. The three
            // indicators below are only converted when present.
            timeKeeperModel.setPracticingAttorney(dao.getBooleanFromCharFlag(rs.getString("practicing_ind")));
            String indicator = rs.getString("veteran_ind");
            // When veteran_ind, lgbt_ind or disabled_ind is NULL, its setter is skipped and the
            // DTO keeps whatever value it already had.
            if (indicator != null) {
                timeKeeperModel.setVeteran(dao.getBooleanFromCharFlag(indicator));
            }
            indicator = rs.getString("lgbt_ind");
            if (indicator != null) {
                timeKeeperModel.setLgbt(dao.getBooleanFromCharFlag(indicator));
            }
            indicator = rs.getString("disabled_ind");
            if (indicator != null) {
                timeKeeperModel.setDisabled(dao.getBooleanFromCharFlag(indicator));
            }
            timeKeeperModel.setGender(rs.getString("gender_desc"));
            timeKeeperModel.setRace(rs.getString("race_desc"));
            timeKeeperModel.setBirthDate(rs.getDate("birth_date"));
            timeKeeperModel.setLoginId(rs.getString("login_id"));
            return timeKeeperModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$18_aroundBody125$advice(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody124(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This fills the caller-supplied dto and returns that same instance. If the query yields
     * several rows, each row overwrites the fields of the one object and the last row decides.
     */
    private static final LawFirmOfficeConfigsDTO _lambda$19_aroundBody126(SharedLawFirmDAO dao,
            LawFirmOfficeConfigsDTO dto, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Only the exact string "T" counts as true. "t", "Y" or NULL all give false.
            dto.setAllowExchangeRateDuringUpload("T".equals(rs.getString("allow_exchg_rt_upload")));
            dto.setPayLawFirmInSubmittedCurrency("T".equals(rs.getString("show_submitted_curr_ind")));
            dto.setPaymentTermDays(dao.getInteger(rs, "payment_terms"));
            String feeOffersContainPaymentPlans = rs.getString("pp_allowed_ind");
            dto.setFeeOffersContainPaymentPlans("T".equals(feeOffersContainPaymentPlans));
            String createInvoicesForUnbilledMatters = rs.getString("pp_add_unbilled_inv_ind");
            // A NULL pp_add_unbilled_inv_ind leaves the dto's existing value untouched, whereas a
            // NULL in the other "T" flags above forces false.
            if (createInvoicesForUnbilledMatters != null) {
                dto.setCreateInvoicesForUnbilledMatters("T".equals(createInvoicesForUnbilledMatters));
            }
            // getInt maps a NULL day of month to 0.
            dto.setDayOfMonthToCreateInvoices(rs.getInt("pp_check_unbilled_dom"));
            dto.setDefaultInvoiceType(rs.getString("default_invoice_type"));
            // A missing default invoice type falls back to the NON_VAT code, so callers always see
            // a non-null type.
            if (dto.getDefaultInvoiceType() == null) {
                dto.setDefaultInvoiceType(InvoiceType.NON_VAT.getCode());
            }
            return dto;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$19_aroundBody127$advice(SharedLawFirmDAO dao, LawFirmOfficeConfigsDTO dto,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody126(dao, dto, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one office row. The entity_id and law_firm_entity_id columns go through the dao's
     * getLong helper rather than ResultSet.getLong.
     */
    private static final LawFirmOfficeDTO _lambda$20_aroundBody128(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setGuid(rs.getString("entity_guid"));
            lawFirmOffice.setId(dao.getLong(rs, "entity_id"));
            lawFirmOffice.setLawFirmId(dao.getLong(rs, "law_firm_entity_id"));
            lawFirmOffice.setName(rs.getString("entity_name"));
            lawFirmOffice.setTaxPayerId(rs.getString("taxpayer_id"));
            lawFirmOffice.setLawFirmTaxPayerId(rs.getString("law_firm_taxpayer_id"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$20_aroundBody129$advice(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody128(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The column is read as a count. Any positive value grants access, while 0 or NULL (read as 0)
     * gives false.
     */
    private static final Boolean _lambda$21_aroundBody130(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("has_document_access") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
