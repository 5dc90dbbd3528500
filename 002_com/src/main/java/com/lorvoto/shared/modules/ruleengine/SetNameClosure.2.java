package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {public SetNameClosure(Object[] args) { super(args); }

  /**
   * State holds the target, the name and the join point, in the order setName built it.
   */
  public Object run(Object[] args) {
        Object[] state = super.state;
        RuleParameterDTO.applyName((RuleParameterDTO)state[0],(String)state[1],(JoinPoint) state[2]);
        return null;
  }
}
