/*
 * Lets the sanitizing advice run the body of MatterDTO.setAssigningOfficeName: run unpacks the
 * captured DTO, value and join point, calls setAssigningOfficeNameImpl and returns null whatever
 * arguments it receives.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssigningOfficeNameClosure extends AroundClosure {
  public SetAssigningOfficeNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String assigningOfficeName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setAssigningOfficeNameImpl(dto, assigningOfficeName, thisJoinPoint);
    return null;
  }
}
