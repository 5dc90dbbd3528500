package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonaDTO$SetPersonaNameClosure extends AroundClosure
{
  public PersonaDTO$SetPersonaNameClosure(Object[] args) {
    super(args);
  }
  /**
   * Uses the state captured at construction, not the args passed to run. Returns null for the void
   * setter.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonaDTO.doSetPersonaName((PersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
