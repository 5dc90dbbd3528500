/*
 * Describes one budget event for a history response: the budget, matter and fiscal year it
 * concerns, when it happened, its code and description, and the user involved. The two Long ids
 * are held for internal use, but their getters carry @JsonIgnore, so the JSON shows only the GUIDs
 * and event details documented through @Schema.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class BudgetEventResponse {

    private Long budgetEventId;
    private Long budgetId;

    @Schema(description = "Budget GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String budgetGuid;

    @Schema(description = "Matter GUID", example = "B7612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String matterGuid;

    @Schema(description = "Date and time of the event")
    private Date eventDate;

    /**
     * Short event code of at most six characters, such as BUDCRE, with eventDescription holding
     * the readable text.
     */
    @Schema(description = "Event ID", example = "BUDCRE", maxLength = 6)
    private String eventId;

    @Schema(description = "Event Description", example = "Budget Created", maxLength = 255)
    private String eventDescription;


    /**
     * Identifies the event itself, apart from the six-character eventId code.
     */
    @Schema(description = "Event GUID", example = "H7612a08-a0a1-4096-9b71-11ec22b2be0e",  minLength = 36, maxLength = 36, format = "uuid")
    private String eventGuid;

    /**
     * Has no required flag, so it may be null.
     */
    @Schema(description = "Fiscal Year GUID", example = "55EFE674-0773-4E6F-91E4-EF7C260B3BF7", minLength = 36, maxLength = 36, format = "uuid")
    private String fiscalYearGuid;

    /**
     * A 32-character reference, the same length as the reference fields in Budget.
     */
    @Schema(description = "The unique reference number to identify the user related to the event", example = "YE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
    private String userRef;

    @JsonIgnore
    public Long getBudgetEventId() {
        return budgetEventId;
    }

    public void setBudgetEventId(Long budgetEventId) {
        this.budgetEventId = budgetEventId;
    }

    /**
     * Left out of the JSON the same way as budgetEventId; budgetGuid is the key that clients see.
     */
    @JsonIgnore
    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public String getBudgetGuid() {
        return budgetGuid;
    }

    public void setBudgetGuid(String budgetGuid) {
        this.budgetGuid = budgetGuid;
    }

    public String getMatterGuid() {
        return matterGuid;
    }

    public void setMatterGuid(String matterGuid) {
        this.matterGuid = matterGuid;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventGuid() {
        return eventGuid;
    }

    public void setEventGuid(String eventGuid) {
        this.eventGuid = eventGuid;
    }

    public String getFiscalYearGuid() {
        return fiscalYearGuid;
    }

    public void setFiscalYearGuid(String fiscalYearGuid) {
        this.fiscalYearGuid = fiscalYearGuid;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }
}
