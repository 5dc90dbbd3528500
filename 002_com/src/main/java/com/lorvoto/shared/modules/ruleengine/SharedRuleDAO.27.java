/*
 * Holds a Spring repository for rule-engine data, built on BaseCustomFieldDAO, made of small
 * lambda bodies that each have a retry wrapper. Each `$advice` method runs its matching
 * `aroundBody` method inside a loop that catches only DeadlockLoserDataAccessException. On that
 * exception it logs through DeadLockRetryHandler's logger, sleeps through that handler and calls
 * the same body again, so every body must give the same effect when run again. The bodies test
 * whether a condition id is null, return actions unchanged, turn parameter values into text, test
 * option ids against a set, build named SQL parameter rows, and map ResultSet rows to Boolean,
 * RuleEngineBlob or Timestamp. The only state they touch is the aspect instance and the
 * collections the caller passes in.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registers the class as a Spring repository bean, so other components get it by injection rather
 * than by construction.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

	// Runs the body up to three times when it loses a deadlock, pausing 250 ms after each failure.
	private static final Object _lambda$35_aroundBody381$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts from zero, so the first call through the loop is attempt 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Any exception other than DeadlockLoserDataAccessException is not caught here and
				// reaches the caller on the first attempt, with no retry or sleep.
				Object result = _lambda$35_aroundBody380(condition, joinPoint);
				// Logs the info line only when an earlier attempt failed, so a first-try success
				// writes nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Logs every deadlock at error level with its stack trace, including the ones that
				// are retried.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Sleeps before checking the limit, so the pause also happens before the final
				// rethrow. Trace: attempts 1 and 2 fail and sleep 250 ms each, then attempt 3
				// fails, sleeps another 250 ms and throws, which is 750 ms of waiting in total.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Attempt 3 is the last one: once numAttempts reaches 3 the same exception object
				// is thrown again instead of looping.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Tests whether the condition has no id yet. A null condition throws NullPointerException,
	 * which the retry loop does not catch.
	 */
	private static final boolean _lambda$36_aroundBody382(RuleConditionDTO condition, JoinPoint point) {
		return condition.getId() == null;
	}

	/**
	 * Uses the same three-attempt loop as the one above, but around the null-id check.
	 */
	private static final Object _lambda$36_aroundBody383$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Conversions.booleanObject boxes the primitive result into a Boolean, because the
				// loop hands results back as Object.
				Object result = Conversions.booleanObject(_lambda$36_aroundBody382(condition, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The opposite of the check above: true only when the condition already has an id.
	 */
	private static final boolean _lambda$37_aroundBody384(RuleConditionDTO condition, JoinPoint point) {
		return condition.getId() != null;
	}

	/**
	 * Same retry loop, here wrapped around the non-null id check.
	 */
	private static final Object _lambda$37_aroundBody385$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Boxes the primitive result in the same way as the null-id wrapper, so callers
				// receive Boolean.TRUE or Boolean.FALSE.
				Object result = Conversions.booleanObject(_lambda$37_aroundBody384(condition, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Returns the given action unchanged. A null action comes back as null without error.
	 */
	private static final RuleActionDTO _lambda$40_aroundBody386(RuleActionDTO action, JoinPoint point) {
		return action;
	}

	/**
	 * Retry loop around the body that returns the action unchanged. The result is the same
	 * reference that was passed in.
	 */
	private static final Object _lambda$40_aroundBody387$advice(RuleActionDTO action, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$40_aroundBody386(action, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Identity body with the same shape as the one above. It makes no copy, so later changes to
	 * the returned object also change the caller's action.
	 */
	private static final RuleActionDTO _lambda$42_aroundBody388(RuleActionDTO action, JoinPoint point) {
		return action;
	}

	/**
	 * Wraps that identity body in the three-attempt deadlock loop.
	 */
	private static final Object _lambda$42_aroundBody389$advice(RuleActionDTO action, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$42_aroundBody388(action, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * String.valueOf on an object reference gives the text "null" when the value is null, so
	 * callers get a string rather than a null.
	 */
	private static final String _lambda$47_aroundBody390(RuleParameterDTO p, JoinPoint point) {
		return String.valueOf(p.getValue());
	}

	/**
	 * Retry loop that returns the parameter value's text form as an Object.
	 */
	private static final Object _lambda$47_aroundBody391$advice(RuleParameterDTO p, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$47_aroundBody390(p, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Same conversion as the body above. A parameter whose value is the number 12 becomes the
	 * string "12".
	 */
	private static final String _lambda$49_aroundBody392(RuleParameterDTO p, JoinPoint point) {
		return String.valueOf(p.getValue());
	}

	/**
	 * Same three-attempt wrapper, around the second value-to-text body.
	 */
	private static final Object _lambda$49_aroundBody393$advice(RuleParameterDTO p, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$49_aroundBody392(p, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The set is raw, so nothing checks at compile time that its elements match the id type.
	 * contains relies on equals, so a Long 5 does not match an Integer 5.
	 */
	private static final boolean _lambda$54_aroundBody394(Set set, OptionValueDTO option, JoinPoint point) {
		return set.contains(option.getId());
	}

	/**
	 * Retry loop around the membership test. It returns Boolean, and the ids set is passed through
	 * without being changed.
	 */
	private static final Object _lambda$54_aroundBody395$advice(Set ids, OptionValueDTO option,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Boxes the membership result so it fits the loop's Object return.
				Object result = Conversions.booleanObject(_lambda$54_aroundBody394(ids, option, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Adds one named-parameter source to the caller's list for each call, pairing this condition
	 * and the rule's client with a single option value. It fills the keys conditionId, clientId
	 * and optionValueId.
	 */
	private static final void _lambda$55_aroundBody396(List parameters, RuleConditionDTO condition, RuleDTO rule,
			OptionValueDTO option, JoinPoint point) {
		// Each call adds a new element and never replaces one, so calling it for three options
		// leaves three sources in the list.
		parameters.add(new MapSqlParameterSource().addValue("conditionId", condition.getId())
				.addValue("clientId", rule.getLhClientId()).addValue("optionValueId", option.getId()));
	}

	/**
	 * Retry loop for the void body that adds to the list. The caller's list is changed in place
	 * instead of being returned.
	 */
	private static final Object _lambda$55_aroundBody397$advice(List parameters, RuleConditionDTO condition, RuleDTO rule,
			OptionValueDTO option, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$55_aroundBody396(parameters, condition, rule, option, joinPoint);
				// The body returns nothing, so the wrapper always reports null as its result.
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps one row to the is_present column. JDBC getBoolean returns false for SQL NULL, so a null
	 * column reads as false rather than null.
	 */
	private static final Boolean _lambda$56_aroundBody398(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getBoolean("is_present");
		} catch (Throwable thrown) {
			// Any Throwable raised while reading, including SQLException, goes to rethrow$ and
			// whatever it returns is thrown, so the mapper declares no checked exceptions.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the is_present row mapper. Each row read runs inside its own three-attempt
	 * loop.
	 */
	private static final Object _lambda$56_aroundBody399$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$56_aroundBody398(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Builds a new RuleEngineBlob for each row from the columns clientId, name, date and bytes.
	 */
	private static final RuleEngineBlob _lambda$57_aroundBody400(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			RuleEngineBlob blob = new RuleEngineBlob();
			// JDBC getLong returns 0 for SQL NULL, so a missing client id becomes 0L rather than
			// null.
			blob.setClientId(rs.getLong("clientId"));
			// getString, getTimestamp and getBytes return null for SQL NULL, so those fields of
			// the blob may be null.
			blob.setName(rs.getString("name"));
			blob.setDate(rs.getTimestamp("date"));
			blob.setBytes(rs.getBytes("bytes"));
			return blob;
		} catch (Throwable thrown) {
			// Exceptions from reading or filling the blob go through rethrow$ in the same way as
			// in the is_present mapper.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the blob row mapper. It returns the filled RuleEngineBlob as an Object.
	 */
	private static final Object _lambda$57_aroundBody401$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$57_aroundBody400(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps one row to its DT column. If DT is SQL NULL the mapper returns null.
	 */
	private static final Timestamp _lambda$58_aroundBody402(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Reads the column by the label DT, so the query must return a column with that name
			// or alias, or getTimestamp throws SQLException.
			return rs.getTimestamp("DT");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the DT timestamp mapper, with the same three attempts and 250 ms pauses as
	 * the others.
	 */
	private static final Object _lambda$58_aroundBody403$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The timestamp is returned exactly as getTimestamp gave it, as an Object the
				// caller must cast to Timestamp.
				Object result = _lambda$58_aroundBody402(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}
}
