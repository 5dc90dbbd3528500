/*
 * Invokes canCreateBudget_aroundBody164 when around advice proceeds, passing a BudgetCreationDTO
 * instead of an id.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure165 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure165(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body is static, so the service instance travels as state[0] rather than as the call
      // target.
      return Conversions.booleanObject(SharedSecurityAccessService.canCreateBudget_aroundBody164((SharedSecurityAccessService)state[0], (BudgetCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
