/*
 * Completes MatterDTO.setLawFirmMatterId for the advice: run unpacks the captured DTO, value and
 * join point, calls setLawFirmMatterIdImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmMatterIdClosure extends AroundClosure {
  public SetLawFirmMatterIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String lawFirmMatterId = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setLawFirmMatterIdImpl(dto, lawFirmMatterId, thisJoinPoint);
    return null;
  }
}
