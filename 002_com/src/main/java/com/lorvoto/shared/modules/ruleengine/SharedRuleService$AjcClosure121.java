/*
 * Resumes SharedRuleService.createUIRule_aroundBody120 for around advice from two sources: the
 * SecurityContext, RuleDTO and JoinPoint come from stored state slots 1 to 3.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure121 extends AroundClosure {
    public SharedRuleService$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // This run never reads state[0], so a proceed call that passes a different service
        // instance runs the body on that instance.
        Object[] state = this.state;
        // the target instance is taken from the proceed arguments
        return SharedRuleService.createUIRule_aroundBody120((SharedRuleService)args[0], (SecurityContext)state[1], (RuleDTO)state[2], (JoinPoint)state[3]);
    }
}
