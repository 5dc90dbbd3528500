/*
 * Resumes SharedRuleService.updateUIRule_aroundBody124 for around advice. The SecurityContext,
 * RuleDTO and JoinPoint are read from state slots 1 to 3.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure125 extends AroundClosure {
    public SharedRuleService$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Run reads only args[0] from its own arguments, so args needs at least one element, or an
        // ArrayIndexOutOfBoundsException follows.
        Object[] state = this.state;
        // the target instance is taken from the proceed arguments
        return SharedRuleService.updateUIRule_aroundBody124((SharedRuleService)args[0], (SecurityContext)state[1], (RuleDTO)state[2], (JoinPoint)state[3]);
    }
}
