package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
   public SetNameClosure(Object[] state) {
      super(state);
   }

   /**
    * Ignores args. Stores state[1] on state[0], in the order setName built the array.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // RuleParameterDTO hands its own object to this closure too, with the same state order.
      if (state[0] instanceof RuleParameterDTO) {
          RuleParameterDTO.applyName((RuleParameterDTO)state[0],(String)state[1],(JoinPoint) state[2]);
          return null;
      }
      RuleDTO.setNameBody((RuleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
