/*
 * Carries one calendar entry of the combined history: task, task event and event ids on top of the
 * shared history fields. Most setters assign directly. setEventId instead builds a join point and
 * a closure holding the DTO and the value, and hands both to SanitizeHtmlAdvice; the field is
 * written only when that closure runs. The static join point part is built in the static
 * initializer, so it exists before any setter can call Factory.makeJP.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarHistoryEventDTO extends CombinedHistoryDTO {

    private Long taskId;

    private Long taskEventId;

    private String eventId;

    private static JoinPoint.StaticPart setEventIdJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * <p> Default constructor </p>
     */
    public CalendarHistoryEventDTO() {
        // Instances built from scratch are tagged as calendar events; eventType is inherited from
        // the base class.
        this.eventType = HistoryEventType.CALENDAR;
    }

    /**
     * <p> Parameterized constructor
     * copies the email history data to this DTO </p>
     *
     * @param historyDTO source
     */
    public CalendarHistoryEventDTO(EmailHistoryDTO historyDTO) {
        // Copies the shared history fields from the email record through the base constructor.
        super(historyDTO);
        // Unlike the default constructor, this one sets the type to EMAIL, so DTOs built this way
        // report themselves as email events.
        this.eventType = HistoryEventType.EMAIL;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskEventId() {
        return taskEventId;
    }

    public void setTaskEventId(Long taskEventId) {
        this.taskEventId = taskEventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        // The assignment runs through the HTML sanitizing advice
        try {
            // Describes this call for the advice, with this DTO as both this and target and the
            // new value as the single argument.
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, eventId, point};
            // The advice decides whether the closure runs; when it does, setEventIdBody writes the
            // value captured in the state array, not any argument the advice passes to run.
            advice.sanitizeHtml(new CalendarHistoryEventDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    eventId);
        } catch (Throwable thrown) {
            // Passes on any Throwable from the advice unchanged, checked ones included, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isTemplateAccessible() {
        // Returns true for every instance, whatever its field values.
        return true;
    }

    /**
     * Writes the field directly without going through the advice; it is called from the closure's
     * run.
     */
    static final void setEventIdBody(CalendarHistoryEventDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    /**
     * Describes execution of setEventId once per class load, and every setEventId call reuses that
     * description when it builds its join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarHistoryEventDTO.java", CalendarHistoryEventDTO.class);
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.calendar.dto.CalendarHistoryEventDTO",
                "java.lang.String", "eventId", "", "void"), 44);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
