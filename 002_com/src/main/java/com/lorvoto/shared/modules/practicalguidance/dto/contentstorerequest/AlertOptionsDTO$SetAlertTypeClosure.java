/*
 * Wraps the alert type assignment as an AspectJ around closure. Its run reads the DTO, value and
 * join point from the captured state, calls setAlertTypeBody, and returns null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertOptionsDTO$SetAlertTypeClosure extends AroundClosure {
  public AlertOptionsDTO$SetAlertTypeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AlertOptionsDTO.setAlertTypeBody(
        (AlertOptionsDTO) state[0], 
        (String) state[1], 
        (JoinPoint) state[2]);
    return null;
  }
}
