package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
   public SetGuidClosure(Object[] state) {
      super(state);
   }

   /**
    * Ignores args. Stores state[1] on state[0], in the order setGuid built the array.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      RuleDTO.setGuidBody((RuleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
