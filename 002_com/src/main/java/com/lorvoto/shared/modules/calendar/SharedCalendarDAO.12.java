package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCalendarDAO extends BaseDAO {

	// Deadlock retry advice: up to three attempts, 250 ms pause after each deadlock.
	private static final Object _lambda$12_aroundBody123$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// The counter is local, so each call to the advice gets its own budget of three attempts.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each retry calls the body again on the same ResultSet, with no cursor movement,
				// so it reads the same current row.
				Object result = _lambda$12_aroundBody122(ajc$this, rs, rowNum, joinPoint);
				// The success message is logged only when an earlier attempt on this call hit a
				// deadlock.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The caught exception is rethrown as is, not wrapped, so callers can still catch
				// DeadlockLoserDataAccessException by type.
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// The limit is checked only after the pause, so the third deadlock still waits 250
				// ms before it is rethrown; a deadlock costs up to 750 ms in pauses.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * This is the row callback that adds one template-task DTO to the caller's list per row.
	 */
	private static final void _lambda$13_aroundBody124(SharedCalendarDAO ajc$this, List list, ResultSet rs,
			JoinPoint point) {
		try {
			// Mapping runs before the add, so a row that throws while being mapped adds nothing,
			// and a retry cannot add it twice.
			CalendarTemplateTaskDTO calendarDTO = ajc$this.mapResultsToCalendarTemplateEvent(rs);
			list.add(calendarDTO);
		} catch (Throwable undeclared$) {
			// Any throwable from the body, checked ones included, leaves through rethrow$, so this
			// method declares nothing.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same retry rule as above, for a body that returns nothing.
	 */
	private static final Object _lambda$13_aroundBody125$advice(SharedCalendarDAO ajc$this, List list, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$13_aroundBody124(ajc$this, list, rs, joinPoint);
				// The body is void, so a successful attempt always returns null.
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
	 * This is a row mapper that returns one template-task DTO for the current row; the row number
	 * is not used.
	 */
	private static final CalendarTemplateTaskDTO _lambda$14_aroundBody126(SharedCalendarDAO ajc$this, ResultSet rs,
			int rownum, JoinPoint point) {
		try {
			return ajc$this.mapResultsToCalendarTemplateEvent(rs);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$14_aroundBody127$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rownum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$14_aroundBody126(ajc$this, rs, rownum, joinPoint);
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
	 * Reads task_id straight from the ResultSet; under JDBC a SQL NULL comes back as 0, not null.
	 */
	private static final Long _lambda$15_aroundBody128(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getLong("task_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$15_aroundBody129$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$15_aroundBody128(rs, rowNum, joinPoint);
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
	 * The caller's DTO is filled in place and returned, so every row handled with the same dto
	 * overwrites the same object.
	 */
	private static final CalendarEventDTO _lambda$16_aroundBody130(SharedCalendarDAO ajc$this, CalendarEventDTO dto,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Unlike the raw ResultSet reads in this class, both ids here go through the inherited
			// getLong helper.
			dto.setTaskId(ajc$this.getLong(rs, "task_id"));
			dto.setTaskInstanceId(ajc$this.getLong(rs, "task_instance_id"));
			return dto;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$16_aroundBody131$advice(SharedCalendarDAO ajc$this, CalendarEventDTO dto,
			ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$16_aroundBody130(ajc$this, dto, rs, rowNum, joinPoint);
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
	 * This does the same as the event mapper above for a task-instance DTO, setting the instance
	 * id first and the task id second.
	 */
	private static final CalendarTaskInstanceDTO _lambda$17_aroundBody132(SharedCalendarDAO ajc$this,
			CalendarTaskInstanceDTO dto, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			dto.setTaskInstanceId(ajc$this.getLong(rs, "task_instance_id"));
			dto.setTaskId(ajc$this.getLong(rs, "task_id"));
			return dto;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$17_aroundBody133$advice(SharedCalendarDAO ajc$this,
			CalendarTaskInstanceDTO dto, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$17_aroundBody132(ajc$this, dto, rs, rowNum, joinPoint);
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
	 * Reads task_template_list_id from the ResultSet; a SQL NULL gives 0.
	 */
	private static final Long _lambda$18_aroundBody134(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getLong("task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$18_aroundBody135$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$18_aroundBody134(rs, rowNum, joinPoint);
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
	 * This builds a map from task_id to task_instance_id, one entry per row.
	 */
	private static final void _lambda$23_aroundBody136(Map map, ResultSet rs, JoinPoint point) {
		try {
			// When task_id repeats, the later row's instance id replaces the earlier one, so the
			// map holds at most one instance per task.
			map.put(rs.getLong("task_id"), rs.getLong("task_instance_id"));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$23_aroundBody137$advice(Map map, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$23_aroundBody136(map, rs, joinPoint);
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
	 * This appends one task_instance_id per row; a SQL NULL is added as 0.
	 */
	private static final void _lambda$24_aroundBody138(List list, ResultSet rs, JoinPoint point) {
		try {
			list.add(Long.valueOf(rs.getLong("task_instance_id")));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$24_aroundBody139$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$24_aroundBody138(list, rs, joinPoint);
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
	 * Reads the same column as the raw reader above, but through the inherited getLong helper.
	 */
	private static final Long _lambda$26_aroundBody140(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			return ajc$this.getLong(rs, "task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$26_aroundBody141$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$26_aroundBody140(ajc$this, rs, rowNum, joinPoint);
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
	 * This matches the previous mapper and reads task_template_list_id through the inherited
	 * helper.
	 */
	private static final Long _lambda$27_aroundBody142(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			return ajc$this.getLong(rs, "task_template_list_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$27_aroundBody143$advice(SharedCalendarDAO ajc$this, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$27_aroundBody142(ajc$this, rs, rowNum, joinPoint);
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
	 * Reads task_instance_id straight from the ResultSet; a SQL NULL comes back as 0.
	 */
	private static final Long _lambda$28_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getLong("task_instance_id");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$28_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$28_aroundBody144(rs, rowNum, joinPoint);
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
