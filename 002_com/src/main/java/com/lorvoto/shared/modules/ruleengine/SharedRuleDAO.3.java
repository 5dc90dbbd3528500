/*
 * Rule data access in which no method runs its logic inline. Each method packs its arguments into
 * an AspectJ JoinPoint built from one of the static ajc$tjp_ parts. It then passes that join
 * point, the raw argument values and an aspect instance to a matching aroundBody advice method,
 * which does the work and returns the result. Every method routes through
 * DeadLockRetryHandler.aspectOf() except invalidateRuleEngineCache, which routes through
 * InvalidateCacheAdvice.aspectOf(). The private populate methods take a ResultSet and either a map
 * of rules keyed by Long or a single RuleDTO. The other methods cover rule history, notes, publish
 * dates and per-client rule lookups, and the only shared state is the static join-point parts.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean extending BaseCustomFieldDAO; every advice call below receives this
 * instance as both the executing object and the target of the join point.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    // Join point metadata used when routing calls through the woven advice
    private static JoinPoint.StaticPart ajc$tjp_95;
    /**
     * Each static part is handed to Factory.makeJP by exactly one method below, and that is how
     * the advice learns which method signature the join point stands for. The number in a field
     * name does not match the number in the advice it is used with: ajc$tjp_95 goes with
     * aroundBody117, for example.
     */
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_152;

    /**
     * The work happens entirely in the advice, which gets the same map and result set references
     * the caller passed. Any entries it adds to the map, and any cursor movement on the result
     * set, are therefore seen by the caller.
     */
    private void populateConditionStringValuesFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        // The raw Map local drops the Long/RuleDTO type arguments but is the same object, not a
        // copy.
        Map map = rulesMap;
        ResultSet set = resultSet;
        // Two-argument makeJP overload: the map and result set become the join point's arguments,
        // in declaration order.
        JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, map, set);
        // The join point is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint;
        // the cast holds because Factory.makeJP returns an implementation of ProceedingJoinPoint.
        // SQLException is declared, so the advice may let one escape to the caller.
        populateConditionStringValuesFromResultSet_aroundBody117$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same map-plus-result-set shape as the method above, but tied to ajc$tjp_96 and
     * aroundBody119. It returns nothing, so only changes the advice makes to the shared map reach
     * the caller.
     */
    private void populateConditionOptionsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, map, set);
        populateConditionOptionsFromResultSet_aroundBody119$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Uses ajc$tjp_97 with aroundBody121; like the other map-based loaders, it shares the caller's
     * result set cursor with the advice.
     */
    private void populateConditionParametersFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this, map, set);
        populateConditionParametersFromResultSet_aroundBody121$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Map-based loader on ajc$tjp_98 and aroundBody123, with the same void contract and declared
     * SQLException.
     */
    private void populateStatementsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet) throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, map, set);
        populateStatementsFromResultSet_aroundBody123$advice(this, map, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Routed through ajc$tjp_99 and aroundBody125; the map keeps its Long keys as given, since
     * nothing here touches it.
     */
    private void populateStatementCustomFieldsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, map, set);
        populateStatementCustomFieldsFromResultSet_aroundBody125$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Routed through ajc$tjp_100 and aroundBody127; the argument order (map, then result set) must
     * match the advice's parameter order.
     */
    private void populateStatementSectionsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, map, set);
        populateStatementSectionsFromResultSet_aroundBody127$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Routed through ajc$tjp_101 and aroundBody129, following the same void, shared-reference
     * contract.
     */
    private void populateStatementStringsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, map, set);
        populateStatementStringsFromResultSet_aroundBody129$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Routed through ajc$tjp_102 and aroundBody131; a null map or result set is passed on
     * unchanged, since nothing here checks either argument.
     */
    private void populateStatementOptionsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, map, set);
        populateStatementOptionsFromResultSet_aroundBody131$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Routed through ajc$tjp_103 and aroundBody133, the same pattern again.
     */
    private void populateStatementParametersFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, map, set);
        populateStatementParametersFromResultSet_aroundBody133$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Last of the map-based loaders, on ajc$tjp_104 and aroundBody135.
     */
    private void populateStatementIntakeActionsFromResultSet(Map<Long, RuleDTO> rulesMap, ResultSet resultSet)
            throws SQLException {
        Map map = rulesMap;
        ResultSet set = resultSet;
        JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, map, set);
        populateStatementIntakeActionsFromResultSet_aroundBody135$advice(this, map, set, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Package-private. The advice returns Object, and Conversions.longValue unboxes it to the
     * primitive long the signature promises.
     */
    long insertRuleHistory(RuleHistoryDTO ruleHistory) {
        RuleHistoryDTO dto = ruleHistory;
        JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, dto);
        return Conversions.longValue(insertRuleHistory_aroundBody137$advice(this, dto, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * makeJP takes only Object arguments, so the primitive flag is boxed with
     * Conversions.booleanObject for the join point. The advice still receives the primitive
     * separately.
     */
    public List<RuleHistoryDTO> getRulesHistory(Long clientId, boolean includeUIRules) {
        Long client = clientId;
        boolean includeUi = includeUIRules;
        JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, client, Conversions.booleanObject(includeUi));
        // Raw List cast: the element type is not checked here, so an element is only checked as a
        // RuleHistoryDTO where a caller reads it.
        return (List) getRulesHistory_aroundBody139$advice(this, client, includeUi, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes three arguments: the client, the rule and the flag for including UI rules.
     */
    public List<RuleHistoryDTO> getRuleHistoryByRuleId(Long clientId, Long ruleId, boolean includeUIRules) {
        Long client = clientId;
        Long rule = ruleId;
        boolean includeUi = includeUIRules;
        JoinPoint.StaticPart part = ajc$tjp_110;
        // The two-argument makeJP overload does not fit three values, so they go into an Object
        // array in declaration order, with the boxed flag at index 2.
        Object[] args = new Object[3];
        args[0] = client;
        args[1] = rule;
        args[2] = Conversions.booleanObject(includeUi);
        // The array-based overload yields the same kind of join point as the shorter overloads
        // elsewhere.
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (List) getRuleHistoryByRuleId_aroundBody141$advice(this, client, rule, includeUi, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * From here on the private loaders take a single RuleDTO instead of a map, and the advice
     * receives that one rule together with the shared result set.
     */
    private void populateStatements(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_111, this, this, dto, set);
        populateStatements_aroundBody143$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_112 and aroundBody145; changes the advice makes to the rule
     * are visible through the caller's reference.
     */
    private void populateStatementStrings(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_112, this, this, dto, set);
        populateStatementStrings_aroundBody145$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_113 and aroundBody147.
     */
    private void populateStatementCustomFields(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, dto, set);
        populateStatementCustomFields_aroundBody147$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_114 and aroundBody149.
     */
    private void populateStatementSections(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, dto, set);
        populateStatementSections_aroundBody149$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_115 and aroundBody151.
     */
    private void populateStatementOptions(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, dto, set);
        populateStatementOptions_aroundBody151$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_116 and aroundBody153.
     */
    private void populateStatementParameters(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_116, this, this, dto, set);
        populateStatementParameters_aroundBody153$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_117 and aroundBody155.
     */
    private void populateStatementIntakeActions(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_117, this, this, dto, set);
        populateStatementIntakeActions_aroundBody155$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_118 and aroundBody157.
     */
    private void populateConditionParameters(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_118, this, this, dto, set);
        populateConditionParameters_aroundBody157$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_119 and aroundBody159.
     */
    private void populateConditionOptions(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_119, this, this, dto, set);
        populateConditionOptions_aroundBody159$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The only result-set helper that returns a value. It uses the one-argument makeJP overload,
     * and the Object from the advice is cast to OptionValueDTO, so a null result passes through as
     * null.
     */
    private OptionValueDTO getOptionValue(ResultSet rs) throws SQLException {
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_120, this, this, set);
        return (OptionValueDTO) getOptionValue_aroundBody161$advice(this, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_121 and aroundBody163.
     */
    private void populateConditionPageModes(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_121, this, this, dto, set);
        populateConditionPageModes_aroundBody163$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_122 and aroundBody165.
     */
    private void populateConditionGuidValues(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_122, this, this, dto, set);
        populateConditionGuidValues_aroundBody165$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_123 and aroundBody167.
     */
    private void populateConditionStringValues(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_123, this, this, dto, set);
        populateConditionStringValues_aroundBody167$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_124 and aroundBody169.
     */
    private void populateConditions(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, dto, set);
        populateConditions_aroundBody169$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_125 and aroundBody171.
     */
    private void populateRule(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, dto, set);
        populateRule_aroundBody171$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_126 and aroundBody173; it is the last of the private populate
     * helpers.
     */
    private void populateRuleEvents(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, dto, set);
        populateRuleEvents_aroundBody173$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The EventType goes into the join point as is.
     */
    public boolean hasEventBasedRule(Long clientId, EventType eventType) {
        Long client = clientId;
        EventType type = eventType;
        JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, client, type);
        // Conversions.booleanValue converts the advice's Object result into the primitive boolean
        // returned to callers.
        return Conversions.booleanValue(hasEventBasedRule_aroundBody175$advice(this, client, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    @InvalidateCache(namespace = "RuleEngineCache")
    public void invalidateRuleEngineCache(@ParameterValueKeyProvider Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_129, this, this, client);
        // Void, so whatever this call achieves comes from the advice method and the aspect
        // instance it is given.
        invalidateRuleEngineCache_aroundBody179$advice(this, client, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * One-argument join point on the client id; the advice result is cast to Date.
     */
    public Date getLastPublishDate(Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, client);
        return (Date) getLastPublishDate_aroundBody181$advice(this, client, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same shape as getLastPublishDate but bound to ajc$tjp_133 and aroundBody183, so the advice
     * selects a different body.
     */
    public Date getLastFieldPublishDate(Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_133, this, this, client);
        return (Date) getLastFieldPublishDate_aroundBody183$advice(this, client, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes a SecurityContext rather than a client id, and it becomes the sole join point
     * argument; nothing is returned.
     */
    public void updateRulesUpdatedDate(SecurityContext user) {
        SecurityContext context = user;
        JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, context);
        updateRulesUpdatedDate_aroundBody185$advice(this, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Public entry for rule notes; the advice result is cast to Long, and that is all this method
     * decides about the return value.
     */
    public Long updateRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, dto);
        return (Long) updateRuleNotes_aroundBody187$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, on ajc$tjp_138 and aroundBody189, returning the advice's Long unchanged
     * apart from the cast.
     */
    Long insertRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, dto);
        return (Long) insertRuleNotes_aroundBody189$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, on ajc$tjp_140 and aroundBody191; it has the same rule-in, Long-out
     * contract as the two methods above.
     */
    Long updateExistingRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, dto);
        return (Long) updateExistingRuleNotes_aroundBody191$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Looks up by rule id alone, with no client id argument; the result is cast to String.
     */
    public String getRuleNotes(Long ruleId) {
        Long rule = ruleId;
        JoinPoint point = Factory.makeJP(ajc$tjp_142, this, this, rule);
        return (String) getRuleNotes_aroundBody193$advice(this, rule, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The result is a boxed Long, so a caller that unboxes it must allow for a null from the
     * advice.
     */
    public Long getRuleClientId(Long ruleId) {
        Long rule = ruleId;
        JoinPoint point = Factory.makeJP(ajc$tjp_144, this, this, rule);
        return (Long) getRuleClientId_aroundBody195$advice(this, rule, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The PublishState goes into the join point next to the client id; the result is a raw List
     * cast with no element check.
     */
    public List<RuleDTO> getUIRules(Long clientId, PublishState publishState) {
        Long client = clientId;
        PublishState state = publishState;
        JoinPoint point = Factory.makeJP(ajc$tjp_146, this, this, client, state);
        return (List) getUIRules_aroundBody197$advice(this, client, state, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private; the Object result is unboxed with Conversions.booleanValue.
     */
    boolean hasUnpublishedRules(Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_148, this, this, client);
        return Conversions.booleanValue(hasUnpublishedRules_aroundBody199$advice(this, client, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Protected, so a subclass may override it. Both the context and the rule go into the join
     * point, and the result is cast to Long.
     */
    protected Long getLhUserIdForAudit(SecurityContext securityContext, RuleDTO rule) {
        SecurityContext context = securityContext;
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_149, this, this, context, dto);
        return (Long) getLhUserIdForAudit_aroundBody201$advice(this, context, dto, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Protected, with only the SecurityContext as argument; the advice's Object is cast to Long.
     */
    protected Long getSpoofedAdminIdForAudit(SecurityContext securityContext) {
        SecurityContext context = securityContext;
        JoinPoint point = Factory.makeJP(ajc$tjp_150, this, this, context);
        return (Long) getSpoofedAdminIdForAudit_aroundBody203$advice(this, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same client-plus-PublishState shape as getUIRules but bound to ajc$tjp_152 and
     * aroundBody205; it is the last method routed through DeadLockRetryHandler.
     */
    public List<RuleDTO> getEventRules(Long clientId, PublishState publishState) {
        Long client = clientId;
        PublishState state = publishState;
        JoinPoint point = Factory.makeJP(ajc$tjp_152, this, this, client, state);
        return (List) getEventRules_aroundBody205$advice(this, client, state, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
