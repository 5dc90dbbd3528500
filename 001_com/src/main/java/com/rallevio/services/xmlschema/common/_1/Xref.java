package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Xref Data group
 *
 * <p>Java class for Xref complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * &lt;complexType name="Xref"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sourceSystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 *
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Xref", propOrder = {
    "sourceSystemName",
    "sourceId"
})
public class Xref
    implements Serializable
{

    // Kept at 1 for serialization compatibility with existing Xref streams.
    private final static long serialVersionUID = 1L;
    // No @XmlElement is present, so the element name defaults to the field name. Renaming this
    // field renames the XML element and breaks existing documents.
    protected String sourceSystemName;
    protected String sourceId;

    /**
     * Get the sourceSystemName attribute.
     *
     * @return The sourceSystemName value.
     */
    public String getSourceSystemName() {
        return sourceSystemName;
    }

    /**
     * Set the sourceSystemName attribute.
     *
     * @param value The new sourceSystemName value.
     */
    public void setSourceSystemName(String value) {
        // Accepts null, which omits the element on marshal.
        this.sourceSystemName = value;
    }

    /**
     * Test if the sourceSystemName is set.
     *
     * @return true if sourceSystemName is not null
     */
    public boolean isSetSourceSystemName() {
        // An empty string counts as set. Only null is unset.
        return (this.sourceSystemName!= null);
    }

    /**
     * Get the sourceId attribute.
     *
     * @return The sourceId value.
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Set the sourceId attribute.
     *
     * @param value The new sourceId value.
     */
    public void setSourceId(String value) {
        this.sourceId = value;
    }

    /**
     * Test if the sourceId is set.
     *
     * @return true if sourceId is not null
     */
    public boolean isSetSourceId() {
        return (this.sourceId!= null);
    }

}
