package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateRoleType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes calendar templates and template tasks through stored procedures. Each body here
 * pairs with a deadlock retry advice that calls it up to three times, and each query is wrapped in
 * SQL logging.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO{
	
	private static JoinPoint.StaticPart ajc$tjp_39;

	private static JoinPoint.StaticPart ajc$tjp_41;

	private static JoinPoint.StaticPart ajc$tjp_43;

	private static JoinPoint.StaticPart ajc$tjp_45;

	private static JoinPoint.StaticPart ajc$tjp_102;
	/**
	 * Maps one row of a template task query into a DTO. Column names must match what the procedure
	 * returns.
	 */
	private static final CalendarTemplateTaskDTO mapResultsToCalendarTemplateEvent_aroundBody40(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint) {
		try {
		CalendarTemplateTaskDTO calendarTemplateTaskDTO = new CalendarTemplateTaskDTO();
		// rs.getLong yields 0 for SQL NULL, so the template id, offset, user id and list id read
		// as 0 when absent. category_id goes through the helper instead.
		calendarTemplateTaskDTO.setTaskTemplateId(rs.getLong("task_template_id"));
		calendarTemplateTaskDTO.setTaskTemplateSubject(rs.getString("task_template_subject"));
		calendarTemplateTaskDTO.setCategoryId(ajc$this.getLong(rs, "category_id"));
		calendarTemplateTaskDTO.setTaskTemplateOffset(rs.getLong("task_template_offset"));
		calendarTemplateTaskDTO.setReminderValue(rs.getString("reminder_value"));
		calendarTemplateTaskDTO.setReminderUnit(rs.getString("reminder_unit"));
		calendarTemplateTaskDTO.setTaskTemplateAccess(rs.getString("task_template_access"));
		calendarTemplateTaskDTO.setTaskTemplatePriority(rs.getString("task_template_priority"));
		calendarTemplateTaskDTO.setTaskTemplateDescription(rs.getString("task_template_desc"));
		calendarTemplateTaskDTO.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
		calendarTemplateTaskDTO.setUserId(rs.getLong("user_id"));
		calendarTemplateTaskDTO.setTaskTemplateListId(rs.getLong("task_template_list_id"));	
		calendarTemplateTaskDTO.setMultiLfSglEvent(rs.getString("multi_lf_sgl_event"));
		calendarTemplateTaskDTO.setCalendarTaskType(CalendarTaskType.fromString(rs.getString("task_type")));
		return calendarTemplateTaskDTO;
	}
	catch (Throwable t) {
		throw rethrow$(t);
	}
	}
	// Retries the body on deadlock, sleeping between attempts and giving up after the third.
	private static final Object mapResultsToCalendarTemplateEvent_aroundBody41$advice(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = mapResultsToCalendarTemplateEvent_aroundBody40(ajc$this, rs, ajc$aroundClosure);
				// The success message is logged only when an earlier attempt hit a deadlock.
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				// The sleep runs before this check, so the third failure also waits. A caller sees
				// the exception after three attempts and 750 ms of sleeping (3 × 250). Only a
				// deadlock is retried; any other exception propagates from the first attempt.
				if (tries > 2)
					throw dle;
			}
		}
	}

	/**
	 * Maps one row of a template list into a CalendarTemplateDTO.
	 */
	private static final CalendarTemplateDTO mapResultsToCalendarTemplate_aroundBody42(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint) {
		try {
		CalendarTemplateDTO calendarTemplateDTO = new CalendarTemplateDTO();
		// The template's id is read from the list id column, not from a task id column.
		calendarTemplateDTO.setTaskTemplateId(rs.getLong("task_template_list_id"));
		calendarTemplateDTO.setTaskTemplateName(rs.getString("task_template_list_name"));
		calendarTemplateDTO.setDefaultResourceRole(CalendarTemplateRoleType.fromString(rs.getString("def_resource_role")));
		calendarTemplateDTO.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
		// Derived from the flag set just above, so it must come after setActive. A false flag
		// gives "Inactive".
		calendarTemplateDTO.setActiveDesc(calendarTemplateDTO.getActive() ? "Active" : "Inactive");
		calendarTemplateDTO.setMatterTypeId(ajc$this.getLong(rs, "matter_type_id"));
		calendarTemplateDTO.setDescription(rs.getString("task_template_list_desc"));
		calendarTemplateDTO.setScheduleFrom(CalendarTemplateScheduleFromType.fromString(rs.getString("schedule_from")));
		calendarTemplateDTO.setOwnerEntityId(ajc$this.getLong(rs, "owner_entity_id"));
		return calendarTemplateDTO;
		}
		catch (Throwable t) {
		throw rethrow$(t);
		}
	}
	
	private static final Object mapResultsToCalendarTemplate_aroundBody43$advice(SharedCalendarDAO ajc$this, ResultSet rs, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = mapResultsToCalendarTemplate_aroundBody42(ajc$this, rs, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	/**
	 * Returns the tasks of one template list, appended by the row handler in result order.
	 */
	private static final List getCalendarTasksOnTemplate_aroundBody44(final SharedCalendarDAO ajc$this, Long taskTemplateListId, JoinPoint ajc$thisJoinPoint) {
		// The list is created inside the body, so a retried attempt starts empty and rows from a
		// deadlocked attempt are not kept twice. No rows gives an empty list, never null.
		final List calendarTasks = new ArrayList();
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// "T" restricts the procedure to active tasks on the list.
		MapSqlParameterSource params = new MapSqlParameterSource("taskTemplateListId", taskTemplateListId).addValue("activeInd", "T");
		RowCallbackHandler handler = new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				ajc$this._lambda$13(calendarTasks, rs);
			}
		};
		String sql = "b_task_template_list :taskTemplateListId, :activeInd";
		// The SQL logger records the statement around the template call
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_39, ajc$this, template, new Object[] {sql, params, handler});
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			// Logging finishes in finally, so a failed or deadlocked call is still logged before
			// the exception reaches the retry advice.
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return calendarTasks;
	}

	private static final Object getCalendarTasksOnTemplate_aroundBody45$advice(SharedCalendarDAO ajc$this, Long taskTemplateListId, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = getCalendarTasksOnTemplate_aroundBody44(ajc$this, taskTemplateListId, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	/**
	 * Fetches a single template task by its id. The parameter name must match the placeholder in
	 * the call string.
	 */
	private static final CalendarTemplateTaskDTO getCalendarTemplateTask_aroundBody46(final SharedCalendarDAO ajc$this, Long templateTaskId, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("task_template_id", templateTaskId);
		RowMapper mapper = new RowMapper() {
								public CalendarTemplateTaskDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
									return ajc$this._lambda$14(rs, rowNum);
								}
							};
		String sql = "b_task_template_get :task_template_id";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_41, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// queryForObject needs exactly one row. No row or several rows raises a data access
			// exception, which the retry advice does not catch.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CalendarTemplateTaskDTO) result;
	}

	private static final Object getCalendarTemplateTask_aroundBody47$advice(SharedCalendarDAO ajc$this, Long templateTaskId, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = getCalendarTemplateTask_aroundBody46(ajc$this, templateTaskId, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	/**
	 * Creates a task from a template task for a matter and returns the id produced by the
	 * procedure. The three dates are passed through unchanged.
	 */
	private static final Long addCalendarTask_aroundBody48(SharedCalendarDAO ajc$this, CalendarTemplateTaskDTO task, Long matterId, Date offSetStDate, Date offSetEdDate, Date offSetDdDate, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// The parameter names must match the placeholders in the call string below. A new task
		// always starts NOT_STARTED, with no percent complete, status date or repeat end.
		MapSqlParameterSource params = new MapSqlParameterSource("task_id", task.getTaskId()).addValue("task_instance_id", task.getTaskInstanceId()).addValue("task_subject", task.getTaskTemplateSubject()).addValue("matter_id", matterId).addValue("category_id", task.getCategoryId()).addValue("task_type", "").addValue("start_dt", offSetStDate).addValue("due_dt", offSetDdDate).addValue("end_dt", offSetEdDate).addValue("percent_complete", null).addValue("reminder_value", task.getReminderValue()).addValue("reminder_unit", task.getReminderUnit()).addValue("access_type", task.getTaskTemplateAccess()).addValue("task_priority", task.getTaskTemplatePriority()).addValue("task_description", task.getTaskTemplateDescription()).addValue("repeat_freq", task.getRepeatFrequency()).addValue("repeat_quantity", task.getRepeatFrequency()).addValue("repeat_until", null).addValue("status_id", CalendarEventStatus.NOT_STARTED.getId()).addValue("status_dt", null).addValue("user_id", task.getUserId()).addValue("task_template_id", task.getTaskTemplateId());
		RowMapper mapper = new RowMapper() {
							public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
								// Each row is mapped through the deadlock retry advice
								JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, rs, Conversions.intObject(rowNum));
								return (Long) _lambda$15_aroundBody129$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
							}
						};
		String sql = "b_task_upd :task_id, :task_instance_id, :task_subject, :matter_id, :category_id, :task_type, :start_dt, :due_dt,:end_dt, :percent_complete, :reminder_value, :reminder_unit, :access_type, :task_priority, :task_description, :repeat_freq,:repeat_quantity, :repeat_until, :status_id, :status_dt, :user_id, :task_template_id";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_43, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// A single row holding the id is expected. Zero or several rows raise a data access
			// exception.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (Long) result;
	}

	private static final Object addCalendarTask_aroundBody49$advice(SharedCalendarDAO ajc$this, CalendarTemplateTaskDTO task, Long matterId, Date offSetStDate, Date offSetEdDate, Date offSetDdDate, JoinPoint ajc$thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		int tries = 0;
		while (true) {
			tries++;
			try {
				Object result = addCalendarTask_aroundBody48(ajc$this, task, matterId, offSetStDate, offSetEdDate, offSetDdDate, ajc$aroundClosure);
				if (tries > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				DeadlockLoserDataAccessException dle = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (tries > 2)
					throw dle;
			}
		}
	}

	/**
	 * Updates an event through the same procedure with the longer argument list, and maps the
	 * returned row together with the input task.
	 */
	private static final CalendarEventDTO updateTask_aroundBody50(final SharedCalendarDAO ajc$this, final CalendarEventDTO task, JoinPoint ajc$thisJoinPoint) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// Task type, priority, repeat frequency and status are dereferenced here. If any is null,
		// a NullPointerException is thrown before any SQL runs. Parameter names differ from the
		// insert path (start_date, not start_dt) and must match the call string below.
		MapSqlParameterSource params = new MapSqlParameterSource("task_id", task
						.getTaskId()).addValue("task_instance_id",
						task.getTaskInstanceId())
						.addValue("task_subject", task.getTaskSubject())
						.addValue("matter_id", task.getMatterId())
						.addValue("category_id", task.getCategoryId())
						.addValue("task_type",
								task.getCalendarTaskType().getId())
						.addValue("start_date", task.getStartDate())
						.addValue("end_date", task.getEndDate())
						.addValue("due_date", task.getDueDate())
						.addValue("percent_complete",
								task.getPercentComplete())
						.addValue("reminder_value",
								task.getReminderValue())
						.addValue("reminder_unit",
								task.getReminderUnit())
						.addValue("is_private", CalendarPrivacyUtil.fromBoolean(task.isPrivate()))
						.addValue("task_priority", task.getTaskPriority().getType())
						.addValue(
								"task_description",
								task.getTaskDescription())
						.addValue(
								"repeat_freq",
								task.getRepeatFrequency().getValue())
						.addValue("repeat_quantity", 0)
						.addValue("repeat_until",
								task.getRepeatUntilDate())
						.addValue("status_id",
								task.getStatus().getId())
						.addValue("status_date",
								task.getStatusDate())
						.addValue("user_id", task.getUserId())
						.addValue(
								"task_template_id",
								task.getTemplateEventId())
						.addValue("client_id", null)
						.addValue("edit_series_ind", true)
						.addValue("legacy_ind", 0)
						.addValue(
								"all_day_ind",
								task.isAllDay() ? 1
										: 0)
						.addValue("repeat_start_date",
								task.getRepeatStartDate());
		RowMapper mapper = new RowMapper() {

					public CalendarEventDTO mapRow(
							ResultSet rs, int rowNum)
							throws SQLException {
						return ajc$this._lambda$16(task, rs, rowNum);
					}
				};
		// Argument order follows the procedure signature. Repeat quantity is always 0,
		// edit_series_ind is always true and legacy_ind is always 0. All-day is sent as 1 or 0.
		String sql = "b_task_upd :task_id, :task_instance_id, :task_subject, :matter_id,:category_id, :task_type, :start_date, :due_date, :end_date, :percent_complete, :reminder_value, :reminder_unit,:is_private, :task_priority, :task_description, :repeat_freq, :repeat_quantity, :repeat_until, :status_id,:status_date, :user_id, :task_template_id, :client_id, :edit_series_ind, :legacy_ind, :all_day_ind,:repeat_start_date";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_45, ajc$this, template, new Object[] {sql, params, mapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// Exactly one row must come back. Otherwise Spring raises an exception and no DTO is
			// returned.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CalendarEventDTO) result;
	}
}
