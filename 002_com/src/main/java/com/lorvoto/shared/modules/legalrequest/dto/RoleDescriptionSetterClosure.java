package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleDescriptionSetterClosure extends AroundClosure
{
  public RoleDescriptionSetterClosure(Object[] state) {
	  super(state);
  }

  /**
   * Ignores args and stores state[1] on state[0] through setRoleDescriptionBody. Returns null
   * because the setter is void.
   */
  public Object run(Object[] args) { Object[] state = this.state;
	  LegalRequestParticipantDTO.setRoleDescriptionBody((LegalRequestParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
