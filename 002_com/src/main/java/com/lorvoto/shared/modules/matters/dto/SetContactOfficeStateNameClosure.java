/*
 * Completes MatterDTO.setContactOfficeStateName for the advice: run reads the DTO, value and join
 * point captured at construction, calls setContactOfficeStateNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactOfficeStateNameClosure extends AroundClosure {
  public SetContactOfficeStateNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String contactOfficeStateName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setContactOfficeStateNameImpl(dto, contactOfficeStateName, thisJoinPoint);
    return null;
  }
}
