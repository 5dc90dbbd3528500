/*
 * Holds one accrual record returned by a search, with each field mapped two ways: SolrJ's @Field
 * annotations bind index document fields onto the private fields when results are read from Solr,
 * and Jackson's @JsonProperty annotations give the upper-case keys used when the object is written
 * as JSON. Plain getters and setters expose every field. The Searchable methods give the document
 * id, an empty child list and a null cd-field map, so a record never nests other rows.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;

/**
 * NON_NULL drops every field left null from the JSON, so a key such as DUE_DATE is absent, not
 * null, when the index document had no due_date.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AccrualSearchResult implements Searchable {

	/**
	 * Index document key, held apart from accrualId; it is the value getId hands to Searchable
	 * callers.
	 */
	@JsonProperty("ID")
	@Field("id")
	private String id;
	
	@JsonProperty("ACCRUAL_ID")
	@Field("accrual_id")
	private Long accrualId;
	
	@JsonProperty("ACCRUAL_PERIOD_ID")
	@Field("accrual_period_id")
	private Long accrualPeriodId;

	@JsonProperty("CLIENT_ID")
	@Field("client_id")
	private Long clientId;
	
	@JsonProperty("ACCRUAL_PERIOD")
	@Field("accrual_period")
	private String accrualPeriod;

	@JsonProperty("ACCRUAL_TYPE")
	@Field("accrual_type")
	private String accrualType;

	@JsonProperty("ACCRUAL_NAME")
	@Field("accrual_name")
	private String accrualName;

	@JsonProperty("STATUS_ID")
	@Field("status_id")
	private String statusId;

	@JsonProperty("LAW_FIRM_OFFICE_NAME")
	@Field("law_firm_office_name")
	private String lawFirmOfficeName;
	
	/**
	 * Held as Integer, while the other id fields are Long, so a Solr value outside int range
	 * cannot be bound here.
	 */
	@JsonProperty("LAW_FIRM_OFFICE_ID")
	@Field("law_firm_office_id")
	private Integer lawFirmOfficeId;

	@JsonProperty("NUMBER_OF_MATTERS")
	@Field("number_of_matters")
	private Integer numberOfMatters;

	@JsonProperty("LAW_FIRM_STATUS_ID")
	@Field("law_firm_status_id")
	private String lawFirmStatusId;
	
	/**
	 * The Solr field name and the JSON key differ here: the index field total_accrual_amount fills
	 * this Double, but JSON writes it as TOTAL_ACCRUAL_AMOUNT_DECIMAL.
	 */
	@Field("total_accrual_amount")
	@JsonProperty("TOTAL_ACCRUAL_AMOUNT_DECIMAL")
	private Double totalAccrualAmountDecimal;

	@JsonProperty("TOTAL_ACCRUAL_AMOUNT")
	private String totalAccrualAmount;

	@JsonProperty("CLIENT_CONTACT_OFFICE")
	@Field("client_contact_office")
	private String clientContactOffice;
	
	@JsonProperty("CLIENT_CONTACT_OFFICE_ID")
	@Field("client_contact_office_id")
	private Long clientContactOfficeId;

	@JsonProperty("ACCRUAL_CURRENCY")
	@Field("accrual_currency")
	private String accrualCurrency;

	@JsonProperty("ACCRUAL_CONTACT")
	@Field("accrual_contact")
	private String accrualContact;

	@JsonProperty("DUE_DATE")
	@Field("due_date")
	private Date dueDate;

	@JsonProperty("REQUESTED_DATE")
	@Field("requested_date")
	private Date requestedDate;

	@JsonProperty("SUBMITTED_DATE")
	@Field("submitted_date")
	private Date submittedDate;
	
	@JsonProperty("PERIOD_START_DATE")
	@Field("period_start_date")
	private Date periodStartDate;
	
	@JsonProperty("PERIOD_END_DATE")
	@Field("period_end_date")
	private Date periodEndDate;
	
	@JsonProperty("EXCHANGE_RATE_DATE")
	@Field("exchange_rate_date")
	private Date exchangeRateDate;

	/**
	 * The Java name documentType maps to doc_type in Solr and DOC_TYPE in JSON, so renaming the
	 * field does not change either external name.
	 */
	@JsonProperty("DOC_TYPE")
	@Field("doc_type")
	private String documentType;
	
	@JsonProperty("PREFERRED_CURRENCY")
	@Field("preferred_currency")
	private String preferredCurrency;
	
	/**
	 * Kept as a String alongside periodStartDate and periodEndDate, so nothing here ties its text
	 * to those two dates.
	 */
	@JsonProperty("PERIOD_DATES")
	@Field("period_dates")
	private String periodDates;
	
	@JsonProperty("CREATE_DATE")
	@Field("create_date")
	private Date createDate;

	/**
	 * Declared to return Object to match Searchable, though the value is always the String set
	 * through setId, or null before that.
	 */
	@Override
	public Object getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public String getAccrualType() {
		return accrualType;
	}
	
	public void setAccrualType(String accrualType) {
		this.accrualType = accrualType;
	}
	
	public String getAccrualName() 
	{
		return accrualName;
	}
	
	public void setAccrualName(String accrualName)
	{
		this.accrualName = accrualName;
	}

	public String getStatusId() 
	{
		return statusId;
	}

	public void setStatusId(String statusId) 
	{
		this.statusId = statusId;
	}

	public String getLawFirmOfficeName() 
	{
		return lawFirmOfficeName;
	}

	public void setLawFirmOfficeName(String lawFirmOfficeName) 
	{
		this.lawFirmOfficeName = lawFirmOfficeName;
	}

	public Integer getNumberOfMatters()
	{
		return numberOfMatters;
	}

	public void setNumberOfMatters(Integer numberOfMatters)
	{
		this.numberOfMatters = numberOfMatters;
	}
	
	public String getLawFirmStatusId() {
		return lawFirmStatusId;
	}

	public void setLawFirmStatusId(String lawFirmStatusId) {
		this.lawFirmStatusId = lawFirmStatusId;
	}
	
	public String getClientContactOffice() {
		return clientContactOffice;
	}

	public void setClientContactOffice(String clientContactOffice)
	{
		this.clientContactOffice = clientContactOffice;
	}

	public String getAccrualCurrency() 
	{
		return accrualCurrency;
	}

	public void setAccrualCurrency(String accrualCurrency) 
	{
		this.accrualCurrency = accrualCurrency;
	}

	public String getAccrualContact() 
	{
		return accrualContact;
	}

	public void setAccrualContact(String accrualContact) 
	{
		this.accrualContact = accrualContact;
	}

	public Date getDueDate() 
	{
		return dueDate;
	}

	public void setDueDate(Date dueDate)
	{
		this.dueDate = dueDate;
	}

	public Date getRequestedDate() 
	{
		return requestedDate;
	}

	public void setRequestedDate(Date requestedDate) 
	{
		this.requestedDate = requestedDate;
	}

	public Date getSubmittedDate() 
	{
		return submittedDate;
	}

	public void setSubmittedDate(Date submittedDate) 
	{
		this.submittedDate = submittedDate;
	}

	public Date getPeriodStartDate() {
		return periodStartDate;
	}

	public void setPeriodStartDate(Date periodStartDate) {
		this.periodStartDate = periodStartDate;
	}

	public Date getPeriodEndDate() {
		return periodEndDate;
	}

	public void setPeriodEndDate(Date periodEndDate) {
		this.periodEndDate = periodEndDate;
	}
	
	/**
	 * Returns an empty list, not null, so callers can iterate the child rows of an accrual result
	 * without a null check.
	 */
	@Override
	public List<?> getChildRows()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns null, not an empty map, so code reading cd fields through Searchable has to allow
	 * for null on this type.
	 */
	@Override
	public Map<String, Object> getCdFields()
	{
		return null;
	}

	public Date getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(Date exchangeRateDate) {
		this.exchangeRateDate = exchangeRateDate;
	}

	public Long getAccrualId() {
		return accrualId;
	}

	public void setAccrualId(Long accrualId) {
		this.accrualId = accrualId;
	}

	public String getAccrualPeriod() {
		return accrualPeriod;
	}

	public void setAccrualPeriod(String accrualPeriod) {
		this.accrualPeriod = accrualPeriod;
	}

	public Long getAccrualPeriodId() {
		return accrualPeriodId;
	}

	public void setAccrualPeriodId(Long accrualPeriodId) {
		this.accrualPeriodId = accrualPeriodId;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	/**
	 * Numeric form of the total, read from the total_accrual_amount index field;
	 * getTotalAccrualAmount is the separate text form.
	 */
	public Double getTotalAccrualAmountDecimal() {
		return totalAccrualAmountDecimal;
	}

	public void setTotalAccrualAmountDecimal(Double totalAccrualAmountDecimal) {
		this.totalAccrualAmountDecimal = totalAccrualAmountDecimal;
	}

	public String getTotalAccrualAmount() {
		return totalAccrualAmount;
	}

	public void setTotalAccrualAmount(String totalAccrualAmount) {
		this.totalAccrualAmount = totalAccrualAmount;
	}

	public Long getClientContactOfficeId() {
		return clientContactOfficeId;
	}

	public void setClientContactOfficeId(Long clientContactOfficeId) {
		this.clientContactOfficeId = clientContactOfficeId;
	}

	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	public void setPreferredCurrency(String preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
	}

	public String getPeriodDates() {
		return periodDates;
	}

	public void setPeriodDates(String periodDates) {
		this.periodDates = periodDates;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Integer lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	/**
	 * Declared after the methods, but field order has no effect on either mapping: it binds from
	 * calendar_structure and serializes as CALENDAR_STRUCTURE like the fields above.
	 */
	@JsonProperty("CALENDAR_STRUCTURE")
	@Field("calendar_structure")
	private String calendarStructure;
	
	public String getCalendarStructure()
	{
		return calendarStructure;
	}
	
	public void setCalendarStructure(String calendarStructure)
	{
		this.calendarStructure = calendarStructure;
	}
}
