package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
    public SetGuidClosure(Object[] args) { super(args); }
    /**
     * Ignores args and writes the guid captured in state, in setGuid's order.
     */
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        // RuleDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof RuleDTO) {
            RuleDTO.setGuidBody((RuleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
            return null;
        }
        RuleActionDTO.setGuidBody((RuleActionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
