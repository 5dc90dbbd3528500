/*
 * Persists rule actions (rows of V_CDRULESTATEMENT) and their attribute and section link rows
 * through the inherited jdbcTemplate. Each operation is a private static body that takes the DAO
 * as its first argument. It is paired with an advice method that re-runs the body up to three
 * times when the database reports a deadlock, sleeping 250 ms after each failure. Every SQL call
 * is bracketed by SqlLogger: initializeSqlInfo before it and logAfter in a finally block, both
 * using a join point built from one of the static ajc$tjp parts. The full action write inserts the
 * statement, stores the generated key as the action id, then writes attributes, sections, strings,
 * options, parameters and intake action. The deletes clear child rows for every statement of a
 * rule through a join on RULEID, scoped by client id.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * SharedRuleDAO
 *
 * Dao class for rules
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

	/**
	 * Static join-point descriptors handed to Factory.makeJP; each SQL call site or per-element
	 * lambda uses its own, so the logger and retry handler can tell which statement is running.
	 */
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_242;
	private static JoinPoint.StaticPart ajc$tjp_243;

	/**
	 * Deadlock retry around updating all actions of a rule: up to three attempts
	 */
	private static final Object updateRuleActions_aroundBody29$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Attempts are counted from one. A deadlock on attempt 1 or 2 is logged, followed by a 250
		// ms sleep, and the loop repeats. On attempt 3 the sleep still happens and the exception
		// is then rethrown, so the worst case is three runs and 750 ms of waiting. Any other
		// exception leaves the loop at once with no retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleActions_aroundBody28(dao, rule, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt deadlocked; the void
				// body always yields a null result.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Every deadlock is logged at error level with its stack trace, including those
				// that a later attempt recovers from.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// The check comes after the sleep, so even the final failure waits 250 ms before
				// propagating.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Insert a rule action with its attributes, sections, strings, options, parameters and intake action
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Insert form of rule statement
	 */
	private static final void updateRuleAction_aroundBody30(SharedRuleDAO dao, RuleDTO rule, RuleActionDTO action,
			JoinPoint point) {

		// The insert must run first, because its generated key becomes the action id and the
		// follow-up writes are handed this same action afterwards. Each step is a separate call,
		// so the order of the lines below is the order the rows are written.
		action.setId(dao.insertRuleAction(rule, action));
		dao.updateActionAttributes(rule, action);
		dao.updateActionSections(rule, action);
		dao.updateActionStrings(rule, action);
		dao.updateActionOptions(rule, action);
		dao.updateActionParameters(rule, action);
		dao.updateActionIntakeAction(rule, action);

	}

	/**
	 * Same three-attempt deadlock loop, wrapped around the whole action write; a retry repeats
	 * every step from the statement insert onwards.
	 */
	private static final Object updateRuleAction_aroundBody31$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleAction_aroundBody30(dao, rule, action, joinPoint);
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

	/**
	 * Insert new record to V_CDRULESTATEMENT table
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Insert form of rule statement
	 * @return generated statement id
	 */
	private static final long insertRuleAction_aroundBody32(SharedRuleDAO dao, RuleDTO rule, RuleActionDTO action,
			JoinPoint point) {
		// Published rules keep the GUID bound from the action's guid property, and any other
		// publish state lets the database generate one with NEWID(). Only these two fixed texts
		// are spliced into the SQL, and every other value is a named parameter. Example: a
		// published rule gives "VALUES (:lhClientId, :ruleId, :guid, ...)", while a non-published
		// one gives "VALUES (:lhClientId, :ruleId, NEWID(), ...)".
		String guidVal = rule.getPublishState() == PublishState.PUBLISHED ? ":guid" : "NEWID()";
		// Parameters are read as bean properties of the action (lhClientId, ruleId, guid,
		// ruleStatementClass, ruleActionTypeName, sortSequence), so the action must expose them;
		// VERSION always starts at 0.
		String sql = """
				INSERT INTO V_CDRULESTATEMENT (CLIENT_ID, RULEID, GUID, RULESTATEMENTCLASS, ACTIONTYPE, SORTSEQ, VERSION)
				VALUES (:lhClientId, :ruleId, %s, :ruleStatementClass, :ruleActionTypeName, :sortSequence, 0)
				""".formatted(guidVal);

		// Collects the key the insert generates, which is read at the end to produce the returned
		// statement id.
		KeyHolder keyholder = new GeneratedKeyHolder();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(action);

		/** Insert rule statement for general table */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_23, dao, template, new Object[] { sql, source, keyholder });
		// initializeSqlInfo runs before the update and logAfter runs in finally. The log entry is
		// therefore closed even when the update throws, including a deadlock that the advice then
		// retries.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source, keyholder);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}

		// getKey expects a single generated key from the insert; it is narrowed to long for the
		// caller.
		return keyholder.getKey().longValue();
	}

	private static final Object insertRuleAction_aroundBody33$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The long id is boxed through Conversions.longObject so the advice can return it
				// as Object; otherwise this loop matches the others.
				Object result = Conversions.longObject(insertRuleAction_aroundBody32(dao, rule, action, joinPoint));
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

	/**
	 * Update rule action item, only statement class, type and sort sequence
	 * <br/>
	 *
	 * @param action - {@link RuleActionDTO} action information
	 */
	private static final void updateRuleAction_aroundBody34(SharedRuleDAO dao, RuleActionDTO action,
			JoinPoint point) {
		// Rewrites only class, type and sort order, matched by the action's id, so the action must
		// already carry the id of an existing row. GUID, client, rule and VERSION stay unchanged,
		// and an unmatched id updates zero rows without error.
		String sql = "UPDATE V_CDRULESTATEMENT SET RULESTATEMENTCLASS=:ruleStatementClass, ACTIONTYPE=:ruleActionTypeName, SORTSEQ=:sortSequence WHERE ID=:id";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(action);

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_25, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateRuleAction_aroundBody35$advice(SharedRuleDAO dao, RuleActionDTO action,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleAction_aroundBody34(dao, action, joinPoint);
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

	/**
	 * Insert to {@code statementCDAttr} for each action available field
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Current action instance
	 */
	private static final void updateActionAttributes_aroundBody36(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// A null or empty field list returns before any SQL, so no empty batch is ever sent.
		if (CollectionUtils.isEmpty(action.getFields())) {
			return;
		}

		// Filled by the per-field lambda. Every element must be a MapSqlParameterSource, since the
		// list is copied into an array of that type below.
		List batchParameters = new ArrayList<>();
		action.getFields().forEach(fieldRef -> {
			CustomFieldDTO field = fieldRef;
			JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_242, null, null,
					new Object[] { rule, batchParameters, action, field });
			// Each field is handed to its own advice call together with the shared batch list, so
			// the per-element work runs under the same deadlock retry handler.
			_lambda$1_aroundBody319$advice(rule, batchParameters, action, field, lambdaPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
		});

		// Writes one row per field, linking the statement to the attribute id. The names clientId,
		// actionId and attrId must match the keys put into each parameter source.
		String sql = "INSERT INTO V_CDSTATEMENTCDATTR(CLIENT_ID, STATEMENTID, ATTRID, VERSION) VALUES (:clientId, :actionId, :attrId, 0)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		SqlParameterSource[] sources = (SqlParameterSource[]) batchParameters.toArray(new MapSqlParameterSource[0]);

		/** Insert new batch */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_27, dao, template, sql, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			// batchUpdate sends all rows together, one per element of sources, in list order.
			template.batchUpdate(sql, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateActionAttributes_aroundBody37$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateActionAttributes_aroundBody36(dao, rule, action, joinPoint);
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

	/**
	 * Remove all actions attribute for given rule
	 * <br/>
	 *
	 * @param rule - {@link RuleDTO} Current rule instance
	 */
	private static final void deleteActionAttributes_aroundBody38(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("ruleId", rule.getId())
				.addValue("clientId", rule.getLhClientId());

		// The client id filters the link table, and the join to V_CDRULESTATEMENT selects the
		// links of every statement of the rule; the statement rows themselves remain. When nothing
		// matches, zero rows are deleted without error.
		String sql = "DELETE sa FROM V_CDSTATEMENTCDATTR sa JOIN V_CDRULESTATEMENT rs ON rs.ID = sa.STATEMENTID WHERE sa.CLIENT_ID=:clientId AND rs.RULEID=:ruleId";

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_29, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object deleteActionAttributes_aroundBody39$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteActionAttributes_aroundBody38(dao, rule, joinPoint);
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

	/**
	 * Insert to {@code statementCDSection} for each action available section
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Current action instance
	 */
	private static final void updateActionSections_aroundBody40(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// As with attributes, a null or empty section list skips all SQL.
		if (CollectionUtils.isEmpty(action.getSections())) {
			return;
		}

		List batchParameters = new ArrayList<>();
		action.getSections().forEach(sectionRef -> {
			CustomFieldSectionDTO section = sectionRef;
			JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_243, null, null,
					new Object[] { rule, batchParameters, action, section });
			// Each section goes through its own advice call and contributes to the shared batch
			// list.
			_lambda$2_aroundBody321$advice(rule, batchParameters, action, section, lambdaPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
		});

		// The section id is bound under the key attrId, so the parameter sources built per section
		// must use that key.
		String sql = "INSERT INTO V_CDSTATEMENTSECTION(CLIENT_ID, STATEMENTID, SECTIONID, VERSION) VALUES (:clientId, :actionId, :attrId, 0)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		SqlParameterSource[] sources = (SqlParameterSource[]) batchParameters.toArray(new MapSqlParameterSource[0]);

		/** Insert new batch */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_31, dao, template, sql, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.batchUpdate(sql, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateActionSections_aroundBody41$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateActionSections_aroundBody40(dao, rule, action, joinPoint);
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

	/**
	 * Remove all actions section for given rule
	 * <br/>
	 *
	 * @param rule - {@link RuleDTO} Current rule instance
	 */
	private static final void deleteActionSections_aroundBody42(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("ruleId", rule.getId())
				.addValue("clientId", rule.getLhClientId());

		// Same join-scoped delete as for attributes, clearing the section links of all statements
		// of the rule for the rule's client.
		String sql = "DELETE ss FROM V_CDSTATEMENTSECTION ss JOIN V_CDRULESTATEMENT rs ON rs.ID = ss.STATEMENTID WHERE ss.CLIENT_ID=:clientId AND rs.RULEID=:ruleId";

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_33, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object deleteActionSections_aroundBody43$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteActionSections_aroundBody42(dao, rule, joinPoint);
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
				// The third failed attempt rethrows the deadlock exception to the caller after the
				// final sleep.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

}
