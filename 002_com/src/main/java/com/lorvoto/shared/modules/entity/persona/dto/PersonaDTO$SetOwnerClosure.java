package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonaDTO$SetOwnerClosure extends AroundClosure
{
  public PersonaDTO$SetOwnerClosure(Object[] args) {
    super(args);
  }
  /**
   * Writes the owner value captured when the setter ran. Never reads run's args.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonaDTO.doSetOwner((PersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
