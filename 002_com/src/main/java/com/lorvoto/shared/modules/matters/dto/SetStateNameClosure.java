/*
 * Completes MatterDTO.setStateName for the advice: run unpacks the captured DTO, value and join
 * point, calls setStateNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStateNameClosure extends AroundClosure {
  public SetStateNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String stateName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setStateNameImpl(dto, stateName, thisJoinPoint);
    return null;
  }
}
