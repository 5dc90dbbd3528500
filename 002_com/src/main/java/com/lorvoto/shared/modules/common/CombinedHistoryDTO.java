/*
 * Holds one row of a mixed history list, with fields for a field change (name, old and new value,
 * edit date, type and editor), for an event's description, date and comment, and for a wrapped
 * e-mail entry. The no-argument constructor marks the row as EVENT. The e-mail constructor marks
 * it EMAIL and copies its header fields from the e-mail entry. eventType, eventDescription and
 * eventDate are protected so subclasses can assign them directly; all other state goes through
 * setters.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of every history entry that is listed in a combined, date-ordered history: field changes,
 * events and e-mails. Subclasses set their own event type after this constructor has run.
 */
public class CombinedHistoryDTO implements Serializable {

    /**
     * EVENT after the no-argument constructor and EMAIL after the e-mail one; subclasses and
     * setEventType may replace it afterwards.
     */
    protected HistoryEventType eventType;
    protected String eventDescription;
    /**
     * For e-mail rows this is the send date, so a history ordered by date places e-mails by when
     * they were sent.
     */
    protected Date eventDate;
    private String eventComment;
    private Long entityId;
    private String entityName;
    private Long clientId;
    private String currencyId;
    /**
     * fieldName, oldValue and newValue are left null by both constructors and filled only through
     * their setters.
     */
    private String fieldName;
    private String oldValue;
    private String newValue;
    private String details;
    private Date editDate;
    /**
     * editType and editTypeString are set separately, and nothing here keeps the enum and the
     * string in step.
     */
    private EventType editType;
    private String editTypeString;
    private String editedBy;
    private String displayString;
    /**
     * Set only by the e-mail constructor and there is no setter, so rows built any other way
     * return null here.
     */
    private EmailHistoryDTO emailHistory;
    /**
     * Also copied only from an e-mail entry, with no setter; every other row reports false.
     */
    private boolean templateAccessible;

    public CombinedHistoryDTO() {
        // A subclass constructor runs this first, so any event type it assigns afterwards replaces
        // EVENT.
        this.eventType = HistoryEventType.EVENT;
    }

    /**
     * Wraps an e-mail history entry: it becomes an EMAIL event of the same client, described by
     * the e-mail's description and dated by its send date.
     */
    public CombinedHistoryDTO(EmailHistoryDTO emailHistory) {
        this.eventType = HistoryEventType.EMAIL;
        this.emailHistory = emailHistory;
        // A null emailHistory throws NullPointerException here, after the field has already been
        // assigned.
        this.eventDescription = emailHistory.getEmailDescription();
        this.eventDate = emailHistory.getSendDate();
        // The row takes the client id from the e-mail entry; entityId and entityName stay null.
        this.clientId = emailHistory.getClientId();
        this.templateAccessible = emailHistory.isTemplateAccessible();
    }

    public HistoryEventType getEventType() {
        return eventType;
    }

    /**
     * Replaces the type set by either constructor; the fields copied from an e-mail entry stay as
     * they are.
     */
    public void setEventType(HistoryEventType eventType) {
        this.eventType = eventType;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventComment() {
        return eventComment;
    }

    public void setEventComment(String eventComment) {
        this.eventComment = eventComment;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Date getEditDate() {
        return editDate;
    }

    public void setEditDate(Date editDate) {
        this.editDate = editDate;
    }

    public EventType getEditType() {
        return editType;
    }

    public void setEditType(EventType editType) {
        this.editType = editType;
    }

    public String getEditTypeString() {
        return editTypeString;
    }

    public void setEditTypeString(String editTypeString) {
        this.editTypeString = editTypeString;
    }

    public String getEditedBy() {
        return editedBy;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public EmailHistoryDTO getEmailHistory() {
        return emailHistory;
    }

    public boolean isTemplateAccessible() {
        return templateAccessible;
    }
}
