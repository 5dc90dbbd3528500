/*
 * Carries one indemnity payment against a matter reserve: two GUIDs, date, amount, transaction
 * number, payee and an optional postal address. The Bean Validation annotations on paymentDate,
 * paymentAmount, transactionNumber and payeeName take effect only when a validator runs on the
 * object. The Schema annotations only document the API, so their length limits and minimum are not
 * enforced here. Neither GUID has a validation annotation, so checking their presence is left to
 * the caller.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class IndemnityPayment {
    
	/**
	 * Both GUIDs are held as 36-character text in hyphenated form, as in the example. Nothing in
	 * this class parses or checks them.
	 */
	@Schema(description = "The Indemnity Payment unique identifier. Required for PUT Operations", required = true, minLength=36, maxLength=36, example="BF5F0A4A-606C-487D-8886-E3D258E93D41", format = "uuid")
	private String indemnityPaymentGuid;
	
	@Schema(description = "The matter reserve unique identifier.\nThis field is ignored / not interpreted for 'PUT' operations", required = true, minLength=36, maxLength=36, example="9935FC6C-31A2-4104-9A59-3294491704FB", format = "uuid")
	private String matterReserveGuid;
	
	@Schema(description = "The payment date", 
			required = true, 
			format = "date-time", 
			example="'2020-10-09T14:31:36.537Z'")
	@NotNull(message = "Payment Date is a required field.")
	private Date paymentDate;
	
	
	@Schema(description = "Payment Amount", 
			required = true, 
			minimum="0",
			example="250.000000", 
			type="number",
			format = "double",
			multipleOf=0.000001)
	@NotNull(message = "Payment Amount is a required field.")
	private BigDecimal paymentAmount;
	
	@Schema(description = "Transaction Number", required = true, type="number", maxLength=36,example="12345")
	@NotBlank(message = "Transaction Number is a required field.")
	private String transactionNumber;
	
	@Schema(description = "Payee Name", required = true, maxLength=255,example="Indemnity Payee 1", minLength=1)
	@NotBlank(message = "Payee Name is a required field.")	
	private String payeeName;
	
	@Schema(description = "Payment Comment", maxLength=1024,example="Indemnity payment added")	
	private String comment;
	
	@Schema(description = "Street Address", maxLength=255,example="Indemnity payment added")	
	private String streetAddress;
	
	@Schema(description = "City", maxLength=255,example="South City")		
	private String city;
	
	@Schema(description = "State Code", maxLength=3,example="NY")
	private String stateCode;
	
	@Schema(description = "Postal Code", maxLength=20,example="10012")
	private String postalCode;

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getIndemnityPaymentGuid() {
		return this.indemnityPaymentGuid;
	}

	public void setIndemnityPaymentGuid(String guid) {
		this.indemnityPaymentGuid = guid;
		
	}
}
