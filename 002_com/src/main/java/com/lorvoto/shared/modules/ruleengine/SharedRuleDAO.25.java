/*
 * Reads rule definitions and rule history through Spring JDBC and builds named SQL parameter sets
 * for rule conditions. Each row or result-set body comes with a matching $advice method. That
 * method runs the body inside a deadlock retry loop, using DeadLockRetryHandler's logger and
 * sleep. A read that returns several result sets is sorted by the name of each set's first column:
 * a single RuleDTO is filled through the populate* methods, and a map of rules through the
 * populate*FromResultSet methods. The other bodies collect ID columns into a caller's list, map
 * history rows to RuleHistoryDTO, or turn a count into a Boolean.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean that inherits its data access setup from BaseCustomFieldDAO; the log
 * field used by the dispatch bodies is reached through the dao argument.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    // Deadlock retry: runs the body up to three times, sleeping 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody339$advice(List list, RuleConditionDTO condition, RuleDTO rule,
            OptionValueDTO option, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The attempt number starts at 1 on the first pass. It decides both whether a success is
        // logged and when the loop gives up.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$11_aroundBody338(list, condition, rule, option, joinPoint);
                // The wrapped body returns void, so a successful attempt always yields null.
                Object result = null;
                // The info line is written only when an earlier attempt failed, that is, when
                // success came on attempt 2 or 3.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, before the loop
                // decides whether to retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the attempt check, so the third failure also
                // waits. Three straight deadlocks cost 750 ms of sleep before the exception
                // leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // On attempts 1 and 2 the loop goes round again. On attempt 3 the same exception
                // object is thrown unchanged. Only DeadlockLoserDataAccessException is caught, so
                // any other exception leaves at once with no retry.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends one MapSqlParameterSource per condition parameter to the caller's list. Calling it
     * once per parameter yields one parameter set per name/value pair, all sharing the same
     * condition and client.
     */
    private static final void _lambda$12_aroundBody340(List list, RuleConditionDTO condition, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint point) {
        // The keys must match the named placeholders of the SQL that consumes these sets.
        // conditionId comes from the condition, clientId from the rule's getLhClientId, and name
        // and value from the parameter. A null condition, rule or parameter throws
        // NullPointerException before anything is added.
        list.add(new MapSqlParameterSource().addValue("conditionId", condition.getId())
                .addValue("clientId", rule.getLhClientId()).addValue("name", parameter.getName())
                .addValue("value", parameter.getValue()));
    }

    /**
     * Runs _lambda$12_aroundBody340 under the same three-attempt deadlock loop. If the body fails
     * before list.add, no entry is appended, so a retry does not add a duplicate.
     */
    private static final Object _lambda$12_aroundBody341$advice(List list, RuleConditionDTO condition, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // joinPoint is passed through but the body never reads it.
                _lambda$12_aroundBody340(list, condition, rule, parameter, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Row callback that collects the ID column of each row as a Long into the caller's list.
     * rowNum is ignored, so rows are appended in the order the driver returns them.
     */
    private static final Object _lambda$13_aroundBody342(List list, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Under JDBC, getLong returns 0 for SQL NULL, so a null ID shows up in the list as 0L.
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked SQLException from the ResultSet, is handed to
            // rethrow$ and whatever it returns is thrown. That lets the body declare no checked
            // exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the ID-collecting row callback and passes its null result
     * through.
     */
    private static final Object _lambda$13_aroundBody343$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Here the body's own return value is used as the result instead of a fixed null.
                Object result = _lambda$13_aroundBody342(list, rs, rowNum, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    // The first column name of each result set tells which part of the rule it holds.
    private static final Object _lambda$14_aroundBody344(SharedRuleDAO dao, RuleDTO dto, ResultSet resultSet,
            JoinPoint point) {
        try {
            // JDBC column indexes start at 1, so this reads the label of the first column. A label
            // that differs only in case, such as "rule", matches no branch and ends in the
            // ServiceException.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            // The debug line shows which result set is being processed, which helps trace where a
            // multi-set read stopped.
            dao.log.debug("Processing {} ", resultSetIdentifier);
            if ("RULE".equals(resultSetIdentifier)) {
                dao.populateRule(dto, resultSet);
            } else if ("RULE_EVENTS".equals(resultSetIdentifier)) {
                dao.populateRuleEvents(dto, resultSet);
            } else if ("CONDITION".equals(resultSetIdentifier)) {
                dao.populateConditions(dto, resultSet);
            } else if ("CONDITION_PAGEMODE".equals(resultSetIdentifier)) {
                dao.populateConditionPageModes(dto, resultSet);
            } else if ("CONDITION_GUID".equals(resultSetIdentifier)) {
                dao.populateConditionGuidValues(dto, resultSet);
            } else if ("CONDITION_STRING".equals(resultSetIdentifier)) {
                dao.populateConditionStringValues(dto, resultSet);
            } else if ("CONDITION_OPTION".equals(resultSetIdentifier)) {
                dao.populateConditionOptions(dto, resultSet);
            } else if ("CONDITION_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateConditionParameters(dto, resultSet);
            } else if ("STATEMENT".equals(resultSetIdentifier)) {
                dao.populateStatements(dto, resultSet);
            } else if ("STATEMENT_CUSTOM_FIELD".equals(resultSetIdentifier)) {
                dao.populateStatementCustomFields(dto, resultSet);
            } else if ("STATEMENT_SECTION".equals(resultSetIdentifier)) {
                dao.populateStatementSections(dto, resultSet);
            } else if ("STATEMENT_STRING".equals(resultSetIdentifier)) {
                dao.populateStatementStrings(dto, resultSet);
            } else if ("STATEMENT_OPTION".equals(resultSetIdentifier)) {
                dao.populateStatementOptions(dto, resultSet);
            } else if ("STATEMENT_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateStatementParameters(dto, resultSet);
            } else {
                // STATEMENT_INTAKE_ACTIONS is the last accepted label. Any label not listed here
                // aborts the whole read with ServiceException instead of being skipped.
                if (!"STATEMENT_INTAKE_ACTIONS".equals(resultSetIdentifier)) {
                    throw new ServiceException("Unhandled resultset " + resultSetIdentifier);
                }
                dao.populateStatementIntakeActions(dto, resultSet);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the single-rule result-set dispatch. A retry re-runs the
     * populate method on the same dto and the same ResultSet, so whatever the first attempt
     * already added stays in place.
     */
    private static final Object _lambda$14_aroundBody345$advice(SharedRuleDAO dao, RuleDTO dto,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody344(dao, dto, resultSet, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same ID collection as _lambda$13_aroundBody342: each row's ID is appended as a Long, and a
     * SQL NULL becomes 0L.
     */
    private static final Object _lambda$15_aroundBody346(List list, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the three-attempt deadlock loop to the second ID-collecting row callback.
     */
    private static final Object _lambda$15_aroundBody347$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody346(list, rs, rowNum, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    // Same dispatch as for a single rule, filling a map of rules keyed by id.
    private static final Object _lambda$16_aroundBody348(SharedRuleDAO dao, Map map, ResultSet resultSet,
            JoinPoint point) {
        try {
            // Same first-column test as the single-rule dispatch. Here every populate call gets
            // the shared map, so rows for many rules can land in one pass.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            // The debug text adds "for multiple rules" so this path can be told apart from the
            // single-rule dispatch in the logs.
            dao.log.debug("Processing {} for multiple rules", resultSetIdentifier);
            if ("RULE".equals(resultSetIdentifier)) {
                dao.populateRulesFromResultSet(map, resultSet);
            } else if ("RULE_EVENTS".equals(resultSetIdentifier)) {
                dao.populateRuleEventsFromResultSet(map, resultSet);
            } else if ("CONDITION".equals(resultSetIdentifier)) {
                dao.populateConditionsFromResultSet(map, resultSet);
            } else if ("CONDITION_PAGEMODE".equals(resultSetIdentifier)) {
                dao.populateConditionPageModesFromResultSet(map, resultSet);
            } else if ("CONDITION_GUID".equals(resultSetIdentifier)) {
                dao.populateConditionGuidValuesFromResultSet(map, resultSet);
            } else if ("CONDITION_STRING".equals(resultSetIdentifier)) {
                dao.populateConditionStringValuesFromResultSet(map, resultSet);
            } else if ("CONDITION_OPTION".equals(resultSetIdentifier)) {
                dao.populateConditionOptionsFromResultSet(map, resultSet);
            } else if ("CONDITION_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateConditionParametersFromResultSet(map, resultSet);
            } else if ("STATEMENT".equals(resultSetIdentifier)) {
                dao.populateStatementsFromResultSet(map, resultSet);
            } else if ("STATEMENT_CUSTOM_FIELD".equals(resultSetIdentifier)) {
                dao.populateStatementCustomFieldsFromResultSet(map, resultSet);
            } else if ("STATEMENT_SECTION".equals(resultSetIdentifier)) {
                dao.populateStatementSectionsFromResultSet(map, resultSet);
            } else if ("STATEMENT_STRING".equals(resultSetIdentifier)) {
                dao.populateStatementStringsFromResultSet(map, resultSet);
            } else if ("STATEMENT_OPTION".equals(resultSetIdentifier)) {
                dao.populateStatementOptionsFromResultSet(map, resultSet);
            } else if ("STATEMENT_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateStatementParametersFromResultSet(map, resultSet);
            } else {
                // As in the single-rule dispatch, an unknown first-column label stops the read
                // with ServiceException naming that label.
                if (!"STATEMENT_INTAKE_ACTIONS".equals(resultSetIdentifier)) {
                    throw new ServiceException("Unhandled resultset " + resultSetIdentifier);
                }
                dao.populateStatementIntakeActionsFromResultSet(map, resultSet);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the multi-rule dispatch. A retry calls the same populate
     * method again with the same map and ResultSet.
     */
    private static final Object _lambda$16_aroundBody349$advice(SharedRuleDAO dao, Map map, ResultSet resultSet,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody348(dao, map, resultSet, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Ignores k and always returns a new, empty RuleDTO, so each call gives a separate object no
     * matter which id is asked for.
     */
    private static final RuleDTO _lambda$17_aroundBody350(Long k, JoinPoint point) {
        return new RuleDTO();
    }

    /**
     * Retry loop around the RuleDTO factory. The body touches no database, so the
     * DeadlockLoserDataAccessException branch is entered only if a RuleDTO constructor throws it.
     */
    private static final Object _lambda$17_aroundBody351$advice(Long k, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody350(k, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one history row from the upper-case column set. It reads ID, RULEID, RULE_NAME,
     * EVENT_ID, EVENT_DATE, USER_ID and USER_NAME and leaves clientId, fieldName, oldValue and
     * newValue unset.
     */
    private static final RuleHistoryDTO _lambda$18_aroundBody352(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RuleHistoryDTO historyDTO = new RuleHistoryDTO();
            // The getLong reads for ID, RULEID and USER_ID return 0 for SQL NULL, while getString
            // and getTimestamp return null, so a missing user id appears as 0 and not as null.
            historyDTO.setId(rs.getLong("ID"));
            historyDTO.setRuleId(rs.getLong("RULEID"));
            historyDTO.setRuleName(rs.getString("RULE_NAME"));
            historyDTO.setEventId(rs.getString("EVENT_ID"));
            historyDTO.setEventDate(rs.getTimestamp("EVENT_DATE"));
            historyDTO.setUserId(rs.getLong("USER_ID"));
            historyDTO.setUserName(rs.getString("USER_NAME"));
            return historyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the upper-case history row mapper and returns the mapped
     * RuleHistoryDTO.
     */
    private static final Object _lambda$18_aroundBody353$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody352(rs, rowNum, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one history row from the lower-case column set. Unlike the other mapper, it adds client
     * id, field name and old and new values, and it never sets userId.
     */
    private static final RuleHistoryDTO _lambda$19_aroundBody354(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RuleHistoryDTO historyDTO = new RuleHistoryDTO();
            historyDTO.setId(rs.getLong("history_id"));
            historyDTO.setRuleId(rs.getLong("rule_id"));
            historyDTO.setRuleName(rs.getString("rule_name"));
            historyDTO.setEventId(rs.getString("event_id"));
            historyDTO.setEventDate(rs.getTimestamp("event_date"));
            // The initiated_by column goes into userName, so on this path the name field holds
            // whatever the query returns for the person who caused the change.
            historyDTO.setUserName(rs.getString("initiated_by"));
            historyDTO.setClientId(rs.getLong("client_id"));
            historyDTO.setFieldName(rs.getString("field_name"));
            historyDTO.setOldValue(rs.getString("old_value"));
            // old_value and new_value are read as strings, so values of any column type arrive in
            // their string form, or as null for SQL NULL.
            historyDTO.setNewValue(rs.getString("new_value"));
            return historyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the lower-case history row mapper.
     */
    private static final Object _lambda$19_aroundBody355$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody354(rs, rowNum, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Turns a single-column count row into a Boolean. For example, 3 gives true, while 0 or a
     * negative number gives false. A SQL NULL reads as 0 through getInt and so also gives false.
     */
    private static final Boolean _lambda$20_aroundBody356(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            // Any SQLException from getInt goes through rethrow$ like the other row bodies, so no
            // checked exception is declared.
            throw rethrow$(thrown);
        }
    }
}
