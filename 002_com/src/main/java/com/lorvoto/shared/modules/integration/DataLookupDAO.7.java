package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DataLookupDAO extends BaseDAO {
    /**
     * Static join point part used to build the logged SQL join point for the rule-code query.
     */
    private static JoinPoint.StaticPart ajc$tjp_66;

    // Retries on deadlock: sleeps 250 ms after each failure and gives up after the third attempt.
    private static final Object deleteApprovalEventIdFromQueue_aroundBody97$advice(DataLookupDAO self,
            Long approvalEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteApprovalEventIdFromQueue_aroundBody96(self, approvalEventId, joinPoint);
                // The delete has no value to return, so the wrapper hands back null.
                Object result = null;
                // Logged only when an earlier attempt deadlocked and this one went through.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The sleep runs before this check, so the third failure still waits 250 ms before
                // the deadlock is rethrown. A call that always deadlocks costs three attempts and
                // 750 ms of sleep in total.
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Checks whether the stored procedure returns at least one row for the rule code and rule
     * type.
     */
    private static final boolean isValidRuleCode_aroundBody98(DataLookupDAO self, String ruleCode, String ruleType,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = self.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("ruleCode", ruleCode)
                    .addValue("ruleType", ruleType);
            String query = "EXEC b_wf_task_by_name_list :ruleCode, :ruleType";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_66, self, template, query, source);
            List results;
            try {
                // The join point carries the template, the SQL text and its parameters, so the
                // logger records the statement actually sent.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                results = template.queryForList(query, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // Any returned row makes the code valid, so duplicates from the procedure still give
            // true. An empty list gives false.
            if (results.size() >= 1) {
                return true;
            }
            return false;
        } catch (EmptyResultDataAccessException dontCareAboutEmpty) {
            return false;
        }
    }

    private static final Object isValidRuleCode_aroundBody99$advice(DataLookupDAO self, String ruleCode,
            String ruleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the retry wrapper returns Object; the caller gets
                // Boolean.TRUE or Boolean.FALSE.
                Object result = Conversions.booleanObject(isValidRuleCode_aroundBody98(self, ruleCode, ruleType,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The sleep comes before the limit check here too, so a call that always deadlocks
                // sleeps three times (750 ms) before the third deadlock reaches the caller.
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps one invoice row to a LawFirmInvoiceDTO. The office id goes through the DAO's getLong
     * helper, and the other fields are read as strings.
     */
    private static final LawFirmInvoiceDTO _lambda$0_aroundBody100(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmInvoiceDTO record = new LawFirmInvoiceDTO();
            record.setGuid(rs.getString("legal_bill_guid"));
            record.setStatusId(rs.getString("status_id"));
            record.setLawFirmOfficeId(self.getLong(rs, "entity_id"));
            record.setLawFirmOfficeGuid(rs.getString("entity_guid"));
            record.setLawFirmOfficeName(rs.getString("entity_name"));
            // Only an event_id equal to "LBAPPR" counts as approved. A NULL event_id gives false,
            // because equals is called on the literal.
            record.setApproved("LBAPPR".equals(rs.getString("event_id")));
            return record;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Row-level wrapper with the same policy: three attempts, 250 ms sleep after each deadlock,
     * then the deadlock is rethrown.
     */
    private static final Object _lambda$0_aroundBody101$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A repeat attempt maps the same current row again. It does not advance the
                // cursor.
                Object result = _lambda$0_aroundBody100(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    private static final LawFirmInvoiceDTO _lambda$1_aroundBody102(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmInvoiceDTO lfi = new LawFirmInvoiceDTO();
            lfi.setGuid(rs.getString("legal_bill_guid"));
            lfi.setStatusId(rs.getString("status_id"));
            lfi.setLawFirmOfficeId(self.getLong(rs, "entity_id"));
            lfi.setLawFirmOfficeGuid(rs.getString("entity_guid"));
            lfi.setLawFirmOfficeName(rs.getString("entity_name"));
            // This mapper differs from the one above only by also reading legal_bill_id. Any query
            // that uses it must select that column as well.
            lfi.setLegalBillId(self.getLong(rs, "legal_bill_id"));
            lfi.setApproved("LBAPPR".equals(rs.getString("event_id")));
            return lfi;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody103$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody102(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps a row to its invoice id only.
     */
    private static final Long _lambda$2_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // rs.getLong returns 0 for SQL NULL, so a missing legal_bill_id shows up as 0 rather
            // than null.
            return rs.getLong("legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps a row to a LawFirmOfficeDTO holding only the firm guid.
     */
    private static final LawFirmOfficeDTO _lambda$3_aroundBody106(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setGuid(rs.getString("law_firm_guid"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody107$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody106(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps one invoice event row, including the name of the entity that raised it.
     */
    private static final InvoiceEvent _lambda$4_aroundBody108(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            InvoiceEvent invoiceEvent = new InvoiceEvent();
            // The event and invoice ids are read with rs.getLong, so NULL becomes 0. The related
            // event id goes through the DAO's getLong helper instead.
            invoiceEvent.setEventId(rs.getLong("legal_bill_event_id"));
            invoiceEvent.setInvoiceId(rs.getLong("legal_bill_id"));
            invoiceEvent.setRelatedEventId(self.getLong(rs, "related_legal_bill_event_id"));
            // The status depends on both event_status and event_id. The query must return both
            // columns even where only one looks relevant.
            invoiceEvent.setInvoiceStatus(
                    InvoiceStatus.fromStatusAndEvent(
                            rs.getString("event_status"),
                            rs.getString("event_id")));
            // A NULL event_dt stays null on the event.
            invoiceEvent.setEventDate(rs.getTimestamp("event_dt"));
            invoiceEvent.setEventBy(rs.getString("entity_name"));
            return invoiceEvent;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody109$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody108(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds a lookup from office name to office id.
     */
    private static final Map _lambda$5_aroundBody110(ResultSet rs, JoinPoint point) {
        try {
            Map<String, Long> offices = new HashMap<>();
            // This extractor walks the whole result set itself. An empty result set gives an empty
            // map, never null.
            while (rs.next()) {
                // Offices are keyed by name, so two rows with the same entity_name keep only the
                // last id read. A NULL name becomes a null key, which HashMap allows.
                offices.put(rs.getString("entity_name"), rs.getLong("entity_id"));
            }
            return offices;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody111$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody110(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds client offices with their division names, keeping result set order.
     */
    private static final List _lambda$6_aroundBody112(ResultSet rs, JoinPoint point) {
        try {
            List<ClientOfficeDTO> clientOfficeList = new ArrayList<>();
            // An empty result set gives an empty list, never null.
            while (rs.next()) {
                ClientOfficeDTO clientOffice = new ClientOfficeDTO();
                clientOffice.setDivisionName(rs.getString("parent_name"));
                clientOffice.setName(rs.getString("child_name"));
                // A NULL child_id becomes 0.
                clientOffice.setId(rs.getLong("child_id"));
                // Rows without a parent_name are dropped after mapping, so offices with no
                // division never reach the caller.
                if (clientOffice.getDivisionName() != null) {
                    clientOfficeList.add(clientOffice);
                }
            }
            return clientOfficeList;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody113$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody112(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds a lookup from law firm id to firm name.
     */
    private static final Map _lambda$7_aroundBody114(ResultSet rs, JoinPoint point) {
        try {
            Map<Long, String> lawFirms = new HashMap<>();
            while (rs.next()) {
                // Keyed by id: a repeated entity_id keeps the last name read, and a NULL id
                // collapses into key 0.
                lawFirms.put(rs.getLong("entity_id"), rs.getString("entity_name"));
            }
            return lawFirms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody115$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody114(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

}
