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
 * This is the meta data feed returned from the NewUpdateAvailable Notification
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entries"
})
@XmlRootElement(name = "feed")
public class Feed implements Serializable
{

    private final static long serialVersionUID = 1L;
    // No element name is given, so each Entry is written as an element named entries, not entry.
    @XmlElement(required = true)
    protected List<Entry> entries;

    /**
     * Gets the value of the entries property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the entries property.
     *
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntries().add(newItem);
     * </pre>
     *
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Entry }
     *
     *
     * @return
     *     The value of the entries property.
     */
    public List<Entry> getEntries() {
        // Created on first access, so this getter never returns null.
        if (entries == null) {
            entries = new ArrayList<Entry>();
        }
        return this.entries;
    }

    public boolean isSetEntries()
    {
    	// An empty list counts as unset, the same as null.
    	return((this.entries!= null)&&(!this.entries.isEmpty()));
    }
    
    public void unsetEntries()
    {
    	// Lists handed out by getEntries earlier are no longer attached after this call.
    	this.entries=null;
    }
}
