package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Entry points to end points like new version of the client, data,
 * link discovery service and content.
 *
 * <p>Java class for linkType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkType")
@XmlRootElement(name="link")
public class Link implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * Every value is an XML attribute. href is typed anyURI in the schema but stored as a String,
     * so no URI check happens here.
     */
    @XmlAttribute(name = "href", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String href;
    /**
     * rel, type and version are required by the schema. Reading without validation still leaves a
     * missing one null.
     */
    @XmlAttribute(name = "rel", required = true)
    protected String rel;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    @XmlAttribute(name = "version", required = true)
    protected String version;
    /**
     * Optional; a null desc is left out when written.
     */
    @XmlAttribute(name = "desc")
    protected String desc;
    /**
     * Written as xsd:dateTime; the offset or Z is kept as given, and a value without a time zone
     * stays without one.
     */
    @XmlAttribute(name = "expires")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expires;
    @XmlAttribute(name = "fileType")
    protected String fileType;

    /**
     * Gets the value of the href property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHref() {
        // Returned as received; not resolved against any base URI.
        return href;
    }

    /**
     * Sets the value of the href property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Checks if is set href.
     *
     * @return true, if is set href
     */
    public boolean isSetHref() {
        // Only null counts as unset; an empty string counts as set.
        return (this.href!= null);
    }

    /**
     * Gets the value of the rel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRel() {
        return rel;
    }

    /**
     * Sets the value of the rel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRel(String value) {
        this.rel = value;
    }

    /**
     * Checks if is set rel.
     *
     * @return true, if is set rel
     */
    public boolean isSetRel() {
        return (this.rel!= null);
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Checks if is set type.
     *
     * @return true, if is set type
     */
    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Gets the value of the version property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Checks if is set version.
     *
     * @return true, if is set version
     */
    public boolean isSetVersion() {
        return (this.version!= null);
    }

    /**
     * Gets the value of the desc property.
     *
     *Optional description of the link.
     * For example, to distinguish between sparcs.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDesc(String value) {
        this.desc = value;
    }

    /**
     * Checks if is set desc.
     *
     * @return true, if is set desc
     */
    public boolean isSetDesc() {
        return (this.desc!= null);
    }

    /**
     * Gets the value of the expires property.
     *
     *  A dateTime object that gives the
     * time after which the link expires.
     * It takes the standard xsd:dateTime
     * form, for example 2011-09-23T14:04:35Z.
     * The syntax is:
     * Times are given as UTC (the 'Z' suffix) or relative to the GMT
     * (expressed as the hours and minutes offset from GMT prepended
     * with a + or - sign - e.g. 'Z', '+10:00', '-03:00').
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setExpires(XMLGregorianCalendar value) {
        this.expires = value;
    }

    /**
     * Checks if is set expires.
     *
     * @return true, if is set expires
     */
    public boolean isSetExpires() {
        // Check this before comparing times, since expires is optional and may be null.
        return (this.expires!= null);
    }

    /**
     * Gets the value of the fileType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * Sets the value of the fileType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileType(String value) {
        this.fileType = value;
    }

    /**
     * Checks if is set file type.
     *
     * @return true, if is set file type
     */
    public boolean isSetFileType() {
        return (this.fileType!= null);
    }

}
