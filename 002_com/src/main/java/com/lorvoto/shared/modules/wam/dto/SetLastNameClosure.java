/*
 * Runs when the advice proceeds and stores the last name held in its state array of target, value
 * and join point. It checks the target's type in turn and calls that class's static setter body,
 * ignoring the run arguments.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastNameClosure extends AroundClosure {

   public SetLastNameClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The first matching check wins, and each branch returns so that no second body runs.
      if (state[0] instanceof WamCreateUserRequestDTO) {
      	WamCreateUserRequestDTO.setLastNameBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      	return null;
      }
      if (state[0] instanceof WamOrgCustomersSelectDTO) {
      	WamOrgCustomersSelectDTO.setLastNameImpl(((WamOrgCustomersSelectDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
      	return null;
      }
      if (state[0] instanceof WamUserByAssertionIdResponseDTO) {
      	WamUserByAssertionIdResponseDTO.setLastNameImpl((WamUserByAssertionIdResponseDTO) state[0],
      	(String) state[1], (JoinPoint) state[2]);
      	return null;
      }
      if (state[0] instanceof com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO) {
      	com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetLastName((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      	return null;
      }
      // Falls back to AdminUser, so a target of any other unlisted type fails this cast with
      // ClassCastException.
      AdminUser.setLastNameBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
