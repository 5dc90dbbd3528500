/*
 * AspectJ around closure: run invokes upsertClmUser_aroundBody200 with a UserProfileCreationDTO
 * and an id taken from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure201 extends AroundClosure {
   public SharedEntityService$AjcClosure201(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 2 holds a boxed number, which Conversions.longValue unboxes to the primitive long
      // parameter; the body method's result is returned unchanged.
      return SharedEntityService.upsertClmUser_aroundBody200((SharedEntityService)state[0], (UserProfileCreationDTO)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
   }
}
