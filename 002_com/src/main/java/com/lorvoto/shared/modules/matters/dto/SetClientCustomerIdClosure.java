/*
 * Completes MatterDTO.setClientCustomerId for the advice: run reads the DTO, value and join point
 * captured at construction, calls setClientCustomerIdImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientCustomerIdClosure extends AroundClosure {
  public SetClientCustomerIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String clientCustomerId = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setClientCustomerIdImpl(dto, clientCustomerId, thisJoinPoint);
    return null;
  }
}
