/*
 * Each method here works the same way. It packs its receiver and arguments into a join point built
 * from the static part held in its own ajc$tjp field, then passes that join point, along with the
 * shared DeadLockRetryHandler aspect instance, to a matching advice method that does the work.
 * Write methods take a RuleDTO, sometimes with one action or condition. Read methods take a client
 * id plus either a publish state or a list of ids, and return RuleDTOs. The populate methods fill
 * a map the caller supplies from a ResultSet. The class declares no instance fields of its own, so
 * the static parts are the only state its methods share.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.stereotype.Repository;

/** Database Access Object class for Rule Engine common database functions. */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    // Join point descriptors used to route each call through the deadlock retry advice.
    private static JoinPoint.StaticPart ajc$tjp_17;
    /**
     * Each static part belongs to exactly one method, in declaration order: ajc$tjp_18 to
     * updateRuleEvents, ajc$tjp_20 to deleteRuleEvents, and so on down to ajc$tjp_94 for
     * populateConditionGuidValuesFromResultSet. When adding or moving a method, give it its own
     * field rather than reusing a neighbour's, because the static part describes the signature of
     * the method whose join point it builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    /**
     * From ajc$tjp_49 through ajc$tjp_82 the fields serve the condition methods, from
     * updateRuleConditions to updateConditionParameters.
     */
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    /**
     * From ajc$tjp_84 onward the fields serve the read side: the two getRules overloads, getRule,
     * the two getRulesList overloads and the five populate methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;

    /**
     * Set the dirty indicator for a given Rule.
     *
     * @param rule The Rule to set.
     */
    void setDirtyIndicator(RuleDTO rule) {
        // The join point records this as both the executing object and the target, with rule as
        // its single argument. A new join point is built on every call because the arguments
        // change while ajc$tjp_17 stays fixed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, rule);
        // The same object is passed twice, typed once as JoinPoint and once as
        // ProceedingJoinPoint, so the advice can both inspect the call and proceed with it.
        setDirtyIndicator_aroundBody23$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule events.
     *
     * @param rule the rule
     */
    private void updateRuleEvents(RuleDTO rule) {
        // This method is private, so only this class reaches it. Its join point carries just the
        // rule, which means any event data must travel inside the RuleDTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, rule);
        updateRuleEvents_aroundBody25$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule events.
     *
     * @param rule the rule
     */
    void deleteRuleEvents(RuleDTO rule) {
        // Package-private, unlike the update above, so other classes in the ruleengine package can
        // call the delete directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, rule);
        deleteRuleEvents_aroundBody27$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule actions.
     *
     * @param rule the rule
     */
    private void updateRuleActions(RuleDTO rule) {
        // Works on the rule as a whole; the per-action methods below take the single action as a
        // separate second argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, rule);
        updateRuleActions_aroundBody29$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule action.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateRuleAction(RuleDTO rule, RuleActionDTO action) {
        // Arguments are packed in parameter order, rule then action, so a call with rule R and
        // action A gives a join point whose arguments read [R, A].
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, rule, action);
        updateRuleAction_aroundBody31$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Insert a new rule action into db.
     *
     * @param rule   the rule
     * @param action the rule action
     * @return long rule action id
     */
    private long insertRuleAction(RuleDTO rule, RuleActionDTO action) {
        // Same rule-then-action packing as the update overload, but here the caller needs a result
        // back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, rule, action);
        // The advice hands back an Object, so Conversions.longValue turns it into the primitive
        // long id this method returns.
        return Conversions.longValue(insertRuleAction_aroundBody33$advice(this, rule, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Update the rule action.
     *
     * @param action the rule action
     */
    private void updateRuleAction(RuleActionDTO action) {
        // This overload has its own static part, ajc$tjp_26, separate from ajc$tjp_22, so the two
        // updateRuleAction signatures stay distinct in their join points even though they share a
        // name. Its argument array holds only the action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, action);
        updateRuleAction_aroundBody35$advice(this, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule action's attributes.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionAttributes(RuleDTO rule, RuleActionDTO action) {
        // The attribute update is scoped by both rule and action, matching the other per-action
        // updates that follow.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, rule, action);
        updateActionAttributes_aroundBody37$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule action's attributes.
     *
     * @param rule the rule
     */
    void deleteActionAttributes(RuleDTO rule) {
        // Each per-action update takes (rule, action), but its delete counterpart, like this one,
        // takes only the rule. A delete can therefore only be directed by what the RuleDTO
        // carries, not by a single action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, rule);
        deleteActionAttributes_aroundBody39$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule action sections.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionSections(RuleDTO rule, RuleActionDTO action) {
        // Sections follow the same (rule, action) pattern as attributes, built on ajc$tjp_32.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, rule, action);
        updateActionSections_aroundBody41$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule action sections.
     *
     * @param rule the rule
     */
    void deleteActionSections(RuleDTO rule) {
        // Package-private, taking only the rule, like the other delete methods that same-package
        // callers can reach.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, rule);
        deleteActionSections_aroundBody43$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule action's strings.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionStrings(RuleDTO rule, RuleActionDTO action) {
        // Strings are updated per action, with both objects placed in the join point in parameter
        // order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, rule, action);
        updateActionStrings_aroundBody45$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule action strings.
     *
     * @param rule the rule
     */
    void deleteActionStrings(RuleDTO rule) {
        // Counterpart to updateActionStrings; a single rule argument, package-private.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rule);
        deleteActionStrings_aroundBody47$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the action's options.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionOptions(RuleDTO rule, RuleActionDTO action) {
        // Options are updated per action; ajc$tjp_40 is used here and nowhere else.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, rule, action);
        updateActionOptions_aroundBody49$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete the actions options.
     *
     * @param rule the rule
     */
    void deleteActionOptions(RuleDTO rule) {
        // Package-private delete keyed only on the rule, built on ajc$tjp_42.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, rule);
        deleteActionOptions_aroundBody51$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete the actions parameters.
     *
     * @param rule the rule
     */
    void deleteActionParameters(RuleDTO rule) {
        // Unlike the other delete methods, this one is declared before its update counterpart. Its
        // signature still follows the same rule-only pattern.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, rule);
        deleteActionParameters_aroundBody53$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the action parameters.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionParameters(RuleDTO rule, RuleActionDTO action) {
        // Parameters are updated per action, with the join point arguments [rule, action].
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, rule, action);
        updateActionParameters_aroundBody55$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the action intake action.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionIntakeAction(RuleDTO rule, RuleActionDTO action) {
        // The intake action update is the last per-action method. It has the same two-argument
        // shape as the other per-action updates, on ajc$tjp_48.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, rule, action);
        updateActionIntakeAction_aroundBody57$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule conditions.
     *
     * @param rule the rule
     */
    private void updateRuleConditions(RuleDTO rule) {
        // The condition methods start here and mirror the action methods: a whole-rule update,
        // then per-condition updates that take the condition as the second argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, rule);
        updateRuleConditions_aroundBody59$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Set the data type for this condition.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void setConditionDataType(RuleDTO rule, RuleConditionDTO condition) {
        // The join point holds [rule, condition], so the advice sees which rule the condition
        // belongs to as well as the condition itself.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, rule, condition);
        setConditionDataType_aroundBody61$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule conditions.
     *
     * @param rule the rule
     */
    void deleteRuleConditions(RuleDTO rule) {
        // Package-private delete over the rule's conditions, callable from the same package.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rule);
        deleteRuleConditions_aroundBody63$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule statements.
     *
     * @param rule the rule
     */
    void deleteRuleStatements(RuleDTO rule) {
        // Takes only the rule, like the other delete methods, on its own static part ajc$tjp_56.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, rule);
        deleteRuleStatements_aroundBody65$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule condition.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // The two-argument updateRuleCondition overload uses ajc$tjp_57; the single-argument
        // overload below uses ajc$tjp_61, so their join points stay distinguishable.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, rule, condition);
        updateRuleCondition_aroundBody67$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Handle option values for this rule condition.
     *
     * @param condition the rule condition
     */
    private void handleOptionValues(RuleConditionDTO condition) {
        // One of the few methods that takes a condition without a rule, so the join point's
        // argument array has a single element.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, condition);
        handleOptionValues_aroundBody69$advice(this, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule condition details.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionDetails(RuleDTO rule, RuleConditionDTO condition) {
        // Details are updated with both rule and condition, packed in parameter order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, rule, condition);
        updateConditionDetails_aroundBody71$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule condition.
     *
     * @param condition the rule condition
     */
    private void updateRuleCondition(RuleConditionDTO condition) {
        // This overload carries only the condition, so nothing about the owning rule reaches the
        // advice unless the condition itself holds it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, condition);
        updateRuleCondition_aroundBody73$advice(this, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Insert a new rule condition into the database.
     *
     * @param rule      the rule
     * @param condition the rule condition
     * @return the long
     */
    private long insertRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // Insert mirrors insertRuleAction: rule and condition go in, and a long comes back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, rule, condition);
        // Conversions.longValue converts the advice's Object result into the primitive long this
        // method declares.
        return Conversions.longValue(insertRuleCondition_aroundBody75$advice(this, rule, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Rule Condition Bean Source.
     *
     * @param condition the rule condition
     * @return the rule condition bean property sql parameter source
     */
    private BeanPropertySqlParameterSource fromRuleCondition(RuleConditionDTO condition) {
        // The advice returns Object, so the result is cast to Spring's
        // BeanPropertySqlParameterSource. Spring's version exposes the condition's bean properties
        // as named SQL parameters.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, condition);
        return (BeanPropertySqlParameterSource) fromRuleCondition_aroundBody77$advice(this, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete condition page modes.
     *
     * @param rule the rule
     */
    void deleteConditionPageModes(RuleDTO rule) {
        // The condition deletes below all take only the rule and are package-private, matching the
        // action deletes.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, rule);
        deleteConditionPageModes_aroundBody79$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete condition guids.
     *
     * @param rule the rule
     */
    void deleteConditionGuids(RuleDTO rule) {
        // Guids delete, on ajc$tjp_68.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, rule);
        deleteConditionGuids_aroundBody81$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete condition strings.
     *
     * @param rule the rule
     */
    void deleteConditionStrings(RuleDTO rule) {
        // Strings delete, on ajc$tjp_70, single rule argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, rule);
        deleteConditionStrings_aroundBody83$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete condition options.
     *
     * @param rule the rule
     */
    void deleteConditionOptions(RuleDTO rule) {
        // Options delete, on ajc$tjp_72, single rule argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, rule);
        deleteConditionOptions_aroundBody85$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition page modes.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionPageModes(RuleDTO rule, RuleConditionDTO condition) {
        // The condition sub-item updates below all take (rule, condition) and are private,
        // matching their action counterparts.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, rule, condition);
        updateConditionPageModes_aroundBody87$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition guids.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionGuids(RuleDTO rule, RuleConditionDTO condition) {
        // Guids update, with the join point arguments [rule, condition].
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, rule, condition);
        updateConditionGuids_aroundBody89$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition strings.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionStrings(RuleDTO rule, RuleConditionDTO condition) {
        // Strings update, on ajc$tjp_78.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, rule, condition);
        updateConditionStrings_aroundBody91$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition options.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionOptions(RuleDTO rule, RuleConditionDTO condition) {
        // Options update, on ajc$tjp_80.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, rule, condition);
        updateConditionOptions_aroundBody93$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition parameters.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionParameters(RuleDTO rule, RuleConditionDTO condition) {
        // Parameters update, the last condition method, on ajc$tjp_82.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, rule, condition);
        updateConditionParameters_aroundBody95$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch all rules of a given state.
     *
     * @param clientId     the client id
     * @param publishState the publish state
     * @return rules list
     */
    public List<RuleDTO> getRules(Long clientId, PublishState publishState) {
        // clientId is boxed, so it goes into the join point as-is, null included. The advice's
        // Object result is cast to List before returning.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this, clientId, publishState);
        return (List) getRules_aroundBody97$advice(this, clientId, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch a list of rules given their ids.
     *
     * @param clientId the client id
     * @param ruleIds  the rule ids
     * @return rules list
     */
    public List<RuleDTO> getRules(Long clientId, List<Long> ruleIds) {
        // This overload differs from the one above only in its second parameter type. A call like
        // getRules(1L, null) will not compile because both overloads match, so the caller must
        // cast the null to pick one.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, clientId, ruleIds);
        return (List) getRules_aroundBody99$advice(this, clientId, ruleIds, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch a single rule for a given ruleId.
     *
     * @param clientId the client id
     * @param ruleId   the rule id
     * @return the rule
     */
    public RuleDTO getRule(Long clientId, Long ruleId) {
        // Both ids are Long, so swapping them at the call site still compiles. With clientId 7 and
        // ruleId 42 the join point arguments read [7, 42], and the advice receives them in that
        // order. The result is cast from Object to RuleDTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientId, ruleId);
        return (RuleDTO) getRule_aroundBody101$advice(this, clientId, ruleId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch the rules list of a given state.
     *
     * @param clientId     the client id
     * @param publishState the publish state
     * @return rules list
     */
    public List<RuleDTO> getRulesList(Long clientId, PublishState publishState) {
        // Takes the same parameters as getRules(Long, PublishState) but uses its own static part,
        // ajc$tjp_88, and its own advice method.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, clientId, publishState);
        return (List) getRulesList_aroundBody103$advice(this, clientId, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch the rules list given their ids.
     *
     * @param clientId the client id
     * @param ruleIds  the rule ids
     * @return rules list
     */
    public List<RuleDTO> getRulesList(Long clientId, List<Long> ruleIds) {
        // The ids overload of getRulesList. As with getRules, passing a bare null as the second
        // argument is ambiguous between the two overloads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, clientId, ruleIds);
        return (List) getRulesList_aroundBody105$advice(this, clientId, ruleIds, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Convert a rule result set to rule DTOs.
     *
     * @param rulesMap  the rules map
     * @param resultSet the result set
     * @throws SQLException Thrown if any SQL exception occurs
     */
    private void populateRulesFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet) throws SQLException {
        // rulesMap goes into the join point by reference, so whatever the advice puts into it is
        // visible to the caller after return. resultSet is passed in whatever cursor position the
        // caller left it, since this method does not move it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, rulesMap, resultSet);
        // The method declares SQLException, which lets a checked SQL failure raised by the advice
        // call reach the caller.
        populateRulesFromResultSet_aroundBody107$advice(this, rulesMap, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Convert a rule events result set into the rules.
     *
     * @param rulesMap  the rules map
     * @param resultSet the result set
     * @throws SQLException thrown if any SQL exception occurs
     */
    private void populateRuleEventsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        // Events are added into the same map shape, so the caller can fill one map by calling the
        // populate methods one after another.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, rulesMap, resultSet);
        populateRuleEventsFromResultSet_aroundBody109$advice(this, rulesMap, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Convert a rule conditions result set into the rules.
     *
     * @param rulesMap  the rules map
     * @param resultSet the result set
     * @throws SQLException thrown if any SQL exception occurs
     */
    private void populateConditionsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        // Conditions share the rulesMap argument with the other populate methods; only the
        // ResultSet passed in differs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, rulesMap, resultSet);
        populateConditionsFromResultSet_aroundBody111$advice(this, rulesMap, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Convert a condition page modes result set into the rules.
     *
     * @param rulesMap  the rules map
     * @param resultSet the result set
     * @throws SQLException thrown if any SQL exception occurs
     */
    private void populateConditionPageModesFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        // Page modes follow the same map-plus-ResultSet pattern, on ajc$tjp_93.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, rulesMap, resultSet);
        populateConditionPageModesFromResultSet_aroundBody113$advice(this, rulesMap, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Convert a condition guids result set into the rules.
     *
     * @param rulesMap  the rules map
     * @param resultSet the result set
     * @throws SQLException thrown if any SQL exception occurs
     */
    private void populateConditionGuidValuesFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        // The last populate method, for condition guid values, uses ajc$tjp_94 and declares
        // SQLException like the others.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, rulesMap, resultSet);
        populateConditionGuidValuesFromResultSet_aroundBody115$advice(this, rulesMap, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
