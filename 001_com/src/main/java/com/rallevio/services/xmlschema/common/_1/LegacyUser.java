package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegacyUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyUser", propOrder = {
    "userId",
    "password",
    "sid",
    "legacyUserPGUID",
    "userType",
    "userStatus",
    "firstName",
    "lastName",
    "matchName",
    "emailAddress",
    "legacySubAccountID",
    "legacySystemName",
    "userIDCreationDate",
    "startDate",
    "statusDate",
    "endDate",
    "listOfLegacySubAccount"
})
public class LegacyUser implements Serializable
{
    // Binding is by field, so JAXB fills these fields without calling the setters. Each field must
    // keep its name in propOrder, and serialVersionUID must stay fixed for stored instances to
    // deserialize.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "UserId")
    protected String userId;
    // The password is a String like every other field. It is written as element text when
    // marshalled, it is included in Java serialization, and isSetPassword() only reports whether
    // it is non-null.
    @XmlElement(name = "Password")
    protected String password;
    // SID is a BigDecimal, so its scale survives a round trip. "10" and "10.0" unmarshal to values
    // that differ under equals() and hashCode() but are equal under compareTo(), so use compareTo
    // when matching SIDs.
    @XmlElement(name = "SID")
    protected BigDecimal sid;
    @XmlElement(name = "LegacyUserPGUID")
    protected String legacyUserPGUID;
    @XmlElement(name = "UserType")
    protected String userType;
    // userStatus and statusDate are set independently. Changing the status never updates the date.
    @XmlElement(name = "UserStatus")
    protected String userStatus;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    // matchName is not derived from firstName or lastName. It holds whatever was set or parsed.
    @XmlElement(name = "MatchName")
    protected String matchName;
    @XmlElement(name = "EmailAddress")
    protected String emailAddress;
    // This single LegacySubAccountID string is kept apart from listOfLegacySubAccount, and nothing
    // keeps it consistent with the ids in that list. Its element name differs in case from
    // LegacySubAccount's "LegacySubAccountId".
    @XmlElement(name = "LegacySubAccountID")
    protected String legacySubAccountID;
    @XmlElement(name = "LegacySystemName")
    protected String legacySystemName;
    @XmlElement(name = "UserIDCreationDate")
    protected String userIDCreationDate;
    // The start, status, end and creation dates are unparsed strings. No format or ordering
    // between them is enforced.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "StatusDate")
    protected String statusDate;
    @XmlElement(name = "EndDate")
    protected String endDate;
    // When this is null, the ListOfLegacySubAccount element is omitted on marshal. An empty holder
    // object instead makes isSetListOfLegacySubAccount() true and is written as an empty element.
    @XmlElement(name = "ListOfLegacySubAccount")
    protected ListOfLegacySubAccount listOfLegacySubAccount;

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetUserId() {
        return (this.userId!= null);
    }    

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetPassword() {
        return (this.password!= null);
    }    

    /**
     * Gets the value of the sid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSID() {
        return sid;
    }

    /**
     * Sets the value of the sid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSID(BigDecimal value) {
        // The setter accepts null, which clears SID and drops the element on marshal. The
        // BigDecimal is stored as given, scale included.
        this.sid = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetSID() {
        // This is a null test only. A SID of zero still counts as set.
        return (this.sid!= null);
    }    

    /**
     * Gets the value of the legacyUserPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyUserPGUID() {
        return legacyUserPGUID;
    }

    /**
     * Sets the value of the legacyUserPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyUserPGUID(String value) {
        this.legacyUserPGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLegacyUserPGUID() {
        return (this.legacyUserPGUID!= null);
    }    

    /**
     * Gets the value of the userType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserType(String value) {
        this.userType = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetUserType() {
        return (this.userType!= null);
    }    

    /**
     * Gets the value of the userStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Sets the value of the userStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserStatus(String value) {
        this.userStatus = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetUserStatus() {
        return (this.userStatus!= null);
    }    

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetFirstName() {
        return (this.firstName!= null);
    }    

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLastName() {
        return (this.lastName!= null);
    }    

    /**
     * Gets the value of the matchName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatchName() {
        return matchName;
    }

    /**
     * Sets the value of the matchName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatchName(String value) {
        this.matchName = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetMatchName() {
        return (this.matchName!= null);
    }    

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEmailAddress() {
        return (this.emailAddress!= null);
    }    

    /**
     * Gets the value of the legacySubAccountID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountID() {
        return legacySubAccountID;
    }

    /**
     * Sets the value of the legacySubAccountID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountID(String value) {
        this.legacySubAccountID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLegacySubAccountID() {
        return (this.legacySubAccountID!= null);
    }    

    /**
     * Gets the value of the legacySystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySystemName() {
        return legacySystemName;
    }

    /**
     * Sets the value of the legacySystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySystemName(String value) {
        this.legacySystemName = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLegacySystemName() {
        return (this.legacySystemName!= null);
    }    

    /**
     * Gets the value of the userIDCreationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserIDCreationDate() {
        return userIDCreationDate;
    }

    /**
     * Sets the value of the userIDCreationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserIDCreationDate(String value) {
        this.userIDCreationDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetUserIDCreationDate() {
        return (this.userIDCreationDate!= null);
    }    

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetStartDate() {
        return (this.startDate!= null);
    }    

    /**
     * Gets the value of the statusDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusDate() {
        return statusDate;
    }

    /**
     * Sets the value of the statusDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusDate(String value) {
        this.statusDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetStatusDate() {
        return (this.statusDate!= null);
    }    

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEndDate() {
        return (this.endDate!= null);
    }    

    /**
     * Gets the value of the listOfLegacySubAccount property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfLegacySubAccount }
     *     
     */
    public ListOfLegacySubAccount getListOfLegacySubAccount() {
        return listOfLegacySubAccount;
    }

    /**
     * Sets the value of the listOfLegacySubAccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfLegacySubAccount }
     *     
     */
    public void setListOfLegacySubAccount(ListOfLegacySubAccount value) {
        // The setter stores the passed reference, so later changes made through the caller's
        // object show up here.
        this.listOfLegacySubAccount = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetListOfLegacySubAccount() {
        // This reports only that the holder is present. Check the holder's own isSet method to
        // learn whether it contains any sub-accounts.
        return (this.listOfLegacySubAccount!= null);
    }    

}
