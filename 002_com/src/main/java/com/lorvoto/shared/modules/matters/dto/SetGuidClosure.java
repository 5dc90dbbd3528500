/*
 * Completes MatterDTO.setGuid for the advice: run casts the captured state, calls setGuidImpl with
 * it, ignores its own argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
  public SetGuidClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String guid = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setGuidImpl(dto, guid, thisJoinPoint);
    return null;
  }
}
