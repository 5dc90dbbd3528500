/*
 * AspectJ around closure: run invokes setMainOfficeForUser_aroundBody184 with three Long values
 * captured in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure185 extends AroundClosure {
   public SharedEntityService$AjcClosure185(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body method returns nothing, so no result comes back from this call.
      SharedEntityService.setMainOfficeForUser_aroundBody184((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
      // AroundClosure.run must return an Object, so it returns null here.
      return null;
   }
}
