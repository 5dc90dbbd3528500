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
 * FIELD access binds the fields directly, so JAXB bypasses the getters. The propOrder entries must
 * match the field names exactly, and they fix the order of elements in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "publisherGuid", "publisherTotalStorage", "publisherUsedStorage", "links" })
@XmlRootElement(name = "storageInfo")
public class StorageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected String publisherGuid;
	// These are primitive longs, so a missing element leaves 0. That is why the isSet methods for
	// them always return true.
	protected long publisherTotalStorage;
	protected long publisherUsedStorage;
	@XmlElement(name = "link", required = true)
	protected List<Link> links;

	/**
	 * Gets the value of the publisherGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublisherGuid() {
		return publisherGuid;
	}

	/**
	 * Sets the value of the publisherGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublisherGuid(String value) {
		this.publisherGuid = value;
	}

	/**
	 * Returns true if publisherGuid is set.
	 * 
	 */
	public boolean isSetPublisherGuid() {
		return (this.publisherGuid != null);
	}

	/**
	 * Gets the value of the publisherTotalStorage property.
	 * 
	 */
	public long getPublisherTotalStorage() {
		return publisherTotalStorage;
	}

	/**
	 * Sets the value of the publisherTotalStorage property.
	 * 
	 */
	public void setPublisherTotalStorage(long value) {
		this.publisherTotalStorage = value;
	}

	/**
	 * Returns true if publisherTotalStorage is set.
	 * 
	 */
	public boolean isSetPublisherTotalStorage() {
		return true;
	}

	/**
	 * Gets the value of the publisherUsedStorage property.
	 * 
	 */
	public long getPublisherUsedStorage() {
		return publisherUsedStorage;
	}

	/**
	 * Sets the value of the publisherUsedStorage property.
	 * 
	 */
	public void setPublisherUsedStorage(long value) {
		this.publisherUsedStorage = value;
	}

	/**
	 * Returns true if publisherUsedStorage is set.
	 * 
	 */
	public boolean isSetPublisherUsedStorage() {
		return true;
	}

	/**
	 * Gets the value of the link property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the link property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLinks().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link }
	 * 
	 * 
	 */
	public List<Link> getLinks() {
		// The list is created on first access, so callers never get null. Unmarshalling fills the
		// field directly and leaves it null when no link element is present.
		if (links == null) {
			links = new ArrayList<Link>();
		}
		return this.links;
	}

	/**
	 * Returns true if there is a non-null, non-empty list, false otherwise.
	 * 
	 */
	public boolean isSetLinks() {
		// An empty list counts as unset, the same as null, and neither writes any link element.
		return ((this.links != null) && (!this.links.isEmpty()));
	}

	/**
	 * Unset the links list.
	 * 
	 */
	public void unsetLinks() {
		// The next getLinks call starts a new empty list. Lists returned earlier no longer affect
		// this object.
		this.links = null;
	}

}
