/*
 * Lets around advice resume updateAccrualPeriodsInSolrForMatter using the target and arguments
 * captured when the call was intercepted.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure159 extends AroundClosure {
   public SharedAccrualService$AjcClosure159(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, two Long values and the JoinPoint, in that order; any other
      // order fails the casts.
      SharedAccrualService.updateAccrualPeriodsInSolrForMatter_aroundBody158((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
      return null;
   }
}
