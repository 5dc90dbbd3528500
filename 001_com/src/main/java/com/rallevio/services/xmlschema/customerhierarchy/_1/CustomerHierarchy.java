package com.rallevio.services.xmlschema.customerhierarchy._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root process entity that houses the HUB business object operation type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "dataArea"
})
@XmlRootElement(name = "CustomerHierarchy")
public class CustomerHierarchy implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// CustomerHierarchy objects.
	private static final long serialVersionUID = 1L;

	// The Header element belongs to the header namespace, not to this package's namespace, so it
	// is named explicitly here. This class is the only one here marked as a root element.
	@XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    // DataArea takes the package namespace. propOrder writes it after Header, so swapping the two
    // in propOrder changes the output order.
    @XmlElement(name = "DataArea", required = true)
    protected DataArea dataArea;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link Header }
     *     
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link Header }
     *     
     */
    public void setHeader(Header value) {
        // The setter accepts null even though Header is required. Unless a schema is set, the
        // element is then simply omitted.
        this.header = value;
    }

    /**
     * Return true if header is not null
     * as specified in the schema.
     * 
     * @return
     *     true if header is not null
     */
    public boolean isSetHeader() {
        return (this.header!= null);
    }
    
    /**
     * Gets the value of the dataArea property.
     * 
     * @return
     *     possible object is
     *     {@link DataArea }
     *     
     */
    public DataArea getDataArea() {
        return dataArea;
    }

    /**
     * Sets the value of the dataArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataArea }
     *     
     */
    public void setDataArea(DataArea value) {
        this.dataArea = value;
    }
    
    /**
     * Return true if dataArea is not null
     * as specified in the schema.
     * 
     * @return
     *     true if dataArea is not null
     */
    public boolean isSetDataArea() {
        // This is a null test only. It does not check whether the DataArea contains a business
        // object.
        return (this.dataArea!= null);
    }

}
