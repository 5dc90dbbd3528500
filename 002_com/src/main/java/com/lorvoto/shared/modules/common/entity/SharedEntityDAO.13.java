package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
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
 * Each database call here follows one pattern. A body binds named parameters and runs one
 * statement between SqlLogger's initialize and after-log calls. A matching advice method retries
 * that body when it loses a deadlock.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static join point parts passed to Factory.makeJP. Each one below pairs with exactly one
     * query, update or row-mapping site.
     */
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_310;
    private static JoinPoint.StaticPart ajc$tjp_312;

    // Deadlock retry: up to three attempts, pausing 250 ms after each failed one.
    private static final Object getRolesListByClientID_aroundBody137$advice(SharedEntityDAO ajc$this,
            EntityType entityType, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesListByClientID_aroundBody136(ajc$this, entityType, clientId, joinPoint);
                // A success is logged at info only when it needed a retry. A first-try success
                // logs nothing.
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
                // The check comes after the sleep, so even the third failure waits 250 ms before
                // rethrowing. A call that deadlocks every time throws after three runs and 750 ms
                // of pauses in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getRoleTypesForUserInOffice_aroundBody138(SharedEntityDAO ajc$this, long clientOfficeId,
            long clientUserId, JoinPoint point) {
        String sql = "SELECT * FROM dbo.entity_role where parent_entity_id = :clientOfficeId AND child_entity_id = :clientUserId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Long.valueOf boxes the primitive ids, so neither bound value can be null here.
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfficeId", Long.valueOf(clientOfficeId))
                .addValue("clientUserId", Long.valueOf(clientUserId));
        RowMapper mapper = (rs, rowNum) -> {
            // Each row is mapped through its own call into the retry advice, using a join point
            // built from the result set and row number. Row mapping therefore sits in a second
            // retry layer, nested inside the query-level retry below.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_310, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$45_aroundBody377$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The join point carries the template as target and the SQL, parameters and mapper as
        // arguments. It is handed to SqlLogger before and after the query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_121, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            // logAfter runs in finally, so an attempt that fails is still logged. Under retry,
            // each attempt gets its own initialize and after-log pair.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getRoleTypesForUserInOffice_aroundBody139$advice(SharedEntityDAO ajc$this,
            long clientOfficeId, long clientUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRoleTypesForUserInOffice_aroundBody138(ajc$this, clientOfficeId, clientUserId,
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

    private static final List getRolesForUserInOffice_aroundBody140(SharedEntityDAO ajc$this, long clientOfficeId,
            long clientUserId, JoinPoint point) {
        // The last two procedure arguments are fixed empty strings rather than parameters, so
        // callers cannot vary them.
        String sql = "p_cl_office_ind_role_get :clientOfficeId, :clientUserId, '', ''";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfficeId", Long.valueOf(clientOfficeId))
                .addValue("clientUserId", Long.valueOf(clientUserId));
        // Unlike getRoleTypesForUserInOffice, this mapper calls the instance mapping method
        // directly, with no per-row retry around it.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$46(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_123, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getRolesForUserInOffice_aroundBody141$advice(SharedEntityDAO ajc$this,
            long clientOfficeId, long clientUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesForUserInOffice_aroundBody140(ajc$this, clientOfficeId, clientUserId, joinPoint);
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

    private static final void updateIndividualStatus_aroundBody142(SharedEntityDAO ajc$this, Long entityId,
            String activeIndicator, JoinPoint point) {
        String sql = "b_ent_active_ind_upd :entityId, :activeInd";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId)
                .addValue("activeInd", activeIndicator);
        // Updates build their join point from just the SQL and parameters, since no mapper is
        // involved.
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_125, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object updateIndividualStatus_aroundBody143$advice(SharedEntityDAO ajc$this, Long entityId,
            String activeIndicator, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry issues the whole update again from the start. Nothing in this loop
                // tracks whether the failed attempt had any effect.
                updateIndividualStatus_aroundBody142(ajc$this, entityId, activeIndicator, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // This call returns nothing, so the advice returns null on success.
                return null;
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

    private static final String canUserDeactivate_aroundBody144(SharedEntityDAO ajc$this, Long userId, JoinPoint point) {
        String sql = "p_cl_user_can_deactivate :userId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_312, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$47_aroundBody381$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, ajc$this, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject needs exactly one row. No row throws EmptyResultDataAccessException,
            // and more than one throws IncorrectResultSizeDataAccessException. Neither is a
            // deadlock exception, so neither is retried.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The mapper yields a String, so this cast matches what queryForObject returned.
        return (String) result;
    }

    private static final Object canUserDeactivate_aroundBody145$advice(SharedEntityDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = canUserDeactivate_aroundBody144(ajc$this, userId, joinPoint);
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

    private static final List getClientUserRoleList_aroundBody146(SharedEntityDAO ajc$this, Long userId,
            SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint point) {
        // The parameters below are added in a different order from these placeholders. That is
        // fine, because named binding matches on names, not positions.
        String sql = "b_client_user_role_list :individualEntityId, :clientEntityId, :calculateActiveMatterType";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound with an explicit NUMERIC type, so a null userId still binds with a
        // declared SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientEntityId", Long.valueOf(securityContext.getAnchorId()), Types.NUMERIC)
                .addValue("individualEntityId", userId, Types.NUMERIC)
                .addValue("calculateActiveMatterType", ajc$this.getTrueFalseIndicator(calculateActiveMatterType));
        // Rows are mapped by the instance method directly, with no per-row retry layer.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$48(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_129, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getClientUserRoleList_aroundBody147$advice(SharedEntityDAO ajc$this, Long userId,
            SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientUserRoleList_aroundBody146(ajc$this, userId, securityContext,
                        calculateActiveMatterType, joinPoint);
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

    private static final void setMainOfficeForUser_aroundBody148(SharedEntityDAO ajc$this, Long userEntityId,
            Long officeEntityId, Long eventId, JoinPoint point) {
        String sql = "b_user_main_office_upd :userEntityId, :officeEntityId, :eventId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId)
                .addValue("officeEntityId", officeEntityId)
                .addValue("eventId", eventId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_131, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object setMainOfficeForUser_aroundBody149$advice(SharedEntityDAO ajc$this, Long userEntityId,
            Long officeEntityId, Long eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                setMainOfficeForUser_aroundBody148(ajc$this, userEntityId, officeEntityId, eventId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // This call returns nothing, so the advice returns null on success, after the same
                // three-attempt deadlock handling.
                return null;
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

    private static final UserProfileCreationDTO updateClientUserProfile_aroundBody150(SharedEntityDAO ajc$this,
            UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, JoinPoint point) {
        // When the DTO has no main office, the current client id from the security context is used
        // as the parent instead.
        Long parentEntityId = userProfileCreationDTO.getMainOfficeId() == null ? securityContext.getCurrentClientId() : userProfileCreationDTO.getMainOfficeId();
        // The seventh and eighth procedure arguments are always SQL null literals. Placeholder
        // order in this string sets argument positions. The order of the addValue calls below does
        // not matter, because binding is by name.
        String sql = "p_cl_ind_upd :entityId, :namePrefix, :firstName, :middleName, :lastName, :nameSuffix, null, null, :emailAddress, :parentEntityId, :roleType, :titleId, :ssoId, :userId, :eventId, :surrogateEntityId, :wamUserLoginId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // userId and surrogateEntityId come from the caller's security context, not the DTO. The
        // first is the context's entity id and the second its true user id, so they can differ.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", userProfileCreationDTO.getEntityId())
                .addValue("namePrefix", userProfileCreationDTO.getNamePrefix())
                .addValue("firstName", userProfileCreationDTO.getFirstName())
                .addValue("middleName", userProfileCreationDTO.getMiddleName())
                .addValue("lastName", userProfileCreationDTO.getLastName())
                .addValue("nameSuffix", userProfileCreationDTO.getNameSuffix())
                .addValue("emailAddress", userProfileCreationDTO.getEmailAddress())
                .addValue("parentEntityId", parentEntityId)
                .addValue("roleType", userProfileCreationDTO.getRoleType())
                .addValue("titleId", userProfileCreationDTO.getTitleId())
                .addValue("ssoId", userProfileCreationDTO.getSsoId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("eventId", userProfileCreationDTO.getEntityEventId())
                .addValue("surrogateEntityId", securityContext.getTrueUserId())
                .addValue("wamUserLoginId", userProfileCreationDTO.getWamUserLoginId());
        // Rows are mapped by the instance method directly, with no per-row retry layer.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$49(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_133, ajc$this, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Same single-row rule as canUserDeactivate. An empty or multi-row result throws at
            // once rather than returning null.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The returned DTO is whatever the mapper built from the procedure's single result row.
        return (UserProfileCreationDTO) result;
    }
}
