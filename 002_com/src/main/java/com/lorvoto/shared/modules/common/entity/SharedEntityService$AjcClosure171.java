/*
 * AspectJ around closure: run invokes getClientUserRoleList_aroundBody170 with a Long, a
 * SecurityContext and a flag taken from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure171 extends AroundClosure {
   public SharedEntityService$AjcClosure171(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 3 holds a boxed Boolean, which Conversions.booleanValue unboxes; slot 4 is the
      // JoinPoint.
      return SharedEntityService.getClientUserRoleList_aroundBody170((SharedEntityService)state[0], (Long)state[1], (SecurityContext)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
   }
}
