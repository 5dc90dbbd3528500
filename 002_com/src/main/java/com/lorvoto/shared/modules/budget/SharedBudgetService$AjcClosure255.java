/*
 * Lets around advice proceed into the exceeded threshold percentage calculation, passing four
 * BigDecimal values from the captured state and returning the computed object.
 */
package com.lorvoto.shared.modules.budget;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure255 extends AroundClosure {
   public SharedBudgetService$AjcClosure255(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // A value in slots 1 to 4 that is not a BigDecimal throws ClassCastException here, before
      // the body runs.
      Object result = SharedBudgetService.getExceededThresholdPercentage_aroundBody254((SharedBudgetService)state[0], (BigDecimal)state[1], (BigDecimal)state[2], (BigDecimal)state[3], (BigDecimal)state[4], (JoinPoint)state[5]);
      return result;
   }
}
