/*
 * Serializable result of one matter's workflow migration: a matter id, two office ids with their
 * names, a success flag and an event comment. The ids and the flag are stored directly, but the
 * three String setters do not assign their field themselves. Each one builds a join point from a
 * static part prepared once at class load and packs the DTO, the value and that join point into a
 * closure. It then passes the closure and the value to SanitizeHtmlAdvice.sanitizeHtml, and the
 * field changes only if that closure runs the matching static doSet method.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WorkflowMigrationResponseDTO implements Serializable {

    private Long matterId;
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    private Long matterContactOfficeId;
    private String matterContactOfficeName;
    /**
     * The getter is isSuccessful() and the setter setSuccessful, so JavaBean tools see a boolean
     * property named successful.
     */
    private boolean isSuccessful;
    private String eventComment;
    /**
     * Shared by every instance and reused on each setter call; each one describes the signature of
     * one of the three String setters.
     */
    private static JoinPoint.StaticPart setLawFirmOfficeNameStaticPart;
    private static JoinPoint.StaticPart setMatterContactOfficeNameStaticPart;
    private static JoinPoint.StaticPart setEventCommentStaticPart;

    static {
        // Has to run before any String setter is used, because the setters read these static
        // parts; running it in the static initializer means it happens once, when the class loads.
        initStaticParts();
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    // the assignment runs inside SanitizeHtmlAdvice's around advice
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            String s = lawFirmOfficeName;
            // The join point records this DTO as both this and target, and the incoming name as
            // its single argument.
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order 0 DTO, 1 value, 2 join point must match what
            // SetLawFirmOfficeNameClosure.run casts, or that run fails with a ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            AroundClosure closure = new SetLawFirmOfficeNameClosure(state);
            // The advice also receives the value as a separate argument, while the closure keeps
            // the captured one. If the advice never proceeds, the method returns and
            // lawFirmOfficeName keeps its old value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            // A checked throwable from the advice leaves this void setter unchanged and unwrapped,
            // even though the setter declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    public Long getMatterContactOfficeId() {
        return matterContactOfficeId;
    }

    public void setMatterContactOfficeId(Long matterContactOfficeId) {
        this.matterContactOfficeId = matterContactOfficeId;
    }

    public String getMatterContactOfficeName() {
        return matterContactOfficeName;
    }

    // the assignment runs inside SanitizeHtmlAdvice's around advice
    public void setMatterContactOfficeName(String matterContactOfficeName) {
        // Same sequence as setLawFirmOfficeName, but with this setter's static part and
        // SetMatterContactOfficeNameClosure.
        try {
            String s = matterContactOfficeName;
            JoinPoint point = Factory.makeJP(setMatterContactOfficeNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            AroundClosure closure = new SetMatterContactOfficeNameClosure(state);
            // matterContactOfficeName changes only if the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public String getEventComment() {
        return eventComment;
    }

    // the assignment runs inside SanitizeHtmlAdvice's around advice
    public void setEventComment(String eventComment) {
        // Same sequence as the other String setters, with setEventCommentStaticPart and
        // SetEventCommentClosure.
        try {
            String s = eventComment;
            JoinPoint point = Factory.makeJP(setEventCommentStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            AroundClosure closure = new SetEventCommentClosure(state);
            // eventComment is assigned only when the advice proceeds through the closure;
            // otherwise the earlier comment stays.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The only place that writes lawFirmOfficeName. It is package-private and static so that the
     * closure in this package can reach the private field, and it stores whatever the closure
     * captured, null included.
     */
    static final void doSetLawFirmOfficeName(WorkflowMigrationResponseDTO target, String lawFirmOfficeName,
            JoinPoint point) {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * The only writer of matterContactOfficeName, reached through
     * SetMatterContactOfficeNameClosure.run.
     */
    static final void doSetMatterContactOfficeName(WorkflowMigrationResponseDTO target,
            String matterContactOfficeName, JoinPoint point) {
        target.matterContactOfficeName = matterContactOfficeName;
    }

    /**
     * The only writer of eventComment, reached through SetEventCommentClosure.run.
     */
    static final void doSetEventComment(WorkflowMigrationResponseDTO target, String eventComment,
            JoinPoint point) {
        target.eventComment = eventComment;
    }

    /**
     * Each static part describes a method-execution join point for a public void setter on this
     * class that takes one String; it is called only from the static block.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("WorkflowMigrationResponseDTO.java", WorkflowMigrationResponseDTO.class);
        setLawFirmOfficeNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.admin.datamigration.WorkflowMigrationResponseDTO", "java.lang.String",
                "lawFirmOfficeName", "", "void"), 34);
        setMatterContactOfficeNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContactOfficeName",
                "com.lorvoto.shared.modules.admin.datamigration.WorkflowMigrationResponseDTO", "java.lang.String",
                "matterContactOfficeName", "", "void"), 50);
        setEventCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventComment",
                "com.lorvoto.shared.modules.admin.datamigration.WorkflowMigrationResponseDTO", "java.lang.String",
                "eventComment", "", "void"), 66);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), which ends the
        // catch block for the compiler.
        throw (T) thrown;
    }
}
