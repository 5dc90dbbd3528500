/*
 * Closure for setVendor: run unpacks the DTO, the new vendor value and the join point from the
 * state array and calls setVendorBody to store the value.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetVendorClosure extends AroundClosure {
  public SetVendorClosure(Object[] state) {
      super(state);
  }
  
  public Object run(Object[] _state) {
    Object _this = this.state[0];
    LedesExtendHeaderDTO dto = (LedesExtendHeaderDTO)_this;
    String vendor = (String) this.state[1];
    JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
    LedesExtendHeaderDTO.setVendorBody(dto, vendor, thisJoinPoint);
    return null;
  }
}
