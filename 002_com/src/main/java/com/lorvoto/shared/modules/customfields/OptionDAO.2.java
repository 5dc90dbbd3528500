package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Repository for option lists and their values. Each public method packs its arguments into an
 * AspectJ join point and runs its body through the DeadLockRetryHandler advice.
 */
@Repository
public class OptionDAO extends BaseDAO {

	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;

	/**
	 * This private lookup goes through the same deadlock retry advice as the public methods. The
	 * boolean is boxed because join point arguments are objects.
	 */
	private OptionValueDTO getOptionWithDefaultLabel( List<OptionValueDTO> optionList, String label, boolean caseSensitiveSearch ) {
		Object[] args = new Object[3];
		args[0] = optionList;
		args[1] = label;
		args[2] = Conversions.booleanObject(caseSensitiveSearch);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, args);
		return (OptionValueDTO) getOptionWithDefaultLabel_aroundBody63$advice(this, optionList, label, caseSensitiveSearch,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	private OptionValueDTO getOptionWithValue( List<OptionValueDTO> optionList, String label, boolean caseSensitiveSearch ) {
		Object[] args = new Object[3];
		args[0] = optionList;
		args[1] = label;
		args[2] = Conversions.booleanObject(caseSensitiveSearch);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, args);
		return (OptionValueDTO) getOptionWithValue_aroundBody65$advice(this, optionList, label, caseSensitiveSearch,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	@SuppressWarnings("unchecked")
	public List<OptionListDTO> getGlobalLookupList( Long clientId, PublishState publishState, boolean includeInactive) {
		Object[] args = new Object[3];
		args[0] = clientId;
		args[1] = publishState;
		args[2] = Conversions.booleanObject(includeInactive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, args);
		return (List<OptionListDTO>) getGlobalLookupList_aroundBody67$advice(this, clientId, publishState, includeInactive,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	public void deleteOptionValues(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, user, optionListId);
		deleteOptionValues_aroundBody69$advice(this, user, optionListId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	public void deleteOptionList(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, user, optionListId);
		deleteOptionList_aroundBody71$advice(this, user, optionListId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	public void deleteOptionValue(SecurityContext user, String guid) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, user, guid);
		deleteOptionValue_aroundBody73$advice(this, user, guid, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	public int getOptionCount(Long clientId, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, clientId, optionListId);
		// The advice returns an Object, so the count comes back boxed and is unboxed here.
		return Conversions.intValue(getOptionCount_aroundBody75$advice(this, clientId, optionListId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, List<String>> findRulesUsingOptionList(Long clientId, Long optionListId, PublishState publishState, boolean isActive) {
		Object[] args = new Object[4];
		args[0] = clientId;
		args[1] = optionListId;
		args[2] = publishState;
		args[3] = Conversions.booleanObject(isActive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, args);
		return (Map<String, List<String>>) findRulesUsingOptionList_aroundBody77$advice(this, clientId, optionListId,
				publishState, isActive, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Boolean> getActiveStatusByGuids(List<String> guids, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, guids, clientId);
		return (Map<String, Boolean>) getActiveStatusByGuids_aroundBody79$advice(this, guids, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Boolean> getActiveStatusForLegacyRelatedDropdownOptions(List<String> guids) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, guids);
		return (Map<String, Boolean>) getActiveStatusForLegacyRelatedDropdownOptions_aroundBody81$advice(this, guids,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Has the (ResultSet, rowNum) shape of a row mapper and runs through the retry advice like the
	 * query methods.
	 */
	private OptionValueDTO _lambda$5(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$5_aroundBody87$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private OptionValueDTO _lambda$6(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$6_aroundBody89$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Takes only the ResultSet, which matches the shape of a Spring ResultSetExtractor rather than
	 * a row mapper.
	 */
	private OptionValueDTO _lambda$8(ResultSet resultSet) throws SQLException, DataAccessException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, resultSet);
		return (OptionValueDTO) _lambda$8_aroundBody91$advice(this, resultSet, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private OptionValueDTO _lambda$9(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$9_aroundBody93$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private OptionValueDTO _lambda$10(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$10_aroundBody95$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private OptionValueDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, rs, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$11_aroundBody97$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private static final void updateOptionList_aroundBody0(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		// The row must match both CLIENT_ID and ID, so a list belonging to another client is not
		// changed.
		String sql = "UPDATE V_CDOPTIONLIST"
			+ " SET ACTIVE_OR_NULL = :active, DESCRIPTION = :description,"
			+ " DIRTY = :dirty, LABEL = :label, LISTTYPE = :listType,"
			+ " PARTNERID = :partnerId , SUPPORTSSEQUENCE = :supportsSequence,"
			+ " SUPPORTSVALUE = :supportsValue WHERE CLIENT_ID = :lhClientId"
			+ " AND ID = :optionListId";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameters = dao.getParameters(user, optionList);
	
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, dao, template, sql, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The update count is not checked. If no row matches this client and ID, nothing
			// changes and no error is raised.
			template.update(sql, parameters);
		} finally {
			// Logging is closed in finally, so a failed statement is still logged, including a
			// deadlock that triggers a retry.
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Retries the update after a deadlock, up to three attempts in all.
	private static final Object updateOptionList_aroundBody1$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateOptionList_aroundBody0(dao, user, optionList, joinPoint);
				// The wrapped body returns void, so the advice result is always null.
				Object result = null;
				// A success after one or more deadlocks is logged, so recovered retries show up
				// next to the logged errors.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The pause comes before the attempt check, so the third failure still waits 250
				// ms before it is rethrown. A call that deadlocks every time sleeps 750 ms in all.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// Attempts one and two loop back and run the body again; only the third deadlock
				// escapes. Any other exception leaves on the first attempt with no retry.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	private static final void updateOptionListConfigId_aroundBody2(OptionDAO dao, Long optionListId, Long configId,
			JoinPoint joinPoint) {
		// The row is picked by ID alone; CLIENT_ID is not part of this condition.
		String sql = "UPDATE V_CDOPTIONLIST"
			+ " SET CONFIGID = :configId WHERE ID = :optionListId";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("configId", configId)
							.addValue("optionListId", optionListId);

		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Retries the update after a deadlock, up to three attempts in all.
	private static final Object updateOptionListConfigId_aroundBody3$advice(OptionDAO dao, Long optionListId,
			Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateOptionListConfigId_aroundBody2(dao, optionListId, configId, joinPoint);
				Object result = null;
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

	private static final void createOptionList_aroundBody4(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		// VERSION, LEGACY and STANDARD are fixed at 0 for every new list. The other columns are
		// bound from getParameters.
		String sql = "INSERT INTO V_CDOPTIONLIST"
				+ " (CLIENT_ID, GUID, VERSION, ACTIVE_OR_NULL, NAME, DESCRIPTION, LABEL,"
				+ "DIRTY, LEGACY, LISTTYPE, STANDARD, SUPPORTSSEQUENCE, SUPPORTSVALUE, CONFIGID, PARTNERID) "
				+ " VALUES (:lhClientId, :guid, 0, :active, :name, :description, :label,"
				+ " :dirty, 0, :listType, 0, :supportsSequence, :supportsValue, :configId, :partnerId)";
		
		// The guid is stored on the DTO before the insert, so a retry after a deadlock reuses it
		// instead of generating a new one.
		if (optionList.getGuid() == null)
			optionList.setGuid(GUID.generate().getString());
		
		KeyHolder keyHolder = dao.getKeyHolder();
		
		// A duplicate key becomes a ValidationException. The retry advice catches only
		// DeadlockLoserDataAccessException, so this error is never retried.
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource parameters = dao.getParameters(user, optionList);
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = parameters;
			args[2] = keyHolder;
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_4, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				template.update(sql, parameters, keyHolder);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
		
			// The generated key is written back only after the insert succeeds. If the insert
			// fails, the DTO keeps whatever id it had before.
			optionList.setOptionListId(dao.getGeneratedId(keyHolder));
		} catch (DuplicateKeyException e) {
			// A duplicate key is reported as a non-unique name.
			throw new ValidationException(new ValidationErrorDTO(OptionListFields.NAME.getFieldId(), "Name must be unique : " + optionList.getName()));
		}
	}

	// Retries the insert after a deadlock, up to three attempts in all.
	private static final Object createOptionList_aroundBody5$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				createOptionList_aroundBody4(dao, user, optionList, joinPoint);
				Object result = null;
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

	private static final void updateOptionValues_aroundBody6(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		
		// The same value list is filtered twice. The first filter's matches are inserted before
		// the second filter's matches are updated, and that order is kept.
		List<OptionValueDTO> newValues = optionList.getOptionValues().stream().filter(ov -> {
			JoinPoint filterJoinPoint = Factory.makeJP(ajc$tjp_60, null, null, ov);
			return Conversions.booleanValue(_lambda$0_aroundBody83$advice(ov, filterJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) filterJoinPoint));
		}).collect(Collectors.toList());

		dao.insertOptionValues(user, optionList.getOptionListId(), newValues);	

		List<OptionValueDTO> existingValues = optionList.getOptionValues().stream().filter(ov -> {
			JoinPoint filterJoinPoint = Factory.makeJP(ajc$tjp_61, null, null, ov);
			return Conversions.booleanValue(_lambda$1_aroundBody85$advice(ov, filterJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) filterJoinPoint));
		}).collect(Collectors.toList());
		
		dao.updateExistingOptionValues(user, optionList.getOptionListId(), existingValues);
	}

	// Retries the value updates after a deadlock, up to three attempts in all.
	private static final Object updateOptionValues_aroundBody7$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns the whole body from the start, so both the insert step and the
				// update step run again.
				updateOptionValues_aroundBody6(dao, user, optionList, joinPoint);
				Object result = null;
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
