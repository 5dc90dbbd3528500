/*
 * Holds the pending vendor type assignment that the sanitizing around advice on
 * ScanLawfirmOfficeAddressDTO.setVendorType can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO#setVendorType(java.lang.String)}.
 */
public class ScanLawfirmOfficeAddressDTO$AjcClosure1 extends AroundClosure
{
  public ScanLawfirmOfficeAddressDTO$AjcClosure1(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots follow the array built in setVendorType: 0 is the target DTO, 1 the value and 2 the
    // join point; any other order makes these casts fail. Null is returned because the setter is
    // void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO) arrObj[0];
    String vendorType = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanLawfirmOfficeAddressDTO.applySetVendorType(dto, vendorType, jp);
    return null;
  }
}
