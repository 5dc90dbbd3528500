/*
 * Completes MatterDTO.setCountyName for the advice: run unpacks the captured state, calls
 * setCountyNameImpl, ignores its own argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCountyNameClosure extends AroundClosure {
  public SetCountyNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String countyName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setCountyNameImpl(dto, countyName, thisJoinPoint);
    return null;
  }
}
