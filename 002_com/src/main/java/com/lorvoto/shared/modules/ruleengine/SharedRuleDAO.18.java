/*
 * Brings a rule's stored events, conditions and actions in line with an incoming RuleDTO by
 * writing only the differences. Each public method loads the stored rule through getRule and keys
 * both sides: events by their event type string, conditions by id, and actions by
 * buildActionCompositeKey. It then inserts what is new, updates what matched but changed, and
 * deletes what disappeared. Events are written directly through the inherited jdbcTemplate, while
 * conditions and actions go through helper methods. Each method reads the database afresh and
 * dereferences the stored rule without a null check, so the rule must already exist.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Diffs event type strings as sets. For example, stored {A,B} and incoming {B,C} inserts C,
     * deletes A and leaves B untouched.
     */
    public void updateRuleEventsEfficiently(RuleDTO newRule) {
        // Get existing events from database
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());

        // Duplicate event types collapse here, so each type is considered once per rule.
        Set<String> existingEventIds = existingRule.getEvents().stream()
                .map(EventType::getEventType)
                .collect(Collectors.toSet());

        Set<String> newEventIds = newRule.getEvents().stream()
                .map(EventType::getEventType)
                .collect(Collectors.toSet());

        // Find events to insert and delete
        Set<String> eventIdsToInsert = new HashSet<>(newEventIds);
        // The remaining set holds types present only in the incoming rule; these are the rows to
        // add.
        eventIdsToInsert.removeAll(existingEventIds);

        Set<String> eventIdsToDelete = new HashSet<>(existingEventIds);
        // The remaining set holds types present only in the stored rule; these are the rows to
        // remove.
        eventIdsToDelete.removeAll(newEventIds);

        // INSERT new events
        if (!eventIdsToInsert.isEmpty()) {
            // Builds one parameter set per new event so that a single batchUpdate writes all of
            // them.
            List<MapSqlParameterSource> insertParams = new ArrayList<>();
            eventIdsToInsert.forEach(eventId ->
                    insertParams.add(new MapSqlParameterSource()
                            .addValue("clientId", newRule.getLhClientId())
                            .addValue("ruleId", newRule.getId())
                            .addValue("eventId", eventId)));

            String insertSql = "INSERT INTO V_CDRULEEVENT(CLIENT_ID, RULEID, EVENT_ID) VALUES (:clientId, :ruleId, :eventId)";
            jdbcTemplate.batchUpdate(insertSql,
                    insertParams.toArray(new MapSqlParameterSource[0]));
        }

        // DELETE removed events
        if (!eventIdsToDelete.isEmpty()) {
            // The whole set is bound to the IN list, so one statement removes every dropped event;
            // the isEmpty guard keeps an empty list out of the IN clause.
            String deleteSql = "DELETE FROM V_CDRULEEVENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId AND EVENT_ID IN (:eventIds)";
            MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                    .addValue("clientId", newRule.getLhClientId())
                    .addValue("ruleId", newRule.getId())
                    .addValue("eventIds", eventIdsToDelete);

            jdbcTemplate.update(deleteSql, deleteParams);
        }
    }

    /**
     * Conditions are matched by id. An incoming condition without an id is always inserted, and
     * one whose id matches a stored condition is updated only if hasConditionChanged says so.
     * Stored ids absent from the input are deleted. An incoming id that is not stored is neither
     * inserted nor updated.
     */
    public void updateRuleConditionsEfficiently(RuleDTO newRule) {

        // 1) existing в БД
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());
        // Collectors.toMap throws IllegalStateException if two stored conditions share an id.
        Map<Long, RuleConditionDTO> existingConditionsById = existingRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() != null)  // Само условия с ID
                .collect(Collectors.toMap(
                        RuleConditionDTO::getId,
                        condition -> condition
                ));

        // 2) раздел new входните конфитиони:
        //    - без id
        //    - с id
        List<RuleConditionDTO> newConditionsWithoutId = newRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() == null)
                .collect(Collectors.toList());

        // Only these ids protect stored conditions from deletion. For example, stored {1,2,3} and
        // incoming ids {2,3,9} deletes 1 and skips 9.
        List<RuleConditionDTO> conditionsWithId = newRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() != null)
                .collect(Collectors.toList());

        Set<Long> newConditionIds = conditionsWithId.stream()
                .map(RuleConditionDTO::getId)
                .collect(Collectors.toSet());


        // 3. ИЗЧИСЛЯВАМЕ КОИ IDs ДА ИЗТРИЕМ
        Set<Long> conditionIdsToDelete = new HashSet<>(existingConditionsById.keySet());
        conditionIdsToDelete.removeAll(newConditionIds);

        // 4. ИЗПЪЛНЯВАМЕ UPDATE операциите ПРЕДИ DELETE

        // 4a) INSERT нови condition (без id)
        for (RuleConditionDTO newCondition : newConditionsWithoutId) {
            // The rule and client ids are stamped from the incoming rule before the row is
            // prepared, so the condition is tied to this rule regardless of what it carried.
            newCondition.setRuleId(newRule.getId());
            newCondition.setLhClientId(newRule.getLhClientId());

            // Съществуващата логика за handleOptionValues
            prepareConditionDateType(newCondition);
            // Date-type preparation runs before option handling on both the insert and update
            // paths, so the two paths prepare the row the same way.
            handleOptionValues(newCondition);

            insertNewRuleCondition(newRule, newCondition);
        }


        // 4b) UPDATE съществуващи (с id, но се различават)
        for (RuleConditionDTO newCondition : conditionsWithId) {
            RuleConditionDTO existingCondition = existingConditionsById.get(newCondition.getId());
            // A null match means the id is not stored for this rule, so the condition is skipped
            // instead of being inserted.
            if (existingCondition != null && hasConditionChanged(existingCondition, newCondition)) {
                // id  пасва – update
                newCondition.setRuleId(newRule.getId());
                newCondition.setLhClientId(newRule.getLhClientId());

                // Съществуващата логика за handleOptionValues
                prepareConditionDateType(newCondition);
                handleOptionValues(newCondition);


                updateExistingRuleConditionWithExisting(newRule, newCondition, existingCondition);
            }
        }

        // 5. DELETE само тези от BD, по тези conditionId, които не са дошли в newRule
        for (Long conditionId : conditionIdsToDelete) {
            // The lookup always succeeds because every id in the delete set came from this map's
            // keys.
            RuleConditionDTO conditionToDelete = existingConditionsById.get(conditionId);
            deleteSpecificRuleCondition(newRule, conditionToDelete);
        }
    }

    /**
     * Actions are paired by composite key. Collectors.toMap throws IllegalStateException if two
     * actions on the same side produce the same key.
     */
    public void updateRuleActionsEfficiently(RuleDTO newRule) {
        // Get existing actions from database
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());

        // Create maps using composite keys
        Map<String, RuleActionDTO> existingActions = existingRule.getRuleActions().stream()
                .collect(Collectors.toMap(
                        this::buildActionCompositeKey,
                        action -> action
                ));

        Map<String, RuleActionDTO> newActions = newRule.getRuleActions().stream()
                .collect(Collectors.toMap(
                        this::buildActionCompositeKey,
                        action -> action
                ));

        // Find actions to INSERT, UPDATE, and DELETE
        Set<String> actionKeysToInsert = new HashSet<>(newActions.keySet());
        actionKeysToInsert.removeAll(existingActions.keySet());

        Set<String> actionKeysToUpdate = new HashSet<>(newActions.keySet());
        // retainAll leaves the intersection, which is the set of keys present on both sides and
        // therefore candidates for an update.
        actionKeysToUpdate.retainAll(existingActions.keySet());

        Set<String> actionKeysToDelete = new HashSet<>(existingActions.keySet());
        actionKeysToDelete.removeAll(newActions.keySet());

        // INSERT new actions
        for (String actionKey : actionKeysToInsert) {
            RuleActionDTO newAction = newActions.get(actionKey);
            newAction.setLhClientId(newRule.getLhClientId());
            newAction.setRuleId(newRule.getId());
            insertNewRuleAction(newRule, newAction);
        }

        // UPDATE changed actions
        for (String actionKey : actionKeysToUpdate) {
            RuleActionDTO existingAction = existingActions.get(actionKey);
            RuleActionDTO newAction = newActions.get(actionKey);

            if (hasActionChanged(existingAction, newAction)) {
                // The incoming action takes the stored id so that updateExistingRuleAction targets
                // the existing row; an id sent by the caller is overwritten.
                newAction.setId(existingAction.getId());
                newAction.setLhClientId(newRule.getLhClientId());
                newAction.setRuleId(newRule.getId());
                updateExistingRuleAction(newRule, newAction);
            }
        }

        // DELETE removed actions
        for (String actionKey : actionKeysToDelete) {
            RuleActionDTO actionToDelete = existingActions.get(actionKey);
            // The stored DTO is passed to the delete helper because the incoming rule no longer
            // contains this action.
            deleteSpecificRuleAction(newRule, actionToDelete);
        }
    }

}
