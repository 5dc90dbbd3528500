/*
 * AspectJ around closure: run forwards its captured state to listEntitiesWithRole_aroundBody14 and
 * returns that method's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure15 extends AroundClosure {
   public SharedEntityService$AjcClosure15(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The slots expected are the service, two Long values, a String, then the JoinPoint; the
      // array passed to run is not read.
      return SharedEntityService.listEntitiesWithRole_aroundBody14((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (JoinPoint)state[4]);
   }
}
