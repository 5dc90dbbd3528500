/*
 * Carries one calendar template task as a Serializable, Securable bean whose eight free-text
 * String setters send each new value through SanitizeHtmlAdvice before it is stored. Each such
 * setter builds a join point from a static part prepared once in the static initializer. It packs
 * the DTO, the value and that join point into a matching closure and hands them to sanitize, which
 * links the closure to the join point and calls the advice. The field itself is written in the
 * matching static Body method, which the closure's run calls. The other fields use Lombok
 * accessors.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves out null fields and empty strings when serializing, so a partly filled task
 * produces a short object.
 */
@NoArgsConstructor
@Getter
@Setter
@JsonInclude(value=JsonInclude.Include.NON_EMPTY)

public class CalendarTemplateTaskDTO implements Serializable, Securable {
    private Long taskId;
    private Long taskInstanceId;
    private Long taskTemplateId;
    private Long taskTemplateListId;
    private String taskTemplateSubject;
    private Long categoryId; // Category identifier
    private Long taskTemplateOffset;
    private String reminderValue;
    private String reminderUnit;
    private String taskTemplateAccess;
    private String taskTemplatePriority;
    private String taskTemplateDescription;
    private String repeatFrequency;
    /**
     * Lombok would name the accessors of a boxed Boolean isActive getIsActive and setIsActive, so
     * they are excluded here and getActive and setActive below expose the property as active.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isActive;
    private Long userId;
    private String multiLfSglEvent;
    private CalendarTaskType calendarTaskType;

    // Join point descriptions for the HTML-sanitized setters
    private static JoinPoint.StaticPart setTaskTemplateSubjectPart;
    private static JoinPoint.StaticPart setReminderValuePart;
    private static JoinPoint.StaticPart setReminderUnitPart;
    private static JoinPoint.StaticPart setTaskTemplateAccessPart;
    private static JoinPoint.StaticPart setTaskTemplatePriorityPart;
    private static JoinPoint.StaticPart setTaskTemplateDescriptionPart;
    private static JoinPoint.StaticPart setRepeatFrequencyPart;
    private static JoinPoint.StaticPart setMultiLfSglEventPart;

    static {
        // Runs once when the class initializes, so every static part is in place before any
        // instance exists and before any setter passes one to Factory.makeJP.
        initJoinPoints();
    }
    
    /**
     * Satisfies Securable by returning the template list id rather than taskId, and JsonIgnore
     * keeps it from adding an id property to the JSON.
     */
    @JsonIgnore
    @Override
    public Long getId() {
        return this.getTaskTemplateListId();
    }

    /**
     * Example: setTaskTemplateSubject("<b>x</b>") packs {this, "<b>x</b>", point} into the closure
     * and calls sanitize; the field is then written by setTaskTemplateSubjectBody when the advice
     * runs the closure. Lombok skips generating setters that already exist, so these eight replace
     * the generated ones.
     */
    public void setTaskTemplateSubject(String taskTemplateSubject) {
        JoinPoint point = Factory.makeJP(setTaskTemplateSubjectPart, this, this, taskTemplateSubject);
        sanitize(new CalendarTemplateTaskDTO$SetTaskTemplateSubjectClosure(new Object[] {this, taskTemplateSubject, point}), taskTemplateSubject);
    }

    /**
     * The join point must stay the last element of the state array, because
     * linkClosureAndJoinPoint in sanitize takes it from there.
     */
    public void setReminderValue(String reminderValue) {
        JoinPoint point = Factory.makeJP(setReminderValuePart, this, this, reminderValue);
        sanitize(new CalendarTemplateTaskDTO$SetReminderValueClosure(new Object[] {this, reminderValue, point}), reminderValue);
    }

    public void setReminderUnit(String reminderUnit) {
        JoinPoint point = Factory.makeJP(setReminderUnitPart, this, this, reminderUnit);
        sanitize(new CalendarTemplateTaskDTO$SetReminderUnitClosure(new Object[] {this, reminderUnit, point}), reminderUnit);
    }

    public void setTaskTemplateAccess(String taskTemplateAccess) {
        JoinPoint point = Factory.makeJP(setTaskTemplateAccessPart, this, this, taskTemplateAccess);
        sanitize(new CalendarTemplateTaskDTO$SetTaskTemplateAccessClosure(new Object[] {this, taskTemplateAccess, point}), taskTemplateAccess);
    }

    public void setTaskTemplatePriority(String taskTemplatePriority) {
        JoinPoint point = Factory.makeJP(setTaskTemplatePriorityPart, this, this, taskTemplatePriority);
        sanitize(new CalendarTemplateTaskDTO$SetTaskTemplatePriorityClosure(new Object[] {this, taskTemplatePriority, point}), taskTemplatePriority);
    }

