/*
 * Persists rule rows in V_CDRULE and their events in V_CDRULEEVENT through the inherited
 * ReadWriteJdbcTemplate, using named parameters. Each operation is split in two. A body method
 * builds the SQL and its parameter source, then executes the statement between SqlLogger's
 * initializeSqlInfo and logAfter calls. A matching advice method runs that body inside
 * DeadLockRetryHandler's retry loop and returns Object: a boxed boolean or long, or null for void
 * operations. Composite operations, such as replacing a rule's events or actions, call other
 * instance methods through ajc$this and always delete before they write.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this as a repository bean. Every statement here reads the jdbcTemplate field
 * inherited from BaseCustomFieldDAO through the ajc$this argument, because the body and advice
 * methods are static.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    /**
     * Static join-point descriptors, one per statement site. Each is handed to Factory.makeJP
     * together with the template and the SQL arguments, so that SqlLogger can see which statement
     * is about to run.
     */
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_19;

    // Deadlock retry: the body runs again after a short pause; after the third failed attempt the exception is rethrown.
    private static final Object isDuplicateName_aroundBody11$advice(SharedRuleDAO ajc$this,
            SecurityContext securityContext, RuleDTO rule, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Counts attempts, starting at 1 on the first pass. Example: attempts 1 and 2 deadlock,
        // each sleeping 250 ms, and attempt 3 succeeds and logs "Retry was successful". If attempt
        // 3 also deadlocks, the method still sleeps 250 ms before rethrowing, so the worst case
        // waits 750 ms in total.
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                // The body returns a primitive boolean. Conversions.booleanObject boxes it so the
                // advice can return Object like every other advice method here.
                Object result = Conversions.booleanObject(isDuplicateName_aroundBody10(ajc$this, securityContext, rule,
                        joinPoint));
                // Logs at info level only when an earlier attempt has failed. A first-try success
                // stays silent.
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so even the final failing attempt
                // waits before the exception propagates. Only DeadlockLoserDataAccessException is
                // caught; any other exception escapes on the first attempt without a retry.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one rule row and returns its database-generated ID. VERSION is always written as 1
     * and LEGACY as 0, whatever the DTO holds.
     */
    private static final long insertRule_aroundBody12(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Published rules keep their GUID, all others get a new one from the database.
        String guid = rule.getPublishState() == PublishState.PUBLISHED ? ":guid" : "NEWID()";
        // The %s slot receives either the named parameter :guid, bound from the rule's guid
        // property, or the literal NEWID() expression. Example: a PUBLISHED rule produces "VALUES
        // (:lhClientId, :guid, 1, ...)". A draft rule produces "VALUES (:lhClientId, NEWID(), 1,
        // ...)" and needs no guid property.
        String sql = """
                INSERT INTO V_CDRULE (CLIENT_ID, GUID, VERSION, CONFIGID, DIRTY, LEGACY, NAME, PRIORITY, RULETYPE, SORTSEQ, EVENTRULE)
                VALUES (:lhClientId, %s, 1, :configId, :dirty, 0, :name, :priority, :ruleType, :sortSequence, :eventBasedRule)
                """.formatted(guid);
        // A fresh key holder is created on every attempt, so a retried insert returns the key from
        // the attempt that succeeded.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Named parameters are resolved from RuleDTO bean properties by name. RuleDTO must
        // therefore expose lhClientId, configId, dirty, name, priority, ruleType, sortSequence,
        // eventBasedRule, and guid when the rule is published.
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        // The join point receives the same three arguments the update call gets, so SqlLogger
        // records exactly the SQL, parameters and key holder that are executed.
        Object[] args = new Object[] { sql, source, keyHolder };
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_6, ajc$this, jdbcTemplate, args);
        try
        {
            // initializeSqlInfo runs before the update. logAfter sits in the finally block, so it
            // also runs when the update throws, including the deadlock that the retry advice
            // catches.
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source, keyHolder);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
        // Reads the single generated key as a long. If the driver reports no key, getKey() yields
        // null and this line throws a NullPointerException, which the retry loop does not catch.
        return keyHolder.getKey().longValue();
    }

    /**
     * Runs insertRule's body under deadlock retry and boxes its long key with
     * Conversions.longObject. Each retry rebuilds the SQL and the key holder from the unchanged
     * RuleDTO.
     */
    private static final Object insertRule_aroundBody13$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                Object result = Conversions.longObject(insertRule_aroundBody12(ajc$this, rule, joinPoint));
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Rewrites only NAME, DIRTY, PRIORITY, EVENTRULE and SORTSEQ for the row matching the rule's
     * id property. CONFIGID, GUID, RULETYPE and PARTNERID are changed only by the dedicated
     * methods below, or set at insert time.
     */
    private static final void updateRule_aroundBody14(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        String sql = """
                UPDATE V_CDRULE SET NAME=:name, DIRTY=:dirty, PRIORITY=:priority, EVENTRULE=:eventBasedRule, SORTSEQ=:sortSequence WHERE ID=:id""";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_8, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object updateRule_aroundBody15$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRule_aroundBody14(ajc$this, rule, joinPoint);
                // The body is void, so a successful attempt returns null. The retry logging and
                // the rethrow rules are the same as for the other advice methods.
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Deletes the rule row matching only the id property, with no CLIENT_ID condition. Its events
     * and statements are not removed here.
     */
    private static final void deleteRule_aroundBody16(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        String sql = "DELETE FROM V_CDRULE WHERE ID=:id";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_10, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs deleteRule's body under deadlock retry. Running the same DELETE again after a deadlock
     * removes the row if it is still present.
     */
    private static final Object deleteRule_aroundBody17$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                deleteRule_aroundBody16(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sets the partner ID on one rule row. Both IDs are primitive longs, so neither can be null.
     */
    private static final void updatePartnerId_aroundBody18(SharedRuleDAO ajc$this, long ruleId, long partnerId,
            JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET PARTNERID = :partnerId WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Parameters are named explicitly rather than taken from a DTO. The placeholder is
        // :ruleId, not the :id used by the bean-property statements above.
        MapSqlParameterSource source = new MapSqlParameterSource("partnerId", partnerId).addValue("ruleId", ruleId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_12, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs updatePartnerId's body under deadlock retry and returns null on success.
     */
    private static final Object updatePartnerId_aroundBody19$advice(SharedRuleDAO ajc$this, long ruleId, long partnerId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updatePartnerId_aroundBody18(ajc$this, ruleId, partnerId, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Moves one rule to another config. configId is a boxed Long, so a caller may pass null, and
     * that null value is bound for CONFIGID.
     */
    private static final void updateRuleConfigId_aroundBody20(SharedRuleDAO ajc$this, long ruleId, Long configId,
            JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET CONFIGID = :configId WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("configId", configId)
                .addValue("ruleId", ruleId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_14, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs updateRuleConfigId's body under deadlock retry and returns null on success.
     */
    private static final Object updateRuleConfigId_aroundBody21$advice(SharedRuleDAO ajc$this, long ruleId,
            Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRuleConfigId_aroundBody20(ajc$this, ruleId, configId, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Writes only the DIRTY flag, taken from rule.isDirty(), for the row matching rule.getId().
     * All other columns stay unchanged.
     */
    private static final void setDirtyIndicator_aroundBody22(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET DIRTY = :dirty WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The flag and ID are read from the DTO once per attempt. A retry therefore writes
        // whatever values the DTO holds at that moment.
        MapSqlParameterSource source = new MapSqlParameterSource("dirty", rule.isDirty()).addValue("ruleId", rule.getId());
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_16, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs setDirtyIndicator's body under deadlock retry and returns null on success.
     */
    private static final Object setDirtyIndicator_aroundBody23$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                setDirtyIndicator_aroundBody22(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    // Rule events are replaced as a whole: delete the old ones, then insert the current ones.
    private static final void updateRuleEvents_aroundBody24(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Deleting first means that a rerun after a deadlock also starts from an empty event set
        // for this rule and client, so rows from a failed attempt are not inserted twice.
        ajc$this.deleteRuleEvents(rule);
        ajc$this.insertRuleEvents(rule);
    }

    /**
     * Runs the whole delete-then-insert pair under one retry loop. A deadlock in either call
     * repeats both steps from the delete.
     */
    private static final Object updateRuleEvents_aroundBody25$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRuleEvents_aroundBody24(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Removes every event row for this rule. Both the rule ID and the client ID must match, so
     * rows of the same rule ID under another client are kept.
     */
    private static final void deleteRuleEvents_aroundBody26(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        // The parameter names ruleId and clientId match the MapSqlParameterSource keys above; the
        // DTO's getters supply their values.
        String sql = "DELETE FROM V_CDRULEEVENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId";
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_19, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs deleteRuleEvents' body under deadlock retry and returns null on success.
     */
    private static final Object deleteRuleEvents_aroundBody27$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                deleteRuleEvents_aroundBody26(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    // Removes the rule's statements, then writes each action back bound to this rule and client.
    private static final void updateRuleActions_aroundBody28(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Statements are deleted before any action is written. With an empty action list the rule
        // is left with no statements. A null action list throws once the deletion has run.
        ajc$this.deleteRuleStatements(rule);
        for (RuleActionDTO action : rule.getRuleActions())
        {
            // The passed-in action DTOs are changed in place: each one takes the rule's client ID
            // and rule ID. Callers therefore see these values after the call, and updateRuleAction
            // writes each action under this rule.
            action.setLhClientId(rule.getLhClientId());
            action.setRuleId(rule.getId());
            // The parent rule is passed along with each action, so updateRuleAction has both the
            // rule and the action to write.
            ajc$this.updateRuleAction(rule, action);
        }
    }
}
