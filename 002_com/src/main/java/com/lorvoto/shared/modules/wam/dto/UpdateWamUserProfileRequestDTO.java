/*
 * Builds the UpdateUserProfile request in the user namespace, with JAXB reading the fields
 * directly. Plain profile strings are copied as given. The four NullableElement fields default to
 * a null value flagged setNull true. The federation add and delete lists are derived from provider
 * and assertion ids by setFederations.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;

@XmlRootElement(name = "UpdateUserProfile", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class UpdateWamUserProfileRequestDTO {

    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String email;
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String locationId;
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String first;
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String last;
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String mobilePhone;
    /**
     * Neither constructor changes these defaults, so each is written as an empty element with
     * setNull true unless code with protected access replaces it.
     */
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected NullableElement middleName = new NullableElement(null, true);
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected NullableElement optInMobile = new NullableElement(null, true);
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected NullableElement timekeeperId = new NullableElement(null, true);
    @XmlElement(name = "GroupList", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected NullableElement groupList = new NullableElement(null, true);
    @XmlElement(name = "FederationsToAdd", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    private FederationsToAdd federationsToAdd;
    @XmlElement(name = "FederationsToDelete", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    private FederationsToDelete federationsToDelete;
    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    protected String suppressWelcomeKit;

    public UpdateWamUserProfileRequestDTO() {
    }

    /**
     * firstName is stored in first. assertionId, previousAssertionId and providerId are not kept
     * as fields; they only decide the federation lists. middleName, optInMobile, timekeeperId and
     * groupList keep their defaults.
     */
    public UpdateWamUserProfileRequestDTO(String firstName, String last, String email, String assertionId,
            String previousAssertionId, String providerId, String mobilePhone, String suppressWelcomeKit) {
        this.first = firstName;
        this.last = last;
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.suppressWelcomeKit = suppressWelcomeKit;
        setFederations(providerId, assertionId, previousAssertionId);
    }

    /**
     * Example: provider p, assertion a2 and previous a1 give an add list [(a2, p)] and a delete
     * list [(a1, p)]. A null or blank previous id builds only the add list. An assertion equal to
     * the previous id, or a blank provider or assertion, assigns nothing and leaves earlier lists
     * as they were.
     */
    public void setFederations(final String providerId, final String assertionId, final String previousAssertionId) {
        if (StringUtils.isNotBlank(providerId) && StringUtils.isNotBlank(assertionId)) {
            // equals with a null previousAssertionId returns false, so a first federation with no
            // previous id is still added.
            if (!assertionId.equals(previousAssertionId)) {
                FederationsToAdd ftA = new FederationsToAdd();
                // singletonList is immutable, so adding to the list returned by
                // getFederationIdentities throws UnsupportedOperationException. The identity is
                // built with the direct constructor and skips the sanitizing setters.
                ftA.setFederationIdentities(
                        Collections.singletonList(new FederationIdentityDTO(assertionId, providerId)));
                this.federationsToAdd = ftA;
                if (StringUtils.isNotBlank(previousAssertionId)) {
                    FederationsToDelete ftD = new FederationsToDelete();
                    ftD.setFederationIdentities(
                            Collections.singletonList(new FederationIdentityDTO(previousAssertionId, providerId)));
                    this.federationsToDelete = ftD;
                }
            }
        }
    }

    public FederationsToDelete getFederationsToDelete() {
        return federationsToDelete;
    }

    /**
     * federationsToAdd has no setter; it is private, and only setFederations assigns it, while the
     * delete list can also be replaced here.
     */
    public void setFederationsToDelete(FederationsToDelete federationsToDelete) {
        this.federationsToDelete = federationsToDelete;
    }

    public FederationsToAdd getFederationsToAdd() {
        return federationsToAdd;
    }

}
