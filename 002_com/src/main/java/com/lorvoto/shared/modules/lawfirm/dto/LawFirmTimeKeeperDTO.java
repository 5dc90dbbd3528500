/*
 * Holds one timekeeper record as a mutable serializable bean: identifiers, name and contact
 * fields, billing and level text, demographic flags, a matter count and a list of offices. Most
 * accessors store and return values unchanged. Two setters turn their input into display text
 * instead, and addLawFirmOffice builds office entries from an id and a name. No method reads
 * another field, so the setters can be called in any order.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LawFirmTimeKeeperDTO implements Serializable {

	private Long timekeeperId;
	private String timekeeperGuid;
	private String timekeeperName;
	private String billingStatus;
	private String timekeeperAlias;
	private String timekeeperLevel;
	/**
	 * Starts as an empty list so that addLawFirmOffice can append without a null check. Replacing
	 * it through setTimekeeperOffices with null makes later adds throw.
	 */
	private List<LawFirmOfficeDTO> timekeeperOffices = new ArrayList<>();
	/**
	 * A primitive int, so it reads 0 until set, never null.
	 */
	private int numberOfMatters;

	private String timekeeperRoles;
	private String isPartnerContact;
	private String firstName;
	private String middleName;
	private String lastName;
	private String email;

	private String phone;

	private String mobilePhone;
	private String fax;
	/**
	 * The Boolean fields here stay null until set, so null means not given rather than false.
	 */
	private Boolean practicingAttorney;
	private String gender;
	private String race;
	private Boolean veteran;
	private Boolean disabled;
	private Boolean lgbt;
	private Date birthDate;
	private String loginId;
	private String timekeeperCombinedAlias;

	public Long getTimekeeperId() {
		return timekeeperId;
	}

	public void setTimekeeperId(Long timekeeperId) {
		this.timekeeperId = timekeeperId;
	}

	public String getTimekeeperName() {
		return timekeeperName;
	}

	public void setTimekeeperName(String timekeeperName) {
		this.timekeeperName = timekeeperName;
	}

	public String getBillingStatus() {
		return billingStatus;
	}

	public void setBillingStatus(String billingStatus) {
		this.billingStatus = billingStatus;
	}

	public String getTimekeeperAlias() {
		return timekeeperAlias;
	}

	public void setTimekeeperAlias(String timekeeperAlias) {
		this.timekeeperAlias = timekeeperAlias;
	}

	public String getTimekeeperLevel() {
		return timekeeperLevel;
	}

	public void setTimekeeperLevel(String timekeeperLevel) {
		this.timekeeperLevel = timekeeperLevel;
	}

	/**
	 * Returns the held list itself, so a caller who adds or removes entries changes this object's
	 * offices.
	 */
	public List<LawFirmOfficeDTO> getTimekeeperOffices() {
		return timekeeperOffices;
	}

	public void setTimekeeperOffices(List<LawFirmOfficeDTO> timekeeperOffices) {
		this.timekeeperOffices = timekeeperOffices;
	}

	public int getNumberOfMatters() {
		return numberOfMatters;
	}

	public void setNumberOfMatters(int numberOfMatters) {
		this.numberOfMatters = numberOfMatters;
	}

	/**
	 * Adds an office only for a non-null, non-zero id. For example, (12, "Main") appends one
	 * entry, while (null, "Main") and (0, "Main") do nothing. The name is stored as given, even
	 * when null, and a repeated id appends another entry.
	 */
	public void addLawFirmOffice(Long entityId, String officeName) {
		if (null != entityId && entityId.longValue() != 0) {
			LawFirmOfficeDTO officeDTO = new LawFirmOfficeDTO();
			officeDTO.setEntityId(entityId);
			officeDTO.setOfficeName(officeName);
			timekeeperOffices.add(officeDTO);
		}
	}

	public void setTimekeeperRoles(String timekeeperRoles) {
		// Null becomes "None", and any other value is trimmed, so "  Associate " is stored as
		// "Associate" and "" stays "".
		this.timekeeperRoles = (null != timekeeperRoles) ? timekeeperRoles.trim() : "None";
	}

	public String getTimekeeperRoles() {
		return timekeeperRoles;
	}

	public String getIsPartnerContact() {
		return this.isPartnerContact;
	}

	/**
	 * The result depends only on the argument, not on timekeeperRoles, and the field stays null
	 * until this setter runs.
	 */
	public void setIsPartnerContact(String partnerRole) {
		// Sets the default first so that a null argument leaves "No".
		this.isPartnerContact = "No";

		// The match is a case-sensitive substring test, so "Equity Partner" gives "Yes" and
		// "partner" gives "No".
		if (partnerRole != null)
			this.isPartnerContact = partnerRole.contains("Partner") ? "Yes" : "No";
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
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

	public Boolean getPracticingAttorney() {
		return practicingAttorney;
	}

	public void setPracticingAttorney(Boolean practicingAttorney) {
		this.practicingAttorney = practicingAttorney;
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

	public void setLgbt(Boolean lgbt) {
		this.lgbt = lgbt;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * Kept alongside the numeric timekeeperId, and the two are set independently.
	 */
	public String getTimekeeperGuid() {
		return timekeeperGuid;
	}

	public void setTimekeeperGuid(String timekeeperGuid) {
		this.timekeeperGuid = timekeeperGuid;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Stored as given; nothing here derives it from timekeeperAlias.
	 */
	public String getTimekeeperCombinedAlias() {
		return timekeeperCombinedAlias;
	}

	public void setTimekeeperCombinedAlias(String timekeeperCombinedAlias) {
		this.timekeeperCombinedAlias = timekeeperCombinedAlias;
	}
}
