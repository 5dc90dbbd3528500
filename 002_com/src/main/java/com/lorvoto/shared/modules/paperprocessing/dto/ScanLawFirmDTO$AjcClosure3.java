/*
 * Holds the pending law firm name assignment that the sanitizing around advice on
 * ScanLawFirmDTO.setLawfirmName can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO#setLawfirmName(java.lang.String)}.
 */
public class ScanLawFirmDTO$AjcClosure3 extends AroundClosure
{
  public ScanLawFirmDTO$AjcClosure3(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots must match the array built in setLawfirmName: 0 is the target DTO, 1 the value and 2
    // the join point; any other order makes these casts fail. Null is returned because the setter
    // is void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO) arrObj[0];
    String lawfirmName = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanLawFirmDTO.applySetLawfirmName(dto, lawfirmName, jp);
    return null;
  }
}
