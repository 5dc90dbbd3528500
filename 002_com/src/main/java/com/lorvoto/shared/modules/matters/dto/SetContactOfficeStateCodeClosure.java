/*
 * Completes MatterDTO.setContactOfficeStateCode for the advice: run casts the captured state to
 * DTO, value and join point, calls setContactOfficeStateCodeImpl and returns null, ignoring its
 * argument.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactOfficeStateCodeClosure extends AroundClosure {
  public SetContactOfficeStateCodeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String contactOfficeStateCode = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setContactOfficeStateCodeImpl(dto, contactOfficeStateCode, thisJoinPoint);
    return null;
  }
}
