/*
 * Lets AspectJ around advice proceed into canAddMattersToBudget_aroundBody154, returning its
 * boolean boxed as an Object.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.budget.dto.BudgetMatterUpdateDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure155 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure155(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Reads inputs from the state captured at construction, not from the run argument, in the
      // order service, BudgetMatterUpdateDTO, context, join point.
      return Conversions.booleanObject(SharedSecurityAccessService.canAddMattersToBudget_aroundBody154((SharedSecurityAccessService)state[0], (BudgetMatterUpdateDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
