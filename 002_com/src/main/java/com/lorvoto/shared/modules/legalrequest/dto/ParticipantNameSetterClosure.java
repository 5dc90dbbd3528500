package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantNameSetterClosure extends AroundClosure
{
  public ParticipantNameSetterClosure(Object[] state) {
	  super(state);
  }

  /**
   * Ignores args and stores state[1] on state[0] through setParticipantNameBody. Returns null
   * because the setter is void.
   */
  public Object run(Object[] args) { Object[] state = this.state;
	  LegalRequestParticipantDTO.setParticipantNameBody((LegalRequestParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
