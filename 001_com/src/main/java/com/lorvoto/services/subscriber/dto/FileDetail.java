package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The File elements contains archive file information.
 *
 * <p>Java class for fileDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileDetail")
public class FileDetail implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * oid and md5 are XML attributes, not child elements, which is why the type has no propOrder.
     */
    @XmlAttribute(name = "oid", required = true)
    protected String oid;
    /**
     * The checksum is stored as given; nothing here computes it or checks its format.
     */
    @XmlAttribute(name = "md5", required = true)
    protected String md5;

    /**
     * Gets the value of the oid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOid() {
        return oid;
    }

    /**
     * Sets the value of the oid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOid(String value) {
        this.oid = value;
    }

    /**
     * Checks if is set oid.
     *
     * @return true, if is set oid
     */
    public boolean isSetOid() {
        // Only null counts as unset; an empty string counts as set.
        return (this.oid!= null);
    }

    /**
     * Gets the value of the md5 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMd5() {
        return md5;
    }

    /**
     * Sets the value of the md5 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMd5(String value) {
        this.md5 = value;
    }

    /**
     * Checks if is set md5.
     *
     * @return true, if is set md5
     */
    public boolean isSetMd5() {
        // Only null counts as unset; an empty string counts as set.
        return (this.md5!= null);
    }

}
