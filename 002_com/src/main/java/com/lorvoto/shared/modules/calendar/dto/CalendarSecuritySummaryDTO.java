/*
 * Holds the data for deciding access to one calendar event: the task, its related matter, the
 * access type, a private flag, and the ids of the creator, the task owner and the owner anchor. It
 * is a plain bean with no logic, so each getter returns exactly what its setter stored. Long and
 * enum fields that were never set stay null, and the private flag stays false.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;

/**
 * <p>Object to hold calendar event security data</p>
 */
public class CalendarSecuritySummaryDTO {

    private Long taskId;

    private Long relatedMatterId;

    private CalendarAccessType accessType;

    private boolean isPrivate;

    private Long createdByUserId;

    private Long taskOwnerId;

    private Long taskOwnerAnchorId;

    public Long getRelatedMatterId() {
        return relatedMatterId;
    }

    public void setRelatedMatterId(Long relatedMatterId) {
        this.relatedMatterId = relatedMatterId;
    }

    public CalendarAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(CalendarAccessType accessType) {
        this.accessType = accessType;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * The boolean field is named isPrivate, so its accessors are isPrivate and setPrivate rather
     * than a getter and setter named after the field.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public Long getCreatedByUserId() {
        return createdByUserId;
    }

    public void setCreatedByUserId(Long createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public Long getTaskOwnerId() {
        return taskOwnerId;
    }

    public void setTaskOwnerId(Long taskOwnerId) {
        this.taskOwnerId = taskOwnerId;
    }

    public Long getTaskOwnerAnchorId() {
        return taskOwnerAnchorId;
    }

    public void setTaskOwnerAnchorId(Long taskOwnerAnchorId) {
        this.taskOwnerAnchorId = taskOwnerAnchorId;
    }

    /**
     * A summary built without setTaskId returns null here.
     */
    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
