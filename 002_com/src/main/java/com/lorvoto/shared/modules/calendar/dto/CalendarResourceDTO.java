/*
 * Extends a calendar participant with task, ownership, role category, template resource and office
 * data. It inherits the sanitized entityName and roleType setters and adds two more of its own,
 * roleCategoryId and officeName, built the same way: join point, closure over this DTO and the
 * value, then a call into SanitizeHtmlAdvice, which decides whether the field is written. This
 * class's own static join point parts are set in its static initializer. The plain Long and
 * boolean setters assign directly.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarResourceDTO extends CalendarParticipantDTO implements Serializable {

    private Long taskId;
    /**
     * Defaults to false until setOwner is called.
     */
    private boolean isOwner;

    private String roleCategoryId;

    private Long taskTemplateResourceId;

    private String officeName;

    private static JoinPoint.StaticPart setRoleCategoryIdJoinPoint;
    private static JoinPoint.StaticPart setOfficeNameJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public boolean isOwner() {
        return isOwner;
    }

    /**
     * The field is named isOwner, so the accessor pair is isOwner and setOwner.
     */
    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getRoleCategoryId() {
        return roleCategoryId;
    }

    public void setRoleCategoryId(String roleCategoryId) {
        // The assignment runs through the HTML sanitizing advice
        try {
            // Uses this class's roleCategoryId static part, not one from the parent, since each
            // class builds its own join points.
            JoinPoint point = Factory.makeJP(setRoleCategoryIdJoinPoint, this, this, roleCategoryId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roleCategoryId, point};
            // Closure1 here is the roleCategoryId closure; if the advice never runs it,
            // roleCategoryId keeps its old value.
            advice.sanitizeHtml(new CalendarResourceDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    roleCategoryId);
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice out unchanged.
            throw rethrow(thrown);
        }
    }

    public Long getTaskTemplateResourceId() {
        return taskTemplateResourceId;
    }

    public void setTaskTemplateResourceId(Long taskTemplateResourceId) {
        this.taskTemplateResourceId = taskTemplateResourceId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        // The assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, officeName, point};
            // Closure3 writes officeName only when the advice runs it; the written value comes
            // from the captured state, not from run's arguments.
            advice.sanitizeHtml(new CalendarResourceDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    officeName);
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice out unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes roleCategoryId with no advice involved; it is called from Closure1's run.
     */
    static final void setRoleCategoryIdBody(CalendarResourceDTO dto, String roleCategoryId, JoinPoint point) {
        dto.roleCategoryId = roleCategoryId;
    }

    /**
     * Writes officeName with no advice involved; it is called from Closure3's run.
     */
    static final void setOfficeNameBody(CalendarResourceDTO dto, String officeName, JoinPoint point) {
        dto.officeName = officeName;
    }

    /**
     * Called only from the static initializer, so both static parts are set before any instance's
     * setter runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarResourceDTO.java", CalendarResourceDTO.class);
        setRoleCategoryIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleCategoryId",
                "com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO", "java.lang.String", "roleCategoryId", "",
                "void"), 33);
        setOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficeName", "com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO",
                "java.lang.String", "officeName", "", "void"), 49);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave the setters undeclared; it never
        // returns normally.
        throw (T) thrown;
    }
}
