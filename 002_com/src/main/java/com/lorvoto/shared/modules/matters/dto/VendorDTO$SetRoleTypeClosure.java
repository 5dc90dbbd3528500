/*
 * Carries setRoleType's target, value and join point; run casts the three state entries in that
 * fixed order and calls setRoleTypeBody, so a reordered array fails with ClassCastException.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VendorDTO$SetRoleTypeClosure extends AroundClosure {
  public VendorDTO$SetRoleTypeClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    VendorDTO.setRoleTypeBody((VendorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
