/*
 * Holds one task instance as a plain bean whose getters and setters each read or write a single
 * field, with no checks or conversions. Three extra getters give it generic id and owner views:
 * getId returns taskId, getTaskOwnerId returns creatorUserId and getAssignedOwnerId returns
 * ownerEntityId. Each of these views therefore changes whenever the setter for the field it reads
 * is called.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;

import java.io.Serializable;
import java.util.Date;

/**
 * One occurrence of a calendar task: its dates, progress and status. The txt/dt fields carry a row
 * of the legacy task list (b_task_list). CalendarEventDTO adds the task's own settings.
 */
public class CalendarTaskInstanceDTO implements Serializable {

    private Long taskInstanceId;
    private Long taskId;
    private Long originalTaskInstanceId;
    /**
     * A primitive, so it reads false until set; nothing ties it to originalTaskInstanceId.
     */
    private boolean originalInstance;
    private Date startDate;
    private Date endDate;
    private Date dueDate;
    /**
     * No range is enforced; any double, including values outside 0 to 100, is stored as given.
     */
    private double percentComplete;
    private CalendarEventStatus status;
    /**
     * Independent of status: setStatus leaves statusDate as it was.
     */
    private Date statusDate;
    private Long userId;
    private Long checklistItemTypeId;
    private Long checklistItemStatusId;
    private Long ownerEntityId;
    private Long calendarEventId;
    private Long taskTemplateListId;
    private Long taskItemId;
    private Long creatorUserId;
    private String txtTitle;
    private String txtDescription;
    private String txtLocation;
    /**
     * dtBegin and dtEnd are kept apart from startDate and endDate; no code here copies one pair to
     * the other.
     */
    private Date dtBegin;
    private Date dtEnd;
    private String calendarEventGuid;
    private boolean appointment;

    /**
     * A task instance is secured through its task.
     */
    public Long getId() {
        // Returns taskId, not taskInstanceId, so every instance of one task gives the same id, and
        // null when taskId was never set.
        return taskId;
    }

    /**
     * In a legacy task list row the creator owns the task and the owner entity is the one it is
     * assigned to.
     */
    public Long getTaskOwnerId() {
        // Same value as getCreatorUserId; setting the creator changes the task owner too.
        return creatorUserId;
    }

    public Long getAssignedOwnerId() {
        // Same value as getOwnerEntityId.
        return ownerEntityId;
    }

    public Long getTaskInstanceId() {
        // Not what getId returns; the instance's own id is available only here.
        return taskInstanceId;
    }

    public void setTaskInstanceId(Long taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        // Also changes getId, which reads this field.
        this.taskId = taskId;
    }

    public Long getOriginalTaskInstanceId() {
        return originalTaskInstanceId;
    }

    public void setOriginalTaskInstanceId(Long originalTaskInstanceId) {
        this.originalTaskInstanceId = originalTaskInstanceId;
    }

    public boolean isOriginalInstance() {
        return originalInstance;
    }

    public void setOriginalInstance(boolean originalInstance) {
        this.originalInstance = originalInstance;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        // Stores the caller's Date object itself, so later changes to that Date show through; the
        // other date setters do the same.
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public double getPercentComplete() {
        // Returns 0.0 on a fresh object, since the field is a primitive double.
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public CalendarEventStatus getStatus() {
        return status;
    }

    public void setStatus(CalendarEventStatus status) {
        this.status = status;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getChecklistItemTypeId() {
        return checklistItemTypeId;
    }

    public void setChecklistItemTypeId(Long checklistItemTypeId) {
        this.checklistItemTypeId = checklistItemTypeId;
    }

    public Long getChecklistItemStatusId() {
        return checklistItemStatusId;
    }

    public void setChecklistItemStatusId(Long checklistItemStatusId) {
        this.checklistItemStatusId = checklistItemStatusId;
    }

    public Long getOwnerEntityId() {
        return ownerEntityId;
    }

    public void setOwnerEntityId(Long ownerEntityId) {
        // Also sets what getAssignedOwnerId returns.
        this.ownerEntityId = ownerEntityId;
    }

    public Long getCalendarEventId() {
        return calendarEventId;
    }

    public void setCalendarEventId(Long calendarEventId) {
        this.calendarEventId = calendarEventId;
    }

    public Long getTaskTemplateListId() {
        return taskTemplateListId;
    }

    public void setTaskTemplateListId(Long taskTemplateListId) {
        this.taskTemplateListId = taskTemplateListId;
    }

    public Long getTaskItemId() {
        return taskItemId;
    }

    public void setTaskItemId(Long taskItemId) {
        this.taskItemId = taskItemId;
    }

    public Long getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(Long creatorUserId) {
        // Also sets what getTaskOwnerId returns.
        this.creatorUserId = creatorUserId;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    public String getTxtDescription() {
        return txtDescription;
    }

    public void setTxtDescription(String txtDescription) {
        this.txtDescription = txtDescription;
    }

    public String getTxtLocation() {
        return txtLocation;
    }

    public void setTxtLocation(String txtLocation) {
        this.txtLocation = txtLocation;
    }

    public Date getDtBegin() {
        return dtBegin;
    }

    public void setDtBegin(Date dtBegin) {
        this.dtBegin = dtBegin;
    }

    public Date getDtEnd() {
        return dtEnd;
    }

    public void setDtEnd(Date dtEnd) {
        // dtEnd may be set before dtBegin or left null; no order between the two is checked.
        this.dtEnd = dtEnd;
    }

    public String getCalendarEventGuid() {
        return calendarEventGuid;
    }

    public void setCalendarEventGuid(String calendarEventGuid) {
        // Stored as given; no format check is made on the identifier.
        this.calendarEventGuid = calendarEventGuid;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        // Primitive flag, false until set, with no link to status or the date fields.
        this.appointment = appointment;
    }
}
