/*
 * Carries the arguments of the single-matter budget limit lookup for an AspectJ around advice; run
 * unpacks instance, customer id and join point and hands them to the static body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure341 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure341(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The body method's value is returned directly here, with no Conversions call between it and
      // the caller of run.
      return SharedCustomConfigService.getSingleMatterBudgetLimitPerMatter_aroundBody340(ajc$this, customerId, ajc$jp);
   }
}
