package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Masking complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Masking", propOrder = {"dobMaskFormat", "ssnMaskFormat", "dlnMaskFormat", "feinMaskFormat", "unmaskDOB",
                               "unmaskSSN", "unmaskDLN", "unmaskFEIN"})
public class Masking implements Serializable {
    // All eight properties are plain strings, and no format is checked here. Whatever a caller
    // sets is stored and written as is.
    private static final long serialVersionUID = 1L;
    // propOrder puts the four mask formats before the four unmask values, and elements are
    // marshalled in that order. Every field must stay listed in propOrder, or JAXB rejects the
    // class.
    @XmlElement(name = "DOBMaskFormat")
    protected String dobMaskFormat;
    @XmlElement(name = "SSNMaskFormat")
    protected String ssnMaskFormat;
    @XmlElement(name = "DLNMaskFormat")
    protected String dlnMaskFormat;
    @XmlElement(name = "FEINMaskFormat")
    protected String feinMaskFormat;
    // The unmask values are strings, not booleans, so any text is accepted and kept unchanged. A
    // null value is left out of the XML.
    @XmlElement(name = "UnmaskDOB")
    protected String unmaskDOB;
    @XmlElement(name = "UnmaskSSN")
    protected String unmaskSSN;
    @XmlElement(name = "UnmaskDLN")
    protected String unmaskDLN;
    @XmlElement(name = "UnmaskFEIN")
    protected String unmaskFEIN;

    /**
     * Gets the value of the dobMaskFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDOBMaskFormat() {
        return dobMaskFormat;
    }

    /**
     * Sets the value of the dobMaskFormat property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDOBMaskFormat(String value) {
        // Setting null clears the property, so it reports unset and is omitted when marshalling.
        this.dobMaskFormat = value;
    }

    public boolean isSetDOBMaskFormat() {
        // Only null counts as unset. An empty string is set and is written as an empty element.
        return (this.dobMaskFormat != null);
    }

    /**
     * Gets the value of the ssnMaskFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSSNMaskFormat() {
        return ssnMaskFormat;
    }

    /**
     * Sets the value of the ssnMaskFormat property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSSNMaskFormat(String value) {
        this.ssnMaskFormat = value;
    }

    public boolean isSetSSNMaskFormat() {
        // This is true for any non-null format, including one that is blank.
        return (this.ssnMaskFormat != null);
    }

    /**
     * Gets the value of the dlnMaskFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDLNMaskFormat() {
        return dlnMaskFormat;
    }

    /**
     * Sets the value of the dlnMaskFormat property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDLNMaskFormat(String value) {
        this.dlnMaskFormat = value;
    }

    public boolean isSetDLNMaskFormat() {
        // It reports only whether a value is present, not whether it is a usable format.
        return (this.dlnMaskFormat != null);
    }

    /**
     * Gets the value of the feinMaskFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFEINMaskFormat() {
        return feinMaskFormat;
    }

    /**
     * Sets the value of the feinMaskFormat property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFEINMaskFormat(String value) {
        this.feinMaskFormat = value;
    }

    public boolean isSetFEINMaskFormat() {
        return (this.feinMaskFormat != null);
    }

    /**
     * Gets the value of the unmaskDOB property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnmaskDOB() {
        return unmaskDOB;
    }

    /**
     * Sets the value of the unmaskDOB property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnmaskDOB(String value) {
        this.unmaskDOB = value;
    }

    public boolean isSetUnmaskDOB() {
        // This says only that a value exists. It does not say what the value asks for.
        return (this.unmaskDOB != null);
    }

    /**
     * Gets the value of the unmaskSSN property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnmaskSSN() {
        return unmaskSSN;
    }

    /**
     * Sets the value of the unmaskSSN property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnmaskSSN(String value) {
        this.unmaskSSN = value;
    }

    public boolean isSetUnmaskSSN() {
        // An empty string is still set here and is written to the XML.
        return (this.unmaskSSN != null);
    }

    /**
     * Gets the value of the unmaskDLN property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnmaskDLN() {
        return unmaskDLN;
    }

    /**
     * Sets the value of the unmaskDLN property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnmaskDLN(String value) {
        this.unmaskDLN = value;
    }

    public boolean isSetUnmaskDLN() {
        return (this.unmaskDLN != null);
    }

    /**
     * Gets the value of the unmaskFEIN property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnmaskFEIN() {
        return unmaskFEIN;
    }

    /**
     * Sets the value of the unmaskFEIN property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnmaskFEIN(String value) {
        this.unmaskFEIN = value;
    }

    public boolean isSetUnmaskFEIN() {
        // Like the other isSet methods here, only null means unset.
        return (this.unmaskFEIN != null);
    }

}
