/*
 * Runs when the advice proceeds and stores the held status, sending FederationDTO targets to
 * FederationDTO and all others to AdminUser.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusClosure extends AroundClosure {

   public SetStatusClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      if (state[0] instanceof FederationDTO) {
      	FederationDTO.setStatusBody(
      	(FederationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      	return null;
      }
      // Targets that are not FederationDTO must be AdminUser, or the cast fails.
      AdminUser.setStatusBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
