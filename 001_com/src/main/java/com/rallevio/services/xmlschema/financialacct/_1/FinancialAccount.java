package com.rallevio.services.xmlschema.financialacct._1;

import com.rallevio.services.xmlschema.header._1.Header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of a FinancialAccount message, made of a header and a data area.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialAccount", propOrder = {
    "header",
    "dataArea"
})
@XmlRootElement(name = "FinancialAccount")
public class FinancialAccount implements Serializable
{

    // This is the only class here with a root element annotation, so only it can be marshalled or
    // unmarshalled as a whole document. The serial version stays at 1 so that earlier serialized
    // instances still load.
    private static final long serialVersionUID = 1L;
    // Header is bound in its own namespace, separate from DataArea. If that namespace is dropped
    // or changed, headers in existing documents no longer match, and header stays null after
    // unmarshalling.
    @XmlElement(name = "Header", namespace = "http://services.rallevio.com/xmlschema/header/1", required = true)
    protected Header header;
    // The propOrder above writes Header before DataArea. A schema validating the output expects
    // that same sequence.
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

    /**
     * Returns <tt>true</tt> if this header is set.
     * 
     * @return
     *     true if this header is set.
     */
    public boolean isSetHeader() {
        // This checks for null only. It does not check what the Header contains.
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
     * Returns <tt>true</tt> if this dataArea is set.
     * 
     * @return
     *     true if this dataArea is set.
     */
    public boolean isSetDataArea() {
        // The element is marked required, but a null value still marshals without error unless a
        // schema is set. The output then simply has no DataArea element.
        return (this.dataArea!= null);
    }

}
