/*
 * Binds one XML element in the identity user namespace to an object, telling for a single
 * component whether the user is authorized, how it was bought and whether it was complimentary.
 * JAXB reads and writes the fields directly, so the accessors are for Java callers only.
 */
package com.lorvoto.shared.modules.wam.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With FIELD access, JAXB ignores the getters and setters when binding, and every field is mapped
 * by its own annotation.
 */
@XmlRootElement(name = "componentInfo", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserAuthorizationsDTO {

	@XmlElement(name = "componentId", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	Long componentId;

	@XmlElement(name = "authorized", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	boolean authorized;

	@XmlElement(name = "purchaseType", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	PurchaseType purchaseType;

	@XmlElement(name = "complimentary", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	boolean complimentary;

	public Long getComponentId() {
		return componentId;
	}

	public void setComponentId(Long componentId) {
		this.componentId = componentId;
	}

	public boolean isAuthorized() {
		return authorized;
	}

	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}

	public PurchaseType getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(PurchaseType purchaseType) {
		this.purchaseType = purchaseType;
	}

	public boolean isComplimentary() {
		return complimentary;
	}

	public void setComplimentary(boolean complimentary) {
		this.complimentary = complimentary;
	}
}
