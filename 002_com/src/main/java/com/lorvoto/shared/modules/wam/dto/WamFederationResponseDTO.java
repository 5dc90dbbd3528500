/*
 * Maps the GetFederationsResponse XML root through JAXB field access, holding only the federation
 * list.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetFederationsResponse", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamFederationResponseDTO implements Serializable {

	/**
	 * With FIELD access, JAXB reads and writes this field directly, so the element name comes from
	 * this annotation and not the getter; the field stays null when the element is absent.
	 */
	@XmlElement(name = "federationList", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
	private FederationListDTO federationListDTO;
	
	/**
	 * @return the federationListDTO
	 */
	public FederationListDTO getFederationListDTO() {
		return federationListDTO;
	}
	/**
	 * @param federationListDTO the federationListDTO to set
	 */
	public void setFederationListDTO(FederationListDTO federationListDTO) {
		this.federationListDTO = federationListDTO;
	}
	
}
