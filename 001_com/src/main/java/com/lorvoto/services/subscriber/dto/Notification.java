package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to initiate notification processing.
 *
 * <p>Java class for notification element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "link"
})
@XmlRootElement(name="notification")
public class Notification implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Required by the schema, but a null link is left out when written and is not rejected when
    // read.
    @XmlElement(required = true)
    protected Link link;

    /**
     * Gets the value of the link property.
     *
     * @return
     *     possible object is
     *     {@link Link }
     *
     */
    public Link getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     *
     * @param value
     *     allowed object is
     *     {@link Link }
     *
     */
    public void setLink(Link value) {
        this.link = value;
    }

    /**
     * Checks if is set link.
     *
     * @return true, if is set link
     */
    public boolean isSetLink() {
        // Check this before using getLink, which returns null when no link was read.
        return (this.link!= null);
    }

}
