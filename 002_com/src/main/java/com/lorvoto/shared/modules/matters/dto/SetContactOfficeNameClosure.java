/*
 * Completes MatterDTO.setContactOfficeName for the advice: run unpacks the captured DTO, value and
 * join point, passes them to setContactOfficeNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactOfficeNameClosure extends AroundClosure {
  public SetContactOfficeNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String contactOfficeName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setContactOfficeNameImpl(dto, contactOfficeName, thisJoinPoint);
    return null;
  }
}
