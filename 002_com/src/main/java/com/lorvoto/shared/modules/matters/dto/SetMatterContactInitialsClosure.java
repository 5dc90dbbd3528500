/*
 * Completes MatterDTO.setMatterContactInitials for the advice: run casts the captured state to
 * DTO, value and join point, calls setMatterContactInitialsImpl and returns null, ignoring its
 * argument.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterContactInitialsClosure extends AroundClosure {
  public SetMatterContactInitialsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String matterContactInitials = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setMatterContactInitialsImpl(dto, matterContactInitials, thisJoinPoint);
    return null;
  }
}
