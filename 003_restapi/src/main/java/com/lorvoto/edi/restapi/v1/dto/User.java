/*
 * Holds a user's identity, contact details, login audit and demographic data for REST requests and
 * responses. Jackson JsonView tags pick which fields each endpoint writes. GetUser covers type,
 * status, address, divisions and offices; GetUserLoginAudit covers login history;
 * GetLawFirmOfficeUsers covers the GUID, phones and demographic fields. The two constructors fill
 * the core and audit fields, and the remaining fields come only through setters. clientId is kept
 * out of JSON entirely.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonView;
import com.lorvoto.edi.restapi.v1.JsonViews;
import com.lorvoto.edi.restapi.v1.datatypes.UserType;

import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

public class User {

	/**
	 * Matches the name of the userRef property, so callers can refer to that key through one
	 * constant.
	 */
	public final static String USER_REF = "userRef";

	/**
	 * Neither constructor sets userGuid, so it is filled only through setUserGuid. It is written
	 * only under the GetLawFirmOfficeUsers view.
	 */
	@Schema(description = "The user GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e",
			minLength = 36, maxLength = 36, format = "uuid")
	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	private String userGuid;

	/**
	 * Documented as exactly 32 characters, unlike the 36-character UUID form of userGuid.
	 */
	@Schema(description = "User Reference", example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09",
			minLength = 32, maxLength = 32)
	private String userRef;

	@Schema(description = "SSO ID", example = "EC185173", maxLength = 255)
	private String ssoId;

	@Schema(description = "Login ID", example = "smithx", maxLength = 20)
	private String loginId;

	@Schema(description = "First Name", example = "James", maxLength = 255)
	private String firstName;

	@Schema(description = "Middle Name", example = "Tiberius", maxLength = 255)
	private String middleName;

	@Schema(description = "Last Name", example = "Kirk", maxLength = 255)
	private String lastName;

	/**
	 * A field tagged with JsonView appears only when the writer uses that view or one extending
	 * it; untagged fields follow the mapper's default view-inclusion setting.
	 */
	@Schema(description = "User Type", example = "CLIENT_INDIVIDUAL")
	@JsonView(JsonViews.GetUser.class)
	private UserType userType;

	@Schema(description = "Email Address", format = "email", example = "captain@enterprise.net", maxLength = 255)
	private String email;

	@Schema(description = "Last login date")
	@JsonView(JsonViews.GetUserLoginAudit.class)
	private Date lastLoginDate;

	@Schema(description = "Number of times the user logged in", example = "7")
	@JsonView(JsonViews.GetUserLoginAudit.class)
	private Integer numberOfLogins;

	@JsonView(JsonViews.GetUser.class)
	private Boolean active;

	@JsonView(JsonViews.GetUser.class)
	private Address address;

	@ArraySchema(schema = @Schema(description = "Divisions", example = "East", maxLength = 255))
	@JsonView(JsonViews.GetUser.class)
	private List<String> divisions;

	@ArraySchema(schema = @Schema(description = "Offices", example = "Atlanta", maxLength = 255))
	@JsonView(JsonViews.GetUser.class)
	private List<String> offices;

	/**
	 * Has no schema entry. The JsonIgnore on getClientId makes Jackson drop the whole property, so
	 * clientId is neither written to nor read from JSON.
	 */
	private Long clientId;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The practicing attorney indicator")
	private Boolean practicingAttorney;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The user phone number", example = "555-555-5555", maxLength = 30)
	private String phone;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The user mobile phone number", example = "555-555-5555", maxLength = 30)
	private String mobilePhone;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The user fax number", example = "555-555-5555", maxLength = 30)
	private String fax;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The timekeeper gender indicator", example = "American Indian or Alaska Native", maxLength = 64)
	private String gender;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The timekeeper race", example = "Decline to State", maxLength = 64)
	private String race;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The veteran indicator")
	private Boolean veteran;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The disabled indicator")
	private Boolean disabled;

	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The LGBT indicator")
	private Boolean lgbt;

	/**
	 * Held as a Date but documented in the API as a date-formatted string.
	 */
	@JsonView(JsonViews.GetLawFirmOfficeUsers.class)
	@Schema(description = "The user birth date",  type = "string", format = "date")
	private Date birthDate;

	/**
	 * Delegates to the full constructor with null for lastLoginDate, numberOfLogins, active,
	 * address, divisions and offices. For example, a user built here has active equal to null, not
	 * false.
	 */
	public User(String userRef, String ssoId, String loginId, String firstName, String middleName, String lastName,
			String email, UserType userType, Long clientId) {
		this(userRef, ssoId, loginId, firstName, middleName, lastName, email, userType, clientId, null, null, null, null,
				null, null);
	}

	/**
	 * The numberOfLogin parameter feeds the numberOfLogins field; the address and lists are stored
	 * by reference.
	 */
	public User(String userRef, String ssoId, String loginId, String firstName, String middleName, String lastName,
			String email, UserType userType, Long clientId, Date lastLoginDate, Integer numberOfLogin, Boolean active,
			Address address, List<String> divisions, List<String> offices) {
		super();
		this.userRef = userRef;
		this.ssoId = ssoId;
		this.loginId = loginId;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.email = email;
		this.userType = userType;
		this.clientId = clientId;
		this.lastLoginDate = lastLoginDate;
		this.numberOfLogins = numberOfLogin;
		this.active = active;
		this.address = address;
		this.divisions = divisions;
		this.offices = offices;
	}

	public User() {
	}

	@Override
	public String toString() {
		// Prints identity, type, client id, login audit and active status. The GUID, address,
		// divisions, offices, phones and demographic fields are left out.
		return "User [userRef=" + userRef + ", ssoId=" + ssoId + ", loginId=" + loginId + ", firstName=" + firstName
				+ ", middleName=" + middleName + ", lastName=" + lastName + ", email=" + email + ", userType=" + userType
				+ ", clientId=" + clientId + ", lastLoginDate=" + lastLoginDate + ", numberOfLogins=" + numberOfLogins
				+ ", active=" + active + "]";
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getUserRef() {
		return userRef;
	}

	public String getSsoId() {
		return ssoId;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public UserType getUserType() {
		return userType;
	}

	/**
	 * Hides clientId from serialized output while keeping it available to server code.
	 */
	@JsonIgnore
	public Long getClientId() {
		return clientId;
	}

	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public Integer getNumberOfLogins() {
		return numberOfLogins;
	}

	public void setNumberOfLogins(Integer numberOfLogins) {
		this.numberOfLogins = numberOfLogins;
	}

	public Boolean getActive() {
		return active;
	}

	public Address getAddress() {
		return address;
	}

	public List<String> getDivisions() {
		return divisions;
	}

	public List<String> getOffices() {
		return offices;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public Boolean getPracticingAttorney() {
		return practicingAttorney;
	}

	public void setPracticingAttorney(Boolean practicingAttorney) {
		this.practicingAttorney = practicingAttorney;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public Boolean getVeteran() {
		return veteran;
	}

	public void setVeteran(Boolean veteran) {
		this.veteran = veteran;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Boolean getLgbt() {
		return lgbt;
	}

	public void setLgbt(Boolean lGBT) {
		lgbt = lGBT;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public void setSsoId(String ssoId) {
		this.ssoId = ssoId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setDivisions(List<String> divisions) {
		this.divisions = divisions;
	}

	public void setOffices(List<String> offices) {
		this.offices = offices;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
