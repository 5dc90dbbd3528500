/*
 * JAXB binding for the lf_remit_address element, which wraps a single required address_info child
 * bound into addressInfo. Field access means JAXB writes the field directly when unmarshalling, so
 * the setter serves only code that builds or edits the DTO itself.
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
@XmlRootElement(name = "lf_remit_address")
public class Ledes2000LawfirmRemitAddressDTO {

    @XmlElement(name = "address_info", required = true)
    protected Ledes2000AddressInfoDTO addressInfo;

    /**
     * @return the addressInfo
     */
    public Ledes2000AddressInfoDTO getAddressInfo() {
        return addressInfo;
    }

    /**
     * @param addressInfo the addressInfo to set
     */
    public void setAddressInfo(Ledes2000AddressInfoDTO addressInfo) {
        this.addressInfo = addressInfo;
    }
}
