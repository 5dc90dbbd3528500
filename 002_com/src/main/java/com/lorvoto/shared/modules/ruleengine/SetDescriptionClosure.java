/*
 * Performs the deferred assignment for setDescription: run takes the object, value and join point
 * from its state array by position and passes them to the static body method.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {
    public SetDescriptionClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        RuleActionDTO.setDescriptionBody((RuleActionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
