/*
 * AspectJ around closure: run invokes getClientUserProfile_aroundBody166 with the service and one
 * Long id from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure167 extends AroundClosure {
   public SharedEntityService$AjcClosure167(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 2 carries the JoinPoint, and the result is returned without change.
      return SharedEntityService.getClientUserProfile_aroundBody166((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
