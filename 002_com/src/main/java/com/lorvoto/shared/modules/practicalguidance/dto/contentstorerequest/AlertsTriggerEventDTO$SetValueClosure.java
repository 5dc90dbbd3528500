/*
 * Wraps the value assignment as an AspectJ around closure. Its run reads the DTO, value and join
 * point from the captured state, calls setValueBody, and returns null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertsTriggerEventDTO$SetValueClosure extends AroundClosure {
  public AlertsTriggerEventDTO$SetValueClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AlertsTriggerEventDTO.setValueBody(
        (AlertsTriggerEventDTO) state[0], 
        (String) state[1], 
        (JoinPoint) state[2]);
    return null;
  }
}
