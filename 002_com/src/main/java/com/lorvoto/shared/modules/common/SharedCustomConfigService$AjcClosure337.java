/*
 * Wraps the multiple single-matter budgets check as an AspectJ AroundClosure; run reads the
 * service, customer id and join point from state and returns the body method's result boxed.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure337 extends AroundClosure {

   /**
    * The array must hold the service at index 0, a Long at 1 and a JoinPoint at 2, or the casts in
    * run throw ClassCastException.
    */
   public SharedCustomConfigService$AjcClosure337(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isMultipleSingleMatterBudgetsFeatureEnabled_aroundBody336(ajc$this, customerId, ajc$jp));
   }
}
