package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The epoch element describes an Epoch
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "epoch", propOrder = {
    "links"
})
@XmlRootElement(name="epoch")
public class Epoch implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each Link is written as a repeated link element with no wrapper.
    @XmlElement(name = "link")
    protected List<Link> links;
    // start, end and size are boxed so a missing attribute stays null and can be told apart from
    // 0.
    @XmlAttribute(name = "start")
    protected Long start;
    @XmlAttribute(name = "end")
    protected Long end;
    @XmlAttribute(name = "size")
    protected Long size;
    // Written as an xsd:dateTime attribute; the time zone is kept as it was given, including none.
    @XmlAttribute(name = "expires")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expires;
    @XmlAttribute(name = "fileType")
    protected String fileType;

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
    
    public boolean isSetLinks()
    {
    	// An empty list counts as unset, the same as null.
    	return((this.links!= null)&&(!this.links.isEmpty()));
    }
    
    // Lists handed out by getLinks earlier are no longer attached after this call.
    public void unsetLinks()
    {
    	this.links=null;
    }

    /**
     * Gets the value of the start property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public long getStart() {
        // Unboxing throws NullPointerException when start is unset; check isSetStart first.
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setStart(long value) {
        // Takes a primitive, so null cannot be set here; unsetStart clears the value.
        this.start = value;
    }

    /**
     * Checks if is set start.
     *
     * @return true, if is set start
     */
    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * Unset start.
     */
    public void unsetStart() {
        this.start= null;
    }

    /**
     * Gets the value of the end property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public long getEnd() {
        // Unboxing throws NullPointerException when end is unset; check isSetEnd first.
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setEnd(long value) {
        this.end = value;
    }

    /**
     * Checks if is set end.
     *
     * @return true, if is set end
     */
    public boolean isSetEnd() {
        return (this.end!= null);
    }

    /**
     * Unset end.
     */
    public void unsetEnd() {
        this.end= null;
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
        // Unboxing throws NullPointerException when size is unset; check isSetSize first.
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
        return (this.size!= null);
    }

    /**
     * Unset size.
     */
    public void unsetSize() {
        this.size= null;
    }

    /**
     * Gets the value of the expires property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setExpires(XMLGregorianCalendar value) {
        this.expires = value;
    }

    /**
     * Checks if is set expires.
     *
     * @return true, if is set expires
     */
    public boolean isSetExpires() {
        return (this.expires!= null);
    }

    /**
     * Gets the value of the fileType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * Sets the value of the fileType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileType(String value) {
        this.fileType = value;
    }

    /**
     * Checks if is set file type.
     *
     * @return true, if is set file type
     */
    public boolean isSetFileType() {
        return (this.fileType!= null);
    }

}
