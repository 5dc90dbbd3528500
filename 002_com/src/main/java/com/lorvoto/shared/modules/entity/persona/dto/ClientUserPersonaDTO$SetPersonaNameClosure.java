/*
 * Carries a ClientUserPersonaDTO, a persona name and a join point in its state array; run ignores
 * its own argument and calls doSetPersonaName with those captured values.
 */
package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientUserPersonaDTO$SetPersonaNameClosure extends AroundClosure
{
  public ClientUserPersonaDTO$SetPersonaNameClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    ClientUserPersonaDTO.doSetPersonaName((ClientUserPersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
