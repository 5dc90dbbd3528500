/*
 * Closure for the second budget approval check: the constructor hands the captured array to
 * AroundClosure, and run casts each slot back to its type and invokes the body method for that
 * customer.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure345 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure345(Object[] args) {
      super(args);
   }

   /**
    * Reads this.state instead of the args parameter, so the values fixed at construction are the
    * ones used.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isSecondBudgetApprovalConfigEnabled_aroundBody344(ajc$this, customerId, ajc$jp));
   }
}
