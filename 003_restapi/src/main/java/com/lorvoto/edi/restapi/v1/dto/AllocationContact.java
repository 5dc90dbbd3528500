/*
 * Describes an allocation contact for the REST API: identity, name, status, contact details,
 * limits and paid amounts, Y/N exclusion and sharing flags, currency, responsible party and
 * address. Instances are built through one of three constructors and then only read, since there
 * are no setters and the fields are package-private. Identity is the id alone: equals and hashCode
 * ignore every other field. Swagger @ApiModelProperty on some getters and OpenAPI @Schema on the
 * fields describe it, while @NotBlank on two getters drives Bean Validation.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonView;
import com.lorvoto.edi.restapi.v1.JsonViews;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Objects;

import org.hibernate.validator.constraints.NotBlank;

public class AllocationContact {


	/**
	 * Tagged with JsonViews.UpdateAllocationContact, so when Jackson works with an active view the
	 * id is included only for that view or a subclass of it.
	 */
	@JsonView(JsonViews.UpdateAllocationContact.class)
    @Schema(description = "Unique identifier for the allocation contact. Required for PUT. "
    	+ "All other fields except this field can be changed. Ignored for POST", required = true, 
    	example = "10183", maxLength = 11)
	Long id;

	@Schema(description = "Name of the allocation contact. Required for POST", required = true, 
	example = "Jane Q Sample", minLength = 0, maxLength = 255)
	String name;

	@Schema(description = "Allocation contact identifier. Required for POST", required = true, 
	example = "Facility-Group A-Section 3-1245", minLength = 1, maxLength = 128)
	String allocationContactId;

	@Schema(description = "Status of the allocation contact. If nothing is passed, then allocation "
    + "contact is created in the \'Inactive\' state", example = "ACTIVE")
	AllocationContactStatus status;

	@Schema(description = "Email address", required = false, 
	example = "user123@mail.example", minLength = 0, maxLength = 255)
	String emailAddress;

	@Schema(description = "Limit / maximum amount of the allocation", minimum = "0",
    example = "12.59", type = "number", format = "double", multipleOf = 0.000001)
    BigDecimal allocationLimit;

	@Schema(description = "Limit / maximum amount of the wasting", minimum = "0",
    example = "0.000000", type = "number", format = "double", multipleOf = 0.000001)
    BigDecimal wastingLimit;

	@Schema(description = "Amount of insured indemnity paid", minimum = "0",
    example = "29220.500000", type = "number", format = "double", multipleOf = 0.000001)
    BigDecimal insuredIndemnityPaid;

	@Schema(description = "Amount of insured expense paid", minimum = "0",
    example = "6000.000000", type = "number", format = "double", multipleOf = 0.000001)
    BigDecimal insuredExpensePaid;


	/**
	 * The three indicator fields hold a single character such as "N"; only the schema states their
	 * length, and nothing here checks for Y or N.
	 */
	@Schema(description = "Exclusion indicator for Insured (Y/N)",
    minLength = 0, maxLength = 1, example = "N")
	String excludeInsuredIndemnityPaidFromLimit;

	@Schema(description = "Amount of the client's indemnity paid",
    minimum = "0", example = "12.59", type = "number", format = "double", multipleOf = 0.000001)
	BigDecimal clientIndemnityPaid;

	@Schema(description = "Amount of the client's expense paid",
    minimum = "0", example = "500.000000", type = "number", format = "double", multipleOf = 0.000001)
	BigDecimal clientExpensePaid;

	@Schema(description = "Exclusion indicator for Client (Y/N)",
    minLength = 0, maxLength = 1, example = "N")
	String excludeCorporateIndemnityPaidFromLimit;

	@Schema(description = "Shared Contact Indicator (Y/N)",
    minLength = 0, maxLength = 1, example = "N")
	String sharedContactIndicator;

	@Schema(description = "Three letter ISO code for the currency",
    example = "USD", minLength = 3, maxLength = 3)
	String currencyId;

	@Schema(description = "Party (entity) responsible for the allocation",
    example = "Sample Enterprise", minLength = 0, maxLength = 255)
	String responsibleParty;
	
	Address address;

	/**
	 * Sets only the four core values; every other field, including address and currencyId, stays
	 * null.
	 */
	public AllocationContact(String name, String allocationContactId, AllocationContactStatus status, Long id) {
		super();
		this.name = name;
		this.allocationContactId = allocationContactId;
		this.status = status;
		this.id = id;
	}

	/**
	 * Bean Validation rejects a null, empty or whitespace-only name with the message "required
	 * field"; the same applies to allocationContactId below.
	 */
	@ApiModelProperty(value = "Name", required = true)
	@NotBlank(message = "required field")
	public String getName() {
		return name;
	}

	@ApiModelProperty(value = "AllocationContactId", required = true)
	@NotBlank(message = "required field")
	public String getAllocationContactId() {
		return allocationContactId;
	}

	public AllocationContactStatus getStatus() {
		return status;
	}

	/**
	 * Hashes on id only, matching equals, so a contact works as a map key or set member; a null id
	 * gives Objects.hash the value 31 for every such contact.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison, so a subclass instance never equals an AllocationContact even
		// with the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AllocationContact other = (AllocationContact) obj;
		// Only id decides: two contacts with id 10183 but different names are equal, and two
		// contacts whose ids are both null are also equal, so adding both to a HashSet keeps just
		// the first.
		return Objects.equals(id, other.id);
	}

	/**
	 * Delegates the four core values to the shorter constructor, then assigns the rest; the
	 * insured exclusion flag is the tenth argument and the client one the thirteenth, both
	 * Strings, so their order matters.
	 */
	public AllocationContact(Long id, String name, String allocationContactId, AllocationContactStatus status,
			String emailAddress, BigDecimal allocationLimit, BigDecimal wastingLimit, BigDecimal insuredIndemnityPaid,
			BigDecimal insuredExpensePaid, String excludeInsuredIndeminityPaidFromLimit, BigDecimal clientIndemnityPaid,
			BigDecimal clientExpensePaid, String excludeCorporateIndemnityPaidFromLimit, String sharedContactIndicator,
			String currencyId, String responsibleParty, Address address) {
		this(name, allocationContactId, status, id);
		this.emailAddress = emailAddress;
		this.allocationLimit = allocationLimit;
		this.wastingLimit = wastingLimit;
		this.insuredIndemnityPaid = insuredIndemnityPaid;
		this.insuredExpensePaid = insuredExpensePaid;
		this.excludeInsuredIndemnityPaidFromLimit = excludeInsuredIndeminityPaidFromLimit;
		this.clientIndemnityPaid = clientIndemnityPaid;
		this.clientExpensePaid = clientExpensePaid;
		this.excludeCorporateIndemnityPaidFromLimit = excludeCorporateIndemnityPaidFromLimit;
		this.sharedContactIndicator = sharedContactIndicator;
		this.currencyId = currencyId;
		this.responsibleParty = responsibleParty;
		this.address = address;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public BigDecimal getAllocationLimit() {
		return allocationLimit;
	}

	public BigDecimal getWastingLimit() {
		return wastingLimit;
	}

	public BigDecimal getInsuredIndemnityPaid() {
		return insuredIndemnityPaid;
	}

	public BigDecimal getInsuredExpensePaid() {
		return insuredExpensePaid;
	}

	public String getExcludeInsuredIndemnityPaidFromLimit() {
		return excludeInsuredIndemnityPaidFromLimit;
	}

	public BigDecimal getClientIndemnityPaid() {
		return clientIndemnityPaid;
	}

	public BigDecimal getClientExpensePaid() {
		return clientExpensePaid;
	}

	public String getExcludeCorporateIndemnityPaidFromLimit() {
		return excludeCorporateIndemnityPaidFromLimit;
	}

	public String getSharedContactIndicator() {
		return sharedContactIndicator;
	}

	public String getCurrencyId() {
		// Null falls back to ConverterUtils.DEFAULT_CURRENCY_CODE_USD, so callers never see a null
		// currency; an empty string is not null and is returned as is.
		if (currencyId == null) {
			return ConverterUtils.DEFAULT_CURRENCY_CODE_USD;
		}
		return currencyId;
	}

	public String getResponsibleParty() {
		return responsibleParty;
	}

	/**
	 * Leaves every field null; getCurrencyId still returns the default currency.
	 */
	public AllocationContact() {
	}

	public Address getAddress() {
		return address;
	}

	@ApiModelProperty(value = "Id")
	public Long getId() {
		return id;
	}

}
