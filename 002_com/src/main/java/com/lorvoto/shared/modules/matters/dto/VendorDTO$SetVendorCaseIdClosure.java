/*
 * Carries the target, vendor case id and join point from setVendorCaseId; run calls
 * setVendorCaseIdBody, which trims the value before storing it, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VendorDTO$SetVendorCaseIdClosure extends AroundClosure {
  public VendorDTO$SetVendorCaseIdClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    VendorDTO.setVendorCaseIdBody((VendorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
