/*
 * Holds the fields of a user profile update request and maps them to and from JSON through Jackson
 * by way of the getters and setters. Each property takes its JSON name from the field, except the
 * location id, which is renamed. The class checks no values, so an unset field stays null and is
 * sent or read as it stands.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WamUpdateUserProfileRequestDTO {

    private String firstName;
    private String lastName;
    private String email;
    private String userName;
    /**
     * Jackson applies this name to the whole property, so both reading and writing use the key
     * "locationID" rather than "locationId", even though the getter and setter keep the lower-case
     * name.
     */
    @JsonProperty("locationID")
    private String locationId;
    private String mobilePhone;
    private String alternatePhone;
    /**
     * Kept as a String and not a boolean, so the exact text received is passed through and nothing
     * here parses it.
     */
    private String suppressSecurityEmail;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public String getSuppressSecurityEmail() {
        return suppressSecurityEmail;
    }

    public void setSuppressSecurityEmail(String suppressSecurityEmail) {
        this.suppressSecurityEmail = suppressSecurityEmail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
