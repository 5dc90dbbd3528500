package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;

import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for the shared calendar tables. Each query runs inside a deadlock retry loop and
 * reports to SqlLogger before and after it executes.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {
    /**
     * Static parts handed to Factory.makeJP when the query and row mapper join points below are
     * built.
     */
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_110;

    /**
     * Runs the template list event insert, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object createCalendarTemplateListEvent_aroundBody93$advice(SharedCalendarDAO dao,
            CalendarTemplateHistoryDTO historyEvent, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Only DeadlockLoserDataAccessException is retried; any other exception leaves on the
        // first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                createCalendarTemplateListEvent_aroundBody92(dao, historyEvent, joinPoint);
                // The insert body gives back no value, so this path always returns null.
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
                // The 250 ms sleep runs before this check, so the third failure also waits before
                // rethrowing. That means at most three attempts and 750 ms of sleeping in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls b_task_template_upd with the template fields and maps its single result row to a Long.
     */
    private static final Long updateTaskTemplate_aroundBody94(SharedCalendarDAO dao,
            CalendarTemplateTaskDTO template, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // template.getActive() and template.getCalendarTaskType() must be non-null, or building
        // the parameters throws NullPointerException before any SQL runs.
        MapSqlParameterSource source = new MapSqlParameterSource("task_template_id", template.getTaskTemplateId())
                .addValue("task_template_list_id", template.getTaskTemplateListId())
                .addValue("task_template_subject", template.getTaskTemplateSubject())
                .addValue("category_id", template.getCategoryId())
                .addValue("task_template_offset", template.getTaskTemplateOffset())
                .addValue("reminder_value", template.getReminderValue())
                .addValue("reminder_unit", template.getReminderUnit())
                .addValue("task_template_access", template.getTaskTemplateAccess())
                .addValue("task_template_priority", template.getTaskTemplatePriority())
                .addValue("task_template_desc", template.getTaskTemplateDescription())
                .addValue("active_ind", template.getActive().booleanValue() ? "T" : "F")
                .addValue("user_id", template.getUserId())
                .addValue("multi_lf_sgl_event", template.getMultiLfSglEvent())
                .addValue("task_type", template.getCalendarTaskType().getId());
        RowMapper<Long> mapper = (rs, rowNum) -> dao._lambda$27(rs, rowNum);
        // Parameters are bound by name, so the order of the addValue calls does not matter. Only
        // names that appear here reach the statement.
        String sql = "b_task_template_upd :task_template_id, :task_template_list_id, :task_template_subject, :category_id, :task_template_offset, :reminder_value, :reminder_unit, :task_template_access, :task_template_priority, :task_template_desc, :active_ind, :user_id, :task_type";
        // The join point carries the SQL, parameters and mapper, so SqlLogger sees what is about
        // to run.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_83, dao, jdbcTemplate, new Object[] { sql, source, mapper });
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Spring's queryForObject expects exactly one row and throws
            // IncorrectResultSizeDataAccessException on zero or several.
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            // Runs in finally so the logger closes its entry even when the query throws.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return result;
    }

    /**
     * Runs the task template update, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object updateTaskTemplate_aroundBody95$advice(SharedCalendarDAO dao,
            CalendarTemplateTaskDTO template, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateTaskTemplate_aroundBody94(dao, template, joinPoint);
                // The success message is logged only when an earlier attempt hit a deadlock, that
                // is, on attempt 2 or 3.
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
     * Returns the ids of every task instance under the matter's tasks, leaving out instances with
     * status 'EVTDEL'.
     */
    private static final List<Long> getTaskInstanceIdsForMatter_aroundBody96(SharedCalendarDAO dao, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId);
        // Each row is mapped through _lambda$28_aroundBody145$advice, which also receives the
        // retry handler's aspect, with a fresh join point per row.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_110, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$28_aroundBody145$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        // A null matterId compares as unknown in SQL, so it matches no rows and the result is an
        // empty list.
        String sql = "SELECT ti.task_instance_id FROM task_instance ti JOIN task t ON ti.task_id = t.task_id WHERE t.matter_id = :matterId AND ti.status_id <> 'EVTDEL'";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_85, dao, jdbcTemplate, new Object[] { sql, source, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // No matching rows gives an empty list, never null.
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the matter task instance id query, retrying after a deadlock; gives up after the third attempt.
     */
    private static final Object getTaskInstanceIdsForMatter_aroundBody97$advice(SharedCalendarDAO dao,
            Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTaskInstanceIdsForMatter_aroundBody96(dao, matterId, joinPoint);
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
     * Maps a template list row.
     */
    private static final CalendarTemplateDTO _lambda$0_aroundBody98(SharedCalendarDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        // Any Throwable, including checked SQLException from the result set, is passed to rethrow$
        // so the mapper can throw it.
        try {
            CalendarTemplateDTO calendarDTO = new CalendarTemplateDTO();
            // rs.getLong returns 0 for SQL NULL, so a missing list id shows up as 0 rather than
            // null.
            calendarDTO.setTaskTemplateId(rs.getLong("task_template_list_id"));
            calendarDTO.setTaskTemplateName(rs.getString("task_template_list_name"));
            calendarDTO.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
            return calendarDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the template list row mapping, retrying after a deadlock; gives up after the third
     * attempt.
     */
    private static final Object _lambda$0_aroundBody99$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody98(dao, rs, rowNum, joinPoint);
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
     * Maps a task instance row to a calendar event.
     */
    private static final CalendarEventDTO _lambda$1_aroundBody100(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            CalendarEventDTO taskInstance = new CalendarEventDTO();
            taskInstance.setTaskInstanceId(dao.getLong(rs, "task_instance_id"));
            taskInstance.setOriginalInstance(dao.getBooleanFromCharFlag(rs.getString("original_instance_ind")));
            // task_id is read twice: once to look up the original instance id and once for the
            // task itself.
            taskInstance.setOriginalTaskInstanceId(dao.getOriginalTaskInstanceId(dao.getLong(rs, "task_id")));
            taskInstance.setTaskId(dao.getLong(rs, "task_id"));
            taskInstance.setTaskSubject(rs.getString("task_subject"));
            taskInstance.setMatterId(dao.getLong(rs, "matter_id"));
            taskInstance.setMatterTitle(rs.getString("matter_title"));
            taskInstance.setOwnerId(dao.getLong(rs, "owner_id"));
            taskInstance.setOwnerName(rs.getString("owner_name"));
            taskInstance.setCategoryId(dao.getLong(rs, "category_id"));
            taskInstance.setCategoryName(rs.getString("category_name"));
            taskInstance.setCalendarTaskType(CalendarTaskType.fromString(rs.getString("task_type")));
            taskInstance.setStartDate(rs.getTimestamp("start_dt"));
            taskInstance.setEndDate(rs.getTimestamp("end_dt"));
            taskInstance.setDueDate(rs.getTimestamp("due_dt"));
            // JDBC returns 0, 0.0 or false for SQL NULL in getDouble, getInt and getBoolean.
            // Missing percent_complete, repeat_quantity, all_day_ind and legacy_ind therefore
            // arrive as defaults, not null.
            taskInstance.setPercentComplete(rs.getDouble("percent_complete"));
            taskInstance.setReminderUnit(rs.getString("reminder_unit"));
            taskInstance.setReminderValue(rs.getString("reminder_value"));
            taskInstance.setTaskPriority(CalendarPriorityType.fromString(rs.getString("task_priority")));
            taskInstance.setTaskDescription(rs.getString("task_description"));
            taskInstance.setRepeatFrequency(CalendarRepeatFrequency.fromString(rs.getString("repeat_freq")));
            taskInstance.setRepeatQuantity(rs.getInt("repeat_quantity"));
            // repeat_until, status_dt and repeat_start_date are read as java.sql.Date, which holds
            // the date only. start_dt, end_dt and due_dt are read as timestamps and keep the time
            // of day.
            taskInstance.setRepeatUntilDate(rs.getDate("repeat_until"));
            taskInstance.setStatus(CalendarEventStatus.fromString(rs.getString("status_id")));
            taskInstance.setStatusDate(rs.getDate("status_dt"));
            taskInstance.setTemplateEventId(dao.getLong(rs, "task_template_id"));
            taskInstance.setUserId(dao.getLong(rs, "user_id"));
            // access_type is converted with CalendarPrivacyUtil rather than an enum lookup, the
            // same way private_ind is handled in the security summary.
            taskInstance.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("access_type")));
            taskInstance.setAllDay(rs.getBoolean("all_day_ind"));
            taskInstance.setLegacy(rs.getBoolean("legacy_ind"));
            taskInstance.setRepeatStartDate(rs.getDate("repeat_start_date"));
            return taskInstance;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the calendar event row mapping, retrying after a deadlock; gives up after the third
     * attempt.
     */
    private static final Object _lambda$1_aroundBody101$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody100(dao, rs, rowNum, joinPoint);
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
     * Maps a task instance id from a result set.
     */
    private static final Long _lambda$2_aroundBody102(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "task_instance_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the task instance id row mapping, retrying after a deadlock; gives up after the third
     * attempt.
     */
    private static final Object _lambda$2_aroundBody103$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody102(dao, rs, rowNum, joinPoint);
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
     * Map security summary.
     */
    private static final CalendarSecuritySummaryDTO _lambda$3_aroundBody104(SharedCalendarDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CalendarSecuritySummaryDTO securitySummary = new CalendarSecuritySummaryDTO();
            // access_level becomes the access type, while private_ind separately sets the private
            // flag.
            securitySummary.setAccessType(CalendarAccessType.fromString(rs.getString("access_level")));
            securitySummary.setTaskId(dao.getLong(rs, "task_id"));
            securitySummary.setPrivate(CalendarPrivacyUtil.fromString(rs.getString("private_ind")));
            securitySummary.setRelatedMatterId(dao.getLong(rs, "matter_id"));
            securitySummary.setTaskOwnerId(dao.getLong(rs, "owner_id"));
            securitySummary.setTaskOwnerAnchorId(dao.getLong(rs, "owner_anchor_id"));
            securitySummary.setCreatedByUserId(dao.getLong(rs, "created_by_user_id"));
            return securitySummary;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the security summary row mapping, retrying after a deadlock; gives up after the third
     * attempt.
     */
    private static final Object _lambda$3_aroundBody105$advice(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody104(dao, rs, rowNum, joinPoint);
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
     * Map a task ID from a result set.
     */
    private static final Long _lambda$4_aroundBody106(SharedCalendarDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "task_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
