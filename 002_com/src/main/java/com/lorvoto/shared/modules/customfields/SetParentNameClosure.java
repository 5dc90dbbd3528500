/*
 * Holds the pending parentName write for DivisionOfficeDTO.setParentName so that the advice can
 * carry it out by calling run.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentNameClosure extends AroundClosure {

  public SetParentNameClosure(Object[] args) {
    super(args);
  }

  /**
   * Ignores args, applies the captured DTO, value and JoinPoint, and returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    DivisionOfficeDTO.applyParentName((DivisionOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
