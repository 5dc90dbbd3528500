/*
 * Reads and writes rule data: each operation is split into a body method and a wrapper that
 * re-runs the body when the database picks it as a deadlock loser. The update bodies turn one
 * collection on a condition (string values, option values or parameters) into a single
 * named-parameter batch insert, and skip the insert when that collection is null or empty. The
 * read bodies call b_ucdf_rule_list to gather rule ids and then load full rules through
 * getRulesList, while getRule fills one RuleDTO from the result sets of b_ucdf_rule_get. Every
 * statement sent through jdbcTemplate is bracketed by SqlLogger calls. Every per-element or
 * per-row step runs through a join point built from one of the shared static parts.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlArgument;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * Shared rules DAO implementation.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Static join-point parts used by Factory.makeJP. 77, 79 and 81 describe the three batch
     * inserts, 83 and 87 the rule-list queries, and 251 to 254 and 256 the per-element and per-row
     * steps.
     */
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_251;
    private static JoinPoint.StaticPart ajc$tjp_252;
    private static JoinPoint.StaticPart ajc$tjp_253;
    private static JoinPoint.StaticPart ajc$tjp_254;
    private static JoinPoint.StaticPart ajc$tjp_256;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionGuids_aroundBody89$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The count starts at 0 and is incremented before the try, so the first pass sees 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Re-runs the whole update body, so the parameter list is rebuilt from the
                // condition on every attempt instead of being appended to.
                updateConditionGuids_aroundBody88(ajc$this, rule, condition, joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The wrapped body is void, so the wrapper hands null back to its caller.
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught; any other exception from the
                // body leaves the loop at once, with no sleep and no log here.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep comes before the rethrow check, so even the final failed attempt waits
                // 250 ms before the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: deadlocks on attempts 1 and 2 give counts of 1 and 2, so the loop runs
                // again. On attempt 3 the count is 3, so the exception is rethrown after the third
                // sleep, for at most 750 ms of waiting in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one V_CDSTRINGOPERAND row per string value of the condition in a single batch.
     */
    private static final void updateConditionStrings_aroundBody90(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // CollectionUtils.isEmpty is true for both null and empty, so a condition without string
        // values sends no statement and makes no SqlLogger calls.
        if (CollectionUtils.isEmpty(condition.getStringValues())) {
            return;
        }

        // The list is created fresh on each call, so a retried attempt never resends entries
        // gathered by a failed one.
        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // Each value gets its own join point carrying the list, condition, rule and value, and
        // goes to the per-value helper together with the DeadLockRetryHandler aspect. Whatever the
        // list holds afterwards becomes the batch.
        condition.getStringValues().forEach(value -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_251, null, null,
                    new Object[] {parameterSources, condition, rule, value});
            _lambda$10_aroundBody337$advice(parameterSources, condition, rule, value, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // VERSION is always the literal 0; the other three columns are bound by name from each
        // parameter source.
        String sql = "INSERT INTO V_CDSTRINGOPERAND (CLIENT_ID, CONDITIONID, VALUE, VERSION) VALUES (:clientId,:conditionId, :value, 0 )";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Every entry must be a MapSqlParameterSource, because toArray into that array type throws
        // ArrayStoreException for any other SqlParameterSource.
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        // The join point records this DAO, the template, the SQL and the sources so SqlLogger can
        // describe the batch.
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_77, ajc$this, template, sql, sources);
        try {
            // Because initializeSqlInfo runs inside the try, logAfter in the finally still runs
            // when the batch throws, including on the deadlock that makes the wrapper retry.
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionStrings_aroundBody91$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry repeats the empty check and the whole batch for the string values.
                updateConditionStrings_aroundBody90(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // After three deadlocks the last exception reaches the caller unchanged.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one V_CDOPTIONOPERAND row per option value of the condition, following the same
     * steps as the string-value insert.
     */
    private static final void updateConditionOptions_aroundBody92(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // The same guard applies: null or empty option values mean nothing is inserted.
        if (CollectionUtils.isEmpty(condition.getOptionValues())) {
            return;
        }

        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // One join point per option, built from ajc$tjp_252, gives the per-option helper the
        // shared list.
        condition.getOptionValues().forEach(option -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_252, null, null,
                    new Object[] {parameterSources, condition, rule, option});
            _lambda$11_aroundBody339$advice(parameterSources, condition, rule, option, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // Each source must supply optionValueId; VERSION is again the constant 0.
        String sql = "INSERT INTO V_CDOPTIONOPERAND (CLIENT_ID, CONDITIONID, OPTIONVALUEID, VERSION) VALUES (:clientId,:conditionId, :optionValueId, 0 )";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        // Uses ajc$tjp_79, so SqlLogger sees this batch apart from the string-value insert.
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_79, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionOptions_aroundBody93$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry rebuilds the option batch from scratch, as with the string values.
                updateConditionOptions_aroundBody92(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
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
     * Inserts one V_CDRULECONDITIONPARAMETER row per condition parameter in a single batch.
     */
    private static final void updateConditionParameters_aroundBody94(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // Null or empty parameters end the body before any join point or SQL is created.
        if (CollectionUtils.isEmpty(condition.getParameters())) {
            return;
        }

        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // The per-parameter helper receives the shared list through a join point built from
        // ajc$tjp_253.
        condition.getParameters().forEach(parameter -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_253, null, null,
                    new Object[] {parameterSources, condition, rule, parameter});
            _lambda$12_aroundBody341$advice(parameterSources, condition, rule, parameter, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // This table has no VERSION column, and each source must supply name and value besides
        // clientId and conditionId.
        String sql = "INSERT INTO V_CDRULECONDITIONPARAMETER(CLIENT_ID, CONDITIONID, PARAMETER_NAME, PARAMETER_VALUE) VALUES (:clientId, :conditionId, :name, :value)";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_81, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            // All parameters go in one batchUpdate call, bracketed by the same SqlLogger pair.
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionParameters_aroundBody95$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retrying repeats both the per-parameter helper calls and the batch insert.
                updateConditionParameters_aroundBody94(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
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
     * Collects rule ids from b_ucdf_rule_list for the client and the config id of publishState,
     * then loads the rules through getRulesList. publishState must be non-null, because
     * getConfigId is called on it.
     */
    private static final List getRules_aroundBody96(SharedRuleDAO ajc$this, Long clientId, PublishState publishState,
            JoinPoint point) {

        // Filled only through the row helper, which receives this list in every row's join point.
        List<Long> ruleIds = new ArrayList<>();

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", publishState.getConfigId());
        // Each row becomes a join point holding the id list, the result set and the boxed row
        // number, and the row helper's return value is what the mapper returns.
        RowMapper<Object> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_254, null, null,
                    new Object[] {ruleIds, rs, Conversions.intObject(rowNum)});
            return _lambda$13_aroundBody343$advice(ruleIds, rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // A procedure call written with named placeholders; the template fills clientId and
        // configId from the source.
        String sql = "b_ucdf_rule_list :clientId, :configId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_83, ajc$this, template, new Object[] {sql, source, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The list returned by query is discarded; ruleIds carries the rows forward.
            template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // This call runs after logAfter, outside the query's SqlLogger bracket. If no rows came
        // back, an empty id list is passed on.
        return ajc$this.getRulesList(clientId, ruleIds);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRules_aroundBody97$advice(SharedRuleDAO ajc$this, Long clientId,
            PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body's list is returned unchanged once an attempt succeeds.
                Object result = getRules_aroundBody96(ajc$this, clientId, publishState, joinPoint);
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
     * Forwards an id list the caller already has to getRulesList, so this path gets the same
     * deadlock retry as the others.
     */
    private static final List getRules_aroundBody98(SharedRuleDAO ajc$this, Long clientId, List ruleIds,
            JoinPoint point) {
        return ajc$this.getRulesList(clientId, ruleIds);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRules_aroundBody99$advice(SharedRuleDAO ajc$this, Long clientId, List ruleIds,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only getRulesList runs inside the retry here, because there is no query of its
                // own.
                Object result = getRules_aroundBody98(ajc$this, clientId, ruleIds, joinPoint);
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
     * Builds an empty RuleDTO and lets the b_ucdf_rule_get call fill it. The same instance is
     * returned even if no result set adds anything to it.
     */
    private static final RuleDTO getRule_aroundBody100(SharedRuleDAO ajc$this, Long clientId, Long ruleId,
            JoinPoint point) {

        // The arguments are positional: clientId first, then ruleId, each with the type code 2 as
        // given.
        SqlArgument[] arguments = new SqlArgument[] {
                new SqlArgument(clientId, 2),
                new SqlArgument(ruleId, 2)};

        RuleDTO rule = new RuleDTO();

        // queryMultipleResultSet passes each result set to _lambda$14 together with this one rule,
        // so every set writes into the same object.
        ajc$this.queryMultipleResultSet("b_ucdf_rule_get", arguments, resultSet -> ajc$this._lambda$14(rule, resultSet));
        return rule;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRule_aroundBody101$advice(SharedRuleDAO ajc$this, Long clientId, Long ruleId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry starts over with a new, empty RuleDTO, so partial data from a deadlocked
                // attempt is not returned.
                Object result = getRule_aroundBody100(ajc$this, clientId, ruleId, joinPoint);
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
     * Follows the same steps as getRules_aroundBody96 but builds its join points from ajc$tjp_87
     * and ajc$tjp_256, and ends in the same getRulesList(clientId, ruleIds) call.
     */
    private static final List getRulesList_aroundBody102(SharedRuleDAO ajc$this, Long clientId,
            PublishState publishState, JoinPoint point) {

        List<Long> ruleIds = new ArrayList<>();

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", publishState.getConfigId());
        RowMapper<Object> mapper = (rs, rowNum) -> {
            // The row join point carries the same id list, result set and boxed row number as in
            // getRules_aroundBody96.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_256, null, null,
                    new Object[] {ruleIds, rs, Conversions.intObject(rowNum)});
            return _lambda$15_aroundBody347$advice(ruleIds, rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ucdf_rule_list :clientId, :configId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_87, ajc$this, template, new Object[] {sql, source, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As above, only the effect on ruleIds is kept, and the query's return value is
            // dropped.
            template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // The ids gathered under the SqlLogger bracket are handed on after logAfter has run.
        return ajc$this.getRulesList(clientId, ruleIds);
    }
}
