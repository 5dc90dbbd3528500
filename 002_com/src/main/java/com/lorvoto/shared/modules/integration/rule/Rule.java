/*
 * Holds one nestable rule: an operator applied to a field or custom attribute against a target
 * value, plus the action to take. As a Nestable it exposes id, parentId, sortOrder and display
 * name so rules can be arranged in a tree. Most setters assign directly, but setFieldId,
 * setTargetValue and setDisplayName build a join point, wrap their argument in a closure and hand
 * both to SanitizeHtmlAdvice. That advice performs the assignment by running the closure, which
 * calls the matching static body method. The static join point descriptors are created once in the
 * static initializer, before any setter can run.
 */
package com.lorvoto.shared.modules.integration.rule;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class Rule implements Nestable, Serializable {

    private Long id;

    private Long parentId;

    private Integer feedConfigId;

    private RuleAction ruleAction;

    private String fieldId;

    private Long customAttributeId;

    private Operator operator;

    private String targetValue;

    private String displayName;

    private CustomFieldDTO customField;

    /**
     * Excluded from JSON in both directions; being primitive it starts at 0 rather than null.
     */
    @JsonIgnore
    private long sortOrder;

    /**
     * Shared by all instances and filled once by initJoinPoints; the two fields below work the
     * same way for their setters.
     */
    private static JoinPoint.StaticPart setFieldIdPoint;

    private static JoinPoint.StaticPart setTargetValuePoint;

    private static JoinPoint.StaticPart setDisplayNamePoint;

    static {
        // Runs at class load, so the descriptors are set before any constructor or setter uses
        // them.
        initJoinPoints();
    }

    public Rule() {
    }

    /**
     * Assigns fieldId and targetValue straight to the fields, so these values do not go through
     * the sanitizing advice that the setters use.
     */
    public Rule(Integer feedConfigId, String fieldId, Operator operator, String targetValue, RuleAction ruleAction) {
        this.feedConfigId = feedConfigId;
        this.fieldId = fieldId;
        this.operator = operator;
        this.targetValue = targetValue;
        this.ruleAction = ruleAction;
    }

    public Integer getFeedConfigId() {
        return feedConfigId;
    }

    public void setFeedConfigId(Integer feedConfigId) {
        this.feedConfigId = feedConfigId;
    }

    public String getFieldId() {
        return fieldId;
    }

    // The value is assigned through the HTML sanitizing advice.
    public void setFieldId(String fieldId) {
        try {
            // Records this rule as both the executing object and the target, plus the raw
            // argument.
            JoinPoint point = Factory.makeJP(setFieldIdPoint, this, this, fieldId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order rule, value, join point must match the indexes that SetFieldIdClosure.run
            // reads.
            Object[] arguments = new Object[] {this, fieldId, point};
            AroundClosure closure = new SetFieldIdClosure(arguments);
            // The field changes only if the advice runs the closure; the raw value is also passed
            // so the advice can inspect it.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), fieldId);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked ones included, reaches the caller unchanged
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    public Long getCustomAttributeId() {
        return customAttributeId;
    }

    public void setCustomAttributeId(Long customAttributeId) {
        this.customAttributeId = customAttributeId;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public String getTargetValue() {
        return targetValue;
    }

    // The value is assigned through the HTML sanitizing advice.
    public void setTargetValue(String targetValue) {
        try {
            JoinPoint point = Factory.makeJP(setTargetValuePoint, this, this, targetValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] arguments = new Object[] {this, targetValue, point};
            AroundClosure closure = new SetTargetValueClosure(arguments);
            // Same flow as setFieldId; SetTargetValueClosure writes the field when the advice runs
            // it.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), targetValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RuleAction getRuleAction() {
        return ruleAction;
    }

    public void setRuleAction(RuleAction ruleAction) {
        this.ruleAction = ruleAction;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getParentId() { return parentId; }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    // The value is assigned through the HTML sanitizing advice.
    public void setDisplayName(String displayName) {
        try {
            JoinPoint point = Factory.makeJP(setDisplayNamePoint, this, this, displayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] arguments = new Object[] {this, displayName, point};
            AroundClosure closure = new SetDisplayNameClosure(arguments);
            // Same flow as setFieldId; SetDisplayNameClosure writes the field when the advice runs
            // it.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), displayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CustomFieldDTO getCustomField() {
        return customField;
    }

    public void setCustomField(CustomFieldDTO customField) {
        this.customField = customField;
    }

    /**
     * Package-visible so the closures can call it; it is the only place where the sanitized
     * setters' values are actually stored, with no checks.
     */
    static final void setFieldIdBody(Rule rule, String fieldId, JoinPoint point) {
        rule.fieldId = fieldId;
    }

    static final void setTargetValueBody(Rule rule, String targetValue, JoinPoint point) {
        rule.targetValue = targetValue;
    }

    static final void setDisplayNameBody(Rule rule, String displayName, JoinPoint point) {
        rule.displayName = displayName;
    }

    /**
     * Builds one descriptor per sanitized setter as a method execution with one String parameter
     * and void return; the names must match the real setters.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Rule.java", Rule.class);
        setFieldIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFieldId", "com.lorvoto.shared.modules.integration.rule.Rule",
                "java.lang.String", "fieldId", "", "void"), 53);
        setTargetValuePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTargetValue", "com.lorvoto.shared.modules.integration.rule.Rule",
                "java.lang.String", "targetValue", "", "void"), 77);
        setDisplayNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.modules.integration.rule.Rule",
                "java.lang.String", "displayName", "", "void"), 121);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
