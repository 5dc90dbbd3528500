/*
 * Lets the sanitizing advice run the body of MatterDTO.setAssigningOfficeGUID: run casts the
 * captured state to DTO, value and join point, calls setAssigningOfficeGUIDImpl, ignores its own
 * argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssigningOfficeGUIDClosure extends AroundClosure {
  public SetAssigningOfficeGUIDClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String assigningOfficeGUID = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setAssigningOfficeGUIDImpl(dto, assigningOfficeGUID, thisJoinPoint);
    return null;
  }
}
