/*
 * Accumulates contact details for a Contact through chained with-methods, each assigning one
 * public field and returning the same builder. build hands the whole builder to the Contact
 * constructor instead of a long argument list, so Contact receives every value at once through the
 * builder. Nothing is validated or defaulted here: unset fields, including the Boolean and list
 * fields, reach Contact as null.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.ContactPhone;
import com.lorvoto.edi.restapi.v1.datatypes.Status;
import com.lorvoto.edi.restapi.v1.dto.Contact;

import java.util.Date;
import java.util.List;

public class ContactBuilder {
	/**
	 * Fields are public and the class has no getters, so these fields are the only way another
	 * class can read the accumulated values. Code anywhere can also assign them without going
	 * through the with-methods.
	 */
	public Long id;
	public String guid;
	public String state;
	public String displayName;
	public String email;
	public Status status;
	public Boolean terminated;
	public String title;

	public String recordId;
	public String city;
	public String firstName;
	public String businessName;
	public String lastName;
	/**
	 * Lists are kept by reference, so changing a passed list after the call also changes what a
	 * later build sees.
	 */
	public List<ContactPhone> phones;
	public List<String> contactTypes;
	public String middleName;
	public String prefix;
	public String suffix;
	
	public String businessUnit;
	public String manager;

	/**
	 * address is a single String here, not the structured Address that AddressBuilder produces.
	 */
	public String address;
	public String country;
	public String postalCode;

	public Date dateOfBirth;
	public String description;
	public String alternate;

	/**
	 * Boolean wrappers such as terminated and isEditRestricted stay null when not set, so null and
	 * false remain distinguishable.
	 */
	public Boolean isEditRestricted;

	public String paymentCurrency;
	public List<Long> contactGroupIds;
	public Long lawFirmOfficeId;
	
	public ContactBuilder withId(Long id) {
		this.id = id;
		return this;
	}
	
	public ContactBuilder withGuid(String guid) {
		this.guid = guid;
		return this;
	}
	
	public ContactBuilder withState(String state) {
		this.state = state;
		return this;
	}

	public ContactBuilder withPaymentCurrency(String paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
		return this;
	}
	
	public ContactBuilder withDisplayName(String displayName) {
		this.displayName = displayName;
		return this;
	}
	
	public ContactBuilder withEmail(String email) {
		this.email = email;
		return this;
	}
	
	public ContactBuilder withStatus(Status status) {
		this.status = status;
		return this;
	}

	public ContactBuilder withTerminated(Boolean terminated) {
		this.terminated = terminated;
		return this;
	}
	
	public ContactBuilder withTitle(String title) {
		this.title = title;
		return this;
	}
	
	public ContactBuilder withRecordId(String recordId) {
		this.recordId = recordId;
		return this;
	}

	public ContactBuilder withCity(String city) {
		this.city = city;
		return this;
	}
	
	public ContactBuilder withFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}
	
	public ContactBuilder withBusinessName(String businessName) {
		this.businessName = businessName;
		return this;
	}
	
	public ContactBuilder withLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	
	public ContactBuilder withPhones(List<ContactPhone> phones) {
		this.phones = phones;
		return this;
	}
	
	public ContactBuilder withContactTypes(List<String> contactTypes) {
		this.contactTypes = contactTypes;
		return this;
	}
	
	public ContactBuilder withMiddleName(String middleName) {
		this.middleName = middleName;
		return this;
	}

	public ContactBuilder withPrefix(String prefix) {
		this.prefix = prefix;
		return this;
	}
	
	public ContactBuilder withSuffix(String suffix) {
		this.suffix = suffix;
		return this;
	}

	public ContactBuilder withBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
		return this;
	}

	public ContactBuilder withManager(String manager) {
		this.manager = manager;
		return this;
	}

	public ContactBuilder withAddress(String address) {
		this.address = address;
		return this;
	}

	public ContactBuilder withCountry(String country) {
		this.country = country;
		return this;
	}

	public ContactBuilder withPostalCode(String postalCode) {
		this.postalCode = postalCode;
		return this;
	}

	public ContactBuilder withDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
		return this;
	}

	public ContactBuilder withDescription(String description) {
		this.description = description;
		return this;
	}

	public ContactBuilder withAlternate(String alternate) {
		this.alternate = alternate;
		return this;
	}

	public ContactBuilder withIsEditRestricted(Boolean isEditRestricted) {
		this.isEditRestricted = isEditRestricted;
		return this;
	}

	public ContactBuilder withContactGroupIds(List<Long> contactGroupIds) {
		this.contactGroupIds = contactGroupIds;
		return this;
	}

	public ContactBuilder withLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
		return this;
	}
	
	/**
	 * Passes this builder rather than copied values, so a field added here reaches Contact only if
	 * the Contact constructor reads it.
	 */
	public Contact build() {
		return new Contact(this);
	}
}
