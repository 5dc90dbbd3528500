/*
 * Holds the data for enrolling a law firm: names, tax payer id, currency, firm type, primary and
 * remit-to addresses and a timekeeper. Besides plain accessors, getRemitToAddress derives the
 * remit-to address from the primary address while the same-as-primary flag is set.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class LawFirmEnrollment {
	
	/**
	 * Paired code and description for the law-firm firm type. firmType below defaults to the
	 * description, not the code.
	 */
	public static final String DEFAULT_FIRM_TYPE_LAWFIRM_ID = "LAWFRM";
	public static final String DEFAULT_FIRM_TYPE_LAWFIRM_DESC = "Legal Services";

   private Long id;
	
	private String lawFirmName;
	
	public LawFirmEnrollment() {}
	
    public LawFirmEnrollment(Long id, String lawFirmName) {
		this.id = id;
		this.lawFirmName = lawFirmName;
	}

	/**
	 * Field initializers run before any constructor body, wherever they sit in the class. So both
	 * constructors start with this currency, the description firm type and the same-as-primary
	 * flag set to true.
	 */
	private String preferredCurrency = ConverterUtils.DEFAULT_CURRENCY_CODE_USD;
	
	private String taxPayerId;
	
	private Address primaryAddress;
	
	private String clientName;
	
	private Address remitToAddress;
	
	private boolean remitToAddressSameAsPrimaryAddress = true;
	
	private String firmType = DEFAULT_FIRM_TYPE_LAWFIRM_DESC;
	
	private Timekeeper timekeeper;

    public String getClientName() {
		return clientName;
	}

	public String getLawFirmName() {
		return lawFirmName;
	}
	
    public void setLawFirmName(String lawFirmName) {
		this.lawFirmName = lawFirmName;
	}
	
	public String getTaxPayerId() {
		return taxPayerId;
    }

	public Address getPrimaryAddress() {
		return primaryAddress;
	}
	
	
	public Address getRemitToAddress() {
		// This branch runs while the flag is true (its default) and a primary address exists. Each
		// call then overwrites the stored remit-to address with a fresh Address.cloneOf copy of
		// the primary, replacing any value passed to setRemitToAddress. Set the flag to false
		// first to keep a separate address.
		if(remitToAddressSameAsPrimaryAddress && primaryAddress!=null) {
			remitToAddress = Address.cloneOf(primaryAddress);
		}
		return remitToAddress;
	}

	public String getFirmType() {
		return firmType;
	}

	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	public void setPrimaryAddress(Address primaryAddress) {
		this.primaryAddress = primaryAddress;
	}

	public void setRemitToAddress(Address remitToAddress) {
		this.remitToAddress = remitToAddress;
	}

    public Timekeeper getTimekeeper() {
		return timekeeper;
	}

	public boolean isRemitToAddressSameAsPrimaryAddress() {
		return remitToAddressSameAsPrimaryAddress;
	}

	public void setRemitToAddressSameAsPrimaryAddress(boolean remitToAddressSameAsPrimaryAddress) {
		this.remitToAddressSameAsPrimaryAddress = remitToAddressSameAsPrimaryAddress;
	}

	public void setTimekeeper(Timekeeper timekeeper) {
		this.timekeeper = timekeeper;
	}

    public void setFirmType(String firmType) {
		this.firmType = firmType;
	}

    public void setClientName(String clientName) {
		this.clientName = clientName;
	}

    public void setPreferredCurrency(String preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setTaxPayerId(String taxPayerId) {
		this.taxPayerId = taxPayerId;
	}

	@Override
	public String toString() {
		// Prints the stored remitToAddress, which can differ from what getRemitToAddress would
		// return until that getter has run.
		return "LawFirmEnrollment [id=" + id + ", lawFirmName=" + lawFirmName
				+ ", preferredCurrency=" + preferredCurrency + ", taxPayerId="
				+ taxPayerId + ", primaryAddress=" + primaryAddress
				+ ", clientName=" + clientName + ", remitToAddress="
				+ remitToAddress + ", remitToAddressSameAsPrimaryAddress="
				+ remitToAddressSameAsPrimaryAddress + ", firmType=" + firmType
				+ ", timekeeper=" + timekeeper + "]";
    }

}
