/*
 * Holds one event recorded against an invoice: the acting entity, the event code, when it
 * happened, and an optional comment and description. The three convenience constructors stamp the
 * current time. They take the event code from either a LegalBillStatus or an EventType, and set
 * statusId to the NONE status code. String setters are marked @SanitizeHtml, while the Long and
 * Date setters are not. isApproval and isAuthorized classify the event by comparing eventId with
 * fixed status codes.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.security.SanitizeHtml;

import java.util.Date;

public class InvoiceEventDTO {
    private String invoiceEventId;
    private Long invoiceId;
    private String eventId;
    private Date eventDate;
    private String statusId;
    private String eventComment;
    private Long entityId;
    private String entityName;
    private String entityType;
    private String surrogateEntityId;
    private String surrogateName;
    private String eventDescription;
    private Long relatedLegalBillEventId;

    public InvoiceEventDTO() {
        super();
    }

    /**
     * The userId argument becomes entityId. eventDate is the moment of construction, and statusId
     * is always NONE's code, whatever event is passed. A null event throws NullPointerException on
     * getStatusId().
     */
    public InvoiceEventDTO(Long invoiceId, Long userId, LegalBillStatus event) {
        super();

        this.invoiceId = invoiceId;
        this.entityId = userId;
        this.eventId = event.getStatusId();
        this.eventDate = new Date();
        this.statusId = LegalBillStatus.NONE.getStatusId();
    }

    /**
     * Same as the three-argument constructor, but also stores the given comment by direct field
     * assignment.
     */
    public InvoiceEventDTO(Long invoiceId, Long userId, LegalBillStatus event, String eventComment) {
        super();

        this.invoiceId = invoiceId;
        this.entityId = userId;
        this.eventId = event.getStatusId();
        this.eventDate = new Date();
        this.statusId = LegalBillStatus.NONE.getStatusId();
        this.eventComment = eventComment;
    }

    /**
     * The event code comes from EventType rather than LegalBillStatus. isApproval or isAuthorized
     * return true for this object only if that code string equals APPROVE's or AUTHORIZED's status
     * id.
     */
    public InvoiceEventDTO(Long invoiceId, Long userId, EventType eventType) {
        super();

        this.invoiceId = invoiceId;
        this.entityId = userId;
        this.eventId = eventType.getEventType();
        this.eventDate = new Date();
        this.statusId = LegalBillStatus.NONE.getStatusId();
    }

    public String getInvoiceEventId() {
        return invoiceEventId;
    }

    @SanitizeHtml
    public void setInvoiceEventId(final String invoiceEventId) {
        this.invoiceEventId = invoiceEventId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getEventId() {
        return eventId;
    }

    @SanitizeHtml
    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getStatusId() {
        return statusId;
    }

    @SanitizeHtml
    public void setStatusId(final String statusId) {
        this.statusId = statusId;
    }

    public String getEventComment() {
        return eventComment;
    }

    @SanitizeHtml
    public void setEventComment(final String eventComment) {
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

    @SanitizeHtml
    public void setEntityName(final String entityName) {
        this.entityName = entityName;
    }

    public String getEntityType() {
        return entityType;
    }

    @SanitizeHtml
    public void setEntityType(final String entityType) {
        this.entityType = entityType;
    }

    public String getSurrogateEntityId() {
        return surrogateEntityId;
    }

    @SanitizeHtml
    public void setSurrogateEntityId(final String surrogateEntityId) {
        this.surrogateEntityId = surrogateEntityId;
    }

    public String getSurrogateName() {
        return surrogateName;
    }

    @SanitizeHtml
    public void setSurrogateName(final String surrogateName) {
        this.surrogateName = surrogateName;
    }

    /**
     * Calling equals on the constant's id makes a null eventId give false instead of throwing.
     * final keeps subclasses from changing this test.
     */
    public final boolean isApproval() {
        return LegalBillStatus.APPROVE.getStatusId().equals(this.eventId);
    }

    /**
     * Same comparison as isApproval, against AUTHORIZED. Each method checks one code, so an event
     * can satisfy at most one of them unless the two status ids are equal.
     */
    public final boolean isAuthorized() {
        return LegalBillStatus.AUTHORIZED.getStatusId().equals(this.eventId);
    }
    
    public String getEventDescription() {
		return eventDescription;
	}
    
    @SanitizeHtml
	public void setEventDescription(final String eventDescription) {
		this.eventDescription = eventDescription;
	}

	/**
	 * Unlike the string fields, this id is set with no sanitizing annotation, as with the other
	 * Long and Date setters.
	 */
	public Long getRelatedLegalBillEventId() {
		return relatedLegalBillEventId;
	}

	public void setRelatedLegalBillEventId(Long relatedLegalBillEventId) {
		this.relatedLegalBillEventId = relatedLegalBillEventId;
	}
}
