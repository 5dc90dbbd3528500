/*
 * AspectJ around closure: run invokes wamUsersMatch_aroundBody204, which compares a
 * WamUserByAssertionIdResponseDTO with an AdminUser, using the objects held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure205 extends AroundClosure {
   public SharedEntityService$AjcClosure205(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The primitive boolean result is boxed by Conversions.booleanObject, because run must
      // return an Object; slot 3 passes the JoinPoint along.
      return Conversions.booleanObject(SharedEntityService.wamUsersMatch_aroundBody204((SharedEntityService)state[0], (WamUserByAssertionIdResponseDTO)state[1], (AdminUser)state[2], (JoinPoint)state[3]));
   }
}
