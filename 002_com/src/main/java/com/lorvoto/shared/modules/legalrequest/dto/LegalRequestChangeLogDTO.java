/*
 * Carries one entry of a legal request's history: either a field change with old and new values,
 * or an email event copied from an EmailHistoryDTO. Entries sort by event date. Id and type
 * setters write their fields directly. The four String setters instead build an AspectJ join point
 * from a static part prepared at class load, then hand SanitizeHtmlAdvice a closure holding this
 * object and the value. The field is written only when that closure runs the matching static store
 * method, and anything thrown along that chain escapes unwrapped through rethrow.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LegalRequestChangeLogDTO extends CombinedHistoryDTO implements Serializable,Comparable<LegalRequestChangeLogDTO>{

    /**
     * Neither constructor sets these ids, so each stays null until its setter is called.
     */
    private Long legalRequestId;
    private Long clientId;
    private Long userId;
    private String userName;
    private String oldValue;
    private String newValue;
    private String comment;
    private HistoryEventType eventType;
    /**
     * One static part per sanitized setter, filled by initJoinPoints and read by its setter on
     * every call.
     */
    private static JoinPoint.StaticPart setUserNameJoinPoint;
    private static JoinPoint.StaticPart setOldValueJoinPoint;
    private static JoinPoint.StaticPart setNewValueJoinPoint;
    private static JoinPoint.StaticPart setCommentJoinPoint;

    static {
        // Runs once when the class initializes, before any instance exists, so no setter can see a
        // null static part.
        initJoinPoints();
    }

    /**
     * Marks the entry as a legal request event and stamps it with the current time; eventDate is
     * inherited, not declared here.
     */
    public LegalRequestChangeLogDTO() {
        super();
        this.eventType = HistoryEventType.LEGAL_REQUEST;
        this.eventDate = new Date();
    }

    /**
     * Builds an email entry whose description and date come from the email's description and send
     * date, typed EMAIL so it sorts alongside change entries.
     */
    public LegalRequestChangeLogDTO(EmailHistoryDTO emailHistory) {
        super(emailHistory);
        this.eventDescription = emailHistory.getEmailDescription();
        this.eventDate = emailHistory.getSendDate();
        this.eventType = HistoryEventType.EMAIL;
    }

    public Long getLegalRequestId() {
        return legalRequestId;
    }

    public void setLegalRequestId(Long legalRequestId) {
        this.legalRequestId = legalRequestId;
    }

    @Override
    public Long getClientId() {
        return clientId;
    }

    @Override
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    // String setters run through the HTML sanitizing advice before the value is stored
    public void setUserName(String userName) {
        try {
            // Binds the setter's static part to this object as both this and target, with the
            // incoming value as argument.
            JoinPoint joinPoint = Factory.makeJP(setUserNameJoinPoint, this, this, userName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetUserNameClosure.run casts state[0] to this class, state[1] to String and state[2]
            // to JoinPoint, so reordering this array fails with a ClassCastException.
            Object[] state = new Object[] { this, userName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetUserNameClosure(state)).linkClosureAndJoinPoint(69648),
                    userName);
        } catch (Throwable undeclared) {
            // Anything thrown by the advice or the closure, checked or not, leaves this method as
            // it is.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getOldValue() {
        return oldValue;
    }

    @Override
    public void setOldValue(String oldValue) {
        try {
            // Same flow as setUserName with setOldValueJoinPoint and SetOldValueClosure; oldValue
            // is assigned only inside storeOldValue.
            JoinPoint joinPoint = Factory.makeJP(setOldValueJoinPoint, this, this, oldValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, oldValue, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetOldValueClosure(state)).linkClosureAndJoinPoint(69648),
                    oldValue);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getNewValue() {
        return newValue;
    }

    @Override
    public void setNewValue(String newValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNewValueJoinPoint, this, this, newValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The array keeps the target, value, join point order that SetNewValueClosure expects.
            Object[] state = new Object[] { this, newValue, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetNewValueClosure(state)).linkClosureAndJoinPoint(69648),
                    newValue);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        try {
            // comment takes the same path, ending in storeComment when SetCommentClosure runs.
            JoinPoint joinPoint = Factory.makeJP(setCommentJoinPoint, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, comment, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetCommentClosure(state)).linkClosureAndJoinPoint(69648),
                    comment);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public HistoryEventType getEventType() {
        return eventType;
    }

    @Override
    public void setEventType(HistoryEventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public int compareTo(LegalRequestChangeLogDTO o) {
        // Orders entries by ascending event date, so a change dated day 3 sorts before an email
        // dated day 5; a null date on either side throws NullPointerException.
        return this.getEventDate().compareTo(o.getEventDate());
    }

    /**
     * Static writers called by the closures in this package; each assigns the value as received.
     */
    static final void storeUserName(LegalRequestChangeLogDTO target, String userName, JoinPoint joinPoint) {
        target.userName = userName;
    }

    static final void storeOldValue(LegalRequestChangeLogDTO target, String oldValue, JoinPoint joinPoint) {
        target.oldValue = oldValue;
    }

    static final void storeNewValue(LegalRequestChangeLogDTO target, String newValue, JoinPoint joinPoint) {
        target.newValue = newValue;
    }

    static final void storeComment(LegalRequestChangeLogDTO target, String comment, JoinPoint joinPoint) {
        target.comment = comment;
    }

    private static void initJoinPoints() {
        // Creates one method-execution static part per sanitized setter, each describing a void
        // method on this class that takes one String parameter named as in the setter.
        Factory factory = new Factory("LegalRequestChangeLogDTO.java", LegalRequestChangeLogDTO.class);
        setUserNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO", "java.lang.String", "userName", "",
                "void"), 64);
        setOldValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOldValue",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO", "java.lang.String", "oldValue", "",
                "void"), 72);
        setNewValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewValue",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO", "java.lang.String", "newValue", "",
                "void"), 80);
        setCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO", "java.lang.String", "comment", "",
                "void"), 88);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast never fails at run time, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
