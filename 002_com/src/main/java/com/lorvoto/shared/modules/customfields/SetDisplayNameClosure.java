/*
 * Holds the pending displayName write for DivisionOfficeDTO.setDisplayName so that the advice can
 * carry it out by calling run.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDisplayNameClosure extends AroundClosure {

  public SetDisplayNameClosure(Object[] args) {
    super(args);
  }

  /**
   * Ignores args, applies the captured DTO, value and JoinPoint, and returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    DivisionOfficeDTO.applyDisplayName((DivisionOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
