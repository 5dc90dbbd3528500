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
 * To serialize the Atom Notification used for content outage updates
 *
 * <p>Java class for fileStorage element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "startEpoch",
    "endEpoch",
    "type",
    "size",
    "md5",
    "links",
    "count",
    "files"
})
@XmlRootElement(name = "fileStorage")
public class FileStorage implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The first five elements are required by the schema and come first in propOrder. Reading
    // without validation still leaves a missing one null.
    @XmlElement(required = true)
    protected String status;
    // Held as text, unlike the Long epoch values in Epoch, so callers must parse it and
    // non-numeric text is accepted.
    @XmlElement(required = true)
    protected String startEpoch;
    @XmlElement(required = true)
    protected String endEpoch;
    @XmlElement(required = true)
    protected String type;
    // The byte count is text; a non-numeric value is accepted and parsing is left to the caller.
    @XmlElement(required = true)
    protected String size;
    // Optional; a null md5 is left out when written.
    protected String md5;
    // Each Link is written as a repeated link element with no wrapper.
    @XmlElement(name = "link")
    protected List<Link> links;
    // Boxed so a missing count stays null. It is not checked against the number of files.
    protected Integer count;
    // Each FileDetail is written as a repeated file element with no wrapper.
    @XmlElement(name = "file")
    protected List<FileDetail> files;

    /**
     * Gets the value of the status property.
     *
     * Indication of an issue that needs to be monitored.  "ok" means success.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        // Any string is stored; only ok is described as success.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Checks if is set status.
     *
     * @return true, if is set status
     */
    public boolean isSetStatus() {
        return (this.status!= null);
    }

    /**
     * Gets the value of the startEpoch property.
     *
     * First epoch for which data is being added
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartEpoch() {
        return startEpoch;
    }

    /**
     * Sets the value of the startEpoch property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartEpoch(String value) {
        this.startEpoch = value;
    }

    /**
     * Checks if is set start epoch.
     *
     * @return true, if is set start epoch
     */
    public boolean isSetStartEpoch() {
        return (this.startEpoch!= null);
    }

    /**
     * Gets the value of the endEpoch property.
     *
     * Last Epoch for which data is being added
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndEpoch() {
        return endEpoch;
    }

    /**
     * Sets the value of the endEpoch property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndEpoch(String value) {
        this.endEpoch = value;
    }

    /**
     * Checks if is set end epoch.
     *
     * @return true, if is set end epoch
     */
    public boolean isSetEndEpoch() {
        return (this.endEpoch!= null);
    }

    /**
     * Gets the value of the type property.
     *
     * Type of the notification update. Valid values include:
     * "add" for additions "remove" for removals
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        // Any string is accepted; add and remove are not enforced here.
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
     * Gets the value of the size property.
     *
     * Size of the update package in bytes
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSize(String value) {
        this.size = value;
    }

    /**
     * Checks if is set size.
     *
     * @return true, if is set size
     */
    public boolean isSetSize() {
        return (this.size!= null);
    }

    /**
     * Gets the value of the md5 property.
     *
     * MD5 of the update package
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
        return (this.md5!= null);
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

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCount(Integer value) {
        this.count = value;
    }

    /**
     * Checks if is set count.
     *
     * @return true, if is set count
     */
    public boolean isSetCount() {
        return (this.count!= null);
    }

    /**
     * Gets the value of the files property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the files property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiles().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileDetail }
     *
     *
     * @return
     *     The value of the files property.
     */
    public List<FileDetail> getFiles() {
        // Created on first access, so this getter never returns null.
        if (files == null) {
            files = new ArrayList<FileDetail>();
        }
        return this.files;
    }

    /**
     * Checks if is set files.
     *
     * @return true, if is set files
     */
    public boolean isSetFiles() {
        // An empty list counts as unset, the same as null.
        return ((this.files!= null)&&(!this.files.isEmpty()));
    }

    /**
     * Unset files.
     */
    public void unsetFiles() {
        // Lists handed out by getFiles earlier are no longer attached after this call.
        this.files = null;
    }

}
