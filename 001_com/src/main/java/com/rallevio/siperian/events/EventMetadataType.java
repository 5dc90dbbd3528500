package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventMetadataType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="eventMetadataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eventType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="baseObjectUid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="packageUid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="orsId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="triggerUid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="messageId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="messageDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventMetadataType", propOrder = {
        "eventType",
        "baseObjectUid",
        "packageUid",
        "orsId",
        "triggerUid",
        "messageId",
        "messageDate"
})
public class EventMetadataType implements Serializable {

    // Changing this breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // FIELD access binds these fields directly, so renaming one renames its XML element. All seven
    // are required and written in propOrder sequence, so reordering that list reorders the output.
    // Setters accept null, so the requirement is not enforced here.
    @XmlElement(required = true)
    protected String eventType;
    // baseObjectUid, packageUid and triggerUid are plain strings, with no format check here.
    @XmlElement(required = true)
    protected String baseObjectUid;
    @XmlElement(required = true)
    protected String packageUid;
    @XmlElement(required = true)
    protected String orsId;
    @XmlElement(required = true)
    protected String triggerUid;
    // messageId is stored as given, and duplicates are not detected here.
    @XmlElement(required = true)
    protected String messageId;
    // The date is kept as the raw string from the message, and no format is parsed or checked.
    @XmlElement(required = true)
    protected String messageDate;

    /**
     * Gets the value of the eventType property.
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * Sets the value of the eventType property.
     */
    public void setEventType(String value) {
        // Any value, including null or empty, is stored unchanged.
        this.eventType = value;
    }

    /**
     * Returns true if the eventType property is not null.
     */
    public boolean isSetEventType() {
        // An empty string passes this check; only null counts as unset.
        return (this.eventType != null);
    }

    /**
     * Gets the value of the baseObjectUid property.
     */
    public String getBaseObjectUid() {
        // Returns null until set or unmarshalled.
        return baseObjectUid;
    }

    /**
     * Sets the value of the baseObjectUid property.
     */
    public void setBaseObjectUid(String value) {
        this.baseObjectUid = value;
    }

    /**
     * Returns true if the baseObjectUid property is not null.
     */
    public boolean isSetBaseObjectUid() {
        return (this.baseObjectUid != null);
    }

    /**
     * Gets the value of the packageUid property.
     */
    public String getPackageUid() {
        return packageUid;
    }

    /**
     * Sets the value of the packageUid property.
     */
    public void setPackageUid(String value) {
        this.packageUid = value;
    }

    /**
     * Returns true if the packageUid property is not null.
     */
    public boolean isSetPackageUid() {
        return (this.packageUid != null);
    }

    /**
     * Gets the value of the orsId property.
     */
    public String getOrsId() {
        return orsId;
    }

    /**
     * Sets the value of the orsId property.
     */
    public void setOrsId(String value) {
        this.orsId = value;
    }

    /**
     * Returns true if the orsId property is not null.
     */
    public boolean isSetOrsId() {
        return (this.orsId != null);
    }

    /**
     * Gets the value of the triggerUid property.
     */
    public String getTriggerUid() {
        return triggerUid;
    }

    /**
     * Sets the value of the triggerUid property.
     */
    public void setTriggerUid(String value) {
        this.triggerUid = value;
    }

    /**
     * Returns true if the triggerUid property is not null.
     */
    public boolean isSetTriggerUid() {
        return (this.triggerUid != null);
    }

    /**
     * Gets the value of the messageId property.
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

    /**
     * Returns true if the messageId property is not null.
     */
    public boolean isSetMessageId() {
        return (this.messageId != null);
    }

    /**
     * Gets the value of the messageDate property.
     */
    public String getMessageDate() {
        return messageDate;
    }

    /**
     * Sets the value of the messageDate property.
     */
    public void setMessageDate(String value) {
        this.messageDate = value;
    }

    /**
     * Returns true if the messageDate property is not null.
     */
    public boolean isSetMessageDate() {
        return (this.messageDate != null);
    }

}
