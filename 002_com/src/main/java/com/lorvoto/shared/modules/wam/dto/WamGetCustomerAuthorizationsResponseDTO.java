/*
 * Binds the GetCustomerAuthorizationsResponse XML root, through JAXB field access, to a list of
 * customer authorizations.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetCustomerAuthorizationsResponse", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamGetCustomerAuthorizationsResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Each repeated customerAuthorization element becomes one list entry; with no such element the
	 * list stays null rather than empty, so callers must check before iterating.
	 */
	@XmlElement(name = "customerAuthorization", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
	private List<CustomerAuthorization> customerAuthorizations;

	public List<CustomerAuthorization> getCustomerAuthorizations() {
		return customerAuthorizations;
	}

	/**
	 * Stores the caller's list reference as given.
	 */
	public void setCustomerAuthorizations(List<CustomerAuthorization> customerAuthorizations) {
		this.customerAuthorizations = customerAuthorizations;
	}

}
