/*
 * Carries the law firm, client and date window that a score calculation is asked for. The three
 * constructors fill it from Date objects, from ISO date strings, or from an existing
 * LawFirmClientModel with no window.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.util.CLDateUtils;

import java.time.format.DateTimeFormatter;
import java.util.Date;

public class ScoreInput {

	private Long lawFirmId;
	private Long clientId;
	private Date startDate;
	private Date endDate;
	
	public ScoreInput() { }
	
	/**
	 * The argument order differs from the String constructor: here the dates come first and the
	 * ids last.
	 */
	public ScoreInput(Date startDate, Date endDate, Long lawFirmId, Long clientId) {
		super();
		this.lawFirmId = lawFirmId;
		this.clientId = clientId;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	public ScoreInput(Long lawFirmId, Long clientId, String startDate, String endDate) {
		this.lawFirmId = lawFirmId;
		this.clientId = clientId;
		// The strings are read with ISO_LOCAL_DATE, so the expected form is yyyy-MM-dd.
		this.startDate = CLDateUtils.asDate(startDate, DateTimeFormatter.ISO_LOCAL_DATE);
		this.endDate = CLDateUtils.asDate(endDate, DateTimeFormatter.ISO_LOCAL_DATE);
	}
	
	/**
	 * Copies only the two ids and leaves both dates null; a null model throws
	 * NullPointerException.
	 */
	public ScoreInput(LawFirmClientModel lawFirmClientModel) {
		this.lawFirmId = lawFirmClientModel.getLawFirmId();
		this.clientId = lawFirmClientModel.getClientId();
		this.startDate = null;
		this.endDate = null;
	}
	
	public Long getLawFirmId() {
		return lawFirmId;
	}
	public void setLawFirmId(Long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}
	public Long getClientId() {
		return clientId;
	}
	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
}
