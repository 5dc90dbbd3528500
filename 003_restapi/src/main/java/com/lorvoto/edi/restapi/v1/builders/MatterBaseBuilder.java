/*
 * Gathers the eighteen values of a MatterBase through chained with-methods, each storing one field
 * and returning the same builder, and build() passes them by position to the MatterBase
 * constructor. Nothing is validated or defaulted, so unset fields arrive as null, and the builder
 * keeps its values after build().
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.dto.MatterBase;

import java.math.BigDecimal;
import java.util.Date;

public class MatterBaseBuilder {
	
	protected String guid;
	protected String matterNumber;
	protected String currencyCode;
	protected String title;
	protected MatterStatus status;
	/**
	 * Each contact has both an SSO id and a login id, four same-typed Strings that must go to the
	 * matching constructor positions.
	 */
	protected String invoiceContactSSOId;
	protected String matterContactSSOId;
	protected String invoiceContactLoginId;
	protected String matterContactLoginId;	
	protected String contactOfficeName;
	protected String matterTypeGuid;
	protected String description;
	protected Date createdDate;
	protected Date closedDate;
	/**
	 * These two are filled by withFees and withExpenses, whose names differ from the field names.
	 */
	protected BigDecimal historicalFees;
	protected BigDecimal historicalExpenses;
	protected Long matterId;
	protected String assigningOfficeName;

	/**
	 * contactOfficeName is passed third, straight after matterNumber, although it is declared
	 * later; the argument order follows the constructor, not the field list, and since most
	 * arguments are Strings a misplaced one still compiles.
	 */
	public MatterBase build() {
		return new MatterBase(this.guid,
				this.matterNumber,
				this.contactOfficeName,
				this.currencyCode,
				this.title,
				this.status,
				this.invoiceContactSSOId,
				this.matterContactSSOId,
				this.invoiceContactLoginId,
				this.matterContactLoginId,
				this.matterTypeGuid,
				this.description,
				this.createdDate,
				this.closedDate,
				this.historicalFees,
				this.historicalExpenses,
				this.matterId,
				this.assigningOfficeName);
	}
	
	public MatterBaseBuilder withGuid(String guid) {
		this.guid = guid;
		return this;
	}
	
	public MatterBaseBuilder withMatterNumber(String matterNumber) {
		this.matterNumber = matterNumber;
		return this;
	}
	
	public MatterBaseBuilder withCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}
	
	public MatterBaseBuilder withTitle(String title) {
		this.title = title;
		return this;
	}
	
	/**
	 * Stored as given; a null status is passed on unchanged.
	 */
	public MatterBaseBuilder withStatus(MatterStatus status) {
		this.status = status;
		return this;
	}
	
	public MatterBaseBuilder withInvoiceContactSSOId(String invoiceContactSSOId) {
		this.invoiceContactSSOId = invoiceContactSSOId;
		return this;
	}

	public MatterBaseBuilder withMatterContactSSOId(String matterContactSSOId) {
		this.matterContactSSOId = matterContactSSOId;
		return this;
	}
	
	public MatterBaseBuilder withInvoiceContactLoginId(String invoiceContactLoginId) {
		this.invoiceContactLoginId = invoiceContactLoginId;
		return this;
	}
	
	public MatterBaseBuilder withMatterContactLoginId(String matterContactLoginId) {
		this.matterContactLoginId = matterContactLoginId;
		return this;
	}
	
	public MatterBaseBuilder withContactOfficeName(String contactOfficeName) {
		this.contactOfficeName = contactOfficeName;
		return this;
	}
	
	public MatterBaseBuilder withMatterTypeGuid(String matterTypeGuid) {
		this.matterTypeGuid = matterTypeGuid;
		return this;
	}
	
	public MatterBaseBuilder withDescription(String description) {
		this.description = description;
		return this;
	}
	
	/**
	 * The caller's Date is kept itself, not a copy, as is the closed date below.
	 */
	public MatterBaseBuilder withCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
		return this;
	}
	
	public MatterBaseBuilder withClosedDate(Date closedDate) {
		this.closedDate = closedDate;
		return this;
	}
	
	public MatterBaseBuilder withFees(BigDecimal fees) {
		this.historicalFees = fees;
		return this;
	}
	
	public MatterBaseBuilder withExpenses(BigDecimal expenses) {
		this.historicalExpenses = expenses;
		return this;
	}
	
	/**
	 * A Long, so an unset id reaches MatterBase as null rather than zero.
	 */
	public MatterBaseBuilder withMatterId(Long matterId) {
		this.matterId = matterId;
		return this;
	}
	
	public MatterBaseBuilder withAssigningOfficeName(String assigningOfficeName) {
		this.assigningOfficeName = assigningOfficeName;
		return this;
	}

}
