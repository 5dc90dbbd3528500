/*
 * Completes MatterDTO.setStateCode for the advice: run casts the captured state, calls
 * setStateCodeImpl, ignores its own argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStateCodeClosure extends AroundClosure {
  public SetStateCodeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String stateCode = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setStateCodeImpl(dto, stateCode, thisJoinPoint);
    return null;
  }
}
