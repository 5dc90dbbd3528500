package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The CustomerHierarchyBO - Business Object of the HUB. It is used to describe the content designation of a particular CustomerHierarchy with reference to the entity type value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerHierarchyBO", propOrder = {
    "processFlag",
    "customerHierarchyType",
    "oc",
    "listOfFA",
    "listOfPOB",
    "listOfAP",
    "listOfAgreement"
})
public class CustomerHierarchyBO implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// CustomerHierarchyBO objects.
	private static final long serialVersionUID = 1L;
	
	// Elements are written in propOrder sequence: ProcessFlag, CustomerHierarchyType, OC, then the
	// four optional lists. Reordering propOrder changes the XML.
	@XmlElement(name = "ProcessFlag", required = true)
	protected ProcessFlagType processFlag;
    // The enum is marshalled by its XmlEnumValue text. For example, OC_MERGE is written as "OC
    // Merge", not as the constant name.
    @XmlElement(name = "CustomerHierarchyType", required = true)
    protected HierarchyType customerHierarchyType;
    // Like the two fields above, OC is required only at the schema level. Null is still accepted
    // here.
    @XmlElement(name = "OC", required = true)
    protected OC oc;
    // The four list wrappers are optional. A null wrapper omits the whole ListOf element, while an
    // empty wrapper is still written.
    @XmlElement(name = "ListOfFA")
    protected ListOfFA listOfFA;
    @XmlElement(name = "ListOfPOB")
    protected ListOfPOB listOfPOB;
    @XmlElement(name = "ListOfAP")
    protected ListOfAP listOfAP;
    @XmlElement(name = "ListOfAgreement")
    protected ListOfAgreement listOfAgreement;

    /**
     * Gets the value of the processFlag property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessFlagType }
     *     
     */
    public ProcessFlagType getProcessFlag() {
        return processFlag;
    }

    /**
     * Sets the value of the processFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessFlagType }
     *     
     */
    public void setProcessFlag(ProcessFlagType value) {
        // Setting null leaves out a required element. This is detected only when the output is
        // validated against a schema.
        this.processFlag = value;
    }
    
    /**
     * Return true if processFlag is not null
     * as specified in the schema.
     * 
     * @return
     *     true if processFlag is not null
     */
    public boolean isSetProcessFlag() {
        return (this.processFlag!= null);
    }
    
    /**
     * Gets the value of the customerHierarchyType property.
     * 
     * @return
     *     possible object is
     *     {@link HierarchyType }
     *     
     */
    public HierarchyType getCustomerHierarchyType() {
        return customerHierarchyType;
    }

    /**
     * Sets the value of the customerHierarchyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link HierarchyType }
     *     
     */
    public void setCustomerHierarchyType(HierarchyType value) {
        // Any constant is accepted. The schema allows exactly the three HierarchyType values.
        this.customerHierarchyType = value;
    }
    
    /**
     * Return true if customerHierarchyType is not null
     * as specified in the schema.
     * 
     * @return
     *     true if customerHierarchyType is not null
     */
    public boolean isSetCustomerHierarchyType() {
        return (this.customerHierarchyType!= null);
    }

    /**
     * Gets the value of the oc property.
     * 
     * @return
     *     possible object is
     *     {@link OC }
     *     
     */
    public OC getOC() {
        return oc;
    }

    /**
     * Sets the value of the oc property.
     * 
     * @param value
     *     allowed object is
     *     {@link OC }
     *     
     */
    public void setOC(OC value) {
        this.oc = value;
    }
    
    /**
     * Return true if oc is not null
     * as specified in the schema.
     * 
     * @return
     *     true if oc is not null
     */
    public boolean isSetOC() {
        return (this.oc!= null);
    }

    /**
     * Gets the value of the listOfFA property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfFA }
     *     
     */
    public ListOfFA getListOfFA() {
        return listOfFA;
    }

    /**
     * Sets the value of the listOfFA property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfFA }
     *     
     */
    public void setListOfFA(ListOfFA value) {
        this.listOfFA = value;
    }
    
    /**
     * Return true if listOfFA is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfFA is not null
     */
    public boolean isSetListOfFA() {
        // This checks only that the wrapper is non-null. An empty ListOfFA still returns true.
        return (this.listOfFA!= null);
    }

    /**
     * Gets the value of the listOfPOB property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPOB }
     *     
     */
    public ListOfPOB getListOfPOB() {
        return listOfPOB;
    }

    /**
     * Sets the value of the listOfPOB property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPOB }
     *     
     */
    public void setListOfPOB(ListOfPOB value) {
        this.listOfPOB = value;
    }
    
    /**
     * Return true if listOfPOB is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfPOB is not null
     */
    public boolean isSetListOfPOB() {
        return (this.listOfPOB!= null);
    }

    /**
     * Gets the value of the listOfAP property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAP }
     *     
     */
    public ListOfAP getListOfAP() {
        return listOfAP;
    }

    /**
     * Sets the value of the listOfAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAP }
     *     
     */
    public void setListOfAP(ListOfAP value) {
        this.listOfAP = value;
    }
    
    /**
     * Return true if listOfAP is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfAP is not null
     */
    public boolean isSetListOfAP() {
        return (this.listOfAP!= null);
    }

    /**
     * Gets the value of the listOfAgreement property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAgreement }
     *     
     */
    public ListOfAgreement getListOfAgreement() {
        return listOfAgreement;
    }

    /**
     * Sets the value of the listOfAgreement property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAgreement }
     *     
     */
    public void setListOfAgreement(ListOfAgreement value) {
        this.listOfAgreement = value;
    }
    
    /**
     * Return true if listOfAgreement is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfAgreement is not null
     */
    public boolean isSetListOfAgreement() {
        // This is a wrapper null test. To test for actual entries, use
        // ListOfAgreement.isSetAgreements.
        return (this.listOfAgreement!= null);
    }

}
