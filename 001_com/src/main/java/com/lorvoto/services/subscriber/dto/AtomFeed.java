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
    "feedEntries"
})
@XmlRootElement(name = "atomFeed")
public class AtomFeed implements Serializable
{

    // Serialization id stays 1L; instances serialized by any build with the same value are
    // accepted, even if the fields differ.
    private final static long serialVersionUID = 1L;
    // Each item is written as its own feedEntry element directly under atomFeed, with no wrapper
    // element.
    @XmlElement(name = "feedEntry", required = true)
    protected List<FeedEntry> feedEntries;

    /**
     * Gets the value of the feedEntries property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the feedEntries property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeedEntries().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FeedEntry }
     *
     *
     * @return
     *     The value of the feedEntries property.
     */
    public List<FeedEntry> getFeedEntries() {
        // Created on first access, so this getter never returns null and calling it makes the list
        // non-null.
        if (feedEntries == null) {
            feedEntries = new ArrayList<FeedEntry>();
        }
        return this.feedEntries;
    }

    /**
     * Checks if is set feed entries.
     *
     * @return true, if is set feed entries
     */
    public boolean isSetFeedEntries() {
        // An empty list counts as unset, the same as null.
        return ((this.feedEntries!= null)&&(!this.feedEntries.isEmpty()));
    }

    // Later getter calls start a new empty list; lists handed out earlier no longer belong to this
    // feed.
    public void unsetFeedEntries() {
        this.feedEntries = null;
    }
}
