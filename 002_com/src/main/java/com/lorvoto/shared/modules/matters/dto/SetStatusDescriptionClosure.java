/*
 * Completes MatterDTO.setStatusDescription for the advice: run reads the DTO, value and join point
 * captured at construction, calls setStatusDescriptionImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusDescriptionClosure extends AroundClosure {
  public SetStatusDescriptionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String statusDescription = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setStatusDescriptionImpl(dto, statusDescription, thisJoinPoint);
    return null;
  }
}
