/*
 * Lets the around advice on setName perform the actual write: run casts state back to VendorDTO,
 * String and JoinPoint, calls setNameBody, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VendorDTO$SetNameClosure extends AroundClosure {
  public VendorDTO$SetNameClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    VendorDTO.setNameBody((VendorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
