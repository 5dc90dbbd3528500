/*
 * Routes every operation on rules, conditions, actions, custom fields and sections through the
 * DeadLockRetryHandler aspect rather than running the work directly in the calling method. Each
 * method, public or private, takes the same two steps: it packs its target and arguments into a
 * join point built from its own static part field, then hands that join point, the raw arguments
 * and the aspect instance to a matching advice method. The advice returns Object, so each method
 * either unboxes the value, casts it to the declared type, or drops it when the method is void.
 * The class keeps no instance state of its own beyond what BaseCustomFieldDAO provides; the only
 * shared data are the static parts, and each one is read by exactly one method.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Each method builds a join point and runs its body through the deadlock retry advice.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    /**
     * Each static part holds the fixed signature details of one wrapped method, and the numeric
     * suffixes skip values. Every field is read by exactly one method below, so pointing a method
     * at another method's field would make the advice report the wrong signature for that call.
     */
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_189;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;
    private static JoinPoint.StaticPart ajc$tjp_219;
    private static JoinPoint.StaticPart ajc$tjp_220;
    private static JoinPoint.StaticPart ajc$tjp_221;
    private static JoinPoint.StaticPart ajc$tjp_222;

    /**
     * Uses the one-argument overload of Factory.makeJP, passing this as both the executing object
     * and the target, so the join point's argument list is just rule.
     */
    public boolean isUpdateRule(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, rule);
        // The advice hands back Object, and Conversions.booleanValue turns it into the primitive
        // result. The same join point is passed twice: once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint, the AspectJ type through which around advice continues into the
        // wrapped body.
        return Conversions.booleanValue(isUpdateRule_aroundBody207$advice(this, rule, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Although private, this helper is still advised. Every call builds its own join point and
     * passes through the aspect, even when it is called from inside another advised method, so
     * nested calls each get a separate advice invocation.
     */
    private boolean skipNotesUpdate(String existingNoteText, String newNoteText) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_154, this, this, existingNoteText, newNoteText);
        return Conversions.booleanValue(skipNotesUpdate_aroundBody209$advice(this, existingNoteText, newNoteText,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The Long result comes from a plain cast of the advice's return value, with no unboxing, so a
     * null from the advice reaches the caller as null.
     */
    public Long getLatestCDEventForRule(Long ruleId, Long clientId, Date startTime) {
        // Three arguments exceed the one- and two-argument overloads of makeJP, so they travel in
        // an Object array in declaration order. For example, ruleId 7, clientId 3 and a start time
        // become {7, 3, startTime}.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_156, this, this, new Object[] { ruleId, clientId, startTime });
        return (Long) getLatestCDEventForRule_aroundBody211$advice(this, ruleId, clientId, startTime, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldDTO> getFieldsByGuidsForRules(Long clientId, List<String> guids, PublishState publishState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_158, this, this, new Object[] { clientId, guids, publishState });
        // The advice result is cast to the raw List type and then returned as
        // List<CustomFieldDTO>, so element types are checked only when a caller reads an element.
        return (List) getFieldsByGuidsForRules_aroundBody213$advice(this, clientId, guids, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldSectionDTO> getSectionsByGuidsForRules(Long clientId, Long statementId, List<String> guids,
            PublishState publishState) {
        // Four arguments also take the array form, kept in parameter order, because the advice
        // gets the arguments back by position from the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_160, this, this,
                new Object[] { clientId, statementId, guids, publishState });
        return (List) getSectionsByGuidsForRules_aroundBody215$advice(this, clientId, statementId, guids, publishState,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * In this void operation the advice's return value is discarded, so a failure can reach the
     * caller only as an exception thrown out of the advice call.
     */
    public void insertRuleEvents(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_162, this, this, rule);
        insertRuleEvents_aroundBody217$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the same single-argument wrapping as insertRuleEvents but its own static part,
     * which is what lets the advice tell the two calls apart.
     */
    public void insertRuleConditions(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_163, this, this, rule);
        insertRuleConditions_aroundBody219$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the two-argument overload of makeJP, so the join point carries rule and then
     * condition, in that order.
     */
    public void insertRuleConditionWithDetails(RuleDTO rule, RuleConditionDTO condition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_164, this, this, rule, condition);
        insertRuleConditionWithDetails_aroundBody221$advice(this, rule, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void insertRuleActions(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_165, this, this, rule);
        insertRuleActions_aroundBody223$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This private, void helper is still advised on every call, like the other private helpers in
     * the class.
     */
    private void insertRuleActionWithDetails(RuleDTO rule, RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_166, this, this, rule, action);
        insertRuleActionWithDetails_aroundBody225$advice(this, rule, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The three update methods for events, conditions and actions share this shape. Each has a
     * distinct static part and takes only the rule as its argument.
     */
    public void updateRuleEventsEfficiently(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_169, this, this, rule);
        updateRuleEventsEfficiently_aroundBody227$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateRuleConditionsEfficiently(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_170, this, this, rule);
        updateRuleConditionsEfficiently_aroundBody229$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateRuleActionsEfficiently(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_171, this, this, rule);
        updateRuleActionsEfficiently_aroundBody231$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The String result is a cast of the advice's return value. Like every method here, each call
     * allocates a fresh join point, so calling it once per action in a loop creates one join point
     * per iteration.
     */
    private String buildActionCompositeKey(RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_172, this, this, action);
        return (String) buildActionCompositeKey_aroundBody233$advice(this, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The two conditions are placed in the join point as existing and then newCondition, so the
     * advice sees them in that order.
     */
    private boolean hasConditionChanged(RuleConditionDTO existing, RuleConditionDTO newCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, existing, newCondition);
        return Conversions.booleanValue(hasConditionChanged_aroundBody235$advice(this, existing, newCondition,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This mirrors hasConditionChanged for actions, with the boolean unwrapped the same way.
     */
    private boolean hasActionChanged(RuleActionDTO existing, RuleActionDTO newAction) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_174, this, this, existing, newAction);
        return Conversions.booleanValue(hasActionChanged_aroundBody237$advice(this, existing, newAction, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private void prepareConditionDateType(RuleConditionDTO condition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_175, this, this, condition);
        prepareConditionDateType_aroundBody239$advice(this, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private void insertNewRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_176, this, this, rule, condition);
        insertNewRuleCondition_aroundBody241$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The parameter list spans two lines, but the wrapping is the same as for the other
     * three-argument methods.
     */
    private void updateExistingRuleConditionWithExisting(RuleDTO rule, RuleConditionDTO condition,
            RuleConditionDTO existingCondition) {
        // Three arguments, so they are packed into an array in the order rule, condition,
        // existingCondition.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this,
                new Object[] { rule, condition, existingCondition });
        updateExistingRuleConditionWithExisting_aroundBody243$advice(this, rule, condition, existingCondition,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void deleteSpecificRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, rule, condition);
        deleteSpecificRuleCondition_aroundBody245$advice(this, rule, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void insertNewRuleAction(RuleDTO rule, RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_180, this, this, rule, action);
        insertNewRuleAction_aroundBody247$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private void updateExistingRuleAction(RuleDTO rule, RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, rule, action);
        updateExistingRuleAction_aroundBody249$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the same two-argument wrapping as insertNewRuleAction and
     * updateExistingRuleAction, each with its own static part.
     */
    private void deleteSpecificRuleAction(RuleDTO rule, RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_183, this, this, rule, action);
        deleteSpecificRuleAction_aroundBody251$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The join point carries only the Long id. Nothing here checks it, so a null id goes to the
     * advice unchanged.
     */
    private void deleteConditionDetailsForCondition(Long conditionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_189, this, this, conditionId);
        deleteConditionDetailsForCondition_aroundBody253$advice(this, conditionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void deleteActionDetailsForAction(Long actionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_196, this, this, actionId);
        deleteActionDetailsForAction_aroundBody255$advice(this, actionId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This pure comparison helper is routed through the aspect just like the data-access methods,
     * and its result is unwrapped the same way as in isUpdateRule.
     */
    private boolean areCollectionsEqual(List<String> list1, List<String> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_197, this, this, list1, list2);
        return Conversions.booleanValue(areCollectionsEqual_aroundBody257$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areOptionValuesEqual(List<OptionValueDTO> list1, List<OptionValueDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_198, this, this, list1, list2);
        return Conversions.booleanValue(areOptionValuesEqual_aroundBody259$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areFieldReferencesEqual(List<CustomFieldDTO> list1, List<CustomFieldDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_199, this, this, list1, list2);
        return Conversions.booleanValue(areFieldReferencesEqual_aroundBody261$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areSectionReferencesEqual(List<CustomFieldSectionDTO> list1, List<CustomFieldSectionDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_200, this, this, list1, list2);
        return Conversions.booleanValue(areSectionReferencesEqual_aroundBody263$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areParametersEqual(List<RuleParameterDTO> list1, List<RuleParameterDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_201, this, this, list1, list2);
        return Conversions.booleanValue(areParametersEqual_aroundBody265$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This is the last of the typed list comparisons. It and the four before it pass their two
     * lists as a pair in the two-argument form.
     */
    private boolean areIntakeActionsEqual(List<IntakeAction> list1, List<IntakeAction> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_202, this, this, list1, list2);
        return Conversions.booleanValue(areIntakeActionsEqual_aroundBody267$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * T is erased at runtime, so the join point records both lists as plain Objects and the advice
     * cannot see their element type.
     */
    private <T> boolean areListsEqualByHashSet(List<T> list1, List<T> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_203, this, this, list1, list2);
        return Conversions.booleanValue(areListsEqualByHashSet_aroundBody269$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The extractor function counts as a third argument, which pushes this call into the array
     * form of makeJP: {list1, list2, idExtractor}.
     */
    private <T> boolean areListsEqualById(List<T> list1, List<T> list2, Function<T, Long> idExtractor) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_204, this, this, new Object[] { list1, list2, idExtractor });
        return Conversions.booleanValue(areListsEqualById_aroundBody271$advice(this, list1, list2, idExtractor,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The packing is the same as in updateExistingRuleConditionWithExisting, except that the new
     * condition comes before the existing one here.
     */
    private void updateConditionDetailsSelectively(RuleDTO rule, RuleConditionDTO newCondition,
            RuleConditionDTO existingCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_209, this, this,
                new Object[] { rule, newCondition, existingCondition });
        updateConditionDetailsSelectively_aroundBody273$advice(this, rule, newCondition, existingCondition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This matches updateConditionDetailsSelectively in argument order and array packing, but uses
     * its own static part.
     */
    private void updateConditionOptionsSelectively(RuleDTO rule, RuleConditionDTO newCondition,
            RuleConditionDTO existingCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_216, this, this,
                new Object[] { rule, newCondition, existingCondition });
        updateConditionOptionsSelectively_aroundBody275$advice(this, rule, newCondition, existingCondition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The method declares SQLException so that this checked exception can pass from the advice
     * call to the caller. The ResultSet is forwarded as-is, so its cursor stays wherever the
     * caller left it.
     */
    private void populateRuleFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_217, this, this, rule, rs);
        populateRuleFromRow_aroundBody277$advice(this, rule, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This has the same shape as populateRuleFromRow: rule and rs go into the join point in that
     * order, and SQLException passes through.
     */
    private void populateRuleEventFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_218, this, this, rule, rs);
        populateRuleEventFromRow_aroundBody279$advice(this, rule, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private void populateConditionFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_219, this, this, rule, rs);
        populateConditionFromRow_aroundBody281$advice(this, rule, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is another row-reading wrapper with the same argument order and exception handling as
     * the ones above it.
     */
    private void populateConditionPageModeFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_220, this, this, rule, rs);
        populateConditionPageModeFromRow_aroundBody283$advice(this, rule, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void populateConditionGuidValueFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_221, this, this, rule, rs);
        populateConditionGuidValueFromRow_aroundBody285$advice(this, rule, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the last row-reading wrapper. Like the rest, it builds a fresh join point per call,
     * so reading many rows creates one join point per row.
     */
    private void populateConditionStringValueFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_222, this, this, rule, rs);
        populateConditionStringValueFromRow_aroundBody287$advice(this, rule, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
