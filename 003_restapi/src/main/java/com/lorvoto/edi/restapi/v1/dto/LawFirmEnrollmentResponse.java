/*
 * Response body for a law firm enrollment, built as a Notification subclass. It holds the firm's
 * ids, names and tax payer id, its admin account and its offices. It is either filled field by
 * field or seeded from a LawFirmEnrollment.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Collection;

public class LawFirmEnrollmentResponse extends Notification {

	private Long id;

	private String clientName;
	
    private String firmName;

    private Long lawFirmAdminId;

    private String lawFirmAdminLoginName;

    private String taxPayerId;

    /**
     * setOffices stores the given collection by reference, without copying it.
     */
    private Collection<LawFirmOffice> offices;

    public String getTaxPayerId() {
		return taxPayerId;
	}

	public void setTaxPayerId(String taxPayerId) {
		this.taxPayerId = taxPayerId;
	}

	public LawFirmEnrollmentResponse(Long id, String firmName, String clientName) {
		super();
		this.id = id;
        this.firmName = firmName;
		this.clientName = clientName;
	}

	/**
	 * Copies only id, firm name, client name and tax payer id; the admin fields and offices stay
	 * null until their setters run. A null enrollment leaves every field null instead of throwing.
	 */
	public LawFirmEnrollmentResponse(LawFirmEnrollment lawFirm) {
		super();
		if(lawFirm!=null) {
			this.id = lawFirm.getId();
			this.firmName = lawFirm.getLawFirmName();
            this.clientName = lawFirm.getClientName();
            this.taxPayerId = lawFirm.getTaxPayerId();
		}
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getFirmName() {
		return firmName;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

	public Long getLawFirmAdminId() {
		return lawFirmAdminId;
	}

	public void setLawFirmAdminId(Long lawFirmAdminId) {
		this.lawFirmAdminId = lawFirmAdminId;
	}

	public String getLawFirmAdminLoginName() {
		return lawFirmAdminLoginName;
	}

	public void setLawFirmAdminLoginName(String lawFirmAdminLoginName) {
		this.lawFirmAdminLoginName = lawFirmAdminLoginName;
	}

	public LawFirmEnrollmentResponse() {
		super();	
	}

	@Override
	public String toString() {
		// The offices collection is left out of this text.
		return "LawFirmEnrollmentResponse [id=" + id + ", clientName=" + clientName + ", firmName=" + firmName
				+ ", lawFirmAdminId=" + lawFirmAdminId + ", lawFirmAdminLoginName=" + lawFirmAdminLoginName
				+ ", taxPayerId=" + taxPayerId + "]";
	}

    public Collection<LawFirmOffice> getOffices() {
        return offices;
    }

    public void setOffices(Collection<LawFirmOffice> offices) {
        this.offices = offices;
    }
}
