package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetCodeDTO$AjcClosure1 extends AroundClosure {
   public BudgetCodeDTO$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Casts state by position (target, value, join point), which must match the array built in
      // setOwnerCodeId.
      BudgetCodeDTO.setOwnerCodeIdAround((BudgetCodeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