    public void setTaskTemplateDescription(String taskTemplateDescription) {
        JoinPoint point = Factory.makeJP(setTaskTemplateDescriptionPart, this, this, taskTemplateDescription);
        sanitize(new CalendarTemplateTaskDTO$SetTaskTemplateDescriptionClosure(new Object[] {this, taskTemplateDescription, point}), taskTemplateDescription);
    }

    public void setRepeatFrequency(String repeatFrequency) {
        JoinPoint point = Factory.makeJP(setRepeatFrequencyPart, this, this, repeatFrequency);
        sanitize(new CalendarTemplateTaskDTO$SetRepeatFrequencyClosure(new Object[] {this, repeatFrequency, point}), repeatFrequency);
    }

    /**
     * Adding another sanitized String field needs all four pieces: a static part in
     * initJoinPoints, a setter like this one, a closure class and a Body method.
     */
    public void setMultiLfSglEvent(String multiLfSglEvent) {
        JoinPoint point = Factory.makeJP(setMultiLfSglEventPart, this, this, multiLfSglEvent);
        sanitize(new CalendarTemplateTaskDTO$SetMultiLfSglEventClosure(new Object[] {this, multiLfSglEvent, point}), multiLfSglEvent);
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    // Runs the closure through the HTML sanitizing advice; 69648 are the closure's binding flags
    private static void sanitize(AroundClosure closure, String value) {
        // Catching Throwable and rethrowing it unchanged lets the setters stay free of a throws
        // clause, whatever sanitizeHtml or the closure's run declares.
        try {
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // linkClosureAndJoinPoint takes the join point from the last state element, attaches
            // this closure to it and stores the flags, so proceeding on it leads to the closure's
            // run and then to the Body method.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw tells the compiler that sanitize ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Body methods are the only code here that writes these fields, and they are package-private
     * so that the closures in this package can call them.
     */
    static final void setTaskTemplateSubjectBody(CalendarTemplateTaskDTO dto, String taskTemplateSubject, JoinPoint point) {
        dto.taskTemplateSubject = taskTemplateSubject;
    }

    static final void setReminderValueBody(CalendarTemplateTaskDTO dto, String reminderValue, JoinPoint point) {
        dto.reminderValue = reminderValue;
    }

    static final void setReminderUnitBody(CalendarTemplateTaskDTO dto, String reminderUnit, JoinPoint point) {
        dto.reminderUnit = reminderUnit;
    }

    static final void setTaskTemplateAccessBody(CalendarTemplateTaskDTO dto, String taskTemplateAccess, JoinPoint point) {
        dto.taskTemplateAccess = taskTemplateAccess;
    }

    static final void setTaskTemplatePriorityBody(CalendarTemplateTaskDTO dto, String taskTemplatePriority, JoinPoint point) {
        dto.taskTemplatePriority = taskTemplatePriority;
    }

    static final void setTaskTemplateDescriptionBody(CalendarTemplateTaskDTO dto, String taskTemplateDescription, JoinPoint point) {
        dto.taskTemplateDescription = taskTemplateDescription;
    }

    static final void setRepeatFrequencyBody(CalendarTemplateTaskDTO dto, String repeatFrequency, JoinPoint point) {
        dto.repeatFrequency = repeatFrequency;
    }

    static final void setMultiLfSglEventBody(CalendarTemplateTaskDTO dto, String multiLfSglEvent, JoinPoint point) {
        dto.multiLfSglEvent = multiLfSglEvent;
    }

    private static void initJoinPoints() {
        // Factory records the source file name and class, which the static parts report as their
        // source location.
        Factory factory = new Factory("CalendarTemplateTaskDTO.java", CalendarTemplateTaskDTO.class);
        // Each signature gives modifiers "1" (public in java.lang.reflect.Modifier), name,
        // declaring type, parameter type, parameter name, an empty exception list and return type
        // void, and must match the setter it describes.
        setTaskTemplateSubjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskTemplateSubject",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String",
                "taskTemplateSubject", "", "void"), 74);
        setReminderValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReminderValue",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String", "reminderValue", "",
                "void"), 98);
        setReminderUnitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReminderUnit",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String", "reminderUnit", "",
                "void"), 106);
        setTaskTemplateAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskTemplateAccess",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String",
                "taskTemplateAccess", "", "void"), 114);
        setTaskTemplatePriorityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskTemplatePriority",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String",
                "taskTemplatePriority", "", "void"), 122);
        setTaskTemplateDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskTemplateDescription",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String",
                "taskTemplateDescription", "", "void"), 130);
        setRepeatFrequencyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatFrequency",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String", "repeatFrequency",
                "", "void"), 138);
        setMultiLfSglEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMultiLfSglEvent",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO", "java.lang.String", "multiLfSglEvent",
                "", "void"), 154);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
