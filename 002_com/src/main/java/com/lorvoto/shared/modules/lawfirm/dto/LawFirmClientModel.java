/*
 * Serializable holder that pairs a client id with a law firm id, plus an optional relation id and
 * last contact date. It has plain getters and setters with no checks, so any field may be null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import java.io.Serializable;
import java.util.Date;

public class LawFirmClientModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
	 * the fields.
	 */
	private static final long serialVersionUID = 1L;

	private Long clientId;
	private Long lawFirmId;
	private Long relationId;
	private Date lastContactDate;
	
	public LawFirmClientModel() {
		
	}
	
	/**
	 * Leaves relationId and lastContactDate null; callers fill them in through the setters.
	 */
	public LawFirmClientModel(Long clientId, Long lawFirmId) {
		this.clientId = clientId;
		this.lawFirmId = lawFirmId;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getLawFirmId() {
		return lawFirmId;
	}

	public void setLawFirmId(Long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public Date getLastContactDate() {
		return lastContactDate;
	}

	public void setLastContactDate(Date lastContactDate) {
		this.lastContactDate = lastContactDate;
	}
}
