/*
 * Runs when the advice proceeds and stores the held login id. It routes
 * WamUserByAssertionIdResponseDTO and WamUserProfileDTO targets to their own static bodies and any
 * other target to AdminUser.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUserLoginIdClosure extends AroundClosure {

   public SetUserLoginIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      if (state[0] instanceof WamUserByAssertionIdResponseDTO) {
      	WamUserByAssertionIdResponseDTO.setUserLoginIdImpl((WamUserByAssertionIdResponseDTO) state[0],
      	(String) state[1], (JoinPoint) state[2]);
      	return null;
      }
      if (state[0] instanceof com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO) {
      	com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetUserLoginId((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      	return null;
      }
      // A target that matched neither check must be an AdminUser, or this cast throws
      // ClassCastException.
      AdminUser.setUserLoginIdBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
