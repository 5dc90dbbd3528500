/*
 * Carries out the rule engine's database work: finding the newest event for a rule, loading custom
 * fields and sections by GUID, and writing a rule's events, conditions and actions. Each operation
 * is split into a body method that does the work and an advice method that calls the body inside a
 * deadlock retry loop. Query bodies use the inherited jdbcTemplate and bracket each call with
 * SqlLogger's initializeSqlInfo and logAfter, passing a join point built from one of the static
 * parts. The condition and action bodies call back into dao instance methods for each item.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
	/**
	 * Static join point descriptors passed to Factory.makeJP: 155, 157 and 159 mark the three
	 * query calls, 161 the batch insert, and 268 to 270 the two row mappers and the per-event
	 * lambda.
	 */
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_268;
	private static JoinPoint.StaticPart ajc$tjp_269;
	private static JoinPoint.StaticPart ajc$tjp_270;

	/**
	 * Does no database work; it only decides whether a notes update can be skipped, and the advice
	 * below boxes its boolean with Conversions.booleanObject.
	 */
	private static final boolean skipNotesUpdate_aroundBody208(SharedRuleDAO dao, String existingNoteText,
			String newNoteText, JoinPoint point) {
		// skip when there is no stored note and the new note is an empty string
		if (existingNoteText == null && newNoteText != null && newNoteText.isEmpty()) {
			return true;
		}
		return false;
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object skipNotesUpdate_aroundBody209$advice(SharedRuleDAO dao, String existingNoteText,
			String newNoteText, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Counts attempts from 1. Only DeadlockLoserDataAccessException is caught, so any other
		// exception leaves on the first attempt.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(skipNotesUpdate_aroundBody208(dao, existingNoteText,
						newNoteText, joinPoint));
				// Logs only when an earlier attempt failed, so a first-try success stays quiet.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The 250 ms pause comes before the attempt-limit check, so the third failure also
				// waits before rethrowing: at most three calls and 750 ms of sleep.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// Trace: failures on attempts 1 and 2 leave numAttempts at 1 and 2 and loop again;
				// on attempt 3, 3 > 2 rethrows the original exception.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long getLatestCDEventForRule_aroundBody210(SharedRuleDAO dao, Long ruleId, Long clientId,
			Date startTime, JoinPoint point) {
		try {
			// TOP 1 with ORDER BY ID DESC picks the highest event ID for this rule and client at
			// or after startTime, so the newest matching event wins.
			String sql = "SELECT TOP 1 ID FROM V_CDEVENT WHERE CDRULE_ID = :ruleId AND CLIENT_ID = :clientId AND DT >= :startTime ORDER BY ID DESC";
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("ruleId", ruleId)
					.addValue("clientId", dao.getLHClientId(clientId)).addValue("startTime", startTime);
			Class resultType = Long.class;
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = resultType;
			// The join point carries the same SQL, parameters and result type given to
			// queryForObject, so the logger records exactly the statement that runs.
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_155, dao, template, args);
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				value = template.queryForObject(sql, params, resultType);
			} finally {
				// Inside finally, so the log is completed even when the query throws, including
				// the empty-result case caught below.
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			// A NULL ID in the returned row would also come back as null, so callers cannot tell
			// it from the no-row case.
			return (Long) value;
		} catch (EmptyResultDataAccessException e) {
			// Acceptable case. No event found for this ruleId
			return null;
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getLatestCDEventForRule_aroundBody211$advice(SharedRuleDAO dao, Long ruleId,
			Long clientId, Date startTime, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The retry loop behaves as in skipNotesUpdate's advice; a missing event is
				// already turned into null by the body and never reaches the catch.
				Object result = getLatestCDEventForRule_aroundBody210(dao, ruleId, clientId, startTime, joinPoint);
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

	private static final List getFieldsByGuidsForRules_aroundBody212(SharedRuleDAO dao, Long clientId, List guids,
			PublishState publishState, JoinPoint point) {
		// Null or empty guids return a new empty list without touching the database.
		if (guids != null && !guids.isEmpty()) {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			// Unlike the sections query, the GUIDs are first passed through createStringList and
			// sent as one stored procedure argument. publishState must be non-null because
			// getConfigId is called on it.
			MapSqlParameterSource params = new MapSqlParameterSource("guid_list", dao.createStringList(guids))
					.addValue("lh_client_id", dao.getLHClientId(clientId))
					.addValue("config_id", Integer.valueOf(publishState.getConfigId()));
			// Each row is handed to the _lambda$27 advice with its own join point from
			// ajc$tjp_268, and the result is cast to CustomFieldDTO.
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_268, null, null, rs, Conversions.intObject(rowNum));
				return (CustomFieldDTO) _lambda$27_aroundBody371$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			// Positional call to the stored procedure; the named parameters fill its three
			// arguments in order.
			String sql = "b_ucdf_field_by_guid_get :guid_list, :lh_client_id, :config_id";
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_157, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				return template.query(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
		}
		return new ArrayList<>();
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getFieldsByGuidsForRules_aroundBody213$advice(SharedRuleDAO dao, Long clientId,
			List guids, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns the whole body, building fresh parameters and a fresh mapper each
				// time.
				Object result = getFieldsByGuidsForRules_aroundBody212(dao, clientId, guids, publishState, joinPoint);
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

	private static final List getSectionsByGuidsForRules_aroundBody214(SharedRuleDAO dao, Long clientId,
			Long statementId, List guids, PublishState publishState, JoinPoint point) {
		// Same guard as the fields query: no GUIDs means an empty list and no SQL.
		if (guids != null && !guids.isEmpty()) {
			// Rows must match the statement, one of the GUIDs, the config type and the translated
			// client id; the joins keep only sections linked to that statement.
			String sql = "SELECT NULL AS [STATEMENT_SECTION], ss.STATEMENTID, ss.ID, ss.SECTIONID, s.GUID, s.NAME\nFROM dbo.V_CDRULESTATEMENT rs\nJOIN dbo.V_CDSTATEMENTSECTION ss ON rs.ID = ss.STATEMENTID\nJOIN dbo.V_SECTION s ON ss.SECTIONID = s.ID\nWHERE rs.ID = :statementId AND s.GUID in (:guidList) AND s.CONFIGTYPE = :configtype AND s.CLIENT_ID = :lhClientId";
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			// The GUID list is bound as a collection, so the named-parameter template expands IN
			// (:guidList) into one placeholder per element. publishState is matched by its enum
			// name here, not by its config id.
			MapSqlParameterSource params = new MapSqlParameterSource("guidList", guids)
					.addValue("statementId", statementId).addValue("lhClientId", dao.getLHClientId(clientId))
					.addValue("configtype", publishState.name());
			// Rows go through the _lambda$28 advice with a join point from ajc$tjp_269 and are
			// cast to CustomFieldSectionDTO.
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_269, null, null, rs, Conversions.intObject(rowNum));
				return (CustomFieldSectionDTO) _lambda$28_aroundBody373$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_159, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				return template.query(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
		}
		return new ArrayList<>();
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getSectionsByGuidsForRules_aroundBody215$advice(SharedRuleDAO dao, Long clientId,
			Long statementId, List guids, PublishState publishState, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt runs the query again from scratch; earlier partial results are not
				// kept.
				Object result = getSectionsByGuidsForRules_aroundBody214(dao, clientId, statementId, guids,
						publishState, joinPoint);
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

	private static final void insertRuleEvents_aroundBody216(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		// Rebuilt on every call, so a retried attempt starts with an empty list rather than adding
		// to rows from the failed attempt.
		List parameterSources = new ArrayList<>();
		rule.getEvents().forEach(eventType -> {
			EventType type = eventType;
			Object[] args = new Object[3];
			args[0] = parameterSources;
			args[1] = rule;
			args[2] = type;
			JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_270, null, null, args);
			// The shared list, the rule and the event type are passed to the _lambda$29 advice,
			// and whatever that adds to parameterSources becomes the batch rows.
			_lambda$29_aroundBody375$advice(parameterSources, rule, type, eventJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) eventJoinPoint);
		});
		String eventInsertSQL = "INSERT INTO V_CDRULEEVENT(CLIENT_ID, RULEID, EVENT_ID) VALUES (:clientId, :ruleId, :eventId)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The elements are copied into a MapSqlParameterSource array, which batchUpdate receives
		// as its SqlParameterSource array.
		SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
		JoinPoint updateJoinPoint = Factory.makeJP(ajc$tjp_161, dao, template, eventInsertSQL, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(updateJoinPoint);
			// One batched INSERT per collected source, each needing clientId, ruleId and eventId
			// values.
			template.batchUpdate(eventInsertSQL, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(updateJoinPoint);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleEvents_aroundBody217$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				insertRuleEvents_aroundBody216(dao, rule, joinPoint);
				// The body returns nothing, so a successful attempt yields null from the advice.
				Object result = null;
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

	private static final void insertRuleConditions_aroundBody218(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		// Conditions run in list order; for each one the data type is set before the insert, so
		// the insert sees that value.
		for (RuleConditionDTO condition : rule.getRuleConditions()) {
			dao.setConditionDataType(rule, condition);
			// Goes through the dao instance method rather than the body directly.
			dao.insertRuleConditionWithDetails(rule, condition);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleConditions_aroundBody219$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns the loop from the first condition, including any that an earlier,
				// deadlocked attempt had already handled.
				insertRuleConditions_aroundBody218(dao, rule, joinPoint);
				Object result = null;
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

	private static final void insertRuleConditionWithDetails_aroundBody220(SharedRuleDAO dao, RuleDTO rule,
			RuleConditionDTO condition, JoinPoint point) {
		// The condition is written through updateRuleCondition; this body adds nothing else.
		dao.updateRuleCondition(rule, condition);
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleConditionWithDetails_aroundBody221$advice(SharedRuleDAO dao,
			RuleDTO rule, RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The retry here covers only this one condition; the outer conditions advice can
				// run it again on top of that.
				insertRuleConditionWithDetails_aroundBody220(dao, rule, condition, joinPoint);
				Object result = null;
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

	private static final void insertRuleActions_aroundBody222(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		for (RuleActionDTO action : rule.getRuleActions()) {
			// Each action gets the rule's client id and rule id before it is written, so the
			// rule's id must already be set, for example after the rule row is inserted.
			action.setLhClientId(rule.getLhClientId());
			action.setRuleId(rule.getId());
			// Each action is written through the dao instance method, in list order.
			dao.insertRuleActionWithDetails(rule, action);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleActions_aroundBody223$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A deadlock on any action reruns the loop from the first action, stamping the ids
				// again and calling insertRuleActionWithDetails again for every action.
				insertRuleActions_aroundBody222(dao, rule, joinPoint);
				Object result = null;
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

	private static final void insertRuleActionWithDetails_aroundBody224(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// The action is written through updateRuleAction, using the ids stamped on it in
		// insertRuleActions.
		dao.updateRuleAction(rule, action);
	}

}
