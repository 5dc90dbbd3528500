/*
 * Holds one entry in a matter reserve's event history as plain mutable fields. Each field carries
 * Swagger 2 and OpenAPI 3 annotations that describe its API documentation, lengths and examples.
 * Those annotations only document the fields and check nothing at runtime. The class has only the
 * default constructor, so callers fill it through setters, and any field left unset stays null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@SuppressWarnings("serial")
public class MatterReserveHistory {

	// Event Description
	@ApiModelProperty(value = "Event Description")
	@Schema(description = "Event Description", minLength = 0, maxLength = 255, example = "Expense Reserve Created")
	private String event;

	// Unique reference number to identify the event
	@Schema(description = "Unique reference number to identify the event", example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
	private String eventRef;

	// Event Date and Time in ISO8601 format
	@Schema(description = "Event Date and Time in ISO8601 format", example = "2022-04-30T19:08:21.916Z", format = "date-time")
	@ApiModelProperty(value = "Date and Time the event happened / occurred")
	private Date eventDate;

	// Old Value
	@ApiModelProperty(value = "Old Value")
	@Schema(description = "Old Value (in most cases this will be an amount value)", example = "1000.000000", maxLength = 1024)
	private String oldValue;

	// New Value
	@ApiModelProperty(value = "New Value")
	@Schema(description = "New Value (in most cases this will be an amount value)", example = "2000.000000", maxLength = 1024)
	private String newValue;

	// Who initiated the event
	@ApiModelProperty(value = "Who initiated the event")
	@Schema(description = "Initiated By 'LastName, FirstName'", example = "Smith, John", maxLength = 255)
	private String initiatedBy;

	// Event details/comments
	@ApiModelProperty(value = "Event Comment")
	@Schema(description = "Event Comment", maxLength = 255, example = "This is an event comment")
	private String details;

	/**
	 * Identifies the reserve the event belongs to; it is held as a plain String, so the
	 * 36-character UUID form in the schema is documented, not enforced.
	 */
	@ApiModelProperty(value = "Unique system-generated identifier for the matter reserve. This field is case sensitive.")
	@Schema(description = "Matter Reserve GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveGuid;

	/**
	 * Holds a machine reference for whoever started the event, alongside the display name in
	 * initiatedBy; the schema gives it the same 32-character form as eventRef.
	 */
	@Schema(description = "User Reference for who initiated the event.", example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
	@ApiModelProperty(value = "Initiated By User Reference")
	private String initiatedByUserRef;

	/**
	 * Holds the recovery identifier carried with the event; no validation annotation is present,
	 * so it may stay null.
	 */
	@ApiModelProperty(value = "Unique system-generated identifier for the matter reserve recovery. This field is case sensitive.")
	@Schema(description = "Matter Reserve Recovery GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveRecoveryGuid;

	/**
	 * Holds the indemnity payment identifier, kept like the other GUIDs as an unchecked String
	 * that may be null.
	 */
	@ApiModelProperty(value = "Unique system-generated identifier for the indemnity payment. This field is case sensitive.")
	@Schema(description = "Indemnity Payment GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
	private String indemnityPaymentGuid;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEventRef() {
		return eventRef;
	}

	public void setEventRef(String eventRef) {
		this.eventRef = eventRef;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates the returned object
	 * changes this event too.
	 */
	public Date getEventDate() {
		return eventDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy; later changes to that Date show up
	 * here.
	 */
	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * oldValue and newValue are Strings, so amounts arrive as text such as "1000.000000" and must
	 * be parsed before any arithmetic.
	 */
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

	public String getInitiatedBy() {
		return initiatedBy;
	}

	public void setInitiatedBy(String initiatedBy) {
		this.initiatedBy = initiatedBy;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

	public String getInitiatedByUserRef() {
		return initiatedByUserRef;
	}

	public void setInitiatedByUserRef(String initiatedByUserRef) {
		this.initiatedByUserRef = initiatedByUserRef;
	}

	public String getMatterReserveRecoveryGuid() {
		return matterReserveRecoveryGuid;
	}

	public void setMatterReserveRecoveryGuid(String matterReserveRecoveryGuid) {
		this.matterReserveRecoveryGuid = matterReserveRecoveryGuid;
	}

	public String getIndemnityPaymentGuid() {
		return indemnityPaymentGuid;
	}

	public void setIndemnityPaymentGuid(String indemnityPaymentGuid) {
		this.indemnityPaymentGuid = indemnityPaymentGuid;
	}

}
