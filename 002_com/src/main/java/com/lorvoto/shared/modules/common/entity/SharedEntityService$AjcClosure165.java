/*
 * AspectJ around closure: run invokes
 * updateIndividualStatusAndWamCustomerAuthorization_aroundBody164 with the six values captured in
 * its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure165 extends AroundClosure {
   public SharedEntityService$AjcClosure165(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The slots hold the service, two Longs, two Strings and the JoinPoint, in that order.
      SharedEntityService.updateIndividualStatusAndWamCustomerAuthorization_aroundBody164((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (String)state[4], (JoinPoint)state[5]);
      // The body method returns nothing, and run must return an Object, so it returns null.
      return null;
   }
}
