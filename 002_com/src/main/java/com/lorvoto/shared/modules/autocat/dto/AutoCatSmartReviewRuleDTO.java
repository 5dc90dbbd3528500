/*
 * Holds the names and client id of a smart review rule, with each String setter passing its value
 * through SanitizeHtmlAdvice instead of writing the field directly. A setter builds a join point
 * from its static part, packs itself, the value and that join point into a closure, and calls
 * sanitizeHtml with the closure and the value. The field is written by the matching apply method,
 * which is reached only through the closure's run. The static parts are filled by the class
 * initializer, so they exist before any constructor or setter runs, while clientId keeps a plain
 * setter that bypasses the advice.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatSmartReviewRuleDTO {

    @Getter
    private String workflowName;

    @Getter
    private String workflowRelationshipName;

    @Getter
    private String workflowTaskName;

    @Getter
    private String clientName;

    @Getter
    @Setter
    private Long clientId;

    // Join points of the String setters, whose values are passed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setWorkflowNameJoinPoint;
    private static JoinPoint.StaticPart setWorkflowRelationshipNameJoinPoint;
    private static JoinPoint.StaticPart setWorkflowTaskNameJoinPoint;
    private static JoinPoint.StaticPart setClientNameJoinPoint;

    static {
        // Has to run before any setter, because each setter reads its static join point part from
        // these fields.
        initJoinPoints();
    }

    public AutoCatSmartReviewRuleDTO() {

    }

    /**
     * Goes through the setters rather than assigning fields, so constructed values get the same
     * sanitizeHtml call as later updates; clientId is assigned without it.
     */
    public AutoCatSmartReviewRuleDTO(
            String _workflowName,
            String _workflowRelationshipName,
            String _workflowTaskName,
            String _clientName,
            Long _clientId
    ) {
        this.setWorkflowName(_workflowName);
        this.setWorkflowRelationshipName(_workflowRelationshipName);
        this.setWorkflowTaskName(_workflowTaskName);
        this.setClientName(_clientName);
        this.setClientId(_clientId);
    }

    /**
     * workflowName changes only if the advice runs the closure; if sanitizeHtml returns without
     * doing so, the field keeps its previous value, and any throwable from the advice or closure
     * leaves unchanged through rethrow.
     */
    public void setWorkflowName(String _workflowName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkflowNameJoinPoint, this, this, _workflowName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetWorkflowNameClosure closure = new SetWorkflowNameClosure(new Object[]{this, _workflowName, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), _workflowName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps as setWorkflowName, ending in applyWorkflowRelationshipName through
     * SetWorkflowRelationshipNameClosure.
     */
    public void setWorkflowRelationshipName(String _workflowRelationshipName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkflowRelationshipNameJoinPoint, this, this,
                    _workflowRelationshipName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetWorkflowRelationshipNameClosure closure = new SetWorkflowRelationshipNameClosure(
                    new Object[]{this, _workflowRelationshipName, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), _workflowRelationshipName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps as setWorkflowName, ending in applyWorkflowTaskName through
     * SetWorkflowTaskNameClosure.
     */
    public void setWorkflowTaskName(String _workflowTaskName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkflowTaskNameJoinPoint, this, this, _workflowTaskName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetWorkflowTaskNameClosure closure = new SetWorkflowTaskNameClosure(
                    new Object[]{this, _workflowTaskName, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), _workflowTaskName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps as setWorkflowName, ending in applyClientName through SetClientNameClosure.
     */
    public void setClientName(String _clientName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientNameJoinPoint, this, this, _clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetClientNameClosure closure = new SetClientNameClosure(new Object[]{this, _clientName, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), _clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from SetWorkflowNameClosure.run; calling it directly writes the field without any
     * call to SanitizeHtmlAdvice.
     */
    static final void applyWorkflowName(AutoCatSmartReviewRuleDTO dto, String _workflowName, JoinPoint joinPoint) {
        dto.workflowName = _workflowName;
    }

    static final void applyWorkflowRelationshipName(AutoCatSmartReviewRuleDTO dto, String _workflowRelationshipName,
            JoinPoint joinPoint) {
        dto.workflowRelationshipName = _workflowRelationshipName;
    }

    static final void applyWorkflowTaskName(AutoCatSmartReviewRuleDTO dto, String _workflowTaskName,
            JoinPoint joinPoint) {
        dto.workflowTaskName = _workflowTaskName;
    }

    static final void applyClientName(AutoCatSmartReviewRuleDTO dto, String _clientName, JoinPoint joinPoint) {
        dto.clientName = _clientName;
    }

    private static void initJoinPoints() {
        // One factory serves the whole class; each makeSJP call describes a setter as a
        // method-execution join point with its declaring type, String parameter type, parameter
        // name and void return.
        Factory factory = new Factory("AutoCatSmartReviewRuleDTO.java", AutoCatSmartReviewRuleDTO.class);
        setWorkflowNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowName",
                        "com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO", "java.lang.String",
                        "workflowName", "", "void"), 26);
        setWorkflowRelationshipNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowRelationshipName",
                        "com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO", "java.lang.String",
                        "workflowRelationshipName", "", "void"), 34);
        setWorkflowTaskNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowTaskName",
                        "com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO", "java.lang.String",
                        "workflowTaskName", "", "void"), 42);
        setClientNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName",
                        "com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO", "java.lang.String",
                        "clientName", "", "void"), 50);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and checked throwables leave
        // setters that declare none; the RuntimeException return type only lets callers write
        // throw rethrow(...), since this never returns.
        throw (T) thrown;
    }
}
