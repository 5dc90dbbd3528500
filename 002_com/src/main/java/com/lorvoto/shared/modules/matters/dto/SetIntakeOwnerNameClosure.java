/*
 * Completes MatterDTO.setIntakeOwnerName for the advice: run reads the captured DTO, value and
 * join point, calls setIntakeOwnerNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIntakeOwnerNameClosure extends AroundClosure {
  public SetIntakeOwnerNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String intakeOwnerName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setIntakeOwnerNameImpl(dto, intakeOwnerName, thisJoinPoint);
    return null;
  }
}
