/*
 * Deletes a rule action's detail rows and tests whether two lists of rule parts hold the same
 * content. Every operation is split into a body method and an advice method. The advice runs the
 * body inside a DeadLockRetryHandler loop that catches DeadlockLoserDataAccessException, pauses
 * and tries again, up to three attempts in all. The delete body sends six DELETE statements
 * through the instance's jdbcTemplate, and SqlLogger calls wrap each one, keyed on a join point
 * built from a static descriptor field. The comparison bodies rest on two helpers: one compares
 * distinct elements, the other compares distinct non-null ids taken by a supplied function.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    /**
     * Static join-point descriptors, one per call site. Numbers 190 to 195 tag the six DELETE
     * updates in the order they run, and 278 and 279 tag the two parameter value mappers in
     * areParametersEqual.
     */
    private static JoinPoint.StaticPart ajc$tjp_190;
    private static JoinPoint.StaticPart ajc$tjp_191;
    private static JoinPoint.StaticPart ajc$tjp_192;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_278;
    private static JoinPoint.StaticPart ajc$tjp_279;

    // Deletes all detail rows of an action; each update is wrapped by the SQL logger.
    private static final void deleteActionDetailsForAction_aroundBody254(SharedRuleDAO ajc$this, Long actionId,
            JoinPoint point) {
        // One parameter source binds actionId for all six statements. A null actionId binds SQL
        // NULL, and STATEMENTID = NULL matches no row, so every statement then deletes nothing.
        MapSqlParameterSource params = new MapSqlParameterSource("actionId", actionId);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        String sql = "DELETE FROM V_CDSTATEMENTCDATTR WHERE STATEMENTID = :actionId";
        // The join point carries this DAO, the template, the exact SQL and its bindings, so the
        // logger records the statement that actually ran.
        JoinPoint point1 = Factory.makeJP(ajc$tjp_190, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The update's row count is discarded, so a table with no rows for the action is not
            // an error.
            template.update(sql, params);
        } finally {
            // logAfter sits in finally so the log entry is closed even when the update throws, for
            // example a deadlock exception on its way to the retry loop.
            SqlLogger.aspectOf().logAfter(point1);
        }

        ReadWriteJdbcTemplate template2 = ajc$this.jdbcTemplate;
        String sql2 = "DELETE FROM V_CDSTATEMENTSECTION WHERE STATEMENTID = :actionId";
        // Each later statement repeats the same logging pattern with its own descriptor, 191
        // through 195.
        JoinPoint point2 = Factory.makeJP(ajc$tjp_191, ajc$this, template2, sql2, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point2);
            template2.update(sql2, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point2);
        }

        ReadWriteJdbcTemplate template3 = ajc$this.jdbcTemplate;
        String sql3 = "DELETE FROM V_CDSTATEMENTSTRINGOPERAND WHERE STATEMENTID = :actionId";
        JoinPoint point3 = Factory.makeJP(ajc$tjp_192, ajc$this, template3, sql3, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point3);
            template3.update(sql3, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point3);
        }

        ReadWriteJdbcTemplate template4 = ajc$this.jdbcTemplate;
        String sql4 = "DELETE FROM V_CDOPTIONRULESTMTOPERAND WHERE STATEMENTID = :actionId";
        JoinPoint point4 = Factory.makeJP(ajc$tjp_193, ajc$this, template4, sql4, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point4);
            template4.update(sql4, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point4);
        }

        ReadWriteJdbcTemplate template5 = ajc$this.jdbcTemplate;
        String sql5 = "DELETE FROM V_CDSTATEMENTPARAMETER WHERE STATEMENTID = :actionId";
        JoinPoint point5 = Factory.makeJP(ajc$tjp_194, ajc$this, template5, sql5, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point5);
            template5.update(sql5, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point5);
        }

        ReadWriteJdbcTemplate template6 = ajc$this.jdbcTemplate;
        String sql6 = "DELETE FROM V_CDSTATEMENTINTAKEACTION WHERE STATEMENTID = :actionId";
        JoinPoint point6 = Factory.makeJP(ajc$tjp_195, ajc$this, template6, sql6, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point6);
            // Each DELETE runs whatever the previous one removed, so the method always issues all
            // six statements unless one throws.
            template6.update(sql6, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point6);
        }
    }

    // Retries the body when it loses a deadlock, rethrowing after the third failed attempt.
    private static final Object deleteActionDetailsForAction_aroundBody255$advice(SharedRuleDAO ajc$this, Long actionId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and rises before each try, so the first pass is attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns all six deletes from the first. Statements that already succeeded
                // then match no rows and change nothing.
                deleteActionDetailsForAction_aroundBody254(ajc$this, actionId, joinPoint);
                // The body returns void, so the advice returns null as its Object result.
                Object result = null;
                // The success message is logged only when attempt 2 or 3 succeeds, never on a
                // first-pass success.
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
                // Trace: attempt 1 fails, so it logs, sleeps 250 ms, and 1 > 2 is false, so it
                // loops. Attempt 2 fails the same way. Attempt 3 fails, sleeps, then rethrows,
                // giving three attempts and 750 ms of pauses in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areCollectionsEqual_aroundBody256(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Compares by distinct elements, so element order is ignored and repeat counts matter only
        // through the size check.
        return ajc$this.areListsEqualByHashSet(list1, list2);
    }

    private static final Object areCollectionsEqual_aroundBody257$advice(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop as the delete advice. The boolean is boxed through
                // Conversions.booleanObject because the advice returns Object.
                Object result = Conversions.booleanObject(areCollectionsEqual_aroundBody256(ajc$this, list1, list2,
                        joinPoint));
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

    private static final boolean areOptionValuesEqual_aroundBody258(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Option values count as equal when their getId values form the same set.
        return ajc$this.areListsEqualById(list1, list2, OptionValueDTO::getId);
    }

    private static final Object areOptionValuesEqual_aroundBody259$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areOptionValuesEqual_aroundBody258(ajc$this, list1, list2,
                        joinPoint));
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

    private static final boolean areFieldReferencesEqual_aroundBody260(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Field references are matched by CustomFieldDTO getAttrId, not by full object equality.
        return ajc$this.areListsEqualById(list1, list2, CustomFieldDTO::getAttrId);
    }

    private static final Object areFieldReferencesEqual_aroundBody261$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areFieldReferencesEqual_aroundBody260(ajc$this, list1, list2,
                        joinPoint));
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

    private static final boolean areSectionReferencesEqual_aroundBody262(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Section references are matched by CustomFieldSectionDTO getAttrId.
        return ajc$this.areListsEqualById(list1, list2, CustomFieldSectionDTO::getAttrId);
    }

    private static final Object areSectionReferencesEqual_aroundBody263$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areSectionReferencesEqual_aroundBody262(ajc$this, list1,
                        list2, joinPoint));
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

    // Compares parameters as name-to-value maps.
    private static final boolean areParametersEqual_aroundBody264(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Two null lists are equal. Exactly one null list falls through to the final false.
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // Different sizes fail before any map is built, which avoids streaming either list.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Keys come from getName. Two entries with the same name make toMap throw
            // IllegalStateException, and a null mapped value makes it throw NullPointerException,
            // so neither case returns false.
            Map params1 = (Map) list1.stream().collect(Collectors.toMap(RuleParameterDTO::getName, p -> {
                RuleParameterDTO dto = p;
                JoinPoint point1 = Factory.makeJP(ajc$tjp_278, null, null, dto);
                // Each value is produced by a retry-wrapped call on the DTO, using descriptor 278
                // for the first list.
                return (String) _lambda$47_aroundBody391$advice(dto, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            }));
            Map params2 = (Map) list2.stream().collect(Collectors.toMap(RuleParameterDTO::getName, p -> {
                RuleParameterDTO dto = p;
                JoinPoint point1 = Factory.makeJP(ajc$tjp_279, null, null, dto);
                // The second list is mapped the same way with descriptor 279.
                return (String) _lambda$49_aroundBody393$advice(dto, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            }));
            // Map equality needs the same names, each paired with an equal value, in any order.
            // Example: [(a,"1"),(b,"2")] against [(b,"2"),(a,"1")] gives true, while changing b to
            // "3" gives false.
            return params1.equals(params2);
        }
        return false;
    }

    private static final Object areParametersEqual_aroundBody265$advice(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areParametersEqual_aroundBody264(ajc$this, list1, list2,
                        joinPoint));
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

    private static final boolean areIntakeActionsEqual_aroundBody266(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Intake actions are compared by distinct elements, relying on their equals and hashCode.
        return ajc$this.areListsEqualByHashSet(list1, list2);
    }

    private static final Object areIntakeActionsEqual_aroundBody267$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areIntakeActionsEqual_aroundBody266(ajc$this, list1, list2,
                        joinPoint));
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

    // Equal when both are null, or of the same size with the same distinct elements.
    private static final boolean areListsEqualByHashSet_aroundBody268(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // Size is checked on the raw lists, before duplicates collapse in the sets.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Set equality ignores order and repeats. Example: [a,a,b] and [a,b,b] both have size
            // 3 and both reduce to {a,b}, so the result is true.
            return new HashSet<>(list1).equals(new HashSet<>(list2));
        }
        return false;
    }

    private static final Object areListsEqualByHashSet_aroundBody269$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areListsEqualByHashSet_aroundBody268(ajc$this, list1, list2,
                        joinPoint));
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

    // Equal when both are null, or of the same size with the same set of non-null ids.
    private static final boolean areListsEqualById_aroundBody270(SharedRuleDAO ajc$this, List list1, List list2,
            Function idExtractor, JoinPoint point) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // The size test counts every element, including those whose id is null.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Null ids are dropped and duplicate ids collapse. Example: [id 1, id null] against
            // [id 1, id 1] passes the size 2 check, and both sets become {1}, so the result is
            // true.
            Set ids1 = (Set) list1.stream().map(idExtractor).filter(Objects::nonNull).collect(Collectors.toSet());
            Set ids2 = (Set) list2.stream().map(idExtractor).filter(Objects::nonNull).collect(Collectors.toSet());
            // Set equality on ids ignores order and every other field of the elements.
            return ids1.equals(ids2);
        }
        return false;
    }

    private static final Object areListsEqualById_aroundBody271$advice(SharedRuleDAO ajc$this, List list1, List list2,
            Function idExtractor, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same retry loop; the id extractor is passed unchanged to each attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areListsEqualById_aroundBody270(ajc$this, list1, list2,
                        idExtractor, joinPoint));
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
