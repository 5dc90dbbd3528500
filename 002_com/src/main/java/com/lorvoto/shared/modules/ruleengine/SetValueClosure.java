/*
 * Performs the deferred RuleParameterDTO value write for the sanitizing advice: run ignores its
 * args and calls applyValue with the stored state.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetValueClosure extends AroundClosure {public SetValueClosure(Object[] args) { super(args); }

  public Object run(Object[] args) {
        Object[] state = super.state;
        RuleParameterDTO.applyValue((RuleParameterDTO)state[0],(String)state[1],(JoinPoint) state[2]);
        return null;
  }
}
