/*
 * Holds one edit-history record (email id, entity id, edit date, event type and editor) as a
 * serializable bean. Most setters assign their field directly. setEditTypeString and setEditedBy
 * instead build a join point from a static part prepared when the class loads, then hand it with a
 * closure to SanitizeHtmlAdvice. The advice proceeds into that closure, whose run calls the
 * matching static body method to write the field.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditHistoryDTO implements Serializable {
    private Long emailId;
    private Long entityId;
    private Date editDate;
    /**
     * Kept apart from editTypeString: setting one never updates the other, so callers that read
     * both must set both.
     */
    private EventType editType;
    private String editTypeString;
    private String editedBy;
    /**
     * Shared by all instances and filled once by initJoinPoints from the static block below, which
     * runs before any setter can be called.
     */
    private static JoinPoint.StaticPart setEditTypeStringJoinPoint;
    private static JoinPoint.StaticPart setEditedByJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getEmailId() {
        return emailId;
    }

    public void setEmailId(Long emailId) {
        this.emailId = emailId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId   ;
    }

    public Date getEditDate() {
        return editDate;
    }

    public void setEditDate(Date editDate) {
        this.editDate = editDate;
    }

    public EventType getEditType() {
        return editType;
    }

    public void setEditType(EventType editType) {
        this.editType = editType;
    }

    public String getEditTypeString() {
        return editTypeString;
    }

    // The value is passed through SanitizeHtmlAdvice, which proceeds to the field assignment.
    public void setEditTypeString(String editTypeString) {
        try {
            // The join point records this object as both this and target, and the incoming value
            // as its single argument.
            JoinPoint point = Factory.makeJP(setEditTypeStringJoinPoint, this, this, editTypeString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is what SetEditTypeStringClosure.run expects: index 0 is the DTO, 1
            // the value and 2 the join point.
            Object[] state = new Object[] { this, editTypeString, point };
            advice.sanitizeHtml(new SetEditTypeStringClosure(state).linkClosureAndJoinPoint(69648), editTypeString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEditedBy() {
        return editedBy;
    }

    // The value is passed through SanitizeHtmlAdvice, which proceeds to the field assignment.
    public void setEditedBy(String editedBy) {
        try {
            JoinPoint point = Factory.makeJP(setEditedByJoinPoint, this, this, editedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, editedBy, point };
            // Same sequence as setEditTypeString, but with its own static part and
            // SetEditedByClosure.
            advice.sanitizeHtml(new SetEditedByClosure(state).linkClosureAndJoinPoint(69648), editedBy);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from SetEditTypeStringClosure.run; the join point parameter is passed along but not
     * read.
     */
    static final void setEditTypeStringBody(EditHistoryDTO dto, String editTypeString, JoinPoint point) {
        dto.editTypeString = editTypeString;
    }

    static final void setEditedByBody(EditHistoryDTO dto, String editedBy, JoinPoint point) {
        dto.editedBy = editedBy;
    }

    /**
     * Each static part is built from the setter's method signature: modifiers, name, declaring
     * type, parameter type and name, an empty exception list and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EditHistoryDTO.java", EditHistoryDTO.class);
        setEditTypeStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEditTypeString", "com.lorvoto.shared.modules.emailmanager.EditHistoryDTO",
                "java.lang.String", "editTypeString", "", "void"), 43);
        setEditedByJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEditedBy", "com.lorvoto.shared.modules.emailmanager.EditHistoryDTO",
                "java.lang.String", "editedBy", "", "void"), 47);
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared. The RuntimeException
        // return type is never produced; it lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
