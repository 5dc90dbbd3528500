/*
 * Mutable holder for one intake record as shown to an external user. It carries an id, a request
 * type id, several text fields, a status string and a creation date. Each field is read and
 * written through its own getter and setter pair, with no checks or conversions.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import java.util.Date;

public class ExternalUserIntakeDTO {
    /**
     * Both ids are boxed Long, so they stay null, not 0, until their setter is called.
     */
    private Long intakeId;
    private Long requestTypeId;
    private String title;
    /**
     * Status and type are free strings; nothing here limits them to a fixed set of values.
     */
    private String status;
    private String description;
    private String intakeType;
    /**
     * Owner and requester are kept as plain strings rather than ids.
     */
    private String intakeOwner;
    private String requester;
    private Date createdDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntakeOwner() {
        return intakeOwner;
    }

    public void setIntakeOwner(String intakeOwner) {
        this.intakeOwner = intakeOwner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getIntakeId() {
        return intakeId;
    }

    public void setIntakeId(Long intakeId) {
        this.intakeId = intakeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getIntakeType() {
        return intakeType;
    }

    public void setIntakeType(String intakeType) {
        this.intakeType = intakeType;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Stores the caller's Date instance itself, so later changes to that Date also show up through
     * getCreatedDate.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Long getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(Long requestTypeId) {
        this.requestTypeId = requestTypeId;
    }
}
