/*
 * Bundles the target, PO number and join point from setPoNumber; run forwards them to
 * setPoNumberBody, which stores the value trimmed, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VendorDTO$SetPoNumberClosure extends AroundClosure {
  public VendorDTO$SetPoNumberClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    VendorDTO.setPoNumberBody((VendorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
