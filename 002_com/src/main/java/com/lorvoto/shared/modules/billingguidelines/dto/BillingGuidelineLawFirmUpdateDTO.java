/*
 * Carries a list of law firm ids and one due date as a serializable bean. The setters store the
 * given references unchanged, with no check for null or an empty list.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BillingGuidelineLawFirmUpdateDTO implements Serializable {
    private List<Long> lawFirmIds;
    private Date dueDate;

    public List<Long> getLawFirmIds() {
        return lawFirmIds;
    }

    public void setLawFirmIds(List<Long> lawFirmIds) {
        this.lawFirmIds = lawFirmIds;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

}
