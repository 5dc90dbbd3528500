package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the getters and setters, so logic added to a setter is
 * skipped when XML is unmarshalled. propOrder lists Java field names, not XML names, and sets the
 * element order on output. Every bound field must appear there exactly once, or creating the
 * JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Agreement", propOrder = { "agreementPGUID", "agreementNumber", "agreementName", "agreementStatus",
        "agreementType", "agreementTypePGUID", "agreementRevisionNumber", "agreementStartDate", "agreementEndDate",
        "umbrellaFlag", "financialAccountPGUID", "olcmSharedFlag" })
public class Agreement implements Serializable {
    // Java serialization checks this value. Changing it makes previously serialized Agreement
    // objects unreadable.
    private final static long serialVersionUID = 1L;
    // required = true here and on AgreementNumber, AgreementType, AgreementStartDate and
    // AgreementEndDate only marks the element as mandatory in the schema. Nothing in this class
    // stops these fields from being null.
    @XmlElement(name = "AgreementPGUID", required = true)
    protected String agreementPGUID;
    @XmlElement(name = "AgreementNumber", required = true)
    protected String agreementNumber;
    @XmlElement(name = "AgreementName")
    protected String agreementName;
    @XmlElement(name = "AgreementStatus")
    protected String agreementStatus;
    @XmlElement(name = "AgreementType", required = true)
    protected String agreementType;
    @XmlElement(name = "AgreementTypePGUID")
    protected String agreementTypePGUID;
    @XmlElement(name = "AgreementRevisionNumber")
    protected String agreementRevisionNumber;
    // Both dates are kept as plain text. This class neither parses them, checks their format, nor
    // checks that the start comes before the end.
    @XmlElement(name = "AgreementStartDate", required = true)
    protected String agreementStartDate;
    @XmlElement(name = "AgreementEndDate", required = true)
    protected String agreementEndDate;
    // The flags are strings, not booleans. Whatever text arrives is kept unchanged, so callers
    // must compare against the exact text.
    @XmlElement(name = "UmbrellaFlag")
    protected String umbrellaFlag;
    @XmlElement(name = "FinancialAccountPGUID")
    protected String financialAccountPGUID;
    @XmlElement(name = "OLCMSharedFlag")
    protected String olcmSharedFlag;

    /**
     * Gets the value of the agreementPGUID property.
     * 
     */
    public String getAgreementPGUID() {
        return agreementPGUID;
    }

    /**
     * Sets the value of the agreementPGUID property.
     * 
     */
    public void setAgreementPGUID(String value) {
        // The value is stored as given. Null clears the property, and an empty string counts as
        // set.
        this.agreementPGUID = value;
    }

    /**
     * Returns true if agreementPGUID property is set.
     * 
     */
    public boolean isSetAgreementPGUID() {
        // Only null counts as unset. An element that is present but empty unmarshals to "" and
        // makes this return true. An absent element leaves null.
        return (this.agreementPGUID!= null);
    }

    /**
     * Gets the value of the agreementNumber property.
     * 
     */
    public String getAgreementNumber() {
        return agreementNumber;
    }

    /**
     * Sets the value of the agreementNumber property.
     * 
     */
    public void setAgreementNumber(String value) {
        this.agreementNumber = value;
    }

    /**
     * Returns true if agreementNumber property is set.
     * 
     */
    public boolean isSetAgreementNumber() {
        return (this.agreementNumber!= null);
    }

    /**
     * Gets the value of the agreementName property.
     * 
     */
    public String getAgreementName() {
        return agreementName;
    }

    /**
     * Sets the value of the agreementName property.
     * 
     */
    public void setAgreementName(String value) {
        this.agreementName = value;
    }

    /**
     * Returns true if agreementName property is set.
     * 
     */
    public boolean isSetAgreementName() {
        return (this.agreementName!= null);
    }

    /**
     * Gets the value of the agreementStatus property.
     * 
     */
    public String getAgreementStatus() {
        return agreementStatus;
    }

    /**
     * Sets the value of the agreementStatus property.
     * 
     */
    public void setAgreementStatus(String value) {
        this.agreementStatus = value;
    }

    /**
     * Returns true if agreementStatus property is set.
     * 
     */
    public boolean isSetAgreementStatus() {
        return (this.agreementStatus!= null);
    }

