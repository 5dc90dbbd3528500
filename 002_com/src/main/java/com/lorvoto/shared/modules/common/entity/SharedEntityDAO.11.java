package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static join point descriptors are handed to Factory.makeJP. 92 to 104 describe the template
     * calls, and 300 to 302 describe the row mapper lambdas.
     */
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_300;
    private static JoinPoint.StaticPart ajc$tjp_301;
    private static JoinPoint.StaticPart ajc$tjp_302;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object hasAdminRoleForIndividual_aroundBody101$advice(SharedEntityDAO ajc$this,
            Long adminUserId, Long individualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so it reads 1 on the first attempt. "Retry
        // was successful" is logged only when an attempt after the first returns.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasAdminRoleForIndividual_aroundBody100(ajc$this, adminUserId,
                        individualId, joinPoint));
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
                // The 250 ms sleep runs before this check, so the third failure still waits before
                // it is rethrown. A call that never escapes deadlock therefore costs three
                // attempts and 750 ms of sleep. Exceptions other than
                // DeadlockLoserDataAccessException skip this block and propagate on the first
                // attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Call stored proc to see if user has admin role (CLUSAD) for provided individual
    private static final List getIndividualWithAdminRole_aroundBody102(SharedEntityDAO ajc$this, Long adminUserId,
            Long individualId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // roleType is fixed, so this query only ever asks about the one role.
        MapSqlParameterSource source = new MapSqlParameterSource("adminUserId", adminUserId)
                .addValue("individualId", individualId).addValue("roleType", "CLUSAD");
        // Each row gets a fresh join point built from the ResultSet and row number, with no this
        // or target. Row mapping is routed through the DeadLockRetryHandler advice, and each
        // element is cast to Long, so the returned list holds Longs. With no rows, the list is
        // empty.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_300, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$35_aroundBody357$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_has_role_client_tree_list :adminUserId, :individualId, :roleType";
        // The three query arguments (sql, source, mapper) are passed to makeJP as an Object array.
        // The update calls pass their two arguments directly.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_92, ajc$this, template,
                new Object[] { sql, source, mapper });
        try {
            // initializeSqlInfo must run before the query and logAfter sits in finally. This way
            // the logger closes out the entry even when the query throws, including a deadlock
            // that the enclosing advice will retry.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getIndividualWithAdminRole_aroundBody103$advice(SharedEntityDAO ajc$this,
            Long adminUserId, Long individualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Every attempt reruns the whole body with the same join point. Parameters and the
                // SQL string are rebuilt each time.
                Object result = getIndividualWithAdminRole_aroundBody102(ajc$this, adminUserId, individualId, joinPoint);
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

    // Add bookmarks for the current user
    private static final void addBookmarks_aroundBody104(SharedEntityDAO ajc$this, List objectIds, DataClass dataClass,
            SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // dataClass.name() and context.getEntityId() are read while the parameters are built, so a
        // null dataClass or context fails before the stored procedure is called. objectIds goes
        // through createIdList rather than being bound as a plain list.
        MapSqlParameterSource source = new MapSqlParameterSource("objectIds", ajc$this.createIdList(objectIds))
                .addValue("dataClassId", dataClass.name()).addValue("entity_id", Long.valueOf(context.getEntityId()))
                .addValue("clientId", context.getCurrentClientId());
        String sql = "b_bookmark_upd :objectIds, :dataClassId, :entity_id, :clientId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_94, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object addBookmarks_aroundBody105$advice(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the advice reports null to its caller on success.
                addBookmarks_aroundBody104(ajc$this, objectIds, dataClass, context, joinPoint);
                Object result = null;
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

    // Remove bookmarks of the current user
    private static final void removeBookmarks_aroundBody106(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The parameters are the same as in addBookmarks, so the delete procedure receives the
        // same four values in the same order.
        MapSqlParameterSource source = new MapSqlParameterSource("objectIds", ajc$this.createIdList(objectIds))
                .addValue("dataClassId", dataClass.name()).addValue("entity_id", Long.valueOf(context.getEntityId()))
                .addValue("clientId", context.getCurrentClientId());
        String sql = "b_bookmark_del :objectIds, :dataClassId, :entity_id, :clientId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_96, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object removeBookmarks_aroundBody107$advice(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeBookmarks_aroundBody106(ajc$this, objectIds, dataClass, context, joinPoint);
                Object result = null;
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
     * The entire body sits inside the try, but only queryForObject can produce the caught
     * empty-result case.
     */
    private static final boolean isObjectBookmarked_aroundBody108(SharedEntityDAO ajc$this, Long objectId,
            DataClass dataClass, SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("objectId", objectId)
                    .addValue("dataClassId", dataClass.name())
                    .addValue("entity_id", Long.valueOf(context.getEntityId()))
                    .addValue("clientId", context.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_301, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$36_aroundBody359$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            // Matching is on object, data class, the current user's entity id and the current
            // client together. The same object bookmarked under another client does not count.
            String sql = "SELECT 1 AS [is_bookmarked] FROM dbo.bookmark WHERE object_id = :objectId AND data_class_id = :dataClassId AND user_id = :entity_id AND client_id = :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_98, ajc$this, template,
                    new Object[] { sql, source, mapper });
            Object bookmarked;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                bookmarked = template.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // The mapped value is cast to Boolean. A row that maps to null would make the unboxing
            // at the return throw NullPointerException.
            return (Boolean) bookmarked;
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object isObjectBookmarked_aroundBody109$advice(SharedEntityDAO ajc$this, Long objectId,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // booleanObject boxes the primitive result so the advice can return it as Object.
                Object result = Conversions.booleanObject(isObjectBookmarked_aroundBody108(ajc$this, objectId,
                        dataClass, context, joinPoint));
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

    private static final boolean hasUserReceivedWelcomeEmail_aroundBody110(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_302, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$37_aroundBody361$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            // TOP 1 caps the result at one row, so several matching log entries cannot make
            // queryForObject fail on result size. No matching entry is caught below and reported
            // as false.
            String sql = "SELECT TOP 1 1 AS [is_email_sent] FROM dbo.email_log WHERE event_id = 'ULPML' AND to_entity_id = :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_100, ajc$this, template,
                    new Object[] { sql, source, mapper });
            Object emailSent;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                emailSent = template.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Boolean) emailSent;
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object hasUserReceivedWelcomeEmail_aroundBody111$advice(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasUserReceivedWelcomeEmail_aroundBody110(ajc$this, entityId,
                        joinPoint));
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

    private static final PersonDTO getPerson_aroundBody112(SharedEntityDAO ajc$this, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId);
        // Row mapping is delegated to the instance lambda. Unlike the other queries, it does not
        // go through the retry advice per row.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$38(rs, rowNum);
        String sql = "b_person_get :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_102, ajc$this, template,
                new Object[] { sql, source, mapper });
        Object person;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Nothing here catches an empty result. An unknown entityId ends in
            // EmptyResultDataAccessException for the caller, and the retry advice passes it
            // through untouched. More than one returned row also fails.
            person = template.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (PersonDTO) person;
    }

    /**
     * This advice follows the same three-attempt deadlock pattern as the methods above.
     */
    private static final Object getPerson_aroundBody113$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPerson_aroundBody112(ajc$this, entityId, joinPoint);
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

    private static final void updateEntityType_aroundBody114(SharedEntityDAO ajc$this, Long entityId,
            EntityType entityType, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                .addValue("entityType", entityType.getEntityType());
        String sql = "UPDATE entity SET entity_type = :entityType WHERE entity_id = :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_104, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The affected row count is discarded. An entityId with no entity row completes
            // silently with zero rows changed.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This advice follows the same three-attempt deadlock pattern. On success it returns null
     * because the update produces no value.
     */
    private static final Object updateEntityType_aroundBody115$advice(SharedEntityDAO ajc$this, Long entityId,
            EntityType entityType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateEntityType_aroundBody114(ajc$this, entityId, entityType, joinPoint);
                Object result = null;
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
     * This is a pure mapping with no database access: true gives ACTIVE, false gives INACTIVE, and
     * no other status is produced.
     */
    private static final ContactEntityStatus getStatus_aroundBody116(SharedEntityDAO ajc$this, boolean isActive,
            JoinPoint point) {
        return isActive ? ContactEntityStatus.ACTIVE : ContactEntityStatus.INACTIVE;
    }
}
