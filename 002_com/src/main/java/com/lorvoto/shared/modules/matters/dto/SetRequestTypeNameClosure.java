/*
 * Completes MatterDTO.setRequestTypeName for the advice: run takes the DTO, value and join point
 * from its constructor state, calls setRequestTypeNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRequestTypeNameClosure extends AroundClosure {
  public SetRequestTypeNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String requestTypeName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setRequestTypeNameImpl(dto, requestTypeName, thisJoinPoint);
    return null;
  }
}
