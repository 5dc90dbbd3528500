/*
 * Completes MatterDTO.setIntakeRequesterName for the advice: run unpacks the DTO, value and join
 * point captured at construction, calls setIntakeRequesterNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIntakeRequesterNameClosure extends AroundClosure {
  public SetIntakeRequesterNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String intakeRequesterName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setIntakeRequesterNameImpl(dto, intakeRequesterName, thisJoinPoint);
    return null;
  }
}
