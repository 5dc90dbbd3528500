/*
 * A mutable bean with no logic: each field is read and written only through its getter and setter,
 * and nothing checks or defaults values. It pairs single values for one selection (scan key,
 * client, law firm and office, matter, client matter id, invoice number, vendor type) with lists
 * of candidates (clients, special clients, matters, law firm offices, matter numbers, invoice
 * numbers) and one office address.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.security.SanitizeHtml;

import java.util.List;

public class MatcherResultDTO {

	/**
	 * The id fields are Long wrappers, so each starts as null until set; unboxing an unset one
	 * into a long throws NullPointerException.
	 */
	private Long scanKey;
	private Long clientId;
	private String clientName;

	private String lawfirmOfficeName;
	private Long lawfirmId;
	/**
	 * The law firm id and the office id are set separately, and nothing here checks that the
	 * office belongs to that firm.
	 */
	private Long lawfirmOfficeId;

	private Long matterId;
	private String matterNumber;
	private String clientMatterId;
	private String lawfirmInvoiceNumber;

	private String vendorType;
	
	/**
	 * Every list is stored and returned by reference with no copy, so changing a list after
	 * passing it in or after getting it out also changes what this object holds.
	 */
	private List<ClientDTO> clients;
	private List<ClientDTO> specialClients;
	private List<MatterSearchResult> matters;
	private List<ScanLawFirmDTO> lawfirmOffices;
	private List<String> matterNumbers;
	private List<String> lawfirmInvoiceNumbers;
	/**
	 * The address is set separately from the office id and name, so nothing keeps them pointing at
	 * the same office.
	 */
	private EntityAddressDTO lawfirmOfficeAddress;
	
	public Long getScanKey() {
		return scanKey;
	}
	public void setScanKey(Long scanKey) {
		this.scanKey = scanKey;
	}
	public Long getClientId() {
		return clientId;
	}
	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}
	public String getClientName() {
		return clientName;
	}
	/**
	 * Each setter for a single String field in this class carries this annotation, while the
	 * setters for the matter number and invoice number lists don't.
	 */
	@SanitizeHtml
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public String getLawfirmOfficeName() {
		return lawfirmOfficeName;
	}
	@SanitizeHtml
	public void setLawfirmOfficeName(String lawfirmOfficeName) {
		this.lawfirmOfficeName = lawfirmOfficeName;
	}
	public Long getLawfirmOfficeId() {
		return lawfirmOfficeId;
	}
	public void setLawfirmOfficeId(Long lawfirmOfficeId) {
		this.lawfirmOfficeId = lawfirmOfficeId;
	}
	public Long getMatterId() {
		return matterId;
	}
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}
	public String getMatterNumber() {
		return matterNumber;
	}
	@SanitizeHtml
	public void setMatterNumber(String matterNumber) {
		this.matterNumber = matterNumber;
	}
	public String getClientMatterId() {
		return clientMatterId;
	}
	@SanitizeHtml
	public void setClientMatterId(String clientMatterId) {
		this.clientMatterId = clientMatterId;
	}
	public String getLawfirmInvoiceNumber() {
		return lawfirmInvoiceNumber;
	}
	@SanitizeHtml
	public void setLawfirmInvoiceNumber(String lawfirmInvoiceNumber) {
		this.lawfirmInvoiceNumber = lawfirmInvoiceNumber;
	}
	public List<ClientDTO> getClients() {
		return clients;
	}
	public void setClients(List<ClientDTO> clients) {
		this.clients = clients;
	}
	public List<ScanLawFirmDTO> getLawfirmOffices() {
		return lawfirmOffices;
	}
	public void setLawfirmOffices(List<ScanLawFirmDTO> lawfirmOffices) {
		this.lawfirmOffices = lawfirmOffices;
	}
	public List<String> getMatterNumbers() {
		return matterNumbers;
	}
	public void setMatterNumbers(List<String> matterNumbers) {
		this.matterNumbers = matterNumbers;
	}
	public List<String> getLawfirmInvoiceNumbers() {
		return lawfirmInvoiceNumbers;
	}
	public void setLawfirmInvoiceNumbers(List<String> lawfirmInvoiceNumbers) {
		this.lawfirmInvoiceNumbers = lawfirmInvoiceNumbers;
	}

	public Long getLawfirmId() {
		return lawfirmId;
	}
	public void setLawfirmId(Long lawfirmId) {
		this.lawfirmId = lawfirmId;
	}
	public List<MatterSearchResult> getMatters() {
		return matters;
	}
	public void setMatters(List<MatterSearchResult> matters) {
		this.matters = matters;
	}
	public List<ClientDTO> getSpecialClients() {
		return specialClients;
	}
	public void setSpecialClients(List<ClientDTO> specialClients) {
		this.specialClients = specialClients;
	}
	public EntityAddressDTO getLawfirmOfficeAddress() {
		return lawfirmOfficeAddress;
	}
	public void setLawfirmOfficeAddress(EntityAddressDTO lawfirmOfficeAddress) {
		this.lawfirmOfficeAddress = lawfirmOfficeAddress;
	}

	public String getVendorType() {
		return vendorType;
	}
	@SanitizeHtml
	public void setVendorType(String vendorType) {
		this.vendorType = vendorType;
	}
	
	
}
