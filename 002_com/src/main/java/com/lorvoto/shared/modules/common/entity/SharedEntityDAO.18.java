package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Entity lookup queries. Each query body is wrapped by a deadlock retry advice, and the JDBC call
 * inside it is bracketed by SqlLogger.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static parts used at the query sites (195 to 205) and at the row-mapping sites (339 to 342).
     * Each is passed to Factory.makeJP at its site.
     */
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_339;
    private static JoinPoint.StaticPart ajc$tjp_340;
    private static JoinPoint.StaticPart ajc$tjp_341;
    private static JoinPoint.StaticPart ajc$tjp_342;

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getClientUserProfileHistory_aroundBody211$advice(SharedEntityDAO self, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Counts attempts, not retries: 1 is the first try and 3 is the last before the exception
        // is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the body again, which builds fresh parameters and a fresh
                // logging join point. Every attempt is therefore logged on its own.
                Object result = getClientUserProfileHistory_aroundBody210(self, userId, joinPoint);
                // Logged only when an earlier attempt failed, so a first-try success stays silent.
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
                // This check comes after the sleep, so the third failure still waits 250 ms before
                // it is rethrown. With three failed attempts, the caller waits about 750 ms before
                // seeing the exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the external profile history call for one user. Rows are mapped by _lambda$72, and the
     * list comes back as the template returns it.
     */
    private static final List getExternalUserProfileHistory_aroundBody212(SharedEntityDAO self, Long userId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        RowMapper mapper = (rs, rowNum) -> self._lambda$72(rs, rowNum);
        String sql = "b_external_user_profile_history_list :userId";
        // The array holds the query arguments in the same order as the call below, so SqlLogger
        // sees exactly the sql, params and mapper that run.
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_195, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getExternalUserProfileHistory_aroundBody213$advice(SharedEntityDAO self,
            Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getExternalUserProfileHistory_aroundBody212(self, userId, joinPoint);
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
     * Runs the workflow relationship list call with seven filters. Rows are mapped by _lambda$73.
     */
    private static final List getAdjustmentRuleList_aroundBody214(SharedEntityDAO self, Long workflowId,
            Long entityId, String workflowName, String workflowDescription, String statusId, String flag,
            String dataClassId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        // Each key must match a placeholder in the call text below. Null values are passed through
        // as they are.
        MapSqlParameterSource params = new MapSqlParameterSource("wf_id", workflowId).addValue("entity_id", entityId)
                .addValue("workflow_name", workflowName).addValue("workflow_desc", workflowDescription)
                .addValue("status_id", statusId).addValue("attached_flag", flag).addValue("data_class_id", dataClassId);
        RowMapper mapper = (rs, rowNum) -> self._lambda$73(rs, rowNum);
        String sql = "b_wf_relationship_list :wf_id, :entity_id, :workflow_name, :workflow_desc, :status_id, :attached_flag, :data_class_id";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_197, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getAdjustmentRuleList_aroundBody215$advice(SharedEntityDAO self, Long workflowId,
            Long entityId, String workflowName, String workflowDescription, String statusId, String flag,
            String dataClassId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdjustmentRuleList_aroundBody214(self, workflowId, entityId, workflowName,
                        workflowDescription, statusId, flag, dataClassId, joinPoint);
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
     * Maps entity names to ids for the current client. The size and order of the result follow the
     * rows found, not the input list.
     */
    private static final List getEntityIdsFromNames_aroundBody216(SharedEntityDAO self, List entityNames,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        // The client id is read from the security context on every attempt, because the retry
        // advice calls this body again.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityNames", entityNames)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            // The join point takes its arguments as objects, so rowNum is boxed with
            // Conversions.intObject. The join point carries the current row and its index.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_339, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$74_aroundBody435$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Only active entities with an ANCHOR role for the current client match. There is no
        // DISTINCT or ORDER BY. An entity with several matching role rows comes back once per row,
        // and the order is unspecified. Names that match nothing are dropped, so the result cannot
        // be paired with the input by position.
        String sql = "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_name IN (:entityNames) AND e.active_ind = 'T' AND er.client_id = :clientId AND er.role_type = 'ANCHOR'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_199, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getEntityIdsFromNames_aroundBody217$advice(SharedEntityDAO self, List entityNames,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityIdsFromNames_aroundBody216(self, entityNames, securityContext, joinPoint);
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
     * Maps entity names to ids among LAWOFF entities, across all clients.
     */
    private static final List getLawFirmOfficeIdsFromNames_aroundBody218(SharedEntityDAO self, List entityNames,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityNames", entityNames);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_340, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$75_aroundBody437$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Unlike getEntityIdsFromNames, there is no client filter here; only entities with
        // entity_type = 'LAWOFF' match. The same duplicate and ordering rules apply: no DISTINCT,
        // no ORDER BY, and unmatched names are dropped.
        String sql = "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_name IN (:entityNames) AND e.active_ind = 'T' AND er.role_type = 'ANCHOR' AND e.entity_type = 'LAWOFF'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_201, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getLawFirmOfficeIdsFromNames_aroundBody219$advice(SharedEntityDAO self,
            List entityNames, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeIdsFromNames_aroundBody218(self, entityNames, joinPoint);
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
     * Maps entity ids to names for the current client. The size and order of the result follow the
     * rows found, not the input list.
     */
    private static final List getEntityNamesFromIds_aroundBody220(SharedEntityDAO self, List entityIds,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityIds", entityIds)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_341, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$76_aroundBody439$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Same filters as the name-to-id lookup, in reverse. Ids that are unknown, inactive or not
        // anchored for the current client are missing from the result, and duplicates come back
        // once per matching role row.
        String sql = "SELECT e.entity_name FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_id IN (:entityIds) AND e.active_ind = 'T' AND er.client_id = :clientId AND er.role_type = 'ANCHOR'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_203, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getEntityNamesFromIds_aroundBody221$advice(SharedEntityDAO self, List entityIds,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityNamesFromIds_aroundBody220(self, entityIds, securityContext, joinPoint);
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
     * Maps entity ids to names among LAWOFF entities, across all clients.
     */
    private static final List getLawFirmOfficeNamesFromIds_aroundBody222(SharedEntityDAO self, List entityIds,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityIds", entityIds);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_342, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$77_aroundBody441$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // No client filter here; only active, anchored LAWOFF entities are returned, with no
        // DISTINCT or ORDER BY.
        String sql = "SELECT e.entity_name FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_id IN (:entityIds) AND e.active_ind = 'T' AND er.role_type = 'ANCHOR' AND e.entity_type = 'LAWOFF'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_205, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getLawFirmOfficeNamesFromIds_aroundBody223$advice(SharedEntityDAO self,
            List entityIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeNamesFromIds_aroundBody222(self, entityIds, joinPoint);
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
}
