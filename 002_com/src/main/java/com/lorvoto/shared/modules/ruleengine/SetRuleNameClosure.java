/*
 * Performs the deferred write for the sanitizing advice: run ignores its args and calls
 * applyRuleName with the stored target, value and join point.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRuleNameClosure extends AroundClosure {public SetRuleNameClosure(Object[] args) { super(args); }

  public Object run(Object[] args) {
        Object[] state = super.state;
        RuleResultActionDTO.applyRuleName((RuleResultActionDTO)state[0],(String)state[1],(JoinPoint) state[2]);
        return null;
  }
}
