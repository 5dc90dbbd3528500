/*
 * Records one change to a task template on top of what CombinedHistoryDTO holds: who made it,
 * when, which template and template event, and the event and status text. eventId and statusId are
 * set only through SanitizeHtmlAdvice, using join point static parts prepared at class
 * initialization. Closures for those two fields call back into package-level store methods, while
 * the other fields are assigned directly.
 */
package com.lorvoto.shared.modules.calendar.dto;

import java.util.Date;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarTemplateHistoryDTO extends CombinedHistoryDTO {
    private Long userId;
    private Date dtChange;
    private Long taskTemplateEventId;
    private Long taskTemplateId;
    private String eventId;
    private String statusId;

    /**
     * These are filled once by initJoinPoints in the static block and shared by all instances; the
     * two sanitized setters depend on them.
     */
    private static JoinPoint.StaticPart setEventIdJoinPoint;
    private static JoinPoint.StaticPart setStatusIdJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getTaskTemplateEventId() {
        return taskTemplateEventId;
    }

    public void setTaskTemplateEventId(Long taskTemplateEventId) {
        this.taskTemplateEventId = taskTemplateEventId;
    }

    public Long getTaskTemplateId() {
        return taskTemplateId;
    }

    public void setTaskTemplateId(Long taskTemplateId) {
        this.taskTemplateId = taskTemplateId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        // The assignment runs through the HTML sanitizing advice.
        try {
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match what the closure's run reads: the object, then the value, then
            // the join point.
            Object[] state = new Object[] {this, eventId, point};
            // eventId is written only inside the closure's run, so if the advice throws before
            // running it, the previous value stays.
            advice.sanitizeHtml(new SetEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged via rethrow, without a throws clause.
            throw rethrow(thrown);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        // This follows the same path as setEventId, with the status static part and
        // SetStatusIdClosure.
        try {
            JoinPoint point = Factory.makeJP(setStatusIdJoinPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusId, point};
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These are called by the closures, which cannot reach the private fields. The join point is
     * unused and the value is stored as given.
     */
    static final void storeEventId(CalendarTemplateHistoryDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    static final void storeStatusId(CalendarTemplateHistoryDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    /**
     * The signature strings must match setEventId and setStatusId exactly; renaming either, or the
     * class, leaves the static parts describing methods that do not exist.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarTemplateHistoryDTO.java", CalendarTemplateHistoryDTO.class);
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO", "java.lang.String", "eventId", "",
                "void"), 33);
        setStatusIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO", "java.lang.String", "statusId", "",
                "void"), 41);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The Date is stored and returned by reference, so the caller and this object share one
     * instance.
     */
    public Date getDtChange() {
        return dtChange;
    }

    public void setDtChange(Date dtChange) {
        this.dtChange = dtChange;
    }
}
