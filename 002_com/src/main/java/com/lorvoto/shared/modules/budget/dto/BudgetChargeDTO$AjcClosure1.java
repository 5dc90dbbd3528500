/*
 * Lets SanitizeHtmlAdvice complete setLawFirmInvoiceId by writing the captured value into the
 * lawFirmInvoiceId field of the BudgetChargeDTO target.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetChargeDTO$AjcClosure1 extends AroundClosure {
   public BudgetChargeDTO$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // state holds target, value and join point in the order the setter packs them; the value
      // comes from state, and arguments is not read.
      BudgetChargeDTO.setLawFirmInvoiceIdAround((BudgetChargeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
