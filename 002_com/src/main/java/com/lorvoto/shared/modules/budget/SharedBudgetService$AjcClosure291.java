/*
 * Lets around advice proceed into the life-of-matter amount update for a budget template, passing
 * a Long, a BigDecimal amount and a security context from state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure291 extends AroundClosure {
   public SharedBudgetService$AjcClosure291(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Unlike the void update closures, this body returns a value, which run passes back.
      Object result = SharedBudgetService.updateBudgetTemplateLifeOfMatterAmount_aroundBody290((SharedBudgetService)state[0], (Long)state[1], (BigDecimal)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      return result;
   }
}
