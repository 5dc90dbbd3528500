/*
 * Plain request holder for a client id, a workflow id, a user id, a list of contact office ids,
 * opened-after and opened-before dates, and a preview flag, each read and written directly with no
 * checks.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import java.util.Date;
import java.util.List;

public class WorkflowMigrationRequestDTO {
    private Long clientId;
    private Long workflowId;
    private Long userId;
    /**
     * The list is stored and returned by reference, so the caller and this object share it.
     */
    private List<Long> contactOfficeIdList;
    /**
     * Date is mutable and is stored by reference, so a caller that changes the Date it passed in
     * also changes this value.
     */
    private Date openedAfter;
    private Date openedBefore;
    /**
     * False until set.
     */
    private boolean preview;

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(Long workflowId) {
        this.workflowId = workflowId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Long> getContactOfficeIdList() {
        return contactOfficeIdList;
    }

    public void setContactOfficeIdList(List<Long> contactOfficeIdList) {
        this.contactOfficeIdList = contactOfficeIdList;
    }

    public Date getOpenedAfter() {
        return openedAfter;
    }

    public void setOpenedAfter(Date openedAfter) {
        this.openedAfter = openedAfter;
    }

    public Date getOpenedBefore() {
        return openedBefore;
    }

    public void setOpenedBefore(Date openedBefore) {
        this.openedBefore = openedBefore;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }
}
