package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used by the subscriber to initiate a file transfer.
 *
 * <p>Java class for FileData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "offset",
    "subscriptionGUID",
    "moreDataAvailable",
    "size",
    "links"
})
@XmlRootElement(name = "FileData")
public class FileData implements Serializable
{

    private final static long serialVersionUID = 1L;
    // offset, moreDataAvailable and size are primitives. They are always written, and read as 0 or
    // false when absent.
    protected long offset;
    @XmlElement(required = true)
    protected String subscriptionGUID;
    protected boolean moreDataAvailable;
    protected long size;
    // Each Link is written as a repeated link element; required in the schema, but an empty list
    // is still written without error.
    @XmlElement(name = "link", required = true)
    protected List<Link> links;

    /**
     * Gets the value of the offset property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public long getOffset() {
        return offset;
    }

    /**
     * Sets the value of the offset property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setOffset(long value) {
        this.offset = value;
    }

    /**
     * Checks if is set offset.
     *
     * @return true, if is set offset
     */
    public boolean isSetOffset() {
        // Always true because offset is a primitive; an absent offset reads as 0 and cannot be
        // told apart from an explicit 0.
        return true;
    }

    /**
     * Gets the value of the subscriptionGUID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubscriptionGUID() {
        return subscriptionGUID;
    }

    /**
     * Sets the value of the subscriptionGUID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubscriptionGUID(String value) {
        this.subscriptionGUID = value;
    }

    /**
     * Checks if is set subscription guid.
     *
     * @return true, if is set subscription guid
     */
    public boolean isSetSubscriptionGUID() {
        // Only null counts as unset; an empty string counts as set.
        return (this.subscriptionGUID!= null);
    }

    /**
     * Gets the value of the moreDataAvailable property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isMoreDataAvailable() {
        return moreDataAvailable;
    }

    /**
     * Sets the value of the moreDataAvailable property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMoreDataAvailable(boolean value) {
        this.moreDataAvailable = value;
    }

    /**
     * Checks if is set more data available.
     *
     * @return true, if is set more data available
     */
    public boolean isSetMoreDataAvailable() {
        // Always true because the field is a primitive; absent and false look the same.
        return true;
    }

    /**
     * Gets the value of the size property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSize(long value) {
        this.size = value;
    }

    /**
     * Checks if is set size.
     *
     * @return true, if is set size
     */
    public boolean isSetSize() {
        // Always true because size is a primitive; an absent size reads as 0.
        return true;
    }

    /**
     * Gets the value of the links property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the links property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLinks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Link }
     *
     *
     * @return
     *     The value of the links property.
     */
    public List<Link> getLinks() {
        // Created on first access, so this getter never returns null.
        if (links == null) {
            links = new ArrayList<Link>();
        }
        return this.links;
    }

    /**
     * Checks if is set links.
     *
     * @return true, if is set links
     */
    public boolean isSetLinks() {
        // An empty list counts as unset, the same as null.
        return ((this.links!= null)&&(!this.links.isEmpty()));
    }

    /**
     * Unset links.
     */
    public void unsetLinks() {
        // Lists handed out by getLinks earlier are no longer attached after this call.
        this.links = null;
    }

}
