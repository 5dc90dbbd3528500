/*
 * Carries a ClientUserPersonaDTO, an office name and a join point in its state array; run ignores
 * its own argument and calls doSetOfficeName with those captured values.
 */
package com.lorvoto.shared.modules.entity.persona.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientUserPersonaDTO$SetOfficeNameClosure extends AroundClosure
{
  public ClientUserPersonaDTO$SetOfficeNameClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    ClientUserPersonaDTO.doSetOfficeName((ClientUserPersonaDTO)state[0],(String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
