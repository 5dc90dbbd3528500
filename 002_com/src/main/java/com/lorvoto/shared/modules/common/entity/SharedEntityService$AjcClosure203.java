/*
 * AspectJ around closure: run invokes findDuplicateSSOIdInWam_aroundBody202 with two String values
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure203 extends AroundClosure {
   public SharedEntityService$AjcClosure203(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The slots hold the service, two Strings and the JoinPoint, in that order.
      return SharedEntityService.findDuplicateSSOIdInWam_aroundBody202((SharedEntityService)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
   }
}
