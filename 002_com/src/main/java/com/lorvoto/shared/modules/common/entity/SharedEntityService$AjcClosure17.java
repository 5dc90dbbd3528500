/*
 * AspectJ around closure: run invokes getActiveClientUsersExcludingSpecificRoles_aroundBody16 with
 * a Long and a List taken from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure17 extends AroundClosure {
   public SharedEntityService$AjcClosure17(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The List is cast as a raw type, so the type of its elements is not checked at this point.
      return SharedEntityService.getActiveClientUsersExcludingSpecificRoles_aroundBody16((SharedEntityService)state[0], (Long)state[1], (List)state[2], (JoinPoint)state[3]);
   }
}
