/*
 * Carries the arguments of the automated multi-matter budget limit lookup; run unpacks them and
 * returns the body method's result directly, without a Conversions call.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure361 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure361(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The body method's value reaches the caller of run exactly as returned.
      return SharedCustomConfigService.getAutomatedMultiMatterBudgetLimit_aroundBody360(ajc$this, customerId, ajc$jp);
   }
}
