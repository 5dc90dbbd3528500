/*
 * Wraps a list of federations in a GetFederationsResponse root, writing each FederationDTO as a
 * federation element in the entitlement namespace.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetFederationsResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class FederationListDTO implements Serializable {

    /**
     * Null until set; JAXB writes no federation elements for a null list and fills the list with
     * one entry per federation element when reading.
     */
    @XmlElement(name = "federation", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private List<FederationDTO> federations;

    public List<FederationDTO> getFederations() {
        return federations;
    }

    public void setFederations(List<FederationDTO> federations) {
        this.federations = federations;
    }
}
