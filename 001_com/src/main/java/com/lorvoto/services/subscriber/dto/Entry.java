package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to represent a subset of the standard atom-entry.
 *
 * <p>Java class for entry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entry", propOrder = {
    "title",
    "id",
    "updated",
    "action",
    "lnpubrights",
    "type",
    "srcCid",
    "fileOid"
})
public class Entry implements Serializable
{

    private final static long serialVersionUID = 1L;
    // All eight elements are required by the schema and are written in propOrder order. JAXB does
    // not reject a missing element when reading without schema validation, so any of these fields
    // may still be null.
    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String updated;
    @XmlElement(required = true)
    protected String action;
    @XmlElement(required = true)
    protected String lnpubrights;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String srcCid;
    @XmlElement(required = true)
    protected String fileOid;

    /**
     * Gets the value of the title property.
     *
     * A human readable title describing the update
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitle() {
        // The title is returned exactly as received; nothing is trimmed or checked.
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Checks if is set title.
     *
     * @return true, if is set title
     */
    public boolean isSetTitle() {
        // Only null counts as unset; an empty string counts as set.
        return (this.title!= null);
    }

    /**
     * Gets the value of the id property.
     *
     * Consists of the following:
     *
     * urn:lxn:ave:<br> [file,header,catalog,archive]: <br> [update,removal]: <br> &lt;file-oid,header-sequence-number,catalog-sequence-number,archive-sequence-number&gt;
     * 
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // The id is kept as a plain string; the urn layout described above is not parsed or
        // checked here.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Checks if is set id.
     *
     * @return true, if is set id
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the updated property.
     *
     * time in RFC 3339 format <br>
     *  (local time offset with a separator of a capital T, see RFC 3339)
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUpdated() {
        // Kept as text, so a value that is not RFC 3339 is accepted unchanged and no time zone
        // conversion happens.
        return updated;
    }

    /**
     * Sets the value of the updated property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUpdated(String value) {
        this.updated = value;
    }

    /**
     * Checks if is set updated.
     *
     * @return true, if is set updated
     */
    public boolean isSetUpdated() {
        return (this.updated!= null);
    }

    /**
     * Gets the value of the action property.
     *
     * Value of 'add' or 'remove'
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAction() {
        // Any string is accepted; values other than add or remove are not rejected here.
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Checks if is set action.
     *
     * @return true, if is set action
     */
    public boolean isSetAction() {
        return (this.action!= null);
    }

    /**
     * Gets the value of the lnpubrights property.
     *
     *Attribute indicating the level of access the subscriber has to the data
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLnpubrights() {
        return lnpubrights;
    }

    /**
     * Sets the value of the lnpubrights property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLnpubrights(String value) {
        this.lnpubrights = value;
    }

    /**
     * Checks if is set lnpubrights.
     *
     * @return true, if is set lnpubrights
     */
    public boolean isSetLnpubrights() {
        return (this.lnpubrights!= null);
    }

    /**
     * Gets the value of the type property.
     *
     * One of "file", "header", "catalog", "archive"
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        // Any string is accepted; the four listed values are not enforced here.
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
     * Gets the value of the srcCid property.
     *
     *Used for reconciliation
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
        return (this.srcCid!= null);
    }

    /**
     * Gets the value of the fileOid property.
     *
     *Only set for type 'file'
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileOid() {
        // Nothing here ties this field to type; it may be set or null whatever type holds.
        return fileOid;
    }

    /**
     * Sets the value of the fileOid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileOid(String value) {
        this.fileOid = value;
    }

    // Only null counts as unset, the same rule as the other fields.
    public boolean isSetFileOid() {
        return (this.fileOid!= null);
    }

}
