/*
 * Holds one contact person's ids (entity, login and SSO), name parts and email address as a
 * mutable bean. Each getter and setter only reads or writes its own field, with no checks or
 * defaults, so any field never set reads back as null.
 */
package com.lorvoto.edi.restapi.v1.dto;

/**
 * A contact person of a law firm office, as listed by the office's AR contacts.
 */
public class Person {

    /**
     * Boxed Long rather than long, so an unset entity id reads back as null instead of 0.
     */
    private Long entityId;
    private String loginId;
    private String ssoId;
    /**
     * The name is kept as five separate parts from prefix to suffix; nothing here joins them, so
     * callers assemble a display name themselves.
     */
    private String prefixName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffixName;
    private String emailAddress;

    public Long getEntityId() { return entityId; }

    public void setEntityId(Long entityId) { this.entityId = entityId; }

    public String getLoginId() { return loginId; }

    public void setLoginId(String loginId) { this.loginId = loginId; }

    public String getSsoId() { return ssoId; }

    public void setSsoId(String ssoId) { this.ssoId = ssoId; }

    public String getPrefixName() { return prefixName; }

    public void setPrefixName(String prefixName) { this.prefixName = prefixName; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getMiddleName() { return middleName; }

    public void setMiddleName(String middleName) { this.middleName = middleName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getSuffixName() { return suffixName; }

    public void setSuffixName(String suffixName) { this.suffixName = suffixName; }

    public String getEmailAddress() { return emailAddress; }

    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
}
