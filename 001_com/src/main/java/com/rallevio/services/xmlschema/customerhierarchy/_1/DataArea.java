package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The business object node
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = {
    "customerHierarchyBO"
})
public class DataArea implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored DataArea
	// objects.
	private static final long serialVersionUID = 1L;

	// DataArea holds a single business object reference, not a list. The element is required by
	// the schema.
	@XmlElement(name = "CustomerHierarchyBO", required = true)
    protected CustomerHierarchyBO customerHierarchyBO;

    /**
     * Gets the value of the customerHierarchyBO property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerHierarchyBO }
     *     
     */
    public CustomerHierarchyBO getCustomerHierarchyBO() {
        return customerHierarchyBO;
    }

    /**
     * Sets the value of the customerHierarchyBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerHierarchyBO }
     *     
     */
    public void setCustomerHierarchyBO(CustomerHierarchyBO value) {
        // Passing null omits the CustomerHierarchyBO element on output. No check is done here.
        this.customerHierarchyBO = value;
    }
    
    /**
     * Return true if customerHierarchyBO is not null
     * as specified in the schema.
     * 
     * @return
     *     true if customerHierarchyBO is not null
     */
    public boolean isSetCustomerHierarchyBO() {
        // This is a null test only. The content of the business object is not inspected.
        return (this.customerHierarchyBO!= null);
    }

}
