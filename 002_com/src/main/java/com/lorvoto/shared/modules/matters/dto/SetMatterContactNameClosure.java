/*
 * Completes MatterDTO.setMatterContactName for the advice: run reads the DTO, value and join point
 * captured at construction, calls setMatterContactNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterContactNameClosure extends AroundClosure {
  public SetMatterContactNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String matterContactName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setMatterContactNameImpl(dto, matterContactName, thisJoinPoint);
    return null;
  }
}
