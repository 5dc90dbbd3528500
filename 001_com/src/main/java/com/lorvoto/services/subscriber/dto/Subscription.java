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
 * The propOrder entries must name every bound field, spelled exactly like the field. Renaming a
 * field without updating this list makes JAXB reject the class. The field names are also the XML
 * element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "guid", "subscriptionTitle", "subscriptionDesc", "ownerEmail", "status",
		"subscriberGuid", "partitionGuid", "notification", "notifyFeed", "feed", "aliveInd",
		"lastNotifySuccessEpoch", "lastRetreiveSuccessEpoch", "delayNotify", "delayNotifyCount", "delayNotifyTime",
		"links", "epochs" })
@XmlRootElement(name = "subscription")
public class Subscription implements Serializable {

	private static final long serialVersionUID = 1L;

	// The setters accept null. The isSet methods are the only way to tell an unset string from a
	// set one.
	@XmlElement(required = true)
	protected String guid;
	@XmlElement(required = true)
	protected String subscriptionTitle;
	@XmlElement(required = true)
	protected String subscriptionDesc;
	@XmlElement(required = true)
	protected String ownerEmail;
	@XmlElement(required = true)
	protected String status;
	@XmlElement(required = true)
	protected String subscriberGuid;
	@XmlElement(required = true)
	protected String partitionGuid;
	@XmlElement(required = true)
	protected String notification;
	@XmlElement(required = true)
	protected String notifyFeed;
	@XmlElement(required = true)
	protected String feed;
	@XmlElement(required = true)
	protected String aliveInd;
	// The epoch and delay fields are primitive longs, so an absent element reads as 0. Their isSet
	// methods cannot tell "missing" from 0.
	protected long lastNotifySuccessEpoch;
	// This spelling is the XML element name and the propOrder entry. Changing it changes the wire
	// format.
	protected long lastRetreiveSuccessEpoch;
	@XmlElement(required = true)
	protected String delayNotify;
	protected long delayNotifyCount;
	protected long delayNotifyTime;
	// Each list item is written as its own repeated link element, with no wrapper element.
	@XmlElement(name = "link", required = true)
	protected List<Link> links;
	// This field has no @XmlElement, so each item is written under the element name epochs. The
	// links list, by contrast, uses link.
	protected List<Epochs> epochs;

	/**
	 * Gets the value of the guid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * Sets the value of the guid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGuid(String value) {
		this.guid = value;
	}

	/**
	 * Returns true if guid is set.
	 * 
	 */
	public boolean isSetGuid() {
		return (this.guid != null);
	}

	/**
	 * Gets the value of the subscriptionTitle property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubscriptionTitle() {
		return subscriptionTitle;
	}

	/**
	 * Sets the value of the subscriptionTitle property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubscriptionTitle(String value) {
		this.subscriptionTitle = value;
	}

	/**
	 * Returns true if subscriptionTitle is set.
	 * 
	 */
	public boolean isSetSubscriptionTitle() {
		return (this.subscriptionTitle != null);
	}

	/**
	 * Gets the value of the subscriptionDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubscriptionDesc() {
		return subscriptionDesc;
	}

	/**
	 * Sets the value of the subscriptionDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubscriptionDesc(String value) {
		this.subscriptionDesc = value;
	}

	/**
	 * Returns true if subscriptionDesc is set.
	 * 
	 */
	public boolean isSetSubscriptionDesc() {
		return (this.subscriptionDesc != null);
	}

