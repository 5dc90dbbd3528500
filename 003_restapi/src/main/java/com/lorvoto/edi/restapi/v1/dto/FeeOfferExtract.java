/*
 * A notification that describes one fee offer: its ids, currency, dates, status and extraction
 * event. The two constructors fill different field groups. One fills event data: currency, event
 * date, event id, event status and who acted. The other fills validity data: end date, status
 * date, county id and state code. Fields outside the chosen group stay null until a setter fills
 * them. The three check methods compare the dates and the status against the current moment or the
 * active status.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.OfferExtractionEvent;
import com.lorvoto.edi.restapi.v1.datatypes.OfferExtractionStatus;

import java.util.Date;

public class FeeOfferExtract extends Notification {

	private Long feeStructureId;

	private Long feeOfferId;

	private String feeOfferCurrency;

	private Date effectiveDate;

	private OfferExtractionStatus currentStatus;

	private Long lawFirmOfficeId;

	/**
	 * Unlike the other dates, this one is kept as a String, not a Date.
	 */
	private String eventDate;

	private Long eventId;

	private OfferExtractionEvent offerEventStatus;

	private String eventActionTakenBy;

	private Date endDate;

	private Date statusDate;

	private Integer countyId;

	private String stateCode;

	public FeeOfferExtract() {
	}

	/**
	 * Used for event extracts. This leaves endDate, statusDate, countyId and stateCode null, and
	 * with a null endDate, hasValidEndDate() returns true.
	 */
	public FeeOfferExtract(Long feeStructureId, Long feeOfferId, String feeOfferCurrency, Date effectiveDate,
			OfferExtractionStatus currentStatus, Long lawFirmOfficeId, String eventDate, Long eventId,
			OfferExtractionEvent offerEventStatus, String eventActionTakenBy) {
		this.feeStructureId = feeStructureId;
		this.feeOfferId = feeOfferId;
		this.feeOfferCurrency = feeOfferCurrency;
		this.effectiveDate = effectiveDate;
		this.currentStatus = currentStatus;
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.eventDate = eventDate;
		this.eventId = eventId;
		this.offerEventStatus = offerEventStatus;
		this.eventActionTakenBy = eventActionTakenBy;
	}

	/**
	 * Used for status and jurisdiction extracts. This leaves feeOfferCurrency, eventDate, eventId,
	 * offerEventStatus and eventActionTakenBy null.
	 */
	public FeeOfferExtract(Long feeStructureId, Long feeOfferId, Date effectiveDate, OfferExtractionStatus currentStatus,
			Long lawFirmOfficeId, Date endDate, Date statusDate, Integer countyId, String stateCode) {
		super();
		this.feeStructureId = feeStructureId;
		this.feeOfferId = feeOfferId;
		this.effectiveDate = effectiveDate;
		this.currentStatus = currentStatus;
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.endDate = endDate;
		this.statusDate = statusDate;
		this.countyId = countyId;
		this.stateCode = stateCode;
	}

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public OfferExtractionStatus getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(OfferExtractionStatus currentStatus) {
		this.currentStatus = currentStatus;
	}

	public OfferExtractionEvent getOfferEventStatus() {
		return offerEventStatus;
	}

	public void setOfferEventStatus(OfferExtractionEvent offerEventStatus) {
		this.offerEventStatus = offerEventStatus;
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public Long getFeeOfferId() {
		return feeOfferId;
	}

	public void setFeeOfferId(Long feeOfferId) {
		this.feeOfferId = feeOfferId;
	}

	public String getFeeOfferCurrency() {
		return feeOfferCurrency;
	}

	public void setFeeOfferCurrency(String feeOfferCurrency) {
		this.feeOfferCurrency = feeOfferCurrency;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public String getEventDate() {
		return eventDate;
	}

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public String getEventActionTakenBy() {
		return eventActionTakenBy;
	}

	public void setEventActionTakenBy(String eventActionTakenBy) {
		this.eventActionTakenBy = eventActionTakenBy;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public Integer getCountyId() {
		return countyId;
	}

	public void setCountyId(Integer countyId) {
		this.countyId = countyId;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	/**
	 * The check is strict, so an effective date equal to the current millisecond counts as not yet
	 * valid. For example, a date of yesterday returns true and a date of tomorrow returns false. A
	 * null effectiveDate throws NullPointerException.
	 */
	public boolean hasValidEffectiveDate() {
		return effectiveDate.before(new Date());
	}

	/**
	 * A null end date means there is no end, so the check returns true. Otherwise the end must
	 * fall strictly after the current moment.
	 */
	public boolean hasValidEndDate() {
		return endDate == null || endDate.after(new Date());
	}

	/**
	 * A null currentStatus throws NullPointerException, because equals is called on it.
	 */
	public boolean isActive() {
		return currentStatus.equals(OfferExtractionStatus.OFFER_FEE_ACTIVE);
	}

}
