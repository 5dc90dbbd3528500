package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {
	/**
	 * Each static descriptor is used by exactly one Factory.makeJP call in this class, so every
	 * query and row handler gets its own join point.
	 */
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_286;
	private static JoinPoint.StaticPart ajc$tjp_287;
	private static JoinPoint.StaticPart ajc$tjp_288;

	/**
	 * Runs getCategory, retrying up to three attempts when the database reports a deadlock.
	 */
	private static final Object getCategory_aroundBody51$advice(SharedEntityDAO dao, Long categoryId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Retry budget: attempt 1 or 2 fails with a deadlock, the loop sleeps 250 ms and runs the
		// query again. If attempt 3 fails, the loop sleeps again and rethrows, so at most 750 ms
		// of sleep. Any other exception leaves on the first attempt with no retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCategory_aroundBody50(dao, categoryId, joinPoint);
				// The success message is logged only when an earlier attempt lost a deadlock.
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
				// This check comes after the sleep, so the final failure still waits 250 ms before
				// the exception reaches the caller.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Get Category by GUID and DataClass
	 */
	private static final CategoryDTO getCategoryByGUID_aroundBody52(SharedEntityDAO dao, String guid,
			DataClass dataClass, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("guid", guid)
				.addValue("dataClassId", dataClass.toString());
		RowMapper categoryRowMapper = dao.categoryRowMapper;
		String sql = "b_category_get_by_guid :guid, :dataClassId";
		Object[] args = new Object[] { sql, params, categoryRowMapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_50, dao, template, args);
		Object category;
		try {
			// Logging info is set up before the query. logAfter runs in finally, so each attempt
			// is logged, including one that fails with a deadlock.
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			category = template.queryForObject(sql, params, categoryRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CategoryDTO) category;
	}

	private static final Object getCategoryByGUID_aroundBody53$advice(SharedEntityDAO dao, String guid,
			DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Same retry rules as getCategory: three attempts, 250 ms between them, and only deadlock
		// losses are retried.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCategoryByGUID_aroundBody52(dao, guid, dataClass, joinPoint);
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

	static final CategoryDTO getCategoryByGUID_aroundBody54(SharedEntityDAO dao, String guid, DataClass dataClass,
			JoinPoint point) {
		// point must be a ProceedingJoinPoint, or this cast throws ClassCastException before the
		// query runs.
		return (CategoryDTO) getCategoryByGUID_aroundBody53$advice(dao, guid, dataClass, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final List getClientOffices_aroundBody56(SharedEntityDAO dao, Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// clientId is the only bound value. A null is bound as is.
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$19(rs, rowNum);
		String sql = "b_client_office_list :clientId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_52, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object getClientOffices_aroundBody57$advice(SharedEntityDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getClientOffices_aroundBody56(dao, clientId, joinPoint);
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

	static final List getClientOffices_aroundBody58(SharedEntityDAO dao, Long clientId, JoinPoint point) {
		return (List) getClientOffices_aroundBody57$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private static final Map listIndividualsForClient_aroundBody60(SharedEntityDAO dao, Long clientId,
			JoinPoint point) {
		// The map is created inside the body, so a retried attempt starts empty and rows from a
		// failed attempt are not carried over.
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		// userMap is captured by the row handler and filled while rows stream. It is returned only
		// after template.query completes.
		RowCallbackHandler handler = (ResultSet row) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_286, null, null, userMap, row);
			_lambda$20_aroundBody329$advice(userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Only clientId is bound. The four empty-string arguments are fixed in the SQL text.
		String sql = "p_cl_ind_search_list :clientId, '', '', '', ''";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_54, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return userMap;
	}

	private static final Object listIndividualsForClient_aroundBody61$advice(SharedEntityDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listIndividualsForClient_aroundBody60(dao, clientId, joinPoint);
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

	private static final Map listIndividualsForLawFirm_aroundBody62(SharedEntityDAO dao, Long lawFirmId,
			JoinPoint point) {
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
		RowCallbackHandler handler = (ResultSet row) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_287, null, null, userMap, row);
			_lambda$21_aroundBody331$advice(userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// This is the same procedure that listAttorneysForLawFirm calls. The two differ only in
		// the two fixed trailing flags.
		String sql = "p_lf_indiv_list :lawFirmId, 'F', 'F'";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_56, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return userMap;
	}

	private static final Object listIndividualsForLawFirm_aroundBody63$advice(SharedEntityDAO dao, Long lawFirmId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listIndividualsForLawFirm_aroundBody62(dao, lawFirmId, joinPoint);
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

	private static final List listAttorneysForLawFirm_aroundBody64(SharedEntityDAO dao, Long lawFirmId, Set status,
			JoinPoint point) {
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
		RowCallbackHandler handler = (ResultSet row) -> {
			// status is handed to each row's handler together with the shared map. The SQL binds
			// only lawFirmId, so the procedure call itself does not receive status.
			Object[] rowArgs = new Object[] { status, userMap, row };
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_288, null, null, rowArgs);
			_lambda$22_aroundBody333$advice(status, userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "p_lf_indiv_list :lawFirmId, 'T', 'T'";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_58, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}

		// One EntityDTO is built per distinct map key, so the list has no duplicate ids. A null
		// key would throw NullPointerException at longValue().
		List<EntityDTO> attorneys = new ArrayList<>();
		for (Map.Entry<Long, String> entry : userMap.entrySet()) {
			EntityDTO attorney = new EntityDTO(entry.getKey().longValue(), entry.getValue());
			attorneys.add(attorney);
		}

		// HashMap iteration order is unspecified, so the list is sorted by entity name to make it
		// deterministic. A null name throws NullPointerException during the sort.
		return attorneys
				.stream()
				.sorted(Comparator.comparing(EntityDTO::getEntityName))
				.collect(Collectors.toList());
	}

	private static final Object listAttorneysForLawFirm_aroundBody65$advice(SharedEntityDAO dao, Long lawFirmId,
			Set status, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listAttorneysForLawFirm_aroundBody64(dao, lawFirmId, status, joinPoint);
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

	private static final List getCategoryList_aroundBody66(SharedEntityDAO dao, Long ownerEntityId,
			Boolean showInactive, String dataClassId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
				.addValue("showInactive", dao.getTrueFalseIndicator(showInactive.booleanValue()))
				.addValue("dataClassId", dataClassId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$24(rs, rowNum);
		String sql = "b_category_list :ownerEntityId, :showInactive, :dataClassId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_60, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object getCategoryList_aroundBody67$advice(SharedEntityDAO dao, Long ownerEntityId,
			Boolean showInactive, String dataClassId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// All three filter values are passed on unchanged to every retry attempt.
				Object result = getCategoryList_aroundBody66(dao, ownerEntityId, showInactive, dataClassId,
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

	private static final EntityDTO getEntity_aroundBody68(SharedEntityDAO dao, long entityId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// entityId is a primitive, so it cannot be null. It is boxed because the parameter source
		// holds objects.
		MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$25(rs, rowNum);
		String sql = "b_ent_get :entityId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_62, dao, template, args);
		Object entity;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The single-row result is cast to EntityDTO after logging has finished, so logAfter
			// runs even if the query throws.
			entity = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (EntityDTO) entity;
	}
}
