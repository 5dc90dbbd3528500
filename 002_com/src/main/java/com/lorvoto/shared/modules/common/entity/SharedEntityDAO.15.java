package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.sql.ResultSet;
import java.util.ArrayList;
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

/**
 * Data access for entity, SSO id and office-role lookups. Every public operation runs through a
 * body method wrapped in a deadlock-retry method, and each statement is bracketed by SqlLogger
 * calls.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_163;
	private static JoinPoint.StaticPart ajc$tjp_323;

	/**
	 * Deadlock retry around the single-entity SSO lookup. There are at most three attempts, and
	 * only DeadlockLoserDataAccessException is retried; any other exception leaves on the first
	 * attempt. The sleep also runs after the third failure, so a call that fails every time waits
	 * 3 x 250 = 750 ms before the exception reaches the caller.
	 */
	private static final Object getEntityIdBySSOId_aroundBody167$advice(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEntityIdBySSOId_aroundBody166(dao, entityId, loginName, caseSensitive, pjp);
				// numAttempts above 1 means an earlier attempt hit a deadlock, so only a recovered
				// call logs the success line.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The pause comes before the limit check, so every failed attempt waits, including
				// the last.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				// With the pre-increment, this is true only after the third failed attempt. The
				// exception rethrown is the one from that attempt.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs p_check_sso_id with the entity id, SSO id and a case-sensitivity flag, and maps each
	 * row with _lambda$55. The flag is sent as a string produced by BooleanUtil, not as a boolean
	 * parameter.
	 */
	private static final List getEntityIdsBySSOId_aroundBody168(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId).addValue("ssoId", loginName).addValue("caseSensitiveIndicator", BooleanUtil.toString(caseSensitive));
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$55(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = "p_check_sso_id :entityId, :ssoId, :caseSensitiveIndicator";
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			// Each statement site has its own static part. The join point built from it carries
			// the SQL, parameters and mapper for SqlLogger.
			JoinPoint.StaticPart staticPart = ajc$tjp_151;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry as the single-entity lookup, wrapped around the
	 * list lookup.
	 */
	private static final Object getEntityIdsBySSOId_aroundBody169$advice(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEntityIdsBySSOId_aroundBody168(dao, entityId, loginName, caseSensitive, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Finds distinct EMPLYE entity ids whose person row has this SSO id as external_uid. A
	 * non-null excludeEntityId drops that entity from the result, for example to find other
	 * employees sharing the id.
	 */
	private static final List getEmployeeEntityIdsBySSOId_aroundBody170(SharedEntityDAO dao, Long excludeEntityId, String ssoId, JoinPoint thisJoinPoint) {
		try {
			// Only a fixed clause is concatenated here, and all values stay bound parameters. The
			// clause and the excludeEntityId parameter must be added under the same null test.
			// With a null excludeEntityId, neither appears, and only :ssoId is bound.
			String sql = "SELECT DISTINCT p.entity_id FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id WHERE e.entity_type = 'EMPLYE' AND p.external_uid = :ssoId " + (excludeEntityId != null ? "AND p.entity_id <> :excludeEntityId" : "");
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource().addValue("ssoId", ssoId);
			if (excludeEntityId != null) {
				sqlParameters.addValue("excludeEntityId", excludeEntityId);
			}
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$56(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = sql;
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_153;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the employee lookup by SSO id.
	 */
	private static final Object getEmployeeEntityIdsBySSOId_aroundBody171$advice(SharedEntityDAO dao, Long excludeEntityId, String ssoId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEmployeeEntityIdsBySSOId_aroundBody170(dao, excludeEntityId, ssoId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Same as the SSO lookup, but it matches on wam_user_perm_id. The optional exclusion clause
	 * and its parameter follow the same paired null test.
	 */
	private static final List getEmployeeEntityIdsByWamUserPermId_aroundBody172(SharedEntityDAO dao, Long excludeEntityId, String wamUserPermId, JoinPoint thisJoinPoint) {
		try {
			String sql = "SELECT DISTINCT p.entity_id FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id WHERE e.entity_type = 'EMPLYE' AND p.wam_user_perm_id = :wamUserPermId " + (excludeEntityId != null ? "AND p.entity_id <> :excludeEntityId" : "");
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource().addValue("wamUserPermId", wamUserPermId);
			if (excludeEntityId != null) {
				sqlParameters.addValue("excludeEntityId", excludeEntityId);
			}
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$57(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = sql;
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_155;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the employee lookup by
	 * wamUserPermId.
	 */
	private static final Object getEmployeeEntityIdsByWamUserPermId_aroundBody173$advice(SharedEntityDAO dao, Long excludeEntityId, String wamUserPermId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEmployeeEntityIdsByWamUserPermId_aroundBody172(dao, excludeEntityId, wamUserPermId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Reads one currency value for an office through b_clo_aa_currency_get. Returns null, and logs
	 * the office id, when no row comes back as EmptyResultDataAccessException.
	 */
	private static final String getClientOfficeAuthCurrency_aroundBody174(SharedEntityDAO dao, Long officeEntityId, JoinPoint thisJoinPoint) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource("officeEntityId", officeEntityId);
			// Each row gets its own join point holding the result set and the boxed row number.
			// The row is then mapped through _lambda$58_aroundBody403$advice with the
			// DeadLockRetryHandler aspect.
			RowMapper mapper = (ResultSet rs, int rowNum) -> {
				JoinPoint joinPoint = Factory.makeJP(ajc$tjp_323, null, null, (Object)rs, Conversions.intObject((int)rowNum));
				return (String)SharedEntityDAO._lambda$58_aroundBody403$advice(rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)joinPoint);
			};
			Object[] arrobject = new Object[3];
			String string = "b_clo_aa_currency_get :officeEntityId";
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_157;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return (String)jdbcTemplate.queryForObject(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			// Only the info log and the null return mark a missing currency. Callers must handle
			// null.
			dao.log.info("Authority Currency not found for office id - %s".formatted(officeEntityId));
			return null;
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the currency lookup. A null result
	 * from the body is returned as is and is not retried.
	 */
	private static final Object getClientOfficeAuthCurrency_aroundBody175$advice(SharedEntityDAO dao, Long officeEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getClientOfficeAuthCurrency_aroundBody174(dao, officeEntityId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Lists parent offices for an entity and role through p_esor_parent_list. Unlike the sibling
	 * lookups, this method has no EmptyResultDataAccessException handler. That exception reaches
	 * the caller, and the retry wrapper does not catch it either.
	 */
	private static final List getUserOfficesByRole_aroundBody176(SharedEntityDAO dao, Long entityId, String role, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId).addValue("role", role);
		RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$59(rs, rowNum);
		Object[] arrobject = new Object[3];
		String string = "p_esor_parent_list :entityId, :role";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		JoinPoint.StaticPart staticPart = ajc$tjp_159;
		arrobject[0] = string;
		arrobject[1] = sqlParameters;
		arrobject[2] = mapper;
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			return jdbcTemplate.query(string, sqlParameters, mapper);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the office-by-role lookup.
	 */
	private static final Object getUserOfficesByRole_aroundBody177$advice(SharedEntityDAO dao, Long entityId, String role, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getUserOfficesByRole_aroundBody176(dao, entityId, role, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Writes the roles string for an entity under a parent through b_entity_role_upd. The eventId
	 * and clientId are passed through unchanged. Null ids are bound as given.
	 */
	private static final void updateEntityRoles_aroundBody178(SharedEntityDAO dao, Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("parentEntityId", parentEntityId).addValue("entityId", entityId).addValue("roles", roles).addValue("eventId", eventId).addValue("clientId", clientId);
		String string = "b_entity_role_upd :parentEntityId, :entityId, :roles, :eventId, :clientId";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		// Update join points carry only the SQL and parameters, because there is no row mapper.
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_161, (Object)dao, (Object)readWriteJdbcTemplate, (Object)string, (Object)sqlParameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			jdbcTemplate.update(string, sqlParameters);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Deadlock retry around the role update. A retry runs the whole procedure call again with the
	 * same parameters. The body returns nothing, so this method always returns null on success.
	 */
	private static final Object updateEntityRoles_aroundBody179$advice(SharedEntityDAO dao, Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				SharedEntityDAO.updateEntityRoles_aroundBody178(dao, parentEntityId, entityId, roles, eventId, clientId, pjp);
				Object proceedingPoint = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Calls p_ent_session_office_role_upd for one entity and ignores the update count.
	 */
	private static final void updateEntitySessionOfficeRole_aroundBody180(SharedEntityDAO dao, Long entityId, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId);
		String string = "p_ent_session_office_role_upd :entityId";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_163, (Object)dao, (Object)readWriteJdbcTemplate, (Object)string, (Object)sqlParameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			jdbcTemplate.update(string, sqlParameters);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the session office-role update. It
	 * returns null on success and rethrows the third deadlock.
	 */
	private static final Object updateEntitySessionOfficeRole_aroundBody181$advice(SharedEntityDAO dao, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				SharedEntityDAO.updateEntitySessionOfficeRole_aroundBody180(dao, entityId, pjp);
				Object proceedingPoint = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

}
