/*
 * A mutable bean for one client user's profile: login and single sign-on ids, name parts, contact
 * numbers, main office, currency, login status and a flat address. Every property has a plain
 * getter and setter that store values as given, with no format checks on email, phone or zip code.
 */
package com.lorvoto.edi.restapi.v1.dto;

/**
 * User of a client, paired with its roles in ClientUserWithRoles: the profile values of the user.
 */
public class ClientUser {

    /**
     * Boxed, as is mainOfficeId, so either may be null when not provided.
     */
    private Long entityId;
    private String loginId;
    private String ssoId;
    private String namePrefix;
    private String firstName;
    private String middleName;
    private String lastName;
    private String nameSuffix;
    private String emailAddress;
    private Long mainOfficeId;
    private String preferredCurrency;
    /**
     * A primitive boolean, so a user whose status was never set reads as inactive. Its getter uses
     * the isX form, naming the property loginStatusActive.
     */
    private boolean loginStatusActive;
    private String phoneNumber;
    private String phoneExtension;
    private String mobileNumber;
    private String faxNumber;
    /**
     * The street address is a single string beside separate city and zip code fields, and is not
     * the structured Address type.
     */
    private String address;
    private String city;
    private String zipCode;

    /**
     * Plain one-line accessors follow; each returns or replaces exactly one field.
     */
    public Long getEntityId() { return entityId; }

    public void setEntityId(Long entityId) { this.entityId = entityId; }

    public String getLoginId() { return loginId; }

    public void setLoginId(String loginId) { this.loginId = loginId; }

    public String getSsoId() { return ssoId; }

    public void setSsoId(String ssoId) { this.ssoId = ssoId; }

    public String getNamePrefix() { return namePrefix; }

    public void setNamePrefix(String namePrefix) { this.namePrefix = namePrefix; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getMiddleName() { return middleName; }

    public void setMiddleName(String middleName) { this.middleName = middleName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getNameSuffix() { return nameSuffix; }

    public void setNameSuffix(String nameSuffix) { this.nameSuffix = nameSuffix; }

    public String getEmailAddress() { return emailAddress; }

    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }

    public Long getMainOfficeId() { return mainOfficeId; }

    public void setMainOfficeId(Long mainOfficeId) { this.mainOfficeId = mainOfficeId; }

    public String getPreferredCurrency() { return preferredCurrency; }

    public void setPreferredCurrency(String preferredCurrency) { this.preferredCurrency = preferredCurrency; }

    public boolean isLoginStatusActive() { return loginStatusActive; }

    public void setLoginStatusActive(boolean loginStatusActive) { this.loginStatusActive = loginStatusActive; }

    public String getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getPhoneExtension() { return phoneExtension; }

    public void setPhoneExtension(String phoneExtension) { this.phoneExtension = phoneExtension; }

    public String getMobileNumber() { return mobileNumber; }

    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public String getFaxNumber() { return faxNumber; }

    public void setFaxNumber(String faxNumber) { this.faxNumber = faxNumber; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getZipCode() { return zipCode; }

    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
}
