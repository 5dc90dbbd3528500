/*
 * Wraps a list of customer id strings as the GetFederationsResponse root element, with each id a
 * repeated customerId element. The getter and setter hand over the list reference itself, without
 * copying.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetFederationsResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerList {
	@XmlElement(name = "customerId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private List<String> customerIds;

	public List<String> getCustomerIds() {
		return customerIds;
	}

	public void setCustomerIds(List<String> customerIds) {
		this.customerIds = customerIds;
	}
}
