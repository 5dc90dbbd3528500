/*
 * Wraps the reply to an authorization check as one root element holding repeated component
 * elements. JAXB unmarshals each component into its own authorization object, in document order.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CheckUserAuthorizationsResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserAuthorizationsResponseDTO implements Serializable{

	/**
	 * The items sit directly under the root with no wrapper element, and each one uses the same
	 * element name as the item class's own root.
	 */
	@XmlElement(name = "componentInfo", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	List<WamUserAuthorizationsDTO> wamUserAuthorizationsDTO;

	/**
	 * Hands back the list held by this object, not a copy, so changes the caller makes show up
	 * here.
	 */
	public List<WamUserAuthorizationsDTO> getWamUserAuthorizationsDTO() {
		return wamUserAuthorizationsDTO;
	}

	public void setWamUserAuthorizationsDTO(List<WamUserAuthorizationsDTO> wamUserAuthorizationsDTO) {
		this.wamUserAuthorizationsDTO = wamUserAuthorizationsDTO;
	}

}
