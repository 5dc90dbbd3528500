/*
 * Performs the deferred assignment for setAdditionalDisplayData: run reads the object, value and
 * join point from the state array by position and passes them to the static body method.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdditionalDisplayDataClosure extends AroundClosure {
    public SetAdditionalDisplayDataClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        RuleActionDTO.setAdditionalDisplayDataBody((RuleActionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
