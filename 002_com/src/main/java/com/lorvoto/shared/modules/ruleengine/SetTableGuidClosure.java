/*
 * Performs the deferred write for the sanitizing advice: run ignores its args and calls
 * applyTableGuid with the stored target, value and join point.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTableGuidClosure extends AroundClosure {public SetTableGuidClosure(Object[] args) { super(args); }

  public Object run(Object[] args) {
        Object[] state = super.state;
        RuleResultActionDTO.applyTableGuid((RuleResultActionDTO)state[0],(String)state[1],(JoinPoint) state[2]);
        return null;
  }
}