	/**
	 * Gets the value of the ownerEmail property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOwnerEmail() {
		return ownerEmail;
	}

	/**
	 * Sets the value of the ownerEmail property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOwnerEmail(String value) {
		this.ownerEmail = value;
	}

	/**
	 * Returns true if ownerEmail is set.
	 * 
	 */
	public boolean isSetOwnerEmail() {
		return (this.ownerEmail != null);
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Returns true if status is set.
	 * 
	 */
	public boolean isSetStatus() {
		return (this.status != null);
	}

	/**
	 * Gets the value of the subscriberGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubscriberGuid() {
		return subscriberGuid;
	}

	/**
	 * Sets the value of the subscriberGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubscriberGuid(String value) {
		this.subscriberGuid = value;
	}

	/**
	 * Returns true if subscriberGuid is set.
	 * 
	 */
	public boolean isSetSubscriberGuid() {
		return (this.subscriberGuid != null);
	}

	/**
	 * Gets the value of the partitionGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPartitionGuid() {
		return partitionGuid;
	}

	/**
	 * Sets the value of the partitionGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPartitionGuid(String value) {
		this.partitionGuid = value;
	}

	/**
	 * Returns true if partitionGuid is set.
	 * 
	 */
	public boolean isSetPartitionGuid() {
		return (this.partitionGuid != null);
	}

	/**
	 * Gets the value of the notification property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNotification() {
		return notification;
	}

	/**
	 * Sets the value of the notification property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotification(String value) {
		this.notification = value;
	}

	/**
	 * Returns true if notification is set.
	 * 
	 */
	public boolean isSetNotification() {
		return (this.notification != null);
	}

	/**
	 * Gets the value of the notifyFeed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNotifyFeed() {
		return notifyFeed;
	}

	/**
	 * Sets the value of the notifyFeed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotifyFeed(String value) {
		this.notifyFeed = value;
	}

	/**
	 * Returns true if notifyFeed is set.
	 * 
	 */
	public boolean isSetNotifyFeed() {
		return (this.notifyFeed != null);
	}

	/**
	 * Gets the value of the feed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFeed() {
		return feed;
	}

	/**
	 * Sets the value of the feed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFeed(String value) {
		this.feed = value;
	}

	/**
	 * Returns true if feed is set.
	 * 
	 */
	public boolean isSetFeed() {
		return (this.feed != null);
	}

	/**
	 * Gets the value of the aliveInd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAliveInd() {
		return aliveInd;
	}

	/**
	 * Sets the value of the aliveInd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAliveInd(String value) {
		this.aliveInd = value;
	}

	/**
	 * Returns true if aliveInd is set.
	 * 
	 */
	public boolean isSetAliveInd() {
		return (this.aliveInd != null);
	}

	/**
	 * Gets the value of the lastNotifySuccessEpoch property.
	 * 
	 */
	public long getLastNotifySuccessEpoch() {
		return lastNotifySuccessEpoch;
	}

	/**
	 * Sets the value of the lastNotifySuccessEpoch property.
	 * 
	 */
	public void setLastNotifySuccessEpoch(long value) {
		this.lastNotifySuccessEpoch = value;
	}

	/**
	 * Returns true if lastNotifySuccessEpoch is set.
	 * 
	 */
	public boolean isSetLastNotifySuccessEpoch() {
		// This always returns true because a primitive has no unset state.
		return true;
	}

	/**
	 * Gets the value of the lastRetreiveSuccessEpoch property.
	 * 
	 */
	public long getLastRetreiveSuccessEpoch() {
		return lastRetreiveSuccessEpoch;
	}

	/**
	 * Sets the value of the lastRetreiveSuccessEpoch property.
	 * 
	 */
	public void setLastRetreiveSuccessEpoch(long value) {
		this.lastRetreiveSuccessEpoch = value;
	}

	/**
	 * Returns true if lastRetreiveSuccessEpoch is set.
	 * 
	 */
	public boolean isSetLastRetreiveSuccessEpoch() {
		return true;
	}

	/**
	 * Gets the value of the delayNotify property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelayNotify() {
		return delayNotify;
	}

	/**
	 * Sets the value of the delayNotify property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDelayNotify(String value) {
		this.delayNotify = value;
	}

	/**
	 * Returns true if delayNotify is set.
	 * 
	 */
	public boolean isSetDelayNotify() {
		return (this.delayNotify != null);
	}

	/**
	 * Gets the value of the delayNotifyCount property.
	 * 
	 */
	public long getDelayNotifyCount() {
		return delayNotifyCount;
	}

	/**
	 * Sets the value of the delayNotifyCount property.
	 * 
	 */
	public void setDelayNotifyCount(long value) {
		this.delayNotifyCount = value;
	}

	/**
	 * Returns true if delayNotifyCount is set.
	 * 
	 */
	public boolean isSetDelayNotifyCount() {
		return true;
	}

	/**
	 * Gets the value of the delayNotifyTime property.
	 * 
	 */
	public long getDelayNotifyTime() {
		return delayNotifyTime;
	}

	/**
	 * Sets the value of the delayNotifyTime property.
	 * 
	 */
	public void setDelayNotifyTime(long value) {
		this.delayNotifyTime = value;
	}

	/**
	 * Returns true if delayNotifyTime is set.
	 * 
	 */
	public boolean isSetDelayNotifyTime() {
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
		// The list is created on first access, so callers never get null. It stays null after
		// unmarshalling when no link element is present.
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
		// An empty list counts as unset, and both empty and null write no link element.
		return ((this.links != null) && (!this.links.isEmpty()));
	}

	/**
	 * Unset the links list.
	 * 
	 */
	public void unsetLinks() {
		// The next getLinks call creates a new list. References taken earlier are detached from
		// this object.
		this.links = null;
	}

	/**
	 * Gets the value of the epochs property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the epochs property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEpochs().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Epochs }
	 * 
	 * 
	 */
	public List<Epochs> getEpochs() {
		// This works the same way as getLinks: the list is created lazily and the live list is
		// returned.
		if (epochs == null) {
			epochs = new ArrayList<Epochs>();
		}
		return this.epochs;
	}

	/**
	 * Returns true if there is a non-null, non-empty list, false otherwise.
	 * 
	 */
	public boolean isSetEpochs() {
		// An empty list counts as unset, the same as null.
		return ((this.epochs != null) && (!this.epochs.isEmpty()));
	}

	/**
	 * Unset the epochs list.
	 * 
	 */
	public void unsetEpochs() {
		// Lists returned earlier are detached. The next getEpochs call starts an empty one.
		this.epochs = null;
	}

}
