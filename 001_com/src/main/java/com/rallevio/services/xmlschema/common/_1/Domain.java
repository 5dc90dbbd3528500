package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The four elements are all optional and are written in propOrder order. The propOrder entries
 * must match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Domain", propOrder = { "domainPGUID", "domainValue", "domainStartDate", "domainEndDate" })
public class Domain implements Serializable {
    // Changing this breaks the reading of Domain objects that were serialized earlier.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "DomainPGUID")
    protected String domainPGUID;
    @XmlElement(name = "DomainValue")
    protected String domainValue;
    // The dates are plain text. Nothing checks their format or that the start comes before the
    // end.
    @XmlElement(name = "DomainStartDate")
    protected String domainStartDate;
    @XmlElement(name = "DomainEndDate")
    protected String domainEndDate;

    /**
     * Gets the value of the domainPGUID property.
     * 
     */
    public String getDomainPGUID() {
        return domainPGUID;
    }

    /**
     * Sets the value of the domainPGUID property.
     * 
     */
    public void setDomainPGUID(String value) {
        this.domainPGUID = value;
    }

    /**
     * Returns true if domainPGUID property is set.
     * 
     */
    public boolean isSetDomainPGUID() {
        // Only null counts as unset, so a present but empty element makes this true.
        return (this.domainPGUID!= null);
    }

    /**
     * Gets the value of the domainValue property.
     * 
     */
    public String getDomainValue() {
        return domainValue;
    }

    /**
     * Sets the value of the domainValue property.
     * 
     */
    public void setDomainValue(String value) {
        this.domainValue = value;
    }

    /**
     * Returns true if domainValue property is set.
     * 
     */
    public boolean isSetDomainValue() {
        return (this.domainValue!= null);
    }

    /**
     * Gets the value of the domainStartDate property.
     * 
     */
    public String getDomainStartDate() {
        return domainStartDate;
    }

    /**
     * Sets the value of the domainStartDate property.
     * 
     */
    public void setDomainStartDate(String value) {
        this.domainStartDate = value;
    }

    /**
     * Returns true if domainStartDate property is set.
     * 
     */
    public boolean isSetDomainStartDate() {
        return (this.domainStartDate!= null);
    }

    /**
     * Gets the value of the domainEndDate property.
     * 
     */
    public String getDomainEndDate() {
        return domainEndDate;
    }

    /**
     * Sets the value of the domainEndDate property.
     * 
     */
    public void setDomainEndDate(String value) {
        this.domainEndDate = value;
    }

    /**
     * Returns true if domainEndDate property is set.
     * 
     */
    public boolean isSetDomainEndDate() {
        return (this.domainEndDate!= null);
    }

}
