/*
 * AspectJ around closure: run invokes isProxyUserInOffice_aroundBody180 with three Long values
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure181 extends AroundClosure {
   public SharedEntityService$AjcClosure181(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The primitive boolean result is boxed by Conversions.booleanObject, because run must
      // return an Object.
      return Conversions.booleanObject(SharedEntityService.isProxyUserInOffice_aroundBody180((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]));
   }
}
