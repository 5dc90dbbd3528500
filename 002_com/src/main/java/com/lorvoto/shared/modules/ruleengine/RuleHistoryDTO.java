/*
 * Holds one rule history record: rule and event identifiers, event date, user and client ids, and
 * before/after text for a field, a condition and an action. Long, Date and boolean setters assign
 * directly. Each String setter instead builds an AspectJ join point and passes SanitizeHtmlAdvice
 * a per-field AroundClosure, whose run calls a static Body method that writes the field. The
 * static join point parts set in the class initializer must exist before any String setter runs.
 * The state array given to each closure must keep the order target, value, join point.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are mutable and validate nothing; every object field starts null and isEventRule
 * starts false until a setter runs.
 */
public class RuleHistoryDTO {
    
    private Long id;
    private Long ruleId;
    private String ruleName;
    private String eventId;
    private Date eventDate;
    private String eventDescription;
    private Long userId;
    private Long clientId;
    private String userName;
    /**
     * Primitive, so it defaults to false; because the accessors are isEventRule and setEventRule,
     * the bean property name is eventRule.
     */
    private boolean isEventRule;
    
    // Field-level change tracking
    private String fieldName;
    private String oldValue;
    private String newValue;
    private String details;
    
    private String oldCondition;
    private String newCondition;
    private String oldAction;
    private String newAction;
    
    /**
     * Assigned directly by setCdEventId, with no advice around it.
     */
    private Long cdEventId;
    
    /**
     * One static join point descriptor per wrapped String setter, all filled by ajc$preClinit;
     * each setter combines its descriptor with the current instance and argument through
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ruleNameJoinPoint;
    private static JoinPoint.StaticPart eventIdJoinPoint;
    private static JoinPoint.StaticPart eventDescriptionJoinPoint;
    private static JoinPoint.StaticPart userNameJoinPoint;
    private static JoinPoint.StaticPart fieldNameJoinPoint;
    private static JoinPoint.StaticPart oldValueJoinPoint;
    private static JoinPoint.StaticPart newValueJoinPoint;
    private static JoinPoint.StaticPart detailsJoinPoint;
    private static JoinPoint.StaticPart oldConditionJoinPoint;
    private static JoinPoint.StaticPart newConditionJoinPoint;
    private static JoinPoint.StaticPart oldActionJoinPoint;
    private static JoinPoint.StaticPart newActionJoinPoint;
    
    static {
        // Runs during class initialization, so every static part is non-null before any instance's
        // String setter calls Factory.makeJP with it.
        ajc$preClinit();
    }
    
    /**
     * Leaves every field at its default value.
     */
    public RuleHistoryDTO() {
    }
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getRuleId() {
        return ruleId;
    }
    
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
    
    public String getRuleName() {
        return ruleName;
    }
    
