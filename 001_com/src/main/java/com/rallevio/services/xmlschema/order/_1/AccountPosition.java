package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountPosition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountPosition", propOrder = {
    "firstName",
    "lastName",
    "middleName",
    "isPrimary",
    "position",
    "salesRep",
    "activeEmail",
    "positionType"
})
public class AccountPosition
    implements Serializable
{

    // Changing this value makes previously serialized instances unreadable, because Java
    // serialization rejects a stream whose stored UID differs.
    private final static long serialVersionUID = 1L;
    // Binding uses FIELD access, so these annotations decide the XML and the getters and setters
    // do not. Every field name must also appear in propOrder, which fixes the element order on
    // output. Renaming a field without updating propOrder stops the JAXB context from building.
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "MiddleName")
    protected String middleName;
    // This is kept as text. Whatever string the XML holds is stored as is, and nothing here parses
    // it as a boolean.
    @XmlElement(name = "IsPrimary")
    protected String isPrimary;
    @XmlElement(name = "Position")
    protected String position;
    @XmlElement(name = "SalesRep")
    protected String salesRep;
    @XmlElement(name = "ActiveEmail")
    protected String activeEmail;
    @XmlElement(name = "PositionType")
    protected String positionType;

    /**
     * Gets the value of the firstName property.
     *
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     */
    public void setFirstName(String value) {
        // Passing null clears the property, and the FirstName element is then left out when
        // marshalling.
        this.firstName = value;
    }

    /**
     * Returns true if firstName is set.
     *
     */
    public boolean isSetFirstName() {
        // Null means the element was absent or was cleared. An empty string still counts as set.
        return (this.firstName!= null);
    }

    /**
     * Gets the value of the lastName property.
     *
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Returns true if lastName is set.
     *
     */
    public boolean isSetLastName() {
        return (this.lastName!= null);
    }

    /**
     * Gets the value of the middleName property.
     *
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     *
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Returns true if middleName is set.
     *
     */
    public boolean isSetMiddleName() {
        return (this.middleName!= null);
    }

    /**
     * Gets the value of the isPrimary property.
     *
     */
    public String getIsPrimary() {
        return isPrimary;
    }

    /**
     * Sets the value of the isPrimary property.
     *
     */
    public void setIsPrimary(String value) {
        this.isPrimary = value;
    }

    /**
     * Returns true if isPrimary is set.
     *
     */
    public boolean isSetIsPrimary() {
        return (this.isPrimary!= null);
    }

    /**
     * Gets the value of the position property.
     *
     */
    public String getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     */
    public void setPosition(String value) {
        this.position = value;
    }

    /**
     * Returns true if position is set.
     *
     */
    public boolean isSetPosition() {
        return (this.position!= null);
    }

    /**
     * Gets the value of the salesRep property.
     *
     */
    public String getSalesRep() {
        return salesRep;
    }

    /**
     * Sets the value of the salesRep property.
     *
     */
    public void setSalesRep(String value) {
        this.salesRep = value;
    }

    /**
     * Returns true if salesRep is set.
     *
     */
    public boolean isSetSalesRep() {
        return (this.salesRep!= null);
    }

    /**
     * Gets the value of the activeEmail property.
     *
     */
    public String getActiveEmail() {
        return activeEmail;
    }

    /**
     * Sets the value of the activeEmail property.
     *
     */
    public void setActiveEmail(String value) {
        this.activeEmail = value;
    }

    /**
     * Returns true if activeEmail is set.
     *
     */
    public boolean isSetActiveEmail() {
        return (this.activeEmail!= null);
    }

    /**
     * Gets the value of the positionType property.
     *
     */
    public String getPositionType() {
        return positionType;
    }

    /**
     * Sets the value of the positionType property.
     *
     */
    public void setPositionType(String value) {
        this.positionType = value;
    }

    /**
     * Returns true if positionType is set.
     *
     */
    public boolean isSetPositionType() {
        return (this.positionType!= null);
    }

}
