/*
 * Holds the federation identities to attach to a user, serialized as a FederationsToAdd element
 * with one federationIdentity child per entry.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "FederationsToAdd", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class FederationsToAdd {

    /**
     * Starts null, and JAXB then emits no child elements; setFederations in
     * UpdateWamUserProfileRequestDTO stores an immutable one-element list here.
     */
    @XmlElement(name = "federationIdentity", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    private List<FederationIdentityDTO> federationIdentities = null;

    public List<FederationIdentityDTO> getFederationIdentities() {
        return federationIdentities;
    }

    public void setFederationIdentities(List<FederationIdentityDTO> federationIdentities) {
        this.federationIdentities = federationIdentities;
    }

}
