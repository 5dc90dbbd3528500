package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Data access for matter intake. Each query body below is paired with a wrapper that retries it
 * when it loses a deadlock, and each query call is reported to SqlLogger before and after it runs.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {
    /**
     * Each static part describes one call site. It is read when building the join point that is
     * passed to SqlLogger or to the retry handler.
     */
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object isIntakeInPendingStatus_aroundBody23$advice(MatterIntakeDAO dao, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is raised before each try, so attempts are numbered 1, 2 and 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean result is boxed so that every wrapper can return a plain Object.
                Object result = Conversions.booleanObject(isIntakeInPendingStatus_aroundBody22(dao, matterId,
                        clientId, joinPoint));
                // Logs only when an earlier attempt hit a deadlock, so a first-try success stays
                // silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves on
                // the first attempt with no pause.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause happens before the attempt check. A third deadlock therefore still
                // waits 250 ms before it is rethrown, so the worst case is 750 ms of sleep in
                // total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // After the third failed attempt the original exception is rethrown unchanged.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getIntakeRequestTypeAssigneeEntityId_aroundBody24(MatterIntakeDAO dao,
            Long intakeRequestTypeId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("intakeRequestTypeId", intakeRequestTypeId)
                .addValue("clientId", clientId);
        // The mapper result is cast to Long below, so it must yield the assigned_to_entity_id
        // value.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);
        MapSqlParameterSource parameters = source;
        String sql = "SELECT assigned_to_entity_id FROM matter_intake_request_type WHERE matter_intake_request_type_id = :intakeRequestTypeId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_24;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        // The args mirror the query call's own arguments in the same order, so SqlLogger sees the
        // SQL, parameters and mapper actually used.
        JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // With zero rows queryForObject throws EmptyResultDataAccessException, and with more
            // than one row it throws IncorrectResultSizeDataAccessException. Neither is caught
            // here, so an unknown type id, or an id belonging to another client, reaches the
            // caller as an exception.
            result = template.queryForObject(sql, parameters, mapper);
        } finally {
            // Runs in finally so the call is logged even when the query throws.
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (Long) result;
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object getIntakeRequestTypeAssigneeEntityId_aroundBody25$advice(MatterIntakeDAO dao,
            Long intakeRequestTypeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the whole body, including building the parameters and the mapper.
                Object result = getIntakeRequestTypeAssigneeEntityId_aroundBody24(dao, intakeRequestTypeId,
                        clientId, joinPoint);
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

    private static final List getIntakeUserIds_aroundBody26(MatterIntakeDAO dao, Long intakeId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("intakeId", intakeId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
        MapSqlParameterSource parameters = source;
        // Calls a stored procedure with the two values in positional order. If it returns no rows,
        // the result is an empty list, not null.
        String sql = "b_intake_user_id_list :intakeId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_26;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object getIntakeUserIds_aroundBody27$advice(MatterIntakeDAO dao, Long intakeId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIntakeUserIds_aroundBody26(dao, intakeId, clientId, joinPoint);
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

    private static final Optional getClientPortal_aroundBody28(MatterIntakeDAO dao, SecurityContext user,
            JoinPoint point) {
        // The catch covers the whole body. The finally block below logs first, and then a missing
        // row turns into Optional.empty().
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", user.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
            MapSqlParameterSource parameters = source;
            String sql = "SELECT matter_intake_client_portal_id, client_id, client_portal_guid FROM matter_intake_client_portal WHERE client_id = :client_id";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_28;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callPoint);
                // Only the zero-row case is caught below. If a client has two portal rows,
                // IncorrectResultSizeDataAccessException still propagates.
                result = template.queryForObject(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(callPoint);
            }
            // The row mapper itself yields an Optional, so a found row comes back already wrapped.
            return (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            return Optional.empty();
        }
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object getClientPortal_aroundBody29$advice(MatterIntakeDAO dao, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientPortal_aroundBody28(dao, user, joinPoint);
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

    // Inserts a new portal with a random guid and reads the client's portal back in the same batch.
    private static final MatterIntakeClientPortalDTO generateClientPortal_aroundBody30(MatterIntakeDAO dao,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The guid is drawn inside the body, so each deadlock retry inserts with a fresh guid
        // rather than reusing the first one.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", user.getCurrentClientId())
                .addValue("portal_guid", UUID.randomUUID().toString());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
        MapSqlParameterSource parameters = source;
        // The read back filters only on client_id. The client must have no portal yet; otherwise
        // the read matches more than one row and queryForObject throws.
        String sql = "INSERT INTO matter_intake_client_portal(client_id, client_portal_guid) VALUES(:client_id, :portal_guid) SELECT matter_intake_client_portal_id, client_id, client_portal_guid FROM matter_intake_client_portal WHERE client_id = :client_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_30;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            result = template.queryForObject(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (MatterIntakeClientPortalDTO) result;
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object generateClientPortal_aroundBody31$advice(MatterIntakeDAO dao, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retried attempt repeats the INSERT as well as the read.
                Object result = generateClientPortal_aroundBody30(dao, user, joinPoint);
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

    private static final List getMatterIntakeClientDomains_aroundBody32(MatterIntakeDAO dao, SecurityContext user,
            JoinPoint point) {
        // Created inside the body, so a retried attempt starts from an empty list.
        List domainList = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", user.getCurrentClientId());
        // The extractor receives the whole result set at once and fills domainList. Its own work
        // is also wrapped by the deadlock retry handler.
        ResultSetExtractor extractor = rs -> {
            List list = domainList;
            ResultSet set = rs;
            JoinPoint extractPoint = Factory.makeJP(ajc$tjp_80, null, null, list, set);
            return (List) _lambda$8_aroundBody89$advice(list, set, extractPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractPoint);
        };
        MapSqlParameterSource parameters = source;
        String sql = "SELECT domain_name FROM matter_intake_client_domains WHERE client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_32;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = extractor;
        JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The returned list is whatever the extractor produced. With no domains for the client
            // it is empty.
            result = template.query(sql, parameters, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (List) result;
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object getMatterIntakeClientDomains_aroundBody33$advice(MatterIntakeDAO dao,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIntakeClientDomains_aroundBody32(dao, user, joinPoint);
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

    // The row mapper fills domainUpdateMap as a side effect; the query's own result is not used.
    private static final Map saveDomainList_aroundBody34(MatterIntakeDAO dao, Long clientId, List domainNames,
            JoinPoint point) {
        // Created inside the body, so a retried call does not carry entries over from a failed
        // attempt.
        Map domainUpdateMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", clientId)
                .addValue("domainNames", dao.createStringList(domainNames));
        RowMapper mapper = (rs, rowNum) -> {
            Map map = domainUpdateMap;
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint.StaticPart rowPart = ajc$tjp_81;
            Object[] rowArgs = new Object[3];
            rowArgs[0] = map;
            rowArgs[1] = set;
            rowArgs[2] = Conversions.intObject(row);
            JoinPoint rowPoint = Factory.makeJP(rowPart, null, null, rowArgs);
            // Each row's mapping runs through the deadlock retry handler and records that row into
            // the shared map.
            return (DomainUpdateStatus) _lambda$9_aroundBody91$advice(map, set, row, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource parameters = source;
        String sql = "b_matter_intake_client_domain_upd :clientId, :domainNames";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_34;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The list of mapped rows is discarded. Only the map filled by the mapper is returned.
            template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The map is empty when the procedure returns no rows.
        return domainUpdateMap;
    }

    // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
    private static final Object saveDomainList_aroundBody35$advice(MatterIntakeDAO dao, Long clientId,
            List domainNames, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = saveDomainList_aroundBody34(dao, clientId, domainNames, joinPoint);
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
}
