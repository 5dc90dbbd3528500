package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonaDTO$SetPersonaStatusDescriptionClosure extends AroundClosure
{
  public PersonaDTO$SetPersonaStatusDescriptionClosure(Object[] args) {
    super(args);
  }
  /**
   * Casts state[0..2] in the order the setter built them. Returns null because the setter is void.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonaDTO.doSetPersonaStatusDescription((PersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
