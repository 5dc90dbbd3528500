package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to represent a list of source content ID which identifies the updated catalog.


 * <p>Java class for feedEntry complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="feedEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="srcCid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="epochRange" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateTS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feedEntry", propOrder = {
    "srcCid",
    "epochRange",
    "updateTS"
})
public class FeedEntry implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The three elements are written in srcCid, epochRange, updateTS order, matching the schema
    // sequence above.
    @XmlElement(required = true)
    protected String srcCid;
    // The range is kept as raw text; it is not split into start and end or checked here.
    @XmlElement(required = true)
    protected String epochRange;
    // The timestamp is kept as text; no date parsing or format check happens here.
    @XmlElement(required = true)
    protected String updateTS;

    /**
     * Gets the value of the srcCid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcCid() {
        return srcCid;
    }

    /**
     * Sets the value of the srcCid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcCid(String value) {
        this.srcCid = value;
    }

    /**
     * Checks if is set src cid.
     *
     * @return true, if is set src cid
     */
    public boolean isSetSrcCid() {
        // Only null counts as unset; an empty string counts as set.
        return (this.srcCid!= null);
    }

    /**
     * Gets the value of the epochRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEpochRange() {
        return epochRange;
    }

    /**
     * Sets the value of the epochRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEpochRange(String value) {
        this.epochRange = value;
    }

    /**
     * Checks if is set epoch range.
     *
     * @return true, if is set epoch range
     */
    public boolean isSetEpochRange() {
        // Only null counts as unset; an empty string counts as set.
        return (this.epochRange!= null);
    }

    /**
     * Gets the value of the updateTS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateTS() {
        return updateTS;
    }

    /**
     * Sets the value of the updateTS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateTS(String value) {
        this.updateTS = value;
    }

    /**
     * Checks if is set update ts.
     *
     * @return true, if is set update ts
     */
    public boolean isSetUpdateTS() {
        // Only null counts as unset; an empty string counts as set.
        return (this.updateTS!= null);
    }

}
