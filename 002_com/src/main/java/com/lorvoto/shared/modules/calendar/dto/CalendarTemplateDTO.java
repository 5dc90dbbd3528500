/*
 * Carries one calendar task template between layers and into JSON: its identifiers, dates, status
 * text, role, schedule basis, counts and flags. Four string setters do not assign directly:
 * setTaskTemplateName, setDescription, setActiveDesc and setMatterTypeName. Each one builds a join
 * point from a static part prepared once in the class initializer. It packs this object, the
 * incoming value and that join point into a closure, and hands the closure and the raw value to
 * SanitizeHtmlAdvice. The field is written only when that closure runs, through a package-level
 * store method. Every other setter assigns its argument as given.
 */
package com.lorvoto.shared.modules.calendar.dto;

import java.util.Date;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateRoleType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves out properties that are null or empty, so an unset id or an empty name string
 * does not appear in the serialized output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CalendarTemplateDTO implements Serializable, Securable {
    /**
     * calendarTemplateId, clientId, clientLetterId and the txt and dt fields have plain accessors
     * at the end of the class, and none of them pass through sanitizing.
     */
    private Long calendarTemplateId;
    private Long clientId;
    private Long clientLetterId;
    private String txtTemplateName;
    private Date dtDateTag;
    private Date dtStartDateTag;
    private Date dtEndDateTag;
    private String txtTemplateStatusType;

    /**
     * This is the value getId returns, so the Securable contract sees this id, not
     * calendarTemplateId.
     */
    private Long taskTemplateId;
    private Long ownerEntityId;
    private String taskTemplateName;
    private CalendarTemplateRoleType defaultResourceRole;
    private String description;
    private String activeDesc;
    /**
     * active is a primitive and reads false until set; activeDesc is a separate text, and nothing
     * in this class keeps the two in step.
     */
    private boolean active;
    /**
     * This is a plain count with no range check, and it is 0 until set.
     */
    private int tasksOnTemplate;
    private Long matterTypeId;
    private String matterTypeName;
    private CalendarTemplateScheduleFromType scheduleFrom;

    private Long userId;
    /**
     * The getter and setter keep the is prefix in their names, so bean-based tools see the
     * property as isReplicaFromDefaultTemplate.
     */
    private boolean isReplicaFromDefaultTemplate;

    /**
     * These are static descriptions of the four sanitized setters, shared by all instances. Each
     * setter passes its own one to Factory.makeJP, so all four must be filled before any setter
     * runs.
     */
    private static JoinPoint.StaticPart setTaskTemplateNameJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;
    private static JoinPoint.StaticPart setActiveDescJoinPoint;
    private static JoinPoint.StaticPart setMatterTypeNameJoinPoint;

    static {
        // This runs at class initialization, before any instance exists, so the static parts are
        // always in place when a sanitized setter is called.
        initJoinPoints();
    }

    /**
     * Securable identity is the task template id, and it is null while taskTemplateId is unset.
     */
    @Override
    public Long getId() {
        return this.taskTemplateId;
    }

    public Long getTaskTemplateId() {
        return taskTemplateId;
    }

    public void setTaskTemplateId(Long taskTemplateId) {
        this.taskTemplateId = taskTemplateId;
    }

    public Long getOwnerEntityId() {
        return ownerEntityId;
    }

    public void setOwnerEntityId(Long ownerEntityId) {
        this.ownerEntityId = ownerEntityId;
    }

    public String getTaskTemplateName() {
        return taskTemplateName;
    }

    public void setTaskTemplateName(String taskTemplateName) {
        // The assignment runs through the HTML sanitizing advice.
        try {
            // The join point records this object as both this and target, with the new value as
            // its single argument.
            JoinPoint point = Factory.makeJP(setTaskTemplateNameJoinPoint, this, this, taskTemplateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state layout is fixed: index 0 is this object, 1 the value and 2 the join point.
            // The closure's run casts by these positions, so reordering them breaks the store.
            Object[] state = new Object[] {this, taskTemplateName, point};
            // The advice gets the closure and the raw value. This setter writes the field only
            // through the closure, so if the advice throws before running it, the old value stays.
            advice.sanitizeHtml(new SetTaskTemplateNameClosure(state).linkClosureAndJoinPoint(69648),
                    taskTemplateName);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the store, checked or not, propagates unchanged, so
            // the setter needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public CalendarTemplateRoleType getDefaultResourceRole() {
        return defaultResourceRole;
    }

    public void setDefaultResourceRole(CalendarTemplateRoleType defaultResourceRole) {
        this.defaultResourceRole = defaultResourceRole;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        // This follows the same sequence as setTaskTemplateName, using the description static part
        // and SetDescriptionClosure.
        try {
            JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, description, point};
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getActiveDesc() {
        return activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        // This follows the same sequence as setTaskTemplateName, using the activeDesc static part
        // and SetActiveDescClosure.
        try {
            JoinPoint point = Factory.makeJP(setActiveDescJoinPoint, this, this, activeDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, activeDesc, point};
            advice.sanitizeHtml(new SetActiveDescClosure(state).linkClosureAndJoinPoint(69648), activeDesc);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The getter is named getActive rather than isActive, which bean introspection also accepts
     * for a boolean property.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getTasksOnTemplate() {
        return tasksOnTemplate;
    }

    public void setTasksOnTemplate(int tasksOnTemplate) {
        this.tasksOnTemplate = tasksOnTemplate;
    }

    public Long getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(Long matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public String getMatterTypeName() {
        return matterTypeName;
    }

    public void setMatterTypeName(String matterTypeName) {
        // This follows the same sequence as setTaskTemplateName, using the matterTypeName static
        // part and SetMatterTypeNameClosure.
        try {
            JoinPoint point = Factory.makeJP(setMatterTypeNameJoinPoint, this, this, matterTypeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterTypeName, point};
            advice.sanitizeHtml(new SetMatterTypeNameClosure(state).linkClosureAndJoinPoint(69648),
                    matterTypeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CalendarTemplateScheduleFromType getScheduleFrom() {
        return scheduleFrom;
    }

    public void setScheduleFrom(CalendarTemplateScheduleFromType scheduleFrom) {
        this.scheduleFrom = scheduleFrom;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public boolean getIsReplicaFromDefaultTemplate() {
        return isReplicaFromDefaultTemplate;
    }

    public void setIsReplicaFromDefaultTemplate(boolean isReplicaFromDefaultTemplate) {
        this.isReplicaFromDefaultTemplate = isReplicaFromDefaultTemplate;
    }

    /**
     * This is the package-level entry the closures use, since they cannot write the private field
     * themselves. The join point argument is unused, and the value is stored with no sanitizing of
     * its own, so a direct call skips the advice.
     */
    static final void storeTaskTemplateName(CalendarTemplateDTO dto, String taskTemplateName, JoinPoint point) {
        dto.taskTemplateName = taskTemplateName;
    }

    static final void storeDescription(CalendarTemplateDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    static final void storeActiveDesc(CalendarTemplateDTO dto, String activeDesc, JoinPoint point) {
        dto.activeDesc = activeDesc;
    }

    static final void storeMatterTypeName(CalendarTemplateDTO dto, String matterTypeName, JoinPoint point) {
        dto.matterTypeName = matterTypeName;
    }

    /**
     * Builds one static part per sanitized setter, each describing a method-execution of a setter
     * that takes one String and returns void. Method, class and parameter names are matched as
     * plain strings, so renaming a setter or moving the class leaves these descriptions out of
     * step.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarTemplateDTO.java", CalendarTemplateDTO.class);
        setTaskTemplateNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskTemplateName",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO", "java.lang.String", "taskTemplateName", "",
                "void"), 54);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO",
                "java.lang.String", "description", "", "void"), 70);
        setActiveDescJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setActiveDesc", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO",
                "java.lang.String", "activeDesc", "", "void"), 78);
        setMatterTypeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTypeName",
                "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO", "java.lang.String", "matterTypeName", "",
                "void"), 110);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as is. The declared RuntimeException is never returned; callers write throw
        // rethrow(...) only so their code path visibly ends.
        throw (T) thrown;
    }

    /**
     * calendarTemplateId is independent of taskTemplateId and is not what getId reports.
     */
    public Long getCalendarTemplateId() {
        return calendarTemplateId;
    }

    public void setCalendarTemplateId(Long calendarTemplateId) {
        this.calendarTemplateId = calendarTemplateId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getClientLetterId() {
        return clientLetterId;
    }

    public void setClientLetterId(Long clientLetterId) {
        this.clientLetterId = clientLetterId;
    }

    public String getTxtTemplateName() {
        return txtTemplateName;
    }

    public void setTxtTemplateName(String txtTemplateName) {
        this.txtTemplateName = txtTemplateName;
    }

    /**
     * The Date accessors store and return the given object itself, so later changes made through
     * either reference show in this DTO.
     */
    public Date getDtDateTag() {
        return dtDateTag;
    }

    public void setDtDateTag(Date dtDateTag) {
        this.dtDateTag = dtDateTag;
    }

    public Date getDtStartDateTag() {
        return dtStartDateTag;
    }

    public void setDtStartDateTag(Date dtStartDateTag) {
        this.dtStartDateTag = dtStartDateTag;
    }

    public Date getDtEndDateTag() {
        return dtEndDateTag;
    }

    public void setDtEndDateTag(Date dtEndDateTag) {
        this.dtEndDateTag = dtEndDateTag;
    }

    public String getTxtTemplateStatusType() {
        return txtTemplateStatusType;
    }

    public void setTxtTemplateStatusType(String txtTemplateStatusType) {
        this.txtTemplateStatusType = txtTemplateStatusType;
    }
}
