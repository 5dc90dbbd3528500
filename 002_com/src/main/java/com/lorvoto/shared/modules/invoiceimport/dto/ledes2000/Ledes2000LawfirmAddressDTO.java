/*
 * Wraps the single required address_info element of a LEDES law-firm address for JAXB binding. Its
 * getter and setter are plain and, unlike the invoice setters, pass values through no advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LEDES lawfirm address section.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"addressInfo"})
@XmlRootElement(name = "lf_address")
public class Ledes2000LawfirmAddressDTO {

  @XmlElement(name = "address_info", required = true)
  protected Ledes2000AddressInfoDTO addressInfo;

  public Ledes2000AddressInfoDTO getAddressInfo() {
    return addressInfo;
  }

  public void setAddressInfo(Ledes2000AddressInfoDTO value) {
    this.addressInfo = value;
  }

}
