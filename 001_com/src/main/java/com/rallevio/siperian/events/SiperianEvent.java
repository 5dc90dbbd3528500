/*
 * Top-level JAXB bean for an XML document whose root element is siperianEvent, holding required
 * metadata plus an optional insert event and an optional update event. Callers unmarshal it and
 * then use the isSet methods to see which event parts are present before reading them.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siperianEventType", propOrder = {
	    "eventMetadata",
	    "insertEvent",
	    "updateEvent"
	})
@XmlRootElement(name = "siperianEvent")
public class SiperianEvent implements Serializable{
	
	private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected EventMetadataType eventMetadata;
    // Not marked required, so either or both of insertEvent and updateEvent may be null after
    // unmarshalling; nothing here enforces that exactly one of them is present.
    protected InsertEventType insertEvent;
    protected UpdateEventType updateEvent;

    public EventMetadataType getEventMetadata() {
        return eventMetadata;
    }

    public void setEventMetadata(EventMetadataType value) {
        this.eventMetadata = value;
    }

    public boolean isSetEventMetadata() {
        return (this.eventMetadata!= null);
    }

    public InsertEventType getInsertEvent() {
        return insertEvent;
    }

    public void setInsertEvent(InsertEventType value) {
        this.insertEvent = value;
    }

    public boolean isSetInsertEvent() {
        return (this.insertEvent!= null);
    }

    public UpdateEventType getUpdateEvent() {
        return updateEvent;
    }

    public void setUpdateEvent(UpdateEventType value) {
        this.updateEvent = value;
    }

    public boolean isSetUpdateEvent() {
        return (this.updateEvent!= null);
    }

}
