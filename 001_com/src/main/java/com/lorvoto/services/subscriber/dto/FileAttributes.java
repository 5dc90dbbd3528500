package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Which files are to be pushed to the subscriber
 *
 * <p>Java class for fileAttributes element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "highpriority"
})
@XmlRootElement(name="fileAttributes")
public class FileAttributes implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A primitive, so a missing element reads as false. As xsd:boolean, both 1 and true read as
    // true.
    protected boolean highpriority;

    /**
     * Gets the value of the highpriority property.
     *
     *Used with the HighPriority filter. It indicates that only
     *files with fileAttributes.highpriority=1 are to be delivered
     *to the subscriber
     *
     *
     * @return
     *     possible object is
     *     boolean
     *
     */
    public boolean isHighpriority() {
        return highpriority;
    }

    /**
     * Sets the value of the highpriority property.
     *
     *
     * @param value
     *     allowed object is
     *     boolean
     *
     */
    public void setHighpriority(boolean value) {
        this.highpriority = value;
    }

    /**
     * Checks if is set highpriority.
     *
     * @return true, if is set highpriority
     */
    public boolean isSetHighpriority() {
        // Always true: a primitive has no unset state, so an absent value cannot be told apart
        // from false.
        return true;
    }

}
