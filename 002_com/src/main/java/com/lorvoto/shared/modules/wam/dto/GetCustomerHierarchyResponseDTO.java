/*
 * Carries the customer hierarchy of a GetCustomerHierarchyResponse document in the entitlement
 * namespace. JAXB reads and writes its single field directly, and the class can also travel by
 * Java serialization.
 */
package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetCustomerHierarchyResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetCustomerHierarchyResponseDTO implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "customerHierarchy", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private CustomerHierarchyDTO customerHierarchy;

    public CustomerHierarchyDTO getCustomerHierarchy() {
        return customerHierarchy;
    }

    public void setCustomerHierarchy(CustomerHierarchyDTO customerHierarchy) {
        this.customerHierarchy = customerHierarchy;
    }
}