    /**
     * Gets the value of the agreementType property.
     * 
     */
    public String getAgreementType() {
        return agreementType;
    }

    /**
     * Sets the value of the agreementType property.
     * 
     */
    public void setAgreementType(String value) {
        this.agreementType = value;
    }

    /**
     * Returns true if agreementType property is set.
     * 
     */
    public boolean isSetAgreementType() {
        return (this.agreementType!= null);
    }

    /**
     * Gets the value of the agreementTypePGUID property.
     * 
     */
    public String getAgreementTypePGUID() {
        return agreementTypePGUID;
    }

    /**
     * Sets the value of the agreementTypePGUID property.
     * 
     */
    public void setAgreementTypePGUID(String value) {
        this.agreementTypePGUID = value;
    }

    /**
     * Returns true if agreementTypePGUID property is set.
     * 
     */
    public boolean isSetAgreementTypePGUID() {
        return (this.agreementTypePGUID!= null);
    }

    /**
     * Gets the value of the agreementRevisionNumber property.
     * 
     */
    public String getAgreementRevisionNumber() {
        return agreementRevisionNumber;
    }

    /**
     * Sets the value of the agreementRevisionNumber property.
     * 
     */
    public void setAgreementRevisionNumber(String value) {
        this.agreementRevisionNumber = value;
    }

    /**
     * Returns true if agreementRevisionNumber property is set.
     * 
     */
    public boolean isSetAgreementRevisionNumber() {
        return (this.agreementRevisionNumber!= null);
    }

    /**
     * Gets the value of the agreementStartDate property.
     * 
     */
    public String getAgreementStartDate() {
        return agreementStartDate;
    }

    /**
     * Sets the value of the agreementStartDate property.
     * 
     */
    public void setAgreementStartDate(String value) {
        this.agreementStartDate = value;
    }

    /**
     * Returns true if agreementStartDate property is set.
     * 
     */
    public boolean isSetAgreementStartDate() {
        return (this.agreementStartDate!= null);
    }

    /**
     * Gets the value of the agreementEndDate property.
     * 
     */
    public String getAgreementEndDate() {
        return agreementEndDate;
    }

    /**
     * Sets the value of the agreementEndDate property.
     * 
     */
    public void setAgreementEndDate(String value) {
        this.agreementEndDate = value;
    }

    /**
     * Returns true if agreementEndDate property is set.
     * 
     */
    public boolean isSetAgreementEndDate() {
        return (this.agreementEndDate!= null);
    }

    /**
     * Gets the value of the umbrellaFlag property.
     * 
     */
    public String getUmbrellaFlag() {
        return umbrellaFlag;
    }

    /**
     * Sets the value of the umbrellaFlag property.
     * 
     */
    public void setUmbrellaFlag(String value) {
        this.umbrellaFlag = value;
    }

    /**
     * Returns true if umbrellaFlag property is set.
     * 
     */
    public boolean isSetUmbrellaFlag() {
        return (this.umbrellaFlag!= null);
    }

    /**
     * Gets the value of the financialAccountPGUID property.
     * 
     */
    public String getFinancialAccountPGUID() {
        return financialAccountPGUID;
    }

    /**
     * Sets the value of the financialAccountPGUID property.
     * 
     */
    public void setFinancialAccountPGUID(String value) {
        this.financialAccountPGUID = value;
    }

    /**
     * Returns true if financialAccountPGUID property is set.
     * 
     */
    public boolean isSetFinancialAccountPGUID() {
        return (this.financialAccountPGUID!= null);
    }

    /**
     * Gets the value of the olcmSharedFlag property.
     * 
     */
    public String getOLCMSharedFlag() {
        // The accessor name uses OLCM in capitals while the field is olcmSharedFlag. With field
        // access, the XML name comes from the annotation, so accessor names have no effect on
        // binding.
        return olcmSharedFlag;
    }

    /**
     * Sets the value of the olcmSharedFlag property.
     * 
     */
    public void setOLCMSharedFlag(String value) {
        this.olcmSharedFlag = value;
    }

    /**
     * Returns true if olcmSharedFlag property is set.
     * 
     */
    public boolean isSetOLCMSharedFlag() {
        return (this.olcmSharedFlag!= null);
    }

}
