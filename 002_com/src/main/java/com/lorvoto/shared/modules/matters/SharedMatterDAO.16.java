package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Types;
import java.util.Date;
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
 * Matter queries for relationships, budget existence, titles, immediate children and the next
 * business date. Each query is bracketed by SqlLogger and runs inside a deadlock retry loop.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join point descriptors passed to Factory.makeJP. They tell SqlLogger and the
     * row-level advice which call is being wrapped.
     */
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_260;
    private static JoinPoint.StaticPart ajc$tjp_262;

    // Runs the call, retrying after a 250 ms pause when it loses a deadlock; gives up after the third attempt.
    private static final Object getRelatedRootMatterId_aroundBody169$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so a fresh query and a fresh SQL log entry
                // are made every time.
                Object result = getRelatedRootMatterId_aroundBody168(ajc$this, matterId, securityContext, joinPoint);
                // This is logged only when an earlier attempt lost a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, including ones a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so even the final failure sleeps
                // before rethrowing. Three failed attempts therefore add about 750 ms (3 × 250 ms)
                // of waiting before the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the b_matter_relationship_del procedure for one child matter and returns its single
     * mapped row. queryForObject needs exactly one row, so a result of several rows throws
     * instead.
     */
    private static final Optional removeMatterRelationship_aroundBody170(SharedMatterDAO ajc$this, Long childMatterId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("childMatterId", childMatterId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$59(rs, rowNum);
            String sql = "b_matter_relationship_del :childMatterId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_156, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                // This runs in finally so the log entry is closed even when the query throws. A
                // deadlock on one attempt is still logged before the retry.
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Optional) result;
        } catch (EmptyResultDataAccessException emptyResultDataAccessException) {
            return Optional.empty();
        }
    }

    /**
     * Same retry policy as above. Each retry calls the procedure again with the same child id.
     */
    private static final Object removeMatterRelationship_aroundBody171$advice(SharedMatterDAO ajc$this,
            Long childMatterId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = removeMatterRelationship_aroundBody170(ajc$this, childMatterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * True when the client has at least one budget in one of the three listed statuses whose
     * criteria name this root matter.
     */
    private static final boolean isRootMatterWithRelatedMatterBudget_aroundBody172(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                    .addValue("clientId", clientId);
            // Row mapping is also passed through the deadlock retry handler's advice.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_258, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$60_aroundBody335$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            // TOP 1 with a constant column means at most one row. This keeps queryForObject from
            // failing when several budgets match.
            String sql = "SELECT TOP 1 1 AS [is_budget_exist] "
                    + "FROM dbo.budget AS b "
                    + "JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id "
                    + "WHERE b.status_id IN ('BUDACT', 'BUDPCL', 'BUDCLS') "
                    + "AND bc.root_matter_id = :rootMatterId "
                    + "AND b.client_id = :clientId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_158, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Boolean) result;
        } catch (EmptyResultDataAccessException ex) {
            return false;
        }
    }

    /**
     * Same retry policy. The primitive result is boxed so one Object return path serves every
     * wrapped method.
     */
    private static final Object isRootMatterWithRelatedMatterBudget_aroundBody173$advice(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isRootMatterWithRelatedMatterBudget_aroundBody172(ajc$this,
                        rootMatterId, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * List form of the check above. The ids are turned into a table by createIdList and joined on
     * object_id, so one matching id is enough for true.
     */
    private static final boolean isRootMatterWithRelatedMatterBudget_aroundBody174(SharedMatterDAO ajc$this,
            List matterIds, Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterIds", ajc$this.createIdList(matterIds))
                    .addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_259, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$61_aroundBody337$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            // Unlike the single-id form, the root matter filter here comes from the join, not from
            // the WHERE clause.
            String sql = "SELECT TOP 1 1 AS [is_budget_exist] "
                    + "FROM dbo.budget AS b "
                    + "JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id "
                    + "JOIN :matterIds AS mi ON mi.object_id = bc.root_matter_id "
                    + "WHERE b.status_id IN ('BUDACT', 'BUDPCL', 'BUDCLS') "
                    + "AND b.client_id = :clientId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_160, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Boolean) result;
        } catch (EmptyResultDataAccessException ex) {
            return false;
        }
    }

    /**
     * Same retry policy for the list form. The same id list is reused on each attempt.
     */
    private static final Object isRootMatterWithRelatedMatterBudget_aroundBody175$advice(SharedMatterDAO ajc$this,
            List matterIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isRootMatterWithRelatedMatterBudget_aroundBody174(ajc$this,
                        matterIds, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the title only if the matter belongs to the given client. A matter of another client
     * looks the same as a missing one.
     */
    private static final String getMatterName_aroundBody176(SharedMatterDAO ajc$this, Long matterId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound with an explicit NUMERIC type, so a null id still binds with a known
        // SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("clientId", clientId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_260, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$62_aroundBody339$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "SELECT matter_title FROM matter WHERE matter_id = :matterId AND client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_162, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // There is no empty-result catch here. A missing matter throws
            // EmptyResultDataAccessException, which the retry loop does not retry.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (String) result;
    }

    /**
     * Same retry policy. Only deadlocks are retried, never a missing matter.
     */
    private static final Object getMatterName_aroundBody177$advice(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterName_aroundBody176(ajc$this, matterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists direct children only: rows whose parent is the root itself. Deeper descendants are
     * excluded. The client check applies to the root matter's row.
     */
    private static final List getAllImmediateChildsOfRootMatter_aroundBody178(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                .addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$63(rs, rowNum);
        String sql = "SELECT child_matter_id " +
                "FROM dbo.matter_relationship AS mr " +
                "JOIN matter AS m ON m.matter_id = mr.root_matter_id " +
                "WHERE mr.parent_matter_id = mr.root_matter_id " +
                "AND root_matter_id = :rootMatterId " +
                "AND m.client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_164, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query returns an empty list rather than throwing when the root has no children.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Same retry policy. The child list is built afresh on each attempt.
     */
    private static final Object getAllImmediateChildsOfRootMatter_aroundBody179$advice(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllImmediateChildsOfRootMatter_aroundBody178(ajc$this, rootMatterId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks b_next_bus_date_get for the business date numberOfDays away from eventDate. The
     * parameters are positional, so their order must match the procedure.
     */
    private static final Date getNextBusinessDate_aroundBody180(SharedMatterDAO ajc$this, Integer numberOfDays,
            Date eventDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("numberOfDays", numberOfDays)
                .addValue("daysOfWeek", null)
                .addValue("eventDate", eventDate);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_262, null, null, rs, Conversions.intObject(rowNum));
            // The row comes back as java.sql.Date, which is a java.util.Date subclass, so the cast
            // on return holds.
            return (java.sql.Date) _lambda$64_aroundBody343$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_next_bus_date_get :numberOfDays, :daysOfWeek, :eventDate";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_166, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // A call that yields no row throws EmptyResultDataAccessException; it is not mapped to
            // null.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Date) result;
    }

    /**
     * Same retry policy. The procedure is called again with the same arguments on each attempt.
     */
    private static final Object getNextBusinessDate_aroundBody181$advice(SharedMatterDAO ajc$this, Integer numberOfDays,
            Date eventDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getNextBusinessDate_aroundBody180(ajc$this, numberOfDays, eventDate, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
