package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Spring-managed DAO. Each row mapper or result extractor here is paired with an advice method
 * that calls it inside a deadlock retry loop. The retry policy is the same everywhere: at most
 * three attempts, with a 250 ms pause after every failure.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$2_aroundBody77$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Attempts are counted from 1, so the limit check below allows attempts 1, 2 and 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is retried. Any other exception from the
            // mapper leaves on the first attempt.
            try {
                Object ret = _lambda$2_aroundBody76(self, rs, rowNum, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-try success is
                // silent.
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                // Every deadlock is logged at error level, including ones a later attempt recovers
                // from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before it is rethrown. The worst case adds 3 × 250 = 750 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * getBoolean maps SQL NULL to false, so a missing status reads the same as a false one. A
     * nonzero numeric value reads as true.
     */
    static private final Boolean _lambda$3_aroundBody78(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getBoolean("status_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$3_aroundBody79$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same policy as above: three attempts, and a pause after each failure, including the last
        // one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$3_aroundBody78(rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    static private final Long _lambda$4_aroundBody80(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return self.getLong(rs, "assigned_to_entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$4_aroundBody81$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$4_aroundBody80(self, rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    static private final Long _lambda$5_aroundBody82(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return self.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$5_aroundBody83$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$5_aroundBody82(self, rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Always returns a present Optional. Whether a portal is found depends on whether the query
     * yields a row, not on this mapper.
     */
    static private final Optional _lambda$6_aroundBody84(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = new MatterIntakeClientPortalDTO();
            matterIntakeClientPortalDTO.setClientId(self.getLong(rs, "client_id"));
            matterIntakeClientPortalDTO.setClientPortalGuid(rs.getString("client_portal_guid"));
            matterIntakeClientPortalDTO.setId(self.getLong(rs, "matter_intake_client_portal_id"));
            return Optional.of(matterIntakeClientPortalDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$6_aroundBody85$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$6_aroundBody84(self, rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Reads the same three columns as the Optional-returning mapper above, but returns the DTO
     * itself.
     */
    static private final MatterIntakeClientPortalDTO _lambda$7_aroundBody86(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = new MatterIntakeClientPortalDTO();
            matterIntakeClientPortalDTO.setId(self.getLong(rs, "matter_intake_client_portal_id"));
            matterIntakeClientPortalDTO.setClientPortalGuid(rs.getString("client_portal_guid"));
            matterIntakeClientPortalDTO.setClientId(self.getLong(rs, "client_id"));
            return matterIntakeClientPortalDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$7_aroundBody87$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$7_aroundBody86(self, rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Drives the cursor itself instead of being called once per row. It appends to the caller's
     * list and returns that same list. With no rows the list comes back unchanged, and a NULL
     * domain_name is added as null.
     */
    static private final List _lambda$8_aroundBody88(List _domainNamesByCompanyIdRowMapperAccList, ResultSet rs, JoinPoint point) {
        try {
            // A retry continues from the cursor's current position. Values appended before the
            // failure stay in the list.
            while (rs.next()) {
                _domainNamesByCompanyIdRowMapperAccList.add(rs.getString("domain_name"));
            }

            return _domainNamesByCompanyIdRowMapperAccList;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the result extraction on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$8_aroundBody89$advice(List _domainNamesByCompanyIdRowMapperAccList, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The retry wraps the whole extraction loop, not a single row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$8_aroundBody88(_domainNamesByCompanyIdRowMapperAccList, rs, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Fills the caller's map as a side effect. The value returned is the status previously stored
     * for that domain, or null the first time the domain is seen. When several rows share a
     * domain, the last one read wins.
     */
    static private final DomainUpdateStatus _lambda$9_aroundBody90(Map _domainMapAcc, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // valueOf needs the exact constant name. An unknown status throws
            // IllegalArgumentException and a NULL status throws NullPointerException. Neither is a
            // deadlock, so neither is retried.
            return (DomainUpdateStatus)_domainMapAcc.put(rs.getString("domain"), DomainUpdateStatus.valueOf(rs.getString("status")));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$9_aroundBody91$advice(Map _domainMapAcc, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retrying re-puts the same key, which leaves the map content the same as a single
        // successful run.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$9_aroundBody90(_domainMapAcc, rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * getString returns null for a NULL column, so callers may receive a null guid.
     */
    static private final String _lambda$10_aroundBody92(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("client_portal_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$10_aroundBody93$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$10_aroundBody92(rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Identical to the guid mapper above; both return null for a NULL column.
     */
    static private final String _lambda$11_aroundBody94(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("client_portal_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$11_aroundBody95$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$11_aroundBody94(rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }

    /**
     * Builds one request type history entry per row. The plain rs.getLong calls map SQL NULL to 0,
     * so absent ids arrive as 0 rather than null. Timestamps and strings stay null when NULL.
     */
    static private final MatterIntakeRequestTypeHistoryDTO _lambda$12_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            MatterIntakeRequestTypeHistoryDTO requestTypeChangeLog = new MatterIntakeRequestTypeHistoryDTO();
            requestTypeChangeLog.setMatterIntakeRequestHistoryId(rs.getLong("work_intake_request_history_id"));
            requestTypeChangeLog.setMatterIntakeRequestId(rs.getLong("matter_intake_request_type_id"));
            requestTypeChangeLog.setEventDate(rs.getTimestamp("event_date"));
            requestTypeChangeLog.setEntityId(rs.getLong("entity_id"));
            requestTypeChangeLog.setClientId(rs.getLong("client_id"));
            requestTypeChangeLog.setUserName(rs.getString("entity_name"));
            requestTypeChangeLog.setEventDescription(rs.getString("event_desc"));
            requestTypeChangeLog.setDetails(rs.getString("details"));
            // event_date, entity_name and details are each copied into two fields. Both sets of
            // DTO accessors therefore see the same values, and changing one column mapping without
            // the other splits them.
            requestTypeChangeLog.setEditDate(rs.getTimestamp("event_date"));
            requestTypeChangeLog.setEditedBy(rs.getString("entity_name"));
            requestTypeChangeLog.setEditTypeString(rs.getString("details"));
            // The event type is fixed here rather than read from the row, so every entry from this
            // mapper is tagged as request type history.
            requestTypeChangeLog.setEventType(HistoryEventType.REQUEST_TYPE_HISTORY);
            return requestTypeChangeLog;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
    static private final Object _lambda$12_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt policy as the other mappers. Rebuilding the DTO on retry starts from
        // a fresh object, so no partial state carries over.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object ret = _lambda$12_aroundBody96(rs, rowNum, joinPoint);
                if (numAttempts > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return ret;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2)
                    throw deadlockLoserDataAccessException;
            }
        }
    }
}
