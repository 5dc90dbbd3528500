package com.rallevio.services.xmlschema.order._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Order complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order", propOrder = {
    "header",
    "dataArea"
})
@XmlRootElement(name = "Order")
public class Order
    implements Serializable
{

    // Order is the only type here marked as a root element. It alone can be marshalled or
    // unmarshalled as a whole document without a JAXBElement wrapper.
    private final static long serialVersionUID = 1L;
	// Header is bound in the namespace given here rather than this type's own. An element with the
	// same local name in any other namespace is not read into this field.
	@XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    @XmlElement(name = "DataArea", required = true)
    protected DataArea dataArea;

    /**
     * Gets the value of the header property.
     *
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     */
    public void setHeader(Header value) {
        this.header = value;
    }

    /**
     * Returns true if header is set.
     *
     */
    public boolean isSetHeader() {
        return (this.header!= null);
    }

    /**
     * Gets the value of the dataArea property.
     *
     */
    public DataArea getDataArea() {
        return dataArea;
    }

    /**
     * Sets the value of the dataArea property.
     *
     */
    public void setDataArea(DataArea value) {
        this.dataArea = value;
    }

    /**
     * Returns true if dataArea is set.
     *
     */
    public boolean isSetDataArea() {
        // The schema requires both header and dataArea, but nothing here enforces that. Check both
        // before marshalling, or the missing element is silently left out.
        return (this.dataArea!= null);
    }

}
