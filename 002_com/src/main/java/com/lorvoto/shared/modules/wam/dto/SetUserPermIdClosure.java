/*
 * Runs when the advice proceeds and stores the held perm id. It routes WamCreateUserResponseDTO
 * and WamOrgCustomersSelectDTO targets to their own bodies and any other target to AdminUser.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUserPermIdClosure extends AroundClosure {

   public SetUserPermIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      if (state[0] instanceof WamCreateUserResponseDTO) {
      	WamCreateUserResponseDTO.setUserPermIdBody((WamCreateUserResponseDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      	return null;
      }
      if (state[0] instanceof WamOrgCustomersSelectDTO) {
      	WamOrgCustomersSelectDTO.setUserPermIdImpl(((WamOrgCustomersSelectDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
      	return null;
      }
      // A target that matched neither check must be an AdminUser, or this cast throws
      // ClassCastException.
      AdminUser.setUserPermIdBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
