/*
 * Binds the DeleteUserAuthorizationRequest XML root, in the user namespace, to a list of customer
 * authorization IDs that JAXB reads and writes straight from the field; its shape matches the add
 * request.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DeleteUserAuthorizationRequest", namespace = "http://schemas.example/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamLegacyDeleteUserAuthorizationRequestDTO implements Serializable {

	private static final long serialVersionUID = 1850529456736861964L;
	
	/**
	 * Each ID maps to one repeated customerAuthorizationId element; an absent element leaves the
	 * list null.
	 */
	@XmlElement(name = "customerAuthorizationId", namespace = "http://schemas.example/xmlschemas/identity/user/1")
	protected List<String> customerAuthorizationIdList;

	/**
	 * @return the customerAuthorizationIdList
	 */
	public List<String> getCustomerAuthorizationIdList() {
		// Returns the stored list itself, so changes made by the caller affect later marshalling.
		return customerAuthorizationIdList;
	}

	/**
	 * @param customerAuthorizationIdList the customerAuthorizationIdList to set
	 */
	public void setCustomerAuthorizationIdList(List<String> customerAuthorizationIdList) {
		// Stores the reference as given, with no copy or null check.
		this.customerAuthorizationIdList = customerAuthorizationIdList;
	}

}
