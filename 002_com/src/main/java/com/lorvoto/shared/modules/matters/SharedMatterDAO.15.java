package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for matter lookups and parent/child matter relationships. Each query runs through
 * SqlLogger, and the per-method wrappers below re-run a call that loses a deadlock.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {

    // Join point descriptors for the woven query and row mapper calls
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_251;

    // Retries the call up to three times when it loses a deadlock
    private static final Object getRelatedMatterCount_aroundBody155$advice(SharedMatterDAO dao, Long rootMatterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. Attempts 1 and 2 that lose a deadlock are retried, and attempt 3
        // rethrows. A call that deadlocks every time fails after three runs and 750 ms of sleep (3
        // x 250 ms), because the sleep also comes before the final rethrow.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The count comes back as an int and is boxed, because this wrapper returns Object
                // like the others.
                Object result = Conversions.intObject(getRelatedMatterCount_aroundBody154(dao, rootMatterId,
                        joinPoint));
                // Success is logged only when an earlier attempt failed, so a first-try success
                // logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is retried. Any other exception leaves the
                // loop at once on its first occurrence.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The check comes after the sleep, so each failure pauses 250 ms, including the
                // last one before the exception is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the matter's client_case_id, or null when no matter row matches. A null column value
     * also comes back as null, so callers cannot tell the two apart.
     */
    private static final String getClientCaseId_aroundBody156(SharedMatterDAO dao, Long matterId, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                // Each mapped row gets its own join point and is mapped through the
                // DeadLockRetryHandler instance, not by calling the mapper body directly.
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_250, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$52_aroundBody319$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "SELECT client_case_id FROM dbo.matter WHERE matter_id = :matterId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_142, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                // initializeSqlInfo must run before the query so that logAfter has something to
                // pair with. logAfter sits in finally so it also runs when the query throws,
                // including on each deadlocked attempt.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            dao.log.info("No matter found for Matter ID : {}", matterId);
            return null;
        }
    }

    /**
     * Same three-attempt deadlock retry as above, wrapped around the client case id lookup. The
     * whole body is re-run, so the parameters and mapper are rebuilt on each attempt.
     */
    private static final Object getClientCaseId_aroundBody157$advice(SharedMatterDAO dao, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientCaseId_aroundBody156(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Returns the matter's currency_id as a String, or null when no matter row matches.
     */
    private static final String getMatterCurrencyId_aroundBody158(SharedMatterDAO dao, Long matterId,
            JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_251, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$53_aroundBody321$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "SELECT currency_id FROM dbo.matter WHERE matter_id = :matterId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_144, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            dao.log.info("No matter found for Matter ID : {}", matterId);
            return null;
        }
    }

    private static final Object getMatterCurrencyId_aroundBody159$advice(SharedMatterDAO dao, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterCurrencyId_aroundBody158(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Runs b_matter_relationship_upd to link the child matter under the parent for the current
     * client. Returns Optional.empty() when the procedure returns no row.
     */
    private static final Optional addRelatedMatter_aroundBody160(SharedMatterDAO dao, Long parentMatterId,
            Long childMatterId, SecurityContext securityContext, JoinPoint point) {
        try {
            // clientId is read from the security context on every attempt, so a retry uses the
            // client that is current at that moment.
            MapSqlParameterSource params = new MapSqlParameterSource("parentMatterId", parentMatterId)
                    .addValue("childMatterId", childMatterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$54(rs, rowNum);
            String sql = "b_matter_relationship_upd :parentMatterId, :childMatterId, :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_146, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The mapper's row value is cast straight to Optional, so the mapper must produce an
            // Optional.
            return (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            return Optional.empty();
        }
    }

    /**
     * A deadlocked attempt re-runs the whole procedure call, up to three times in total.
     */
    private static final Object addRelatedMatter_aroundBody161$advice(SharedMatterDAO dao, Long parentMatterId,
            Long childMatterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addRelatedMatter_aroundBody160(dao, parentMatterId, childMatterId, securityContext,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Returns the parent of the given child matter, or null when it has none. A matter that
     * belongs to another client also yields null.
     */
    private static final Long getParentMatterId_aroundBody162(SharedMatterDAO dao, Long childMatterId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("childMatterId", childMatterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$55(rs, rowNum);
            // The client filter applies to the child matter row, so only children owned by the
            // current client are resolved. A child with several relationship rows makes
            // queryForObject throw.
            String sql = "SELECT mr.parent_matter_id FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.child_matter_id = m.matter_id WHERE mr.child_matter_id = :childMatterId AND m.client_id = :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_148, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            // Only "no row" maps to null. Other data access failures propagate.
            return null;
        }
    }

    private static final Object getParentMatterId_aroundBody163$advice(SharedMatterDAO dao, Long childMatterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getParentMatterId_aroundBody162(dao, childMatterId, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Lists the children of a parent matter, filtered by the current client's ownership of the
     * parent.
     */
    private static final List getChildMatterIds_aroundBody164(SharedMatterDAO dao, Long parentMatterId,
            SecurityContext securityContext, JoinPoint point) {
        MapSqlParameterSource params = new MapSqlParameterSource("parentMatterId", parentMatterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$56(rs, rowNum);
        String sql = "SELECT mr.child_matter_id FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.parent_matter_id = m.matter_id WHERE mr.parent_matter_id = :parentMatterId AND m.client_id = :clientId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_150, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query returns an empty list when nothing matches, so no empty-result catch is needed
            // here, unlike the single-row lookups.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getChildMatterIds_aroundBody165$advice(SharedMatterDAO dao, Long parentMatterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getChildMatterIds_aroundBody164(dao, parentMatterId, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Unlike the other relationship lookups, this takes clientId as an argument instead of reading
     * it from the security context. The caller decides which client the list is scoped to.
     */
    private static final List getRelatedMatterIds_aroundBody166(SharedMatterDAO dao, Long rootMatterId,
            Long clientId, JoinPoint point) {
        // Parameter names must match the :rootMatterId and :clientId placeholders in the procedure
        // call.
        MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                .addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$57(rs, rowNum);
        String sql = "b_related_matter_id_list :rootMatterId, :clientId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_152, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getRelatedMatterIds_aroundBody167$advice(SharedMatterDAO dao, Long rootMatterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRelatedMatterIds_aroundBody166(dao, rootMatterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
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
     * Resolves the root of the related-matter group that contains the given matter, scoped to the
     * current client. Returns null when the procedure returns no row.
     */
    private static final Long getRelatedRootMatterId_aroundBody168(SharedMatterDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$58(rs, rowNum);
            // Positional procedure call. The order of :matterId and :clientId must match the
            // procedure's parameter order, because the names only bind the values.
            String sql = "b_related_matter_root_id_get :matterId, :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_154, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }
}
