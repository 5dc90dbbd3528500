/*
 * Completes MatterDTO.setZipCode for the advice: run unpacks the captured DTO, value and join
 * point, calls setZipCodeImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetZipCodeClosure extends AroundClosure {
  public SetZipCodeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String zipCode = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setZipCodeImpl(dto, zipCode, thisJoinPoint);
    return null;
  }
}
