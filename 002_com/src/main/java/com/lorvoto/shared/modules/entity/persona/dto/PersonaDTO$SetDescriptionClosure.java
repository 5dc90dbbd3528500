package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonaDTO$SetDescriptionClosure extends AroundClosure
{
  public PersonaDTO$SetDescriptionClosure(Object[] args) {
    super(args);
  }
  /**
   * State order is dto, value, join point, as built in setDescription. A mismatch fails the casts.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonaDTO.doSetDescription((PersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
