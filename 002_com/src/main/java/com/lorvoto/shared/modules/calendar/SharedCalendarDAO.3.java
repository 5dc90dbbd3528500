package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarHistoryEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Repository for calendar task instances. Every query below runs inside a deadlock retry loop and
 * is bracketed by SQL logging calls.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {
	/**
	 * Each static part describes one intercepted call site. It is shared by every join point built
	 * for that site.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;

	/**
	 * Row mappers are routed through the same deadlock advice as the queries. The row index is
	 * boxed because the join point carries its arguments as objects.
	 */
	private CalendarResourceDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarResourceDTO) _lambda$5_aroundBody109$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CalendarHistoryEventDTO _lambda$8(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarHistoryEventDTO) _lambda$8_aroundBody115$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CalendarEventDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarEventDTO) _lambda$9_aroundBody117$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * These callbacks return nothing, so anything they produce has to come back through the list
	 * that is passed in.
	 */
	private void _lambda$10(List items, ResultSet rs) throws SQLException {
		List list = items;
		ResultSet set = rs;
		JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this, list, set);
		_lambda$10_aroundBody119$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private CalendarTemplateDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateDTO) _lambda$11_aroundBody121$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CalendarTemplateHistoryDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateHistoryDTO) _lambda$12_aroundBody123$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private void _lambda$13(List items, ResultSet rs) throws SQLException {
		List list = items;
		ResultSet set = rs;
		JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, list, set);
		_lambda$13_aroundBody125$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private CalendarTemplateTaskDTO _lambda$14(ResultSet rs, int rownum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rownum;
		JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, set, Conversions.intObject(rowIndex));
		return (CalendarTemplateTaskDTO) _lambda$14_aroundBody127$advice(this, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The three arguments are packed into an array by hand and passed to the join point in the
	 * same order as the parameters.
	 */
	private CalendarEventDTO _lambda$16(CalendarEventDTO event, ResultSet rs, int rowNum) throws SQLException {
		CalendarEventDTO dto = event;
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_103;
		Object[] args = new Object[3];
		args[0] = dto;
		args[1] = set;
		args[2] = Conversions.intObject(rowIndex);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (CalendarEventDTO) _lambda$16_aroundBody131$advice(this, dto, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CalendarTaskInstanceDTO _lambda$17(CalendarTaskInstanceDTO taskInstance, ResultSet rs, int rowNum)
			throws SQLException {
		CalendarTaskInstanceDTO dto = taskInstance;
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_104;
		Object[] args = new Object[3];
		args[0] = dto;
		args[1] = set;
		args[2] = Conversions.intObject(rowIndex);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (CalendarTaskInstanceDTO) _lambda$17_aroundBody133$advice(this, dto, set, rowIndex, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$26(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, set, Conversions.intObject(rowIndex));
		return (Long) _lambda$26_aroundBody141$advice(this, set, rowIndex, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private Long _lambda$27(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int rowIndex = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_109, this, this, set, Conversions.intObject(rowIndex));
		return (Long) _lambda$27_aroundBody143$advice(this, set, rowIndex, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private static final CalendarEventDTO getTaskInstance_aroundBody0(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint point) {
		// The single-argument form always passes excludeInactive as true.
		return ajc$this.getTaskInstance(taskInstanceId, true);
	}

	// Retries on deadlock, pausing 250 ms after each failure and giving up after the third attempt
	private static final Object getTaskInstance_aroundBody1$advice(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// The counter starts at zero and is bumped before each try, so the first attempt is 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskInstance_aroundBody0(ajc$this, taskInstanceId, joinPoint);
				// A count above one means at least one deadlock was absorbed. Only calls that
				// recovered log success.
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
				// The sleep has already run before this check, so the third failure still waits
				// 250 ms before the exception reaches the caller. The worst case is three queries
				// and 750 ms of sleep.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final CalendarEventDTO getTaskInstance_aroundBody2(SharedCalendarDAO ajc$this, Long taskInstanceId,
			boolean excludeInactive, JoinPoint point) {
		// This catch wraps the whole body, but it only converts empty results. Deadlock exceptions
		// pass through to the retry loop.
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			// The flag goes to the database as the string from BooleanUtil, not as a Java boolean.
			MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
					.addValue("excludeInactive", BooleanUtil.toString(excludeInactive));
			RowMapper mapper = (resultSet, row) -> ajc$this._lambda$1(resultSet, row);
			MapSqlParameterSource source1 = source;
			// The parameters follow the procedure name by position, so their order must match the
			// procedure's signature.
			String sql = "b_task_instance_get :taskInstanceId, :excludeInactive";
			ReadWriteJdbcTemplate template = jdbcTemplate;
			JoinPoint.StaticPart part = ajc$tjp_1;
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = source1;
			args[2] = mapper;
			JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
			Object result;
			try {
				// The SQL info must be initialized before the query so that logAfter has something
				// to report.
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(sql, source1, mapper);
			} finally {
				// This runs in finally, so queries that throw, including ones that return no row,
				// are still logged.
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			return (CalendarEventDTO) result;
		} catch (EmptyResultDataAccessException e) {
			throw new NotFoundException("Calendar Event Not Found");
		}
	}

	private static final Object getTaskInstance_aroundBody3$advice(SharedCalendarDAO ajc$this, Long taskInstanceId,
			boolean excludeInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// This uses the same retry policy as the single-argument form, applied to the two-argument
		// query.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskInstance_aroundBody2(ajc$this, taskInstanceId, excludeInactive, joinPoint);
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
	 * Nothing catches an empty result here, so a task with no matching original instance surfaces
	 * as Spring's EmptyResultDataAccessException, not NotFoundException.
	 */
	private static final Long getOriginalTaskInstanceId_aroundBody4(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$2(resultSet, row);
		MapSqlParameterSource source1 = source;
		// Only rows flagged as the original instance count, and rows with status EVTDEL are
		// skipped. If more than one row matches, queryForObject fails instead of picking one.
		String sql = "SELECT task_instance_id FROM task_instance WHERE task_id = :taskId AND original_instance_ind = 'T' AND status_id <> 'EVTDEL'";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_3;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	/**
	 * This uses the same three-attempt deadlock retry with a 250 ms pause after each failure.
	 */
	private static final Object getOriginalTaskInstanceId_aroundBody5$advice(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOriginalTaskInstanceId_aroundBody4(ajc$this, taskId, joinPoint);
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
	 * This takes a task id, not a task instance id. An empty result propagates as Spring's
	 * exception.
	 */
	private static final CalendarSecuritySummaryDTO getCalendarSecuritySummary_aroundBody6(SharedCalendarDAO ajc$this,
			Long taskId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$3(resultSet, row);
		MapSqlParameterSource source1 = source;
		// The procedure receives the task id as its single positional argument.
		String sql = "b_task_instance_security_summary_get :taskId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_5;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (CalendarSecuritySummaryDTO) result;
	}

	/**
	 * This uses the same three-attempt deadlock retry with a 250 ms pause after each failure.
	 */
	private static final Object getCalendarSecuritySummary_aroundBody7$advice(SharedCalendarDAO ajc$this, Long taskId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCalendarSecuritySummary_aroundBody6(ajc$this, taskId, joinPoint);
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
	 * An unknown task instance id surfaces as EmptyResultDataAccessException. The caller sees that
	 * directly, because nothing here converts it.
	 */
	private static final Long getTaskIdFromTaskInstance_aroundBody8(SharedCalendarDAO ajc$this, Long taskInstanceId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId);
		RowMapper mapper = (resultSet, row) -> ajc$this._lambda$4(resultSet, row);
		MapSqlParameterSource source1 = source;
		String sql = "SELECT task_id FROM task_instance WHERE task_instance_id = :taskInstanceId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_7;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject requires exactly one row. Duplicate task_instance_id rows would fail
			// rather than return the first.
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	/**
	 * This uses the same three-attempt deadlock retry with a 250 ms pause after each failure.
	 */
	private static final Object getTaskIdFromTaskInstance_aroundBody9$advice(SharedCalendarDAO ajc$this,
			Long taskInstanceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTaskIdFromTaskInstance_aroundBody8(ajc$this, taskInstanceId, joinPoint);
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
