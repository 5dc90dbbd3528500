/*
 * AspectJ around closure: run invokes isProxyUser_aroundBody182 with the service and one Long id
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure183 extends AroundClosure {
   public SharedEntityService$AjcClosure183(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The primitive boolean result is boxed by Conversions.booleanObject, because run must
      // return an Object.
      return Conversions.booleanObject(SharedEntityService.isProxyUser_aroundBody182((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
