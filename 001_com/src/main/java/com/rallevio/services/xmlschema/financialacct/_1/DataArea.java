package com.rallevio.services.xmlschema.financialacct._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class represents the basic data elements primarily related to FinancialAccountBO.
 * 
 * <p>
 * Java class for DataArea complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *  &lt;complexType name="DataArea">
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        &lt;sequence>
 *          &lt;element name="ListOfFinancialAccountBO" type="{http://services.rallevio.com/xmlschema/financialacct/1}ListOfFinancialAccountBO"/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 *  &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = {
    "listOfFinancialAccountBO"
})
public class DataArea
    implements Serializable
{

    // The serial version is fixed at 1, so adding a field keeps older serialized instances
    // readable, and the new field loads as null. Serializing a DataArea also needs the held list
    // object to be serializable, or writing fails with NotSerializableException.
    private final static long serialVersionUID = 1L;
    // Required only in the schema sense. Unless a schema is set on the marshaller, a null field is
    // written as a DataArea with no child element.
    @XmlElement(name = "ListOfFinancialAccountBO", required = true)
    protected ListOfFinancialAccountBO listOfFinancialAccountBO;

    /**
     * Gets the value of the listOfFinancialAccountBO property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfFinancialAccountBO }
     *     
     */
    public ListOfFinancialAccountBO getListOfFinancialAccountBO() {
        return listOfFinancialAccountBO;
    }

    /**
     * Sets the value of the listOfFinancialAccountBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfFinancialAccountBO }
     *     
     */
    public void setListOfFinancialAccountBO(ListOfFinancialAccountBO value) {
        this.listOfFinancialAccountBO = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfFinancialAccountBO is set.
     * 
     * @return
     *     true if this listOfFinancialAccountBO is set.
     */
    public boolean isSetListOfFinancialAccountBO() {
        // This checks for null only. Setting null makes it return false again.
        return (this.listOfFinancialAccountBO!= null);
    }

}
