package com.rallevio.services.xmlschema.orgcustomer._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Being a root element, this can be marshalled or unmarshalled as a whole document. Header always
 * comes before DataArea.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrgCustomer", propOrder = {
    "header",
    "dataArea"
})
@XmlRootElement(name = "OrgCustomer")
public class OrgCustomer
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Header belongs to the separate header namespace, not to this package's namespace. required
    // shapes the schema only; without schema validation, unmarshalling still accepts a document
    // that lacks it and leaves the field null.
    @XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    // This resolves to the DataArea in this package.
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
