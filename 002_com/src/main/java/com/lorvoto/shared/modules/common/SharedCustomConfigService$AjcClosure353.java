/*
 * Closure around the automated multi-matter budgeting config check. The constructor passes the
 * captured arguments to AroundClosure, and run feeds them back, in order, to the static body
 * method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure353 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure353(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // Boxes the returned boolean, since AroundClosure.run returns Object.
      return Conversions.booleanObject(SharedCustomConfigService.isAutomatedMultiMatterBudgetingConfigEnabled_aroundBody352(ajc$this, customerId, ajc$jp));
   }
}
