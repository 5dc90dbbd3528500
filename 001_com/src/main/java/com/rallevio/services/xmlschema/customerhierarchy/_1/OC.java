package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound type with one optional child element and three attributes. Only the element appears
 * in propOrder, because XML attributes have no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OC", propOrder = {
    "listOfOCVictims"
})
public class OC
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // When null, the ListOfOCVictims element is left out of the output.
    @XmlElement(name = "ListOfOCVictims")
    protected ListOfOCVictims listOfOCVictims;
    // required=true is only declared in the mapping. The setter still takes null, and a null
    // attribute is left out when marshalled.
    @XmlAttribute(name = "OCPGUID", required = true)
    protected String ocpguid;
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    @XmlAttribute(name = "BUPGUID", required = true)
    protected String bupguid;

    /**
     * Gets the value of the listOfOCVictims property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfOCVictims }
     *     
     */
    public ListOfOCVictims getListOfOCVictims() {
        return listOfOCVictims;
    }

    /**
     * Sets the value of the listOfOCVictims property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfOCVictims }
     *     
     */
    public void setListOfOCVictims(ListOfOCVictims value) {
        this.listOfOCVictims = value;
    }

    // Only the wrapper reference is checked, so an empty ListOfOCVictims still reports true. This
    // differs from ListOfPOB.isSetPOBS, which also treats empty as unset.
    public boolean isSetListOfOCVictims() {
        return (this.listOfOCVictims != null);
    }

    /**
     * Gets the value of the ocpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCPGUID() {
        return ocpguid;
    }

    /**
     * Sets the value of the ocpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCPGUID(String value) {
        this.ocpguid = value;
    }

    // Only null means unset; an empty string counts as set.
    public boolean isSetOCPGUID() {
        return (this.ocpguid!= null);
    }

    /**
     * Gets the value of the tlcpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTLCPGUID() {
        return tlcpguid;
    }

    /**
     * Sets the value of the tlcpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTLCPGUID(String value) {
        this.tlcpguid = value;
    }

    // Only null means unset; an empty string counts as set.
    public boolean isSetTLCPGUID() {
        return (this.tlcpguid!= null);
    }

    /**
     * Gets the value of the bupguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBUPGUID() {
        return bupguid;
    }

    /**
     * Sets the value of the bupguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBUPGUID(String value) {
        this.bupguid = value;
    }

    // Only null means unset; an empty string counts as set.
    public boolean isSetBUPGUID() {
        return (this.bupguid!= null);
    }

}
