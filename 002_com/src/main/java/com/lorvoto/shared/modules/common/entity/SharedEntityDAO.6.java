package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.sql.Types;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Entity, role and user-profile lookups. Each query is bracketed by SqlLogger calls, and the
 * $advice variants re-run a query body when the database picks it as a deadlock victim.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    /**
     * Each of these holds the static part of one query call's join point. Factory.makeJP pairs it
     * with the call's arguments so the logger can describe that call.
     */
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_276;

    /**
     * Lists entities holding the given role between a parent and a child entity; rows are mapped
     * by _lambda$9.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List listEntitiesWithRole_aroundBody20(SharedEntityDAO ajc$this, Long parentEntityId,
            Long childEntityId, String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Types are given explicitly so null ids or a null role still bind with a declared SQL
        // type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("parentEntityId", parentEntityId, Types.NUMERIC)
                .addValue("childEntityId", childEntityId, Types.NUMERIC)
                .addValue("role", role, Types.VARCHAR);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$9(rs, rowNum);
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :role";
        // The array carries the same sql, params and mapper that are passed to the query, so the
        // join point describes exactly the call that runs.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object listEntitiesWithRole_aroundBody21$advice(SharedEntityDAO ajc$this, Long parentEntityId,
            Long childEntityId, String role, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter lives outside the loop. A result returned on attempt 2 or 3 is logged as a
        // successful retry; one returned on attempt 1 is not.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listEntitiesWithRole_aroundBody20(ajc$this, parentEntityId, childEntityId, role,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause runs before the attempt check, so a third deadlock still waits 250 ms
                // before it is rethrown. The worst case is three queries and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks the procedure whether the individual holds roleType at levelId. The procedure name
     * suggests it also checks levels above.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final boolean doesUserHasGivenRoleAtTheLevel_aroundBody22(SharedEntityDAO ajc$this, Long levelId,
            Long individualId, String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("levelId", levelId)
                .addValue("individualId", individualId)
                .addValue("roleType", roleType);
        // The extractor reads the whole result set and passes it through DeadLockRetryHandler by
        // way of _lambda$10_aroundBody309$advice, using a join point built for that result set.
        ResultSetExtractor extractor = rs -> {
            JoinPoint extractJoinPoint = Factory.makeJP(ajc$tjp_276, null, null, rs);
            return (Boolean) _lambda$10_aroundBody309$advice(rs, extractJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractJoinPoint);
        };
        String sql = "b_has_role_walk_up_tree_get :levelId, :individualId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, template, new Object[] {sql, params, extractor});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The cast result is unboxed into the primitive return, so the extractor must yield a
        // non-null Boolean.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object doesUserHasGivenRoleAtTheLevel_aroundBody23$advice(SharedEntityDAO ajc$this,
            Long levelId, Long individualId, String roleType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so this advice returns an Object like the other
                // variants.
                Object result = Conversions.booleanObject(doesUserHasGivenRoleAtTheLevel_aroundBody22(ajc$this, levelId,
                        individualId, roleType, joinPoint));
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
     * Lists billing contacts for a contact office, filtered by entityName. Rows use the shared
     * entityModelMapper.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getInvoiceContacts_aroundBody24(SharedEntityDAO ajc$this, Long contactOfficeId,
            String entityName, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactOfficeId", contactOfficeId)
                .addValue("entityName", entityName);
        RowMapper mapper = ajc$this.entityModelMapper;
        String sql = "p_cl_office_bill_contact_list :contactOfficeId, :entityName";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getInvoiceContacts_aroundBody25$advice(SharedEntityDAO ajc$this, Long contactOfficeId,
            String entityName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getInvoiceContacts_aroundBody24(ajc$this, contactOfficeId, entityName, joinPoint);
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
     * Active flag of a client or funder entity.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final boolean isClientActive_aroundBody26(SharedEntityDAO ajc$this, long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The primitive id is boxed explicitly because the parameter source holds objects.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId));
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$11(rs, rowNum);
        // Only CLIENT and FUNDER rows match. An id of any other entity type behaves like a missing
        // id.
        String sql = "SELECT active_ind FROM dbo.entity WHERE entity_id = :clientId and (entity_type = 'CLIENT' OR entity_type = 'FUNDER')";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. No row throws EmptyResultDataAccessException
            // and several rows throw IncorrectResultSizeDataAccessException. Neither is caught
            // here or retried by the advice.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Unboxed into the primitive return, so the mapper must not yield null for active_ind.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object isClientActive_aroundBody27$advice(SharedEntityDAO ajc$this, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isClientActive_aroundBody26(ajc$this, clientId, joinPoint));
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
     * Finds the client's individuals named first "EDI", last "User". The result may be empty or
     * hold several matches.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getEdiUser_aroundBody28(SharedEntityDAO ajc$this, Long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("lastName", "User")
                .addValue("firstName", "EDI");
        RowMapper mapper = ajc$this.entityModelMapper;
        // Binding is by name, so the order of addValue calls does not matter. Position in this
        // string decides which procedure argument gets which value, so firstName stays before
        // lastName here. The two empty literals fill the remaining procedure arguments.
        String sql = "p_cl_ind_search_list :clientId, :firstName, :lastName, '', ''";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getEdiUser_aroundBody29$advice(SharedEntityDAO ajc$this, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEdiUser_aroundBody28(ajc$this, clientId, joinPoint);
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
     * Profile for an entity. When no row exists this returns a fresh, empty UserProfileDTO rather
     * than null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileDTO getUserProfile_aroundBody30(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        UserProfileDTO userProfileModel = new UserProfileDTO();
        // The try covers the logging finally as well, so the log is closed before the empty-result
        // catch runs.
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = ajc$this.userProfileModelMapper;
            String sql = "b_user_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return userProfileModel;
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getUserProfile_aroundBody31$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUserProfile_aroundBody30(ajc$this, entityId, joinPoint);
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
     * Client-user profile. When no row exists this returns an empty UserProfileDTO rather than
     * null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileDTO getClientUserProfile_aroundBody32(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        // This same instance is handed to the row mapper and is what an empty result returns.
        UserProfileDTO userProfileModel = new UserProfileDTO();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$12(userProfileModel, rs, rowNum);
            String sql = "b_clu_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_32, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return userProfileModel;
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientUserProfile_aroundBody33$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientUserProfile_aroundBody32(ajc$this, entityId, joinPoint);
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
     * Reads the same procedure as getClientUserProfile but maps into a UserProfileCreationDTO.
     * This instance is passed to _lambda$13.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileCreationDTO getClientUserProfileForUpdate_aroundBody34(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint joinPoint) {
        UserProfileCreationDTO userProfileCreationDTO = new UserProfileCreationDTO();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$13(userProfileCreationDTO, rs, rowNum);
            String sql = "b_clu_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_34, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileCreationDTO) result;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.warn("User not found for entity id: {}", entityId);
            return userProfileCreationDTO;
        }
    }
}
