/*
 * Completes MatterDTO.setContactOfficeGUID for the advice: run takes the DTO, value and join point
 * from its constructor state, calls setContactOfficeGUIDImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactOfficeGUIDClosure extends AroundClosure {
  public SetContactOfficeGUIDClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String contactOfficeGUID = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setContactOfficeGUIDImpl(dto, contactOfficeGUID, thisJoinPoint);
    return null;
  }
}
