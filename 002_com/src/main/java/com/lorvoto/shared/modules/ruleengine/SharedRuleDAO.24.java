/*
 * Holds the static helpers of a Spring repository for rule data, each pairing a body with a retry
 * wrapper that re-runs it on a database deadlock. One body reads the ID column of a result row as
 * a Long. The others each build a named-parameter set tying a rule action or condition to the
 * rule's client plus one kind of value, and one is a predicate that checks an option's GUID
 * against a condition. Parameter-building bodies append to a list the caller owns; that list is
 * the only state they share. Each wrapper counts attempts, logs through DeadLockRetryHandler,
 * pauses through it, and rethrows once the limit is reached.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean. The class declares no fields, so the helpers below touch
 * only what callers pass in, chiefly the parameter lists they append to.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Row-mapping body: reads the current row's ID column as a long and boxes it. rowNum and the
     * JoinPoint are accepted but never read, so every row maps the same way whatever its position.
     */
    private static final Long _lambda$0_aroundBody316(ResultSet resultSet, int rowNum, JoinPoint joinPoint) {
        try {
            // Under JDBC rules getLong returns 0 for an SQL NULL, so a null ID comes back as 0L
            // rather than null.
            return resultSet.getLong("ID");
        } catch (Throwable undeclared$) {
            // Every Throwable from the read, including a checked SQLException, is passed to
            // rethrow$ and the value it returns is thrown, so this method needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$0_aroundBody317$advice(ResultSet resultSet, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at zero and is incremented at the top of each pass, so it reads 1 on
        // the first attempt, 2 on the first retry and 3 on the last.
        int numAttempts = 0;
        // The loop ends only by returning a result or by rethrowing. There is no break.
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the loop
            // on the first attempt with no log, pause or retry.
            try {
                // The body's boxed Long is returned unchanged as an Object.
                Object result = _lambda$0_aroundBody316(resultSet, rowNum, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-try success
                // writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including the ones
                // that are retried afterwards.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before being rethrown. Three straight deadlocks therefore cost 3 × 250 = 750 ms
                // of sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail, and neither 1 > 2 nor 2 > 2 holds, so the loop
                // repeats. On attempt 3, 3 > 2 holds and the exception escapes.
                if (numAttempts > 2) {
                    // The caught exception object itself is rethrown, so callers see the last
                    // deadlock's message and stack.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends one parameter set linking the action to a custom field for the rule's client. Which
     * ID is bound as attrId depends on the rule's publish state.
     */
    private static final void _lambda$1_aroundBody318(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldDTO customField, JoinPoint joinPoint) {
        // Unpublished rules prefer a non-zero partner ID and published rules always use the
        // attribute ID. Example: partnerId 7 and attrId 12 give 7 when unpublished and 12 when
        // published; partnerId 0 or null gives 12 either way. The null test must come first,
        // because != 0 unboxes the Long and would throw on null.
        Long customFieldId = (rule.getPublishState() == PublishState.UNPUBLISHED) ?
            ((customField.getPartnerId() != null && customField.getPartnerId() != 0) ?
                customField.getPartnerId() : customField.getAttrId()) :
            customField.getAttrId();
        // A fresh source is made on each call, so sets already in the list are never changed.
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The value is bound under attrId whichever branch supplied it.
        paramSource.addValue("attrId", customFieldId);
        // The append comes last, so if any getter above throws, the list is left untouched and a
        // retried call does not leave a partial entry behind.
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$1_aroundBody319$advice(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldDTO customField, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing. Its effect is the single entry it appends to
                // paramSources.
                _lambda$1_aroundBody318(rule, paramSources, action, customField, joinPoint);
                // A void body yields null as the wrapper's result.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception is kept in a local so it can be rethrown after the pause.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Section counterpart of the custom-field helper: appends actionId, clientId and an attrId
     * chosen from the section's partner and attribute IDs.
     */
    private static final void _lambda$2_aroundBody320(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldSectionDTO customFieldSection, JoinPoint joinPoint) {
        // Unpublished rules use partnerId when it is non-null and non-zero, otherwise attrId;
        // published rules use attrId. Example: partnerId null and attrId 30 give 30 in both
        // states.
        Long customFieldSectionId = (rule.getPublishState() == PublishState.UNPUBLISHED) ?
            ((customFieldSection.getPartnerId() != null && customFieldSection.getPartnerId() != 0) ?
                customFieldSection.getPartnerId() : customFieldSection.getAttrId()) :
            customFieldSection.getAttrId();
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The key is attrId here too, so field entries and section entries carry the same three
        // keys.
        paramSource.addValue("attrId", customFieldSectionId);
        // As with the field helper, the append is the final step, so a failure earlier in the body
        // leaves the list as it was.
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$2_aroundBody321$advice(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldSectionDTO customFieldSection, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // The first pass sets numAttempts to 1, which is why the success log below checks
            // numAttempts > 1.
            numAttempts++;
            try {
                _lambda$2_aroundBody320(rule, paramSources, action, customFieldSection, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // null is returned here whether the body succeeded on the first attempt or after a
                // retry.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // A third consecutive deadlock ends the loop with that exception.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends an action/value pair for the rule's client. The string is bound as given, with no
     * trimming or check, and null is allowed.
     */
    private static final void _lambda$3_aroundBody322(List paramSources, RuleActionDTO action, RuleDTO rule, String value,
            JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("value", value);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$3_aroundBody323$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            String value, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop. The body takes the proceeding join point, not thisJoinPoint.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Arguments are forwarded in the order the body declares them, which differs from
                // the field and section helpers, where the rule comes first.
                _lambda$3_aroundBody322(paramSources, action, rule, value, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The void body's null result is returned once it completes.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause goes through the handler instance passed in as aspectInstance.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends the action's link to one option value, identified by the option's ID rather than its
     * GUID.
     */
    private static final void _lambda$4_aroundBody324(List paramSources, RuleActionDTO action, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("optionValueId", optionValue.getId());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$4_aroundBody325$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // One call appends one entry, and a deadlock on any attempt sends control back
                // here.
                _lambda$4_aroundBody324(paramSources, action, rule, optionValue, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Error logging happens on every failure. Only the success message depends on the
                // attempt count.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends a named rule parameter for the action. Both the parameter's name and its value are
     * bound, with the action and client IDs, giving four keys instead of three.
     */
    private static final void _lambda$5_aroundBody326(List paramSources, RuleActionDTO action, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // Name and value are bound separately, so an entry with a null value still carries its
        // name.
        paramSource.addValue("name", parameter.getName());
        paramSource.addValue("value", parameter.getValue());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$5_aroundBody327$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body mutates paramSources and returns nothing, so the wrapper's result is
                // always null.
                _lambda$5_aroundBody326(paramSources, action, rule, parameter, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempt 3 is the last. Any deadlock from it is rethrown after its pause.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The RuleActionDTO is bound as statementId, and the IntakeAction supplies actionId.
     */
    private static final void _lambda$6_aroundBody328(List paramSources, RuleActionDTO statement, RuleDTO rule,
            IntakeAction action, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("statementId", statement.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // actionId comes from IntakeAction.getActionId, not from the RuleActionDTO as in the other
        // action helpers.
        paramSource.addValue("actionId", action.getActionId());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$6_aroundBody329$advice(List paramSources, RuleActionDTO statement, RuleDTO rule,
            IntakeAction action, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The argument named statement is the RuleActionDTO, and action is the
                // IntakeAction, matching the body's order.
                _lambda$6_aroundBody328(paramSources, statement, rule, action, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // After three failures the caller receives the deadlock exception, not null.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Predicate: true when the option's GUID is absent from the condition's GUID values, false
     * when present. Example: values {a, b} and option GUID c give true; GUID a gives false.
     */
    private static final boolean _lambda$7_aroundBody330(RuleConditionDTO condition, OptionValueDTO optionValue,
            JoinPoint joinPoint) {
        // Both getters run on every call. The result depends only on the two arguments.
        return !condition.getGuidValues().contains(optionValue.getGuid());
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$7_aroundBody331$advice(RuleConditionDTO condition, OptionValueDTO optionValue,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed with Conversions.booleanObject because the wrapper
                // returns Object, and callers unbox it.
                Object result = Conversions.booleanObject(_lambda$7_aroundBody330(condition, optionValue, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The same limit as the other wrappers applies, even though this body only reads
                // its arguments.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends a condition/page-mode pair for the rule's client.
     */
    private static final void _lambda$8_aroundBody332(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            PageMode pageMode, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The enum constant's name is bound, so renaming a PageMode constant changes the text
        // bound here.
        paramSource.addValue("pageMode", pageMode.name());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$8_aroundBody333$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            PageMode pageMode, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The page mode passes straight to the body, which turns it into its name.
                _lambda$8_aroundBody332(paramSources, condition, rule, pageMode, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The local holds the exception across the pause so the same object can be
                // rethrown.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends one condition-to-option link keyed by the option's GUID string.
     */
    private static final void _lambda$9_aroundBody334(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String optionGuid, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("guid", optionGuid);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$9_aroundBody335$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String optionGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each successful pass appends exactly one GUID entry for the condition.
                _lambda$9_aroundBody334(paramSources, condition, rule, optionGuid, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // With the counter at 3, this branch rethrows instead of looping again.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends a condition/value pair for the rule's client. conditionValue is bound as given, null
     * included.
     */
    private static final void _lambda$10_aroundBody336(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String conditionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource;
        paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("value", conditionValue);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$10_aroundBody337$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String conditionValue, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Condition-value entries go through the same retry loop as the action entries.
                _lambda$10_aroundBody336(paramSources, condition, rule, conditionValue, joinPoint);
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
                // Each failed attempt pauses 250 ms whatever its number, so two failures followed
                // by a success add 500 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Keyed like the GUID condition link but by optionValueId: appends conditionId, clientId and
     * the option's ID.
     */
    private static final void _lambda$11_aroundBody338(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The option's numeric ID is bound here, not its GUID, so the key differs from the GUID
        // variant above.
        paramSource.addValue("optionValueId", optionValue.getId());
        paramSources.add(paramSource);
    }
}
