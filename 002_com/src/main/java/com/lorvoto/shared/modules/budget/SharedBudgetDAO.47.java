/*
 * Turns single ResultSet rows into budget DTOs or scalar values, each mapping done by a private
 * static body method that takes the DAO instance only when it needs the inherited getLong helper.
 * Every body has a paired advice method that calls it inside a bounded loop, so the advice is the
 * entry point and the body is reached only through it. The loop catches
 * DeadlockLoserDataAccessException, logs it through DeadLockRetryHandler's logger, sleeps via the
 * handler and tries again; any other exception leaves on the first attempt. No fields are shared,
 * and neither method moves the ResultSet cursor, so every attempt reads the row the caller has
 * positioned.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/*
 * Row-mapping helpers for budget queries. Each mapper has a companion that retries it
 * up to three times when the database reports a deadlock, pausing 250 ms after each failure.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

	/**
	 * Builds a LawFirmOfficeBudgetEnforceDTO from four columns of the current row; the
	 * relationship id goes through the DAO's getLong helper, while the flag uses
	 * ResultSet.getBoolean, which gives false for SQL NULL, so a missing flag reads as not
	 * enforced.
	 */
	private static final LawFirmOfficeBudgetEnforceDTO _lambda$118_aroundBody592(
			SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		// The try wraps every column read so that checked SQLExceptions from the ResultSet are
		// handed to rethrow$, letting the method declare no checked exceptions; every body below
		// follows the same pattern.
		try {
			LawFirmOfficeBudgetEnforceDTO lawFirmOfficeBudgetEnforceDTO = new LawFirmOfficeBudgetEnforceDTO();
			lawFirmOfficeBudgetEnforceDTO.setLawFirmOfficeName(rs.getString("entity_name"));
			lawFirmOfficeBudgetEnforceDTO.setWorkflowRelationshipId(sharedBudgetDAO.getLong(rs, "wf_relationship_id"));
			lawFirmOfficeBudgetEnforceDTO.setRulesetName(rs.getString("wf_relationship_name"));
			lawFirmOfficeBudgetEnforceDTO.setBudgetEnforced(rs.getBoolean("budget_enforce_ind"));
			return lawFirmOfficeBudgetEnforceDTO;
		} catch (Throwable thrown) {
			// Throwing whatever rethrow$ returns lets the compiler see that the method cannot fall
			// off the end without returning.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Trace of the loop: a deadlock on the first try sets numAttempts to 1, logs, sleeps 250 ms
	 * and loops because 1 <= 2; the second try does the same; on the third the count reaches 3,
	 * the condition fails and the last caught exception is thrown, so callers see at most three
	 * tries and about 750 ms of sleeping.
	 */
	private static final Object _lambda$118_aroundBody593$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		// Holds the most recent deadlock so it can be rethrown once the attempts run out; it is
		// assigned only in the catch, which is the only path that continues the loop.
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				// The result leaves as Object whatever the body's declared type, so one loop shape
				// fits every mapper in this class.
				Object proceed = _lambda$118_aroundBody592(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				// Success is logged at info level only when an earlier attempt failed, so a
				// first-try success logs nothing.
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				// The message and full stack trace are logged at error level on every failed
				// attempt, including the last one that is then thrown.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				// The pause goes through the handler's sleep accessor with the handler instance,
				// and it also runs after the third failure, just before the exception is thrown.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		// Reached only after three deadlocks in a row; the third exception is rethrown as is,
		// while the first two are only logged.
		throw ex;
	}

	/**
	 * Reads budget_id through the DAO's getLong helper, so NULL handling is whatever that helper
	 * does rather than ResultSet.getLong's zero.
	 */
	private static final Long _lambda$119_aroundBody594(SharedBudgetDAO sharedBudgetDAO,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same three-attempt loop around the budget_id reader; each advice method holds its own copy
	 * of the numAttempts <= 2 limit and the 250 ms pause, so changing the policy means editing
	 * every one of them.
	 */
	private static final Object _lambda$119_aroundBody595$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$119_aroundBody594(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Reads budget_fiscal_year_id via the DAO helper, returning one Long per row.
	 */
	private static final Long _lambda$120_aroundBody596(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_fiscal_year_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same loop; a non-deadlock exception from the body escapes on the first attempt without being
	 * logged here and without any sleep.
	 */
	private static final Object _lambda$120_aroundBody597$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$120_aroundBody596(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Maps a template row: id from budget_template_id, the name, and calendar_structure_ind as the
	 * fiscal calendar flag, where SQL NULL becomes false.
	 */
	private static final BudgetTemplateDTO _lambda$121_aroundBody598(SharedBudgetDAO sharedBudgetDAO,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetTemplateDTO budgetTemplate = new BudgetTemplateDTO();
			budgetTemplate.setId(sharedBudgetDAO.getLong(rs, "budget_template_id"));
			budgetTemplate.setName(rs.getString("name"));
			budgetTemplate.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
			return budgetTemplate;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Deadlock retry around the template mapper; each attempt builds a fresh BudgetTemplateDTO, so
	 * no partly filled object carries over from a failed attempt.
	 */
	private static final Object _lambda$121_aroundBody599$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$121_aroundBody598(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Needs no DAO instance because it calls ResultSet.getLong directly; a NULL budget_event_id
	 * comes back as 0, not null, since JDBC's getLong maps NULL to 0 before the value is boxed.
	 */
	private static final Long _lambda$122_aroundBody600(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getLong("budget_event_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Takes no SharedBudgetDAO argument, matching its body; otherwise the loop is identical to the
	 * others.
	 */
	private static final Object _lambda$122_aroundBody601$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$122_aroundBody600(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Reads entity_id through the DAO helper, one Long per row.
	 */
	private static final Long _lambda$123_aroundBody602(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "entity_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same three-attempt loop wrapping the entity_id reader.
	 */
	private static final Object _lambda$123_aroundBody603$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$123_aroundBody602(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Builds a BasicBudgetInfoDTO with id, title and type; budget_id uses ResultSet.getLong, so
	 * NULL yields 0, and the type text is converted by BudgetType.fromString, whose handling of
	 * unknown or null text decides what ends up in the DTO.
	 */
	private static final BasicBudgetInfoDTO _lambda$124_aroundBody604(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
			basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
			basicBudgetInfoDTO.setTitle(rs.getString("title"));
			basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			return basicBudgetInfoDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retries the basic info mapper; like the others it rereads the same row on each attempt,
	 * since the body never advances the cursor.
	 */
	private static final Object _lambda$124_aroundBody605$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$124_aroundBody604(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Same read of budget_id as the earlier helper-based reader, kept as its own body with its own
	 * retry pair.
	 */
	private static final Long _lambda$125_aroundBody606(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Loop identical to the others; this is the only caller of the body above.
	 */
	private static final Object _lambda$125_aroundBody607$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$125_aroundBody606(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * A second BasicBudgetInfoDTO shape: id, type, and lawfirm_rights converted by
	 * LawfirmRights.fromString, with the title never set here, so users of this mapper get no
	 * title.
	 */
	private static final BasicBudgetInfoDTO _lambda$126_aroundBody608(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
			basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
			basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
			return basicBudgetInfoDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the id, type and rights mapper, with the same three attempts.
	 */
	private static final Object _lambda$126_aroundBody609$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$126_aroundBody608(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Returns the is_thirteen_period_structure_applied flag boxed as Boolean; because getBoolean
	 * turns NULL into false and the primitive is then boxed, this never yields null.
	 */
	private static final Boolean _lambda$127_aroundBody610(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getBoolean("is_thirteen_period_structure_applied");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same loop; the Boolean leaves as Object like every other result.
	 */
	private static final Object _lambda$127_aroundBody611$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$127_aroundBody610(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Maps the budget id and title, matter id, contact id and client contact name; both ids come
	 * from ResultSet.getLong, so a row with no matter or contact gives 0 for that id instead of
	 * null, while a missing name stays null.
	 */
	private static final BudgetFiscalStructureDTO _lambda$128_aroundBody612(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetFiscalStructureDTO budgetFiscalStructure = new BudgetFiscalStructureDTO();
			budgetFiscalStructure.setBudgetId(rs.getLong("budget_id"));
			budgetFiscalStructure.setBudgetTitle(rs.getString("title"));
			budgetFiscalStructure.setMatterId(rs.getLong("matter_id"));
			budgetFiscalStructure.setClientContactId(rs.getLong("contact_id"));
			budgetFiscalStructure.setClientContactName(rs.getString("client_contact_name"));
			return budgetFiscalStructure;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Last retry wrapper, with the same limit of three attempts and a 250 ms pause after each
	 * deadlock.
	 */
	private static final Object _lambda$128_aroundBody613$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$128_aroundBody612(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

}
