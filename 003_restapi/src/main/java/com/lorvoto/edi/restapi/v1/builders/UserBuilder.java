/*
 * Gathers user fields through chained set-methods, each of which returns the same builder, and
 * creates a User from them with build. Two checks read the collected user type. valid tests
 * whether the user may belong to a given client. isEmployee tests for the employee type. Neither
 * check needs build to have been called first.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.UserType;
import com.lorvoto.edi.restapi.v1.dto.Address;
import com.lorvoto.edi.restapi.v1.dto.User;

import java.util.Date;
import java.util.List;

public class UserBuilder {

    private String userRef;
    private String ssoId;
    private String loginId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    private UserType userType;
    private Long clientId;
    private Date lastLoginDate;
    private Integer numberOfLogins;
    private Boolean active;
    private Address address;
    private List<String> divisions;
    private List<String> offices;

    public UserBuilder setDivisions(List<String> divisions) {
        this.divisions = divisions;
        return this;
    }

    public UserBuilder setOffices(List<String> offices) {
        this.offices = offices;
        return this;
    }

    public UserBuilder setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public UserBuilder setAddress(Address address) {
        this.address = address;
        return this;
    }

    public UserBuilder setUserRef(String userRef) {
        this.userRef = userRef;
        return this;
    }

    public UserBuilder setSsoId(String ssoId) {
        this.ssoId = ssoId;
        return this;
    }

    public UserBuilder setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public UserBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UserBuilder setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public UserBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UserBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserBuilder setUserType(UserType userType) {
        this.userType = userType;
        return this;
    }

    public UserBuilder setClientId(Long clientId) {
        this.clientId = clientId;
        return this;
    }

    public UserBuilder setLastLoginDate(Date lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
        return this;
    }

    public UserBuilder setNumberOfLogins(Integer numberOfLogins) {
        this.numberOfLogins = numberOfLogins;
        return this;
    }

    /**
     * Arguments are positional and must match the User constructor. active, address, divisions and
     * offices come last, even though their setters come first here.
     */
    public User build() {
        return new User(userRef, ssoId, loginId, firstName, middleName, lastName, email, userType,
                clientId, lastLoginDate, numberOfLogins, active, address, divisions, offices);
    }

    /**
     * True for any user type other than CLIENT_INDIVIDUAL, including a null type. A
     * CLIENT_INDIVIDUAL user passes only if clientId equals compareClientId by value. For example,
     * a clientId of 7 passes for 7 and fails for 8 or null. For this type clientId must be set,
     * since equals is called on it.
     */
    public boolean valid(Long compareClientId) {
        return ! UserType.CLIENT_INDIVIDUAL.equals(userType) || clientId.equals(compareClientId);
    }

    public boolean isEmployee() {
        return UserType.EMPLOYEE.equals(userType);
    }
}
