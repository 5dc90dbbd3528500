package com.rallevio.services.xmlschema.placeofbusiness._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * As a root element, this can stand as a whole document: Header followed by DataArea.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceOfBusiness", propOrder = {
    "header",
    "dataArea"
})
@XmlRootElement(name = "PlaceOfBusiness")
public class PlaceOfBusiness
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Header sits in the header namespace, not the place-of-business one. required is not enforced
    // when unmarshalling without a schema.
    @XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    // This resolves to the DataArea in this package, not the orgcustomer one.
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
        this.header = value;
    }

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

    public boolean isSetDataArea() {
        return (this.dataArea!= null);
    }

}
