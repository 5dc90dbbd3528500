/*
 * Updates and reads rule-engine data over JDBC: it rewrites a rule condition's operand tables
 * (page modes, GUIDs, strings, options and parameters) only where the new condition differs from
 * the stored one, and it fills a RuleDTO from result-set rows. Every SQL statement runs on the
 * inherited jdbcTemplate between SqlLogger.aspectOf().initializeSqlInfo and logAfter, with a
 * JoinPoint built from that statement's static part, the template, the SQL text and its
 * parameters. Each body method is paired with an $advice method that calls it inside the same
 * DeadLockRetryHandler loop, so losing a deadlock reruns the whole body from its first statement.
 * For a condition, each changed operand set is deleted before the matching update method is
 * called, and option operands are handed to updateConditionOptionsSelectively, which works out a
 * finer difference.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * Spring picks this up as a repository bean; the jdbcTemplate and the comparison helpers
 * (areListsEqualByHashSet, areCollectionsEqual, areParametersEqual) it uses come from
 * BaseCustomFieldDAO.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO
{
    /**
     * Each of these static parts belongs to one call site, and the number matches the site that
     * passes it to Factory.makeJP: 205 to 208 for the operand deletes in the condition update, 210
     * to 215 for the option statements, and 280 and 281 for the two option lambdas.
     */
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_280;
    private static JoinPoint.StaticPart ajc$tjp_281;

    // Replaces only those condition operands whose values changed between the existing and the new condition
    private static final void updateConditionDetailsSelectively_aroundBody272(SharedRuleDAO dao, RuleDTO rule,
            RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint joinPoint) {
        // Page-mode rows are touched only when the comparison reports a difference, so an
        // unchanged condition issues no SQL for this operand type.
        if (!dao.areListsEqualByHashSet(existingCondition.getPageModes(), newCondition.getPageModes())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDPAGEMODEOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            // The JoinPoint carries the template, SQL and parameters, so SqlLogger can record
            // which statement ran.
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_205, dao, template, sql, source);
            try {
                // initializeSqlInfo runs before the update and logAfter sits in finally, so the
                // log entry is closed even when the update throws, including a deadlock that the
                // retry loop catches.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The delete runs first, so updateConditionPageModes is called when the condition has
            // no page-mode operand rows left in V_CDPAGEMODEOPERAND.
            dao.updateConditionPageModes(rule, newCondition);
        }
        // Same delete-then-update pattern as page modes, but for GUID operands, and with
        // areCollectionsEqual as the comparison.
        if (!dao.areCollectionsEqual(existingCondition.getGuidValues(), newCondition.getGuidValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDGUIDOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_206, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionGuids(rule, newCondition);
        }
        // String operands follow the same rule: they are cleared and passed to
        // updateConditionStrings only when the two collections differ.
        if (!dao.areCollectionsEqual(existingCondition.getStringValues(), newCondition.getStringValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDSTRINGOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_207, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionStrings(rule, newCondition);
        }
        // Option operands are always passed on, because updateConditionOptionsSelectively chooses
        // its own path from the two option lists, for example an in-place UPDATE when one option
        // is swapped for another.
        dao.updateConditionOptionsSelectively(rule, newCondition, existingCondition);
        // Parameter rows are compared only for INTAKE_ASSIGNED conditions; for any other type this
        // method never reads or writes V_CDRULECONDITIONPARAMETER.
        if (RuleConditionType.INTAKE_ASSIGNED == newCondition.getRuleConditionType()
                && !dao.areParametersEqual(existingCondition.getParameters(), newCondition.getParameters())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDRULECONDITIONPARAMETER WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_208, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionParameters(rule, newCondition);
        }
    }

    // Deadlock retry: runs the body again after a short pause, giving up after the third failed attempt
    private static final Object updateConditionDetailsSelectively_aroundBody273$advice(SharedRuleDAO dao,
            RuleDTO rule, RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // numAttempts counts calls to the body; a failed attempt 1 or 2 sleeps 250 ms and loops,
        // and a failed attempt 3 sleeps 250 ms and then throws, so a caller can wait 750 ms before
        // the exception reaches it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry starts the body again from its first comparison, so every delete and
                // update is issued again against whatever state the failed attempt left.
                updateConditionDetailsSelectively_aroundBody272(dao, rule, newCondition, existingCondition,
                        joinPoint);
                // The body returns nothing, so the advice always yields null on success.
                Object result = null;
                // The success message is logged only when an earlier attempt failed.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Brings the stored option operands of a condition in line with the new condition's option values
    private static final void updateConditionOptionsSelectively_aroundBody274(SharedRuleDAO dao, RuleDTO rule,
            RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint joinPoint) {
        // Four cases are settled by emptiness and type before any diff is made. For example,
        // existing [] and new [] returns at once; existing [3] and new [] deletes every option
        // row; existing [] and new [3] only calls updateConditionOptions.
        if (CollectionUtils.isEmpty(newCondition.getOptionValues())
                && CollectionUtils.isEmpty(existingCondition.getOptionValues())) {
            return;
        }
        // The new condition has no options, so all stored option operands of the condition are
        // removed, and nothing is inserted.
        if (CollectionUtils.isEmpty(newCondition.getOptionValues())
                && !CollectionUtils.isEmpty(existingCondition.getOptionValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_210, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return;
        }
        // With no stored options there is nothing to delete, so the new options go straight to
        // updateConditionOptions.
        if (CollectionUtils.isEmpty(existingCondition.getOptionValues())
                && !CollectionUtils.isEmpty(newCondition.getOptionValues())) {
            dao.updateConditionOptions(rule, newCondition);
            return;
        }
        // From here on both lists are non-empty. OPTION_FIELD conditions are never diffed: their
        // option rows are always deleted and written again through updateConditionOptions.
        if (RuleConditionType.OPTION_FIELD.equals(newCondition.getRuleConditionType())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_211, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            if (!CollectionUtils.isEmpty(newCondition.getOptionValues())) {
                dao.updateConditionOptions(rule, newCondition);
            }
            return;
        }
        // A one-for-one swap is done in place. For example, existing [7] and new [9] rewrites the
        // row from 7 to 9 and raises VERSION by one; existing [7] and new [7] issues no SQL.
        if (existingCondition.getOptionValues().size() == 1 && newCondition.getOptionValues().size() == 1) {
            Long existingOptionId = existingCondition.getOptionValues().get(0).getId();
            Long newOptionId = newCondition.getOptionValues().get(0).getId();
            if (!Objects.equals(existingOptionId, newOptionId)) {
                // The WHERE clause includes the old option id, so the update touches only the row
                // that still holds that option for this condition.
                String updateSql = "UPDATE V_CDOPTIONOPERAND SET OPTIONVALUEID = :newOptionValueId, VERSION = VERSION + 1 WHERE CONDITIONID = :conditionId AND OPTIONVALUEID = :oldOptionValueId";
                ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
                MapSqlParameterSource source = new MapSqlParameterSource().addValue("conditionId", newCondition.getId())
                        .addValue("newOptionValueId", newOptionId).addValue("oldOptionValueId", existingOptionId);
                String sql = updateSql;
                ReadWriteJdbcTemplate template = jdbcTemplate;
                JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_212, dao, template, sql, source);
                int updatedCount;
                try {
                    SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                    // update returns the number of affected rows, and the fallback below depends
                    // on that count.
                    updatedCount = template.update(sql, source);
                } finally {
                    SqlLogger.aspectOf().logAfter(sqlJoinPoint);
                }
                int rowsUpdated = updatedCount;
                // Nothing matched the old option: rewrite the operands of the condition from scratch
                if (rowsUpdated == 0) {
                    ReadWriteJdbcTemplate deleteJdbcTemplate = dao.jdbcTemplate;
                    MapSqlParameterSource deleteSource = new MapSqlParameterSource("conditionId", newCondition.getId());
                    String deleteSql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
                    ReadWriteJdbcTemplate deleteTemplate = deleteJdbcTemplate;
                    JoinPoint deleteJoinPoint = Factory.makeJP(ajc$tjp_213, dao, deleteTemplate, deleteSql, deleteSource);
                    try {
                        SqlLogger.aspectOf().initializeSqlInfo(deleteJoinPoint);
                        deleteTemplate.update(deleteSql, deleteSource);
                    } finally {
                        SqlLogger.aspectOf().logAfter(deleteJoinPoint);
                    }
                    // The re-insert happens only after the delete, so the condition ends with
                    // exactly the rows that updateConditionOptions writes.
                    dao.updateConditionOptions(rule, newCondition);
                }
            }
            return;
        }
        // The general case compares id sets. For example, existing {1, 2, 3} and new {2, 3, 4}
        // deletes only 1 and inserts only 4, leaving the rows for 2 and 3 untouched. Repeated ids
        // in either list collapse into one set entry.
        Set existingOptionIds = existingCondition.getOptionValues().stream().map(OptionValueDTO::getId)
                .collect(Collectors.toSet());
        Set newOptionIds = newCondition.getOptionValues().stream().map(OptionValueDTO::getId)
                .collect(Collectors.toSet());
        Set optionsToDelete = new HashSet<>(existingOptionIds);
        optionsToDelete.removeAll(newOptionIds);
        Set optionsToInsert = new HashSet<>(newOptionIds);
        optionsToInsert.removeAll(existingOptionIds);
        // One statement deletes every removed id through the expanded IN list, and it is skipped
        // when nothing was removed.
        if (!optionsToDelete.isEmpty()) {
            MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                    .addValue("conditionId", newCondition.getId()).addValue("optionIds", optionsToDelete);
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = deleteParams;
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId AND OPTIONVALUEID IN (:optionIds)";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_214, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
        if (!optionsToInsert.isEmpty()) {
            // Each new option goes through _lambda$54_aroundBody395$advice with optionsToInsert
            // and the option, and the boolean it returns decides whether the option stays in the
            // list to insert.
            List optionsToInsertList = newCondition.getOptionValues().stream().filter(option -> {
                Set insertIds = optionsToInsert;
                OptionValueDTO optionValue = option;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_280, null, null, insertIds, optionValue);
                return Conversions.booleanValue(_lambda$54_aroundBody395$advice(insertIds, optionValue, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint));
            }).collect(Collectors.toList());
            // _lambda$55_aroundBody397$advice receives this list together with the condition, the
            // rule and one option at a time, and the batch insert below reads its parameter
            // sources from this list.
            List parameterSources = new ArrayList<>();
            optionsToInsertList.forEach((Consumer<OptionValueDTO>) option -> {
                List sources = parameterSources;
                RuleConditionDTO targetCondition = newCondition;
                RuleDTO targetRule = rule;
                OptionValueDTO optionValue = option;
                JoinPoint.StaticPart staticPart = ajc$tjp_281;
                Object[] lambdaArgs = new Object[4];
                lambdaArgs[0] = sources;
                lambdaArgs[1] = targetCondition;
                lambdaArgs[2] = targetRule;
                lambdaArgs[3] = optionValue;
                JoinPoint lambdaJoinPoint = Factory.makeJP(staticPart, null, null, lambdaArgs);
                _lambda$55_aroundBody397$advice(sources, targetCondition, targetRule, optionValue, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            });
            // Every row is inserted with VERSION 0, and each source in the batch must supply
            // clientId, conditionId and optionValueId.
            String sql = "INSERT INTO V_CDOPTIONOPERAND (CLIENT_ID, CONDITIONID, OPTIONVALUEID, VERSION) VALUES (:clientId,:conditionId, :optionValueId, 0 )";
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // toArray into a MapSqlParameterSource array needs every list element to be a
            // MapSqlParameterSource, or it throws ArrayStoreException.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
            String insertSql = sql;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_215, dao, template, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // batchUpdate sends one INSERT per parameter source in a single batch, so one SQL
                // log entry covers every inserted option.
                template.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
    }

    /**
     * Same three-attempt, 250 ms deadlock retry as for the condition update, here around the
     * option diff. A retry repeats the diff from scratch, including the in-place UPDATE and its
     * row-count check.
     */
    private static final Object updateConditionOptionsSelectively_aroundBody275$advice(SharedRuleDAO dao,
            RuleDTO rule, RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateConditionOptionsSelectively_aroundBody274(dao, rule, newCondition, existingCondition,
                        joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Copies one rule row into the DTO. Under JDBC rules a NULL numeric column arrives as 0 and a
     * NULL boolean as false, so PARTNERID or EXTERNALID can come back as 0 rather than null.
     */
    private static final void populateRuleFromRow_aroundBody276(SharedRuleDAO dao, RuleDTO rule, ResultSet rs,
            JoinPoint joinPoint) {
        try {
            rule.setId(rs.getLong("ID"));
            rule.setDirty(rs.getBoolean("DIRTY"));
            rule.setGuid(rs.getString("GUID"));
            rule.setName(rs.getString("NAME"));
            // CONFIGID is stored as an int and becomes a PublishState through
            // PublishState.fromDbValue.
            rule.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
            rule.setPriority(rs.getInt("PRIORITY"));
            rule.setPartnerId(rs.getLong("PARTNERID"));
            rule.setEventBasedRule(rs.getBoolean("EVENTRULE"));
            // The rule keeps only the data class of its RuleType; the type string itself is not
            // stored on the DTO.
            rule.setDataClass(RuleType.fromDbValue(rs.getString("RULETYPE")).getDataClass());
            rule.setClientId(rs.getLong("EXTERNALID"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the row copy in the same deadlock retry loop; running it again sets the same fields
     * from the current row.
     */
    private static final Object populateRuleFromRow_aroundBody277$advice(SharedRuleDAO dao, RuleDTO rule,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleFromRow_aroundBody276(dao, rule, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Adds one event per call, so a rule with three event rows needs three calls on the same
     * RuleDTO, and its events collection must already exist.
     */
    private static final void populateRuleEventFromRow_aroundBody278(SharedRuleDAO dao, RuleDTO rule, ResultSet rs,
            JoinPoint joinPoint) {
        try {
            // The event_id column is read as a string and converted with EventType.fromString
            // before it is added.
            rule.getEvents().add(EventType.fromString(rs.getString("event_id")));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The same three-attempt retry surrounds the event read, and each successful call adds one
     * more entry to the rule's events.
     */
    private static final Object populateRuleEventFromRow_aroundBody279$advice(SharedRuleDAO dao, RuleDTO rule,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleEventFromRow_aroundBody278(dao, rule, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
