package com.rallevio.services.xmlschema.affiliatedperson._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AffiliatedPerson AM Object Structure
 * <p>Java class for AffiliatedPerson complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffiliatedPerson"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/header/1}Header"/&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}DataArea"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffiliatedPerson", propOrder = { "header", "dataArea" })
@XmlRootElement(name = "AffiliatedPerson")
public class AffiliatedPerson
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Header comes from its own namespace, so this attribute is needed. Without it the element
    // would be qualified with the affiliatedperson namespace and would not match incoming
    // documents.
    @XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    // Takes this package's namespace and this package's DataArea type, not the addressam class of
    // the same name. Required marks the schema only; a null field writes nothing.
    @XmlElement(name = "DataArea", required = true)
    protected DataArea dataArea;

    /**
     * Get the header property.
     * 
     * @return
     *         possible object is {@link Header }
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Set the header property.
     * 
     * @param value
     *            allowed object is {@link Header }
     */
    public void setHeader(Header value) {
        this.header = value;
    }

    /**
     * Check if header is set.
     * 
     * @return
     *         returns true if header is not null
     */
    public boolean isSetHeader() {
        return (this.header!= null);
    }

    /**
     * Get the dataArea property.
     * 
     * @return
     *       possible object is {@link DataArea }
     */
    public DataArea getDataArea() {
        return dataArea;
    }

    /**
     * Set the dataArea property.
     * 
     * @param value
     *            allowed object is {@link DataArea }
     */
    public void setDataArea(DataArea value) {
        this.dataArea = value;
    }

    /**
     * Check if dataArea is set.
     * 
     * @return
     *         returns true if dataArea is not null
     */
    public boolean isSetDataArea() {
        // Only null is checked, so an empty DataArea counts as set.
        return (this.dataArea!= null);
    }

}
