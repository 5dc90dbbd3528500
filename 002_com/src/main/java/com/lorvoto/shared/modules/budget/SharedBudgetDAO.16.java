/*
 * Budget data access for templates and aggregation state, done by calling stored procedures and
 * one direct UPDATE through the inherited named-parameter jdbcTemplate. Each operation has a body
 * method and a matching advice method. The body builds a MapSqlParameterSource and a row mapper or
 * callback, and wraps the JDBC call between SqlLogger.initializeSqlInfo and logAfter. The advice
 * method reruns the body when a DeadlockLoserDataAccessException occurs. Row callbacks go through
 * the same DeadLockRetryHandler advice path, using their own join points. Results are collected in
 * objects created fresh inside each body call, so a retried attempt never sees rows from a failed
 * one.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean that relies on BaseDAO for jdbcTemplate, log, getDate,
 * getTrueFalseIndicator and createIdList; all logic lives in private static methods that take the
 * instance explicitly as ajc$this.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static call-site descriptors passed to Factory.makeJP: numbers 86 to 96 describe the six
     * JDBC calls in declaration order, while 381, 382 and 384 describe the row callbacks of the
     * aggregation check, the location list and the template creation.
     */
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_381;
    private static JoinPoint.StaticPart ajc$tjp_382;
    private static JoinPoint.StaticPart ajc$tjp_384;

    /**
     * Asks the aggregation procedure for one Boolean row about the given object, treating a
     * missing row as false.
     */
    private static final boolean isBudgetAggregationInProgress_aroundBody88(SharedBudgetDAO ajc$this, Long objectId,
            String objectType, JoinPoint point) {
        // queryForObject throws EmptyResultDataAccessException when the procedure returns no row;
        // only that case is caught here, so a multi-row result or any other data access error
        // still reaches the caller.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("objectId", objectId)
                    .addValue("objectType", objectType);
            // Spring calls the mapper once per row; each call builds a join point from the
            // ResultSet and boxed row number and hands the mapping to the retry advice, whose
            // result is cast to Boolean.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_381, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$31_aroundBody419$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "b_budget_aggregation_in_progress_get :objectId, :objectType";
            // The array holds sql, source and mapper in the same order as the queryForObject
            // arguments, so SqlLogger receives exactly what the call receives.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_86, ajc$this, jdbcTemplate, args);
            Object result;
            try {
                // initializeSqlInfo must run before the query and logAfter sits in finally, so the
                // log entry is closed even when the query throws, including the deadlock that
                // triggers a retry.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = jdbcTemplate.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The Boolean is unboxed to the primitive return type here, so the mapper must produce
            // a non-null value for the single row.
            return (Boolean) result;
        } catch (EmptyResultDataAccessException e) {
            // No row means no aggregation is running: the exception text is logged at info level
            // and false is returned instead of an error.
            ajc$this.log.info(e.getMessage());
            return false;
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object isBudgetAggregationInProgress_aroundBody89$advice(SharedBudgetDAO ajc$this,
            Long objectId, String objectType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counter trace: attempt 1 deadlocks, sleeps, 1 > 2 is false, loops; attempt 2 deadlocks,
        // sleeps, loops; attempt 3 deadlocks, sleeps a third time, then rethrows, so a caller can
        // wait 750 ms before seeing the exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive boolean from the body is boxed with Conversions.booleanObject
                // because every advice method returns Object.
                Object result = Conversions.booleanObject(isBudgetAggregationInProgress_aroundBody88(ajc$this, objectId,
                        objectType, joinPoint));
                // A success on attempt 2 or 3 is logged so that recovered deadlocks show up in the
                // logs; a first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists entities holding the budget template admin role below the given child entity,
     * collecting whatever the row callback adds to a list built per call.
     */
    private static final List getBudgetTemplateLocations_aroundBody90(SharedBudgetDAO ajc$this, Long childEntityId,
            JoinPoint point) {
        // Created inside the body, so each retry starts with an empty list and a partly read
        // result from a failed attempt is thrown away.
        List locationList = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Only childEntityId comes from the caller; the parent is always GlobalConstants.NEW_ID
        // and the role is always BUDGET_TEMPLATE_ADMIN.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("parentEntityId", GlobalConstants.NEW_ID)
                .addValue("childEntityId", childEntityId)
                .addValue("roleType", RoleType.BUDGET_TEMPLATE_ADMIN.getRoleId());
        // The handler returns nothing; rows reach the caller only through the shared locationList,
        // which the join point carries together with the current ResultSet.
        RowCallbackHandler handler = resultSet -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_382, null, null, locationList, resultSet);
            _lambda$32_aroundBody421$advice(locationList, resultSet, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = handler;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_88, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // When the procedure returns no rows, the list comes back empty rather than null.
        return locationList;
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object getBudgetTemplateLocations_aroundBody91$advice(SharedBudgetDAO ajc$this,
            Long childEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop; the list from the body is returned unchanged.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplateLocations_aroundBody90(ajc$this, childEntityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the budget templates for an office and currency, one mapped object per row.
     */
    private static final List getBudgetTemplates_aroundBody92(SharedBudgetDAO ajc$this, Long matterContactOfficeId,
            String currencyId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterContactOfficeId", matterContactOfficeId)
                .addValue("currencyId", currencyId);
        // Mapping is delegated to the instance method _lambda$33; unlike the other callbacks, it
        // builds no row join point.
        RowMapper mapper = (resultSet, rowNum) -> ajc$this._lambda$33(resultSet, rowNum);
        String sql = "b_bt_list_by_entity :matterContactOfficeId, :currencyId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_90, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The list from query is returned from inside the try, and finally still runs logAfter
            // before the value leaves the method; no rows gives an empty list.
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object getBudgetTemplates_aroundBody93$advice(SharedBudgetDAO ajc$this,
            Long matterContactOfficeId, String currencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop around the template listing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplates_aroundBody92(ajc$this, matterContactOfficeId, currencyId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Saves a budget template through the update procedure and returns the map that the row
     * callback fills from the procedure's result rows.
     */
    private static final Map createBudgetTemplate_aroundBody94(SharedBudgetDAO ajc$this,
            BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint point) {
        // Built per attempt like the location list, so a retried save returns only the ids from
        // its own successful run.
        Map budgetTemplateIds = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Every call on the DTO and context runs on each attempt, so a retry sends a newer
        // statusDate from getDate. A null description becomes an empty string and a null
        // life-of-matter option becomes a null lomOption. The role type, budget type, level,
        // period and law firm rights are dereferenced directly and must be non-null.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetTemplateId", budgetCreationDTO.getBudgetTemplateId())
                .addValue("templateOwnerId", budgetCreationDTO.getTemplateOwnerId())
                .addValue("name", budgetCreationDTO.getBudgetTemplateName())
                .addValue("description", budgetCreationDTO.getTemplateDescription() == null ? "" : budgetCreationDTO.getTemplateDescription())
                .addValue("statusId", "BTPACT")
                .addValue("statusDate", ajc$this.getDate())
                .addValue("defaultInd", BooleanUtil.toString(budgetCreationDTO.isDefaultTemplate()))
                .addValue("contactRole", budgetCreationDTO.getBudgetTemplateRoleType().getRoleId())
                .addValue("type", budgetCreationDTO.getBudgetType().getBudgetTypeId())
                .addValue("budgetLevel", budgetCreationDTO.getBudgetLevel().getBudgetLevelId())
                .addValue("period", budgetCreationDTO.getBudgetPeriod().toString())
                .addValue("lawFirmRights", budgetCreationDTO.getLawfirmRights().toString())
                .addValue("budgetExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isBudgetExceeded()))
                .addValue("thresholdExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isThresholdExceeded()))
                .addValue("thresholdPercent1", budgetCreationDTO.getThresholdPercentage1())
                .addValue("thresholdPercent2", budgetCreationDTO.getThresholdPercentage2())
                .addValue("thresholdPercent3", budgetCreationDTO.getThresholdPercentage3())
                .addValue("currencyId", budgetCreationDTO.getCurrencyId())
                .addValue("userId", Long.valueOf(context.getEntityId()))
                .addValue("trueUserId", context.getTrueUserId())
                .addValue("lomOption", budgetCreationDTO.getLifeOfMatterOption() == null ? null : budgetCreationDTO.getLifeOfMatterOption().getOptionName())
                .addValue("clientId", context.getCurrentClientId())
                .addValue("secondBudgetApproverId", budgetCreationDTO.getTemplateSecondApproverId())
                .addValue("requestBudgetInd", Boolean.valueOf(budgetCreationDTO.isRequestBudgetFromLawFirmOffices()))
                .addValue("calendar_structure_ind", Boolean.valueOf(budgetCreationDTO.isFiscalCalendarStructure()))
                .addValue("notifyAmounts", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isNotifyAmounts()));
        // Each result row is passed to the advice-wrapped callback together with
        // budgetTemplateIds, which is the only place the procedure's output is captured.
        RowCallbackHandler handler = resultSet -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_384, null, null, budgetTemplateIds, resultSet);
            _lambda$34_aroundBody425$advice(budgetTemplateIds, resultSet, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Every :name placeholder must match a key added to source, and their order follows the
        // procedure's positional parameters; renaming a key without editing this string breaks the
        // binding.
        String sql = "b_budget_template_upd :budgetTemplateId, :templateOwnerId, :name, :description, :statusId, :statusDate, :defaultInd, :contactRole, :type, :budgetLevel, :period, :lawFirmRights, :budgetExceeded, :thresholdExceeded, :thresholdPercent1, :thresholdPercent2 , :thresholdPercent3, :currencyId, :userId, :trueUserId, :lomOption, :clientId, :secondBudgetApproverId, :requestBudgetInd, :calendar_structure_ind, :notifyAmounts";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = handler;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_92, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query is used rather than update because the procedure answers with rows that the
            // handler has to read.
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // If the procedure returns no rows, the caller gets an empty map.
        return budgetTemplateIds;
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object createBudgetTemplate_aroundBody95$advice(SharedBudgetDAO ajc$this,
            BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A deadlock reruns the whole body, so the parameters are rebuilt and the procedure is
        // called again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createBudgetTemplate_aroundBody94(ajc$this, budgetCreationDTO, context, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Clears the default flag on every other template of one owner, leaving the given template's
     * flag as it is.
     */
    private static final void changeBudgetTemplateDefaultInd_aroundBody96(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId)
                .addValue("entityId", entityId);
        // Example: owner 10 has templates 1 (T), 2 (T) and 3 (F); calling with budgetTemplateId 2
        // and entityId 10 sets 1 to F, leaves 2 as T and does not touch 3. The statement never
        // sets any row to T.
        String sql = "UPDATE dbo.budget_template SET default_ind = 'F' WHERE default_ind = 'T' AND owner_entity_id = :entityId AND budget_template_id <> :budgetTemplateId";
        // This join point takes sql and source as separate arguments, matching the two-argument
        // update call, rather than an array.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_94, ajc$this, jdbcTemplate, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The affected-row count from update is ignored, so changing no rows is not an error.
            jdbcTemplate.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object changeBudgetTemplateDefaultInd_aroundBody97$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The body returns void, so the advice returns null after a success.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                changeBudgetTemplateDefaultInd_aroundBody96(ajc$this, budgetTemplateId, entityId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sends one template code command to a procedure, with the code list turned into a single
     * parameter by createIdList.
     */
    private static final void updateBudgetTemplateCodes_aroundBody98(SharedBudgetDAO ajc$this, Long budgetTemplateId,
            List removeCodeList, Long userId, Long budgetTemplateEventId, String command, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // command is passed through untouched, so its meaning is decided by the procedure and not
        // by this method.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetTemplateId", budgetTemplateId)
                .addValue("command", command)
                .addValue("userId", userId)
                .addValue("budgetTemplateEventId", budgetTemplateEventId)
                .addValue("billingCodeIds", ajc$this.createIdList(removeCodeList));
        String sql = "b_budget_template_codes_upd :budgetTemplateId, :command, :userId, :budgetTemplateEventId, :billingCodeIds";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_96, ajc$this, jdbcTemplate, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object updateBudgetTemplateCodes_aroundBody99$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, List removeCodeList, Long userId, Long budgetTemplateEventId, String command,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop; the update procedure is executed again in full on each retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetTemplateCodes_aroundBody98(ajc$this, budgetTemplateId, removeCodeList, userId,
                        budgetTemplateEventId, command, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
