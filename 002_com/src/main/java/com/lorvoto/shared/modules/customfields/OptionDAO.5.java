package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.exception.InvalidOptionException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class OptionDAO extends BaseDAO {
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_68;

	private static final OptionValueDTO getOptionValueByLabel_aroundBody44(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint point) {
		// The client id is derived from the security context, so results are scoped to the
		// caller's client. getOptionValues and getRelatedOptionsId instead derive it from an
		// explicit clientId.
		Long lhClientId = dao.getLHClientId(user);
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE   FROM dbo.V_CDOPTIONVALUE  WHERE CLIENT_ID = :lhClientId  AND OPTION_LIST_ID = :optionListId    AND (DEFAULTLABEL = :label OR VALUE = :label)";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
				.addValue("optionListId", optionListId).addValue("label", label);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$9(rs, rowNum);
		// The SQL, parameters and mapper are handed to the logger so that it can record the
		// statement that actually ran.
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_31, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		List optionValueList;
		try {
			// The finally block pairs every initializeSqlInfo with logAfter, even when the query
			// throws. That includes a deadlock that the retry loop will catch.
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			optionValueList = jdbcTemplate.query(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// The query matches the label against either DEFAULTLABEL or VALUE, so zero rows means
		// neither column matched. A null label compares with SQL '=' and matches nothing, so it
		// also ends here.
		if (optionValueList.isEmpty()) {
			throw new InvalidOptionException("Invalid option " + label);
		}
		// A single row is returned without checking which column matched or how the case compares.
		if (optionValueList.size() == 1) {
			return (OptionValueDTO) optionValueList.get(0);
		}
		// Several matches: prefer the default label over the value, case-sensitive before case-insensitive
		OptionValueDTO option = null;
		option = dao.getOptionWithDefaultLabel(optionValueList, label, true);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithDefaultLabel(optionValueList, label, false);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithValue(optionValueList, label, true);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithValue(optionValueList, label, false);
		if (option != null) {
			return option;
		}
		// Rows matched, but none won at any of the four levels, so the ambiguity is reported
		// instead of picking one.
		throw new InvalidOptionException("Multiple options were found for " + label);
	}

	// Retries the query when it lost a deadlock, giving up after the third attempt
	private static final Object getOptionValueByLabel_aroundBody45$advice(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// The counter is local to one call, so each call gets its own three attempts. The success
		// line is logged only when an earlier attempt lost a deadlock.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValueByLabel_aroundBody44(dao, user, optionListId, label, joinPoint);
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
				// The pause runs before this check, so the final failure also waits 250 ms before
				// rethrowing. Three attempts at most, about 750 ms of sleeping in total. Any
				// exception other than DeadlockLoserDataAccessException skips the loop and
				// propagates on the first attempt.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	static final OptionValueDTO getOptionValueByLabel_aroundBody46(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint point) {
		// The same join point is passed as both the plain and the proceeding join point. The retry
		// loop calls the body directly rather than proceeding through it.
		return (OptionValueDTO) getOptionValueByLabel_aroundBody45$advice(dao, user, optionListId, label, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final OptionValueDTO getOptionValue_aroundBody48(OptionDAO dao, SecurityContext user,
			Long optionListId, Long optionId, JoinPoint point) {
		Long lhClientId = dao.getLHClientId(user);
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE   FROM dbo.V_CDOPTIONVALUE  WHERE CLIENT_ID = :lhClientId    AND OPTION_LIST_ID = :optionListId    AND ID = :optionId";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
				.addValue("optionListId", optionListId).addValue("optionId", optionId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$10(rs, rowNum);
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject requires exactly one row. No row, or a duplicate ID for this client
			// and list, raises a Spring data access exception rather than returning null.
			result = jdbcTemplate.queryForObject(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (OptionValueDTO) result;
	}

	private static final Object getOptionValue_aroundBody49$advice(OptionDAO dao, SecurityContext user,
			Long optionListId, Long optionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValue_aroundBody48(dao, user, optionListId, optionId, joinPoint);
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

	static final OptionValueDTO getOptionValue_aroundBody50(OptionDAO dao, SecurityContext user, Long optionListId,
			Long optionId, JoinPoint point) {
		return (OptionValueDTO) getOptionValue_aroundBody49$advice(dao, user, optionListId, optionId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final OptionValueDTO getOptionValueDTO_aroundBody52(OptionDAO dao, ResultSet rs,
			JoinPoint point) {
		try {
			OptionValueDTO option = new OptionValueDTO();
			// JDBC getBoolean returns false for SQL NULL, so a missing DIRTY, ACTIVE or DEF flag
			// reads as false. A NULL SORTSEQ reads as 0.
			option.setDirty(rs.getBoolean("DIRTY"));
			option.setId(rs.getLong("ID"));
			option.setPartnerId(dao.getLong(rs, "PARTNERID"));
			option.setGuid(rs.getString("GUID"));
			option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
			option.setIsActive(rs.getBoolean("ACTIVE"));
			option.setIsDefault(rs.getBoolean("DEF"));
			option.setSortSeq(rs.getInt("SORTSEQ"));
			option.setValue(rs.getString("VALUE"));
			return option;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object getOptionValueDTO_aroundBody53$advice(OptionDAO dao, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValueDTO_aroundBody52(dao, rs, joinPoint);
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

	private static final OptionValueDTO getEnhancedOptionValueDTO_aroundBody54(OptionDAO dao, ResultSet rs,
			JoinPoint point) {
		try {
			OptionValueDTO option = new OptionValueDTO();
			option.setDirty(rs.getBoolean("DIRTY"));
			option.setId(rs.getLong("ID"));
			option.setPartnerId(dao.getLong(rs, "PARTNERID"));
			option.setGuid(rs.getString("GUID"));
			option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
			option.setIsActive(rs.getBoolean("ACTIVE"));
			option.setIsDefault(rs.getBoolean("DEF"));
			option.setSortSeq(rs.getInt("SORTSEQ"));
			option.setValue(rs.getString("VALUE"));
			// This mapper also reads OPTION_LIST_ID, so it only fits queries that select that
			// column. The plain mapper above does not read it.
			option.setOptionListId(dao.getLong(rs, "OPTION_LIST_ID"));
			return option;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object getEnhancedOptionValueDTO_aroundBody55$advice(OptionDAO dao, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getEnhancedOptionValueDTO_aroundBody54(dao, rs, joinPoint);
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

	private static final List getOptionValues_aroundBody56(OptionDAO dao, List guids, PublishState publishState,
			Long clientId, JoinPoint point) {
		// CollectionUtils.isEmpty also covers null. Returning early keeps an empty list from being
		// expanded into an empty IN () list, which the database would reject.
		if (CollectionUtils.isEmpty(guids)) {
			return new ArrayList<>();
		}
		// Rows come back sorted by VALUE; callers receive them in that order.
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE FROM V_CDOPTIONVALUE cov WHERE cov.GUID IN (:guids) AND cov.NVL_CONFIGID = :configType AND cov.CLIENT_ID = :lhClientId ORDER BY cov.VALUE";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("guids", guids)
				.addValue("configType", Integer.valueOf(publishState.getConfigId()))
				.addValue("lhClientId", dao.getLHClientId(clientId));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$11(rs, rowNum);
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_37, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getOptionValues_aroundBody57$advice(OptionDAO dao, List guids,
			PublishState publishState, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValues_aroundBody56(dao, guids, publishState, clientId, joinPoint);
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

	private static final Long getRelatedOptionsId_aroundBody58(OptionDAO dao, Long attrId,
			PublishState publishState, Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("attrId", attrId)
				.addValue("configType", Integer.valueOf(publishState.getConfigId()))
				.addValue("lhClientId", dao.getLHClientId(clientId));
		RowMapper mapper = (rs, rowNum) -> {
			// Each row is mapped through its own join point and deadlock retry, separate from the
			// retry around the whole query.
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_68, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$12_aroundBody99$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		String sql = "SELECT ca.RELATED_OPTIONS_ID from V_CDCONTAINERATTR ca JOIN V_CDATTR a ON ca.ID = a.ID WHERE a.ID = :attrId AND a.NVL_CONFIGID = :configType AND ca.CLIENT_ID = :lhClientId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_39, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// Exactly one row must match the attribute, config and client. Zero or several rows
			// raise an exception instead of returning null.
			result = jdbcTemplate.queryForObject(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getRelatedOptionsId_aroundBody59$advice(OptionDAO dao, Long attrId,
			PublishState publishState, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getRelatedOptionsId_aroundBody58(dao, attrId, publishState, clientId, joinPoint);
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

	private static final OptionListDTO mapOptionList_aroundBody60(OptionDAO dao, ResultSet rs, int i,
			JoinPoint point) {
		try {
			OptionListDTO optionList = new OptionListDTO();
			optionList.setOptionListId(rs.getLong("ID"));
			// A NULL in ACTIVE_OR_NULL becomes false here, because getBoolean cannot return null.
			optionList.setActive(rs.getBoolean("ACTIVE_OR_NULL"));
			optionList.setDescription(rs.getString("DESCRIPTION"));
			optionList.setDirty(rs.getBoolean("DIRTY"));
			optionList.setGuid(rs.getString("GUID"));
			optionList.setLabel(rs.getString("LABEL"));
			optionList.setName(rs.getString("NAME"));
			// Enum valueOf needs the exact constant name. An unknown or NULL LISTTYPE throws, and
			// the whole row fails to map.
			optionList.setOptionListType(OptionListType.valueOf(rs.getString("LISTTYPE")));
			optionList.setPartnerId(dao.getLong(rs, "PARTNERID"));
			// CONFIGID is read with getInt, so NULL arrives as 0 before fromDbValue sees it.
			optionList.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
			optionList.setSupportsSequence(rs.getBoolean("SUPPORTSSEQUENCE"));
			optionList.setSupportsValue(rs.getBoolean("SUPPORTSVALUE"));
			return optionList;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
