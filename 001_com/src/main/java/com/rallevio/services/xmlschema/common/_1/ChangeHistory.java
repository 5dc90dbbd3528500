package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access applies here as well. Every element is optional, and the entries in propOrder must
 * match the field names exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeHistory", propOrder = {
    "userPermId",
    "userFirstName",
    "userLastName",
    "sourceAppName",
    "changeDate",
    "modifiedBy"
})
public class ChangeHistory implements Serializable {
    // Changing this breaks the reading of ChangeHistory objects that were serialized earlier.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "UserPermId")
    protected String userPermId;
    @XmlElement(name = "UserFirstName")
    protected String userFirstName;
    @XmlElement(name = "UserLastName")
    protected String userLastName;
    @XmlElement(name = "SourceAppName")
    protected String sourceAppName;
    // ChangeDate is raw text. No date parsing or format check happens here.
    @XmlElement(name = "ChangeDate")
    protected String changeDate;
    @XmlElement(name = "ModifiedBy")
    protected String modifiedBy;

    /**
     * Gets the value of the userPermId property.
     * 
     */
    public String getUserPermId() {
        return userPermId;
    }

    /**
     * Sets the value of the userPermId property.
     * 
     */
    public void setUserPermId(String value) {
        this.userPermId = value;
    }

    /**
     * Returns true if userPermId property is set.
     * 
     */
    public boolean isSetUserPermId() {
        // Returns true for any non-null value, including an empty string from an empty element.
        return (this.userPermId!= null);
    }

    /**
     * Gets the value of the userFirstName property.
     * 
     */
    public String getUserFirstName() {
        return userFirstName;
    }

    /**
     * Sets the value of the userFirstName property.
     * 
     */
    public void setUserFirstName(String value) {
        this.userFirstName = value;
    }

    /**
     * Returns true if userFirstName property is set.
     * 
     */
    public boolean isSetUserFirstName() {
        return (this.userFirstName!= null);
    }

    /**
     * Gets the value of the userLastName property.
     * 
     */
    public String getUserLastName() {
        return userLastName;
    }

    /**
     * Sets the value of the userLastName property.
     * 
     */
    public void setUserLastName(String value) {
        this.userLastName = value;
    }

    /**
     * Returns true if userLastName property is set.
     * 
     */
    public boolean isSetUserLastName() {
        return (this.userLastName!= null);
    }

    /**
     * Gets the value of the sourceAppName property.
     * 
     */
    public String getSourceAppName() {
        return sourceAppName;
    }

    /**
     * Sets the value of the sourceAppName property.
     * 
     */
    public void setSourceAppName(String value) {
        this.sourceAppName = value;
    }

    /**
     * Returns true if sourceAppName property is set.
     * 
     */
    public boolean isSetSourceAppName() {
        return (this.sourceAppName!= null);
    }

    /**
     * Gets the value of the changeDate property.
     * 
     */
    public String getChangeDate() {
        return changeDate;
    }

    /**
     * Sets the value of the changeDate property.
     * 
     */
    public void setChangeDate(String value) {
        this.changeDate = value;
    }

    /**
     * Returns true if changeDate property is set.
     * 
     */
    public boolean isSetChangeDate() {
        return (this.changeDate!= null);
    }

    /**
     * Gets the value of the modifiedBy property.
     * 
     */
    public String getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Sets the value of the modifiedBy property.
     * 
     */
    public void setModifiedBy(String value) {
        this.modifiedBy = value;
    }

    /**
     * Returns true if modifiedBy property is set.
     * 
     */
    public boolean isSetModifiedBy() {
        return (this.modifiedBy!= null);
    }

}
