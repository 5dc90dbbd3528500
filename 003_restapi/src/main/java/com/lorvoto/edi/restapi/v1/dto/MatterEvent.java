/*
 * Carries one event recorded on a matter, as it is read back to API clients. The constructor takes
 * all six values at once, and the class exposes them only through getters, with no setters.
 * Swagger Schema annotations on the fields feed the generated API document, and the
 * eventDescription schema text is built at compile time from a constant list of event names.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class MatterEvent {
	/**
	 * Stores each argument as given, with no trimming, null checks or copying. A null argument
	 * therefore yields a null field, and a caller that later changes the passed Date also changes
	 * this event's date.
	 */
	public MatterEvent(String eventRef, String matterGuid, String eventDescription, Date eventDate, String userRef,
			com.lorvoto.edi.restapi.v1.dto.ClientOffice clientOffice) {
		this.eventRef = eventRef;
		this.matterGuid = matterGuid;
		this.eventDescription = eventDescription;
		this.eventDate = eventDate;
		this.userRef = userRef;
		this.clientOffice = clientOffice;
	}

	/**
	 * The 32-character bounds here and in the other Schema annotations only describe the API
	 * document; nothing in this class rejects a value of another length.
	 */
	@Schema(
            description = "The unique reference number to identify the event",
            example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09",
            minLength = 32,
            maxLength = 32)
	private String eventRef;

	/**
	 * Documented as a 36-character uuid string, but the field is a plain String, so the format is
	 * not parsed or checked here.
	 */
	@Schema(
			description = "Unique identifier for the matter",
			example = "67612a08-a0a1-4096-9b71-11ec22b2be0e",
			minLength = 36,
			maxLength = 36,
			format = "uuid")
	private String matterGuid;

	/**
	 * Each name is wrapped in escaped double quotes and followed by a comma and a space, except
	 * the last, so the names read as a quoted list once they are joined into the description
	 * below. The value must stay a compile-time constant because annotation attributes accept only
	 * constant expressions. A new event name should follow the same quoted pattern, and only the
	 * final entry should omit the trailing comma.
	 */
	private static final String EVENT_DESCRIPTIONS = "\"Add Invoice\", "+
			"\"Allocation Group Deleted\", "+
			"\"Assign to Internal Counsel\", "+
			"\"Assigned lead attorney to law firm\", "+
			"\"Assigned to Law Firm\", "+
			"\"Backup Firm Selected\", "+
			"\"Calendar Template Applied\", "+
			"\"Client Cancels Request to Withdraw\", "+
			"\"Client Requests Firm Withdrawal\", "+
			"\"Closed\", "+
			"\"Comment Added\", "+
			"\"Comment Removed\", "+
			"\"Comments Only\", "+
			"\"Contract Linked\", "+
			"\"Contract Removed\", "+
			"\"Document Added\", "+
			"\"Document Removed\", "+
			"\"External Reviewer Assigned\", "+
			"\"External Reviewer Removed\", "+
			"\"Fee Structure Change Approved\", "+
			"\"Fee Structure Change Declined\", "+
			"\"Fee Structure Change Initiated\", "+
			"\"Fee Structure Change Request Approved with Unresolved Invoices\", "+
			"\"Fee Structure Change Requested\", "+
			"\"Fee Structure Change Voided\", "+
			"\"Firm Withdraws from Matter\", "+
			"\"Inactive\", "+
			"\"Initial Setup\", "+
			"\"Invoice Workflow Changed\", "+
			"\"Invoice deletion\", "+
			"\"Journal Entry Added\", "+
			"\"Journal entry deleted\", "+
			"\"Journal updated on matter\", "+
			"\"Law firm assignment was updated on matter\", "+
			"\"Legal Request Linked\", "+
			"\"Legal Request Task Assigned\", "+
			"\"Legal Request Unlinked\", "+
			"\"MCR Long Term Project - Event Processing\", "+
			"\"MCR Re-float with No-op Event Processing\", "+
			"\"MCR reverted by Client\", "+
			"\"Matter Acceptance\", "+
			"\"Matter Allocation Changed\", "+
			"\"Matter Assigned to Legal Hold\", "+
			"\"Matter Assignment Accepted\", "+
			"\"Matter Assignment Lapsed\", "+
			"\"Matter Assignment Lapsed Reassign\", "+
			"\"Matter Assignment Lapsed Removed\", "+
			"\"Matter Assignment Rejected\", "+
			"\"Matter Auto Accept Email Schedule\", "+
			"\"Matter Change Request Approved Email\", "+
			"\"Matter Change Request Declined Email\", "+
			"\"Matter Change Request Email\", "+
			"\"Matter Change Request Voided Email\", "+
			"\"Matter Deleted by User\", "+
			"\"Matter Disposition Report Email\", "+
			"\"Matter Informational\", "+
			"\"Matter Lapse Date\", "+
			"\"Matter Not Assign by Client\", "+
			"\"Matter Number Format Type Changed\", "+
			"\"Matter Participant Role Updated\", "+
			"\"Matter Participant Updated\", "+
			"\"Matter Pending Acceptance\", "+
			"\"Matter Related\", "+
			"\"Matter Removed from Legal Hold\", "+
			"\"Matter Request Withdrawl\", "+
			"\"Matter Reserve Updated\", "+
			"\"Matter Setup Complete\", "+
			"\"Matter Type Change Accepted\", "+
			"\"Matter Type Change Canceled\", "+
			"\"Matter Type Change Confirmed\", "+
			"\"Matter Updated\", "+
			"\"Matter Vendor Overdue Installment Charge\", "+
			"\"Matter Withdraw Lapsed\", "+
			"\"Matter failed to send in feed\", "+
			"\"Matter information transmitted in feed\", "+
			"\"Matter inserted or updated via EDI action\", "+
			"\"Matter posted fee updated\", "+
			"\"Matter withdraw by client\", "+
			"\"Modify Fees Change Approved\", "+
			"\"Modify Fees Change Declined\", "+
			"\"Modify Fees Change Initiated\", "+
			"\"Modify Fees Change Requested\", "+
			"\"Modify Fees Change Voided\", "+
			"\"Next Forwarded Bill Date\", "+
			"\"Next Mandatory Bill Date\", "+
			"\"Participant added\", "+
			"\"Participant removed\", "+
			"\"Payment Plan Approved\", "+
			"\"Payment Plan Paid Off\", "+
			"\"Primary Firm Selected\", "+
			"\"Proposed Matter Type Change\", "+
			"\"Re-Opened\", "+
			"\"Recently Assigned Matters Batch Email\", "+
			"\"Related Matter Moved\", "+
			"\"Related Matter Removed\", "+
			"\"Remove Invoice\", "+
			"\"Removed lead attorney from law firm\", "+
			"\"Rule Set Changed\", "+
			"\"Scheduled Reminder Date\", "+
			"\"Secondary Firm Selected\", "+
			"\"Sub Matter Added\", "+
			"\"Task Assigned\", "+
			"\"Task Reminder\", "+
			"\"Task Set Added\", "+
			"\"Task Set Removed\", "+
			"\"Threshold Approved\", "+
			"\"Update matter search count\", "+
			"\"Updated lead attorney on law firm\", "+
			"\"User Re-activated Matter\", "+
			"\"Variable Change Approved\", "+
			"\"Variable Change Declined\", "+
			"\"Variable Change Initiated\", "+
			"\"Variable Change Requested\", "+
			"\"Variable Change Voided\"";

	/**
	 * The list is only part of the description text, so the schema does not limit values to those
	 * names, and the 255 maximum is likewise only documented.
	 */
	@Schema(
			description = "The event which occurred on the matter will be one of the following values: " + EVENT_DESCRIPTIONS,
			example = "This is a description of the event",
			minLength = 0,
			maxLength = 255)
	private String eventDescription;

	@Schema(
			description = "The date and time the event happened/occurred")
	private Date eventDate;

	/**
	 * Has the same documented 32-character shape as eventRef, but identifies the user who acted
	 * rather than the event.
	 */
	@Schema(
            description = "The unique reference number of the user who took action",
            example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09",
            minLength = 32,
            maxLength = 32)
	private String userRef;

	@Schema(
			description = "The contact office on the matter")
	private ClientOffice clientOffice;

	/**
	 * Like the other getters, returns the stored field directly; no method of this class changes a
	 * field after construction.
	 */
	public String getEventRef() {
		return eventRef;
	}

	public String getMatterGuid() {
		return matterGuid;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	/**
	 * Returns the same Date object the constructor received, so changing the returned value also
	 * changes this event.
	 */
	public Date getEventDate() {
		return eventDate;
	}

	public String getUserRef() {
		return userRef;
	}

	/**
	 * The fully qualified name is the same ClientOffice type as the field's simple name, since
	 * both resolve within this package.
	 */
	public com.lorvoto.edi.restapi.v1.dto.ClientOffice getClientOffice() {
		return clientOffice;
	}
}
