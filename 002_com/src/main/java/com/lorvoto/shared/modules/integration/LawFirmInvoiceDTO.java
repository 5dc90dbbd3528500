/*
 * Carries one invoice's identifiers and office details as a Serializable bean. Each field has only
 * a plain getter and setter, with no validation and no link between fields. Values set are
 * returned as they are.
 */
package com.lorvoto.shared.modules.integration;

import java.io.Serializable;

/**
 * An invoice as a law firm names it: its guid, status and the law firm office that sent it.
 */
public class LawFirmInvoiceDTO implements Serializable {

    private String guid;
    /**
     * A String rather than an enum, so any text is accepted here.
     */
    private String statusId;
    /**
     * Boxed Long, so null is possible; approved, in contrast, is primitive and reads false until
     * set.
     */
    private Long legalBillId;
    /**
     * The office id, guid and name are three independent fields; nothing here keeps them
     * describing the same office.
     */
    private Long lawFirmOfficeId;
    private String lawFirmOfficeGuid;
    private String lawFirmOfficeName;
    private boolean approved;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public Long getLegalBillId() {
        return legalBillId;
    }

    public void setLegalBillId(Long legalBillId) {
        this.legalBillId = legalBillId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeGuid() {
        return lawFirmOfficeGuid;
    }

    public void setLawFirmOfficeGuid(String lawFirmOfficeGuid) {
        this.lawFirmOfficeGuid = lawFirmOfficeGuid;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        this.lawFirmOfficeName = lawFirmOfficeName;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }
}
