/*
 * Binds the cl_address XML element with JAXB; it holds one address_info child, which JAXB reads
 * and writes directly through the field.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "addressInfo"
})
@XmlRootElement(name = "cl_address")
public class Ledes2000AddressDTO {

    // Marked required for a generated schema only; a document without address_info that is not
    // validated against a schema leaves this null.
    @XmlElement(name = "address_info", required = true)
    protected Ledes2000AddressInfoDTO addressInfo;

    public Ledes2000AddressInfoDTO getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(Ledes2000AddressInfoDTO value) {
        this.addressInfo = value;
    }
}