    // String setters run through the HTML sanitizing around advice; 69648 are the AspectJ closure flags
    public void setRuleName(String ruleName) {
        try {
            // The instance is passed as both this and target, and the incoming value is the only
            // argument, matching the method-execution descriptor built for setRuleName.
            JoinPoint point = Factory.makeJP(ruleNameJoinPoint, this, this, ruleName);
            // Fetches the aspect instance whose sanitizeHtml advice wraps the field assignment.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // RuleHistoryDTORuleNameClosure.run reads this array back with casts in this exact
            // order: slot 0 instance, slot 1 value, slot 2 join point. Reordering the slots makes
            // those casts throw ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = ruleName;
            state[2] = point;
            // ruleName changes only when the advice runs the closure, which stores the value
            // captured in state[1] through setRuleNameBody; anything the advice throws lands in
            // the catch below.
            advice.sanitizeHtml(new RuleHistoryDTORuleNameClosure(state).linkClosureAndJoinPoint(69648), ruleName);
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw statement only tells javac the method
            // ends here; the caller sees the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }
    
    public String getEventId() {
        return eventId;
    }
    
    /**
     * Same wrapping as setRuleName, using eventIdJoinPoint and RuleHistoryDTOEventIdClosure; a
     * null eventId is handed to the advice just like any other value.
     */
    public void setEventId(String eventId) {
        try {
            JoinPoint point = Factory.makeJP(eventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = eventId;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public Date getEventDate() {
        return eventDate;
    }
    
    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date object
     * show through getEventDate.
     */
    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }
    
    public String getEventDescription() {
        return eventDescription;
    }
    
    /**
     * Wrapped like setRuleName, using eventDescriptionJoinPoint and
     * RuleHistoryDTOEventDescriptionClosure, which writes through setEventDescriptionBody.
     */
    public void setEventDescription(String eventDescription) {
        try {
            JoinPoint point = Factory.makeJP(eventDescriptionJoinPoint, this, this, eventDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = eventDescription;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOEventDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    eventDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public Long getUserId() {
        return userId;
    }
    
    /**
     * userId and clientId are plain assignments; only the String properties go through the
     * sanitizing advice.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    
    public Long getClientId() {
        return clientId;
    }
    
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }
    
    public String getUserName() {
        return userName;
    }
    
    /**
     * Wrapped like setRuleName, using userNameJoinPoint and RuleHistoryDTOUserNameClosure.
     */
    public void setUserName(String userName) {
        try {
            JoinPoint point = Factory.makeJP(userNameJoinPoint, this, this, userName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = userName;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOUserNameClosure(state).linkClosureAndJoinPoint(69648), userName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public boolean isEventRule() {
        return isEventRule;
    }
    
    /**
     * The setter name omits the is prefix, so frameworks following bean naming pair it with
     * isEventRule as property eventRule.
     */
    public void setEventRule(boolean eventRule) {
        isEventRule = eventRule;
    }
    
    public String getFieldName() {
        return fieldName;
    }
    
    /**
     * Wrapped like setRuleName, using fieldNameJoinPoint and RuleHistoryDTOFieldNameClosure.
     */
    public void setFieldName(String fieldName) {
        try {
            JoinPoint point = Factory.makeJP(fieldNameJoinPoint, this, this, fieldName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = fieldName;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOFieldNameClosure(state).linkClosureAndJoinPoint(69648), fieldName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getOldValue() {
        return oldValue;
    }
    
    /**
     * Wrapped like setRuleName, using oldValueJoinPoint and RuleHistoryDTOOldValueClosure;
     * oldValue and newValue each have their own descriptor and closure.
     */
    public void setOldValue(String oldValue) {
        try {
            JoinPoint point = Factory.makeJP(oldValueJoinPoint, this, this, oldValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = oldValue;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOOldValueClosure(state).linkClosureAndJoinPoint(69648), oldValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getNewValue() {
        return newValue;
    }
    
    /**
     * Wrapped like setRuleName, using newValueJoinPoint and RuleHistoryDTONewValueClosure.
     */
    public void setNewValue(String newValue) {
        try {
            JoinPoint point = Factory.makeJP(newValueJoinPoint, this, this, newValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = newValue;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTONewValueClosure(state).linkClosureAndJoinPoint(69648), newValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getDetails() {
        return details;
    }
    
    /**
     * Wrapped like setRuleName, using detailsJoinPoint and RuleHistoryDTODetailsClosure.
     */
    public void setDetails(String details) {
        try {
            JoinPoint point = Factory.makeJP(detailsJoinPoint, this, this, details);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = details;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTODetailsClosure(state).linkClosureAndJoinPoint(69648), details);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getOldCondition() {
        return oldCondition;
    }
    
    /**
     * Wrapped like setRuleName, using oldConditionJoinPoint and RuleHistoryDTOOldConditionClosure.
     */
    public void setOldCondition(String oldCondition) {
        try {
            JoinPoint point = Factory.makeJP(oldConditionJoinPoint, this, this, oldCondition);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = oldCondition;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOOldConditionClosure(state).linkClosureAndJoinPoint(69648),
                    oldCondition);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getNewCondition() {
        return newCondition;
    }
    
    /**
     * Wrapped like setRuleName, using newConditionJoinPoint and RuleHistoryDTONewConditionClosure.
     */
    public void setNewCondition(String newCondition) {
        try {
            JoinPoint point = Factory.makeJP(newConditionJoinPoint, this, this, newCondition);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = newCondition;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTONewConditionClosure(state).linkClosureAndJoinPoint(69648),
                    newCondition);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getOldAction() {
        return oldAction;
    }
    
    /**
     * Wrapped like setRuleName, using oldActionJoinPoint and RuleHistoryDTOOldActionClosure.
     */
    public void setOldAction(String oldAction) {
        try {
            JoinPoint point = Factory.makeJP(oldActionJoinPoint, this, this, oldAction);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = oldAction;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTOOldActionClosure(state).linkClosureAndJoinPoint(69648), oldAction);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getNewAction() {
        return newAction;
    }
    
    /**
     * Wrapped like setRuleName, using newActionJoinPoint and RuleHistoryDTONewActionClosure.
     */
    public void setNewAction(String newAction) {
        try {
            JoinPoint point = Factory.makeJP(newActionJoinPoint, this, this, newAction);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = newAction;
            state[2] = point;
            advice.sanitizeHtml(new RuleHistoryDTONewActionClosure(state).linkClosureAndJoinPoint(69648), newAction);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public Long getCdEventId() {
        return cdEventId;
    }
    
    /**
     * Plain assignment with no sanitizing step.
     */
    public void setCdEventId(Long cdEventId) {
        this.cdEventId = cdEventId;
    }
    
    /**
     * The Body methods do the actual field stores for the wrapped setters. They are static and
     * package-visible so the closure classes in this package can call them, and their parameter
     * order matches the state array: instance, value, join point.
     */
    static final void setRuleNameBody(RuleHistoryDTO dto, String ruleName, JoinPoint point) {
        dto.ruleName = ruleName;
    }
    
    static final void setEventIdBody(RuleHistoryDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }
    
    static final void setEventDescriptionBody(RuleHistoryDTO dto, String eventDescription, JoinPoint point) {
        dto.eventDescription = eventDescription;
    }
    
    static final void setUserNameBody(RuleHistoryDTO dto, String userName, JoinPoint point) {
        dto.userName = userName;
    }
    
    static final void setFieldNameBody(RuleHistoryDTO dto, String fieldName, JoinPoint point) {
        dto.fieldName = fieldName;
    }
    
    static final void setOldValueBody(RuleHistoryDTO dto, String oldValue, JoinPoint point) {
        dto.oldValue = oldValue;
    }
    
    static final void setNewValueBody(RuleHistoryDTO dto, String newValue, JoinPoint point) {
        dto.newValue = newValue;
    }
    
    static final void setDetailsBody(RuleHistoryDTO dto, String details, JoinPoint point) {
        dto.details = details;
    }
    
    static final void setOldConditionBody(RuleHistoryDTO dto, String oldCondition, JoinPoint point) {
        dto.oldCondition = oldCondition;
    }
    
    static final void setNewConditionBody(RuleHistoryDTO dto, String newCondition, JoinPoint point) {
        dto.newCondition = newCondition;
    }
    
    static final void setOldActionBody(RuleHistoryDTO dto, String oldAction, JoinPoint point) {
        dto.oldAction = oldAction;
    }
    
    static final void setNewActionBody(RuleHistoryDTO dto, String newAction, JoinPoint point) {
        dto.newAction = newAction;
    }
    
    /**
     * Creates one Factory bound to this class and builds every setter's static part from it. Each
     * method signature string must name the real setter, its String parameter and its void return
     * so the join point describes the method it wraps.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("RuleHistoryDTO.java", RuleHistoryDTO.class);
        ruleNameJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setRuleName", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "ruleName", "", "void"), 52);
        eventIdJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "eventId", "", "void"), 60);
        eventDescriptionJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setEventDescription", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "eventDescription", "", "void"), 76);
        userNameJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "userName", "", "void"), 100);
        fieldNameJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setFieldName", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "fieldName", "", "void"), 116);
        oldValueJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setOldValue", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "oldValue", "", "void"), 124);
        newValueJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setNewValue", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "newValue", "", "void"), 132);
        detailsJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setDetails", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "details", "", "void"), 140);
        oldConditionJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setOldCondition", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "oldCondition", "", "void"), 148);
        newConditionJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setNewCondition", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "newCondition", "", "void"), 156);
        oldActionJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setOldAction", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "oldAction", "", "void"), 164);
        // Last descriptor. A new sanitized String property needs a static part here, a wrapped
        // setter, a Body method and a matching closure class.
        newActionJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setNewAction", "com.lorvoto.shared.modules.ruleengine.RuleHistoryDTO", "java.lang.String", "newAction", "", "void"), 172);
    }
    
    // Rethrows any throwable unchecked, so the advice's checked exceptions pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets javac treat thrown as T. At the throw rethrow(...) call sites, T
        // is inferred as RuntimeException, so checked throwables from the advice escape the
        // setters unwrapped.
        throw (T) thrown;
    }
}
