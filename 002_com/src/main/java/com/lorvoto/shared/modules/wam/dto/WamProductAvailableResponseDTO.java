/*
 * Maps the ProductAvailableResponse XML root element to a Serializable Java object. The object has
 * one child, customerAuthorizationInfo, in the same namespace as the root.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ProductAvailableResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamProductAvailableResponseDTO implements Serializable{
	private static final long serialVersionUID = 1850529456736864747L;
		
	/**
	 * FIELD access makes JAXB bind this private field directly, so the accessors below play no
	 * part in marshalling or unmarshalling.
	 */
	@XmlElement(name = "customerAuthorizationInfo", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private CustomerAuthorizationInfo customerAuthorizationInfo;

	public CustomerAuthorizationInfo getCustomerAuthorizationInfo() {
		return customerAuthorizationInfo;
	}

	public void setCustomerAuthorizationInfo(CustomerAuthorizationInfo customerAuthorizationInfo) {		
		this.customerAuthorizationInfo = customerAuthorizationInfo;
	}

}
