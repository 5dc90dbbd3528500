/*
 * Completes MatterDTO.setClientName for the advice: run casts the captured state, calls
 * setClientNameImpl with it, ignores its own argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {
  public SetClientNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String clientName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setClientNameImpl(dto, clientName, thisJoinPoint);
    return null;
  }
}
