/*
 * AspectJ around closure: run invokes doesUserHasGivenRoleAtTheLevel_aroundBody18 with two Longs
 * and a String taken from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure19 extends AroundClosure {
   public SharedEntityService$AjcClosure19(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The primitive boolean result is boxed by Conversions.booleanObject, because
      // AroundClosure.run has to return an Object.
      return Conversions.booleanObject(SharedEntityService.doesUserHasGivenRoleAtTheLevel_aroundBody18((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (JoinPoint)state[4]));
   }
}
