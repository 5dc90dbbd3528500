/*
 * Loads a client's rules, with their events, conditions, condition page modes, GUID and string
 * values, options, parameters and statements. One multi-result-set database call is made, and
 * every row is folded into a map keyed by rule id. Each populate method reads one result set: the
 * rule method creates map entries, and the others only attach child rows to rules already present.
 * Rule rows must therefore be read before any child set, or those children are dropped. The
 * returned list follows the order of the requested ids.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.SqlArgument;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Use this method to optimize the data select in case when rules are known.
     * Deadlocks are retried by the DeadLockRetryHandler aspect.
     *
     * @param clientId           the client id
     * @param ruleIds            get rules only with these ids
     * @return the found rules, in the order of the given ids
     */
    public List<RuleDTO> getRulesList(final Long clientId, final List<Long> ruleIds) {
        // A null or empty id list returns a new empty list without touching the database.
        if (CollectionUtils.isEmpty(ruleIds)) {
            return new ArrayList<>();
        }

        SqlArgument[] arguments = new SqlArgument[2];

        arguments[0] = new SqlArgument(clientId, Types.NUMERIC);
        // All ids travel as one argument of Types.OTHER, built by createIdList, rather than as one
        // parameter per id.
        arguments[1] = new SqlArgument(createIdList(ruleIds), Types.OTHER);

        // Shared by every result-set callback of the query. Child rows find their rule here by id,
        // so this one instance must live for the whole call.
        Map<Long, RuleDTO> rulesMap = new HashMap<>();
        queryMultipleResultSet(
                "b_ucdf_rules_list_get", arguments,
                resultSet -> _lambda$16(rulesMap, resultSet)
        );

        List<RuleDTO> result = new ArrayList<>();
        // Rebuilds the output in the caller's order: ids [7, 3, 9] with 9 not found give [rule 7,
        // rule 3]. A duplicated id adds the same RuleDTO object twice.
        for (Long ruleId : ruleIds) {
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                result.add(rule);
            }
        }
        return result;
    }

    /**
     * SneakyThrows lets a SQLException from the ResultSet escape unchecked without being declared.
     */
    @SneakyThrows
    public void populateRulesFromResultSet(Map<Long, RuleDTO> rulesMap,
                                           final ResultSet resultSet) {
        while (resultSet.next()) {
            // getLong returns 0 for an SQL NULL, so a null ID would be stored under key 0.
            Long ruleId = resultSet.getLong("ID");

            // Repeated rows with the same ID feed one RuleDTO instead of replacing it. This is the
            // only method that adds map entries.
            RuleDTO rule = rulesMap.computeIfAbsent(ruleId, id -> new RuleDTO());
            populateRuleFromRow(rule, resultSet);
        }
    }

    @SneakyThrows
    public void populateRuleEventsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Rows whose RULEID has no rule in the map are skipped silently, so this set must be
            // read after the rule rows.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateRuleEventFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Conditions attach only to rules already loaded, with the same skip rule as events.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionPageModesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                        final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionPageModeFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionGuidValuesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // GUID values for a rule that was not loaded are ignored rather than creating a rule.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionGuidValueFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionStringValuesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionStringValueFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionOptionsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                      final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Same lookup-and-skip pattern: the option row is added only when its rule exists.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionOptionFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionParametersFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionParameterFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateStatementsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Statements follow the same rule: the RULEID must match a rule created from the rule
            // rows.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateStatementFromRow(rule, resultSet);
            }
        }
    }

}
