package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Stores the statusId captured at construction. Any value passed to run is ignored, and null is
 * returned.
 * Runs setStatusIdBody with the DTO, value and join point captured at construction.
 */
public class SetStatusIdClosure extends AroundClosure {
  public SetStatusIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    if (state[0] instanceof MatterEventDTO) {
      MatterEventDTO.setStatusIdBody((MatterEventDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
    }
    MatterDTO dto = (MatterDTO)state[0];
    String statusId = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setStatusIdImpl(dto, statusId, thisJoinPoint);
    return null;
  }
}
