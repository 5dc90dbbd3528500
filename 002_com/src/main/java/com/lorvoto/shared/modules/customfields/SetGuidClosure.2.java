package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {

  public SetGuidClosure(Object[] args) {
    super(args);
  }

  /**
   * Sets guid from the captured state array, ignoring args; the result is always null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    DivisionOfficeDTO.applyGuid((DivisionOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
